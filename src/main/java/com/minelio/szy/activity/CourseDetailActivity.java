/*
 * Shows the detail screen for one course and drives its embedded video player. The course comes
 * from an id, which is fetched through the presenter, or from a bean passed in the intent, which
 * is shown at once. Chapter taps arrive as EventBus events: the activity finds the matching
 * chapter, saves the previous chapter's progress, and then either plays cached play info or asks
 * the presenter for a URL, which returns in getCourseVideoUrlSuccess. Claiming a course goes
 * through courseTake, and every success path posts a PayResultEvent that this activity also
 * receives, so it can mark the course bought and redraw. courseBean and currentPlayChapter are
 * shared by all handlers, and several of them do nothing until courseBean is set.
 */
package com.minelio.szy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.StatusBarUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.pay.utils.PayLog;
import com.minelio.szy.R;
import com.minelio.szy.adapter.pager.BaseFragmentPagerAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.CourseFloatWindowManager;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.course.ChapterBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.databinding.ActivityCourseDetailBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.event.PayResultEvent;
import com.minelio.szy.fragment.CourseChapterFragment;
import com.minelio.szy.fragment.CourseDescFragment;
import com.minelio.szy.fragment.CourseTextFragment;
import com.minelio.szy.mvp.presenter.CoursePresenter;
import com.minelio.szy.mvp.view.CourseView;
import com.minelio.szy.mvp.view.common.CollectView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.AnimationUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.utils.share.ShareBoardManager;
import com.minelio.szy.utils.share.ShareInfo;
import com.minelio.szy.widget.dialog.CourseTeacherDialog;
import com.mvp.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailActivity extends BaseMvpActivity<ActivityCourseDetailBinding,
        CoursePresenter> implements View.OnClickListener, CourseView, CollectView {

    /**
     * Starts the screen with only an id, so initView leaves courseBean null and initData fetches
     * it. Unlike the bean overload, it adds no flags and needs a non-null context.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("extra_id", courseId);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with a full bean so initData can show it without a fetch. A null context
     * falls back to the application instance. Any context that is not a BaseMvpActivity gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from outside an
     * activity.
     */
    public static void start(Context context, CourseBean courseBean) {
        if (context == null) {
            context = MainApplication.getInstance();
        }
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("extra_data", courseBean);
        if (!(context instanceof BaseMvpActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The one course on screen. showCourseDetail replaces it, and the collect and pay handlers
     * change is_collects, is_buy and sell_number in place.
     */
    private CourseBean courseBean;
    /**
     * Stays null until a CourseChapterEvent matches a chapter; finish and saveChapterSeek skip
     * their work while it is null.
     */
    private ChapterBean currentPlayChapter;//当前正在播放的子课程
    private BaseFragmentPagerAdapter<Fragment> mAdapter;
    /**
     * Id used for detail requests; it comes from extra_id, otherwise from the bean's id, and is
     * reused for the refetch after login.
     */
    private String goodsId;
    /**
     * Set only by getBuyCourseDetailSuccess; stays null before that, yet freeGet and onError still
     * put it into their PayResultEvent.
     */
    private String buyGoodsId;//购买课程
    /**
     * Set in finish when playback moves to the floating window; onPause then skips
     * saveChapterSeek.
     */
    private boolean finishAndToFloatWindow;

    //购买按钮
    private final CommonCallback mBuyCallback = result -> {
        if (!ActionUtil.isLoginForResult(CourseDetailActivity.this, true)) {
            return;
        }
        if (courseBean == null || courseBean.is_buy == 1) {
            return;
        }
        //课程领取接口
        courseTake();
    };

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    public boolean statusBarsLight() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(mContext, R.color.msb_bg_black);
        getWindow().setBackgroundDrawableResource(R.color.msb_white);
        // The id extra wins, and the bean extra is read only when the id is empty. With neither
        // extra the screen finishes and returns, skipping all the view setup below.
        goodsId = getIntent().getStringExtra("extra_id");
        if (TextUtils.isEmpty(goodsId)) {
            courseBean = (CourseBean) getIntent().getSerializableExtra("extra_data");
            if (courseBean == null) {
                finish();
                return;
            }
            goodsId = courseBean.id;
        }
        // Calls the floating-window manager's onDestroy each time this screen is set up; finish is
        // where a new floating window is shown.
        CourseFloatWindowManager.getInstance().onDestroy();

        viewBinding.viewPager.setAdapter(mAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager()));
        // ViewPager keeps this many pages alive on each side of the current one, so with at most
        // three tabs every fragment stays created.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.courseDetailTab.setupWithViewPager(viewBinding.viewPager);

        // Fades the title bar in as the header collapses. Example: with a player height of 600 and
        // an offset of -300, the ratio is 0.5 and alpha is (int)127.5 = 127, with the white arrow.
        // At an offset of 600 or more the bar is opaque with the black arrow. If the height is
        // still 0 before layout, an offset of 0 takes the opaque branch, so the division by zero
        // never happens.
        AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            int playerHeight = viewBinding.courseDetailPlayerView.getHeight();
            if (Math.abs(verticalOffset) >= playerHeight) {
                viewBinding.titleView.getBackground().mutate().setAlpha(255);
                viewBinding.titleView.setLeftIv(R.mipmap.ic_arrow_left_black);
            } else {
                float ratio = Math.abs(verticalOffset) * 1.0f / playerHeight;
                viewBinding.titleView.getBackground().mutate().setAlpha((int) (ratio * 255f));
                viewBinding.titleView.setLeftIv(R.mipmap.ic_arrow_left_white);
            }
            if (verticalOffset != 0) {
                // A nonzero offset is fed to onScrollListener as a dragging state, so the teacher
                // button hides and its reshow is rescheduled, just as when a list scrolls.
                onScrollListener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_DRAGGING);//自定义的滚动处理
            }
        };
        viewBinding.headerView.addOnOffsetChangedListener(onOffsetChangedListener);
        // Starts transparent to match offset 0, before the listener has fired.
        viewBinding.titleView.getBackground().mutate().setAlpha(0);

        viewBinding.courseDetailWantLearnTv.setOnClickListener(this);
        viewBinding.courseDetailShareTv.setOnClickListener(this);
        viewBinding.courseDetailTeacherTv.setOnClickListener(this);

        viewBinding.courseDetailPlayerView.setBuyClickCallback(mBuyCallback);
    }

    @Override
    protected void initData() {
        // With only an id, fetch the course; the result arrives in getCourseDetailSuccess. A bean
        // from the intent is shown directly.
        if (courseBean == null) {
            Logger.log("\u52a0\u8f7d\u6570\u636e1", Log.INFO, "fkj");
            mPresenter.getCourseDetail(goodsId);
        } else {
            Logger.log("\u52a0\u8f7d\u6570\u636e2", Log.INFO, "fkj");
            showCourseDetail(courseBean);
        }
    }

    /**
     * Stores the bean and refreshes every view from it, then calls setPagers. It runs again after
     * each paid event and each refetch, so each step must tolerate being repeated; setPagers
     * builds the fragments only on the first call.
     */
    private void showCourseDetail(CourseBean courseBean) {
        this.courseBean = courseBean;
        Logger.log("is_buy:" + courseBean.is_buy, Log.INFO, "fkj");

        viewBinding.courseDetailTitleTv.setText(this.courseBean.title);
        viewBinding.courseDetailDescTv.setText(this.courseBean.subtitle);
        // For an owned course the price is removed from the layout (GONE), while the count keeps
        // its space (INVISIBLE).
        if (courseBean.is_buy == 1) {
            viewBinding.courseDetailPriceTv.setVisibility(View.GONE);
            viewBinding.courseDetailCountTv.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.courseDetailPriceTv.setVisibility(View.VISIBLE);
            viewBinding.courseDetailCountTv.setVisibility(View.VISIBLE);
        }
        ViewUtil.showCoursePrice(viewBinding.courseDetailPriceTv, this.courseBean.price, true);
        // The learner count is sell_number followed by a fixed suffix string.
        String buyNumValue = this.courseBean.sell_number + "\u4eba\u6b63\u5728\u5b66\u4e60";
        viewBinding.courseDetailCountTv.setText(buyNumValue);
        viewBinding.courseDetailWantLearnTv.setSelected(this.courseBean.is_collects == 1);//是否收藏
        //播放器设置
        viewBinding.courseDetailPlayerView.isBuy(this.courseBean.is_buy);
        viewBinding.courseDetailPlayerView.setType(this.courseBean.type);
        viewBinding.courseDetailPlayerView.setPrice(this.courseBean.price, this.courseBean.type);
        viewBinding.courseDetailPlayerView.showCover(OssUtils.getQualityImage(this.courseBean.cover, 72));
        //是否有老师咨询弹窗
        int isTeacherBtnVisible = this.courseBean.exclusive_teacher == null || TextUtils.isEmpty(this.courseBean.exclusive_teacher.account) ?
                View.GONE : View.VISIBLE;
        viewBinding.courseDetailTeacherTv.setVisibility(isTeacherBtnVisible);

        setPagers();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a course is loaded.
        if (courseBean == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.course_detail_want_learn_tv) {//我要学习
            // Needs login. The reply comes back as collectSuccess, which flips the local flag.
            if (ActionUtil.isLogin(mContext, true)) {
                mPresenter.wantLean(courseBean.id);
            }
        } else if (id == R.id.course_detail_share_tv) {//分享
            //分享按钮
            ShareInfo shareInfo = courseBean.getShareInfo(currentPlayChapter);
            shareInfo.teacherName = courseBean.teacher_info.teacher_name;
            shareInfo.posterTitle = courseBean.title;
            shareInfo.id = courseBean.id;
            shareInfo.sharetype = "course";
            ShareBoardManager.getInstance().setActivity(mContext).showShare(shareInfo);
        } else if (id == R.id.course_detail_teacher_tv) {//老师咨询按钮
            if (courseBean != null && courseBean.exclusive_teacher != null &&
                    !TextUtils.isEmpty(courseBean.exclusive_teacher.account)) {
                // Animates the teacher button in before the dialog opens.
                AnimationUtil.courseTeacherBtnIn(viewBinding.courseDetailTeacherTv);
                CourseTeacherDialog.showDialog(mContext, courseBean.exclusive_teacher);
            }
        }
    }

    @Override
    protected CoursePresenter getPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the system UI flags on every resume, matching whether the player is currently
        // fullscreen.
        setSystemUiVisibility(viewBinding.courseDetailPlayerView.isFullScreen() ? Configuration.ORIENTATION_LANDSCAPE
                : Configuration.ORIENTATION_PORTRAIT);
        // Nothing to resume without a video player, and nothing while the course is still
        // unloaded.
        if (viewBinding.courseDetailPlayerView.getVideoPlayer() == null) {
            return;
        }
        if (courseBean != null) {
            viewBinding.courseDetailPlayerView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback, and saves progress unless finish has already handed playback to the
        // floating window.
        if (viewBinding.courseDetailPlayerView.getVideoPlayer() == null) {
            return;
        }
        viewBinding.courseDetailPlayerView.onPause();
        if (!finishAndToFloatWindow) {
            saveChapterSeek();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the base class tears down the activity.
        if (viewBinding.courseDetailPlayerView.getVideoPlayer() != null) {
            viewBinding.courseDetailPlayerView.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (courseBean != null && courseBean.type == 2 &&
                currentPlayChapter != null && viewBinding.courseDetailPlayerView.isPlaying()) {
            finishAndToFloatWindow = true;
            CourseFloatWindowManager.getInstance().showFloatWindow(courseBean, currentPlayChapter,
                    viewBinding.courseDetailPlayerView.getCurrentPlayingUrl(), viewBinding.courseDetailPlayerView.getCurrentPosition());
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, Back calls requestFullscreen on the player and returns instead of closing
        // the screen.
        if (viewBinding.courseDetailPlayerView.isFullScreen()) {
            viewBinding.courseDetailPlayerView.requestFullscreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //重写该方法以支持应用内全屏
        ViewGroup viewGroup = (ViewGroup) viewBinding.courseDetailPlayerView.getParent();
        if (viewGroup == null) {
            super.onConfigurationChanged(newConfig);
            return;
        }
        viewGroup.removeView(viewBinding.courseDetailPlayerView);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtil.dp2px(208));
            viewBinding.courseDetailPlayerView.setLayoutParams(params);
            viewBinding.headerView.addView(viewBinding.courseDetailPlayerView, 0);
            viewBinding.courseDetailPlayerView.setFullScreenModel(false);
        } else {
            viewBinding.courseDetailPlayerView.setFullScreenModel(true);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mRootView.addView(viewBinding.courseDetailPlayerView, params);
        }
        // Flags are applied after the move so they match the new orientation.
        setSystemUiVisibility(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void isCollected(CollectResult result) {

    }

    @Override
    public void collectSuccess(CollectResult result) {
        // Flips is_collects on every success without reading the result, so each success counts as
        // one toggle.
        courseBean.is_collects = courseBean.is_collects == 1 ? 0 : 1;
        viewBinding.courseDetailWantLearnTv.setSelected(courseBean.is_collects == 1);

    }

    @Override
    public void getCourseDetailSuccess(boolean isRealName, CourseBean.CourseDetailResult result) {
        Logger.log("\u52a0\u8f7d\u6570\u636e3" + ((courseBean == null) ? "courseBean\u4e3a\u7a7a" : courseBean.is_buy), Log.INFO, "fkj");
        // When isRealName is set and the course already on screen is owned, a paid PayResultEvent
        // is posted without a count increase, and its handler redraws instead. The check uses the
        // existing bean, not result.data.
        if (isRealName) {
            if (courseBean != null && courseBean.is_buy == 1) {
                Logger.log("\u52a0\u8f7d\u6570\u636e4", Log.INFO, "fkj");
                EventBus.getDefault().post(new PayResultEvent(courseBean.id, courseBean.goods_id, 1, "", false));
                return;
            }
        }
        Logger.log("\u52a0\u8f7d\u6570\u636e5", Log.INFO, "fkj");
        // Otherwise the fetched bean replaces the current one and the screen is redrawn.
        showCourseDetail(result.data);
    }

    @Override
    public void getCourseListSuccess(CourseBean.CourseListResult result) {

    }

    @Override
    public void getCategoryGoodsListSuccess(CourseBean.CourseListResult result) {

    }

    @Override
    public void getCourseOrderListSuccess(CourseOrderBean.CourseOrderListResult result) {

    }

    @Override
    public void getCourseVideoUrlSuccess(CourseVideoInfoBean.CourseVideoInfoResult result) {
        // Ignores replies with no play info. It also ignores replies whose VideoId differs from
        // the current chapter's video_id, as happens when the user switched chapters before the
        // reply arrived.
        if (result.data == null || result.data.PlayInfoList == null || ArrayUtil.isEmpty(result.data.PlayInfoList.PlayInfo)) {
            return;
        }
        if (!TextUtils.equals(currentPlayChapter.video_id, result.data.VideoBase.VideoId)) {
            return;
        }
        // Caches the play info on the chapter so a later switch back plays it without another
        // request, then starts from the beginning.
        currentPlayChapter.playInfo = result.data;
        changePlayerUrl(true);
    }

    @Override
    public void getCourseModuleSuccess(CourseBean.CourseModuleListResult result) {

    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult result) {

    }

    @Override
    public void getCourseTextSuccess(CourseBean.CourseTextResult result) {

    }

    @Override
    public void getBuyCourseDetailSuccess(CourseBean.CourseDetailResult result) {
        // Free-claim chain: the fetched course id becomes buyGoodsId and goes to repPay, whose
        // outcome arrives as freeGet or getRePayInfoError.
        buyGoodsId = String.valueOf(result.data.id);
        Logger.log("\u76f4\u63a5\u9886\u53d62--repPay" + buyGoodsId, Log.INFO, "fkj");
        mPresenter.repPay(buyGoodsId);
    }

    @Override
    public void getBuyCourseDetailFailed(ApiException apiException) {
        // With no exception a fixed message is shown; otherwise the toast shows the exception's
        // code and message.
        dismissLoading();
        if (apiException == null) {
            ToastUtils.toast("\u83b7\u53d6\u5546\u54c1\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        } else {
            ToastUtils.toast("\u7f51\u7edc\u72b6\u6001\u7801\uff1a" + apiException.getCode() + " \u63cf\u8ff0\uff1a" + apiException.getMsg());
        }
    }

    @Override
    public void onError(ApiException apiException) {
        // The base handling runs first. When the message equals the fixed server text, the course
        // is marked bought through a PayResultEvent with isNeddAdd false, so the learner count is
        // not raised.
        super.onError(apiException);
        Logger.log("\u76f4\u63a5\u9886\u53d65--onError" + apiException.getMsg(), Log.INFO, "fkj");
        //用户已购买该课程时直接按购买成功处理
        if ("\u7528\u6237\u5df2\u6709\u8be5\u8bfe\u7a0b\u4e0d\u80fd\u91cd\u590d\u8d2d\u4e70".equals(apiException.getMsg())) {
            Logger.log("\u91cd\u590d\u8d2d\u4e70\uff0c\u76f4\u63a5\u663e\u793a\u8d2d\u4e70\u72b6\u6001--onError" + apiException.getMsg(), Log.INFO, "fkj");
            EventBus.getDefault().post(new PayResultEvent(courseBean.id, buyGoodsId, 1, "3", false));
        }
    }

    /**
     * The same text, msg or a fixed fallback when msg is empty, goes both to the pay log file and
     * to the toast.
     */
    @Override
    public void getRePayInfoError(String msg) {
        dismissLoading();
        Logger.log("\u76f4\u63a5\u9886\u53d64--getRePayInfoError", Log.INFO, "fkj");
        PayLog.logFile(mContext, TextUtils.isEmpty(msg) ? "\u9884\u652f\u4ed8\u652f\u4ed8\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" : msg);
        ToastUtils.toast(TextUtils.isEmpty(msg) ? "\u9884\u652f\u4ed8\u652f\u4ed8\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" : msg);
    }

    @Override
    public void freeGet(OrderBean bean) {
        dismissLoading();
        Logger.log("\u76f4\u63a5\u9886\u53d63--freeGet", Log.INFO, "fkj");
        ToastUtils.toast("\u514d\u8d39\u83b7\u53d6\u6210\u529f");
        PayLog.logFile(mContext, "\u514d\u8d39\u83b7\u53d6\u6210\u529f");
        EventBus.getDefault().post(new PayResultEvent(courseBean.id, buyGoodsId, 1, "3", true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultEvent event) {
        PayLog.logFile(mContext, event == null ? "\u652f\u4ed8\u7ed3\u679c\u56de\u8c03\u4fe1\u606f\u4e3a\u7a7a" : new Gson().toJson(event));
        if (event == null || courseBean == null || !TextUtils.equals(event.courseId, courseBean.id)) {
            return;
        }
        if (event.payStatus == 1) {
            courseBean.is_buy = 1;
            Logger.log("\u52a0\u8f7d\u6570\u636e6", Log.INFO, "fkj");
            if (event.isNeddAdd) {
                courseBean.sell_number++;
            }
            showCourseDetail(courseBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.CourseChapterEvent event) {
        if (courseBean == null) {
            return;
        }
        if (courseBean.is_buy != 1 && event.bean.audition_time <= 0) {
            viewBinding.courseDetailPlayerView.onPause();
            viewBinding.courseDetailPlayerView.showToBuyView(true);
            ToastUtils.toast(courseBean.price > 0 ? "\u8d2d\u4e70\u53ef\u89c2\u770b" : "\u9886\u53d6\u53ef\u89c2\u770b");
            EventBus.getDefault().post(new Events.CourseChapterTextEvent(null, courseBean.price));
        } else {
            boolean hasChange = false;
            for (CourseBean.ChapterListBean bean : courseBean.course_list) {
                if (!TextUtils.equals(bean.series_id, event.bean.series_id)) {
                    continue;
                }
                for (ChapterBean chapterBean : bean.branch) {
                    if (TextUtils.equals(chapterBean.course_id, event.bean.course_id)) {
                        // Tapping the chapter already playing leaves hasChange false, so
                        // changePlayerUrl(false) resumes it without restarting.
                        hasChange = !chapterBean.equals(currentPlayChapter);
                        if (hasChange) {
                            //保存之前的播放进度
                            saveChapterSeek();
                            //切换到新的章节
                            currentPlayChapter = chapterBean;
                        }
                        break;
                    }
                }
                break;
            }
            // If nothing matched, the chapter that was already playing is kept and continues with
            // hasChange false; only when there was none does the handler stop.
            if (currentPlayChapter == null) {
                return;
            }
            // Plays only when the chapter has audition time or the course is owned; the text tab
            // is then told which chapter is playing.
            if (currentPlayChapter.audition_time > 0 || courseBean.is_buy == 1) {
                changePlayerUrl(hasChange);
                EventBus.getDefault().post(new Events.CourseChapterTextEvent(currentPlayChapter, courseBean.price));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events.VideoSpeedEvent event) {
        // Forwards the chosen speed and its label to the player.
        viewBinding.courseDetailPlayerView.setSpeed(event.speed, event.text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent event) {
        // The event is acted on only when login is confirmed, after which the course is fetched
        // again with the extra true argument.
        if (!ActionUtil.isLogin(mContext, false)) {
            return;
        }
        mPresenter.getCourseDetail(goodsId, true);
    }

    private void setSystemUiVisibility(int orientation) {
        // Landscape sets the immersive full-screen flags; portrait passes 0, which clears them
        // all.
        int uiFlags = 0;
        boolean isFullScreen = orientation == Configuration.ORIENTATION_LANDSCAPE;
        //实现全屏功能
        if (isFullScreen) {
            uiFlags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
            uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        mRootView.setSystemUiVisibility(uiFlags);
    }

    private void setPagers() {
        Logger.log("\u8bbe\u7f6eviewpager\u6570\u636e1", Log.INFO, "fkj");
        // Fragments are built only while the adapter is empty, so redraws only re-run the tab
        // switch. For a course of type 2, the text tab is inserted at index 1, giving the order
        // chapters, text, description; otherwise the order is chapters, description.
        if (mAdapter.getCount() == 0) {
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();

            CourseChapterFragment chapterFragment = CourseChapterFragment.getInstance(courseBean);
            CourseDescFragment descFragment = CourseDescFragment.getInstance(courseBean);
            chapterFragment.setOnScrollCallback(onScrollListener);
            descFragment.setOnScrollCallback(onScrollListener);
            fragments.add(chapterFragment);
            fragments.add(descFragment);
            titles.add("\u76ee\u5f55");
            titles.add("\u7b80\u4ecb");
            if (courseBean.type == 2) {
                CourseTextFragment textFragment = CourseTextFragment.getInstance(courseBean);
                textFragment.setOnScrollCallback(onScrollListener);
                fragments.add(1, textFragment);
                titles.add(1, "\u6587\u7a3f");
            }
            mAdapter.setTitles(titles);
            mAdapter.setFragments(fragments);
            mAdapter.notifyDataSetChanged();
        }
        switchTabAuto();
    }

    private void switchTabAuto() {
        // Posted so it runs after the adapter change has been applied. An owned course opens the
        // first tab; an unowned one opens the last, which is the description with either two or
        // three tabs.
        viewBinding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (1 == courseBean.is_buy) {//已购买
                    viewBinding.viewPager.setCurrentItem(0, true);
                } else {
                    viewBinding.viewPager.setCurrentItem(mAdapter.getCount() - 1, true);
                }
            }
        });
    }

    /**
     * 切换播放子课程
     */
    private void changePlayerUrl(boolean needBegin) {
        // Without cached play info, asks for the URL; getCourseVideoUrlSuccess caches it and calls
        // back here with true. With cached info, sets the title to the chapter name and starts
        // play with the chapter's audition limit and saved seek.
        if (currentPlayChapter.playInfo == null) {
            mPresenter.getCourseVideoUrl(currentPlayChapter.video_id, courseBean.id);
        } else {
            currentPlayChapter.playInfo.VideoBase.Title = currentPlayChapter.course_name;
            viewBinding.courseDetailPlayerView.startPlay(currentPlayChapter.playInfo, needBegin, currentPlayChapter.audition_time,
                    currentPlayChapter.seek);
        }
    }

    /**
     * 保存播放进度
     */
    private void saveChapterSeek() {
        // Progress is kept only for owned courses with a chosen chapter. The position is divided
        // by 1000 with integer division, so 125400 is saved as 125.
        if (courseBean != null && courseBean.is_buy == 1 && currentPlayChapter != null) {
            DataUtil.saveChapterSeek(currentPlayChapter, viewBinding.courseDetailPlayerView.getCurrentPosition() / 1000,
                    courseBean.id);
        }
    }

    /**
     * Runs with a delay, so it checks viewBinding before animating the teacher button back in.
     */
    private final Runnable btnAnimRunnable = () -> {
        if (viewBinding != null) {
            AnimationUtil.courseTeacherBtnIn(viewBinding.courseDetailTeacherTv);
        }
    };
    //列表滑动时收起老师咨询按钮，停止2秒后再展开
    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (viewBinding.courseDetailTeacherTv.getVisibility() != View.VISIBLE) {
                return;
            }
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                AnimationUtil.courseTeacherBtnOut(viewBinding.courseDetailTeacherTv);
            }
            mRootView.removeCallbacks(btnAnimRunnable);
            mRootView.postDelayed(btnAnimRunnable, 2000L);
        }
    };

    /**
     * 课程领取
     * 点击领取后跳转支付或者免费领取
     */
    private void courseTake(){
        // A price above 0 opens the purchase screen by course id; otherwise the free chain starts
        // with getBuyCourseDetail.
        if (courseBean.price - 0 > 0) {//价格>0，跳转支付页
            CoursePurchaseActivity.start(mContext, courseBean.id);
        } else {//免费领取
            Logger.log("\u76f4\u63a5\u9886\u53d61--getBuyCourseDetail" + courseBean.id, Log.INFO, "fkj");
            mPresenter.getBuyCourseDetail(courseBean.id);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        // Registers this activity on EventBus so the @Subscribe handlers above receive events.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("\u767b\u5f55\u540e\u6267\u884c\u9886\u53d6\u64cd\u4f5c" + requestCode + "  " + resultCode, Log.INFO, "fkj");
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999, and only with a logged-in user, continues the claim.
        if (9999 == requestCode && ActionUtil.isLogin(mContext, false)) {
            Logger.log("\u767b\u5f55\u540e\u6267\u884c\u9886\u53d6\u64cd\u4f5c", Log.INFO, "fkj");
            courseTake();
        }
    }

}
