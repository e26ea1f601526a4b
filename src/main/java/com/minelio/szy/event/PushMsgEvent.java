/*
 * Wraps one NewPushMessage.ListEntity passed in through the constructor.
 */
package com.minelio.szy.event;

import com.minelio.szy.push.model.NewPushMessage;

public class PushMsgEvent {

    public NewPushMessage.ListEntity pushMessage;

    public PushMsgEvent(NewPushMessage.ListEntity pushMessage) {
        this.pushMessage = pushMessage;
    }
}
