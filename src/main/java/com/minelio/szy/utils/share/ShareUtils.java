/*
 * Static factories that turn post, video, gallery and college data into a ShareInfo for the share
 * dialog. Each one strips HTML from the text used as the title, builds or takes a share link,
 * picks an icon, and sets sharetype and id. Several use the fixed "来自 %s 的帖子" pattern, with the
 * author nickname as the share text.
 */
package com.minelio.szy.utils.share;

import android.text.TextUtils;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.HostHelper;
import com.minelio.szy.bean.post.PostBean;
import com.minelio.szy.bean.post.PostInfoBean;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;

public class ShareUtils {


    /**
     * 根据帖子信息构造分享的内容
     *
     * @param postBean 帖子信息
     * @return 分享的内容
     */
    public static ShareInfo getDefaultValueFromPost(PostBean postBean) {
        ShareInfo shareInfo = new ShareInfo();
        // id stays empty when paint is null, and that empty id is still used for the share URL and
        // shareInfo.id.
        String id = "";
        if (postBean.paint != null) {
            id = postBean.paint._id;
        }
        shareInfo.mShareTitle = postBean.paint != null ? CommonUtil.getRemoveHtmlString(postBean.paint.text) : null;
        shareInfo.mShareUrl = H5Service.getPostShareUrl(id);
        if (postBean.paint != null && postBean.paint.imgs != null && postBean.paint.imgs.size() > 0) {
            shareInfo.mShareIcon = postBean.paint.imgs.get(0).imgurl;
        }
        // String.format prints a null nickname as the text "null", so a missing author gives "来自
        // null 的帖子".
        shareInfo.mShareContent = String.format("来自 %s 的帖子", postBean.author != null ? postBean.author.nickname : null);

        shareInfo.sharetype = "paint";
        shareInfo.id = id;
        return shareInfo;
    }

    /**
     * 根据帖子信息构造分享的内容
     *
     * @param postInfoBeanNew 帖子信息
     * @return 分享的内容
     */
    public static ShareInfo getDefaultValueFromPost(PostInfoBeanNew postInfoBeanNew) {
        ShareInfo shareInfo = new ShareInfo();

        String id = postInfoBeanNew.id;

        shareInfo.mShareTitle = CommonUtil.getRemoveHtmlString(postInfoBeanNew.content);
        shareInfo.mShareUrl = HostHelper.getMsbH5New() + "topic/" + id;

        // The first image is preferred as the icon; without images, a video's URL plus a query
        // string requesting a JPEG snapshot is used; with neither, the icon stays null.
        if (!ArrayUtil.isEmpty(postInfoBeanNew.images)) {
            shareInfo.mShareIcon = postInfoBeanNew.images.get(0).getUrl();
        } else if (postInfoBeanNew.video != null) {
            shareInfo.mShareIcon = postInfoBeanNew.video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast";
        }
        shareInfo.mShareContent = String.format("来自 %s 的帖子", postInfoBeanNew.author != null ? postInfoBeanNew.author.nickname : null);
        shareInfo.sharetype = "paint";
        shareInfo.id = id;
        // True only when the author's mongo_id matches the current user id; TextUtils.equals also
        // counts two nulls as equal.
        shareInfo.isOnwer = postInfoBeanNew.author != null && TextUtils.equals(postInfoBeanNew.author.mongo_id, GlobalConstants.getUserId());
        return shareInfo;
    }

    /**
     * 根据短视频信息构造分享的内容
     *
     * @param videoBean 短视频信息
     * @return 分享的内容
     */
    public static ShareInfo getDefaultValueFromVideo(HomeVideoBean videoBean) {
        ShareInfo shareInfo = new ShareInfo();

        shareInfo.mShareTitle = CommonUtil.getRemoveHtmlString(videoBean.content);
        shareInfo.mShareUrl = HostHelper.getMsbH5New() + "topic/" + videoBean.id;
        // videoBean.video is dereferenced without a check, so it must be non-null, unlike author.
        shareInfo.mShareIcon = videoBean.video.cover;
        shareInfo.mShareContent = String.format("来自 %s 的帖子", videoBean.author != null ? videoBean.author.nickname : null);
        shareInfo.sharetype = "paint";
        shareInfo.id = videoBean.id;
        shareInfo.isHomeVideoBean = true;
        return shareInfo;
    }


    /**
     * 根据图库信息构造分享的内容
     *
     * @return 分享的内容
     */
    public static ShareInfo getDefaultValueFromGallery(String sharetype, String id, String gallery_image, String gallery_desc, PostInfoBean postInfoBean) {
        ShareInfo shareInfo;
        // When post info exists, its id and text drive the share, gallery_desc fills the author
        // slot, and the sharetype and id arguments are ignored.
        if (postInfoBean != null) {//有帖子信息

            shareInfo = new ShareInfo();
            String postID = postInfoBean._id;
            shareInfo.mShareTitle = CommonUtil.getRemoveHtmlString(postInfoBean.text);
            shareInfo.mShareUrl = H5Service.getPostShareUrl(postID);

            if (postInfoBean.imgs != null && postInfoBean.imgs.size() > 0) {
                shareInfo.mShareIcon = postInfoBean.imgs.get(0).imgurl;
            }
            shareInfo.mShareContent = String.format("来自 %s 的帖子", gallery_desc);

            shareInfo.sharetype = "paint";
            shareInfo.id = postID;
            return shareInfo;
        }


        shareInfo = new ShareInfo();
        String nickName = "";
        // Without a logged-in nickname, the title is just the fixed sentence with no name in
        // front.
        if (GlobalConstants.userInfo != null && !TextUtils.isEmpty(GlobalConstants.userInfo.nickname)) {
            nickName = GlobalConstants.userInfo.nickname + "分享了一副@美术宝 优秀作品给你，或许是你想要的";
        } else {
            nickName = "分享了一副@美术宝 优秀作品给你，或许是你想要的";
        }

        shareInfo.mShareTitle = nickName;
        shareInfo.mShareIcon = gallery_image;
        shareInfo.mShareContent = "更多优秀美术作品尽在美术宝【美术生必备神器】";
        shareInfo.sharetype = sharetype;
        shareInfo.id = id;
        shareInfo.mShareUrl = H5Service.getShareGallery(id);
        return shareInfo;
    }


    /**
     * 根据院校信息构造的分享的内容
     *
     * @param coverImgUrl         分享图标
     * @return 分享的内容
     */
    public static ShareInfo getDefaultValueFromCollegeDetail(String sharetype, String enrollStatisticsID, String title, String shareUrl, String coverImgUrl) {
        ShareInfo shareInfo = new ShareInfo();
        // The ternary binds before the concatenation, so a null title gives an empty title, not
        // the bare suffix; "X" gives "X艺术类招生信息随时了解@美术宝 ！".
        shareInfo.mShareTitle = title == null ? "" : title + "艺术类招生信息随时了解@美术宝 ！";
        shareInfo.mShareUrl = shareUrl;
        shareInfo.mShareIcon = coverImgUrl;
        shareInfo.mShareContent = "最新招生简章、报考信息、历年考题应有尽有+【美术生必备神器】";

        shareInfo.sharetype = sharetype;
        shareInfo.id = enrollStatisticsID;
        return shareInfo;
    }


}
