/*
 * Drives a ViewPager of post images. init builds one page per URL through PostPagerAdapter, and
 * each page shows its image and the current score. It also keeps a "current/total" counter label
 * in sync as pages are selected. Image taps go to the supplied OnClickListener, and each page
 * selection is reported to ObtainPositionCallback when one was given. showScore is a fluent
 * setter; pages read the score field only when they are built.
 */
package com.minelio.szy.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;

import java.util.ArrayList;

public class PostViewPager {

    private final ObtainPositionCallback obtainPositionCallback;
    private final String authorid;
    private final PostInfoBeanNew paintMsb;
    private final boolean isClicked;
    private final ViewPager viewPager;
    private final ArrayList<String> imgUrls;
    /**
     * Taken from imgUrls.size() once in the constructor, so items added to that list later do not
     * change the counter's total.
     */
    private final int imgsCount;
    private final Activity mActivity;
    private final TextView nowCountTv;
    //点击事件
    private final OnClickListener listener;
    //打分
    private int score;

    public PostViewPager(Activity mActivity, ViewPager viewPager, TextView nowCountTv, ArrayList<String> imgUrls,
                         boolean isClicked, OnClickListener listener, PostInfoBeanNew paintMsb, String authorid, ObtainPositionCallback obtainPositionCallback) {
        this.mActivity = mActivity;
        this.viewPager = viewPager;
        this.imgUrls = imgUrls;
        this.imgsCount = imgUrls.size();
        this.nowCountTv = nowCountTv;
        this.isClicked = isClicked;
        this.listener = listener;
        this.paintMsb = paintMsb;
        this.authorid = authorid;
        this.obtainPositionCallback = obtainPositionCallback;
    }

    /**
     * Returns this so the call can be chained with init. Pages built after the call pick up the
     * new value, while pages already built keep the old one.
     */
    public PostViewPager showScore(int score) {
        this.score = score;
        return this;
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    public void init() {
        // A single image needs no counter, so the label is hidden instead of reading "1/1".
        if (imgsCount == 1) {
            nowCountTv.setVisibility(View.GONE);
        } else {
            nowCountTv.setText(1 + "/" + imgsCount);
        }
        viewPager.setCurrentItem(0);
        //载入数据
        viewPager.setAdapter(new PostPagerAdapter(mActivity, imgUrls, (inflater, container, url, position) -> {
            View viewGroup = inflater.inflate(R.layout.item_pager_post_img, container, false);
            ImageView imageView = viewGroup.findViewById(R.id.photo);
            TextView scoreTv = viewGroup.findViewById(R.id.paint_score);
            //显示打分
            ViewUtil.showScore(scoreTv, score);
            ImgLoader.showImg(url, imageView);
            // With isClicked set, every tap reports a null view and position -1. Otherwise the
            // listener gets the tapped view and its page position.
            if (isClicked) {
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(null, -1);
                    }
                });
            } else {
                imageView.setOnClickListener(v -> {
                    if (listener == null) {
                        return;
                    }
                    listener.onClick(v, position);
                });
            }
            return viewGroup;
        }));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.log("addOnPageChangeListener事件：+" + position, Log.INFO, "fkj");
                // Maps the page position into 1..imgsCount. With 3 images, position 2 gives
                // (2+1)%3 = 0 and shows "3/3", and position 4 gives 5%3 = 2 and shows "2/3".
                if ((position + 1) % imgsCount == 0) {
                    nowCountTv.setText(imgsCount + "/" + imgsCount);
                } else {
                    nowCountTv.setText(((position + 1) % imgsCount) + "/" + imgsCount);
                }

                if (obtainPositionCallback != null) {
                    Logger.log("回调viewpage position：+" + position, Log.INFO, "fkj");
                    obtainPositionCallback.getPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public interface OnClickListener {
        void onClick(View v, int position);
    }

    /**
     * Notified with the raw ViewPager position on every page selection, not the wrapped value
     * shown in the counter.
     */
    public interface ObtainPositionCallback {
        void getPosition(int position);
    }
}
