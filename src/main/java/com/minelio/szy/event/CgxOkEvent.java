/*
 * Holds an old id, a new _id, a url, an integer duration, a creation timestamp string and a
 * questid, each stored as given to the constructor.
 */
package com.minelio.szy.event;

public class CgxOkEvent {
    public String oldId;
    public String _id;
    public String url;
    public int duration;
    public String create_timestamp;
    public String questid;

    public CgxOkEvent(String oldId, String id, String url, int duration, String create_timestamp, String questid) {
        this.oldId = oldId;
        this._id = id;
        this.url = url;
        this.duration = duration;
        this.create_timestamp = create_timestamp;
        this.questid = questid;
    }
}
