package com.minelio.szy.base.callback;

public interface CommonCallback3 {

    /**
     * 回调返回
     * @param value 数据
     */
    void callback(float value);
}
