package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.VideoResult;
import com.minelio.szy.bean.post.PaintDetailResult;
import com.minelio.szy.mvp.view.common.CollectView;
import com.minelio.szy.mvp.view.common.SupportView;

/**
 * 视频详情
 *
 */
public interface VideoDetailView extends FollowView, CollectView, SupportView {
    /**
     * 获取绘画解析详情
     *
     * @param result result
     */
    void getPaintDetailSuccess(PaintDetailResult result);

    /**
     * 获取推荐视频
     *
     * @param result result
     */
    void getRecommendVideoSuccess(VideoResult result);
}
