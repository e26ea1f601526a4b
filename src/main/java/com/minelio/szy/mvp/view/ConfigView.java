package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.ConfigResult;
import com.mvp.base.MvpView;

/**
 * 获取配置
 */
public interface ConfigView extends MvpView {

    /**
     * 获取配置成功
     *
     * @param result result
     */
    void getConfigSuccess(ConfigResult result);
}
