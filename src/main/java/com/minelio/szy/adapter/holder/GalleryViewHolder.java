package com.minelio.szy.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.base.callback.CommonCallback2;
import com.minelio.szy.bean.PicResult;
import com.minelio.szy.databinding.ItemGalleryListBinding;
import com.minelio.szy.utils.ImgLoader;

/**
 * A gallery picture (item_gallery_list) with its like count. A tap on the like count reports
 * (adapter position, "click_like"), a tap elsewhere (adapter position, "click_item").
 */
public class GalleryViewHolder extends BaseViewHolder {
    private final ItemGalleryListBinding viewBinding;
    private CommonCallback2 mCallback;

    public GalleryViewHolder(@NonNull View view) {
        super(view);
        viewBinding = ItemGalleryListBinding.bind(view);
        viewBinding.likeNoTv.setOnClickListener(v -> report("click_like"));
        itemView.setOnClickListener(v -> report("click_item"));
    }

    public void setCallback(CommonCallback2 callback) {
        mCallback = callback;
    }

    public void bindData(PicResult data) {
        ImgLoader.showImg(data.small, viewBinding.galleryIv);
        viewBinding.likeNoTv.setText(String.valueOf(data.support));
        viewBinding.likeNoTv.setSelected(data.hadsupport);
        // A picture has no view count.
        viewBinding.scanNoTv.setVisibility(View.GONE);
    }

    private void report(String action) {
        int position = getBindingAdapterPosition();
        if (mCallback != null && position != -1) {
            mCallback.callback(position, action);
        }
    }
}
