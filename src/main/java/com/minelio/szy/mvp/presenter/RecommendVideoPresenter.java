/*
 * Loads paged circle lists for two feeds: recommended videos by category, and posts filtered by a
 * fixed type. Both build a map with the page number, a page size of COUNT and an optional offset,
 * send it through the base doRequest, and hand the CircleListResult to getCircleListSuccess.
 */
package com.minelio.szy.mvp.presenter;

import android.text.TextUtils;

import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.RecommendVideoView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

public class RecommendVideoPresenter extends BasePresenter<RecommendVideoView> {
    /**
     * Page size sent as the count field by both requests; it is a string because the request maps
     * hold only strings.
     */
    private static final String COUNT = "20";

    public RecommendVideoPresenter(RecommendVideoView baseView) {
        super(baseView);
    }

    public void getRecommendVideo(String categoryID, int pageNo, String newestId) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("categoryid", categoryID);
        map.put("pageno", "" + pageNo);
        // offset is added only when newestId is neither null nor empty; e.g. category "5", page 2
        // and newestId "" send categoryid=5, pageno=2, count=20 and no offset.
        if (!TextUtils.isEmpty(newestId)) {
            map.put("offset", "" + newestId);
        }
        map.put("count", COUNT);

        doRequest(RetrofitUtils.create(MainService.class)
                        .getRecommendVideo(map),
                new HttpRxObserver<CircleBean.CircleListResult>() {
                    @Override
                    protected void onError(ApiException e) {
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }

                    @Override
                    protected void onSuccess(CircleBean.CircleListResult result) {
                        if (mView != null) {
                            mView.dismissLoading();
                            mView.getCircleListSuccess(result);
                        }
                    }
                });

    }

    //////查询帖子接口
    public void getPostList(int pagno, String newestId) {
        if (!isNetConnect()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The map has the same shape as in getRecommendVideo, but a fixed type takes the place of
        // categoryid, and newestId is put as-is because it is already a string.
        map.put("type", "134");
        map.put("count", COUNT);
        map.put("pageno", "" + pagno);
        if (!TextUtils.isEmpty(newestId)) {
            map.put("offset", newestId);
        }
        doRequest(RetrofitUtils.create(MainService.class)
                        .getCircleList(map),
                new HttpRxObserver<CircleBean.CircleListResult>() {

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
}
