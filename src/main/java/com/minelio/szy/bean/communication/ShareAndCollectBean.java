/*
 * Pairs a CustomBean with a CollectRequestBean so both travel as one object; the no-argument
 * constructor leaves both null.
 */
package com.minelio.szy.bean.communication;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.CustomBean;

public class ShareAndCollectBean extends BaseResult {
    public CustomBean customBean;
    public CollectRequestBean collectRequestBean;

    public ShareAndCollectBean() {
    }

    public ShareAndCollectBean(CustomBean customBean, CollectRequestBean bean) {
        this.customBean = customBean;
        this.collectRequestBean = bean;
    }
}
