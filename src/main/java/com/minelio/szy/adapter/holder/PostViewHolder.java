/*
 * Binds one post record into a list row. The constructor wraps the row view in its view binding
 * and keeps its context, and bindData fills in the text, counts, image grid and author area and
 * sets up the tap handlers. Taps on the row, its header block, its body text, the image grid and
 * the answer button all go through clickPosition, which opens the post screen. The avatar and name
 * open the author's profile, and the more icon opens the share board. The fromUserInfo flag, fixed
 * at construction, replaces the author block with a bare publish time.
 */
package com.minelio.szy.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.adapter.rv.PostListImageAdapter;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.callback.CommonCallback;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.databinding.ItemPostInCircleBinding;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.share.ShareBoardManager;
import com.minelio.szy.utils.share.ShareInfo;
import com.minelio.szy.utils.share.ShareUtils;
import com.minelio.szy.widget.textview.ExpandableTextView;

public class PostViewHolder extends BaseViewHolder {

    private final Context context;
    private final boolean fromUserInfo;
    final ItemPostInCircleBinding viewBinding;

    public PostViewHolder(View view, boolean fromUserInfo) {
        super(view);
        viewBinding = ItemPostInCircleBinding.bind(view);
        context = viewBinding.getRoot().getContext();
        this.fromUserInfo = fromUserInfo;
    }

