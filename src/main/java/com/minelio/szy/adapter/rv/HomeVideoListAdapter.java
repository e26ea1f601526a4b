/*
 * Shows home videos as pages that each fill the whole RecyclerView height. The host reports page
 * selection through onPageSelected, and holders attached while the page is selected show their
 * cover. Recycled holders are torn down with onDestroy before the base class reuses them.
 */
package com.minelio.szy.adapter.rv;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.adapter.holder.HomeVideoViewHolder;
import com.minelio.szy.bean.video.HomeVideoBean;

import java.util.List;

public class HomeVideoListAdapter<T extends HomeVideoBean> extends BaseQuickAdapter<T, HomeVideoViewHolder> {

    private final int recyclerViewHeight;
    /**
     * Starts true, so covers are shown until the host reports the page as not selected.
     */
    private boolean onPageSelected = true;

    public HomeVideoListAdapter(List<T> data, int recyclerViewHeight) {
        super(R.layout.item_list_home_video, data);
        this.recyclerViewHeight = recyclerViewHeight;
    }

    @Override
    protected void convert(HomeVideoViewHolder holder, T bean) {
        // Set on every bind so each item is exactly as tall as the RecyclerView given at
        // construction.
        holder.itemView.getLayoutParams().height = recyclerViewHeight;
        holder.bindData(bean);
    }

    @Override
    public void onViewAttachedToWindow(HomeVideoViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Logger.log("onViewAttachedToWindow adapter");
        // Holders attached while the page is not selected do not show their cover.
        if (onPageSelected) {
            holder.showCover();
        }
    }

    @Override
    public void onViewDetachedFromWindow(HomeVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(HomeVideoViewHolder holder) {
        // The holder's onDestroy runs before the base recycling step.
        holder.onDestroy();
        super.onViewRecycled(holder);
    }

    /**
     * 当前页面是否被选中
     *
     * @param pageSelected
     */
    public void onPageSelected(boolean pageSelected) {
        onPageSelected = pageSelected;
    }
}
