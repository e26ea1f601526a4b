/*
 * Builds a share callback record from a CustomBean and an action; userid is read from
 * GlobalConstants whenever an instance is created, with either constructor.
 */
package com.minelio.szy.bean.communication;

import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.CustomBean;

public class ShareCallbackBean extends BaseResult {

    public String userid = GlobalConstants.getUserId();

    public String s_a;

    public String s_b;

    public String s_c;

    public String s_d;

    public String action;

    public int i_a;

    /**
     * bean must be non-null; i_a is set to 1 here but stays 0 with the empty constructor.
     */
    public ShareCallbackBean(CustomBean bean, String action) {
        this.action = action;
        this.s_a = bean.mainid;
        this.s_b = bean.getCallbackType();
        this.i_a = 1;
    }

    public ShareCallbackBean() {

    }
}
