/*
 * Builds the bottom control bar of a record-and-review screen from an inflated layout and sends
 * its six buttons' clicks to one MenuBottomClickListener. changStatus picks which groups are
 * visible for each recording stage, and setRecordBtnStatus swaps the MediaCircleView icon and
 * progress. Taps on the record button are gated by recordBtnClick: when blocked, a code chooses a
 * toast instead of forwarding the click. Time text, pause marks and the blinking dot are driven
 * from outside through small setters, and init sets the first state in a fixed order.
 */
package com.minelio.szy.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;

public class MediaReviewBottomMenu extends FrameLayout implements View.OnClickListener {
    private TextView recordTime;
    private MediaCircleView recrod_btn;
    private LinearLayout lookBackL, deleteBackL;
    private ImageView deleteBackIm;
    private LinearLayout returnBackL, retryRecordL;
    private RelativeLayout lookBackContorlL;
    private RelativeLayout recrod_btnsL;
    private ImageView playBtn;
    private MenuBottomClickListener mMenuListener;
    private View recordPoint;
    /**
     * Kept so that stopping the blink can cancel the same running animation.
     */
    private AlphaAnimation alphaAnimation;
    /**
     * 录制按钮是否点击
     * 根据录制状态
     */
    private boolean recordBtnClickable = true;
    /**
     * Reason code shown when record taps are blocked; -1 means none.
     */
    private int recordBtnStatus = -1;

    /**
     * 录制模式  0 快速成片  1 逐段录制
     */
    private int reviewModel = 0;

    public int getReviewModel() {
        return reviewModel;
    }

    public void setReviewModel(int reviewModel) {
        this.reviewModel = reviewModel;
    }

    public MediaReviewBottomMenu(Context context) {
        super(context);
        init();
    }

    public MediaReviewBottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MediaReviewBottomMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View mRootView;

    public LinearLayout getLookBackL() {
        return lookBackL;
    }

    /**
     * Also sets whether the delete button reacts to taps; the drawable is looked up by resource id
     * in the given Resources.
     */
    public void setDeleteBackBg(Resources res, int id, boolean clickAble) {
        deleteBackIm.setBackground(res.getDrawable(id));
        deleteBackL.setClickable(clickAble);

    }

    private void init() {
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // calls below find them.
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.view_media_review_bottom_menu, this, true);
        recordTime = findViewById(R.id.recordTime);
        recrod_btn = findViewById(R.id.recrod_btn);
        lookBackL = findViewById(R.id.lookBackL);
        deleteBackL = findViewById(R.id.deleteBackL);
        deleteBackIm = findViewById(R.id.deleteBackIm);
        recrod_btnsL = findViewById(R.id.recrod_btnsL);
        returnBackL = findViewById(R.id.returnBackL);
        retryRecordL = findViewById(R.id.retryRecordL);
        lookBackContorlL = findViewById(R.id.lookBackContorlL);
        playBtn = findViewById(R.id.playBtn);
        recordPoint = findViewById(R.id.recordPoint);
        recrod_btn.setOnClickListener(this);
        lookBackL.setOnClickListener(this);
        deleteBackL.setOnClickListener(this);
        returnBackL.setOnClickListener(this);
        retryRecordL.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        // Must come after setOnClickListener, which makes the view clickable again; delete starts
        // out inactive.
        deleteBackL.setClickable(false);

