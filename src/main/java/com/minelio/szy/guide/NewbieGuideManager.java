/*
 * Shows one step of the first-use guide over an Activity: callers add views to highlight, then
 * call show, which picks the picture and placement for the guide type given to the constructor.
 * One NewbieGuide is built in the constructor and kept for the object's life, so every addView,
 * listener and show call on the same manager works on that one guide. show records the type as
 * already shown in SPRuntimeUtil before it waits. isNeverShowed reads the same "guide" + type key,
 * so callers can check it before building a manager.
 */
package com.minelio.szy.guide;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;

/***
 * 新手引导工具类
 * 三个 addView 用来添加高亮的框，可分别指定形状、内边距和圆角
 */
public class NewbieGuideManager {

    /**
     * These values are used twice: to choose the branch in show, and, after the "guide" prefix, as
     * the saved key, so MAIN_CIRCLE is stored as "guide8".
     */
    public static final int MAIN_PUBLISH_2          = 7;//首页的发布功能
    public static final int MAIN_CIRCLE             = 8;//首页的圈子
    public static final int MAIN_PUBLISH            = 9;//首页的发布功能
    public static final int FOUND                   = 10;//发现
    public static final int TEACHER_DETAIL          = 11;//老师详情
    public static final int SUBSCRIBER              = 12;//订阅号
    private final        int mType;
    private NewbieGuide mNewbieGuide;
    /**
     * Key prefix shared by show and isNeverShowed; changing it makes guides already recorded as
     * shown appear again.
     */
    private static final String TAG = "guide";
    private final Activity mActivity;

    public NewbieGuideManager(Activity mActivity, int type) {
        mNewbieGuide = new NewbieGuide(mActivity);
        this.mActivity = mActivity;
        this.mType = type;
    }

    /**
     * Null views are skipped without error and the manager is still returned, so chained calls can
     * pass views that may not exist on this screen.
     */
    public NewbieGuideManager addView(View view, int shape) {
        if (view != null)
            mNewbieGuide.addHighLightView(view, shape);
        return this;
    }

    public void removeGuide() {
        if (mNewbieGuide != null) mNewbieGuide.remove();
    }

    public NewbieGuideManager addView(View view, int shape, int padding) {
        if (view != null)
            mNewbieGuide.addHighLightView(view, shape, padding);
        return this;
    }

    /**
     * The same radius value fills both radius arguments of addHighLightView, and the same padding
     * value fills both padding arguments.
     */
    public NewbieGuideManager addView(View view, int shape, int padding, int radius) {
        if (view != null)
            mNewbieGuide.addHighLightView(view, shape, radius, radius, padding, padding);
        return this;
    }


    /**
     * Shows with no delay, though the display still runs later, as a posted message.
     */
    public void show(View view) {
        show(0, view);
    }

    /**
     * time is a delay in milliseconds for Handler.postDelayed, e.g. 500 shows the guide half a
     * second after the call.
     */
    public void show(int time, View view) {
        // The flag is written at once, before the delay, so the guide counts as shown even if the
        // posted display never runs or the type has no case below.
        SPRuntimeUtil.setNotNeedToShowGuide(TAG + mType);
        // The no-argument Handler uses the Looper of the calling thread, so show must be called
        // from a thread that has one, normally the main thread.
        new Handler().postDelayed(() -> {
            switch (mType) {
                case MAIN_CIRCLE:
                    mNewbieGuide.setEveryWhereTouchable(false)
                            .addIndicateImage(R.mipmap.img_guide_main_circle , R.mipmap.img_guide_i_know ,
                                    3 ,  DeviceUtil.dp2px(-16) , view,
                                    0 ,
                                    3 ,  DeviceUtil.dp2px(0) , DeviceUtil.dp2px(0)
                            ).show();
                    break;
                case MAIN_PUBLISH:
                    mNewbieGuide.setEveryWhereTouchable(false)
                            .addIndicateImage(R.mipmap.img_guide_main_publish , R.mipmap.img_guide_i_know  ,
                                    4 , DeviceUtil.dp2px(-80) , view,
                                    0,
                                    3, DeviceUtil.dp2px(0) , DeviceUtil.dp2px(0)
                            ).show();
                    break;
                case MAIN_PUBLISH_2:
                    mNewbieGuide.setEveryWhereTouchable(false)
                            .addIndicateImage(R.mipmap.img_guide_main_publish_2 , R.mipmap.img_guide_i_know ,
                                    4 ,  DeviceUtil.dp2px(-80) , view,
                                    0 ,
                                    3 ,  DeviceUtil.dp2px(0) , DeviceUtil.dp2px(0)
                            ).show();
                    break;
                case FOUND:
                    mNewbieGuide.setEveryWhereTouchable(false)
                            .addIndicateImage(R.mipmap.img_guide_found, R.mipmap.img_guide_i_know ,
                                    4 ,  DeviceUtil.dp2px(60) , view,
                                    -1 ,
                                    4,DeviceUtil.dp2px(30), DeviceUtil.dp2px(0)
                            ).show();
                    break;
                case TEACHER_DETAIL:
                    mNewbieGuide.setEveryWhereTouchable(false)
                            .addIndicateImage(R.mipmap.img_guide_teacher_detail, R.mipmap.img_guide_i_know ,
                                    3 ,  DeviceUtil.dp2px(-40) , view,
                                    -2,
                                    3,DeviceUtil.dp2px(20), DeviceUtil.dp2px(-10)
                            ).show();
                    break;
                case SUBSCRIBER:
                    mNewbieGuide.setEveryWhereTouchable(false)
                            .addIndicateImage( R.mipmap.img_guide_subscriber, R.mipmap.img_guide_i_know ,
                                    4 ,  DeviceUtil.dp2px(40) , view,
                                    -2,
                                    4,  DeviceUtil.dp2px(0), DeviceUtil.dp2px(0)
                            ).show();
                    break;
            }
        }, time);
    }

    /**
     * The listener is set before show is called, so it is already in place when the guide appears;
     * the anchor view passed on is null.
     */
    public void showWithListener(int time, NewbieGuide.OnGuideChangedListener onGuideChangedListener) {
        mNewbieGuide.setOnGuideChangedListener(onGuideChangedListener);
        show(time, null);
    }

    public void showWithListener(View view , int time, NewbieGuide.OnGuideChangedListener onGuideChangedListener) {
        mNewbieGuide.setOnGuideChangedListener(onGuideChangedListener);
        show(time, view);
    }
    /*-------------------
     *       静态方法
     *-------------------
     */
    /**
     * 该类型的引导是否还需要显示
     */
    public static boolean isNeverShowed(int type){
        // Reads the key written by show, so it reports the guide as still needed only until the
        // first show call for this type.
        return SPRuntimeUtil.needToShowGuid(TAG+type);
    }

}
