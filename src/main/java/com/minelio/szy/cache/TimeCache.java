/*
 * Serializable holder that pairs one cached object with a long timestamp; the timestamp stays zero
 * until it is set.
 */
package com.minelio.szy.cache;

import java.io.Serializable;

public class TimeCache implements Serializable {
    private Object obj;
    private long timstamp = 0;

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public long getTimstamp() {
        return timstamp;
    }

    public void setTimstamp(long timstamp) {
        this.timstamp = timstamp;
    }
}
