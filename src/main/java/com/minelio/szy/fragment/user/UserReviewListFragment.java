/*
 * Lists a user's reviews page by page through UserPresenter; each review item holds a nested list
 * of its replies. Each answer's offset is sent with the next request. An empty offset marks the
 * first page, so the single success callback either replaces the list, showing an empty view when
 * nothing came back, or appends to it. initData asks for the first page, and the adapter's
 * load-more module asks for the next. Tapping a review opens the post it belongs to.
 */
package com.minelio.szy.fragment.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.DeletePostResult;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.bean.user.UserReviewBean;
import com.minelio.szy.databinding.ItemUserReviewAudioBinding;
import com.minelio.szy.databinding.ItemUserReviewBinding;
import com.minelio.szy.databinding.ItemUserReviewTextBinding;
import com.minelio.szy.databinding.ItemUserReviewVideoBinding;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.UserPresenter;
import com.minelio.szy.mvp.view.UserView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.widget.MLoadMoreView;

/**
 * A teacher's reviews (the 点评 tab of the profile): each student's post with the teacher's replies.
 */
public class UserReviewListFragment extends BaseMvpFragment<ViewRecyclerviewBinding, UserPresenter> implements UserView {
    /**
     * If the arguments are missing, userId stays null and isMe stays false.
     */
    private String userId;
    private boolean isMe;
    private ReviewAdapter mAdapter;
    /** "" asks for the first page. */
    private String offset = "";

    public static UserReviewListFragment getInstance(String userId, boolean isMe) {
        UserReviewListFragment fragment = new UserReviewListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", userId);
        bundle.putBoolean("extra_is_me", isMe);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View contentView) {
        if (getArguments() != null) {
            userId = getArguments().getString("extra_data");
            isMe = getArguments().getBoolean("extra_is_me");
        }
        mAdapter = new ReviewAdapter();
        // Load-more keeps the current offset and so continues the list.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(false));
        mAdapter.getLoadMoreModule().setLoadMoreView(new MLoadMoreView());
        // Opens the post under review, that is the item's topic.
        mAdapter.setOnItemClickListener((adapter, view, position) -> PostActivity.start(mContext, mAdapter.getItem(position).topic));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        requestData(true);
    }

    /**
     * true clears the offset, so the success callback treats the answer as the first page.
     */
    public void requestData(boolean refresh) {
        if (refresh) {
            offset = "";
        }
        // The same statuses as the posts tab asks for: the owner's own list also holds "10".
        mPresenter.getUsersReview(userId, offset, isMe ? "1,10" : "1", isMe);
    }

    @Override
    public void usersReviewSuccess(UserReviewBean.UserReviewsResult result) {
        loadDataCompleted();
        // An empty answer on the first page clears the list and shows the empty view; on a later
        // page it only ends load-more.
        if (ArrayUtil.isEmpty(result.list)) {
            if (offset.isEmpty()) {
                mAdapter.setNewInstance(null);
                mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_ll, viewBinding.recyclerView, false));
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // This check comes before the offset is overwritten, so it still describes the request
        // that was just answered.
        if (offset.isEmpty()) {
            mAdapter.setNewInstance(result.list);
        } else {
            mAdapter.addData(result.list);
        }
        // If the answer's offset is empty, the next page replaces the list instead of extending
        // it.
        offset = result.offset;
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (mAdapter != null) {
            // Also ends the load-more indicator when loading stops, so it does not keep spinning.
            // mAdapter is null until initView has run.
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected UserPresenter getPresenter() {
        return new UserPresenter(this);
    }

    /**
     * This list asks only for reviews, so the remaining UserView callbacks are left empty.
     */
    @Override
    public void userPublishSuccess(CircleBean.CircleListResult result) {
    }

    @Override
    public void followSuccess(BaseResult result) {
    }

    @Override
    public void unFollowSuccess(BaseResult result) {
    }

    @Override
    public void isFollowed(FollowedBean bean) {
    }

    @Override
    public void deletePostSuccess(DeletePostResult result) {
    }

    @Override
    public void getUserProfileSuccess(UserInfoResult result) {
    }

    @Override
    public void updateUserSuccess(UserLoginResult result) {
    }

    @Override
    public void isCollected(CollectResult result) {
    }

    @Override
    public void collectSuccess(CollectResult result) {
    }

    /** A reviewed post: the student's avatar, name and text, the replies below. */
    private static class ReviewAdapter extends BaseQuickAdapter<UserReviewBean, BaseViewHolder> implements LoadMoreModule {
        ReviewAdapter() {
            super(R.layout.item_user_review);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserReviewBean item) {
            // Binds to the holder's existing item view instead of inflating a new one.
            ItemUserReviewBinding b = ItemUserReviewBinding.bind(holder.itemView);
            // With no author, the avatar is loaded from null and the info text is cleared, so a
            // reused row shows nothing from the previous item. trim drops the space left when the
            // description is empty: "A " becomes "A".
            if (item.topic.author != null) {
                ImgLoader.showAvatar(item.topic.author.getAvatar(), b.reviewAvatar);
                b.reviewStuInfo.setText((item.topic.author.nickname + " " + DataUtil.getUserDesc(item.topic.author)).trim());
            } else {
                ImgLoader.showAvatar(null, b.reviewAvatar);
                b.reviewStuInfo.setText("");
            }
            // item.topic is assumed to be present.
            b.reviewContent.setText(item.topic.content);
            // Each bind makes a new reply adapter and layout manager for the nested list.
            ReplyAdapter replies = new ReplyAdapter();
            replies.setNewInstance(item.replies);
            b.llReply.setLayoutManager(new LinearLayoutManager(getContext()));
            b.llReply.setAdapter(replies);
        }
    }

    /** A reply by its kind: text, audio (its length) or video (a frame of it). */
    private static class ReplyAdapter extends BaseMultiItemQuickAdapter<UserReviewBean.Reply, BaseViewHolder> {
        /**
         * Starts with no data. The types 1, 2 and 3 must match what Reply.getItemType returns.
         */
        ReplyAdapter() {
            super(null);
            addItemType(1, R.layout.item_user_review_text);
            addItemType(2, R.layout.item_user_review_audio);
            addItemType(3, R.layout.item_user_review_video);
        }

        @Override
        protected void convert(BaseViewHolder holder, UserReviewBean.Reply item) {
            // The time is formatted the same way for every kind of reply.
            String time = DateUtils.getTimeFromTimestamp(item.time);
            if (item.getItemType() == 2) {
                ItemUserReviewAudioBinding b = ItemUserReviewAudioBinding.bind(holder.itemView);
                // A duration of 15 shows as 15" followed by nothing else.
                b.tvTime.setText(item.duration + "\"");
                b.reviewTime.setText(time);
            } else if (item.getItemType() == 3) {
                ItemUserReviewVideoBinding b = ItemUserReviewVideoBinding.bind(holder.itemView);
                // Shows a still image loaded from the video url with a processing query appended,
                // not the video itself.
                ImgLoader.showImg(item.url + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast", b.videoView);
                b.reviewTime.setText(time);
            } else {
                ItemUserReviewTextBinding b = ItemUserReviewTextBinding.bind(holder.itemView);
                b.reviewContentText.setText(item.text);
                b.reviewTime.setText(time);
            }
        }
    }
}
