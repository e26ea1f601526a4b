/*
 * Reuses the author list screen for articles by supplying the page title, a one-column layout and
 * an article adapter built from the module result.
 */
package com.minelio.szy.activity;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.szy.activity.user.CartoonAuthorListActivity;
import com.minelio.szy.adapter.rv.CartoonArticleAdapter;
import com.minelio.szy.bean.circle.MainModuleResult;

/**
 * "More" page of the cartoon news module. Articles may come in either list or data.
 */
public class CartoonArticleListActivity extends CartoonAuthorListActivity {

    public static void start(Context context) {
        start(context, CartoonArticleListActivity.class);
    }

    @Override
    protected String getTitleText() {
        return "动漫资讯";
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected BaseQuickAdapter<?, ?> createAdapter(MainModuleResult result) {
        MainModuleResult.ModuleArticleBean bean = result.cartoon_article;
        // Returns null when the result has no article module. list is preferred, and data is used
        // only when list is null, so an empty list is not replaced by data.
        if (bean == null) return null;
        return new CartoonArticleAdapter(toArrayList(bean.list != null ? bean.list : bean.data), false);
    }
}
