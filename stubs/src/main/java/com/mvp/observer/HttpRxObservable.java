// Stand-in for HttpRxObservable of the maker's private MVP library (com.mvp), written from the app's callers.
package com.mvp.observer;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread. The variants taking
 * an activity or fragment (any LifecycleOwner) also end the request when that owner reaches
 * ON_DESTROY: the request is disposed and the observer gets onComplete without a result.
 */
public final class HttpRxObservable {
    private HttpRxObservable() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> getObservable(Observable<? extends T> api) {
        return ((Observable<T>) api).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> getObservable(Observable<? extends T> api, LifecycleOwner activity) {
        return bindToLifecycle(getObservable(api), activity);
    }

    public static <T> Observable<T> getObservableFragment(Observable<? extends T> api, LifecycleOwner fragment) {
        return bindToLifecycle(getObservable(api), fragment);
    }

    private static <T> Observable<T> bindToLifecycle(Observable<T> observable, LifecycleOwner owner) {
        return owner == null ? observable : observable.takeUntil(destroyed(owner));
    }

    /** Emits once when the owner is destroyed (at once if it already is). Lifecycles are main-thread only. */
    private static Observable<Lifecycle.Event> destroyed(LifecycleOwner owner) {
        Observable<Lifecycle.Event> signal = Observable.<Lifecycle.Event>create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).unsubscribeOn(AndroidSchedulers.mainThread());
        return Looper.myLooper() == Looper.getMainLooper() ? signal : signal.subscribeOn(AndroidSchedulers.mainThread());
    }
}
