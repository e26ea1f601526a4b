package com.minelio.szy.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.databinding.FooterLoadMoreBinding;

/**
 * The list footer of footer_load_more: a spinner with "loading" while a page loads, a retry text
 * after a failure, an end text when there is no more, and nothing between pages.
 */
public class MLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        FooterLoadMoreBinding binding = FooterLoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.loadingTv.setText("正在加载...");
        binding.loadMoreFailTv.setText("加载失败，点击重试");
        binding.loadMoreEndTv.setText("没有更多了");
        return binding.getRoot();
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_ll);
    }

    /**
     * Between pages the footer is empty; the loading row stands for that state and is hidden.
     */
    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_ll);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_end_tv);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_fail_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        getLoadingView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.Loading ? View.VISIBLE : View.GONE);
        getLoadFailView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.Fail ? View.VISIBLE : View.GONE);
        getLoadEndView(holder).setVisibility(loadMoreStatus == LoadMoreStatus.End ? View.VISIBLE : View.GONE);
    }
}
