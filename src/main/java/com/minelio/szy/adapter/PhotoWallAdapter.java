/*
 * Shows PicResult thumbnails as square cells in a BaseQuickAdapter list; each cell is filled by
 * its ViewHolder's bindData. Tapping a cell opens GalleryDetailActivity with the whole data list,
 * the tapped position and that item's cid.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.GalleryDetailActivity;
import com.minelio.szy.bean.PicResult;
import com.minelio.szy.databinding.ItemPhotoBinding;
import com.minelio.szy.utils.ImgLoader;

import java.util.ArrayList;

public class PhotoWallAdapter extends BaseQuickAdapter<PicResult, PhotoWallAdapter.ViewHolder> {

    public PhotoWallAdapter(Context context) {
        super(R.layout.item_photo);
        // getData() is cast to ArrayList, so the adapter's data must be an ArrayList.
        setOnItemClickListener((adapter, view, position) -> {
            GalleryDetailActivity.start(context, (ArrayList<PicResult>) getData(), position, getItem(position).cid,
                    false);
        });
    }

    @Override
    protected void convert(final ViewHolder holder, final PicResult data) {
        holder.bindData(data);
    }

    /**
     * Removes the item at position and inserts the new one at the same index, then redraws the
     * whole list. position must be within the current data.
     */
    public void replaceItem(int position, PicResult paint) {
        removeAt(position);
        addData(position, paint);
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseViewHolder {

        ItemPhotoBinding viewbinding = null;
        public ViewHolder(View view) {
            super(view);
            viewbinding = ItemPhotoBinding.bind(view);
        }

        public void bindData(final PicResult ptm) {
            // A null item leaves the cell's views untouched.
            if(ptm!=null){
                // Cells are square, a third of the screen width. An empty small URL shows the
                // loading placeholder.
                viewbinding.photo.setLayoutParams(new RelativeLayout.LayoutParams(DeviceUtil.getScreenWidth()/3, DeviceUtil.getScreenWidth()/3));
                if(!TextUtils.isEmpty(ptm.small)){
                    ImgLoader.showImg(ptm.small,viewbinding.photo);
                } else {
                    ImgLoader.showImg(null, viewbinding.photo);
                }
            }
        }

    }
}
