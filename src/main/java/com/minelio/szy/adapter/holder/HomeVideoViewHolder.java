/*
 * Binds one home-feed video item: it fills the avatar, caption, counters and follow/apply buttons
 * from a HomeVideoBean, and turns taps into comment, profile, follow, share and like actions. Each
 * click first passes SingleClickAspect's fast-repeat check, then onClickBody stores the view id in
 * clickActionId and doOnclick acts on it. The owner drives playback through onStart, onResume,
 * onPause and onDestroy. Starting or resuming posts a shown event every eight seconds and
 * registers on EventBus, and a login success received meanwhile replays the stored click at the
 * next onResume. Server results arrive through the FollowView and PraiseView callbacks, which
 * update the bean and views and broadcast the changes.
 */
package com.minelio.szy.adapter.holder;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.main.CommentNewActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.SingleClick;
import com.minelio.szy.base.SingleClickAspect;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.OssDownloadInfo;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.ItemListHomeVideoBinding;
import com.minelio.szy.event.CommentEvent;
import com.minelio.szy.event.DownloadVideoActionEvent;
import com.minelio.szy.event.Events;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.event.RefreshFollowEvent;
import com.minelio.szy.event.VideoDoubleClickEvent;
import com.minelio.szy.event.VideoPlayEvent;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.FollowView;
import com.minelio.szy.mvp.view.common.PraiseView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.utils.share.ShareBoardManager;
import com.minelio.szy.utils.share.ShareInfo;
import com.minelio.szy.utils.share.ShareUtils;
import com.like.view.LikeButton;
import com.like.view.OnLikeListener;
import com.mvp.base.MvpView;
import com.mvp.exception.ApiException;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder implements View.OnClickListener, FollowView, PraiseView {

    /**
     * Static description of onClick's execution, built once in the static block and reused to
     * create a join point on every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    /**
     * Sends follow, praise and download requests and reports results back through this holder's
     * view callbacks.
     */
    private final BasePresenter<? extends MvpView> mPresenter;
    /**
     * Set by bindData, even to null, and read by every action, callback and subscriber.
     */
    private HomeVideoBean videoBean;
    /**
     * Null if binding failed in the constructor; onStart, onResume, onPause, showCover,
     * followSuccess and the seek handler check for that before use.
     */
    private ItemListHomeVideoBinding viewBinding;
    /**
     * Set by the login-success subscriber; when non-null at onResume the click in clickActionId is
     * replayed and both are cleared.
     */
    private LoginEvent.LoginSuccessEvent loginSuccessEvent;
    /**
     * Id of the last tapped view, kept so doOnclick can run the same branch again after a login;
     * reset to 0 once replayed.
     */
    private int clickActionId;
    /**
     * Self-rescheduling shown-event task, created lazily in setOnResumeOthers and dropped in
     * onPause.
     */
    private Runnable runnable;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeVideoViewHolder.java", HomeVideoViewHolder.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.minelio.szy.adapter.holder.HomeVideoViewHolder", "android.view.View", "view", "", "void"), 237);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Wraps this call in a join point and hands it to the aspect advice instead of running the
        // click body directly.
        JoinPoint join_point = Factory.makeJP(onClickJoinPoint, this, this, view);
        SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
        onClickAdvice(this, view, join_point, aspectOf, (ProceedingJoinPoint) join_point);
    }

    private static final void onClickAdvice(HomeVideoViewHolder homeVideoViewHolder, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
        Object[] objArr = joinPoint2.getArgs();
        View view2 = null;
        int length = objArr.length;
        int i = 0;
        // Linear scan over the arguments that stops at the first View and leaves view2 null if
        // there is none.
        while (true) {
            if (i >= length) {
                break;
            } else if (objArr[i] instanceof View) {
                view2 = (View) objArr[i];
                break;
            } else {
                i++;
            }
        }
        if (view2 == null) {
            return;
        }
        Method method = ((MethodSignature) joinPoint2.getSignature()).getMethod();
        if (method == null) {
            return;
        }
        SingleClick singleClick = method.isAnnotationPresent(SingleClick.class) ? method.getAnnotation(SingleClick.class) : null;
        if (singleClick == null) {
            return;
        }
        if (!SingleClickAspect.isFastDoubleClick(view2, singleClick.value())) {
            onClickBody(homeVideoViewHolder, view, joinPoint2);
        }
    }

    /**
     * Binding errors are logged, not thrown, so the holder still exists with a null binding; the
     * presenter is an anonymous subclass with this holder as its view.
     */
    public HomeVideoViewHolder(View root) {
        super(root);
        try {
            viewBinding = ItemListHomeVideoBinding.bind(root);
        } catch (Exception e) {
            viewBinding = null;
            Logger.logThrowable(e);
        }
        mPresenter = new BasePresenter(this) {
        };
    }

    /**
     * Acts on clickActionId for the bound bean. Comment, follow, share, apply and like return
     * early when ActionUtil.isLogin reports no login. The stored id stays set, so a later login
     * event followed by onResume re-enters the same branch. The avatar branch needs no login.
     */
    private void doOnclick(Activity activity) {
        if (clickActionId == R.id.home_video_comment_tv) {
            if (!ActionUtil.isLogin(itemView.getContext(), true)) {
                return;
            }
            if (videoBean.type == 300) {
                boolean isMine = TextUtils.equals(videoBean.author.getUserid(), GlobalConstants.getUserId());
            } else {
                // The comment screen opens only for types other than 300, and the cast assumes the
                // item view's context is an Activity.
                CommentNewActivity.start((Activity) itemView.getContext(), videoBean, null);
            }
        } else if (clickActionId == R.id.home_video_avatar_iv) {
            Logger.log("首页视频点击头像，跳转跟人详情页", Log.INFO, "fkj");
            UserInfoActivity.start(itemView.getContext(), videoBean.author.getType(), videoBean.author.getUserid());
        } else if (clickActionId == R.id.home_video_follow_tv) {
            if (!ActionUtil.isLogin(itemView.getContext(), true)) {
                return;
            }
            mPresenter.follow(videoBean.author.getUserid());
        } else if (clickActionId == R.id.home_video_share_iv) {
            if (!ActionUtil.isLogin(itemView.getContext(), true)) {
                return;
            }
            // Share data is built from the video and its collect request, and the share board is
            // opened with download allowed.
            ShareInfo shareInfo = ShareUtils.getDefaultValueFromVideo(videoBean);
            shareInfo.collectRequestBean = videoBean.getCollectRequest();
            ShareBoardManager.getInstance().setActivity(activity).canDownload(true).showShare(shareInfo);
        } else if (clickActionId == R.id.home_video_apply_tv) {
            if (!ActionUtil.isLogin(itemView.getContext(), true)) {
                return;
            }
        } else if (clickActionId == R.id.home_video_praise_btn) {
            if (!ActionUtil.isLogin(itemView.getContext(), true)) {
                return;
            }
            // Delegates to the like button's own click handling, whose like/unlike listener from
            // bindData calls praise().
            viewBinding.homeVideoPraiseBtn.onClick(viewBinding.homeVideoPraiseBtn);
        }
    }


    /**
     * 点赞 或者 取消点赞
     */
    private void praise() {
        // The request is chosen from the bean's flag, not from the button state, and the flag and
        // count change only in the success callbacks.
        if (videoBean.praised) {
            mPresenter.praiseCancel(videoBean.type, videoBean.id);
        } else {
            mPresenter.praise(videoBean.type, videoBean.id);
        }
    }

    private void setPraiseTvStr() {
        // A count of zero or less shows the label "点赞" (like); a positive count goes through
        // StringUtils.getLikeCount.
        viewBinding.homeVideoPraiseTv.setText(videoBean.praises <= 0 ? "点赞" : StringUtils.getLikeCount(videoBean.praises));
    }

    private void setCommentTvStr() {
        // A count of zero or less shows the label "评论" (comment) instead of a number.
        viewBinding.homeVideoCommentTv.setText(videoBean.replies <= 0 ? "评论" : StringUtils.getLikeCount(videoBean.replies));
    }

    /**
     * Stores the bean before the null check, so a null unbinds it; listeners are set again on
     * every bind because the holder is reused across items.
     */
    public void bindData(HomeVideoBean videoBean) {
        this.videoBean = videoBean;
        if (videoBean == null) {
            return;
        }
        viewBinding.homeVideoVpv.setVideoBean(videoBean);
        ImgLoader.showAvatarWithBorder(OssUtils.getHxIosW3(this.videoBean.author.avatar), viewBinding.homeVideoAvatarIv, this.videoBean.author.gender);
        setCommentTvStr();
        setPraiseTvStr();
        // Caption width is the screen width less 88 dp; for example, 1080 px at 3x density gives
        // 1080 − 264 = 816 px.
        int maxWidth = DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(88);
        // Type 301 items with a question show "@nickname  " as a tappable prefix before the
        // question text. The prefix length tells the text view where the span ends, and
        // LinkMovementMethod lets the span receive taps.
        if (videoBean.type == 301 && videoBean.question != null) {
            String str = "@" + videoBean.question.author.nickname + "  ";
            ClickableSpan clickableSpan = StringUtils.getClickUserSpan(videoBean.question.author);
            SpannableString content = StringUtils.setClickSpan(clickableSpan, str, videoBean.question.content);
            viewBinding.homeVideoContentTv.updateForRecyclerView(content, maxWidth, 0, clickableSpan, str.length());
            viewBinding.homeVideoContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            viewBinding.homeVideoContentTv.updateForRecyclerView(videoBean.content, maxWidth, 0);
        }

        // The follow button hides once the author is followed, and the apply button shows only
        // when the author's showApply is set.
        viewBinding.homeVideoFollowTv.setVisibility(videoBean.followed ? View.GONE : View.VISIBLE);
        viewBinding.homeVideoApplyTv.setVisibility(!this.videoBean.author.showApply ? View.GONE : View.VISIBLE);
        viewBinding.homeVideoPraiseBtn.setLiked(videoBean.praised);
        // Both callbacks call praise(), which picks like or cancel from videoBean.praised, not
        // from which callback fired.
        viewBinding.homeVideoPraiseBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                HomeVideoViewHolder.this.praise();
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                HomeVideoViewHolder.this.praise();
            }
        });
        viewBinding.homeVideoCommentTv.setOnClickListener(this);
        viewBinding.homeVideoShareIv.setOnClickListener(this);
        viewBinding.homeVideoAvatarIv.setOnClickListener(this);
        viewBinding.homeVideoFollowTv.setOnClickListener(this);
        viewBinding.homeVideoApplyTv.setOnClickListener(this);
        viewBinding.homeVideoPraiseBtn.setOnClickListener(this);
    }

    /**
     * Posts a shown event at once and then every 8000 ms, because the runnable re-posts itself.
     * Registration is guarded because EventBus rejects registering the same subscriber twice.
     */
    private void setOnResumeOthers() {
        EventBus.getDefault().post(new VideoPlayEvent("Event_Video_Shown", videoBean));
        if (runnable == null) {
            runnable = () -> {
                EventBus.getDefault().post(new VideoPlayEvent("Event_Video_Shown", videoBean));
                itemView.postDelayed(runnable, 8 * 1000);
            };
        }
        itemView.postDelayed(runnable, 8 * 1000);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onStart() {
        if (viewBinding != null) {
            viewBinding.homeVideoVpv.startPlay();
        }
        setOnResumeOthers();
    }

    /**
     * If a login success arrived while away, doOnclick runs with the stored id, and both fields
     * are then reset so the replay happens once.
     */
    public void onResume() {
        if (viewBinding != null) {
            viewBinding.homeVideoVpv.onResume();
        }
        if (loginSuccessEvent != null) {
            doOnclick((Activity) itemView.getContext());
            clickActionId = 0;
            loginSuccessEvent = null;
        }

        setOnResumeOthers();
    }

    /**
     * Cancels the repeating shown task and clears it, so the next start or resume creates a new
     * one.
     */
    public void onPause() {
        if (viewBinding != null) {
            viewBinding.homeVideoVpv.onPause();
        }
        itemView.removeCallbacks(runnable);
        runnable = null;
    }

    /**
     * Only unsubscribes from EventBus; stopping playback and the timer is left to onPause.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs after the fast-repeat check, records the tapped view id and dispatches it; the cast
     * requires the item context to be an Activity.
     */
    private static final void onClickBody(HomeVideoViewHolder homeVideoViewHolder, View view, JoinPoint joinPoint) {
        Activity ac = (Activity) homeVideoViewHolder.itemView.getContext();
        homeVideoViewHolder.clickActionId = view.getId();

        homeVideoViewHolder.doOnclick(ac);
    }

    @Override
    public void onError(ApiException e) {
        ToastUtils.toast(e.getMsg());
        if (e.getCode() == 411 || e.getCode() == 415) {
            videoBean.praised = true;
            viewBinding.homeVideoPraiseTv.setSelected(true);
        } else if (e.getCode() == 410) {
            videoBean.praised = false;
            viewBinding.homeVideoPraiseTv.setSelected(false);
        } else if (e.getMsg() != null && e.getMsg().contains("无法重复关注")) {
            viewBinding.homeVideoFollowTv.setVisibility(View.GONE);
            videoBean.followed = true;
        }
    }

    @Override
    public void onFailure(String str) {
        Logger.log(str);
    }

    @Override
    public void loading(String msg, boolean isShow) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void isFollowed(FollowedBean str) {

    }

    @Override
    public void praiseSuccess(BaseResult bean) {
        videoBean.praised = true;
        videoBean.praises++;
        setPraiseTvStr();
        viewBinding.homeVideoPraiseBtn.setLiked(true);
        EventBus.getDefault().post(new Events.PraiseEvent(videoBean.id, true));
    }

    @Override
    public void praiseCancelSuccess(BaseResult bean) {
        videoBean.praised = false;
        videoBean.praises--;
        setPraiseTvStr();
        viewBinding.homeVideoPraiseBtn.setLiked(false);
        EventBus.getDefault().post(new Events.PraiseEvent(videoBean.id, false));
    }

    @Override
    public void followSuccess(BaseResult bean) {
        if (viewBinding != null) {
            viewBinding.homeVideoFollowTv.startAnimation();
            videoBean.followed = true;
            EventBus.getDefault().post(new RefreshFollowEvent(videoBean.author.getUserid(), true));
        }
    }

    @Override
    public void unFollowSuccess(BaseResult bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoDoubleClickEvent event) {
        if (TextUtils.equals(event.videoBean.id, videoBean.id)) {
            if (viewBinding.homeVideoPraiseBtn.isLiked()) {
                return;
            }
            viewBinding.homeVideoPraiseBtn.performClick();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent event) {
        if (!event.isReply) {
            if (videoBean != null && TextUtils.equals(videoBean.id, event.topicId)) {
                videoBean.replies += event.changedCount;
                setCommentTvStr();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent.LoginSuccessEvent loginSuccessEvent) {
        this.loginSuccessEvent = loginSuccessEvent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadVideoActionEvent event) {
        if (videoBean != null && TextUtils.equals(videoBean.id, event.id)) {
            RxPermissionsUtils.permissionStorage((FragmentActivity) itemView.getContext(), new RxPermissionsUtils.PermissionCallback() {
                @Override
                public void noPermission() {
                    ToastUtils.toast(itemView.getResources().getString(R.string.permission_storage));
                }

                @Override
                public void hasPermission() {
                    OssDownloadInfo ossDownloadInfo = DataUtil.parseDownloadInfo(videoBean);
                    mPresenter.downLoadClick(itemView.getContext(), ossDownloadInfo, videoBean.author);
                }
            });


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoPlayEvent event) {
        if (event.videoBean == null || videoBean == null || viewBinding == null) {
            return;
        }
        if (TextUtils.equals(event.action, "EVENT_VIDEO_SEEK")) {

            viewBinding.homeVideoCommentTv.setVisibility(View.GONE);
            viewBinding.homeVideoPraiseLl.setVisibility(View.GONE);
            viewBinding.homeVideoContentTv.setVisibility(View.GONE);
            viewBinding.homeVideoApplyTv.setVisibility(View.GONE);
            viewBinding.homeVideoAvatarRl.setVisibility(View.GONE);
            viewBinding.homeVideoShareIv.setVisibility(View.GONE);
            Logger.log("EVENT_VIDEO_SEEK");
        } else if (TextUtils.equals(event.action, "EVENT_VIDEO_SEEK_DOWN")) {
            viewBinding.homeVideoCommentTv.setVisibility(View.VISIBLE);
            viewBinding.homeVideoPraiseLl.setVisibility(View.VISIBLE);
            viewBinding.homeVideoContentTv.setVisibility(View.VISIBLE);
            viewBinding.homeVideoApplyTv.setVisibility(videoBean.author.showApply ? View.VISIBLE : View.GONE);
            viewBinding.homeVideoAvatarRl.setVisibility(View.VISIBLE);
            viewBinding.homeVideoShareIv.setVisibility(View.VISIBLE);
            Logger.log("EVENT_VIDEO_SEEK_DONE");
        }
    }

    /**
     * Returns null when nothing is bound, otherwise the bound video's URL.
     */
    public String getCurrentUrl() {
        return videoBean == null ? null : videoBean.video.getUrl();
    }

    /**
     * Does nothing without a binding.
     */
    public void showCover() {
        if (viewBinding != null) {
            viewBinding.homeVideoVpv.showCover();
        }
    }

}
