/*
 * Shows gallery categories as cells with a title and an icon, binding item_gallery_grid_cat
 * through view binding. Each bind sets the icon height to a third of the screen width minus four
 * 8dp gaps. The placeholder background cycles through DataUtil.ROUND_BGS_TOP by item position.
 */
package com.minelio.szy.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.ImageInfoResult;
import com.minelio.szy.databinding.ItemGalleryGridCatBinding;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImgLoader;

import java.util.List;

public class GalleryCatAdapter extends BaseQuickAdapter<ImageInfoResult, GalleryCatAdapter.MViewHolder> {
    public GalleryCatAdapter(List<ImageInfoResult> data) {
        super(R.layout.item_gallery_grid_cat, data);
    }

    @Override
    protected void convert(MViewHolder holder, ImageInfoResult imageInfoResult) {
        holder.bindData(imageInfoResult);
    }

    public static class MViewHolder extends BaseViewHolder {
        ItemGalleryGridCatBinding viewbinding;

        public MViewHolder(View itemView) {
            super(itemView);
            viewbinding = ItemGalleryGridCatBinding.bind(itemView);
        }

        public void bindData(ImageInfoResult catItem) {
            viewbinding.galleryTitleTv.setText(catItem.title);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewbinding.galleryIv.getLayoutParams();
            // On a 1080px screen at density 3 this is (1080 - 4 * 24) / 3 = 328px.
            params.height = (int) ((DeviceUtil.getScreenWidth() - (DeviceUtil.dp2px(8) * 4)) / 3f);
            // The position is taken modulo the array length, so with a four-entry array position 5
            // uses entry 1.
            int bgres = DataUtil.ROUND_BGS_TOP[getLayoutPosition() % DataUtil.ROUND_BGS_TOP.length];
            ImgLoader.showImg(catItem.icon, viewbinding.galleryIv, bgres);
        }
    }
}
