/*
 * Builds and shows a bottom-anchored share dialog for one ShareInfo, and later forwards a platform
 * request code to that dialog so it can share to the chosen target. The manager is set up by
 * chaining setActivity, canDownload and setDeleteCallback, then showShare creates the
 * ShareBoardDialog from those settings. goShare reads the dialog that showShare stored on the same
 * instance, so the two calls must run in that order on one object.
 */
package com.minelio.szy.utils.share;

import android.app.Activity;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.minelio.szy.R;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.widget.dialog.ShareBoardDialog;

/**
 * 分享对话框管理类
 */
public class ShareBoardManager {

    public static final int REQUEST_CODE_YQ_PYQ = 1001;
    public static final int REQUEST_CODE_VX = 1003;
    public static final int REQUEST_CODE_VX_PYQ = 1004;
    public static final int REQUEST_CODE_QQ = 1005;
    public static final int REQUEST_CODE_QZONE = 1006;
    public static final int REQUEST_CODE_WEIBO = 1007;
    private boolean isCanDownload = false;
    private Activity mActivity;
    private ShareBoardDialog shareBoard;
    private CommonCallback deleteCallback;

    /**
     * Returns a new manager on every call, so settings made through the chained setters apply only
     * to the object they were called on.
     */
    public static synchronized ShareBoardManager getInstance() {
        return new ShareBoardManager();
    }

    public ShareBoardManager setActivity(Activity mActivity) {
        this.mActivity = mActivity;
        return this;
    }

    public ShareBoardManager canDownload(boolean isCanDownload) {
        this.isCanDownload = isCanDownload;
        return this;
    }

    /**
     * Returns without showing anything when the activity is null or is not a FragmentActivity,
     * because the dialog needs its support fragment manager.
     */
    public void showShare(ShareInfo shareInfo) {
        if (!(mActivity instanceof FragmentActivity)) {
            return;
        }

        shareBoard = new ShareBoardDialog(mActivity, shareInfo, isCanDownload);
        // The delete callback is passed on only here, so setDeleteCallback must be called before
        // showShare to take effect.
        shareBoard.setDeleteCallback(deleteCallback);
        shareBoard
                .setGravity(Gravity.BOTTOM);
        shareBoard.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
    }

    /**
     * 根据请求码分享到对应平台
     */
    public void goShare(int requestCode) {
        // shareBoard is assigned only in showShare, so goShare needs showShare to have run first
        // on this instance; REQUEST_CODE_YQ_PYQ and unknown codes fall to default and do nothing.
        switch (requestCode) {

            case REQUEST_CODE_VX:
                shareBoard.shareData(R.id.share_wechat_tv);
                break;

            case REQUEST_CODE_VX_PYQ:
                shareBoard.shareData(R.id.share_wechat_moment_tv);
                break;

            case REQUEST_CODE_QQ:
                shareBoard.shareData(R.id.share_qq_tv);
                break;

            case REQUEST_CODE_QZONE:
                shareBoard.shareData(R.id.share_qq_zone_tv);
                break;

            case REQUEST_CODE_WEIBO:
                shareBoard.shareData(R.id.share_webo_tv);
                break;

            default:

                break;
        }
    }

    public ShareBoardManager setDeleteCallback(CommonCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
        return this;
    }
}
