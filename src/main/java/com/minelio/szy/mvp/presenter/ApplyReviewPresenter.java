/*
 * Ties QuestionPresenter to ApplyReviewView without adding any behaviour of its own.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.mvp.view.ApplyReviewView;

/**
 * Packagename: com.minelio.szy.mvp.presenter
 * Desc: 申请答疑
 */
public class ApplyReviewPresenter extends QuestionPresenter<ApplyReviewView> {

	public ApplyReviewPresenter(ApplyReviewView mView) {
		super(mView);
	}
}
