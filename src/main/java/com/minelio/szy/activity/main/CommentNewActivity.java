/*
 * Shows a bottom sheet that lists the comments of one video, or, when a comment is passed in, that
 * comment as a header followed by its replies. Pulling to refresh or load more calls requestData,
 * and the presenter answers through the CommentListView callbacks, which fill the adapter and move
 * the paging offset. Text sent from the input box goes through createComment, which picks the
 * parent from the tapped row, the header comment or none. Each post or delete changes changedCount
 * against defaultTotalCount, which the title shows. onStop posts the net change as a CommentEvent,
 * and a list-mode screen that receives it raises the reply count of the matching row.
 */
package com.minelio.szy.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.rv.CommentNewAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.CommentListBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.databinding.ActivityCommentBinding;
import com.minelio.szy.emoji.ExpressionUtil;
import com.minelio.szy.event.CommentEvent;
import com.minelio.szy.mvp.presenter.CommentListPresenter;
import com.minelio.szy.mvp.view.CommentListView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;
import com.minelio.szy.widget.BadgeCircleImageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentNewActivity extends BaseMvpActivity<ActivityCommentBinding, CommentListPresenter>
        implements View.OnClickListener, CommentListView {

    /**
     * Passes the video and an optional comment as extras. A null comment opens list mode and a
     * non-null one opens reply mode. The custom startActivityUp is used only when the caller is a
     * BaseMvpActivity.
     */
    public static void start(Activity activity, HomeVideoBean videoBean, CommentListBean.CommentBean commentBean) {
        Intent intent = new Intent(activity, CommentNewActivity.class);
        intent.putExtra("video_bean", videoBean);
        intent.putExtra("comment_bean", commentBean);
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).startActivityUp(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    private HomeVideoBean videoBean;
    private CommentListBean.CommentBean commentBean;
    /**
     * Paging cursor for getCommentList. A refresh sets it to 0, and each non-empty page replaces
     * it with the server's offset. While it is 0 the next response replaces the rows instead of
     * appending to them.
     */
    private int offSet;
    private CommentNewAdapter mAdapter;
    /**
     * Net count change since the last onStop, kept apart from defaultTotalCount. Example: a start
     * of 10, one post (+1) and the delete of a comment with 3 replies (-4) give -3, so the title
     * reads 7.
     */
    private int changedCount;
    private int defaultTotalCount;
    private String titleStr;
    private boolean isReply;
    /**
     * Root height measured after the first layout. A smaller height later is read as the soft
     * keyboard being open.
     */
    private int defaultRootHeight;
    private String commentStr;
    /**
     * Row the typed text will reply to. When it is null, the text goes to the header comment in
     * reply mode or to the video in list mode.
     */
    private CommentListBean.CommentBean replyCommentBean;
    /**
     * Data position of the last tapped row, read in createCommentSuccess to raise that row's reply
     * count.
     */
    private int replyPosition;
    /**
     * Row chosen for deletion, read again in deleteCommentSuccess.
     */
    private int currentDeletePos;

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * The parent id is the tapped row's id if there is one, else the header comment's id. In list
     * mode with no tapped row it is null, which makes a top-level comment on the video.
     */
    private void createComment() {
        if (!ActionUtil.isLogin(mContext, true)) return;
        if (TextUtils.isEmpty(commentStr)) {
            ToastUtils.toast("请输入内容");
            return;
        }
        String parentId = replyCommentBean != null ? replyCommentBean.id :
                (commentBean == null ? null : commentBean.id);
        mPresenter.createComment(videoBean.id, videoBean.type, parentId, commentStr);
    }

    /**
     * When the keyboard is open or commentBean is null, this resets the reply target and hides the
     * keyboard. So tapping a row while typing closes the keyboard instead of changing the target.
     * Otherwise it aims the hint at the row's author and opens the keyboard.
     */
    private void setCommentData(CommentListBean.CommentBean commentBean, boolean isClearContent) {
        // defaultRootHeight is 0 until the post in initView runs, so before that the keyboard
        // always counts as hidden.
        boolean isSoftShow = mRootView.getHeight() < defaultRootHeight;
        if (commentBean == null || isSoftShow) {
            viewBinding.etSendmessage.setHint("请输入内容");
            // With isClearContent false the current text is set back, which keeps the draft.
            viewBinding.etSendmessage.setText(isClearContent ? "" : viewBinding.etSendmessage.getText());
            DeviceUtil.hideSoftInput(viewBinding.etSendmessage);
            replyCommentBean = null;
            return;
        }
        viewBinding.etSendmessage.setHint("回复" + commentBean.user.nickname + ":");
        replyCommentBean = commentBean;
        DeviceUtil.showSoftInput(viewBinding.etSendmessage);
    }

    private void showTotalCount() {
        // 实时刷新
        int totalCount = Math.max(0, defaultTotalCount + changedCount);
        mTitleView.setTitle(titleStr + "(" + totalCount + ")");
    }

    /**
     * Called only in reply mode, so commentBean is set. The header and avatar clicks go to
     * onClick.
     */
    private void initReplyHeader() {
        View headView = LayoutInflater.from(this).inflate(R.layout.header_comment,
                viewBinding.refreshLayout.recyclerView, false);
        mAdapter.addHeaderView(headView);
        ImageView userIconIv = headView.findViewById(R.id.header_comment_avatar_iv);
        TextView userNameTv = headView.findViewById(R.id.user_name);
        ImageView userLevelIv = headView.findViewById(R.id.iv_v);
        TextView cityTv = headView.findViewById(R.id.tv_city);
        TextView schoolTv = headView.findViewById(R.id.tv_school);
        TextView teacherTv = headView.findViewById(R.id.tv_type);
        TextView contentTv = headView.findViewById(R.id.comment_text);
        headView.setOnClickListener(this);
        userIconIv.setOnClickListener(this);
        // The name turns red only when a user is logged in and wrote this comment.
        if (!TextUtils.isEmpty(GlobalConstants.getUserId()) && commentBean.user != null && !TextUtils.isEmpty(commentBean.user.getUserid()) && commentBean.user.getUserid().equals(GlobalConstants.getUserId())) {
            userNameTv.setTextColor(getResources().getColor(R.color.msb_red));
        } else {
            userNameTv.setTextColor(getResources().getColor(R.color.msb_text_black));
        }
        if (commentBean.user != null) {
            userNameTv.setText(commentBean.user.nickname);
            ImgLoader.showAvatar(OssUtils.getHxIosW3(commentBean.user.icon), userIconIv);
            ViewUtil.showBadgeIcon(commentBean.user, (BadgeCircleImageView) userIconIv);
            if (commentBean.user.level > 0) {
                ViewUtil.showUserLevel(userLevelIv, commentBean.user.level, commentBean.user.getType());
            } else {
                userLevelIv.setVisibility(View.GONE);
            }
            if (commentBean.user.local != null && commentBean.user.local.province != null) {
                cityTv.setText(commentBean.user.local.province);
                cityTv.setVisibility(View.VISIBLE);
            } else {
                cityTv.setVisibility(View.GONE);
            }
            // Grade is shown only for users whose type is not 2. Type 2 gets the label set below
            // instead.
            if (!TextUtils.isEmpty(commentBean.user.grade) && commentBean.user.getType() != 2) {
                schoolTv.setText(commentBean.user.grade);
                schoolTv.setVisibility(View.VISIBLE);
            } else {
                schoolTv.setVisibility(View.GONE);
            }
            teacherTv.setText(commentBean.user.getType() == 2 ? "老师" : "");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = commentBean.content;
        // Bracketed tokens that match the pattern are handed to ExpressionUtil. The rest of the
        // text passes through as it is.
        builder.append(ExpressionUtil.getExpressionString(mContext, content, "\\[[\u4e00-\u9fa5A-Z]+\\]", false));
        // The leading newline puts the time on its own line, shown in the smaller gray style.
        String contentTime = "\n" + commentBean.created_at;
        if (!TextUtils.isEmpty(contentTime)) {
            SpannableString timeSpanStr = new SpannableString(contentTime);
            timeSpanStr.setSpan(new TextAppearanceSpan(mContext, R.style.text_smaller_gray_light), 0, contentTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(timeSpanStr);
        }
        contentTv.setText(builder);
        // Without LinkMovementMethod, clickable spans in the content would not react to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Reply mode loads the whole reply list in one call with no offset. List mode pages by offSet.
     */
    protected void requestData() {
        if (isReply) {
            mPresenter.getCommentReplyList(commentBean.id, videoBean.id, videoBean.type);
        } else {
            mPresenter.getCommentList(videoBean.id, videoBean.type, offSet);
        }
    }

    /**
     * Called from onStart, so each time the screen returns it is again a full-width sheet 600dp
     * tall, pinned to the bottom.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//设置window位于底部
        WindowManager.LayoutParams params = window.getAttributes();//获取布局参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        params.height = DeviceUtil.dp2px(600.0F);
        window.setAttributes(params);//设置参数
    }

    /**
     * Adds the "no more" footer only when paging has ended. When more pages exist, the footer is
     * left as it is.
     */
    private void setFooterView(boolean hasMore) {
        if (!hasMore) {
            View headView = LayoutInflater.from(mContext).inflate(R.layout.footer_no_more,
                    viewBinding.refreshLayout.recyclerView, false);
            mAdapter.setFooterView(headView);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initWindow();
        viewBinding.userContentLl.setBackgroundResource(R.color.msb_bg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.header_comment_avatar_iv) {
            if (commentBean != null && commentBean.user != null)
                ActionUtil.goToUserInfo(mContext, commentBean.user.getUserid(), commentBean.user.getType());
        } else if (view.getId() == R.id.header_comment_rl) {
            // A tap on the header aims the reply at the header comment, or closes the keyboard if
            // it is open.
            setCommentData(commentBean, false);
        }
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, which sets offSet to 0 and loads the first page.
        viewBinding.refreshLayout.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is neither a video nor a comment to show, so the screen closes.
        if (bundle == null) {
            ToastUtils.toast("参数错误");
            finish();
            return;
        }
        videoBean = (HomeVideoBean) bundle.getSerializable("video_bean");
        commentBean = (CommentListBean.CommentBean) bundle.getSerializable("comment_bean");
        // Reply mode depends only on whether a comment extra was passed.
        isReply = commentBean != null;
        viewBinding.refreshLayout.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offSet = 0;
                requestData();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false);
        linearLayoutManager.setStackFromEnd(false);
        viewBinding.refreshLayout.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.refreshLayout.recyclerView.setAdapter(mAdapter = new CommentNewAdapter(mContext, videoBean));

        viewBinding.refreshLayout.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging or flinging the list drops the reply target and hides the keyboard, but
                // keeps the typed text.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    setCommentData(null, false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mTitleView.setBackgroundResource(R.drawable.shape_white_border_bottom);

        // Reply mode counts from the comment's reply number, and list mode from the video's reply
        // count. Only list mode sets the close icon.
        if (isReply) {
            defaultTotalCount = commentBean.getReplaynum();
            initReplyHeader();
            titleStr = "回复";
        } else {
            defaultTotalCount = videoBean.replies;
            mTitleView.setLeftIv(R.mipmap.ic_cancel_black);
            titleStr = "评论";
        }
        mTitleView.setTitle(titleStr);
        viewBinding.etSendmessage.setOnEditorActionListener((textView, actionId, event) -> {
            // Reacts to the IME send action or to an Enter key-down from a hardware keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                commentStr = viewBinding.etSendmessage.getText().toString().trim();
                // After trimming, the length must be 2 to 139 characters. A single character is
                // rejected, and so is a text of exactly 140. Returning true consumes the action
                // either way.
                if (commentStr.length() > 1 && commentStr.length() < 140) {
                    createComment();
                } else {
                    ToastUtils.toast("评论字数不少于2字，不多于140字");
                }
                return true;
            }
            return false;
        });
        mAdapter.setOnItemClickListener(itemClickListener);
        mAdapter.setOnItemLongClickListener(itemLongClickListener);
        mAdapter.setOnItemChildClickListener(itemChildClickListener);
        mAdapter.setOnItemChildLongClickListener(itemChildLongClickListener);
        // 键盘状态部分适配
        mRootView.post(() -> defaultRootHeight = mRootView.getHeight());
    }

    /**
     * Reports the net change once. It then adds it into defaultTotalCount and sets changedCount to
     * 0, so a later stop does not send it again. Example: a start of 10 and two posts send
     * totalCount 12, and defaultTotalCount becomes 12.
     */
    @Override
    protected void onStop() {
        if (changedCount != 0) {
            CommentEvent commentEvent = new CommentEvent();
            commentEvent.topicId = videoBean.id;
            commentEvent.isReply = isReply;
            commentEvent.changedCount = changedCount;
            commentEvent.totalCount = defaultTotalCount + changedCount;
            commentEvent.commentId = commentBean == null ? null : commentBean.id;
            EventBus.getDefault().post(commentEvent);
            defaultTotalCount += changedCount;
            changedCount = 0;
        }
        super.onStop();
    }

    @Override
    public void finish() {
        // Closes the keyboard before the custom finishDown closes the screen.
        DeviceUtil.hideSoftInput(viewBinding.etSendmessage);
        finishDown();
    }

    private final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            CommentListBean.CommentBean item = mAdapter.getItemOrNull(position);
            // Replying needs a login. The position is saved so a later reply count update hits
            // this row.
            if (item != null && ActionUtil.isLogin(mContext, true)) {
                replyPosition = position;
                setCommentData(item, false);
            }
        }
    };

    private final OnItemChildLongClickListener itemChildLongClickListener = new OnItemChildLongClickListener() {
        @Override
        public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            // A long press on a child view opens the same delete menu as a long press on the row.
            return itemLongClickListener.onItemLongClick(adapter, view, position);
        }
    };

    private final OnItemLongClickListener itemLongClickListener = (adapter, view, position) -> {
        final CommentListBean.CommentBean item = mAdapter.getItemOrNull(position);
        if (item == null) return false;
        // The menu appears only when the current user wrote the comment or is the one replied to.
        // Otherwise returning false leaves the long press unconsumed.
        if (CommonUtil.isSelf(item.user.getUserid(), false)
                || (item.touser != null && CommonUtil.isSelf(item.touser.getUserid(), false))) {
            PopupMenu popupMenu = new PopupMenu(mContext, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            popupMenu.setOnMenuItemClickListener(item1 -> {
                // Only the menu item with order 1 deletes. The position is saved because the
                // success callback arrives later and needs it.
                if (item1.getOrder() == 1) {
                    currentDeletePos = position;
                    mPresenter.deleteCommentPhp(item.id, videoBean.type, videoBean.id);
                }
                return false;
            });
            popupMenu.inflate(R.menu.menu_comment_item);
            popupMenu.show();
            return true;
        }
        return false;
    };

    private final OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            CommentListBean.CommentBean item = mAdapter.getItemOrNull(position);
            if (item == null) return;
            int id = view.getId();
            // The avatar opens the profile, and the reply view opens another copy of this screen
            // in reply mode for that row.
            if (id == R.id.user_icon) {
                ActionUtil.goToUserInfo(mContext, item.user.getUserid(), item.user.getType());
            } else if (id == R.id.comment_reply_view) {
                start(mContext, videoBean, item);
            } else if (id == R.id.comment_like_tv) {
                if (!ActionUtil.isLogin(mContext, true)) return;
                // The like state and count change at once, before the server answers. They are not
                // rolled back here if the call fails.
                if (item.praised) {
                    mPresenter.praiseCancel(600, item.id);
                } else {
                    mPresenter.praise(600, item.id);
                }
                item.praised = !item.praised;
                if (item.praised) {
                    item.praises += 1;
                } else {
                    item.praises -= 1;
                }
                // getItemOrNull takes data positions, but notifyItemChanged takes adapter
                // positions. Adding the header count covers reply mode, where the header sits at
                // position 0.
                mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
            } else {
                // Any other child view acts like a tap on the row.
                itemClickListener.onItemClick(adapter, view, position);
            }
        }
    };

    @Override
    protected CommentListPresenter getPresenter() {
        return new CommentListPresenter(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops both indicators, since either a refresh or a load-more may have started the
        // request.
        viewBinding.refreshLayout.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.refreshLayout.finishLoadMore();
    }

    @Override
    public void getCommentReplyListSuccess(CommentListBean.CommentResult result) {
        // An empty reply list opens the keyboard to invite the first reply and leaves the rows as
        // they are.
        if (result.data == null) return;
        List<CommentListBean.CommentBean> dataList = result.data.replay;
        if (ArrayUtil.isEmpty(dataList)) {
            DeviceUtil.showSoftInput(viewBinding.etSendmessage);
            return;
        }
        // This callback never changes offSet, so in reply mode it stays 0 and each response
        // replaces the rows.
        if (offSet == 0) {
            mAdapter.setNewInstance(dataList);
            showTotalCount();
        } else {
            mAdapter.addData(dataList);
        }
        // Replies arrive as one full list, so load-more is turned off and the end footer is shown.
        viewBinding.refreshLayout.refreshLayout.setEnableLoadMore(false);
        setFooterView(false);
    }

    @Override
    public void getCommentListSuccess(CommentListBean.CommentResult result) {
        // An empty page keeps offSet, clears the rows on a refresh and turns off load-more.
        if (result.data == null) return;
        if (ArrayUtil.isEmpty(result.data.list)) {
            if (offSet == 0) mAdapter.setNewInstance(null);
            viewBinding.refreshLayout.refreshLayout.setEnableLoadMore(false);
            setFooterView(false);
            return;
        }
        if (offSet == 0) {
            mAdapter.setNewInstance(result.data.list);
            // Uses the server's total so the title matches it. Example: a start of 10 and a server
            // count of 13 set changedCount to 3, so the title reads 13 and onStop reports +3.
            changedCount = result.data.totalcount - defaultTotalCount;
            showTotalCount();
        } else {
            mAdapter.addData(result.data.list);
            // The post lets the appended rows be laid out before the list scrolls to the last one.
            viewBinding.refreshLayout.recyclerView.post(() -> {
                viewBinding.refreshLayout.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            });
        }
        offSet = result.data.offset;
        // A full page of 20 or more rows may have more behind it. Example: 20 rows keep load-more
        // on, while 7 turn it off and add the footer.
        boolean hasMore = result.data.list.size() >= 20;
        viewBinding.refreshLayout.refreshLayout.setEnableLoadMore(hasMore);
        setFooterView(hasMore);
    }

    @Override
    public void createCommentSuccess(BaseResult result) {
        // A reply to a list row raises only that row's count and does not reload. A top-level
        // comment, or any post in reply mode, reloads from offset 0.
        if (!isReply && replyCommentBean != null) {
            CommentListBean.CommentBean replyCommentBean1 = mAdapter.getItemOrNull(replyPosition);
            if (replyCommentBean1 != null) {
                replyCommentBean1.setReplaynum(replyCommentBean1.getReplaynum() + 1);
                mAdapter.notifyItemChanged(replyPosition);
            }
        } else {
            offSet = 0;
            requestData();
        }
        // Every successful post adds one to the count, whichever branch ran above.
        changedCount++;
        setCommentData(null, true);
        showTotalCount();
        DeviceUtil.hideSoftInput(viewBinding.etSendmessage);
    }

    @Override
    public void deleteCommentSuccess(BaseResult result) {
        ToastUtils.toast("删除成功");
        // Reading the row before remove() keeps its reply count for the subtraction. Example: a
        // row with 3 replies lowers changedCount by 4.
        CommentListBean.CommentBean commentBean1 = mAdapter.getItemOrNull(currentDeletePos);
        if (commentBean1 != null) {
            // 减去该评论下的所有子评论数
            changedCount -= commentBean1.getReplaynum();
        }
        // 减一个评论数
        changedCount--;
        // Removes the saved position, so the row must not have moved between the menu tap and this
        // callback.
        mAdapter.remove(currentDeletePos);
        showTotalCount();
    }

    @Override
    public void praiseSuccess(BaseResult result) {
        ToastUtils.toast("点赞成功");
    }

    @Override
    public void praiseCancelSuccess(BaseResult result) {
        ToastUtils.toast("取消点赞成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentEvent commentEvent) {
        // Only list-mode screens hold the rows to update.
        if (isReply) return;
        // commentEvent.commentId: 修改了哪个评论
        // commentEvent.changedCount: 修改了多少评论
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            CommentListBean.CommentBean commentBean = mAdapter.getItemOrNull(i);
            if (commentBean != null && commentBean.user != null
                    && TextUtils.equals(commentEvent.commentId, commentBean.id)) {
                // Adds the replies posted in the reply screen to this row. Adding them to
                // changedCount as well updates this title and the event this screen sends later.
                // Example: 2 new replies raise the row's count and the title by 2.
                commentBean.setReplaynum(commentBean.getReplaynum() + commentEvent.changedCount);
                changedCount = changedCount + commentEvent.changedCount;
                mAdapter.notifyItemChanged(i);
                showTotalCount();
                return;
            }
        }
    }

}
