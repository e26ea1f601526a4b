/*
 * Shows studios filtered by a studio type from the arguments, in a layout with a banner, a
 * province list and a paged studio list. initData sends a main-info request for page 1 with an
 * empty area. Its response fills the province list, the banner and the first page of studios.
 * Tapping a province, or scrolling to the end of the list, requests studios by province one page
 * at a time. The pageno field counts pages already shown: it is reset before a new sequence and
 * incremented on each province result, and reaching page 1 clears the list. An optional province
 * name from the arguments is matched against the returned provinces to preselect one.
 */
package com.minelio.szy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.adapter.decoration.LineDecoration;
import com.minelio.szy.adapter.rv.StudioContentAdapter;
import com.minelio.szy.adapter.rv.StudioProvinceAdapter;
import com.minelio.szy.base.BaseMvpFragment;
import com.minelio.szy.bean.ProvinceBean;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.studio.StudioResult;
import com.minelio.szy.databinding.FragmentStudiosBinding;
import com.minelio.szy.mvp.presenter.StudioFragmentPresenter;
import com.minelio.szy.mvp.view.StudioFragmentView;
import com.minelio.szy.utils.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudioFragment extends BaseMvpFragment<FragmentStudiosBinding, StudioFragmentPresenter> implements StudioFragmentView {

    /**
     * Set in getInfoSuccess before goProvince runs, so goProvince only falls back on it for calls
     * made before any main-info success.
     */
    private boolean loadDataSuccess;
    private StudioProvinceAdapter studioProvinceAdapter;//地域列表

    private StudioContentAdapter studioContentAdapter;//工作室列表
    /**
     * Sent as areatype in province requests. It stays empty until a province is tapped, so a
     * load-more before any tap sends an empty areatype.
     */
    private String currentKey = "";//当前选择省编号
    private String currentKeyName = "";//当前选择省名称

    /**
     * Last page already shown; each request asks for pageno + 1.
     */
    private int pageno = 0;//当前页码

    private final int count = 20;//每页所需数据量

    /**
     * Stays -1 when the argument is missing; it is sent as "studiotype" in every request.
     */
    private int studioType = -1;
    /**
     * Starts as a province name from the arguments. goProvince replaces it with the matching key
     * and sets it to null once preselection succeeds, so the preselection happens only once.
     */
    private String province;

    public StudioFragment() {
    }

    public static StudioFragment newInstance(int studioType, String province) {
        StudioFragment fragment = new StudioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("studioType", studioType);
        bundle.putString("extra_id", province);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    /**
     * 轮播图初始化
     */
    private void initDisplay() {
        // The banner height is a fifth of the screen width, for example 216 px on a 1080 px wide
        // screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DeviceUtil.getScreenWidth() / 5);
        viewBinding.convenientBanner.setLayoutParams(layoutParams);

        //左侧地区
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.provinceRecycler.setLayoutManager(linearLayoutManager);

        //内容部分初始化
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.contentRecycler.setLayoutManager(linearLayoutManager2);
        viewBinding.contentRecycler.addItemDecoration(new LineDecoration(mContext));
        // Both overrides only call super, so this listener adds no behavior.
        viewBinding.provinceRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here. Missing values fall back to -1 and an empty
        // string.
        studioType = getArguments().getInt("studioType", -1);
        province = getArguments().getString("extra_id", "");
        initDisplay();
        // Tapping the error area shows the small progress view and retries the main request from
        // page 1.
        viewBinding.netErrorRl.setOnClickListener(v -> {
            viewBinding.smallProgress.setVisibility(View.VISIBLE);
            requestStudioInfo();
        });
    }

    @Override
    protected void initData() {
        studioProvinceAdapter = new StudioProvinceAdapter(null);
        viewBinding.provinceRecycler.setAdapter(studioProvinceAdapter);
        studioProvinceAdapter.setOnItemClickListener(data -> {
            currentKey = data.key;
            currentKeyName = data.name;
            // Resetting to 0 makes the request ask for page 1. When the result arrives, pageno
            // becomes 1 and the old studios are cleared first.
            pageno = 0;
            requestStudioByProvince(currentKey, pageno + 1, count);//默认从1开始,为初次刷新
        });

        studioContentAdapter = new StudioContentAdapter(null);
        viewBinding.contentRecycler.setAdapter(studioContentAdapter);
        // Requests the next page for the currently selected province key.
        studioContentAdapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                requestStudioByProvince(currentKey, pageno + 1, count));//默认从1开始

        requestStudioInfo();
    }

    @Override
    protected StudioFragmentPresenter getPresenter() {
        return new StudioFragmentPresenter(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Clears the load-more spinner whenever loading ends.
        studioContentAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * 刷新banner数据
     */
    public void initBanner(List<RecommendBean> data) {
        if (data != null && data.size() > 0) {
            viewBinding.homeHead1.setVisibility(View.VISIBLE);
            ViewUtil.updateBanner(viewBinding.convenientBanner, data);
        } else {
            viewBinding.homeHead1.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到地区
     */
    public void goProvince(StudioResult data) {
        // With no requested province, no prior success, or no province adapter, the studios from
        // the main-info result are shown directly.
        if (TextUtils.isEmpty(province)) {
            goProvinceRefreshContent(data);
            return;
        }
        if (!loadDataSuccess) {
            goProvinceRefreshContent(data);
            return;
        }
        if (studioProvinceAdapter == null) {
            goProvinceRefreshContent(data);
            return;
        }
        // Posted so the province list has processed the data just added before an item is selected
        // and scrolled to.
        viewBinding.provinceRecycler.post(() -> {
            // The first province whose name contains the given text wins, and its key replaces the
            // name. If none match, the original name is passed on unchanged.
            for (ProvinceBean bean : data.data) {
                if (bean.name.contains(province)) {
                    province = bean.key;
                    break;
                }
            }
            // On success the chosen province is scrolled to the top and province is cleared.
            // Otherwise the main-info studios are shown instead.
            if (studioProvinceAdapter.setCurrentPositionAndRefresh(province)) {
                ((LinearLayoutManager) viewBinding.provinceRecycler.getLayoutManager())
                        .scrollToPositionWithOffset(studioProvinceAdapter.getCurrentPosition(), 0);
                province = null;
            } else {
                goProvinceRefreshContent(data);
            }
        });
    }

    /**
     * 地区加载列表
     */
    public void goProvinceRefreshContent(StudioResult data) {
        // Marks the main-info page as page 1, so the next load-more asks for page 2.
        pageno = 1;
        studioContentAdapter.clear();
        studioContentAdapter.addAll(data.studio);
        studioContentAdapter.notifyDataSetChanged();
    }


    /**
     * 请求刷新页面
     */
    public void requestStudioInfo() {
        // Reset so the request asks for page 1 with an empty areatype.
        pageno = 0;
        Map<String, String> params = new HashMap<>();
        params.put("areatype", "");
        params.put("pageno", String.valueOf(pageno + 1));
        params.put("count", String.valueOf(count));
        params.put("studiotype", String.valueOf(studioType));
        mPresenter.getStudioMainInfo(params);
    }

    /**
     * 根据省刷新工作室列表
     */
    public void requestStudioByProvince(String areatype, int pageno, int count) {
        Map<String, String> params = new HashMap<>();
        params.put("areatype", areatype);
        params.put("pageno", String.valueOf(pageno));
        params.put("count", String.valueOf(count));
        params.put("studiotype", String.valueOf(studioType));
        mPresenter.getStudioMainInfoByProvince(params);
    }

    @Override
    public void onParamsError() {
        ToastUtils.toast("请求参数出错，请确认");
    }

    @Override
    public void getInfoSuccess(StudioResult data) {
        loadDataCompleted();
        viewBinding.smallProgress.setVisibility(View.GONE);
        viewBinding.netErrorRl.setVisibility(View.GONE);
        viewBinding.mainCl.setVisibility(View.VISIBLE);
        studioProvinceAdapter.clear();
        studioProvinceAdapter.addDatas(data.data);
        loadDataSuccess = true;
        goProvince(data);
        initBanner(data.homebanner);
        canLoadmore(data);

    }

    @Override
    public void getInfoByProvinceSuccess(StudioResult data) {
        loadDataCompleted();
        // For example, after a province tap pageno goes from 0 to 1, so the previous studios are
        // cleared; later pages only append.
        pageno++;
        studioContentAdapter.setParentName(currentKeyName);
        if (pageno == 1) {
            studioContentAdapter.clear();
        }
        studioContentAdapter.addAll(data.studio);
        canLoadmore(data);
    }

    private void canLoadmore(StudioResult data) {
        // For example, with a totalCount of 45 and 40 studios shown, more can load; once 45 are
        // shown, load-more ends.
        if (data.totalCount > studioContentAdapter.getStudioCount()) {
            studioContentAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            studioContentAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
