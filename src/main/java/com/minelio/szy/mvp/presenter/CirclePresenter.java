/*
 * Loads circle post lists, followed-circle lists and recommended users from MainService for a
 * CircleView. The list type is fixed when the presenter is built and is sent with every
 * getPostList request; the shorter overloads fill in replyType 0 and no province. Every method
 * returns silently without a connection and sends its request through doRequest. Both list methods
 * report through the same getCircleListSuccess callback, so that callback alone does not tell the
 * view which list arrived.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.main.CircleView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

public class CirclePresenter extends BasePresenter<CircleView> {

	/**
	 * Sent as the "type" parameter on every getPostList call, so 2 becomes "2".
	 * getFollowCircleList and getRecommendUserList do not send it.
	 */
	private final int type;

	public CirclePresenter(CircleView view,int type) {
		super(view);
		this.type = type;
	}
	
	public void getPostList(int pageNo,String offset,int replyType,String province) {
		if(!isNetConnect()){
			return;
		}
		
		Map<String, String> params = new HashMap<>();
		params.put("type", type+"");
		params.put("pageno", pageNo+"");		
		params.put("count", "20");
		// Offset and province are added only when non-empty, so a null offset leaves the key out
		// instead of sending it blank.
		if(!TextUtils.isEmpty(offset)){
			params.put("offset",offset);
		}
		params.put("replytype", replyType+"");
		if(!TextUtils.isEmpty(province)){
			params.put("province", province+"");
		}
		
		doRequest(RetrofitUtils.create(MainService.class).getCircleList(params), new HttpRxObserver<CircleBean.CircleListResult>() {

			@Override
			protected void onError(ApiException e) {
				mView.onError(e);
			}

			@Override
			protected void onSuccess(CircleBean.CircleListResult result) {
				mView.dismissLoading();
				mView.getCircleListSuccess(result);
			}
		});
	}

	public void getPostList(int pageNo, String offset, int replyType) {
		getPostList(pageNo,offset,replyType,null);
	}

	/**
	 * On a presenter built with type 3, getPostList(1, null) sends type "3", pageno "1", count
	 * "20" and replytype "0", with no offset or province keys.
	 */
	public void getPostList(int pageNo, String offset) {
		getPostList(pageNo,offset,0,null);
	}
	
	/**
	 * Pages by offset alone: no pageno is sent, count is fixed at "20", and an empty or null
	 * offset leaves the offset key out.
	 */
	public void getFollowCircleList(String offset) {
		if(!isNetConnect()){
			return;
		}
		
		Map<String, String> params = new HashMap<>();
		params.put("count", "20");
		if(!TextUtils.isEmpty(offset)){
			params.put("offset",offset);
		}
		
		doRequest(RetrofitUtils.create(MainService.class).getFollowCircleList(params), new HttpRxObserver<CircleBean.CircleListResult>() {

			@Override
			protected void onError(ApiException e) {
				mView.onError(e);
			}

			@Override
			protected void onSuccess(CircleBean.CircleListResult result) {
				mView.dismissLoading();
				mView.getCircleListSuccess(result);
			}
		});
	}
	
	/**
	 * Takes no parameters and reports through getRecommendUserSuccess rather than the list
	 * callback.
	 */
	public void getRecommendUserList() {
		if(!isNetConnect()){
			return;
		}
		doRequest(RetrofitUtils.create(MainService.class).getRecommendUserList(), new HttpRxObserver<CircleBean>() {

			@Override
			protected void onError(ApiException e) {
				mView.onError(e);
			}

			@Override
			protected void onSuccess(CircleBean result) {
				mView.dismissLoading();
				mView.getRecommendUserSuccess(result);
			}
		});
	}
	
	
}
