/*
 * Shows one user's follow, fan or friend list as a paged list driven by a FriendPresenter. The
 * arguments packed by getInstance are read in initView, and jump_source then picks which presenter
 * request initData sends and which empty-list hint is shown. Each success callback clears old rows
 * when timestamp is null or empty, then a showData overload appends the page, keeps the last
 * item's create_timestamp as the cursor and switches between the list and an empty-state scroll
 * view. Pull-to-refresh resets the cursor to empty, while load-more keeps it so the next request
 * continues after the last row.
 */
package com.minelio.szy.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.FriendsEndFunAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.MsbFanslistResult;
import com.minelio.szy.bean.MsbFollowlistResult;
import com.minelio.szy.bean.MsbFriendslistResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.databinding.FragmentMailListFunsBinding;
import com.minelio.szy.mvp.presenter.FriendPresenter;
import com.minelio.szy.mvp.view.FriendView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FansFragment extends BaseMvpFragment<FragmentMailListFunsBinding, FriendPresenter> implements View.OnClickListener, FriendView {

    private FriendsEndFunAdapter mAdapter;
    public Map<String, Boolean> followMap = new HashMap<>();
    private String userid = "";//当前 fragment 是哪个用户的关注
    private int jump_source;
    /**
     * Paging cursor sent with every list request. It is null before the first load, set to empty
     * on refresh, and otherwise holds the create_timestamp of the last row received.
     */
    private String timestamp;
    /**
     * Rows gathered so far for each list kind. They are read only to decide whether the
     * empty-state view should appear when a page comes back empty.
     */
    private final ArrayList<UserInfoBeanOld> fans = new ArrayList<>();
    private final ArrayList<UserInfoBeanOld> follows = new ArrayList<>();
    private final ArrayList<UserInfoBeanOld> friends = new ArrayList<>();
    private int disposeType;
    private boolean isMySelf;


    /**
     * The bundle keys written here must match the keys initView reads back. jump_source 0, 1 and 2
     * select the follow, fan and friend lists.
     */
    public static FansFragment getInstance(int jump_source, int disposeType, String userid, boolean MySelf) {
        Bundle bundle = new Bundle();
        FansFragment fragment = new FansFragment();
        bundle.putInt("jump_source", jump_source);
        bundle.putInt("disposeType", disposeType);
        bundle.putString("userid", userid);//当前是哪个用户的关注列表
        bundle.putBoolean("isMySelf", MySelf);
        //跳转界面来源： 0关注界面  1 粉丝界面  2 好友界面

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        // Any jump_source other than 0, 1 or 2 sends no request and only stops the loading
        // indicators.
        if (jump_source == 0) {
            //获得关注数据
            doGetData();
        } else if (jump_source == 1) {
            //获得粉丝数据
            getFansdata();
        } else if (jump_source == 2) {
            //获得好友数据
            getFriendsData();
        }else{
            dismissLoading();
        }
    }

    @Override
    protected void initView(View view) {
        // getArguments is dereferenced directly, so the fragment must be created through
        // getInstance or this throws.
        jump_source = getArguments().getInt("jump_source");
        disposeType = getArguments().getInt("disposeType");
        userid = getArguments().getString("userid");
        isMySelf = getArguments().getBoolean("isMySelf");

        View headView = View.inflate(mContext, R.layout.header_mail_list_item, null);
        // The search header is added only when viewing someone else's list. It then takes list
        // position 0, so the click handler subtracts one: tapping the first user row gives
        // position 1, which maps to getItem(0).
        if (!isMySelf) {
            headView.findViewById(R.id.mail_list_ll_search).setOnClickListener(this);
            viewBinding.refreshLayout.refreshListView.addHeaderView(headView, null, false);
        }

        mAdapter = new FriendsEndFunAdapter(mContext, disposeType);
        viewBinding.refreshLayout.refreshListView.setOnItemClickListener((parent, view1, position, id) -> {
            // The row is disabled for 300 ms so a quick double tap cannot open the same profile
            // twice.
            view1.setEnabled(false);
            view1.postDelayed(() -> view1.setEnabled(true), 300L);
            switch (jump_source) {
                case 0:
                    UserInfoBeanOld item0;//0关注
                    if (!isMySelf) {
                        item0 = mAdapter.getItem(position - 1);
                    } else {
                        item0 = mAdapter.getItemother(position);
                    }
                    // When disposeType is 1 a tap does nothing; any other value opens the tapped
                    // user's profile with their id and type.
                    if (disposeType == 1) {

                    } else {
                        ActionUtil.goToUserInfo(mContext, item0.getUserid(), item0.getType());
                    }
                    break;
                case 1:
                    UserInfoBeanOld item1;//1粉丝
                    if (!isMySelf) {
                        item1 = mAdapter.getItem(position - 1);
                    } else {
                        item1 = mAdapter.getItemother(position);
                    }
                    if (disposeType == 1) {

                    } else {
                        ActionUtil.goToUserInfo(mContext, item1.getUserid(), item1.getType());
                    }
                    break;
                case 2:
                    UserInfoBeanOld item2;//2好友
                    if (!isMySelf) {
                        item2 = mAdapter.getItem(position - 1);
                    } else {
                        item2 = mAdapter.getItemother(position);
                    }
                    if (disposeType == 1) {

                    } else {
                        ActionUtil.goToUserInfo(mContext, item2.getUserid(), item2.getType());
                    }
                    break;
            }

        });
        viewBinding.refreshLayout.refreshListView.setAdapter(mAdapter);
        //                    获得数据
        viewBinding.refreshLayout.getRoot().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next request start from the first page, and makes
                // the success callback drop the old rows first. Load-more below keeps the cursor
                // and appends instead.
                timestamp = "";
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // The empty-state scroll view has its own pull-to-refresh, so the user can still retry
        // while the list layout is hidden.
        viewBinding.pullRefreshScrollview.setOnRefreshListener(refreshLayout -> {
            timestamp = "";
            initData();
        });

        if (jump_source == 0) {
            viewBinding.hintText.setText("还没关注好友噢，赶快关注一个吧！");
        } else if (jump_source == 1) {
            viewBinding.hintText.setText("没有一个粉丝噢，试试别人吧!");
        } else if (jump_source == 2) {
            viewBinding.hintText.setText("没有一个好友噢，现在就来关注吧!");
        }
        viewBinding.nodateGotoSearch.setOnClickListener(this);


    }

    @Override
    protected FriendPresenter getPresenter() {
        return new FriendPresenter(this);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    /**
     * The title is "转发" only when disposeType is 1, otherwise it is empty. Confirming finishes the
     * host activity, and cancelling just closes the dialog.
     */
    public void showDialog() {
        String str = "";
        if (disposeType == 1) {
            str = "转发";
        }
        AlertDialog alertDialog1 = new AlertDialog.Builder(mContext)
                .setTitle(str)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", (dialog, which) -> mContext.finish())
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .show();
    }

    //获取好友列表
    private void getFriendsData() {
        mPresenter.getFriendsList(timestamp, userid);

    }

    private void showData(MsbFriendslistResult result) {
        // An empty page turns off load-more. The empty-state view replaces the list only if no
        // friends were gathered before, so an empty later page leaves the existing rows on screen.
        if (ArrayUtil.isEmpty(result.friends)) {
            viewBinding.refreshLayout.getRoot().setEnableLoadMore(false);
            if (ArrayUtil.isEmpty(friends)) {
                viewBinding.pullRefreshScrollview.setVisibility(View.VISIBLE);
                viewBinding.refreshLayout.getRoot().setVisibility(View.GONE);
            }
            return;
        }
        viewBinding.refreshLayout.getRoot().setEnableLoadMore(true);
        viewBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
        viewBinding.pullRefreshScrollview.setVisibility(View.GONE);
        // The last row's create_timestamp becomes the cursor for the next load-more request.
        timestamp = result.friends.get(result.friends.size() - 1).create_timestamp;
        friends.addAll(result.friends);

        mAdapter.addItems(result.friends);
        mAdapter.setTotal(result.totalcount);
        // This compares only this page's size with the total, not the accumulated count. For
        // example, totalcount 12 with all 12 rows in one page shows the toast, while totalcount 8
        // never does because of the over-10 guard.
        if (result.friends.size() == result.totalcount && result.totalcount > 10) {
            ToastUtils.toast("已经全部加载!");
        }
        mAdapter.notifyDataSetChanged();
    }

    //显示关注列表
    private void showData(MsbFollowlistResult result) {
        // Same flow as the friend overload but for follows. An empty page disables load-more, and
        // the empty state appears only when no follows were gathered.
        if (ArrayUtil.isEmpty(result.follows)) {
            viewBinding.refreshLayout.getRoot().setEnableLoadMore(false);
            if (ArrayUtil.isEmpty(follows)) {
                viewBinding.pullRefreshScrollview.setVisibility(View.VISIBLE);
                viewBinding.refreshLayout.getRoot().setVisibility(View.GONE);//没有去除下拉框
            }
            return;
        }
        viewBinding.refreshLayout.getRoot().setEnableLoadMore(true);
        viewBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
        viewBinding.pullRefreshScrollview.setVisibility(View.GONE);//去除下拉框
        timestamp = result.follows.get(result.follows.size() - 1).create_timestamp;
        follows.addAll(result.follows);

        mAdapter.addItems(result.follows);
        mAdapter.setTotal(result.totalcount);
        if (result.follows.size() == result.totalcount && result.totalcount > 10) {
            ToastUtils.toast("已经全部加载!");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Both refresh containers are finished because either one may have started the request
        // that just ended.
        viewBinding.refreshLayout.getRoot().finishLoadMore();
        viewBinding.refreshLayout.getRoot().finishRefresh();
        viewBinding.pullRefreshScrollview.finishLoadMore();
        viewBinding.pullRefreshScrollview.finishRefresh();
    }


    //获取粉丝数据
    private void getFansdata() {
        mPresenter.getFansList(timestamp, userid);


    }

    private void showData(MsbFanslistResult result) {
        // Same flow as the friend overload but for fans, using the fans list to decide on the
        // empty state.
        if (ArrayUtil.isEmpty(result.fans)) {
            viewBinding.refreshLayout.getRoot().setEnableLoadMore(false);
            if (ArrayUtil.isEmpty(fans)) {
                viewBinding.pullRefreshScrollview.setVisibility(View.VISIBLE);
                viewBinding.refreshLayout.getRoot().setVisibility(View.GONE);//没有去除下拉框
            }
            return;
        }
        viewBinding.refreshLayout.getRoot().setEnableLoadMore(true);
        viewBinding.refreshLayout.getRoot().setVisibility(View.VISIBLE);
        viewBinding.pullRefreshScrollview.setVisibility(View.GONE);//去除下拉框
        timestamp = result.fans.get(result.fans.size() - 1).create_timestamp;
        fans.addAll(result.fans);

        mAdapter.addItems(result.fans);
        mAdapter.setTotal(result.totalcount);
        if (result.fans.size() == result.totalcount && result.totalcount > 10) {
            ToastUtils.toast("已经全部加载!");
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mail_list_ll_search) {
        }

    }

    //关注列表
    private void doGetData() {
        mPresenter.getFollowList(timestamp, userid, "");
    }

    @Override
    public void getFollowListSuccess(MsbFollowlistResult result) {
        // A null or empty cursor means a first load or a refresh. Both the local list and the
        // adapter are cleared before appending, otherwise the new page would be added after the
        // old rows.
        if (timestamp == null || timestamp.equals("")) {
            follows.clear();
            mAdapter.clearItems();
        }
        showData(result);
    }

    @Override
    public void getFansListSuccess(MsbFanslistResult result) {
        // First page or refresh of fans: old rows are cleared so showData starts from an empty
        // list.
        if (timestamp == null || timestamp.equals("")) {
            fans.clear();
            mAdapter.clearItems();
        }
        showData(result);
    }

    @Override
    public void getFriendsListSuccess(MsbFriendslistResult result) {
        // First page or refresh of friends: old rows are cleared so showData starts from an empty
        // list.
        if (timestamp == null || timestamp.equals("")) {
            friends.clear();
            mAdapter.clearItems();
        }
        showData(result);
    }
}
