/*
 * Declares callbacks that deliver an article list, the article category tree and the column list.
 * The category tree comes as the nested ArticleClassResult type of ArticleListResult.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.article.ArticleListResult;
import com.mvp.base.MvpView;

public interface ArticleView extends MvpView {

    /**
     * 获取文章列表
     */
    void getArticlesSuccess(ArticleListResult result);

    /**
     * 获取文章分类
     */
    void getCategoryTreeSuccess(ArticleListResult.ArticleClassResult result);

    /**
     * 获取专栏
     */
    void getSubtitleSuccess(ArticleListResult result);
}
