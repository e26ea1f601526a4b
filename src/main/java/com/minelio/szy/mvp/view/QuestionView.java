package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.QuestionResult;
import com.mvp.base.MvpView;

/**
 * 提交问题界面
 *
 */
public interface QuestionView extends MvpView {

    /**
     * 提交问题
     *
     * @param result 提交结果
     */
    void questionSuccess(QuestionResult result);

}
