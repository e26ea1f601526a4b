/*
 * Loads the art teacher screen: config data, sort options, the schools of an area and the teacher
 * list. Each request is tied to the view cast to BaseMvpActivity and reports back through
 * ArtTeacherView. The map-based calls send nothing when the map is null or empty and call
 * onParamsError instead. The teacher and school requests also remember their current subscription
 * and drop the previous one when a new one starts. So if getTeachers is called with filter A and
 * then B before A returns, only B's result reaches getTeachersSuccess.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.AsynConfigResult;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.ArtTeacherView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

public class ArtTeacherPresenter extends BasePresenter<ArtTeacherView> {
    /**
     * Latest subscription for each series; the two are kept apart so a new school request never
     * cancels a teacher request, and a new teacher request never cancels a school request.
     */
    private Disposable mTeachersRequest, mSchoolsRequest;

    public ArtTeacherPresenter(ArtTeacherView mView) {
        super(mView);
    }

    /**
     * The config request hides the loading state on both success and error before reporting to the
     * view.
     */
    public void getAsynCconf(Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getAsynCconf(params), (BaseMvpActivity) mView)
                    .subscribe(new HttpRxObserver<AsynConfigResult>() {

                        @Override
                        protected void onError(ApiException e) {
                            mView.dismissLoading();
                            mView.onError(e);
                        }

                        @Override
                        protected void onSuccess(AsynConfigResult Result) {
                            mView.dismissLoading();
                            mView.getConfigDataSuccess(Result);
                        }
                    });
        } else {
            mView.onParamsError();
        }
    }

    /**
     * 获取教学机构列表
     */
    public void getSchools(String siteid) {
        // Only the site comes from the caller; type and grade are always sent as "3" and "2".
        Map<String, String> params = new HashMap<>();
        params.put("site", siteid);
        params.put("type", "3");
        params.put("grade", "2");
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getcollegeByArea(params), (BaseMvpActivity) mView)
                .subscribe(new HttpRxObserver<CollegeNewBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                        // As for the teachers: only the latest province's schools may land.
                        if (mSchoolsRequest != null) mSchoolsRequest.dispose();
                        // Kept so the next getSchools call can dispose this request if it is still
                        // running.
                        mSchoolsRequest = d;
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On error the loading state is left as it is; only the exception is
                        // passed to the view.
                        mView.onError(e);
                    }

                    @Override
                    protected void onSuccess(CollegeNewBean result) {
                        mView.dismissLoading();
                        mView.getSchoolsSuccess(result);
                    }
                });
    }

    public void getTeachers(Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getTeachers(params), (BaseMvpActivity) mView)
                    .subscribe(new HttpRxObserver<ArtTeacherNewBean>() {
                        @Override
                        protected void onStart(Disposable d) {
                            // A newer list request ends the one still running, so an older answer cannot land last.
                            if (mTeachersRequest != null) mTeachersRequest.dispose();
                            // Stored so the next getTeachers call can end this request; a request
                            // that finished earlier is disposed without effect.
                            mTeachersRequest = d;
                        }

                        @Override
                        protected void onError(ApiException e) {
                            mView.onError(e);
                        }

                        @Override
                        protected void onSuccess(ArtTeacherNewBean result) {
                            mView.dismissLoading();
                            mView.getTeachersSuccess(result);
                        }
                    });
        } else {
            mView.onParamsError();
        }
    }

    /**
     * Sort options come from the general config endpoint; unlike the teacher and school calls, a
     * new request does not end one still running.
     */
    public void getSorts(Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getConfig(params), (BaseMvpActivity) mView)
                    .subscribe(new HttpRxObserver<ConfigResult>() {
                        @Override
                        protected void onError(ApiException e) {
                            mView.onError(e);
                        }

                        @Override
                        protected void onSuccess(ConfigResult result) {
                            mView.dismissLoading();
                            mView.getSortsSuccess(result);
                        }
                    });
        } else {
            mView.onParamsError();
        }
    }
}
