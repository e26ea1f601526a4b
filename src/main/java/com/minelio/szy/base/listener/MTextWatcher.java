package com.minelio.szy.base.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty defaults, so subclasses override only the TextWatcher callbacks they need.
 */
public abstract class MTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
