package com.minelio.szy.base;

import androidx.viewbinding.ViewBinding;

import com.minelio.szy.mvp.presenter.main.BasePresenter;

/**
 * A page whose list can switch into a selection mode for deleting items.
 */
public abstract class BaseAbstractFragment<VB extends ViewBinding, P extends BasePresenter>
        extends BaseMvpFragment<VB, P> {

    /**
     * Shows (true) or hides (false) the selection and delete controls.
     */
    public abstract void handleDelete(boolean showDelete);
}
