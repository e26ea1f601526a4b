package com.minelio.szy.base.callback;

public interface CommonCallback {
    /**
     * 回调返回
     * @param from 来源
     */
    void callback(int from);
}
