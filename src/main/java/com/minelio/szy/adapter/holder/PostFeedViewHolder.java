/*
 * Binds a feed post card with the author badge, avatar and name, the text, the score, and a cover
 * image. The cover comes from a video snapshot or the first picture and is sized from the media's
 * dimensions. Tapping the avatar opens the author's profile.
 */
package com.minelio.szy.adapter.holder;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.databinding.ItemPostOfFeedBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.textview.ExpandableTextView;

public class PostFeedViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    final ItemPostOfFeedBinding viewBinding;

    public PostFeedViewHolder(View view) {
        super(view);
        viewBinding = ItemPostOfFeedBinding.bind(view);
    }

    /**
     * Posts without an author are skipped entirely, so the views keep whatever was bound before.
     */
    public void bindData(PostInfoBeanNew data) {
        if (data == null || data.author == null) {
            return;
        }
        ViewUtil.showBadgeIcon(0, data.author.getType(),
                data.author.is_official == 1, data.author.is_ident == 1,
                viewBinding.postAvatarIv);

        ImgLoader.showAvatar(data.author.getAvatar(), viewBinding.postAvatarIv, data.author.gender);
        viewBinding.postNameTv.setText(data.author.nickname);
        showContent(data.content, data.is_video_comment, data.id);
        ViewUtil.showScore(viewBinding.postScoreTv, data.score);
        // Width and height stay 0 unless the chosen media reports a positive height; either way
        // they are passed on with a 24 dp value.
        float width = 0, height = 0;
        String coverUrl = "";
        // Video takes priority over images. Its cover is the video URL plus an OSS snapshot query
        // for a JPEG frame; otherwise the first image URL goes through OssUtils.getHxWebt.
        if (data.video != null && !StringUtils.isEmpty(data.video.getUrl())) {
            coverUrl = data.video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast";
            if (data.video.videoheight > 0) {
                width = data.video.videowidth;
                height = data.video.videoheight;
            }
        } else if (!ArrayUtil.isEmpty(data.images)) {
            coverUrl = OssUtils.getHxWebt(data.images.get(0).getUrl());
            if (data.images.get(0).imgheight > 0) {
                width = data.images.get(0).imgwidth;
                height = data.images.get(0).imgheight;
            }
        }
        //设置宽高
        ViewUtil.setCourseImgItemHeight(viewBinding.postIv, width, height, DeviceUtil.dp2px(24));
        ImgLoader.showImg(coverUrl, viewBinding.postIv);
        viewBinding.postAvatarIv.setOnClickListener((v) -> ActionUtil.goToUserInfo(viewBinding.postAvatarIv.getContext(), data.author.userid, data.author.getType()));
        viewBinding.getRoot().setOnClickListener((v) -> {

        });
    }

    private void showContent(String contentStr, int isVideoComment, String topicId) {
        viewBinding.postContentTv.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {

            }

            @Override
            public void onShrink(ExpandableTextView view) {

            }
        });

        // An is_video_comment value of 2 prefixes "[点评]" (review) to the text.
        String content = isVideoComment == 2 ? "[点评]" + contentStr : contentStr;
        // Half of the screen width less 24 dp; for example, (1080 − 72) / 2 = 504 px at 3x
        // density, passed as the third argument.
        int maxWidth = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(24)) / 2f);
        viewBinding.postContentTv.updateForRecyclerView(content, 0, maxWidth);
        viewBinding.postContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
