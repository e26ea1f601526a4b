/*
 * Pages through full-size images in zoomable PhotoView pages, reading items from the first
 * non-null of its three lists, checked in the order PicResult, generic object, ImagePaint. Each
 * page shows a progress bar until the image loader reports success or failure, then reveals the
 * photo and draws a shared score label. Tapping a photo hands it to a BigImgInter when one is set
 * and otherwise closes the activity. Since getItemPosition returns POSITION_NONE, showScore and
 * changeTopMargin rebuild every page.
 */
package com.minelio.szy.adapter.pager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.minelio.szy.R;
import com.minelio.szy.base.listener.BigImgInter;
import com.minelio.szy.bean.ImagePaint;
import com.minelio.szy.bean.PicResult;
import com.minelio.szy.bean.msgWEB.Album;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.photoview.PhotoView;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private final Activity mActivity;
    private final ArrayList<PicResult> list;
    private final ArrayList<Object> listcommon;
    private final ArrayList<ImagePaint> listimages;
    /**
     * One score shared by all pages, drawn into each page's paint_score label by
     * ViewUtil.showScore.
     */
    private int paintScore = 0;

    public void showScore(int score) {
        paintScore = score;
        notifyDataSetChanged();
    }

    public ImagePagerAdapter(Activity activity, ArrayList<PicResult> list, ArrayList<Object> listcommon, ArrayList<ImagePaint> listimages) {
        mActivity = activity;
        this.list = list;
        this.listcommon = listcommon;
        this.listimages = listimages;
    }

    public void setBiginter(BigImgInter biginter) {
        this.biginter = biginter;
    }

    @Override
    public int getCount() {
        // Must agree with getItem: both use the first non-null list, so with list set the other
        // two are ignored even if list is empty.
        int num = 0;
        if (list != null) {
            num = list.size();
        } else if (listcommon != null) {
            num = listcommon.size();
        } else if (listimages != null) {
            num = listimages.size();
        }
        return num;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mActivity, R.layout.item_pager_img, null);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
        final ProgressBar pb = view.findViewById(R.id.pb);
        final TextView t = view.findViewById(R.id.paint_score);
        // The page is added before loading starts, and the same view is returned, which
        // isViewFromObject compares by identity.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Object item = getItem(position);
        // Passing false means no watermark is applied here, so an ImagePaint page shows its plain
        // imgurl.
        String bigImg = getImageUrl(item, false);
        photoView.setOnViewTapListener((imageView, v, v1) -> {
            if (biginter != null) {
                biginter.handlerBigImg(photoView);
            } else {
                mActivity.finish();
            }
        });
        ImgLoader.showImgAndCallback(bigImg, photoView, new ImgLoader.DownloadImgListener<Drawable>() {
            @Override
            public void OnDownloadFinish(Drawable data) {
                // Success and failure do the same, so the progress bar goes away even after a
                // failed load.
                photoView.setVisibility(View.VISIBLE);
                pb.setVisibility(View.GONE);
            }

            @Override
            public void OnDownloadFailed() {
                photoView.setVisibility(View.VISIBLE);
                pb.setVisibility(View.GONE);
            }
        });
        ViewUtil.showScore(t, paintScore);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Works because the object handed back is the page view that instantiateItem added.
        container.removeView((View) object);
    }

    public Object getItem(int position) {
        Object object = null;
        if (list != null) {
            object = list.get(position);
        } else if (listcommon != null) {
            object = listcommon.get(position);
        } else if (listimages != null) {
            object = listimages.get(position);
        }
        // With all three lists null this returns null, and getImageUrl then yields a null URL.
        return object;
    }

    private BigImgInter biginter;

    public void changeTopMargin(int topMargin) {
        this.topMargin = topMargin;
        notifyDataSetChanged();
    }

    private int topMargin = 0;

    /**
     * Picks the URL by runtime type: PicResult, Album and VideoBean use big, ImagePaint uses
     * imgurl passed through OssUtils.getWatermark when paint is true, and a String is itself the
     * URL; any other type gives null.
     */
    public String getImageUrl(Object object, boolean paint) {
        String bigImg = null;
        if (object instanceof PicResult) {
            PicResult picResult = (PicResult) object;
            bigImg = picResult.big;
        } else if (object instanceof ImagePaint) {
            ImagePaint ibigImg = (ImagePaint) object;
            bigImg = ibigImg.imgurl;
            if (paint) {
                bigImg = OssUtils.getWatermark(bigImg);
            }
        } else if (object instanceof String) {
            bigImg = object.toString();
        } else if (object instanceof Album) {
            Album al = (Album) object;
            bigImg = al.big;
        } else if (object instanceof VideoBean) {
            VideoBean v = (VideoBean) object;
            bigImg = v.big;
        }
        return bigImg;
    }

}
