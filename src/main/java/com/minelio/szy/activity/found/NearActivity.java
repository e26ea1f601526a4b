/*
 * Lists users near the device's location in three categories (teacher, student and studio) and
 * loads them twenty per page. Location arrives in two ways. initData asks for permission and
 * starts positioning, while a LocationChangeEvent or a refused permission calls initData1, which
 * reads the stored coordinates and address. initData2 builds the request from lat, lon, type and
 * pageNum and passes it to NearPresenter, and the results come back through getDataSuccess or
 * onError. The tab clicks, load-more and the result handlers all share type, currentPage and
 * pageNum. users mirrors the adapter's items so that a clicked position can be mapped back to a
 * user.
 */
package com.minelio.szy.activity.found;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.minelio.baselibs.utils.RxPermissionsUtils;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.R;
import com.minelio.szy.adapter.NearUserAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.user.LbsUserResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.databinding.ActivityNearBinding;
import com.minelio.szy.event.LocationChangeEvent;
import com.minelio.szy.mvp.presenter.NearPresenter;
import com.minelio.szy.mvp.view.NearView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.CommonUtil;
import com.minelio.szy.utils.LocationUtils;
import com.minelio.szy.widget.popupwindow.MultipleItemPopupWindow;
import com.mvp.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearActivity extends BaseMvpActivity<ActivityNearBinding, NearPresenter> implements View.OnClickListener, NearView {

    /**
     * This is the category sent as the request's "type" parameter: 1, 2 and 3 per the tabs in
     * onClick. initView replaces the initial value with 1.
     */
    private int type = 3;
    private String lat;
    private String lon;
    private String addr;
    private int currentPage = 3;//当前选中的分类
    private int pageNum = 1;//请求的页码
    private View footView;
    private NearUserAdapter mAdapter;
    /**
     * This is set when a page comes back with no users. Load-more then shows a toast instead of
     * sending a request.
     */
    private boolean isLastPage;
    private MultipleItemPopupWindow morePopupWindow;
    /**
     * This list is kept in step with the adapter's items, and item clicks index into it.
     */
    private final ArrayList<UserInfoBeanOld> users = new ArrayList<>();

    @Override
    protected NearPresenter getPresenter() {
        return new NearPresenter(this);
    }

    /**
     * 页面跳转
     * @param activity 当前activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NearActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void onParamsError() {
        dismissLoading();
        ToastUtils.toast("请求参数出错，请确认");
    }

    @Override
    public void onNetError() {
        ToastUtils.toast("网络连接出现异常，请确认");
    }

    @Override
    public void onError(ApiException e) {
        // A failed load-more gives its page number back so the same page is requested again.
        if (viewBinding.refreshLayout.refreshListView.getFooterViewsCount() != 0) {
            viewBinding.refreshLayout.refreshListView.removeFooterView(footView);
            if (pageNum > 1) {
                pageNum--;
            }
        }
        super.onError(e);
    }

    @Override
    public void getDataSuccess(LbsUserResult lbsUserResult) {
        // The footer is attached only while a load-more is running, so it is removed once any page
        // arrives.
        if (viewBinding.refreshLayout.refreshListView.getFooterViewsCount() != 0) {
            viewBinding.refreshLayout.refreshListView.removeFooterView(footView);
        }
        // Page 1 means a fresh load (the first load or a tab switch), so old users are dropped.
        // Later pages are appended.
        if (pageNum == 1) {
            users.clear();
            mAdapter.clearItems();
        }
        showData(lbsUserResult);
    }

    @Override
    public void getUserDataSuccess(UserLoginResult userLoginResult) {
        finish();
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("附近的人").setCallback(null);
        footView = getLayoutInflater().inflate(R.layout.footer_load_more, viewBinding.refreshLayout.refreshListView, false);
        mAdapter = new NearUserAdapter(this);
        // The teacher tab is selected first, which matches the dividers set just below.
        type = 1;
        mAdapter.setType(type);
        viewBinding.refreshLayout.refreshListView.setAdapter(mAdapter);
        currentPage = 1;
        viewBinding.dividerTeacher.setVisibility(View.VISIBLE);
        viewBinding.dividerStudent.setVisibility(View.INVISIBLE);
        viewBinding.dividerStudio.setVisibility(View.INVISIBLE);
        viewBinding.refreshLayout.refreshListView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions at or past the user count, such as the load-more footer row, are ignored.
            if (users == null || position >= users.size()) {
                return;
            }
            UserInfoBeanOld user = users.get(position);
            // Tapping your own entry does nothing.
            if (CommonUtil.isSelf(user.getUserid(), true)) {
                return;
            }
            //老师、学生
            if (currentPage == 1 || currentPage == 2) {
                ActionUtil.goToUserInfo(mContext, user.getUserid(), user.getType());//type=1老师，type=2学生
            } else {//画社
                // Studio rows open the user page with type 2, not the entry's own type.
                if (currentPage == 3) {
                    ActionUtil.goToUserInfo(mContext, user.getUserid(), 2);
                }
            }
        });
        viewBinding.llTeacher.setOnClickListener(this);
        viewBinding.llStudent.setOnClickListener(this);
        viewBinding.llStudio.setOnClickListener(this);
        viewBinding.rlLocation.setOnClickListener(this);
        // Load-more asks for the next page unless the previous page came back empty.
        viewBinding.refreshLayout.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isLastPage) {
                ToastUtils.toast("已经到底拉~");
                return;
            }
            getData();
        });
    }

    @Override
    protected void initData() {
        RxPermissionsUtils.permissionLocation(mContext, new RxPermissionsUtils.PermissionCallback() {
            @Override
            public void hasPermission() {
                // Nothing is loaded here. onEventMainThread calls initData1 when a
                // LocationChangeEvent arrives.
                LocationUtils.startLocation();//开始定位
            }

            @Override
            public void noPermission() {
                ToastUtils.toast(getString(R.string.permission_location));
                // Without permission, the last stored location is used directly.
                initData1();
            }
        });
    }

    private void initData1() {
        lat = SPRuntimeUtil.getLat();
        lon = SPRuntimeUtil.getLon();
        addr = SPRuntimeUtil.getAddr();
        viewBinding.tvLocation.setText(addr);
        // A missing coordinate, a missing address or the literal text "null" as the address hides
        // the location row and shows the no-location view, and no request is sent.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon) || TextUtils.isEmpty(addr) || addr.equals("null")) {
            viewBinding.rlLocation.setVisibility(View.GONE);
            viewBinding.llNoLocation.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llTeacher.setClickable(true);
            viewBinding.llStudent.setClickable(true);
            viewBinding.llStudio.setClickable(true);
            initData2();
        }
    }

    private void initData2() {
        // This is reset on every request so that a tab switch re-enables load-more. showData sets
        // it again from the response.
        isLastPage = false;
        if (TextUtils.isEmpty(lon) || TextUtils.isEmpty(lat)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // For example, the second page of students sends count=20, pageno=2 and type=2, plus lng
        // and lat.
        params.put("count", String.valueOf(20));
        params.put("pageno", String.valueOf(pageNum));
        params.put("lng", lon);
        params.put("lat", lat);
        params.put("type", String.valueOf(type));
        mPresenter.getLbsUser(params);
    }

    private void showData(LbsUserResult lbsUserResult) {
        // An empty page marks the end of the list. Nothing is added to users or the adapter in
        // that case.
        isLastPage = ArrayUtil.isEmpty(lbsUserResult.lists);
        users.addAll(lbsUserResult.lists);
        mAdapter.addItems(lbsUserResult.lists);
        mAdapter.notifyDataSetChanged();
    }

    public void getData() {
        if (viewBinding.refreshLayout.refreshListView.getFooterViewsCount() == 0) {
            viewBinding.refreshLayout.refreshListView.addFooterView(footView);
        }
        // The page number advances before the request, and onError steps it back if the request
        // fails.
        pageNum++;
        initData2();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // The load-more spinner is stopped every time the loading indicator is dismissed, so both
        // success and error end it.
        viewBinding.refreshLayout.refreshLayout.finishLoadMore();
    }

    /**
     * 清除位置信息Popupwindow
     * @param view 绑定的view
     */
    protected void showPopopWindowMore(View view) {
        List<String> list = new ArrayList<>();
        list.add("清除位置信息");
        morePopupWindow = new MultipleItemPopupWindow(mContext, view, list, view1 -> {
            if (view1.getTag() == null || !(view1.getTag() instanceof String)) {
                return;
            }
            String name = (String) view1.getTag();
            morePopupWindow.dismiss();
            // Menu items are matched by their tag string. The only item sends islocation=0 through
            // updateUser.
            if (name.equals("清除位置信息")) {
                Map<String, String> params = new HashMap<>();
                params.put("islocation", "0");
                mPresenter.updateUser(params);
            }
        });

    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationChangeEvent event) {
        // A location change re-reads the stored location and, if it is complete, requests again.
        initData1();
    }

    @Override
    public void onClick(View v) {
        //老师
        if (v.getId() == R.id.ll_teacher) {
            // Clicking the tab that is already selected does nothing. Otherwise the dividers, type
            // and adapter switch, and page 1 is requested, so getDataSuccess clears the old list.
            if (currentPage != 1) {
                viewBinding.dividerTeacher.setVisibility(View.VISIBLE);
                viewBinding.dividerStudent.setVisibility(View.INVISIBLE);
                viewBinding.dividerStudio.setVisibility(View.INVISIBLE);
                type = 1;
                currentPage = 1;
                pageNum = 1;
                mAdapter.setType(1);
                initData2();
            }
        } else if (v.getId() == R.id.ll_student) {//学生
            if (currentPage != 2) {
                viewBinding.dividerTeacher.setVisibility(View.INVISIBLE);
                viewBinding.dividerStudent.setVisibility(View.VISIBLE);
                viewBinding.dividerStudio.setVisibility(View.INVISIBLE);
                type = 2;
                currentPage = 2;
                pageNum = 1;
                mAdapter.setType(2);
                initData2();
            }
        } else if (v.getId() == R.id.ll_studio) {//画社
            if (currentPage != 3) {
                viewBinding.dividerTeacher.setVisibility(View.INVISIBLE);
                viewBinding.dividerStudent.setVisibility(View.INVISIBLE);
                viewBinding.dividerStudio.setVisibility(View.VISIBLE);
                type = 3;
                currentPage = 3;
                pageNum = 1;
                mAdapter.setType(3);
                initData2();
            }
        } else if (v.getId() == R.id.rl_location) {//清除位置信息
            showPopopWindowMore(viewBinding.rlLocation);
        } else {
            v.getId();
        }
    }
}
