/*
 * Lists the comments under a video in the item_list_comment layout, using the single-type
 * BaseQuickAdapter and CommentListBean.CommentBean items. MViewHolder fills the like count and
 * state, the user's name, badge, level, province, grade, teacher label and avatar, the content
 * with an optional clickable "回复 name:" prefix, the created_at text and the reply count. The
 * avatar, like button, reply link and content report clicks to the host, and the content also
 * reports long presses. The video bean passed in is read on every bind that has a reply target.
 */
package com.minelio.szy.adapter.rv;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.CommentListBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.ItemListCommentBinding;
import com.minelio.szy.emoji.ExpressionUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.StringUtils;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.MyClickSpan;

public class CommentNewAdapter extends BaseQuickAdapter<CommentListBean.CommentBean, CommentNewAdapter.MViewHolder> {


    /**
     * Each bind reads only its author, as the condition for the reply prefix.
     */
    private final HomeVideoBean videoBean;


    private final Activity mActivity;

    public CommentNewAdapter(Activity act, HomeVideoBean videoBean) {
        // Starts with no data list. Items are supplied later through the adapter's data methods.
        super(R.layout.item_list_comment, null);
        this.mActivity = act;
        this.videoBean = videoBean;
        addChildClickViewIds(R.id.comment_reply_view, R.id.comment_content_tv, R.id.comment_like_tv, R.id.user_icon);
        addChildLongClickViewIds(R.id.comment_content_tv);
    }

    /**
     * Same construction as in CommentAdapter: "nickname:" with a click span from 0 to nickname
     * length + 1, or a bare ":" without a span.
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
    protected void convert(MViewHolder holder, CommentListBean.CommentBean bean) {
        holder.bindData(bean);
    }

    public class MViewHolder extends BaseViewHolder {
        /**
         * Bound once per holder and reused across binds.
         */
        ItemListCommentBinding viewbinding;//：当前对应item的布局

        public MViewHolder(View itemView) {
            super(itemView);
            viewbinding = ItemListCommentBinding.bind(itemView);

        }

        public void bindData(CommentListBean.CommentBean bean) {
            viewbinding.commentLikeTv.setText(StringUtils.getLikeCount(bean.praises));
            viewbinding.commentLikeTv.setSelected(bean.praised);
            // The whole user block is set from one null check. The else branch clears every field
            // so a recycled row does not show the previous user.
            if (bean.user != null) {
                viewbinding.userName.setText(bean.user.nickname);
                ViewUtil.showBadgeIcon(bean.user, viewbinding.userIcon);
                if (bean.user.level > 0) {
                    viewbinding.ivV.setVisibility(View.VISIBLE);
                    ViewUtil.showUserLevel(viewbinding.ivV, bean.user.level, bean.user.getType());
                } else {
                    viewbinding.ivV.setVisibility(View.GONE);
                }
                if (bean.user.local != null && bean.user.local.province != null) {
                    // The province is prefixed with " · ". A user in "Zhejiang" shows " ·
                    // Zhejiang".
                    viewbinding.tvCity.setText(" · " + bean.user.local.province);
                    viewbinding.tvCity.setVisibility(View.VISIBLE);
                } else {
                    viewbinding.tvCity.setVisibility(View.GONE);
                }
                // Type-2 users show "老师" instead of a grade.
                if (!TextUtils.isEmpty(bean.user.grade) && bean.user.getType() != 2) {
                    viewbinding.tvSchool.setText(bean.user.grade);
                    viewbinding.tvSchool.setVisibility(View.VISIBLE);
                } else {
                    viewbinding.tvSchool.setVisibility(View.GONE);
                }
                viewbinding.tvType.setText(bean.user.getType() == 2 ? "老师" : "");
                ImgLoader.showAvatar(OssUtils.getHxIosW3(bean.user.icon), viewbinding.userIcon);
            } else {
                viewbinding.userName.setText("");
                viewbinding.ivV.setVisibility(View.GONE);
                viewbinding.tvCity.setVisibility(View.GONE);
                viewbinding.tvSchool.setVisibility(View.GONE);
                viewbinding.tvType.setText("");
                ImgLoader.showAvatar("", viewbinding.userIcon);
            }

            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The reply prefix also needs videoBean.author to be non-null. videoBean itself is
            // dereferenced whenever touser has a user id.
            if (bean.touser != null && !TextUtils.isEmpty(bean.touser.getUserid()) && videoBean.author != null) {
                sb.append("回复 ");
                sb.append(ss(bean.touser));
                // The emoji pattern matches bracketed runs of CJK characters or capital letters in
                // the content.
                sb.append(ExpressionUtil.getExpressionString(mActivity, bean.content, "\\[[一-龥A-Z]+\\]", false));
            } else {
                sb.append(ExpressionUtil.getExpressionString(mActivity, bean.content, "\\[[一-龥A-Z]+\\]", false));
            }

            viewbinding.commentContentTv.setText(sb);
            // Needed for taps on the prefix's click span to be handled.
            viewbinding.commentContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            // created_at is shown as received, with no date formatting.
            viewbinding.commentTimeTv.setText(bean.created_at);
            if (bean.getReplaynum() > 0) {
                // A reply count of 5 shows "5条评论 >". Zero or less hides the link.
                viewbinding.commentReplyView.setText(bean.getReplaynum() + "条评论 >");
                viewbinding.commentReplyView.setVisibility(View.VISIBLE);
            } else {
                viewbinding.commentReplyView.setVisibility(View.GONE);
            }
        }


    }
}
