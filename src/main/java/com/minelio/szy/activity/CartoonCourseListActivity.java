/*
 * Reuses the author list screen for courses, with a one-column layout and a course adapter built
 * from the cartoon_course module of the result.
 */
package com.minelio.szy.activity;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.szy.activity.user.CartoonAuthorListActivity;
import com.minelio.szy.adapter.rv.CartoonCourseAdapter;
import com.minelio.szy.bean.circle.MainModuleResult;

/**
 * "More" page of the cartoon courses module.
 */
public class CartoonCourseListActivity extends CartoonAuthorListActivity {

    public static void start(Context context) {
        start(context, CartoonCourseListActivity.class);
    }

    @Override
    protected String getTitleText() {
        return "动漫课程";
    }

    @Override
    protected int getSpanCount() {
        return 1;
    }

    @Override
    protected BaseQuickAdapter<?, ?> createAdapter(MainModuleResult result) {
        // A missing course module gives null instead of an adapter. Only list is read here,
        // whereas the article page also falls back to data.
        if (result.cartoon_course == null) return null;
        return new CartoonCourseAdapter(toArrayList(result.cartoon_course.list));
    }
}
