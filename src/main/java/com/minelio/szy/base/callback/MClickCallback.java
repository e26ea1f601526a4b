package com.minelio.szy.base.callback;

import android.view.View;

/**
 * 点击事件回调
 */
public interface MClickCallback {

    /**
     * 单击
     */
    int CLICK_SINGLE = 0;
    /**
     * 双击
     */
    int CLICK_DOUBLE = 1;


    /**
     * 方法回调接口
     * @param flag 0.单击  1.双击
     */
    void callback(int flag, View v);
}
