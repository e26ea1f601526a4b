/*
 * Lists the comments under a post in the item_list_comment layout, using one registered item type,
 * 0. MViewHolder fills each row through view binding: like count and state, author name, badge,
 * level, province, grade, teacher label and avatar, the comment text with an optional clickable
 * "回复 name:" prefix, the time and the reply count. Taps on the avatar, like button, reply link and
 * content, and long presses on the content, are registered so the host's child listeners receive
 * them.
 */
package com.minelio.szy.adapter.rv;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.CommentBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.databinding.ItemListCommentBinding;
import com.minelio.szy.emoji.ExpressionUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.MyClickSpan;

import java.util.ArrayList;

public class CommentAdapter extends BaseMultiItemQuickAdapter<CommentBean, CommentAdapter.MViewHolder> {


    /**
     * Used only as an on/off condition: the reply prefix appears only when this is non-null.
     */
    private final UserInfoBeanOld author;
    private final Activity mActivity;

    public CommentAdapter(Activity act, ArrayList<CommentBean> data, UserInfoBeanOld author) {
        super(data);
        // Only item type 0 is mapped to a layout, so each CommentBean must report item type 0.
        addItemType(0, R.layout.item_list_comment);
        this.author = author;
        this.mActivity = act;
        // These ids reach the host through the adapter's child click listeners. The content view
        // is registered for both click and long click.
        addChildClickViewIds(R.id.user_icon, R.id.comment_like_tv, R.id.comment_reply_view, R.id.comment_content_tv);
        addChildLongClickViewIds(R.id.comment_content_tv);
    }

    /**
     * Builds "nickname:" with a click span over the whole text, colon included. For nickname "Ann"
     * that is "Ann:", spanned from 0 to 4. A null author or empty nickname gives a bare ":" with
     * no span.
     */
    private SpannableString ss(UserInfoBeanOld author) {
        SpannableString ss;
        if (author == null || TextUtils.isEmpty(author.nickname)) {
            ss = new SpannableString(":");
        } else {
            ss = new SpannableString(author.nickname + ":");
            ss.setSpan(new MyClickSpan(mActivity, author.getUserid(), author.getType() + "", author.cateid + "", mActivity.getResources().getColor(R.color.msb_blue)), 0, author.nickname.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;

    }

    @Override
    protected void convert(MViewHolder holder, CommentBean bean) {
        holder.bindData(bean);
    }

    public class MViewHolder extends BaseViewHolder {
        /**
         * Bound once per holder in the constructor and reused on every bind.
         */
        ItemListCommentBinding viewbinding;//：当前对应item的布局

        public MViewHolder(View itemView) {
            super(itemView);
            viewbinding = ItemListCommentBinding.bind(itemView);

        }

        public void bindData(CommentBean bean) {
            // The selected state shows whether the current user has already liked the comment.
            viewbinding.commentLikeTv.setText(StringUtils.getLikeCount(bean.praises));
            viewbinding.commentLikeTv.setSelected(bean.praised);
            if (bean.author != null) {
                viewbinding.userName.setText(bean.author.nickname);
            } else {
                viewbinding.userName.setText("");
            }
            // Each field is set in both branches, because recycled holders would otherwise keep
            // the previous comment's values.
            if (bean.author != null) {

                ViewUtil.showBadgeIcon(bean.author, viewbinding.userIcon);
                if (bean.author.level > 0) {
                    viewbinding.ivV.setVisibility(View.VISIBLE);
                    ViewUtil.showUserLevel(viewbinding.ivV, bean.author.level, bean.author.getType());
                } else {
                    viewbinding.ivV.setVisibility(View.GONE);
                }
            } else {
                viewbinding.ivV.setVisibility(View.GONE);
            }

            if (bean.author != null && bean.author.local != null && bean.author.local.province != null) {
                viewbinding.tvCity.setText(bean.author.local.province);
                viewbinding.tvCity.setVisibility(View.VISIBLE);
            } else {
                viewbinding.tvCity.setVisibility(View.GONE);
            }
            // Grade shows only for authors whose type is not 2. Type-2 authors get the "老师" label
            // below instead.
            if (bean.author != null && !TextUtils.isEmpty(bean.author.grade) && bean.author.getType() != 2) {
                viewbinding.tvSchool.setText(bean.author.grade);
                viewbinding.tvSchool.setVisibility(View.VISIBLE);
            } else {
                viewbinding.tvSchool.setVisibility(View.GONE);
            }
            if (bean.author != null && bean.author.getType() == 2) {
                viewbinding.tvType.setText("老师");
            } else {
                viewbinding.tvType.setText("");
            }

            if (bean.author != null && !TextUtils.isEmpty(bean.author.icon)) {
                // The icon value goes through OssUtils.getHxIosW3 before loading. A missing icon
                // falls back to the default avatar.
                ImgLoader.showAvatar(OssUtils.getHxIosW3(bean.author.icon), viewbinding.userIcon);
            } else {
                viewbinding.userIcon.setImageResource(R.mipmap.ic_avatar_default);
            }

            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The prefix needs the replied-to user to have a user id and the adapter's own author
            // to be non-null. The text then reads "回复 " + "nick:" + comment text.
            if (bean.toauthor != null && !TextUtils.isEmpty(bean.toauthor.getUserid()) && author != null) {
                sb.append("回复 ");
                sb.append(ss(bean.toauthor));
                // The pattern matches square-bracketed runs of CJK characters or capital letters,
                // such as "[OK]", inside the comment text.
                sb.append(ExpressionUtil.getExpressionString(mActivity, bean.comment.text, "\\[[一-龥A-Z]+\\]", false));
            } else {
                sb.append(ExpressionUtil.getExpressionString(mActivity, bean.comment.text, "\\[[一-龥A-Z]+\\]", false));
            }

            viewbinding.commentContentTv.setText(sb);
            // The click span in the reply prefix responds to taps only when LinkMovementMethod is
            // set.
            viewbinding.commentContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            viewbinding.commentTimeTv.setText(DateUtils.getTimeFromTimestamp(bean.comment.last_modified_time));

            // A totalcount of 3 shows "3条评论 >". A missing commentreply or a zero count hides the
            // link.
            if (bean.commentreply != null && bean.commentreply.totalcount > 0) {
                viewbinding.commentReplyView.setText(bean.commentreply.totalcount + "条评论 >");
                viewbinding.commentReplyView.setVisibility(View.VISIBLE);
            } else {
                viewbinding.commentReplyView.setVisibility(View.GONE);
            }

        }
    }
}
