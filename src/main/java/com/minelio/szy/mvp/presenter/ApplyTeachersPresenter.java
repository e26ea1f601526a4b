/*
 * Loads data for choosing a teacher: the full list of teacher tags, and the teachers that match a
 * set of filters. Each call checks the network, shows a loading state, sends the request and
 * passes the result or error to the view. With no network, nothing is sent and the view is not
 * told.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.bean.AnswerTeachersResult;
import com.minelio.szy.bean.TeachersProfessionalResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.ApplyTeachersView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.Map;

/**
 * Packagename: com.minelio.szy.mvp.presenter
 * Desc: 申请答疑
 */
public class ApplyTeachersPresenter extends BasePresenter<ApplyTeachersView> {

	public ApplyTeachersPresenter(ApplyTeachersView mView) {
		super(mView);
	}

	public void getAllTeacherTags() {
		if (!isNetConnect()) return;
		mView.loading("",false);
		HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getTeachersProfessional()).subscribe(new HttpRxObserver<TeachersProfessionalResult>() {
			@Override
			protected void onError(ApiException e) {
				if (mView != null) {
					mView.onError(e);
					// If the error object is null, a fixed message is used so the view always gets
					// some text.
					mView.getAllTeacherTagsFail(e == null ? "获取老师标签失败" : e.getMsg());
				}
			}

			@Override
			protected void onSuccess(TeachersProfessionalResult Result) {
				if (mView != null) {
					mView.dismissLoading();
					mView.getAllTeacherTagsSuccess(Result);
				}
			}
		});
	}

	public void getAllTeachers(Map<String, String> params) {
		if (!isNetConnect()) return;
		// A null or empty filter map sends nothing and calls no view method, so the loading state
		// is never shown.
		if (params != null && !params.isEmpty()) {
			mView.loading("",false);
			HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getAnswerTeachers(params)).subscribe(new HttpRxObserver<AnswerTeachersResult>() {
				@Override
				protected void onError(ApiException e) {
					if (mView != null) {
						mView.onError(e);
						// The failure callback carries no message; the detail reaches the view
						// only through onError.
						mView.getAllTeachersFail();
					}
				}

				@Override
				protected void onSuccess(AnswerTeachersResult Result) {
					if (mView != null) {
						mView.dismissLoading();
						mView.getAllTeachersSuccess(Result);
					}
				}
			});
		}
	}
}
