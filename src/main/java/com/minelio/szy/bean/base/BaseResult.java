/*
 * Base for parsed responses that keeps the status code and message, treats status 0 as success,
 * and gives item type 0 to list adapters unless a subclass overrides getItemType.
 */
package com.minelio.szy.bean.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mvp.base.MvpModel;

public class BaseResult extends MvpModel implements MultiItemEntity {
    public int status;
    public String msg;
    public long __SERVERTIME__;

    @Override
    public String toString() {
        return "BaseResult [status=" + status + ", msg=" + msg + "]";
    }

    @Override
    public boolean isSuccess() {
        // Only status 0 is success; any other code, positive or negative, is a failure.
        return status == 0 ? true : false;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public int getCode() {
        return status;
    }

    //多布局
    @Override
    public int getItemType() {
        return 0;
    }
}
