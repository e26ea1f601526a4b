/*
 * Fetches teacher lists, a teacher's detail, a user's courseware list and a filtered teacher list
 * for a TeacherListView. Three methods return silently when isNetConnect is false and build their
 * own paged request maps. getTeachers instead takes a caller's map and rejects a null or empty one
 * with onParamsError. Requests go either through doRequest or through
 * HttpRxObservable.getObservable bound to the view as an activity, and each observer sends errors
 * to onError and results to a method-specific success callback.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.TeacherListView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

public class TeacherListPresenter extends BasePresenter<TeacherListView> {

    public TeacherListPresenter(TeacherListView mView) {
        super(mView);
    }

    public void getSuperTeacherList(String subjectId, int page){
        // Without a connection the method returns without notifying the view, so neither loading
        // nor an error state is set.
        if(!isNetConnect()){
            return;
        }
       Map<String,String> map=new HashMap<>();
        // subjectId is sent under "type"; through the concatenation a null subjectId becomes the
        // string "null". Pages are fixed at 20, so page 3 sends pageno "3" with count "20".
        map.put("type",""+subjectId);
        map.put("count","20");
        map.put("pageno",""+page);
        doRequest(RetrofitUtils.create(MainService.class).getSuperTeacherList(map),new HttpRxObserver<TeacherBean.TeacherListResult>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }
            @Override
            protected void onSuccess(TeacherBean.TeacherListResult result) {
                mView.dismissLoading();
                mView.getTeacherListSuccess(result);
            }
        });
    }
    public void getSuperTeacherDetail(String id){
        if(!isNetConnect()){
            return;
        }
        // Unlike the other callbacks here, both handlers check mView for null before use, and
        // onSuccess calls no dismissLoading.
        doRequest(RetrofitUtils.create(MainService.class).getSuperTeacherDetail(id),new HttpRxObserver<TeacherBean.TeacherResult>(){
            @Override
            protected void onError(ApiException apiException) {
                if(mView!=null){
                    mView.onError(apiException);
                }
            }

            @Override
            protected void onSuccess(TeacherBean.TeacherResult result) {
                if(mView!=null){
                    mView.getTeacherDetailSuccess(result);
                }
            }
        });
    }

    /*
    * 获取课件列表
    * */
    public void getCoursewareList(String userId , int page){
        if(!isNetConnect()){
            return;
        }
        // Uses the same paging as getSuperTeacherList, count "20" and pageno from page, but the
        // user is keyed as "userid".
        Map<String,String> map=new HashMap<>();
        map.put("userid",""+userId);
        map.put("count","20");
        map.put("pageno",""+page);
        doRequest(RetrofitUtils.create(MainService.class).getCoursewareList(map),new HttpRxObserver<CourseBean.CourseListResult2>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }
            @Override
            protected void onSuccess(CourseBean.CourseListResult2 result) {
                mView.dismissLoading();
                mView.getCoursewareSuccess(result);
            }
        });
    }

    public void getTeachers(Map<String, String> map){
        if(map == null || map.isEmpty()){
            mView.onParamsError();
            return;
        }
        // The cast binds the request to the view, so the view must be a BaseMvpActivity or a
        // ClassCastException is thrown.
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getTeachers(map),(BaseMvpActivity)mView).subscribe(new HttpRxObserver<ArtTeacherNewBean>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }

            @Override
            protected void onSuccess(ArtTeacherNewBean result) {
                mView.dismissLoading();
                mView.getTeachersSuccess(result);
            }
        });

    }

}
