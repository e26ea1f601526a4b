package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.RelatedThemesResult;
import com.mvp.base.MvpView;

/**
 * 相关主题
 *
 */
public interface ThemeRelatedView extends MvpView {

    /**
     * 获取相关主题
     *
     * @param result 相关主题结果
     */
    void relatedThemeSuccess(RelatedThemesResult result);


}
