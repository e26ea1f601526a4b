// Stand-in for MvpView of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.base;

import com.mvp.exception.ApiException;

/**
 * What every screen or view shown by a presenter must offer: a loading indicator and error display.
 */
public interface MvpView {
    void loading(String msg, boolean cancelable);

    void dismissLoading();

    void onError(ApiException e);

    void onFailure(String msg);
}