    /**
     * Returns without touching any view when data is null, so a recycled row keeps the previous
     * post's content in that case. Every listener is set again on each call, replacing the ones
     * from the last bound post.
     */
    public void bindData(PostInfoBeanNew data, CommonCallback callback) {
        if (data == null) return;
        //点击
        View.OnClickListener onItemClick = view -> {
            clickPosition(data);
        };

        viewBinding.getRoot().setOnClickListener(onItemClick);
        viewBinding.rl1.setOnClickListener(onItemClick);
        viewBinding.questtext.setOnClickListener(onItemClick);
        viewBinding.firstpagerListRushtoanswer.setOnClickListener(onItemClick);
        //分享、删除更多
        viewBinding.itemPostMoreIv.setOnClickListener(v -> {
            // The share board needs an Activity context and a logged-in user, and otherwise the
            // tap does nothing. The share info is built from the post, allows deletion, and
            // carries the collect request and the row's current layout position. Deletion results
            // go back through the callback passed to bindData.
            if (context instanceof Activity && ActionUtil.isLogin(context, true)) {
                ShareInfo shareInfo = ShareUtils.getDefaultValueFromPost(data);
                shareInfo.showDeletePost = true;
                shareInfo.collectRequestBean = data.getCollectRequest();
                shareInfo.positionInList = getLayoutPosition();
                ShareBoardManager.getInstance().setActivity((Activity) context)
                        .setDeleteCallback(callback)
                        .showShare(shareInfo);
            }
        });
        //进入用户主页
        View.OnClickListener onUserInfoClick = view -> {
            // A post without an author makes the avatar and name taps do nothing.
            if (data.author != null) {
                ActionUtil.goToUserInfo(context, data.author.userid, data.author.getType());
            }
        };
        viewBinding.studentIcon.setOnClickListener(onUserInfoClick);
        viewBinding.studentName.setOnClickListener(onUserInfoClick);

        // Touches on the image grid are only watched, not consumed: returning false lets the grid
        // keep scrolling and handling its own clicks. On ACTION_UP the system's scaled horizontal
        // and vertical scroll factors are read, and the post is opened if either one is positive.
        viewBinding.postImagesRv.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float horizontalScrollFactor = ViewConfigurationCompat.getScaledHorizontalScrollFactor(
                        ViewConfiguration.get(context), context);
                float verticalScrollFactor = ViewConfigurationCompat.getScaledVerticalScrollFactor(
                        ViewConfiguration.get(context), context);

                if (horizontalScrollFactor > 0 || verticalScrollFactor > 0) {
                    clickPosition(data);
                }
            }
            return false;
        });

        //显示学习圈主题
        if (!TextUtils.isEmpty(data.subject_id) && !data.subject_id.equals("0")) {
            viewBinding.theme.setVisibility(View.VISIBLE);
            if (data.subject_name.startsWith("#")) {
                viewBinding.theme.setText(data.subject_name);
            } else {
                viewBinding.theme.setText("#" + data.subject_name);
            }
            viewBinding.theme.setOnClickListener(v -> {
            });
        } else {
            viewBinding.theme.setVisibility(View.GONE);
        }

        //显示浏览回复数等
        int answerViewCountValue = data.comment_num + data.answer_num + data.browse_num + data.praise_num;
        String answerViewCountStr = answerViewCountValue + "人看过";
        viewBinding.itemPostViewCountTv.setText(answerViewCountStr);

        // Java adds the two ints before it reaches the string, so 2 comments and 1 answer give
        // "3条评论", not "21条评论".
        String answerCountStr = data.comment_num + data.answer_num + "条评论";
        viewBinding.itemPostCommentCountTv.setText(answerCountStr);

        //初始化图片九宫格
        PostListImageAdapter.init(viewBinding.postImagesRv, data);

        //载入问题正文
        showContent(data);
        // Computed once and shown in either the profile time view or the header time view,
        // depending on fromUserInfo.
        String questTime = DateUtils.getTimeFromTimestamp(data.created_at);

        // In profile mode the avatar block and studio tags are hidden, and none of the author
        // fields below are bound.
        if (fromUserInfo) {
            viewBinding.myPublishTimeTv.setVisibility(View.VISIBLE);
            viewBinding.avatarRl.setVisibility(View.GONE);
            viewBinding.rlTags.setVisibility(View.GONE);
            viewBinding.myPublishTimeTv.setText(questTime);
        } else {
            viewBinding.myPublishTimeTv.setVisibility(View.GONE);
            viewBinding.avatarRl.setVisibility(View.VISIBLE);
            //时间
            viewBinding.questtime.setText(questTime);
            // Without an author, the name, avatar, labels and tags are cleared.
            if (data.author != null) {
                //获取用户名
                ViewUtil.showUserName(viewBinding.studentName, data.author);
                // The official and identity flags are stored as ints and count as set only when
                // they equal 1.
                ViewUtil.showBadgeIcon(0, data.author.getType(), data.author.is_official == 1, data.author.is_ident == 1, viewBinding.studentIcon);
                ImgLoader.showAvatar(data.author.getAvatar(), viewBinding.studentIcon, data.author.gender);
                // Type 2 gets the teacher label. The city shows only for a non-empty province, and
                // an empty or null province hides it.
                if (data.author.getType() == 2) {
                    viewBinding.tvType.setText(" 老师");
                    if (data.author != null && !TextUtils.isEmpty(data.author.province)) {
                        viewBinding.tvCity.setVisibility(View.VISIBLE);
                        viewBinding.tvCity.setText(" · " + data.author.province);
                    } else {
                        viewBinding.tvCity.setVisibility(View.GONE);
                    }
                } else {
                    // For other types a null grade clears the label and hides the city view.
                    if (data.author.grade != null) {
                        viewBinding.tvType.setText(" " + data.author.grade);
                        if (data.author != null && !TextUtils.isEmpty(data.author.province)) {
                            viewBinding.tvCity.setVisibility(View.VISIBLE);
                            viewBinding.tvCity.setText(" · " + data.author.province);
                        } else {
                            viewBinding.tvCity.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.tvType.setText("");
                        viewBinding.tvCity.setVisibility(View.GONE);
                    }
                }

                // The answer button appears only when the signed-in user type is 2, the post has
                // no answers, its replytype is 0 and its author type is 1. In every other case it
                // is hidden, so a recycled row never keeps it.
                if ((GlobalConstants.getUserType() == 2) && data.answer_num == 0 && data.replytype == 0 && data.author.getType() == 1) {
                    viewBinding.firstpagerListRushtoanswer.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.firstpagerListRushtoanswer.setVisibility(View.GONE);
                }

                // Studio tags show for any studio id other than empty or "0". Tapping the studio
                // name opens a web page built from the studio URL prefix, the id and a fixed
                // from=paintlist query part, titled with the studio name.
                if (TextUtils.isEmpty(data.author.studio_id) || TextUtils.equals(data.author.studio_id, "0")) {
                    viewBinding.rlTags.setVisibility(View.GONE);
                } else {
                    viewBinding.rlTags.setVisibility(View.VISIBLE);
                    viewBinding.studios.setText(data.author.studio_name);
                    viewBinding.studios.setOnClickListener(view -> {
                        String url = H5Service.STUDIO_URL_PREFIX + data.author.studio_id + "&from=paintlist";
                        WebViewActivity.start(context, url, data.author.studio_name, 0);
                    });
                }
            } else {
                // Resets every author view so that a recycled row does not show the previous
                // post's author.
                ImgLoader.showAvatar(null, viewBinding.studentIcon);
                viewBinding.studentName.setText("");
                viewBinding.tvType.setText("");
                viewBinding.tvCity.setVisibility(View.GONE);
                viewBinding.rlTags.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the body when the content is empty. Otherwise it tags the text view with the row
     * position, makes an expand open the post, lays the text out for the screen width minus 16 dp,
     * and turns on link taps.
     */
    private void showContent(PostInfoBeanNew data) {
        if (TextUtils.isEmpty(data.content)) {
            viewBinding.questtext.setVisibility(View.GONE);
        } else {
            viewBinding.questtext.setVisibility(View.VISIBLE);
            viewBinding.questtext.setTag(getLayoutPosition());

            viewBinding.questtext.setExpandListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onShrink(ExpandableTextView view) {

                }

                @Override
                public void onExpand(ExpandableTextView view) {
                    clickPosition(data);
                }
            });

            // The width passed is in pixels. On a 1080-pixel screen at density 3, 16 dp is 48
            // pixels, which leaves 1032.
            viewBinding.questtext.updateForRecyclerView(data.content, 0, DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(16.0f));
            // LinkMovementMethod lets link spans in the content react to taps.
            viewBinding.questtext.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The single target for every post-opening tap; it starts the post screen with the bound
     * record.
     */
    private void clickPosition(PostInfoBeanNew data) {
        PostActivity.start(context, data);
    }

}
