/*
 * Shows one post taken from the "extra_data" extra, with everything attached to it. initView fills
 * the header from that post and wires the comment list, the reply bar, the teachers' answer list
 * and the review button. initData reads mPost, so it relies on initView having run, and asks
 * CommentPresenter for the first comment page and the answers. Results come back through the
 * CommentView callbacks, which fill the two adapters. mTime is the paging cursor shared by
 * refresh, load more and the list callback, and mReplyTo carries a tapped comment to send() until
 * a comment is created.
 */
package com.minelio.szy.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.post.AskTeacherActivity;
import com.minelio.szy.activity.post.AudioReviewActivity;
import com.minelio.szy.activity.post.EvaluateActivity;
import com.minelio.szy.activity.post.VideoRecordReviewActivity;
import com.minelio.szy.adapter.PostViewPager;
import com.minelio.szy.adapter.rv.CommentAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.CommentBean;
import com.minelio.szy.bean.CommentResult;
import com.minelio.szy.bean.CreateCommentBean;
import com.minelio.szy.bean.ImageInfoBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.bean.post.TopicRepliesBean;
import com.minelio.szy.bean.post.TopicRepliesInnerBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.databinding.ActivityPostBinding;
import com.minelio.szy.databinding.HeaderPostBinding;
import com.minelio.szy.databinding.ItemPostTeacherAnswerBinding;
import com.minelio.szy.databinding.ViewCommentReviewBinding;
import com.minelio.szy.event.CgxFailEvent;
import com.minelio.szy.event.CgxOkEvent;
import com.minelio.szy.mvp.presenter.CommentPresenter;
import com.minelio.szy.mvp.view.CommentView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.share.ShareBoardManager;
import com.minelio.szy.utils.share.ShareInfo;
import com.minelio.szy.utils.share.ShareUtils;
import com.minelio.szy.widget.ReviewTypePop;
import com.minelio.szy.widget.ReviewViewPortView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * A post (its pictures or video above its text) and its comments (the older comment API), opened
 * from a post in the circle. The bar
 * below sends a comment, or a reply once a comment is tapped; a comment's like toggles, and a
 * long press on one's own comment deletes it. A teacher on a student's post has the floating review
 * button: its ReviewTypePop records an audio or video review. The teachers' answers show under the
 * post (v7/topicReliesList); from a teacher's answers the asker asks a follow-up or rates them. A tap
 * on a comment's reply count shows its replies under it.
 */
public class PostActivity extends BaseMvpActivity<ActivityPostBinding, CommentPresenter> implements CommentView {

    /**
     * The post being shown, read by nearly every method; initView dereferences it without a check,
     * so the extra must be present.
     */
    private PostInfoBeanNew mPost;
    private CommentAdapter mAdapter;
    /**
     * The comment the next send() answers; null means a top-level comment. It is set by tapping a
     * comment and cleared only in createCommentSuccess.
     */
    private CommentBean mReplyTo;
    /** Paging cursor of the comment list; "" loads the first page. */
    private String mTime = "";
    /**
     * The teachers' answer rows, one per teacher; getTopicRepliesListSuccess replaces their whole
     * list each time.
     */
    private BaseQuickAdapter<TopicRepliesInnerBean, BaseViewHolder> mAnswers;
    /** The comment whose replies were asked for. */
    private CommentBean mRepliesOf;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context, because Android only starts an
     * activity from such a context in a new task.
     */
    public static void start(Context context, PostInfoBeanNew post) {
        Intent intent = new Intent(context, PostActivity.class);
        intent.putExtra("extra_data", post);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return false;
    }

