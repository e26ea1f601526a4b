package com.minelio.szy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.minelio.szy.R;
import com.minelio.szy.databinding.ItemKeyValueEditBinding;

/**
 * A form row (item_key_value_edit): icon, name and an input field for the value. Its name comes
 * from the layout's app:kv_name, as MKeyValueView's does.
 */
public class MKeyValueEditView extends FrameLayout {

    public MKeyValueEditView(Context context) {
        this(context, null);
    }

    public MKeyValueEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ItemKeyValueEditBinding binding = ItemKeyValueEditBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MKeyValueView);
        binding.itemNameValueName.setText(a.getString(R.styleable.MKeyValueView_kv_name));
        a.recycle();
    }
}
