// Stand-in for MvpModel of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.base;

import java.io.Serializable;

/**
 * A server reply: HttpRxObserver turns a reply whose isSuccess() is false into an ApiException built
 * from getCode() and getMsg().
 */
public abstract class MvpModel implements Serializable {
    public abstract boolean isSuccess();

    public abstract String getMsg();

    public abstract int getCode();
}
