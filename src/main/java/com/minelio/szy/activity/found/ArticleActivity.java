/*
 * Tabbed article lists. initView reads the title, id (falling back to "pid"), class id and topic
 * flag, and sets up a province drop-down and a ViewPager with its tab layout. initData picks the
 * tab source: the category tree of the id, the subtitle list, or a single tab for the class id.
 * Each path ends in showTabs, which keeps the named tags and hands them to ArticleAdapter. A
 * chosen province is posted as an EventBus ProvinceFilterEvent rather than applied here, and this
 * activity itself is not bound to the bus.
 */
package com.minelio.szy.activity.found;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.adapter.pager.ArticleAdapter;
import com.minelio.szy.base.BaseMvpActivity;
import com.minelio.szy.bean.article.ArticleListResult;
import com.minelio.szy.databinding.ActivityArticleBinding;
import com.minelio.szy.event.Events;
import com.minelio.szy.mvp.presenter.ArticlePresenter;
import com.minelio.szy.mvp.view.ArticleView;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Article lists, one tab per category. With an id (an album or topic) the tabs are the
 * sub-categories of that id; without id or class id they are the editors' columns; otherwise the
 * class id is shown alone. The legacy "pid" extra is read as the id. Lists that are not a topic can
 * be narrowed to a province, picked from the bar above them.
 */
public class ArticleActivity extends BaseMvpActivity<ActivityArticleBinding, ArticlePresenter> implements ArticleView {

    private String mTitle, mId, mClassId;
    /**
     * The topic flag hides the province bar and is passed on to ArticleAdapter.setTitles.
     */
    private boolean mIsTopic;
    private ArticleAdapter mAdapter;

    public static void start(Context context, String title, String id, String classId) {
        start(context, title, id, classId, false);
    }

    /**
     * The topic flag is stored under "extra_tag".
     */
    public static void start(Context context, String title, String id, String classId, boolean isTopic) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_class_id", classId);
        intent.putExtra("extra_tag", isTopic);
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
    protected ArticlePresenter getPresenter() {
        return new ArticlePresenter(this);
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra("title");
        mId = getIntent().getStringExtra("extra_id");
        // "pid" is read only when "extra_id" is empty.
        if (TextUtils.isEmpty(mId)) mId = getIntent().getStringExtra("pid");
        mClassId = getIntent().getStringExtra("extra_class_id");
        mIsTopic = getIntent().getBooleanExtra("extra_tag", false);
        mTitleView.setTitle(mTitle);
        viewBinding.articleClassLl.setVisibility(View.GONE);
        viewBinding.provinceSearch.setVisibility(mIsTopic ? View.GONE : View.VISIBLE);
        // The bar starts on the first province entry.
        viewBinding.provinceSearch.setText(DataUtil.getProvinceItems()[0]);
        // Tapping the bar toggles the list open or closed.
        viewBinding.provinceSearch.setOnClickListener(v -> showProvinces(viewBinding.provinceList.getVisibility() != View.VISIBLE));
        // Tapping the dimmed cover closes the list.
        viewBinding.provinceBgBlackCover.setOnClickListener(v -> showProvinces(false));
        viewBinding.provinceList.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, BaseViewHolder> provinces = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList(DataUtil.getProvinceItems()))) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        provinces.setOnItemClickListener((adapter, view, position) -> {
            String province = provinces.getItem(position);
            viewBinding.provinceSearch.setText(province);
            showProvinces(false);
            EventBus.getDefault().post(new Events.ProvinceFilterEvent(province));
        });
        viewBinding.provinceList.setAdapter(provinces);
        // The list and the cover start hidden.
        showProvinces(false);
        // The adapter starts without titles; showTabs fills them once an answer arrives.
        viewBinding.articleVp.setAdapter(mAdapter = new ArticleAdapter(getSupportFragmentManager(), null, null));
        viewBinding.articleTl.setupWithViewPager(viewBinding.articleVp);
    }

    @Override
    protected void initData() {
        // The id takes precedence over the class id; the subtitle list is used only when both are
        // empty.
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.getCategoryTree(mId);
        } else if (TextUtils.isEmpty(mClassId)) {
            mPresenter.getSubtitleData();
        } else {
            showTabs(null, mClassId);
        }
    }

    private void showProvinces(boolean show) {
        viewBinding.provinceList.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.provinceBgBlackCover.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows one tab per named tag, or a single list of fallbackId when there is none.
     */
    private void showTabs(ArrayList<ArticleListResult.ClassTag> tags, String fallbackId) {
        ArrayList<ArticleListResult.ClassTag> named = new ArrayList<>();
        if (tags != null) {
            for (ArticleListResult.ClassTag tag : tags) {
                // Tags with an empty class name get no tab.
                if (!TextUtils.isEmpty(tag.classname)) named.add(tag);
            }
        }
        // Example: no named tags, a title of "水彩" and a fallback id of "12" give one tab "水彩"
        // listing id 12; an empty title gives "全部".
        if (named.isEmpty()) {
            named.add(new ArticleListResult.ClassTag(fallbackId, TextUtils.isEmpty(mTitle) ? "全部" : mTitle, null));
        }
        // The tab strip shows only with two or more tabs.
        viewBinding.articleListTabLl.setVisibility(named.size() > 1 ? View.VISIBLE : View.GONE);
        mAdapter.setTitles(named, mIsTopic);
    }

    @Override
    public void getCategoryTreeSuccess(ArticleListResult.ArticleClassResult result) {
        ArrayList<ArticleListResult.ClassTag> tags = new ArrayList<>();
        if (!ArrayUtil.isEmpty(result.data)) {
            for (ArticleListResult.ArticleClassBean bean : result.data) {
                tags.add(new ArticleListResult.ClassTag(bean.id, bean.name, null));
            }
        }
        // The fallback tab uses the class id if one was given, and otherwise the id.
        showTabs(tags, TextUtils.isEmpty(mClassId) ? mId : mClassId);
    }

    @Override
    public void getSubtitleSuccess(ArticleListResult result) {
        ArrayList<ArticleListResult.ClassTag> cids = result.cids;
        // The cids may come at the top level or inside data; the top level wins.
        if (cids == null && result.data != null) cids = result.data.cids;
        showTabs(cids, mClassId);
    }

    @Override
    public void getArticlesSuccess(ArticleListResult result) {
    }
}
