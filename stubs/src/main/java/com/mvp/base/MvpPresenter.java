// Stand-in for MvpPresenter of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.base;

/**
 * Holds the view a presenter reports to. The view is dropped by detachView(), so callbacks that arrive
 * after the screen is gone find mView null.
 */
public abstract class MvpPresenter<V extends MvpView> {
    protected V mView;

    public MvpPresenter(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
