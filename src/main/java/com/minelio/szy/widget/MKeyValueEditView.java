package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.minelio.szy.databinding.ItemKeyValueEditBinding;

/**
 * A form row (item_key_value_edit): icon, name and an input field for the value.
 */
public class MKeyValueEditView extends FrameLayout {

    public MKeyValueEditView(Context context) {
        this(context, null);
    }

    public MKeyValueEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemKeyValueEditBinding.inflate(LayoutInflater.from(context), this);
    }
}
