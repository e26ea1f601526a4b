/*
 * Shows one user's posts in a paged RecyclerView fed by UserPresenter through the UserView
 * callbacks. The factory stores the user id and an own-profile flag in the arguments, initView
 * reads them back and wires the adapter, and initData requests the first page. Each page comes
 * back through userPublishSuccess into showData, which replaces or appends items according to the
 * shared offset cursor and then updates the load-more state. Deleting a post clears the list and
 * reloads from the start.
 */
package com.minelio.szy.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.adapter.rv.CircleAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.DeletePostResult;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.bean.user.UserReviewBean;
import com.minelio.szy.databinding.ViewRecyclerviewBinding;
import com.minelio.szy.mvp.presenter.UserPresenter;
import com.minelio.szy.mvp.view.UserView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.MLoadMoreView;

public class UserPostListFragment extends BaseMvpFragment<ViewRecyclerviewBinding, UserPresenter> implements UserView {
    private String userId;
    private boolean isMe;
    private CircleAdapter mAdapter;
    /**
     * Paging cursor sent with every request. "0" marks the first page, and showData replaces it
     * with the offset the server returns after each non-empty page.
     */
    private String offset = "0";


    /**
     * The argument keys written here must match the ones initView reads, or userId stays null and
     * isMe stays false.
     */
    public static UserPostListFragment getInstance(String userId, boolean isMe) {
        UserPostListFragment fragment = new UserPostListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_data", userId);
        bundle.putBoolean("extra_is_me", isMe);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initView(View contentView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = getArguments().getString("extra_data");
            isMe = getArguments().getBoolean("extra_is_me");
        }
        // The adapter starts with no items; showData fills it once the first response arrives.
        mAdapter = new CircleAdapter(null, mContext, true, 0);
        //上拉加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(false));
        mAdapter.getLoadMoreModule().setLoadMoreView(new MLoadMoreView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        ViewUtil.cancelRecyclerViewAnim(viewBinding.recyclerView);
        ViewUtil.parseStaggeredGrid(viewBinding.recyclerView);
    }

    @Override
    protected void initData() {
        requestData(true);
    }

    /**
     * A refresh resets the cursor to "0" so that showData treats the response as a new first page.
     * The own profile passes "1,10" as the second argument, while other users pass "1".
     */
    public void requestData(boolean refresh) {
        if (refresh) {
            offset = "0";
        }
        if (isMe) {
            mPresenter.getUserPosts(userId, "1,10", offset);
        } else {
            mPresenter.getUserPosts(userId, "1", offset);
        }

    }


    private void showData(CircleBean.CircleListResult result) {
        loadDataCompleted();
        // On an empty page, the list is cleared and the empty view shown only for the first page.
        // Load-more is ended in both cases. The offset is left unchanged.
        if (ArrayUtil.isEmpty(result.list)) {
            if (offset.equals("0")) {
                mAdapter.setNewInstance(null);
                mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty_ll, viewBinding.recyclerView, false));
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // The first page replaces the list and later pages append to it. For example, offset "0"
        // with 10 items sets the list, then offset takes result.offset; the next load-more sends
        // that value and its items are added at the end.
        if (offset.equals("0")) {
            mAdapter.setNewInstance(result.list);
        } else {
            mAdapter.addData(result.list);
        }
        offset = result.offset;
        if (result.list.size() > 0) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The null check covers calls made before initView has created the adapter. Completing
        // load-more here stops the footer spinner whenever loading ends, including after a failed
        // request.
        if (mAdapter != null) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    protected UserPresenter getPresenter() {
        return new UserPresenter(this);
    }


    @Override
    public void userPublishSuccess(CircleBean.CircleListResult result) {
        showData(result);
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
        // Clearing first and then refreshing reloads the whole list from offset "0" instead of
        // appending to stale items.
        mAdapter.setNewInstance(null);
        requestData(true);
    }

    @Override
    public void getUserProfileSuccess(UserInfoResult result) {

    }


    @Override
    public void updateUserSuccess(UserLoginResult result) {

    }

    @Override
    public void usersReviewSuccess(UserReviewBean.UserReviewsResult result) {

    }

    @Override
    public void isCollected(CollectResult result) {

    }

    @Override
    public void collectSuccess(CollectResult result) {
        // An empty collectid shows the removal message, and any other value shows the added
        // message.
        ToastUtils.toast(TextUtils.isEmpty(result.data.collectid) ? "取消收藏成功" : "收藏成功");
    }


}
