/*
 * Plays one course video in an IjkVideoView inside this layout, with a seek bar, play/pause
 * button, speed popup, fullscreen toggle and a trial limit for courses not bought. startPlay picks
 * the HD entry (else the first), sizes the view, fills the seek bar from the declared duration and
 * saved position, attaches or reloads the player and starts it. While playing, a handler re-posts
 * a one-second tick that moves the seek bar and, when not bought, pauses and shows the buy panel
 * once the trial limit is reached. Player callbacks and clicks drive shared pause/resume UI
 * helpers, and completion posts a chapter-complete event on EventBus.
 */
package com.minelio.szy.widget.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.FileUtils;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.base.callback.DoubleClickListener;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.databinding.ViewVideoCourseBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.utils.AnimationUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.VideoPlayUtil;
import com.minelio.szy.widget.popupwindow.VideoSpeedPopupWindow;
import com.player.widget.media.IjkVideoView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 课程详情视频播放器
 */
public class VideoPlayerViewCourse extends RelativeLayout implements View.OnClickListener, MsbVideoView,
    IMediaPlayer.OnCompletionListener,
    IMediaPlayer.OnErrorListener,
    IMediaPlayer.OnInfoListener,
    IMediaPlayer.OnPreparedListener {

  private static final String TAG = VideoPlayerViewCourse.class.getSimpleName();

  /**
   * Seconds of playback from which, when not bought, each progress update slides the trial strip
   * left by the buy button's width.
   */
  public static final int TRANS_BUY_VIEW = 5;

  /**
   * Compared against PlayInfoBean.Definition; startPlay searches only for DEFINITION_HD.
   */
  public static final String DEFINITION_AUTO = "AUTO";
  public static final String DEFINITION_FD = "FD";
  public static final String DEFINITION_SD = "SD";
  public static final String DEFINITION_HD = "HD";
  public static final String DEFINITION_OD = "OD";

  private final ViewVideoCourseBinding viewBinding;
  private CourseVideoInfoBean videoInfoBean;
  private CommonCallback buyClickCallback;
  private IjkVideoView mVideoPlayer;
  private VideoSpeedPopupWindow popupWindow;
  /**
   * Type 1 shows the fullscreen button and hides the speed label, and only type 1 auto-hides the
   * controls and hides the cover once playing.
   */
  private int type;
  private boolean fullModel;
  /**
   * When false, playback is stopped at auditionLimit seconds by setProgress, onResume and the seek
   * bar.
   */
  private boolean isBuy;

  private CourseVideoInfoBean.PlayInfoBean playInfoBean;
  /**
   * In seconds, the same unit as the seek bar and the progress tick.
   */
  private int auditionLimit; // 试听时长
  /**
   * Milliseconds before showControlViewRunnable hides the controls.
   */
  private final int SHOW_CONTROL_VIEW = 5000; // 5S 后隐藏控制栏
  private final Handler mHandler = new Handler();

  /**
   * Monitor notified by onCompletion and onError, waking any thread waiting on it.
   */
  private final Object SYNC_Playing = new Object();

  /**
   * Starts at 1, so the setSpeed(1, ...) call at the end of startPlay returns early unless the
   * speed was changed.
   */
  private float currentSpeed = 1f;

  public VideoPlayerViewCourse(@NonNull Context context) {
    this(context, null);
  }

  public VideoPlayerViewCourse(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoPlayerViewCourse(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as parent attaches the layout's children directly to this view.
    viewBinding = ViewVideoCourseBinding.inflate(LayoutInflater.from(context), this);
    setBackgroundResource(R.color.msb_bg_black);
    initView();
  }

  /**
   * 定时更新视频播放进度
   */
  private final Runnable updateProgressRunnable = () -> {
    // Converts milliseconds to whole seconds (12,750 ms gives 12) and reschedules itself, so the
    // tick repeats until stopUpdateProgress removes it.
    if (mVideoPlayer == null) {
      stopUpdateProgress();
    } else {
      int progress = mVideoPlayer.getCurrentPosition() / 1000;
      setProgress(progress);
      startUpdateProgress();
    }
  };

  private void startUpdateProgress() {
    // Removing first keeps at most one tick pending even when called repeatedly.
    stopUpdateProgress();
    mHandler.postDelayed(updateProgressRunnable, 1000);
  }

  private void stopUpdateProgress() {
    mHandler.removeCallbacks(updateProgressRunnable);
  }

  /**
   * Takes seconds; also reached from onProgressChanged, so seek bar writes here re-enter this
   * method.
   */
  private void setProgress(int progress) {
    if (viewBinding == null) return;
    if (!isBuy) {
      // With auditionLimit 60, the tick reporting 60 pauses playback and shows the buy panel.
      if (progress >= auditionLimit) {
        onPause();
        showAuditionCompletion();
      } else if (progress >= TRANS_BUY_VIEW) {
        AnimationUtil.translateLeft(viewBinding.videoAuditionLl, viewBinding.videoDetailBuyBtn.getWidth());
      }
    }

    // Writing the seek bar fires onProgressChanged, which calls back here with the same value;
    // this check ends that second call without another write.
    if (progress != viewBinding.homeVideoSb.getProgress())
      viewBinding.homeVideoSb.setProgress(progress);

    viewBinding.videoDetailTimePlayingTv.setText(StringUtils.formatTime(progress));
  }

  /**
   * 隐藏控制界面
   */
  private final Runnable showControlViewRunnable = new Runnable() {
    @Override
    public void run() {
      // Other types keep the controls visible.
      if (type == 1) {
        viewBinding.videoControlLl.setVisibility(GONE);
        viewBinding.videoDetailFullscreenTitleLl.setVisibility(GONE);
      }
    }
  };

  /**
   * 拖动进度条跳转播放位置
   */
  private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Runs the trial check for drags and programmatic changes alike.
      setProgress(progress);
      Logger.log("onProgressChangedprogress" + progress + "fromUser" + fromUser, 4, TAG);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      // Pauses and cancels the auto-hide while the thumb is held.
      onPause();
      mHandler.removeCallbacks(showControlViewRunnable);
      Logger.log("onStartTrackingTouch", 4, TAG);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      Logger.log("onStopTrackingTouch", 4, TAG);
      int progress = seekBar.getProgress();
      // Dropping past the limit shows the buy panel without seeking, leaving playback paused and
      // the auto-hide unposted.
      if (!isBuy && progress >= auditionLimit) {
        showAuditionCompletion();
        return;
      }
      if (mVideoPlayer != null) {
        // Seek bar holds seconds; the player expects milliseconds.
        seekTo(progress * 1000);
        onResume();
      }
      mHandler.postDelayed(showControlViewRunnable, SHOW_CONTROL_VIEW);
    }
  };

  private void seekTo(int position) {
    mVideoPlayer.pause();

    // Truncates to whole seconds: 12,750 becomes 12,000.
    int time = (position / 1000) * 1000;
    mVideoPlayer.seekTo(time);
  }

  private final IjkVideoView.ShowLoadingViewListener mShowLoadingViewListener = new IjkVideoView.ShowLoadingViewListener() {
    @Override
    public void showLoadingView(boolean show) {
      // Spinner visibility follows the player's loading state.
      viewBinding.courseDetailPb.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  };

  private void initVideoPlayer() {
    // The player fills this layout.
    mVideoPlayer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    mVideoPlayer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

    mVideoPlayer.setOnPreparedListener(this);
    mVideoPlayer.setOnCompletionListener(this);
    mVideoPlayer.setOnErrorListener(this);
    mVideoPlayer.setOnInfoListener(this);
    // Without looping, onCompletion fires at the end of the video.
    mVideoPlayer.setLooping(false);
    mVideoPlayer.setShowLoadingViewListener(mShowLoadingViewListener);
  }

  private void setOnPauseUI() {
    stopUpdateProgress();
    viewBinding.videoDetailStartIv.setSelected(false);
    // Clearing checked stops the start button from reloading through startPlay on the next tap.
    viewBinding.videoDetailStartIv.setChecked(false);
  }

  /**
   * With true, also starts the progress tick, sets the cover and schedules the auto-hide; with
   * false, only hides the buy panel and selects the button.
   */
  private void setOnResumeUI(boolean isBofFang) {
    showToBuyView(false);
    viewBinding.videoDetailStartIv.setSelected(true);
    if (isBofFang) {
      startUpdateProgress();
      // Type 1 hides the cover while playing; other types keep it visible.
      viewBinding.videoViewCoverIv.setVisibility(type == 1 ? GONE : VISIBLE);
      mHandler.postDelayed(showControlViewRunnable, SHOW_CONTROL_VIEW);
    }
  }

  private void setSeekbarAndTotalTime(int totalDuration, int seekPos) {
    // Max and progress are in seconds, from millisecond inputs.
    viewBinding.homeVideoSb.setMax(totalDuration / 1000);
    viewBinding.homeVideoSb.setProgress(seekPos / 1000);

    viewBinding.videoDetailTimeTv.setText(StringUtils.formatTime(totalDuration / 1000));
  }

  private void initPlayerHeight() {
    // Outside fullscreen, height equals screen width divided by the aspect ratio: width 1080 with
    // a 1920x1080 video gives 1080 / 1.777… = 607.
    if (!isFullScreen() && playInfoBean != null && playInfoBean.Width > 0 && playInfoBean.Height > 0) {
      int width = DeviceUtil.getScreenWidth();
      float scale = playInfoBean.Width * 1.0f / playInfoBean.Height;
      int height = (int) (width / scale);
      getLayoutParams().height = height;
    }
  }
  private void showAuditionCompletion() {
    // Hides the trial strip; the buy panel appears only when not bought, otherwise the controls
    // are shown.
    showAuditionView(false);
    showToBuyView(!isBuy);
  }

  private void showSetSpeedView() {
    if (mVideoPlayer == null) return;

    // Created on first use and reused afterwards.
    if (popupWindow == null) {
      popupWindow = new VideoSpeedPopupWindow(getContext());
    }

    popupWindow.showAtLocation(this, currentSpeed);
  }

  private void dismissSpeedPop() {
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }

  /**
   * 初始化一开始播放的页面
   */
  private void initView() {
    // 开始，暂停按钮，加了touch响应事件
    viewBinding.videoDetailStartIv.setOnTouchListener(new DoubleClickListener((eventType, view) -> {
      // Only event type 0 is handled; other types from DoubleClickListener do nothing.
      if (eventType == 0) {
        if (TextUtils.isEmpty(getCurrentPlayingUrl())) {
          ToastUtils.toast("视频加载出错");
        } else if (viewBinding.videoDetailStartIv.isChecked()) {
          viewBinding.videoDetailStartIv.setChecked(false);
          startPlay(videoInfoBean, false, auditionLimit, 0);
        } else {
          // Otherwise toggles between pause and resume.
          if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            onPause();
          } else {
            onResume();
          }
        }
      }
    }));
    //设置进度条，视频通过播放进度条进行跳转
    viewBinding.homeVideoSb.setOnSeekBarChangeListener(seekBarChangeListener);
    // Taps on the player itself reach the last branch of onClick and bring the controls back.
    setOnClickListener(this);
    viewBinding.videoDetailFullscreenIv.setOnClickListener(this);
    viewBinding.videoDetailBuyBtn.setOnClickListener(this);
    viewBinding.videoFinishCourseBuyBtn.setOnClickListener(this);
    viewBinding.backIv.setOnClickListener(this);
    viewBinding.videoDetailSpeedTv.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Both buttons toggle orientation; fullModel changes only through setFullScreenModel.
    if (id == R.id.video_detail_fullscreen_iv || id == R.id.back_iv) {
      // 点击全屏
      dismissSpeedPop();
      requestFullscreen();
    } else if (id == R.id.video_detail_buy_btn || id == R.id.video_finish_course_buy_btn) {
      // 去购买
      dismissSpeedPop();
      // The callback receives the id of the tapped buy button.
      if (buyClickCallback != null) buyClickCallback.callback(id);
    } else if (id == R.id.video_detail_speed_tv) {
      showSetSpeedView();
    } else {
      dismissSpeedPop();
      // Controls reappear only for type 1 while the buy panel is hidden; the title shows only in
      // fullscreen, and the auto-hide timer restarts.
      if (viewBinding.videoFinishCourseBuyLl.getVisibility() != View.VISIBLE && type == 1) {
        viewBinding.videoControlLl.setVisibility(View.VISIBLE);
        viewBinding.videoDetailFullscreenTitleLl.setVisibility(fullModel ? VISIBLE : GONE);
        mHandler.removeCallbacks(showControlViewRunnable);
        mHandler.postDelayed(showControlViewRunnable, SHOW_CONTROL_VIEW);
      }
    }
  }

  @Override
  public void onCompletion(IMediaPlayer iMediaPlayer) {
    synchronized (SYNC_Playing) {
      SYNC_Playing.notify();
    }
    // Filling the bar to its max also pauses playback when not bought and the limit is reached.
    setProgress(viewBinding.homeVideoSb.getMax());
    showAuditionCompletion();
    // 当前章节播放结束
    EventBus.getDefault().post(new Events.CourseChapterPlayCompleteEvent());
  }

  @Override
  public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
    // Returning false leaves info events unhandled.
    return false;
  }

  @Override
  public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
    synchronized (SYNC_Playing) {
      SYNC_Playing.notify();
    }
    // Marks the start button so the next tap calls startPlay, then stops playback; returns true to
    // mark the error handled.
    viewBinding.videoDetailStartIv.setChecked(true);
    onStop();
    return true;
  }

  @Override
  public void onPrepared(IMediaPlayer mp) {
    // The UI update is posted to the player's view; the check repeats inside since mVideoPlayer
    // may change before it runs.
    if (mVideoPlayer == null) return;
    mVideoPlayer.post(() -> {
      if (mVideoPlayer == null) return;
      // Replaces the declared duration from startPlay with the player's real duration.
      setSeekbarAndTotalTime(mVideoPlayer.getDuration(), mVideoPlayer.getCurrentPosition());
      setOnResumeUI(true);
    });

  }

  /**
   * @param isReload      是否重新加载
   * @param auditionLimit 可试听时长
   */
  public void startPlay(CourseVideoInfoBean videoInfoBean, boolean isReload, int auditionLimit, int userRecordPlayTime) {
    // Requires PlayInfoList.PlayInfo to be non-empty, since get(0) is the fallback.
    this.videoInfoBean = videoInfoBean;
    this.auditionLimit = auditionLimit;

    // Resets bar and time label; when not bought with auditionLimit 0, this call already meets the
    // limit.
    setProgress(0);

    // 视频地址
    List<CourseVideoInfoBean.PlayInfoBean> playInfoBeans = videoInfoBean.PlayInfoList.PlayInfo;
    this.playInfoBean = null;
    // First HD entry wins.
    for (CourseVideoInfoBean.PlayInfoBean playInfoBean : playInfoBeans) {
      if (TextUtils.equals(playInfoBean.Definition, DEFINITION_HD)) {
        this.playInfoBean = playInfoBean;
        break;
      }
    }

    // Refers to the field, since the loop variable is out of scope; falls back to the first entry.
    if (playInfoBean == null) {
      playInfoBean = playInfoBeans.get(0);
    }

    showAuditionView(true);

    initPlayerHeight();
    // 总时长
    int totalDuration = StringUtils.string2Int(playInfoBean.Duration) * 1000;
    // 已播放时长（用户记录播放时长）
    int seekPos = userRecordPlayTime * 1000;

    setSeekbarAndTotalTime(totalDuration, seekPos);

    viewBinding.videoDetailFullscreenTitleTv.setText(videoInfoBean.VideoBase.Title);

    // 视频地址
    String playUrl = StringUtils.parseFileNameBlank(playInfoBean.PlayURL);
    // An empty URL goes through onError, marking the button and stopping any current player.
    if (TextUtils.isEmpty(playUrl)) {
      onError(null, 0, 0);
      return;
    }

    // Reuses the player only when attached to this view, releasing it and setting render 2 on
    // reload; otherwise obtains one and wires its listeners.
    if (mVideoPlayer != null && mVideoPlayer.getParent() == this) {
      if (isReload) {
        mVideoPlayer.release(true);
        mVideoPlayer.setRender(2);
      }
    } else {
      setVideoPlayer(VideoPlayUtil.getVideoPlayer(this, isReload));
      initVideoPlayer();
    }

    // The original path is set every time; a new source is set only on reload.
    mVideoPlayer.setOriginalVideoPath(playUrl);
    // isReload 重新加载时需要设置视频地址
    if (isReload) {
      // 设置跳转时间
      mVideoPlayer.seekTo(seekPos);

      boolean isM3U8 = playUrl.toLowerCase().endsWith(".m3u8");
      boolean isHttpUrl = playUrl.toLowerCase().startsWith("http");
      // Plain http files go through a proxy for their host; HLS playlists and local paths stay as
      // given.
      if (!isM3U8 && isHttpUrl) {
        playUrl = VideoPlayUtil.getProxy(VideoPlayUtil.getHost(playUrl)).getProxyUrl(playUrl);
      }

      if (playUrl.toLowerCase().startsWith("http")) {
        // Passes 5 × 1024 × 1024 = 5,242,880 as the second argument.
        mVideoPlayer.setVideoURI(Uri.parse(playUrl), 5 * 1024 * 1024L);
      } else {
        // Drops everything up to the first colon: "file:/sdcard/a.mp4" becomes "/sdcard/a.mp4"; a
        // path without a colon is unchanged.
        int pos = playUrl.indexOf(":");
        if (pos > 0 && pos < playUrl.length()) {
          playUrl = playUrl.substring(playUrl.indexOf(":") + 1);
        }

        // Below API 24 a plain path is used; from 24 on, a file URI from FileUtils.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
          mVideoPlayer.setVideoPath(playUrl);
        } else {
          Uri videoUri = FileUtils.getFileUri(getContext(), new File(playUrl));
          mVideoPlayer.setVideoURI(videoUri);
        }
      }
    }
    mVideoPlayer.start();

    // On reload the tick is left to onPrepared; otherwise progress updates start at once.
    setOnResumeUI(!isReload);
    // The resume notice appears only when bought and at least one second was saved.
    showContinueTv(userRecordPlayTime);

    // 恢复播放倍速为一倍
    setSpeed(1, "1.0x");
  }

  public void onResume() {
    if (mVideoPlayer == null) return;
    // 未购买且已到试听时长则不再播放
    if (!isBuy) {
      // Position in seconds against the limit: 60.4 with a limit of 60 blocks resuming.
      float c = mVideoPlayer.getCurrentPosition() / 1000f;
      if (c >= auditionLimit) return;
    }
    // UI switches before start; a failing start routes to onError.
    setOnResumeUI(true);
    try {
      mVideoPlayer.start();
    } catch (Exception e) {
      Logger.logThrowable(e, Log.WARN);
      onError(null, 0, 0);
    }
  }

  /**
   * 暂停播放，显示暂停按钮
   */
  public void onPause() {
    if (mVideoPlayer == null) return;
    try {
      // When the player reports it cannot pause, nothing changes.
      if (mVideoPlayer.canPause()) {
        mVideoPlayer.pause();
        setOnPauseUI();
        Logger.log("onPause", 4, TAG);
      }
    } catch (Exception e) {
      Logger.logThrowable(e, Log.WARN);
      onError(null, 0, 0);
    }
  }

  public void onStop() {
    if (mVideoPlayer == null) return;
    // UI resets before stopPlayback, so it updates even if stopping throws; that exception is only
    // logged.
    setOnPauseUI();
    try {
      mVideoPlayer.stopPlayback();
      Logger.log("onStop", 4, TAG);
    } catch (Exception e) {
      Logger.logThrowable(e, Log.WARN);
    }
  }

  public int getCurrentPosition() {
    // Milliseconds; 0 when no player is attached.
    return mVideoPlayer == null ? 0 : mVideoPlayer.getCurrentPosition();
  }

  public String getCurrentPlayingUrl() {
    return playInfoBean == null ? null : playInfoBean.PlayURL;
  }

  public void showCover(String cover) {
    viewBinding.videoDetailStartIv.setSelected(true);

    // Without a cover, builds a snapshot URL from the current play URL.
    String coverUrl = TextUtils.isEmpty(cover) ? getCurrentPlayingUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast" : cover;
    ImgLoader.showImg(coverUrl, viewBinding.videoViewCoverIv);
    viewBinding.videoViewCoverIv.setVisibility(View.VISIBLE);
  }

  public boolean isPlaying() {
    return mVideoPlayer != null && mVideoPlayer.isPlaying();
  }

  public void setFullScreenModel(boolean fullScreenModel) {
    this.fullModel = fullScreenModel;
    viewBinding.videoDetailFullscreenIv.setSelected(fullModel);
    // Leaving fullscreen hides the title and recomputes the inline height.
    if (fullScreenModel) {
      viewBinding.videoDetailFullscreenTitleLl.setVisibility(VISIBLE);
    } else {
      viewBinding.videoDetailFullscreenTitleLl.setVisibility(GONE);
      initPlayerHeight();
    }
  }

  public boolean isFullScreen() {
    return fullModel;
  }

  public void isBuy(int isBuy) {
    Logger.log("设置是否购买参数1：" + isBuy, Log.INFO, "fkj");
    // Only the value 1 counts as bought.
    this.isBuy = isBuy == 1;
  }

  public void setType(int type) {
    this.type = type;
    if (type == 1) {
      viewBinding.videoDetailFullscreenIv.setVisibility(VISIBLE);
      viewBinding.videoDetailSpeedTv.setVisibility(GONE);
    } else {
      viewBinding.videoDetailFullscreenIv.setVisibility(GONE);
      viewBinding.videoDetailSpeedTv.setVisibility(VISIBLE);
    }
  }

  public void showToBuyView(boolean showBuyView) {
    Logger.log("判断是否免费领取3：" + showBuyView, Log.INFO, "fkj");
    Logger.log("判断是否免费领取4：" + isBuy, Log.INFO, "fkj");
    // Buy panel and controls are shown one at a time.
    viewBinding.videoFinishCourseBuyLl.setVisibility(showBuyView ? VISIBLE : GONE);
    viewBinding.videoControlLl.setVisibility(showBuyView ? GONE : VISIBLE);
  }

  public void showAuditionView(boolean showAuditView) {
    Logger.log("判断是否免费领取1：" + showAuditView, Log.INFO, "fkj");
    Logger.log("判断是否免费领取2：" + isBuy, Log.INFO, "fkj");
    // Shown only when requested and not bought.
    viewBinding.videoAuditionLl.setVisibility(showAuditView && !isBuy ? VISIBLE : GONE);
  }

  /**
   * 提示继续播放tv
   *
   * @param second 秒
   */
  public void showContinueTv(int second) {
    if (second >= 1 && isBuy) {
      viewBinding.videoDetailContinueTv.setText("上次收听至" + StringUtils.formatTimeCh(second) + "，正在续播");
      viewBinding.videoDetailContinueTv.setVisibility(VISIBLE);
      // The notice hides itself after 2000 ms.
      viewBinding.videoDetailContinueTv.postDelayed(
          () -> viewBinding.videoDetailContinueTv.setVisibility(GONE),
          2000);
    } else {
      viewBinding.videoDetailContinueTv.setVisibility(GONE);
    }
  }

  /**
   * 购买事件回调
   *
   * @param callback 回调事件
   */
  public void setBuyClickCallback(CommonCallback callback) {
    buyClickCallback = callback;
  }

  public void requestFullscreen() {
    // Casts the context to Activity, so the view must live in an Activity; orientation flips based
    // on fullModel.
    if (isFullScreen()) {
      ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
  }

  @Override
  public void setVideoPlayer(IjkVideoView ijkVideoView) {
    // Only stores the player; startPlay calls initVideoPlayer to wire its listeners.
    mVideoPlayer = ijkVideoView;
  }

  public IjkVideoView getVideoPlayer() {
    return mVideoPlayer;
  }

  public void setSpeed(float speed, String speedT) {
    // Equal or non-positive speeds are ignored; otherwise a player must already be attached.
    if (currentSpeed == speed) return;
    if (speed > 0) {
      currentSpeed = speed;
      mVideoPlayer.setSpeed(speed);
      viewBinding.videoDetailSpeedTv.setText(speedT);
    }
  }

  public void setPrice(double price, int isAinour) {
    // Price above 0 shows purchase wording and 0 shows free-claim wording; isAinour 1 picks the
    // "watch" text over the "listen" text.
    viewBinding.videoFinishCourseBuyBtn.setText(price > 0 ? "购买课程" : "0元领取");
    viewBinding.videoFinishCourseBuyTv.setText(price > 0 ? (isAinour == 1 ? "此课程为付费课程，请购买后观看" : "此课程为付费课程，请购买后听课") :
        (isAinour == 1 ? "此课程为免费课程，请领取后观看" : "此课程为免费课程，请领取后听课"));
    viewBinding.videoDetailBuyBtn.setText(price > 0 ? "购买" : "领取");
    viewBinding.videoDetailBuyTv.setText(price > 0 ? "正在试听，购买后可观看完整课程" : "正在试听，领取后可观看完整课程");
  }

}
