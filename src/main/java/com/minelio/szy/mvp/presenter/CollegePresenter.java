/*
 * Fetches college, theme-post, feature and subscription data for a CollegeView through Retrofit
 * services, and passes each response back to that view. Each public method builds a string
 * parameter map and creates an observable from MainService, H5Service or OtherService via
 * RetrofitUtils. It then hands the observable, with an HttpRxObserver, to doRequest from
 * BasePresenter. The observers share one pattern: onStart shows a loading indicator, onError
 * forwards the ApiException to mView.onError, and onSuccess dismisses loading before calling the
 * matching view callback. Most methods return without sending anything when isNetConnect() is
 * false.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.CollegeDetailResult;
import com.minelio.szy.bean.CollegeItemResult;
import com.minelio.szy.bean.ThemePostListResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.bean.subscribe.IsSubscribedBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.service.OtherService;
import com.minelio.szy.mvp.view.CollegeView;
import com.minelio.szy.utils.ActionUtil;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CollegePresenter extends BasePresenter<CollegeView> {


    public CollegePresenter(CollegeView view) {
        super(view);
    }

    /**
     * Requests colleges for a site and type. The grade is sent only when it is 1 or 2, so a grade
     * of 0 or 3 leaves the key out and the request carries just site and type.
     */
    public void getCollege(String site,String type,int grade) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("site",site);
        map.put("type",type);
        if(grade == 1 || grade == 2){
            map.put("grade",grade+"");
        }
        Observable observable = RetrofitUtils.create(MainService.class).getcollegeByArea(map);
        doRequest(observable, new HttpRxObserver<CollegeNewBean>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CollegeNewBean result) {
                // Loading is dismissed before the result is delivered, so the view's success
                // callback runs with the indicator already hidden. The same order holds in every
                // success callback below.
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getCollegeSuccess(result);
                }
            }
        });

    }

    //大学详情
    public void getCollegeInfo(String collegeId) {
        if (!isNetConnect()) {
            return;
        }
        // This request goes through RetrofitUtils.createH5 rather than create, and passes the
        // college id directly instead of a parameter map.
        Observable<CollegeDetailResult> observable = RetrofitUtils.createH5(H5Service.class).getCollegeInfo(collegeId);
        doRequest(observable, new HttpRxObserver<CollegeDetailResult>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CollegeDetailResult result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.getCollegeInfoSuccess(result);
                }
            }
        });

    }

    /**
     * Loads posts for a theme with a fixed count of 20. No offset or page key is added, so calls
     * differ only by the theme string.
     */
    public void themeList(String theme) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("count", "20");
        map.put("theme", theme);
        Observable<ThemePostListResult> observable = RetrofitUtils.create(MainService.class).detailThemesList(map);
        HttpRxObserver<ThemePostListResult> observer = new HttpRxObserver<ThemePostListResult>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                mView.onError(e);
            }

            @Override
            protected void onSuccess(ThemePostListResult result) {
                mView.dismissLoading();
                mView.getThemePostListSuccess(result);
            }
        };
        doRequest(observable, observer);
    }

    /**
     * Sends a follow request for relate_id of the given type on behalf of userid. unSubscribe and
     * isSubscribed build the identical three-key map and differ only in the MainService endpoint
     * and the view callback they reach.
     */
    public void subscribe(String type, String relate_id, String userid) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("relate_id", relate_id);
        map.put("userid", userid);


        Observable<SubscribeDoBean> observable = RetrofitUtils.create(MainService.class).doSubscribe(map);
        doRequest(observable, new HttpRxObserver<SubscribeDoBean>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(SubscribeDoBean result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.subscribeSuccess(result);
                }

            }
        });

    }

    //取消关注
    public void unSubscribe(String type, String relate_id,String userid) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("relate_id", relate_id);
        map.put("userid", userid);
        Observable<SubscribeDoBean> observable = RetrofitUtils.create(MainService.class).cancelSubscribe(map);
        doRequest(observable, new HttpRxObserver<SubscribeDoBean>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(SubscribeDoBean result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.unSubscribeSuccess(result);
                }
            }
        });
    }

    //大学推荐列表
    public void getFeature(String actionUrl, String id, String type, String pageno) {
        if (!isNetConnect()) {
            return;
        }

        // The action URL is split into a base URL, a path and query parameters. When parsing
        // yields null or an empty base URL, the method returns silently, so neither loading nor an
        // error reaches the view.
        ActionUtil.UrlEntity urlEntity = ActionUtil.parseUrl(actionUrl);

        if (urlEntity == null || TextUtils.isEmpty(urlEntity.baseUrl)) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        // Parameters from the action URL go in first, so the fixed keys put below replace any with
        // the same name. An action URL carrying count=10, for example, still ends up sending count
        // 20.
        if (urlEntity.params != null) {
            map.putAll(urlEntity.params);
        }
        map.put("id", id);
        map.put("type", type);
        map.put("pageno", pageno);
        map.put("count", "20");
        // createWithHost builds the service against the URL's own host, and getFeature receives
        // the parsed path, so the endpoint comes from actionUrl rather than from a fixed route.
        Observable<CollegeItemResult> observable = RetrofitUtils.createWithHost(OtherService.class, urlEntity.baseUrl).getFeature(urlEntity.path, map);

        doRequest(observable, new HttpRxObserver<CollegeItemResult>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(CollegeItemResult result) {
                // The instanceof test is also false when mView is null, so it acts as the null
                // check that the other callbacks make explicitly.
                if (mView instanceof CollegeView) {
                    mView.dismissLoading();
                    mView.getFeatureSuccess(result);
                }
            }
        });
    }




    /**
     * 判断是否已经订阅专题
     **/
    public void isSubscribed(String type, String relate_id, String userid) {

        // Asks whether userid already follows relate_id of the given type. The answer reaches the
        // view through isSubscribed(IsSubscribedBean) after loading is dismissed.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("relate_id", relate_id);
        map.put("userid", userid);
        Observable<IsSubscribedBean> observable = RetrofitUtils.create(MainService.class).isSubscribed(map);
        doRequest(observable, new HttpRxObserver<IsSubscribedBean>() {
            @Override
            protected void onStart(Disposable d) {
                if (mView != null) {
                    mView.loading("",true);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }

            @Override
            protected void onSuccess(IsSubscribedBean result) {
                if (mView != null) {
                    mView.dismissLoading();
                    mView.isSubscribed(result);
                }
            }
        });

    }

}
