/*
 * Shared user-data requests for any BaseUserView: fetching a profile, updating user fields and
 * fetching a teacher's counts from MainService. Each method returns silently without a connection.
 * getUserProfile and getTeacherCount subscribe through HttpRxObservable.getObservableFragment, so
 * the view must also be a BaseMvpFragment; updateUser goes through doRequest instead. The extra
 * callbacks getUserProfileFail and updateTeacherCount belong to UserInfoView and are reached by
 * checking or casting the view.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.TeacherCountResult;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.UserInfoView;
import com.minelio.szy.mvp.view.common.BaseUserView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class BaseUserPresenter<T extends BaseUserView> extends BasePresenter<T> {

	public BaseUserPresenter(T mView) {
		super(mView);
	}
	
	public void getUserProfile(String userId) {
		
		if(!isNetConnect()){
			return;
		}
		HttpRxObservable.getObservableFragment(RetrofitUtils.create(MainService.class).getUserProfile(userId),(BaseMvpFragment)mView).subscribe(new HttpRxObserver<UserInfoResult>() {

			@Override
			protected void onError(ApiException e) {
				mView.onError(e);
				// Only views that are also a UserInfoView get the extra failure callback. Other
				// BaseUserView types receive just onError.
				if (mView instanceof UserInfoView) {
					((UserInfoView)mView).getUserProfileFail();
				}
			}

			@Override
			protected void onSuccess(UserInfoResult result) {
				mView.dismissLoading();
				mView.getUserProfileSuccess(result);
			}
		});
	}

    /**
     * The loading flag decides whether onStart shows the indicator; with false the request runs
     * without one, yet success still calls dismissLoading. params is passed to the service
     * unchanged.
     */
    public void updateUser(Map<String, String> params, final boolean loading) {
        if (!isNetConnect()) {
            return;
        }
        doRequest(RetrofitUtils.create(MainService.class).updateUser(params), new HttpRxObserver<UserLoginResult>() {

            @Override
            protected void onStart(Disposable d) {
                if (mView == null) return;
                if (loading) mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                if (mView == null) return;
                mView.onError(e);
            }

            @Override
            protected void onSuccess(UserLoginResult result) {
                if (mView == null) return;
                mView.dismissLoading();
                mView.updateUserSuccess(result);
            }
        });
    }

    public void getTeacherCount(String teacherId) {
		if(!isNetConnect()){
			return;
		}
		// The success path casts the view to UserInfoView, so this method needs a view that is
		// both a BaseMvpFragment and a UserInfoView.
		HttpRxObservable.getObservableFragment(RetrofitUtils.create(MainService.class).getTeacherCount(teacherId),(BaseMvpFragment)mView).subscribe(new HttpRxObserver<TeacherCountResult>() {

			// onError has an empty body, so a failed count request produces no callback on the
			// view.
			@Override
			protected void onError(ApiException e) {
			}

			@Override
			protected void onSuccess(TeacherCountResult result) {
				mView.dismissLoading();
				((UserInfoView)mView).updateTeacherCount(result);
			}
		});
	}

}
