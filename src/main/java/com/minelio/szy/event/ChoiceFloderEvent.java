/*
 * Wraps one CollectBean.CollectItem in a final field that is fixed at construction and read
 * through getCollectItem.
 */
package com.minelio.szy.event;

import com.minelio.szy.bean.collect.CollectBean;

public class ChoiceFloderEvent {
    private final CollectBean.CollectItem collectItem;

    public CollectBean.CollectItem getCollectItem() {
        return collectItem;
    }

    public ChoiceFloderEvent(CollectBean.CollectItem collectItem) {
        this.collectItem = collectItem;
    }
}
