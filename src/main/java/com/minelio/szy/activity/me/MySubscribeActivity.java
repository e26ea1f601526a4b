/*
 * Lists the subscriptions from SubscibePresenter, filtered by the type the title's popup picks.
 * initData sends the current filter, and onGetDataSuccess replaces the list. A tap on an unread
 * row first asks to mark it read, then opens its page. onMessageSuccess reloads the list so the
 * dot goes.
 */
package com.minelio.szy.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.adapter.SubscibeAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.bean.subscribe.SubscribeListBean;
import com.minelio.szy.databinding.ActivityCommonListBinding;
import com.minelio.szy.mvp.presenter.SubscibePresenter;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.mvp.view.SubscibeView;
import com.minelio.szy.widget.popupwindow.SubscriberListPopupWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * My subscriptions, all of them or only colleges (type 1) or studios (type 2), picked from the
 * title bar. A dot marks news; tapping a row marks it read and opens the college or studio page.
 */
public class MySubscribeActivity extends BaseMvpActivity<ActivityCommonListBinding, SubscibePresenter> implements SubscibeView {

    /**
     * Indexed by mFilter, so index 0 is all, 1 colleges and 2 studios.
     */
    private static final String[] FILTERS = {"全部", "院校", "画室"};
    private SubscibeAdapter mAdapter;
    /**
     * The chosen filter index; 0 until the popup picks another.
     */
    private int mFilter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MySubscribeActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleView() {
        return true;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected SubscibePresenter getPresenter() {
        return new SubscibePresenter(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitle("我的订阅").setRightTv(FILTERS[0]).setCallback(position -> {
            // Only callback value 4 opens the popup; a pick updates the label and reloads.
            if (position != 4) return;
            new SubscriberListPopupWindow(this, filter -> {
                mFilter = filter;
                mTitleView.setRightTv(FILTERS[filter]);
                initData();
            }).showAsDropDown(mTitleView);
        });
        viewBinding.mListView.setAdapter(mAdapter = new SubscibeAdapter(this));
        viewBinding.mListView.setOnItemClickListener((parent, view, position, id) -> {
            SubscribeListBean.SubscribeList item = mAdapter.getSubscibeContent(position);
            // Only an unread row (msg_status 1) sends the mark-read request; the page opens either
            // way without waiting for it.
            if (item.msg_status == 1) {
                Map<String, String> map = new HashMap<>();
                map.put("type", String.valueOf(item.type));
                map.put("relate_id", item.relate_id);
                map.put("msg_status", "0");
                mPresenter.subscribemessage(map);
            }
            // Type 1 opens the college page; any other type opens the studio URL built from the
            // id.
            WebViewActivity.start(mContext, item.type == 1 ? H5Service.college(item.relate_id)
                    : H5Service.STUDIO_URL_PREFIX + item.relate_id, item.title);
        });
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        // The offset is always 0, so only the first page is asked for.
        map.put("offset", "0");
        // Filter 0 sends an empty type; for example, filter 2 sends "2".
        map.put("type", mFilter == 0 ? "" : String.valueOf(mFilter));
        mPresenter.subscibelist(map);
    }

    @Override
    public void onParamError() {
        ToastUtils.toast("请求参数出错，请确认");
    }

    @Override
    public void onGetDataSuccess(SubscribeListBean result) {
        // Each response replaces the whole list.
        mAdapter.clear();
        if (result.data != null) mAdapter.addDatas(result.data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageSuccess(SubscribeDoBean result) {
        // Reloading after marking read clears the row's dot.
        initData();
    }
}