        // Starts in the not-yet-recorded layout, quick mode, start icon at zero progress, with
        // record taps allowed.
        changStatus(0);
        changTabStatus(0);
        setRecordBtnStatus(0, 0);
        recordBtnClick(true, -1);
    }

    /**
     * 0 starts the blink and 1 stops it and hides the dot; other values change nothing.
     */
    public void setFlahPonit(int flahPonit) {
        if (flahPonit == 0) {
            recordPoint.setVisibility(VISIBLE);
            alphaAnimation = new AlphaAnimation(0.1F, 1.0F);
            alphaAnimation.setDuration(500L);
            // -1 repeats forever and REVERSE fades 0.1 to 1 and back, one direction every 500 ms.
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            recordPoint.setAnimation(alphaAnimation);
            alphaAnimation.start();
        } else if (1 == flahPonit) {
            if (null != recordPoint) recordPoint.clearAnimation();
            if (null != recordPoint) recordPoint.setVisibility(GONE);
            if (null != alphaAnimation) alphaAnimation.cancel();
            alphaAnimation = null;
        }
    }

    /**
     * 0 idle, 1 recording, 2 paused; other values are ignored.
     */
    public void setRecordBtnStatus(int status, int progress) {
        if (status == 0) {
            // setDownloadBitmap does not redraw, so the setProgress call after it is what shows
            // the new icon.
            this.recrod_btn.setDownloadBitmap(R.mipmap.ic_record_start);
            this.recrod_btn.setProgress(progress);
        } else if (1 == status) {
            this.recrod_btn.setDownloadBitmap(R.mipmap.ic_record_normal);
            this.recordTime.setVisibility(VISIBLE);
            this.recrod_btn.setProgress(progress);
        } else if (2 == status) {
            //录制暂停
            this.recrod_btn.setDownloadBitmap(R.mipmap.ic_record_start);
            this.recordTime.setVisibility(VISIBLE);
            this.recrod_btn.setProgress(progress);
        }
    }

    public void pausePoint(int progress) {
        this.recrod_btn.pausePoint(progress);
    }

    /**
     * 逐段录制时录制按钮可否点击
     *
     * @param clickble  是否可点击
     * @param clickType 当前录制的点击类型 是开始 暂停还是继续 还是 其他 -1为可点击  101最短两秒 102视频保存中 103视频满了不能录了
     */
    public void recordBtnClick(boolean clickble, int clickType) {
        // When false, onClick shows a toast for codes 101, 102 or 103 and does nothing for any
        // other code.
        this.recordBtnClickable = clickble;
        this.recordBtnStatus = clickType;
    }

    public void spliceVideoStatus(boolean clickble) {
        // Turning clickable off here stops the record, delete and look-back taps until it is
        // turned back on.
        this.recrod_btn.setClickable(clickble);
        this.deleteBackL.setClickable(clickble);
        this.lookBackL.setClickable(clickble);
    }

    public void setPlayBtnBg(boolean isPlaying) {
        if (isPlaying) {
            playBtn.setBackground(getResources().getDrawable(R.mipmap.ic_record_playing_btn));
        } else {
            playBtn.setBackground(getResources().getDrawable(R.mipmap.ic_record_play_btn));
        }
    }

    public void backLookBynStatus(boolean clickble) {
        playBtn.setClickable(clickble);
        returnBackL.setClickable(clickble);
        retryRecordL.setClickable(clickble);
    }

    public void setRecordProgress(int progress) {
        recrod_btn.setProgress(progress);
    }

    /**
     * Seconds to mm:ss: 125 gives min 2 and seconds 5, so "02:05"; there is no hour field, so 3600
     * shows "60:00".
     */
    public void setRecordTime(int time) {
        int min = 0;
        int seconds = 0;
        if (time < 60) {
            seconds = time;
        } else {
            min = time / 60;
            seconds = time % 60;
        }
        if (min < 10) {
            if (seconds < 10) {
                recordTime.setText("0" + min + ":0" + seconds);
            } else {
                recordTime.setText("0" + min + ":" + seconds);
            }
        } else {
            if (seconds < 10) {
                recordTime.setText(min + ":0" + seconds);
            } else {
                recordTime.setText(min + ":" + seconds);
            }
        }
    }

    public void canPlay(boolean canPlay) {
        playBtn.setClickable(canPlay);
    }

    /**
     * 清除所有progressList
     */
    public void cleanMarkPoint() {
        recrod_btn.cleanMarkPoint();
    }

    /**
     * 清除删除最后一个progressList
     */
    public void cleanMarkPointByStep() {
        recrod_btn.cleanMarkPointByStep();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 切换状态  快速成片0 逐段拍摄1
     */
    public void changTabStatus(int status) {
        // Values other than 0 and 1 leave the mode unchanged.
        if (status == 0) {
            reviewModel = 0;
        } else if (1 == status) {
            //逐段拍摄
            reviewModel = 1;
        }
    }


    public void resetTime() {
        recordTime.setText("");
    }

    /**
     * 切换状态 开始 暂停 重录
     */
    public void changStatus(int status) {
        // Each state sets visibility on its own set of views; views a branch does not touch keep
        // whatever an earlier state gave them.
        if (status == 0) {
            //未录制
            recrod_btnsL.setVisibility(VISIBLE);
            lookBackL.setVisibility(GONE);
            deleteBackL.setVisibility(GONE);
            recordTime.setVisibility(GONE);
            recrod_btn.setVisibility(VISIBLE);
            setTabContorlLHide(GONE);
            lookBackContorlL.setVisibility(GONE);
        } else if (1 == status) {
            //录制暂停
            recrod_btnsL.setVisibility(VISIBLE);
            lookBackL.setVisibility(VISIBLE);
            deleteBackL.setVisibility(VISIBLE);
            recordTime.setVisibility(VISIBLE);
            recrod_btn.setVisibility(VISIBLE);
            setTabContorlLHide(GONE);
            lookBackContorlL.setVisibility(GONE);
        } else if (2 == status) {
            //回看视频
            recrod_btnsL.setVisibility(GONE);
            setTabContorlLHide(GONE);
            lookBackContorlL.setVisibility(VISIBLE);
        } else if (3 == status) {
            // Same as the idle layout except that the time stays visible.
            recrod_btnsL.setVisibility(VISIBLE);
            lookBackL.setVisibility(GONE);
            deleteBackL.setVisibility(GONE);
            recordTime.setVisibility(VISIBLE);
            recrod_btn.setVisibility(VISIBLE);
            setTabContorlLHide(GONE);
            lookBackContorlL.setVisibility(GONE);
        } else if (4 == status) {
            // Sets the same visibility as state 0.
            recrod_btnsL.setVisibility(VISIBLE);
            lookBackL.setVisibility(GONE);
            deleteBackL.setVisibility(GONE);
            recordTime.setVisibility(GONE);
            recrod_btn.setVisibility(VISIBLE);
            setTabContorlLHide(GONE);
            lookBackContorlL.setVisibility(GONE);
        } else if (5 == status) {
            //逐段拍摄结束 回看视频
            recrod_btnsL.setVisibility(GONE);
            setTabContorlLHide(GONE);
            lookBackContorlL.setVisibility(VISIBLE);
            returnBackL.setVisibility(GONE);
            retryRecordL.setVisibility(GONE);
        }
    }


    private void setTabContorlLMargin(int topMargin) {
    }

    public void setTabContorlLHide(int hide) {
    }


    @Override
    public void onClick(View v) {
        // With no listener set, a record tap does nothing, not even the toast.
        if (v.getId() == R.id.recrod_btn) {
            if (null != mMenuListener) {
                if (recordBtnClickable) mMenuListener.record(v);
                else {
                    if (101 == recordBtnStatus)
                        ToastUtils.toast("最短录制时长2秒");
                    else if (102 == recordBtnStatus)
                        ToastUtils.toast("录制视频处理中，请稍后");
                    else if (103 == recordBtnStatus)
                        ToastUtils.toast("录制已满，无法再录制，请回删再录制");
                }
            }
        } else if (v.getId() == R.id.lookBackL) {
            if (null != mMenuListener) mMenuListener.lookBack(v);
        } else if (v.getId() == R.id.deleteBackL) {
            if (null != mMenuListener) mMenuListener.deleteBack(v);
        } else if (v.getId() == R.id.returnBackL) {
            if (null != mMenuListener) mMenuListener.returnBack(v);
        } else if (v.getId() == R.id.retryRecordL) {
            if (null != mMenuListener) mMenuListener.retryRecord(v);
        } else if (v.getId() == R.id.playBtn) {
            if (null != mMenuListener) mMenuListener.play(v);
        }
    }

    public void setMenuBottomItemClickListener(MenuBottomClickListener menuBottomClickListener) {
        this.mMenuListener = menuBottomClickListener;
    }

    public interface MenuBottomClickListener {
        void record(View v);

        void lookBack(View v);

        void deleteBack(View v);

        void returnBack(View v);

        void retryRecord(View v);

        void play(View v);

    }


}
