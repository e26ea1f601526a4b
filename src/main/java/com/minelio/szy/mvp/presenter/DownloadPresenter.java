/*
 * Downloads a file from a URL to a local path and reports progress and the outcome to a
 * DownloadView. A download Retrofit client carries a progress listener, and the response body is
 * written to disk on an io thread before results switch to the main thread. Failures are logged
 * and then reach the view wrapped in an ApiException with code 1001.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.DownloadView;
import com.mvp.exception.ApiException;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

public class DownloadPresenter extends BasePresenter<DownloadView> {

    public DownloadPresenter(DownloadView view) {
        super(view);
    }

    public void downloadFile(String url, String path) {
        if (!isNetConnect()) {
            return;
        }

        RetrofitUtils.getDownloadRetrofit((currentBytesCount, totalBytesCount, done) -> {
                    // Progress is a float fraction of the total, so 512 of 2048 bytes gives 0.25.
                    mView.downloadProgress(currentBytesCount * 1.0f / totalBytesCount, done);
                })
                .create(MainService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(responseBody -> {
                    // The file is written inside doOnNext on the io scheduler, so onNext on the
                    // main thread runs only after the write returns, and an exception from the
                    // write is routed to onError instead.
                    FileUtils.saveFile(responseBody, new File(path));
                })
                .doOnError(e -> Logger.logThrowable(e))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and file failures alike reach the view with the same code 1001.
                        mView.onError(new ApiException(e, 1001));
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView instanceof DownloadView) {
                            mView.downloadSuccess();
                        }
                    }
                });
    }
}
