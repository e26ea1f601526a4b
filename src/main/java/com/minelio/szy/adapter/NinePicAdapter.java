/*
 * Supplies grid cells for a list of ImagePaint images, each cell showing an image with a score
 * badge over it. getView reuses a recycled cell through the ViewHolder stored in its tag. It sizes
 * the image and badge by how many images there are: a single image keeps its own proportions and
 * gets a larger badge, while any other count gets square quarter-screen cells. It then loads a
 * resized URL built by OssUtils. One score is shared by every cell and is changed through
 * showScore, which redraws the grid.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.bean.ImagePaint;
import com.minelio.szy.databinding.ItemListNinePicBinding;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;

/**
 * 曝光图 数据源 -- 支持看图
 *
 */
public class NinePicAdapter extends BaseAdapter {
    /**
     * Score drawn on every cell's badge. It is 0 until showScore is called.
     */
    private int score;
    /**
     * Only stored and returned by isViewBig and setViewBig; getView never reads it.
     */
    private boolean viewBig = false;

    private final Activity mActivity;
    /**
     * Holds the caller's list itself, not a copy. A null list gives an empty grid.
     */
    private final ArrayList<ImagePaint> pics;

    public NinePicAdapter(Activity activity, ArrayList<ImagePaint> paths) {
        mActivity = activity;
        pics = paths;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so getView is never asked for a position.
        return pics == null ? 0 : pics.size();
    }

    @Override
    public Object getItem(int position) {
        return pics == null ? null : pics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets the one score used by all cells and calls notifyDataSetChanged so the visible cells
     * redraw with it.
     */
    public void showScore(int score) {
        this.score = score;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new cell is inflated and bound once and its ViewHolder stored as the tag; a recycled
        // cell reads that tag back instead of binding again.
        if (convertView == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_list_nine_pic, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A null entry leaves the cell as freshly inflated, or as it was last bound when the view
        // is recycled.
        final ImagePaint path = pics.get(position);
        if(path != null) {
            // With one image the frame follows the image's stored width and height, and the badge
            // is larger (24sp, 16px margins). With any other count every cell is square.
            if(pics.size() == 1) {
                //fixedImgWH
                ViewUtil.handlerImgFrameLayout(holder.viewbinding.postListImgIv,pics.get(position).imgwidth,pics.get(position).imgheight);
                holder.viewbinding.postListImgScoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                ViewGroup.LayoutParams vglp1 = holder.viewbinding.postListImgScoreTv.getLayoutParams();
                if(vglp1 instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) vglp1;
                    rlp.topMargin = 16;
                    rlp.rightMargin = 16;
                }
            } else {
                // Both branches set the same layout: a square of screen width / 4 (270 px on a
                // 1080 px wide screen), a 17sp badge and 10px margins.
                if(pics.size() == 4) {
                    holder.viewbinding.postListImgIv.setLayoutParams(new RelativeLayout.LayoutParams(DeviceUtil.getScreenWidth()/4, DeviceUtil.getScreenWidth()/4));
                    holder.viewbinding.postListImgScoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    //刷新布局
                    ViewGroup.LayoutParams vglp1 = holder.viewbinding.postListImgScoreTv.getLayoutParams();
                    if(vglp1 instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) vglp1;
                        rlp.topMargin = 10;
                        rlp.rightMargin = 10;
                    }
                } else {
                    holder.viewbinding.postListImgIv.setLayoutParams(new RelativeLayout.LayoutParams(DeviceUtil.getScreenWidth()/4, DeviceUtil.getScreenWidth()/4));
                    holder.viewbinding.postListImgScoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    //刷新布局
                    ViewGroup.LayoutParams vglp1 = holder.viewbinding.postListImgScoreTv.getLayoutParams();
                    if(vglp1 instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) vglp1;
                        rlp.topMargin = 10;
                        rlp.rightMargin = 10;
                    }
                }
            }

            // The badge always shows the shared score, whatever the layout.
            ViewUtil.showScore(holder.viewbinding.postListImgScoreTv, score);
            // With an empty URL nothing is loaded into the image view.
            if (!TextUtils.isEmpty(path.imgurl)) {
                // A single image loads the getHxHW form of the URL; grid cells load the getHxIosW4
                // form.
                if(pics.size() == 1){
                    String hxHW = OssUtils.getHxHW(path.imgurl);
                    ImgLoader.showImg(hxHW,holder.viewbinding.postListImgIv);
                } else {
                    String hxIosW4 = OssUtils.getHxIosW4(path.imgurl);
                    ImgLoader.showImg(hxIosW4,holder.viewbinding.postListImgIv);
                }
            }
        }
        return view;
    }

    public boolean isViewBig() {
        return viewBig;
    }

    public void setViewBig(boolean viewBig) {
        this.viewBig = viewBig;
    }

    /**
     * Binds the cell layout once, so getView reaches the image and badge views through
     * viewbinding.
     */
    static class ViewHolder extends BaseViewHolder {

        ItemListNinePicBinding viewbinding = null;
        public ViewHolder(View imgState) {
            super(imgState);
            Logger.log("holder 替换 viewbinding测试",4,"fkj");
            viewbinding = ItemListNinePicBinding.bind(imgState);
        }
    }

}
