package com.minelio.szy.base.callback;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

/**
 * 功能全面的空实现侦听器
 */
public class MOnMultiPurposeListener implements OnMultiListener {


    /**
     * 准备刷新
     */
    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    /**
     * 刷新完成
     */
    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    /**
     * 手指拖动下拉
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    /**
     * 释放立即刷新
     */
    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
    /**
     * 状态改变
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    /**
     * 准备加载
     */
    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }
    /**
     * 加载完成
     */
    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * 手指拖动上拉
     */
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    /**
     * 释放立即加载
     */
    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
    }

}
