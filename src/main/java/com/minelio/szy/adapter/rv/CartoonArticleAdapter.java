/*
 * Binds article beans to cards showing a rounded cover, the title and a view count, and opens the
 * article's titleurl in WebViewActivity on tap. The adapter hands its isCartoonArticleView flag to
 * each holder before binding, because the holder's sizing depends on it. With the flag set, the
 * item at layout position 0 gets a near full-width cover and every other item a half-width one.
 */
package com.minelio.szy.adapter.rv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.bean.article.ArticleBean;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.ImgLoader;

import java.util.ArrayList;

//文章的条目适配器
public class CartoonArticleAdapter extends BaseQuickAdapter<ArticleBean, CartoonArticleAdapter.CartoonArticleHolder> {

    private final boolean isCartoonArticleView;

    public CartoonArticleAdapter(ArrayList<ArticleBean> data, boolean isCartoonArticleView) {
        super(R.layout.item_cartoon_article, data);
        this.isCartoonArticleView = isCartoonArticleView;
        // getItem may yield null, so the click is ignored instead of opening an empty page.
        setOnItemClickListener((adapter, view, position) -> {
            ArticleBean article = getItem(position);
            if (article != null) {
                WebViewActivity.start(getContext(), article.titleurl, article.title,0);
            }
        });
    }

    @Override
    protected void convert(CartoonArticleHolder cartoonArticleHolder, ArticleBean bean) {
        // Set before bindData on every bind, because holders are recycled and bindData reads this
        // flag.
        cartoonArticleHolder.setCartoonArticleView(isCartoonArticleView);
        cartoonArticleHolder.bindData(bean);
    }

    public static class CartoonArticleHolder extends BaseViewHolder {

        private final View view;
        private final ImageView iv;
        private final TextView descTv, countTv;

        private boolean isCartoonArticleView;

        public CartoonArticleHolder(View view) {
            super(view);
            this.view = view;

            iv = view.findViewById(R.id.anime_article_iv);
            descTv = view.findViewById(R.id.anime_article_desc_tv);
            countTv = view.findViewById(R.id.anime_article_count_tv);

        }

        public void setCartoonArticleView(boolean cartoonArticleView) {
            isCartoonArticleView = cartoonArticleView;
        }

        public void bindData(ArticleBean bean) {
            if (bean == null) {
                return;
            }
            int iw = 0;
            int position = getLayoutPosition();
            // With a 1080px screen at 3x density, the first item is 1080-96=984px wide and the
            // others (1080-120)/2=480px. Height divides width by 1.7692307, so 480 gives 271 and
            // 984 gives 556.
            if (isCartoonArticleView && position == 0) {
                iw = DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(32);
            } else {
                iw = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(40)) / 2f);
            }
            int ih = (int) (iw / 1.7692307f);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.width = iw;
            layoutParams.height = ih;
            iv.setLayoutParams(layoutParams);

            // The item root always fills the row width with a left margin from DeviceUtil.dp8(),
            // whatever the position.
            ViewGroup.MarginLayoutParams params= (ViewGroup.MarginLayoutParams ) view.getLayoutParams();
            params.width=ViewGroup.MarginLayoutParams.MATCH_PARENT;
            params.leftMargin=DeviceUtil.dp8();
            view.setLayoutParams(params);

            // When ArrayUtil reports the picture list empty, the image is hidden. Otherwise only
            // the first picture's src is shown.
            if (ArrayUtil.isEmpty(bean.titlepiclist)) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                ImgLoader.showImgRound(bean.titlepiclist.get(0).src, iv);
            }
            descTv.setText(bean.title);
            // The count is followed by a fixed suffix meaning "people have viewed".
            countTv.setText(bean.viewcount + "人看过");
        }

    }
}
