/*
 * Shows a bottom share board for a post, video or course described by a ShareInfo. initView sizes
 * the share buttons, hides those that do not apply, and routes every button to onClick, which
 * passes all but cancel to shareData. shareData carries out the chosen action: a WeChat share
 * through JShareInterface, collecting, downloading, reporting, deleting or building a poster, and
 * most branches then close the board. A completed WeChat share is counted through countShare, and
 * the poster flow records its state in ShareInfo's sharePoster and posterPath fields.
 */
package com.minelio.szy.widget.dialog;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.minelio.baselibs.utils.BitmapUtil;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.databinding.DialogShareBoardBinding;
import com.minelio.szy.databinding.ViewShareCoursePosterBinding;
import com.minelio.szy.event.DownloadVideoActionEvent;
import com.minelio.szy.event.ShareActionEvent;
import com.minelio.szy.mvp.model.CommonModel;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.view.abstractView.AbstractCollectView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.share.ShareInfo;
import com.mvp.base.MvpDialog;
import com.mvp.base.MvpView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareBoardDialog extends MvpDialog<DialogShareBoardBinding> implements View.OnClickListener {

    /**
     * Null when the caller passes none; initView then hides both button rows, ymShare and yqShare,
     * and shows neither the delete button nor a poster.
     */
    private final ShareInfo shareInfo;
    private final Activity mActivity;
    private ViewShareCoursePosterBinding posterBinding;
    private String path_fromGallery;
    /**
     * Decides only whether the download button is shown.
     */
    private final boolean canDownload;
    private CommonCallback deleteCallback;

    public ShareBoardDialog(Activity mActivity, ShareInfo shareInfo, boolean canDownload) {
        this.mActivity = mActivity;
        this.shareInfo = shareInfo;
        this.canDownload = canDownload;
    }

    /** For the fragment system, which re-creates a shown dialog without its activity and share. */
    public ShareBoardDialog() {
        this(null, null, false);
    }

    @Override
    protected int getStyle() {
        return R.style.dialogStyleUp;
    }

    /**
     * Every click other than cancel goes to shareData, which does nothing for an id it has no
     * branch for.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancle) {
            dismiss();
        } else {
            shareData(v.getId());
        }
    }

    private void goShare() {
    }

    private void shareToProblem(String shareUrl) {
    }
    public  void shareData(int id){
        // Shares only when the WeChat client is usable, but the board closes right after either
        // way, so without a client the tap just closes the board. The launcher icon bitmap is sent
        // as image data alongside the icon URL.
        if(id==R.id.share_wechat_tv) {
            if(JShareInterface.isClientValid(Wechat.Name)){
                final ShareParams params = new ShareParams();
                params.setShareType(3);
                params.setTitle(shareInfo.mShareTitle);
                params.setText(shareInfo.mShareContent);
                params.setUrl(shareInfo.mShareUrl);
                params.setImageUrl(shareInfo.mShareIcon);
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                JShareInterface.share(Wechat.Name, params, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Logger.log("xxx");
                        // Only a completed share is counted; errors and cancels are just logged.
                        countShare();
                    }

                    @Override
                    public void onError(Platform platform, int i, int i1, Throwable throwable) {
                        Logger.log("xxx");

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Logger.log("xxx");

                    }
                });

            }
            dismiss();
        }else if(id==R.id.share_wechat_moment_tv) {
            // Same as the WeChat branch above, sent to the Moments target instead of a chat.
            if(JShareInterface.isClientValid(WechatMoments.Name)){
                final ShareParams params = new ShareParams();
                params.setShareType(3);
                params.setTitle(shareInfo.mShareTitle);
                params.setText(shareInfo.mShareContent);
                params.setUrl(shareInfo.mShareUrl);
                params.setImageUrl(shareInfo.mShareIcon);
                params.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                JShareInterface.share(WechatMoments.Name, params, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Logger.log("xxx");
                        countShare();
                    }

                    @Override
                    public void onError(Platform platform, int i, int i1, Throwable throwable) {
                        Logger.log("xxx");

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Logger.log("xxx");

                    }
                });

            }
            dismiss();
        }else if(id==R.id.share_qq_tv) {

            // The QQ, QZone and Weibo buttons only close the board.
            dismiss();
        }else if(id==R.id.share_qq_zone_tv) {

            dismiss();
        } else if(id==R.id.share_webo_tv) {

            dismiss();
        } else if(id==R.id.share_favorite_tv) {
            // The presenter wraps an AbstractCollectView whose collectSuccess toasts only when the
            // result carries a non-empty collectid; the board closes at once without waiting for
            // that response.
            BasePresenter<MvpView> presenter = new BasePresenter<MvpView>(new AbstractCollectView() {
                @Override
                public void collectSuccess(CollectResult collectResult) {
                    if (!TextUtils.isEmpty(collectResult.data.collectid)) {
                        ToastUtils.toast("收藏成功");
                    }
                }
            }) {
            };
            presenter.collect(shareInfo.collectRequestBean);
            dismiss();
        } else if(id==R.id.share_download_tv) {
            // When no login is reported, this returns before dismiss, so the board stays open and
            // no events are posted.
            if (!ActionUtil.isLogin(mActivity, true)) {
                return;
            }
            // Two events go out in this order: a download request for shareInfo.id, then a
            // ShareActionEvent carrying 1.
            EventBus.getDefault().post(new DownloadVideoActionEvent(shareInfo.id));
            EventBus.getDefault().post(new ShareActionEvent(1));
            dismiss();
        } else if(id==R.id.share_report_tv) {
            BasePresenter<MvpView> presenter = new BasePresenter<MvpView>(null) {
            };
            // An empty user id is sent when no user info is loaded.
            presenter.blockTopic(shareInfo.id, GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.mongo_id);
            // Shown as soon as the request is issued; the presenter has no view, so no response is
            // awaited. Offline, blockTopic sends nothing and shows the network failure instead.
            if (DeviceUtil.isNetworkAvailable()) {
                ToastUtils.toast("举报成功");
            }
            dismiss();
        } else if(id==R.id.share_delete_tv) {
            // The confirmation dialog outlives the board, which closes right after showing it;
            // only the confirm result passes the share's positionInList to deleteCallback.
            DeletePostDialog.showDialog((FragmentActivity)mActivity, "删除帖子", "确定删除吗？", result -> {
                if (result == DeletePostDialog.ConfirmCallBack) {
                    if (deleteCallback != null) {
                        deleteCallback.callback(shareInfo.positionInList);
                    }
                }
            });
            dismiss();
        }else if(id==R.id.share_poster_tv) {
            // Does not close the board: it swaps the poster button for the save button, shows the
            // poster if initCoursePoster built one, and marks the share as a poster share.
            viewBinding.sharePosterTv.setVisibility(View.GONE);
            viewBinding.sharePosterSaveTv.setVisibility(View.VISIBLE);
            if (posterBinding != null) {
                posterBinding.getRoot().setVisibility(View.VISIBLE);
            }
            if (shareInfo != null) {
                shareInfo.sharePoster = true;
            }
        }else if(id==R.id.share_poster_save_tv) {
            // The board is dismissed straight after this call, while the permission result and the
            // capture arrive through savePoster's callback.
            savePoster(true);
            dismiss();
        }
    }
    /** A share that went out is counted for its post, video or course. */
    private void countShare() {
        // Shares without an id are not counted; otherwise one share is reported with the share's
        // sharetype.
        if (!TextUtils.isEmpty(shareInfo.id)) {
            CommonModel.shareCount(shareInfo.id, shareInfo.sharetype, 1);
        }
    }

    /**
     * Posts the loading dialog to the UI thread, so it can be called from any thread;
     * cancelWeiXinDialog closes it the same way.
     */
    public  void loading(String text) {
        mActivity.runOnUiThread(() -> LoadingDialog.loading((FragmentActivity)mActivity, text, false));
    }
    private  void cancelWeiXinDialog() {
        mActivity.runOnUiThread(() -> LoadingDialog.dismissLoadingDialog());
    }
    private void initCoursePoster() {
        // The poster is filled from the share icon and poster title and from the current user's
        // avatar and nickname, with a fallback name when no user is loaded.
        viewBinding.sharePosterTv.setVisibility(View.VISIBLE);
        //初始化Poster
        posterBinding = ViewShareCoursePosterBinding.inflate(LayoutInflater.from(mContext), viewBinding.getRoot(), false);
        ImgLoader.showImg(shareInfo.mShareIcon, posterBinding.coverIv);
        posterBinding.titleTv.setText(shareInfo.posterTitle);
        ImgLoader.showAvatar(GlobalConstants.userInfo == null ? "" : GlobalConstants.userInfo.getAvatar(), posterBinding.avatarIv);
        posterBinding.userNameTv.setText(GlobalConstants.userInfo == null ? "示例用户" : GlobalConstants.userInfo.nickname);
        ImgLoader.showImg("", posterBinding.qrCodeIv, R.mipmap.img_qr_code);
        // Shown above the board once "海报" is tapped.
        posterBinding.getRoot().setVisibility(View.GONE);
        viewBinding.getRoot().addView(posterBinding.getRoot(), 0);
    }
    /**
     * 保存长图
     */
    private void savePoster(boolean toSave) {
        // Asks for storage permission first; once granted, the poster view is captured into a file
        // whose path is stored in shareInfo.posterPath. A null file or any thrown error ends in
        // the same failure toast, and the success toast appears only when toSave is true.
        RxPermissionsUtils.permissionStorage((FragmentActivity) mContext, new RxPermissionsUtils.PermissionCallback() {
            @Override
            public void noPermission() {
                ToastUtils.toast(getString(R.string.permission_storage));
            }

            @Override
            public void hasPermission() {
                try {
                    // If no poster was built, posterBinding is null, and the resulting exception
                    // lands in the catch below as a failed save.
                    java.io.File poster = BitmapUtil.captureView(posterBinding.getRoot());
                    if (poster == null) {
                        ToastUtils.toast("海报保存失败");
                        return;
                    }
                    StringUtils.getImageNameFromUrl(shareInfo.mShareIcon);
                    shareInfo.posterPath = poster.getPath();
                    Logger.log(shareInfo.posterPath, Log.INFO, "shareInfo.posterPath");
                    if (toSave) {
                        ToastUtils.toast(MainApplication.getInstance().getResources().getString(R.string.save_image_success));
                    }
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                    ToastUtils.toast("海报保存失败");
                }
            }
        });
    }
    /**
     * Receives the share's positionInList once the user confirms deletion, so it must be set
     * before that confirm.
     */
    public void setDeleteCallback(CommonCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        // Re-created, the board has nothing to share, so it closes.
        if (mActivity == null) {
            dismiss();
            return;
        }
        setCanceledOnTouchOutside(true);
        // Each row is sized for five buttons across the screen width minus 32dp of padding. For
        // example, if dp2px(32) gives 96px on a 1080px screen, (1080 - 96) / 5 = 196.8, which is
        // truncated to 196px per button.
        int paddingWidth = DeviceUtil.dp2px(32);
        int itemWidth = (int) ((DeviceUtil.getScreenWidth() - paddingWidth) / 5f);
        for (int i = 0; i < viewBinding.ymShare.getChildCount(); i++) {
            View view = viewBinding.ymShare.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);
        }
        for (int i = 0; i < viewBinding.yqShare.getChildCount(); i++) {
            View view = viewBinding.yqShare.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);
        }
        if (shareInfo == null) {
            viewBinding.yqShare.setVisibility(View.GONE);
            viewBinding.ymShare.setVisibility(View.GONE);
        }
        // Only the owner's own post may be deleted; a course share (it has a poster title) gets its poster.
        boolean canDelete = shareInfo != null && shareInfo.showDeletePost && shareInfo.isOnwer;
        viewBinding.shareDeleteTv.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.posterTitle)) {
            initCoursePoster();
        }
        if (canDownload) {
            viewBinding.shareDownloadTv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.shareDownloadTv.setVisibility(View.GONE);
        }
        // Every button shares this dialog as its listener, and onClick tells them apart by id.
        viewBinding.shareRelayTv.setOnClickListener(this);
        viewBinding.sharePosterTv.setOnClickListener(this);
        viewBinding.sharePosterSaveTv.setOnClickListener(this);
        viewBinding.shareWechatTv.setOnClickListener(this);
        viewBinding.shareWechatMomentTv.setOnClickListener(this);
        viewBinding.shareQqTv.setOnClickListener(this);
        viewBinding.shareQqZoneTv.setOnClickListener(this);
        viewBinding.shareWeboTv.setOnClickListener(this);
        viewBinding.tvCancle.setOnClickListener(this);
        viewBinding.shareFavoriteTv.setOnClickListener(this);
        viewBinding.shareReportTv.setOnClickListener(this);
        viewBinding.shareDownloadTv.setOnClickListener(this);
        viewBinding.shareDeleteTv.setOnClickListener(this);
    }
}
