/*
 * Fetches article categories and pages of articles from MainService and reports each outcome to an
 * ArticleView. Every public method first returns silently when isNetConnect() is false, so no view
 * callback fires at all. Each then builds a string parameter map and passes the Retrofit call with
 * an HttpRxObserver either to doRequest or to HttpRxObservable, the latter with the view cast to a
 * concrete screen type. Observers send failures to onError and results to the view's matching
 * success callback. The paging methods always ask for 20 items per page.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.activity.found.ArticleActivity;
import com.minelio.szy.bean.article.ArticleListResult;
import com.minelio.szy.fragment.ArticleListFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.ArticleView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ArticlePresenter extends BasePresenter<ArticleView> {

    public ArticlePresenter(ArticleView mView) {
        super(mView);
    }

    /**
     * Requests the category tree for one category id. project_type is the fixed string "1" on
     * every call, and a loading indicator is shown from onStart until either callback dismisses
     * it.
     */
    public void getCategoryTree(String categoryId) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("project_type", "1");
        params.put("cate_id", categoryId);

        doRequest(RetrofitUtils.create(MainService.class).getCategoryTree(params), new HttpRxObserver<ArticleListResult.ArticleClassResult>() {

            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.dismissLoading();
                mView.onError(e);
            }

            @Override
            protected void onSuccess(ArticleListResult.ArticleClassResult result) {
                mView.dismissLoading();
                mView.getCategoryTreeSuccess(result);
            }
        });
    }

    /**
     * Loads the first page (pageno "1", count "20") from the old article list endpoint. The view
     * must be an ArticleActivity, or the cast throws ClassCastException before any request starts.
     */
    public void getSubtitleData() {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageno", "1");
        params.put("count", "20");
        HttpRxObservable.getObservable(RetrofitUtils.create(MainService.class).getArticleListOld(params), (ArticleActivity) mView).subscribe(new HttpRxObserver<ArticleListResult>() {
            @Override
            protected void onStart(Disposable d) {
                mView.loading("", true);
            }

            @Override
            protected void onError(ApiException e) {
                mView.dismissLoading();
                mView.onError(e);
            }

            @Override
            protected void onSuccess(ArticleListResult s) {
                mView.dismissLoading();
                mView.getSubtitleSuccess(s);
            }
        });
    }

    /**
     * The page number is turned into a string by concatenation, so page 3 is sent as "3". Unlike
     * getArticleList, only the data field of the result is handed to the view.
     */
    public void getArticleListNew(int mCurrentPage,String classId) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageno", mCurrentPage + "");
        params.put("count", "20");
        params.put("classid", classId);

        doRequest(RetrofitUtils.create(MainService.class).getArticleList(params), new HttpRxObserver<ArticleListResult>() {

            @Override
            protected void onError(ApiException e) {
                // The null check skips delivery when the presenter no longer holds a view at the
                // time the response arrives.
                if (mView == null) return;
                mView.onError(e);
            }

            @Override
            protected void onSuccess(ArticleListResult result) {
                if (mView == null) return;
                mView.dismissLoading();
                mView.getArticlesSuccess(result.data);
            }
        });
    }

    /**
     * A null tname falls back to "article". For example, getArticleList(1, "7", null) sends pageno
     * "1", count "20", classid "7" and tname "article".
     */
    public void getArticleList(int mCurrentPage,String classId,String tname) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageno", mCurrentPage + "");
        params.put("count", "20");
        params.put("classid", classId);
        params.put("tname", tname == null ? "article" : tname);

        doRequest(RetrofitUtils.create(MainService.class).getArticleListOld(params), new HttpRxObserver<ArticleListResult>() {

            @Override
            protected void onError(ApiException e) {
                if (mView == null) return;
                mView.onError(e);
            }

            @Override
            protected void onSuccess(ArticleListResult result) {
                if (mView == null) return;
                mView.dismissLoading();
                mView.getArticlesSuccess(result);
            }
        });
    }

    /**
     * Adds a city filter to the paged request. The view must be an ArticleListFragment because it
     * is cast for HttpRxObservable.getObservableFragment.
     */
    public void getProvinceArticleList(int mCurrentPage,String classId,String city) {
        if (!isNetConnect()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pageno", mCurrentPage + "");
        params.put("count", "20");
        params.put("classid", classId);
        params.put("city", city);
        HttpRxObservable.getObservableFragment(RetrofitUtils.create(MainService.class).getProvinceArticleList(params), (ArticleListFragment) mView).subscribe(new HttpRxObserver<ArticleListResult>() {
            @Override
            protected void onError(ApiException e) {
                if (mView == null) return;
                mView.onError(e);
            }

            @Override
            protected void onSuccess(ArticleListResult result) {
                if (mView == null) return;
                mView.dismissLoading();
                mView.getArticlesSuccess(result);
            }
        });
    }

}