    @Override
    protected CommentPresenter getPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void initView() {
        mPost = (PostInfoBeanNew) getIntent().getSerializableExtra("extra_data");
        viewBinding.titleView.ivTitleBack.setOnClickListener(v -> finish());
        // Only the user id is filled in, from the post's author, before it goes to CommentAdapter;
        // a post without an author leaves it empty.
        UserInfoBeanOld author = new UserInfoBeanOld();
        if (mPost.author != null) {
            author.setUserid(mPost.author.mongo_id);
            viewBinding.titleView.nameTv.setText(mPost.author.nickname);
            ImgLoader.showAvatar(mPost.author.getAvatar(), viewBinding.titleView.studentIcon);
        }
        viewBinding.titleView.questtime.setText(DateUtils.getTimeFromTimestamp(mPost.created_at));
        viewBinding.titleView.headerFollowTv.setVisibility(View.GONE);
        viewBinding.titleView.ivShare.setOnClickListener(v -> {
            ShareInfo info = ShareUtils.getDefaultValueFromPost(mPost);
            info.collectRequestBean = mPost.getCollectRequest();
            ShareBoardManager.getInstance().setActivity(this).showShare(info);
        });
        viewBinding.postHead.questtext.setText(mPost.content);
        // For example, a subject "素描" shows as "#素描", and no subject shows nothing.
        viewBinding.postHead.theme.setText(TextUtils.isEmpty(mPost.subject_name) ? "" : "#" + mPost.subject_name);
        viewBinding.postHead.viewNum.setText(mPost.browse_num + "人看过");
        showMedia();

        mAdapter = new CommentAdapter(this, new ArrayList<>(), author);
        viewBinding.reviewview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.reviewview.setAdapter(mAdapter);
        // Every child click first checks the login and returns when that check fails, so nothing
        // below runs for a guest.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean item = mAdapter.getItem(position);
            if (!ActionUtil.isLogin(mContext, true)) return;
            if (view.getId() == R.id.comment_like_tv) {
                // Sends 0 to unlike when already liked and 1 otherwise, then changes the row at
                // once without waiting: liked with 5 likes becomes unliked with 4.
                mPresenter.commentSupport(item.praised ? 0 : 1, item.comment._id);
                item.praises += item.praised ? -1 : 1;
                item.praised = !item.praised;
                mAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.comment_reply_view) {
                // Remembered so getCommentReplyListSuccess knows under which row to insert the
                // replies.
                mRepliesOf = item;
                mPresenter.getCommentReplyList(item.comment._id, "");
            } else if (view.getId() != R.id.user_icon) {
                mReplyTo = item;
                input().setHint("回复" + (item.author == null ? "" : item.author.nickname) + ":");
            }
        });
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            CommentBean item = mAdapter.getItem(position);
            // Only the user's own comments react to a long press; returning false leaves the press
            // unhandled for anyone else's.
            if (item.author == null || !CommonUtil.isSelf(item.author.getUserid(), false)) return false;
            mPresenter.deleteComment(item.comment._id, item.author.getUserid(), mPost.id);
            return true;
        });
        ViewCommentReviewBinding bar = viewBinding.commentReviewTools.getBinding();
        // These counts come from the post as opened; the comment count is later replaced by
        // totalcount from each list response.
        bar.commentCountTv.setText(String.valueOf(mPost.comment_num));
        bar.commentLoveTv.setText(String.valueOf(mPost.praise_num));
        bar.commentSendTx.setOnClickListener(v -> send());
        viewBinding.refreshLayout.setOnRefreshListener(l -> {
            // Resetting the cursor to "" makes getCommentListSuccess replace the list instead of
            // appending to it; load more keeps the cursor it was given.
            mTime = "";
            mPresenter.getCommentList(mPost.id, mTime);
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(l -> mPresenter.getCommentList(mPost.id, mTime));
        mAnswers = new BaseQuickAdapter<TopicRepliesInnerBean, BaseViewHolder>(R.layout.item_post_teacher_answer) {
            @Override
            protected void convert(BaseViewHolder holder, TopicRepliesInnerBean item) {
                // The row's position lets showAnswers show the top bar on the first row only.
                showAnswers(ItemPostTeacherAnswerBinding.bind(holder.itemView), item, getItemPosition(item));
            }
        };
        viewBinding.teacherview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.teacherview.setAdapter(mAnswers);
        // The review button shows only for user type 2 on a post whose author has type 1, and is
        // hidden when the post has no author.
        boolean canReview = GlobalConstants.getUserType() == 2 && mPost.author != null && mPost.author.getType() == 1;
        viewBinding.teacherDianpingL.setVisibility(canReview ? View.VISIBLE : View.GONE);
        viewBinding.teacherDianpingL.canDrag(true);
        viewBinding.teacherDianpingL.setOnWindowDragListener(new ReviewViewPortView.OnWindowDragListener() {
            @Override
            public void onWindowDrag(ReviewViewPortView window, float left, float right, float top, float bottom) {
                // Dragging moves the button by laying it out at the new bounds; a plain tap opens
                // the review types.
                window.layout((int) left, (int) top, (int) right, (int) bottom);
            }

            @Override
            public void onClick() {
                showReviewTypes();
            }
        });
    }

    /**
     * The post's pictures page through the header's box ("1/N"), and a tap opens them full screen;
     * a video post plays in the header's player instead. A post with neither hides the box.
     */
    private void showMedia() {
        HeaderPostBinding head = viewBinding.postHead;
        ArrayList<String> urls = new ArrayList<>();
        // A type 3 post is treated as a video, so any images it carries are not shown.
        if (mPost.type != 3 && mPost.images != null) {
            for (ImageInfoBean image : mPost.images) urls.add(image.getUrl());
        }
        head.rlShowImages.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        if (!urls.isEmpty()) {
            // Tapping a page opens all the pictures full screen, starting at the tapped index.
            new PostViewPager(this, head.viewpagerShowimg, head.pageCountInfo, urls, false,
                    (v, position) -> ImagePagerActivity.start(this, urls.toArray(new String[0]), position),
                    mPost, mPost.userid, null).showScore(mPost.score).init();
        }
        if (mPost.type == 3 && mPost.video != null) {
            head.ccvideoView.setVisibility(View.VISIBLE);
            // Without a cover, a snapshot query is appended to the video URL so the storage
            // service returns a JPEG frame as the cover.
            head.ccvideoView.showCover(TextUtils.isEmpty(mPost.video.cover)
                    ? mPost.video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast" : mPost.video.cover);
            head.ccvideoView.startPlay(mPost.video.getUrl(), true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The header player is paused with the screen and stopped before the activity is torn
        // down.
        viewBinding.postHead.ccvideoView.onPause();
    }

    @Override
    protected void onDestroy() {
        viewBinding.postHead.ccvideoView.onStop();
        super.onDestroy();
    }

    /**
     * A teacher's row: the teacher, each review and follow-up as a line (a follow-up's picture under
     * it), the asker's rating; the asker's bar opens the follow-up and the rating for this teacher.
     */
    private void showAnswers(ItemPostTeacherAnswerBinding row, TopicRepliesInnerBean item, int position) {
        TeacherBean teacher = item.teacher_info;
        // Only the first row carries the "N位老师" top bar, and N is the adapter's item count.
        row.answerCommentTopBar.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        row.answerTopBarTv2.setText(mAnswers.getItemCount() + "位老师");
        ImgLoader.showAvatar(teacher.avatar, row.userIcon);
        row.userName.setText(teacher.teacher_name);
        row.tvCity.setText(teacher.city);
        row.studios.setText(teacher.school);
        row.llStudio.setVisibility(TextUtils.isEmpty(teacher.school) ? View.GONE : View.VISIBLE);
        // Rows are recycled, so old lines and labels are cleared before this teacher's replies are
        // added.
        row.chatLayout.removeAllViews();
        row.questtime.setText("");
        row.answerType.setText("");
        // The rating comes from a type 6 reply, the last one if there are several; 0 hides the
        // rating row.
        int score = 0;
        for (TopicRepliesBean.TopicRepliesInfoList reply : item.reply_list) {
            // Only the first expansion of a reply is used, for its duration or picture.
            TopicRepliesBean.TeacherReviewExpansion media = reply.expansions == null || reply.expansions.isEmpty() ? null : reply.expansions.get(0);
            if (reply.type == 6) {
                score = reply.score;
                continue;
            }
            // The time and label come from the first reply that is not a rating.
            if (TextUtils.isEmpty(row.questtime.getText())) {
                row.questtime.setText(DateUtils.getTimeFromTimestamp(reply.create_time));
                row.answerType.setText(reply.type == 2 ? "语音点评" : reply.type == 3 ? "视频点评" : "文字点评");
            }
            android.widget.TextView line = new android.widget.TextView(this);
            line.setTextColor(getResources().getColor(R.color.msb_text_black));
            // A type 5 reply gets the "追问：" prefix; a type 2 or 3 reply shows a label and its
            // duration, e.g. type 2 with 15 gives "语音点评 15\""; anything else shows its text.
            line.setText(reply.type == 5 ? "追问：" + reply.text
                    : reply.type == 2 || reply.type == 3 ? (reply.type == 2 ? "语音点评 " : "视频点评 ") + (media == null ? 0 : media.duration) + "\""
                    : reply.text);
            row.chatLayout.addView(line);
            // A picture (expansion type 1) follows its line as a 120dp square.
            if (media != null && media.type == 1) {
                android.widget.ImageView picture = new android.widget.ImageView(this);
                row.chatLayout.addView(picture, new android.widget.LinearLayout.LayoutParams(DeviceUtil.dp2px(120), DeviceUtil.dp2px(120)));
                ImgLoader.showImg(media.img_url, picture);
            }
        }
        row.classCommendLayout.setVisibility(score > 0 ? View.VISIBLE : View.GONE);
        row.ratingBar.setRating(score);
        // The follow-up and rating bar shows only when the viewer wrote the post.
        row.itemBarLayout.setVisibility(mPost.author != null && CommonUtil.isSelf(mPost.author.mongo_id, false) ? View.VISIBLE : View.GONE);
        row.itemBarTab1Layout.setOnClickListener(v -> startActivity(AskTeacherActivity.getIntent(this, mPost.id, teacher.teacher_id, teacher.teacher_name)));
        row.itemBarTab2Layout.setOnClickListener(v -> startActivity(EvaluateActivity.getIntent(this, mPost.id, teacher.teacher_id, teacher.teacher_name)));
    }

    /** The audio and video reviews are joined; the other ways of reviewing have no screen yet. */
    private void showReviewTypes() {
        ReviewTypePop pop = new ReviewTypePop();
        Bundle args = new Bundle();
        args.putBoolean("isVideo", true); // nothing in the post or the user narrows it: a teacher may review by video
        pop.setArguments(args);
        pop.setPopClickCallbakImpl(new ReviewTypePop.PopClickCallbak() {
            @Override
            public void audioReview() {
                AudioReviewActivity.start(mContext, mPost.id);
            }

            @Override
            public void videoReview() {
                VideoRecordReviewActivity.start(mContext, mPost.id);
            }

            @Override
            public void paintReview() {
            }

            @Override
            public void fromFloderReview() {
            }

            @Override
            public void applyTools() {
            }
        });
        pop.show(getSupportFragmentManager(), "review_type");
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewUploaded(CgxOkEvent event) {
        // Only an upload for this post reloads the answers; events for other posts are ignored.
        if (mPost.id.equals(event.questid)) mPresenter.getTopicRepliesList(mPost.id);
    }

    /** Back from a follow-up or a rating: the answers as they are now. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the answers are reloaded here; the comment list keeps its rows and cursor.
        mPresenter.getTopicRepliesList(mPost.id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewFailed(CgxFailEvent event) {
        ToastUtils.toast(event.failedMessage);
    }

    private android.widget.EditText input() {
        return viewBinding.commentReviewTools.getBinding().commentEt;
    }

    private void send() {
        if (!ActionUtil.isLogin(mContext, true)) return;
        String text = input().getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.toast("请输入内容");
            return;
        }
        // With no reply target the comment goes to the post; otherwise it carries the target
        // author's id (null if none) and the target comment's id.
        if (mReplyTo == null) {
            mPresenter.createComment(mPost.id, text, null, null, null);
        } else {
            mPresenter.createComment(mPost.id, text, mReplyTo.author == null ? null : mReplyTo.author.getUserid(),
                    null, mReplyTo.comment._id);
        }
    }

    @Override
    protected void initData() {
        // mTime is still "" here, so the first comment page is asked for.
        mPresenter.getCommentList(mPost.id, mTime);
        mPresenter.getTopicRepliesList(mPost.id);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both indicators are ended so either a refresh or a load more stops spinning.
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void getCommentListSuccess(CommentResult result) {
        // An empty cursor means a first page, which replaces the list; later pages are appended.
        // For example, offset 20 gives mTime "20" for the next load more.
        if (TextUtils.isEmpty(mTime)) {
            mAdapter.setNewInstance(result.comments);
        } else if (result.comments != null) {
            mAdapter.addData(result.comments);
        }
        mTime = String.valueOf(result.offset);
        viewBinding.commentReviewTools.getBinding().commentCountTv.setText(String.valueOf(result.totalcount));
    }

    @Override
    public void getCommentReplyListSuccess(CommentResult commentResult) {
        // The comment is found by the object tapped; if the list was reloaded since, it is no
        // longer there and the replies are dropped.
        int position = mAdapter.getItemPosition(mRepliesOf);
        if (position < 0 || commentResult.comments == null) return;
        // The replies show under their comment, whose count line then goes.
        mRepliesOf.commentreply = null;
        mAdapter.notifyItemChanged(position);
        // For example, a comment at row 3 with two replies puts them at rows 4 and 5.
        mAdapter.addData(position + 1, commentResult.comments);
    }

    @Override
    public void getTopicRepliesListSuccess(TopicRepliesBean result) {
        mAnswers.setNewInstance(result.data);
    }

    @Override
    public void supportSuccess(BaseResult baseResult) {
    }

    @Override
    public void createCommentSuccess(CreateCommentBean.CreateCommentResult commentResult) {
        ToastUtils.toast("评论成功");
        // The input, hint and reply target are reset, and the list reloads from the first page so
        // the new comment shows.
        input().setText("");
        input().setHint("");
        mReplyTo = null;
        mTime = "";
        mPresenter.getCommentList(mPost.id, mTime);
    }

    @Override
    public void deleteCommentSuccess(BaseResult baseResult) {
        ToastUtils.toast("删除成功");
        // Reloading from the first page drops the deleted row.
        mTime = "";
        mPresenter.getCommentList(mPost.id, mTime);
    }
}
