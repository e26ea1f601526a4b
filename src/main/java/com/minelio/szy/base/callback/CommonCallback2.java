package com.minelio.szy.base.callback;

public interface CommonCallback2 {
    /**
     * 双参数回调返回
     * @param from 来源
     * @param object 数据（对象）
     */
    void callback(int from, Object object);
}
