/*
 * Renders article rows in four layouts chosen by each ArticleBean's item type, filling in title,
 * view and comment counts, date and cover images. A tap opens the article in WebViewActivity. The
 * base multi-item adapter maps each type to the layout registered in the constructor and then
 * calls convert with the matching holder. So convert fills only the views that exist in that
 * type's layout. Video and audio articles get an icon drawn at the end of the title.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.activity.WebViewActivity;
import com.minelio.szy.bean.article.ArticleBean;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DateUtils;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.photos.CenteredImageSpan;

import java.util.List;

public class ArticleListAdapter extends BaseMultiItemQuickAdapter<ArticleBean, BaseViewHolder> {

    private final Context mContext;

    public ArticleListAdapter(Context context, List<ArticleBean> data) {
        super(data);
        // Types 1 to 4 each need a layout registered here. convert expects the type 2 layout to
        // have one image view, type 3 to have three and type 1 to have an optional one.
        addItemType(1, R.layout.item_article_1);
        addItemType(2, R.layout.item_article_2);
        addItemType(3, R.layout.item_article_3);
        addItemType(4, R.layout.item_article_4);
        mContext = context;

        setOnItemClickListener((adapter, view, position) -> {
            ArticleBean bean = getItem(position);
            if (bean == null) return;
            // When a first cover picture exists, its src is passed to the web page along with the
            // url and title; otherwise null is passed.
            String src = null;
            if (!ArrayUtil.isEmpty(bean.titlepiclist)) {
                src = bean.titlepiclist.get(0).src;
            }
            WebViewActivity.start(mContext, bean.titleurl, bean.title, 1, -1, src);
        });
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArticleBean item) {
        helper.setText(R.id.tv_title, item.title == null ? "" : item.title);
        helper.setText(R.id.tv_viewcount, item.viewcount + "人看过");
        helper.setText(R.id.tv_plcount, item.commentnum + "条评论");
        // The date field is used when it is set. newstime is the fallback when date is null or
        // empty.
        if (TextUtils.isEmpty(item.date)) {
            helper.setText(R.id.tv_date, DateUtils.getTimeFromTimestamp(item.newstime));
        } else {
            helper.setText(R.id.tv_date, DateUtils.getTimeFromTimestamp(item.date));
        }
        if (item.getItemType() == 2) {
            if (item.titlepiclist.get(0) != null) {
                ImgLoader.showImgRound(item.titlepiclist.get(0).src, helper.getView(R.id.iv_title));
            }
        } else if (item.getItemType() == 3) {
            if (item.titlepiclist.get(0) != null) {
                ImgLoader.showImgRound(item.titlepiclist.get(0).src, helper.getView(R.id.iv_title));
            }

            if (item.titlepiclist.get(1) != null) {
                ImgLoader.showImgRound(item.titlepiclist.get(1).src, helper.getView(R.id.iv_title1));
            }
            if (item.titlepiclist.get(2) != null) {
                ImgLoader.showImgRound(item.titlepiclist.get(2).src, helper.getView(R.id.iv_title2));
            }
        } else if (item.getItemType() == 1) {
            ImageView imageView = helper.getView(R.id.iv_title);

            // Type 1 may have no picture, so its image view is hidden rather than left showing an
            // empty frame or a recycled image.
            if (!TextUtils.isEmpty(item.titlepic)) {
                imageView.setVisibility(View.VISIBLE);
                ImgLoader.showImgRound(item.titlepic, imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        if (item.getItemType() != 0) {
            if (item.mediatype == 1) {
                CenteredImageSpan span = new CenteredImageSpan(mContext, R.mipmap.ic_article_video);
                // Two spaces are appended and the icon span covers only the last one, so the first
                // space separates the icon from the text. For the title "Abc" the string has 5
                // chars and the span sits on index 4.
                SpannableString ss = new SpannableString(item.title + "  ");
                ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_title, ss);
            } else if (item.mediatype == 2) {
                CenteredImageSpan span = new CenteredImageSpan(mContext, R.mipmap.ic_article_music);
                SpannableString ss = new SpannableString(item.title + "  ");
                ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_title, ss);
            }
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
