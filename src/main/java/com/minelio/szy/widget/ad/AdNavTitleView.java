/*
 * Renders an advertisement title row with an optional icon and an optional link built from the
 * bean's first nav entry. showData fills the row. setSelectedTitleName stores a name that the
 * link's click handler reads at click time, so it can be set before or after showData.
 */
package com.minelio.szy.widget.ad;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.bean.circle.AdvertisementBean;
import com.minelio.szy.databinding.ViewNavTitleBinding;
import com.minelio.szy.utils.ActionUtil;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;

/**
 * 广告位 单行跳转文章标题栏
 */
public class AdNavTitleView extends LinearLayout {

    ViewNavTitleBinding viewBinding;
    /**
     * Name appended to the link as desc; null or empty means nothing is appended.
     */
    private String selectedTitleName;

    public AdNavTitleView(Context context) {
        this(context, null);
    }

    public AdNavTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdNavTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.msb_white);
        setPadding(DeviceUtil.dp2px(16), 0, DeviceUtil.dp2px(16), 0);
        // The two-argument binding inflate attaches the layout's children straight into this row.
        viewBinding = ViewNavTitleBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    public void showData(AdvertisementBean data) {
        if (data == null) return;
        viewBinding.viewNavTitleTv.setText(data.title);
        // An empty or null url hides the icon; otherwise the icon loads with the white color
        // resource passed along.
        if (TextUtils.isEmpty(data.url)) {
            viewBinding.viewNavTitleIv.setVisibility(GONE);
        } else {
            viewBinding.viewNavTitleIv.setVisibility(VISIBLE);
            ImgLoader.showImg(data.url, viewBinding.viewNavTitleIv, R.color.msb_white);
        }
        // Only the first nav entry is used. With none, the link is hidden and this call sets no
        // click handler.
        if (ArrayUtil.isEmpty(data.nav)) {
            viewBinding.moreArticle.setVisibility(GONE);
        } else {
            AdvertisementBean.NavBean navBean = data.nav.get(0);
            viewBinding.moreArticle.setVisibility(VISIBLE);
            viewBinding.moreArticle.setText(navBean.title);
            viewBinding.moreArticle.setOnClickListener(view -> {
                // A click does nothing when the scheme is empty.
                if (!TextUtils.isEmpty(navBean.scheme)) {
                    String scheme = navBean.scheme;
                    if (!TextUtils.isEmpty(selectedTitleName)) {
                        String title ="desc="+ Uri.encode(selectedTitleName);
                        // Uses "&" if the scheme already has a "?", else "?". For example,
                        // "list?id=5" with name "A B" becomes "list?id=5&desc=A%20B".
                        scheme = scheme + (navBean.scheme.contains("?") ? "&" : "?") + title;
                    }
                    ActionUtil.action(getContext(), scheme);
                }
            });
        }
    }

    public void setSelectedTitleName(String titleName) {
        selectedTitleName = titleName;
    }
}
