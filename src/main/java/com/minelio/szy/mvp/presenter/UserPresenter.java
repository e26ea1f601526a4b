/*
 * Loads a user's reviews and published posts for a UserView, extending BaseUserPresenter. Both
 * methods return without calling the view when isNetConnect is false, and both build their request
 * map themselves. Each binds its request to the view cast to BaseMvpFragment through
 * HttpRxObservable.getObservableFragment. Errors go to onError, and successful results dismiss
 * loading before reaching usersReviewSuccess or userPublishSuccess.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.user.UserReviewBean;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.UserView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserPresenter extends BaseUserPresenter<UserView> {

    public UserPresenter(UserView mView) {
        super(mView);
    }


    /*
    * 获取我评论的或他评论的，isMine 区分
    * */
    public void getUsersReview(String user_id,String limit,String type,boolean isMine){
        if(!isNetConnect()){
            return;
        }
        // A null or empty user id ends the call silently, with no view callback.
        if(TextUtils.isEmpty(user_id)) return;
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        // The limit argument is sent as "offset", while the value sent as "limit" is fixed at 20.
        // An empty limit leaves offset out, and the same empty value is what makes onStart show
        // loading.
        if(!TextUtils.isEmpty(limit)){
            map.put("offset",limit);
        }
        map.put("limit","20");
        map.put("type",type);
        // isMine picks getMyReviews or getHisReviews, and both receive the same map. The view must
        // be a BaseMvpFragment for the cast.
        HttpRxObservable.getObservableFragment(isMine?RetrofitUtils.create(MainService.class).getMyReviews(map)
                :RetrofitUtils.create(MainService.class).getHisReviews(map) , (BaseMvpFragment) mView).subscribe(new HttpRxObserver<UserReviewBean.UserReviewsResult>(){
            @Override
            protected void onStart(Disposable d) {
                // Loading is shown only when no offset was given, so requests carrying an offset
                // run without the indicator.
                if(TextUtils.isEmpty(limit)){
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }
            @Override
            protected void onSuccess(UserReviewBean.UserReviewsResult result) {
                mView.dismissLoading();
                mView.usersReviewSuccess(result);
            }
        });
    }

    /*
    * 获取用户发表的
    * */
    public void getUserPosts(String user_id,String status,String offset){
        if(!isNetConnect()){
            return;
        }
        // Unlike getUsersReview, user_id is not checked, status and offset are put as given, and
        // count is fixed at 20.
        Map<String,String> map=new HashMap<>();
        map.put("user_id",user_id);
        map.put("status",status);
        map.put("offset",offset);
        map.put("count","20");
        HttpRxObservable.getObservableFragment(RetrofitUtils.create(MainService.class).getUserPublished(map) ,(BaseMvpFragment) mView).subscribe(new HttpRxObserver<CircleBean.CircleListResult>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }

            @Override
            protected void onSuccess(CircleBean.CircleListResult result) {
                mView.dismissLoading();
                mView.userPublishSuccess(result);
            }
        });
    }

}
