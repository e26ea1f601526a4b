package com.minelio.szy.activity.post;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.widget.MediaReviewBottomMenu;

/**
 * What the audio and video review screens share: the bottom menu's record button and its clock.
 * The button is blocked for the first 2 s; the maximum record time stops the recording.
 */
abstract class BaseRecordReviewActivity extends AppCompatActivity implements MediaReviewBottomMenu.MenuBottomClickListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    protected MediaReviewBottomMenu mMenu;
    protected int mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            mMenu.setRecordTime(mSeconds);
            mMenu.setRecordProgress(mSeconds);
            if (mSeconds >= 2) mMenu.recordBtnClick(true, -1);
            if (mSeconds >= SPRuntimeUtil.getRecordMaxTime()) stopRecord();
            else mHandler.postDelayed(this, 1000);
        }
    };

    /** Stops the recording and sends it on. */
    protected abstract void stopRecord();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenu = new MediaReviewBottomMenu(this);
        mMenu.setMenuBottomItemClickListener(this);
    }

    /** Shows the menu recording from 0 s and starts its clock. */
    protected void startClock() {
        mSeconds = 0;
        mMenu.changStatus(3);
        mMenu.setRecordBtnStatus(1, 0);
        mMenu.setRecordTime(0);
        mMenu.setFlahPonit(0);
        mMenu.recordBtnClick(false, 101);
        mHandler.postDelayed(mTick, 1000);
    }

    protected void stopClock() {
        mHandler.removeCallbacks(mTick);
        mMenu.setFlahPonit(1);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }

    // Look back, delete, retry and play belong to the segment video review; they stay hidden here.
    @Override
    public void lookBack(View v) {
    }

    @Override
    public void deleteBack(View v) {
    }

    @Override
    public void returnBack(View v) {
    }

    @Override
    public void retryRecord(View v) {
    }

    @Override
    public void play(View v) {
    }
}
