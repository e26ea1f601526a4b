/*
 * Builds a top toolbar for media review that switches between a normal row of action buttons and a
 * row of drawing tools, and forwards every tap to one MenuTopClickListener. init inflates the
 * layout, looks up the buttons and makes this view the click handler for all of them. onClick
 * routes each tap by view id to a listener method. The camera toggle keeps its on/off mode in the
 * toggle view's tag, and the top bar counts rapid taps in previous and logClick. Callers pick
 * which rows and buttons are visible with changStatus and grey out single drawing actions with the
 * set*Bg methods.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;

public class MediaReviewTopMenu extends FrameLayout implements View.OnClickListener {

    //展开 标注、截屏、相机、切换镜头
    //画笔展开 关闭、撤回、复原、完成

    private RelativeLayout paintL;
    private RelativeLayout scoreL;
    private RelativeLayout cropL;
    private RelativeLayout cameraL;
    private RelativeLayout swithL;

    private ImageView paintIv;
    private ImageView scoreIv;
    private ImageView cropIv;
    private ImageView cameraIv;

    private LinearLayout commonIvL;//普通标注布局（普通标注、相机）
    private RelativeLayout topMenuL;//顶部布局，连点7下切换录屏方案

    private RelativeLayout closePaintL;
    private RelativeLayout backLineL;
    private RelativeLayout reviewLineL;
    private RelativeLayout cleanLineL;
    private RelativeLayout completePaintL;

    private ImageView closePaintIv;
    private ImageView backLineIv;
    private ImageView reviewIv;
    private ImageView cleanLineIv;

    private TextView swithTx;
    private ImageView swithIv;

    private LinearLayout paintIvL;//大画笔布局

    @Override
    public void onClick(View v) {
        // Every registered view lands here, so each id is matched once. With no listener attached,
        // each tap is dropped except topMenuL, whose tap counter still runs.
        if (v.getId() == R.id.paintL) {
            if (mMenuListener != null) {
                mMenuListener.paint(v);
            }
        } else if (v.getId() == R.id.scoreL) {
            if (mMenuListener != null) {
                mMenuListener.score(v);
            }
        } else if (v.getId() == R.id.cropL) {
            if (mMenuListener != null) {
                mMenuListener.crop(v);
            }
        } else if (v.getId() == R.id.cameraL) {
            if (mMenuListener != null) {
                mMenuListener.camera(v);
            }
        } else if (v.getId() == R.id.swithL) {
            if (mMenuListener != null) {
                try {
                    // The mode is kept in the tag as 0 or 1, starting at 0 from init. Each tap
                    // flips it: 0 becomes 1 and 1 becomes 0. Any other value is passed on
                    // unchanged.
                    int modeType = Integer.parseInt(String.valueOf(v.getTag()));
                    if (modeType == 0) {
                        modeType = 1;
                    } else if (1 == modeType) {
                        modeType = 0;
                    }
                    // The new mode is stored before the listener is called, so the listener gets
                    // the mode that is now in effect. If no listener is set, this block is skipped
                    // and the mode does not flip.
                    swithL.setTag(modeType);

                    mMenuListener.switchFun(v, modeType);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log("切换视频点评语音点评失败", Log.INFO, "lmn");
                }
            }
        } else if (v.getId() == R.id.closePaintL) {
            if (mMenuListener != null) {
                mMenuListener.cleanPaint(v);
            }
        } else if (v.getId() == R.id.backLineL) {
            if (mMenuListener != null) {
                mMenuListener.backLine(v);
            }
        } else if (v.getId() == R.id.reviewLineL) {
            if (mMenuListener != null) {
                mMenuListener.reviewLine(v);
            }
        } else if (v.getId() == R.id.cleanLineL) {
            if (mMenuListener != null) {
                mMenuListener.cleanLine(v);
            }
        } else if (v.getId() == R.id.completePaintL) {
            if (mMenuListener != null) {
                // completePaintL is sent to closePaint, while closePaintL above is sent to
                // cleanPaint.
                mMenuListener.closePaint(v);
            }
        } else if (v.getId() == R.id.topMenuL) {
            Logger.log("连点7下切换录屏方案1", Log.INFO, "lmn");
            // Hidden gesture: taps on the top bar, each one less than 2000 ms after the one
            // before, are counted.
            long updateTime = System.currentTimeMillis();

            // Worked example: the first tap finds previous at 0 and takes the else branch, which
            // starts the window. The next seven quick taps raise logClick from 1 to 7, so
            // switchScreen fires on the eighth tap.
            if (updateTime - previous < 2000) {
                Logger.log("连点7下切换录屏方案3", Log.INFO, "lmn");
                previous = updateTime;
                logClick++;
                if (7 == logClick) {
                    Logger.log("连点7下切换录屏方案4", Log.INFO, "lmn");
                    // The counter is reset before the listener check, so reaching the count always
                    // starts a new series even with no listener set.
                    logClick = 0;
                    if (mMenuListener != null) {
                        Logger.log("连点7下切换录屏方案5", Log.INFO, "lmn");
                        mMenuListener.switchScreen(v);
                    }
                }

            } else {
                Logger.log("连点7下切换录屏方案2", Log.INFO, "lmn");
                // A gap of 2000 ms or more drops the series, and this tap becomes the start of a
                // new window.
                previous = updateTime;
                logClick = 0;
            }
        }
    }

    /**
     * Tap-gesture state kept between onClick calls: previous is the time of the last top-bar tap
     * in milliseconds, and logClick counts the quick taps after it.
     */
    private long previous = 0;
    private int logClick = 0;

    private View mRootView;

    public MediaReviewTopMenu(Context context) {
        super(context);
        init();
    }

    public MediaReviewTopMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaReviewTopMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Passing attachToRoot true inflates the layout inside this FrameLayout, so the
        // findViewById calls below search that inflated tree.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.view_media_review_top_menu, this, true);
        paintL = (RelativeLayout) findViewById(R.id.paintL);
        scoreL = (RelativeLayout) findViewById(R.id.scoreL);
        cropL = (RelativeLayout) findViewById(R.id.cropL);
        cameraL = (RelativeLayout) findViewById(R.id.cameraL);
        swithL = (RelativeLayout) findViewById(R.id.swithL);
        swithIv = (ImageView) findViewById(R.id.swithIv);
        closePaintL = (RelativeLayout) findViewById(R.id.closePaintL);
        backLineL = (RelativeLayout) findViewById(R.id.backLineL);
        reviewLineL = (RelativeLayout) findViewById(R.id.reviewLineL);
        cleanLineL = (RelativeLayout) findViewById(R.id.cleanLineL);
        completePaintL = (RelativeLayout) findViewById(R.id.completePaintL);
        swithTx = (TextView) findViewById(R.id.swithTx);
        paintIv = (ImageView) findViewById(R.id.paintIv);
        scoreIv = (ImageView) findViewById(R.id.scoreIv);
        cropIv = (ImageView) findViewById(R.id.cropIv);
        cameraIv = (ImageView) findViewById(R.id.cameraIv);
        commonIvL = (LinearLayout) findViewById(R.id.commonIvL);
        paintIvL = (LinearLayout) findViewById(R.id.paintIvL);
        topMenuL = (RelativeLayout) findViewById(R.id.topMenuL);

        backLineIv = (ImageView) findViewById(R.id.backLineIv);
        reviewIv = (ImageView) findViewById(R.id.reviewLineIv);
        cleanLineIv = (ImageView) findViewById(R.id.cleanLineIv);
        closePaintIv = (ImageView) findViewById(R.id.closePaintIv);

        paintL.setOnClickListener(this);
        scoreL.setOnClickListener(this);
        cropL.setOnClickListener(this);
        cameraL.setOnClickListener(this);
        swithL.setTag(0);//设置展开更多功能布局时默认状态
        swithL.setOnClickListener(this);

        closePaintL.setOnClickListener(this);
        backLineL.setOnClickListener(this);
        reviewLineL.setOnClickListener(this);
        cleanLineL.setOnClickListener(this);
        completePaintL.setOnClickListener(this);

        topMenuL.setOnClickListener(this);

        // Starts in display mode: the whole menu and the common row are visible and the drawing
        // tools are hidden.
        changStatus(0);

    }

    /**
     * Picks a preset by key. 0 shows the whole menu with the common row, 1 shows the common row, 3
     * shows the drawing row instead, and 6 hides everything. Keys 2 and 5 hide the camera button
     * and set the toggle to its closed text and icon, and 4 brings them back. Only keys 0 and 6
     * change mRootView, so after 6 only 0 shows the menu again. Any other key changes nothing.
     */
    public void changStatus(int key) {
        if (key == 0) {//展示状态
            mRootView.setVisibility(VISIBLE);
            commonIvL.setVisibility(View.VISIBLE);
            paintIvL.setVisibility(View.GONE);
        } else if (1 == key) {
            commonIvL.setVisibility(View.VISIBLE);
            paintIvL.setVisibility(View.GONE);
        } else if (2 == key) {//相机关闭时隐藏
            commonIvL.setVisibility(View.VISIBLE);
            paintIvL.setVisibility(View.GONE);
            cameraL.setVisibility(View.GONE);
            swithTx.setText("开启");
            swithIv.setBackground(getResources().getDrawable(R.mipmap.ic_camera_close));
        } else if (3 == key) {
            commonIvL.setVisibility(View.GONE);
            paintIvL.setVisibility(View.VISIBLE);
        } else if (4 == key) {//相机开启恢复状态
            commonIvL.setVisibility(View.VISIBLE);
            paintIvL.setVisibility(View.GONE);
            cameraL.setVisibility(View.VISIBLE);
            swithTx.setText("关闭");
            swithIv.setBackground(getResources().getDrawable(R.mipmap.ic_camera_open));
        } else if (5 == key) {//视频点评时没相机模式
            commonIvL.setVisibility(View.VISIBLE);
            paintIvL.setVisibility(View.GONE);
            cameraL.setVisibility(View.GONE);
            swithTx.setText("开启");
            swithIv.setBackground(getResources().getDrawable(R.mipmap.ic_camera_close));
        } else if (6 == key) {//隐藏所有按钮
            commonIvL.setVisibility(View.GONE);
            paintIvL.setVisibility(View.GONE);
            mRootView.setVisibility(GONE);
        }
    }

    /**
     * The icon drawable and the clickable flag of backLineL are switched together. The click listener
     * itself is on backLineL.
     */
    public void setBackLinebg(boolean enable) {
        if (enable) {
            backLineIv.setBackground(getResources().getDrawable(R.mipmap.ic_last_step));
        } else {
            backLineIv.setBackground(getResources().getDrawable(R.mipmap.ic_last_step_enable));
        }
        backLineL.setClickable(enable);
    }

    /**
     * Pairs the icon with the clickable flag like setBackLinebg. Since the click listener stays
     * attached, passing true again makes the button work once more.
     */
    public void setReviewLineBg(boolean enable) {
        if (enable) {
            reviewIv.setBackground(getResources().getDrawable(R.mipmap.ic_next_step));
        } else {
            reviewIv.setBackground(getResources().getDrawable(R.mipmap.ic_review_line_disable));
        }
        reviewLineL.setClickable(enable);
    }

    public void setCleanLineBg(boolean enable) {
        if (enable) {
            cleanLineIv.setBackground(getResources().getDrawable(R.mipmap.ic_delete_white));
        } else {
            cleanLineIv.setBackground(getResources().getDrawable(R.mipmap.ic_delete_gray));
        }
        cleanLineL.setClickable(enable);
    }

    /**
     * Changes only whether the crop button can be clicked. Its icon is not swapped.
     */
    public void setCropClickable(boolean enable) {
        cropL.setClickable(enable);
    }

    /**
     * One listener at a time: a later call to setMenuTopItemClickListener replaces it, and null
     * turns off forwarding.
     */
    private MenuTopClickListener mMenuListener;

    public void setMenuTopItemClickListener(MenuTopClickListener listener) {
        this.mMenuListener = listener;
    }

    /**
     * Callbacks receive the tapped view. switchFun also gets the new camera mode, 0 or 1, from the
     * tag toggle.
     */
    public interface MenuTopClickListener {
        void paint(View v);

        void score(View v);

        void crop(View v);

        void camera(View v);

        void switchFun(View v, int flag);

        void cleanPaint(View v);

        void backLine(View v);

        void reviewLine(View v);

        void cleanLine(View v);

        void closePaint(View v);

        void switchScreen(View v);
    }

}
