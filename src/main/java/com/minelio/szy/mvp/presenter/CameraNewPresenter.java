/*
 * Sends an image URL to three H5Service endpoints, built with RetrofitUtils.createH5, and hands
 * the results to a CameraNewView: body-pose points, face data, and the result of getShenQiImages.
 * All three methods follow one pattern. A missing connection or an empty URL ends the call before
 * any request or loading indicator. Otherwise doRequest runs the call with an observer that
 * null-checks mView before every view callback.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.bean.BaiduFaceBean;
import com.minelio.szy.bean.BodyPointBean;
import com.minelio.szy.bean.ShenQiImageResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.view.CameraNewView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class CameraNewPresenter extends BasePresenter<CameraNewView> {

	public CameraNewPresenter(CameraNewView mView) {
		super(mView);
	}

	public void doSketch(String url){
		if (!isNetConnect()) {
			return;
		}
		// TextUtils.isEmpty treats both null and "" as empty, so neither value reaches the service
		// and the view gets no callback.
		if (TextUtils.isEmpty(url)) return;
		doRequest(RetrofitUtils.createH5(H5Service.class).bodypose(url), new HttpRxObserver<BodyPointBean>() {

			@Override
			protected void onStart(Disposable d) {
				if (mView != null) mView.loading("", true);
			}

			@Override
			protected void onError(ApiException e) {
				if (mView != null) mView.onError(e);
			}

			@Override
			protected void onSuccess(BodyPointBean result) {
				// Success dismisses the loading indicator and passes the pose points to
				// getSketchData. The error path calls only onError and leaves dismissLoading
				// uncalled.
				if (mView != null) {
					mView.dismissLoading();
					mView.getSketchData(result);
				}
			}
		});
	}

	public void doHead(String url){
		if (!isNetConnect()) {
			return;
		}
		// Same guard order as doSketch: connectivity is checked first, then the URL.
		if (TextUtils.isEmpty(url)) return;
		doRequest(RetrofitUtils.createH5(H5Service.class).face(url), new HttpRxObserver<BaiduFaceBean>() {

			@Override
			protected void onStart(Disposable d) {
				if (mView != null) mView.loading("", true);
			}

			@Override
			protected void onError(ApiException e) {
				if (mView != null) mView.onError(e);
			}

			@Override
			protected void onSuccess(BaiduFaceBean result) {
				if (mView != null) {
					mView.dismissLoading();
					mView.getFaceData(result);
				}
			}
		});
	}

	public void doStillAndGypsum(String url){
		if (!isNetConnect()) {
			return;
		}
		// An empty URL returns before onStart, so no loading indicator is shown for it.
		if (TextUtils.isEmpty(url)) return;
		doRequest(RetrofitUtils.createH5(H5Service.class).getShenQiImages(url), new HttpRxObserver<ShenQiImageResult>() {

			@Override
			protected void onStart(Disposable d) {
				if (mView != null) mView.loading("", true);
			}

			@Override
			protected void onError(ApiException e) {
				if (mView != null) mView.onError(e);
			}

			@Override
			protected void onSuccess(ShenQiImageResult result) {
				if (mView != null) {
					mView.dismissLoading();
					mView.getShenQiImages(result);
				}
			}
		});
	}

}
