/*
 * Renders teacher articles as plain text rows under a title header, without a list widget. Each
 * showData call clears every child, then rebuilds the header and one fixed-height row per article.
 * A null bean or empty data leaves the view with no children, so only its top margin remains.
 * Tapping a row opens a web page for that article's link, with its title.
 */
package com.minelio.szy.widget.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.bean.article.ArticleBean;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.databinding.ItemAdArticleBinding;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.widget.ad.AdNavTitleView;

/**
 * 一些老师发布的纯文本文章。没有图片
 */
public class TeacherArticleView extends LinearLayout {
    public TeacherArticleView(Context context) {
        this(context, null);
    }

    public TeacherArticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Only orientation and the 8dp top margin are set here. Children are added later by showData,
     * and no background is set.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.MarginLayoutParams lp;
        if (getLayoutParams() == null) {
            lp = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
        }
        lp.width = LayoutParams.MATCH_PARENT;
        lp.topMargin = DeviceUtil.dp8();
        setLayoutParams(lp);
    }


    public void showData(MainModuleResult.ModuleArticleBean bean) {
        // Clearing first means repeated calls replace the old rows instead of appending to them.
        removeAllViews();
        if (bean == null || ArrayUtil.isEmpty(bean.data)) {
            return;
        }

        AdNavTitleView titleView = new AdNavTitleView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, ViewUtil.NAV_TITLE_HEIGHT);
        addView(titleView, lp);
        titleView.showData(bean.getAdvertisementBean());

        for (int i = 0; i < bean.data.size(); i++) {
            ArticleBean articleBean = bean.data.get(i);

            // Inflated with no parent, so the item layout's own root params are dropped; lp0
            // supplies full width and a 32dp height.
            ItemAdArticleBinding binding = ItemAdArticleBinding.inflate(LayoutInflater.from(getContext()));
            //删除图片
            LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(-1, DeviceUtil.dp2px(32.0f));
            addView(binding.getRoot(),lp0);
            binding.getRoot().setText(articleBean.title);
            // Passing 0 for all four sides clears any compound drawables the item layout defines,
            // which leaves text only.
            binding.getRoot().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Each iteration's articleBean is a separate effectively final local, so every
            // listener opens its own row's link.
            binding.getRoot().setOnClickListener(v -> {
                WebViewActivity.start(getContext(), articleBean.titleurl, articleBean.title, 0);
            });
        }
    }
}
