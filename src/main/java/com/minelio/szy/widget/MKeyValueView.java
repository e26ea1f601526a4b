package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.minelio.szy.databinding.ItemKeyValueBinding;

/**
 * A settings row (item_key_value): icon, name, value, a red dot and an arrow, clickable as a
 * whole.
 */
public class MKeyValueView extends FrameLayout {

    public MKeyValueView(Context context) {
        this(context, null);
    }

    public MKeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemKeyValueBinding binding = ItemKeyValueBinding.inflate(LayoutInflater.from(context), this);
        // The red dot marks news; nothing sets it yet, so it starts hidden.
        binding.itemNameValuePointView.setVisibility(GONE);
    }
}
