package com.minelio.szy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.minelio.szy.R;
import com.minelio.szy.databinding.ItemKeyValueBinding;

/**
 * A settings row (item_key_value): icon, name, value, a red dot and an arrow, clickable as a
 * whole. Its name comes from the layout's app:kv_name.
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
        // The row's name is given in the layout (app:kv_name).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MKeyValueView);
        binding.itemNameValueName.setText(a.getString(R.styleable.MKeyValueView_kv_name));
        a.recycle();
    }
}
