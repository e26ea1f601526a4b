/*
 * Fills a GridView with a post's image paths and draws two kinds of cells: image cells with a
 * score badge, and blank white cells for "+" marker entries. The four-argument constructor pads
 * the caller's list in place with markers so the last row of three is full, and keeps the PostBean
 * for its score and image sizes. The two-argument constructor does neither and leaves the grid
 * unset. getView inflates a new cell on every call and also sets the grid's column count: one
 * column for a single image, three otherwise.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.ImagePaint;
import com.minelio.szy.bean.post.PostBean;
import com.minelio.szy.bean.post.PostInfoBean;
import com.minelio.szy.databinding.ItemListNinePicBinding;
import com.minelio.szy.databinding.ItemListNinePicWhiteBinding;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NinePicNewAdapter extends BaseAdapter {

    private final Context mContext;
    private final GridView gridView;
    private final List<String> pics;
    /**
     * Marker for padding entries. getItemViewType compares each path with it, so any entry equal
     * to "+" is drawn as a blank cell.
     */
    private final String  mark = "+";
    private PostBean msb;
    /**
     * Per-image sizes from the post. They are read at the same position as pics, and only when
     * there is one image.
     */
    private ArrayList<ImagePaint> lists;

    public NinePicNewAdapter(Context context, List<String> paths) {
        mContext = context;
        gridView = null;
        pics = paths;
    }
    /**
     * Reads ss.paint.imgs at once, so ss and ss.paint must be non-null.
     */
    public NinePicNewAdapter(Context context, List<String> paths, GridView gridView, PostBean ss) {
        lists = ss.paint.imgs;
        msb= ss;
        mContext = context;
        this.gridView = gridView;
        pics = paths;

        //数据填充
        int cnt=0;
        // Pads to full rows of three: 2 paths become 3, and 4 or 5 become 6, and 7 or 8 become 9.
        // Any other count, such as 1, 3, 6 or 10, leaves cnt at 0, so nothing is added.
        if (pics != null) {
            if(pics.size()== 2){
                cnt= 3;
            } else if(pics.size()>3 && pics.size() < 6) {
                cnt = 6;
            } else if(pics.size()>6 && pics.size() < 9) {
                cnt = 9;
            }

            // For example, with 4 paths cnt becomes 6 - 4 = 2, so two "+" entries are appended and
            // the caller's list grows to 6. The list must be mutable.
            cnt = cnt - pics.size();
            while(cnt>0){
                cnt= cnt-1;
                pics.add(mark);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }
    @Override
    public int getItemViewType(int position) {
        // Marker entries are type 1 and get a blank white cell; every other path is type 0 and
        // gets an image cell.
        return pics.get(position).equals(mark)?1:0;
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // convertView is ignored; each call inflates a new layout without a parent.
        if(getItemViewType(position)==0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_nine_pic, null);
            ViewHolder1 holder = new ViewHolder1(view);

            final String path = pics.get(position);
            if(path != null) {
                // The badge side is 40dp for a single image and 32dp in the grid. It is applied to
                // the badge's width and height below.
                int size = DeviceUtil.dp2px(40f);

                // pics.size() includes padding, so this branch applies only to a one-path list,
                // which never gets padded.
                if(pics.size() == 1) {
                    if(gridView!=null){
                        gridView.setNumColumns(1);
                    }
                    //fixedImgWH
                    if(lists != null){
                        // With one path, position is 0, so this reads the first entry of lists.
                        handlerImgFrameLayout4FirstPage(holder.viewbinding.postListImgIv,lists.get(position).imgwidth,lists.get(position).imgheight);
                    }
                    holder.viewbinding.postListImgScoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    ViewGroup.LayoutParams vglp1 = holder.viewbinding.postListImgScoreTv.getLayoutParams();
                    if(vglp1 instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) vglp1;
                        rlp.topMargin = 16;
                        rlp.rightMargin = 16;
                    }
                } else {
                    // In the grid, the image becomes a square of screen width / 4, and the grid is
                    // switched to three columns.
                    holder.viewbinding.postListImgIv.setLayoutParams(new RelativeLayout.LayoutParams(DeviceUtil.getScreenWidth()/4, DeviceUtil.getScreenWidth()/4));

                    if(gridView!=null){
                        gridView.setNumColumns(3);
                    }
                    holder.viewbinding.postListImgScoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    //刷新布局
                    ViewGroup.LayoutParams vglp1 = holder.viewbinding.postListImgScoreTv.getLayoutParams();
                    if(vglp1 instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) vglp1;
                        rlp.topMargin = 10;
                        rlp.rightMargin = 10;
                    }
                    size=DeviceUtil.dp2px(32f);
                }

                holder.viewbinding.postListImgScoreTv.getLayoutParams().width=size;
                holder.viewbinding.postListImgScoreTv.getLayoutParams().height=size;
                // The badge shows the post's tscore. It shows 0 when there is no post (the
                // two-argument constructor) or the post has no paint.
                ViewUtil.showScore(holder.viewbinding.postListImgScoreTv, msb!=null && msb.paint!=null ? msb.paint.tscore:0);

                //图片
                if(pics.size()==1){
                    String hxHW = OssUtils.getHxHW(path);
                    ImgLoader.showImg(hxHW,holder.viewbinding.postListImgIv);
                } else {
                    String hxIosW4 = OssUtils.getHxIosW4(path);
                    ImgLoader.showImg(hxIosW4,holder.viewbinding.postListImgIv);
                }

                //监听事件
                holder.viewbinding.postListImgIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_nine_pic_white, null);
            ViewHolder2 holder = new ViewHolder2(view);

            final String path = pics.get(position);
            if (path != null) {
                holder.viewbinding.photo.setFocusable(true);
                holder.viewbinding.photo.setClickable(true);
                // A white cell is a square of screen width / 3, for example 360 px on a 1080 px
                // wide screen.
                holder.viewbinding.photo.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtil.getScreenWidth()/3, DeviceUtil.getScreenWidth()/3));

                if(gridView!=null){
                    gridView.setNumColumns(3);
                }

                // The click casts mContext to Activity to play the slide transition, so the
                // context passed in must be an Activity.
                holder.viewbinding.photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostInfoBean paint = msb.paint;
                        ((Activity) mContext).overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_left);
                    }
                });
            }
        }
        return view;
    }

    /**
     * 根据图片的宽高设置主页显示用的imgview尺寸
     * <p>
     * 规则：当图片高度小于等于屏幕高度的一半，或宽度超过屏幕宽度的1/3时，
     * 宽度取屏幕宽度的1/3，高度按比例缩放；否则采用图片实际的宽高显示
     * </p>
     */
    private void handlerImgFrameLayout4FirstPage(ImageView img, float width, float height) {
        int imgViewW = 0;
        int imgViewH = 0;
        // On a 1080x1920 screen, a 600x400 image (400 ≤ 960) gets width 360 and height 400 · 1080
        // / 1800 = 240. A 300x1200 image (1200 > 960 and 300 ≤ 360) keeps 300x1200.
        if (height <= (DeviceUtil.getScreenHeight() / 2.0f) || width > (DeviceUtil.getScreenWidth() / 3.0f)) {
            imgViewW = DeviceUtil.getScreenWidth()/3;
            imgViewH = (int)(height * (DeviceUtil.getScreenWidth()/(width*3.0f))); //按1/3的屏幕宽度等比缩放
        } else {
            imgViewW = (int) (width);
            imgViewH = (int) (height);
        }
        img.setLayoutParams(new RelativeLayout.LayoutParams(imgViewW, imgViewH));
    }

    /**
     * Holds the binding for image cells, the type 0 entries.
     */
    static class ViewHolder1 extends BaseViewHolder {

        ItemListNinePicBinding viewbinding = null;
        public ViewHolder1(View imgState) {
            super(imgState);
            viewbinding = ItemListNinePicBinding.bind(imgState);
        }
    }
    /**
     * Holds the binding for blank white cells, the "+" marker entries.
     */
    static class ViewHolder2 extends BaseViewHolder {

        ItemListNinePicWhiteBinding viewbinding = null;
        public ViewHolder2(View imgState) {
            super(imgState);
            viewbinding = ItemListNinePicWhiteBinding.bind(imgState);
        }
    }
}
