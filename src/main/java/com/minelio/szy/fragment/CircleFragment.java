/*
 * Hosts the circle section as tabbed pages whose set comes from a server config. initData asks the
 * presenter for the circle_channels config and, once the agreement is accepted, for page-type 211
 * ads. getConfigSuccess builds one child fragment per channel type into the fragments and titles
 * lists that the pager adapter reads. It records the local (type 133) tab and selects the flagged
 * tab after a short delay. Page and tab listeners track lastPos and send the user back from tab 0
 * when not logged in. They also keep the local tab's title in step with the province held by its
 * CircleItemFragment, which a GetCityEvent with a known province also triggers.
 */
package com.minelio.szy.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.listener.MOnPageChangeListener;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.ProblemTag;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.databinding.FragmentHomeBinding;
import com.minelio.szy.event.GetCityEvent;
import com.minelio.szy.mvp.presenter.CirclePresenter;
import com.minelio.szy.mvp.view.main.CircleView;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.widget.dialog.AdImageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 圈子 fragment
 */
public class CircleFragment extends BaseMvpFragment<FragmentHomeBinding, CirclePresenter>
        implements View.OnClickListener, CircleView {


    /**
     * Last page that was accepted; the not-logged-in check on page 0 jumps back here.
     */
    private int lastPos;
    private BaseFragmentStatePagerAdapter<Fragment> mPagerAdapter;
    /**
     * Index of the channel flagged isSelected, or 0 if none is flagged.
     */
    private int selectedItem;
    /**
     * The same list instances are passed to the pager adapter in initView, so they are cleared and
     * refilled rather than replaced.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Stays -1 until a type 133 channel is seen; while it is -1, setLocalTextAndIcon does nothing.
     */
    private int localPos = -1;

    public static CircleFragment getInstance() {
        return new CircleFragment();
    }

    /**
     * 切换到当前fragment时刷新
     */
    public void refresh() {
        // The action depends on the type of the current page; pages of any other type are left
        // alone.
        Fragment instantFragment = mPagerAdapter.getInstantFragment();
        if(instantFragment instanceof CircleItemFragment){
            CircleItemFragment circleItemFragment = (CircleItemFragment) instantFragment;
            circleItemFragment.scrollToTopAndRefresh();
        }else if(instantFragment instanceof LiveFragment){
            ((LiveFragment) instantFragment).scrollToTop();
        }else if(instantFragment instanceof CircleRecommendFragment){
            ((CircleRecommendFragment) instantFragment).scrollToTopAndRefresh();
        }else if(instantFragment instanceof  CircleVideoFragment){
            ((CircleVideoFragment)instantFragment).scrollToTopAndRefresh();
        }
    }

    /**
     * 切换到当前fragment且页面变为关注时刷新
     * 选中关注模块
     * 【延迟一段时间刷新】防止卡顿
     */
    public void refreshFollow() {
        viewBinding.pager.setCurrentItem(0,true);
        // After 1000 ms, whichever page is current then is refreshed, but only if it is a
        // CircleItemFragment.
        viewBinding.pager.postDelayed(() -> {
            Logger.log("切换到-圈子关注1",4,"fkj");
            Fragment instantFragment = mPagerAdapter.getInstantFragment();
            if(instantFragment instanceof CircleItemFragment){
                Logger.log("切换到-圈子关注2",4,"fkj");
                CircleItemFragment circleItemFragment = (CircleItemFragment) instantFragment;
                circleItemFragment.scrollToTopAndRefresh();
            }
        },1000);
    }

    /**
     * 当前选中地方或者点击了地方
     */
    private void dealWithLocalTab(int position) {
        // Acts only for the local tab's position.
        if(localPos != position){
            return;
        }

        Fragment instantFragment = mPagerAdapter.getInstantFragment();
        if(!(instantFragment instanceof CircleItemFragment)){
            return;
        }
        CircleItemFragment fragment = (CircleItemFragment) instantFragment;
        //获取获取到的省份
        ProblemTag province = fragment.getProvince();
        // A null province leaves the tab title and icon unchanged.
        if(province == null){
            return;
        }
        mPagerAdapter.changeTitle(localPos,province.name);
        setLocalTextAndIcon(province.name);
        fragment.showChangeProvinceToast();
    }

    /**
     * 设置本地地方文本和图标
     */
    private void setLocalTextAndIcon(String province) {
        if(localPos == -1) {
            return;
        }

        TabLayout.Tab tab = viewBinding.tabs.getTabAt(localPos);
        if(tab == null){
            return;
        }
        //自定义tab布局
        View customView = tab.getCustomView();
        if(customView != null){
            TextView tabTv = customView.findViewById(R.id.tab_tv);
            // The arrow is always set, but the text only for a non-empty name, so the call with
            // null from initChannelsFragment keeps the channel name as the title.
            tabTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.ic_arrow_down_black,0);
            if(!TextUtils.isEmpty(province)){
                tabTv.setText(province);
            }
        }
    }

    /**
     * @param list 圈子模块配置信息
     */
    private void initChannelsFragment(List<ConfigResult.IndexChannelsBean> list) {
        if (ArrayUtil.isEmpty(list)) {
            return;
        }

        titles.clear();
        fragments.clear();
        // Types 131 and 133, and any unlisted type, all get a CircleItemFragment; only 133 also
        // records localPos. For example, channel types [131, 133, 134] give localPos 1 and pages
        // item, item, video.
        for (int index = 0; index < list.size(); index++) {
            ConfigResult.IndexChannelsBean channelsBean = list.get(index);
            titles.add(channelsBean.name);

            if(channelsBean.type == 131){
                fragments.add(CircleItemFragment.getInstance(channelsBean.type,channelsBean.name));
            }else if(channelsBean.type == 132){
                fragments.add(CircleRecommendFragment.getInstance(channelsBean.type));
            }else if(channelsBean.type == 133){
                localPos = index;
                fragments.add(CircleItemFragment.getInstance(channelsBean.type,channelsBean.name));
            }else if(channelsBean.type == 134){
                fragments.add(CircleVideoFragment.getInstance());
            }else if(channelsBean.type == 130){
                fragments.add(LiveFragment.getInstance(channelsBean.name, false));
            }else {
                fragments.add(CircleItemFragment.getInstance(channelsBean.type,channelsBean.name));
            }

            // If several channels are flagged, the last one wins.
            if (channelsBean.isSelected) {
                selectedItem = index;
            }
        }
        // Tells the adapter that the shared lists it holds were refilled.
        mPagerAdapter.notifyDataSetChanged();
        //默认选中项不能刚初始化就设置，不然地方tab的位置可能还未确定
        viewBinding.pager.postDelayed(() -> {
            viewBinding.pager.setCurrentItem(selectedItem);
            // Passing null only adds the dropdown arrow to the local tab.
            setLocalTextAndIcon(null);
        }, 128);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    protected void initView(View rootView) {
        titles.clear();
        fragments.clear();
        // The adapter gets the fragments and titles lists themselves, which initChannelsFragment
        // refills later.
        mPagerAdapter = new BaseFragmentStatePagerAdapter<>(getChildFragmentManager(),
                fragments, titles);
        viewBinding.homeSearchIv.setOnClickListener(this);

        viewBinding.pager.setAdapter(mPagerAdapter);
        // 给出加载窗口大小，防止不加载
        viewBinding.pager.setOffscreenPageLimit(GlobalConstants.VIEW_PAGER_LIMIT);
        viewBinding.tabs.setupWithViewPager(viewBinding.pager);

        viewBinding.pager.addOnPageChangeListener(new MOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // If the user is not logged in, page 0 is left after 128 ms for lastPos. lastPos
                // is not updated, so the jump target stays the previous page.
                if(position == 0){
                    //未登录
                    if(!ActionUtil.isLogin(mContext,true)){
                        viewBinding.pager.postDelayed(()->{
                            viewBinding.pager.setCurrentItem(lastPos);
                        },128);
                        return;
                    }
                }else {
                    // For other pages, dealWithLocalTab updates the title only when the page is
                    // the local tab.
                    dealWithLocalTab(position);
                }
                lastPos = position;
            }



        });

        //地方tab被重复点击
        viewBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the local tab opens province selection. The cast below holds because
                // initChannelsFragment always builds the local page as a CircleItemFragment.
                if(viewBinding.tabs.getSelectedTabPosition() != localPos){
                    return;
                }

                //获取当前fragment
                CircleItemFragment instantFragment = (CircleItemFragment) mPagerAdapter.getInstantFragment();
                instantFragment.selectProvince();
            }
        });
    }

    @Override
    protected void initData() {
        // Requests the channel config whose answer arrives in getConfigSuccess.
        mPresenter.getConfig("circle_channels");
        //可以请求广告
        if(SPRuntimeUtil.getAgreementAgree()){
            mPresenter.getAds(211);
        }
    }

    @Override
    protected CirclePresenter getPresenter() {
        return new CirclePresenter(this, -1);
    }

    @Override
    public void getConfigSuccess(ConfigResult result) {
        initChannelsFragment(result.getConfigBeanList());
    }

    @Override
    public void getCircleListSuccess(CircleBean.CircleListResult result) {
    }

    @Override
    public void getRecommendUserSuccess(CircleBean bean) {

    }

    @Override
    public void getAdsSuccess(CircleBean.CircleListResult result) {
        // Only page type 211 shows a dialog, using the first ad, and only if SPRuntimeUtil reports
        // that dialog as not yet shown.
        if(ArrayUtil.isEmpty(result.list)){
            return;
        }
        if(result.pageType == 211){
            if(!SPRuntimeUtil.getAdImageDialogShow(211)){
                AdImageDialog.showDialog(mContext,result.list.get(0).ad,211);
            }
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetCityEvent event){
        // Events can arrive when the view binding is null; they are ignored then.
        if(viewBinding == null){
            return;
        }
        //定位到的省份有效时更新地方tab
        if(DataUtil.getProvince(event.name)!=null){
            // After 256 ms, dealWithLocalTab updates the local tab, provided the current page is a
            // CircleItemFragment that holds a province.
            viewBinding.getRoot().postDelayed(()->dealWithLocalTab(localPos),256);
        }
    }
}
