// Stand-in for HttpRxObserver of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.observer;

import com.google.gson.JsonParseException;
import com.mvp.base.MvpModel;
import com.mvp.exception.ApiException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Receives one request's result. A reply that is an MvpModel whose isSuccess() is false goes to
 * onError(ApiException) with the server's code and message; any other failure goes there too, with one
 * of the codes below (an HTTP error keeps its status code) and a message fit for a toast.
 * A stream that completes without a result was cut short (see HttpRxObservable: the screen was
 * destroyed) and ends in oncancel().
 */
public abstract class HttpRxObserver<T> implements Observer<T> {
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    public static final int ERROR_TIMEOUT = 1003;

    private Disposable mDisposable;
    private boolean mFinished;

    public HttpRxObserver() {
    }

    protected abstract void onSuccess(T response);

    protected abstract void onError(ApiException e);

    /** Called when the request starts; d cancels it. Does nothing unless overridden. */
    protected void onStart(Disposable d) {
    }

    /** Cancels the request; no result or error follows. */
    protected void oncancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        mFinished = true;
        if (t instanceof MvpModel && !((MvpModel) t).isSuccess()) {
            MvpModel model = (MvpModel) t;
            onError(new ApiException(model.getCode(), model.getMsg()));
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        mFinished = true;
        onError(toApiException(e));
    }

    @Override
    public void onComplete() {
        if (!mFinished) {
            oncancel();
        }
    }

    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ApiException(e, code, "服务器错误（" + code + "）");
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ERROR_TIMEOUT, "网络连接超时，请稍后重试");
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new ApiException(e, ERROR_NETWORK, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(e, ERROR_PARSE, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(e, ERROR_NETWORK, "网络异常，请稍后重试");
        }
        return new ApiException(e, ERROR_UNKNOWN, "未知错误");
    }
}
