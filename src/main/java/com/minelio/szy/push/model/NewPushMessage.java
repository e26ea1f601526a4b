/*
 * Holds the fields of a push message as getter/setter beans with no parsing or checks of their
 * own. A ListEntity carries one message and its ExtraEntity, which nests a UserEntity for the
 * sender and an InfoEntity for the subject. Object fields stay null and numbers 0 until a setter
 * or parser fills them, so every nested getter may return null. The only value that changes other
 * than through a setter is ListEntity's unread counter, which grows by one per call.
 */
package com.minelio.szy.push.model;

/**
 * Push message in the newer format. The extra JSON of a push parses into ExtraEntity; a stored
 * message is a ListEntity. Fields match the columns of MessagePushDBHelper's table.
 */
public class NewPushMessage {

    /**
     * _id and msg_id are separate String fields, so code that matches messages has to choose which
     * of the two ids it compares.
     */
    public static class ListEntity {
        private String _id;
        private int read;
        private String msg_id;
        private String message;
        private String alert;
        private String title;
        private int showType;
        private int msgType;
        /**
         * Null until set, so a message read without its extra gives null here rather than an empty
         * ExtraEntity.
         */
        private ExtraEntity extra;
        /** Counted in memory when grouping stored messages; never stored. */
        private transient int unReadCount;

        public String get_id() { return _id; }
        public void set_id(String _id) { this._id = _id; }
        public int getRead() { return read; }
        public void setRead(int read) { this.read = read; }
        public String getMsg_id() { return msg_id; }
        public void setMsg_id(String msg_id) { this.msg_id = msg_id; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
        public String getAlert() { return alert; }
        public void setAlert(String alert) { this.alert = alert; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getShowType() { return showType; }
        public void setShowType(int showType) { this.showType = showType; }
        public int getMsgType() { return msgType; }
        public void setMsgType(int msgType) { this.msgType = msgType; }
        public ExtraEntity getExtra() { return extra; }
        public void setExtra(ExtraEntity extra) { this.extra = extra; }
        /**
         * Starts at 0 for every new ListEntity; the transient modifier keeps Java serialization
         * and Gson's default settings from writing or reading it.
         */
        public int getUnReadCount() { return unReadCount; }
        /**
         * The counter can only grow: there is no setter or reset, so counting the same objects a
         * second time adds every unread message again.
         */
        public void addUnReadCount() { unReadCount++; }
    }

    public static class ExtraEntity {
        /** 100..103 are kept in the local message table. */
        private int pushtype;
        /**
         * A long, so values past the int range fit without overflow.
         */
        private long pushtime;
        private String uuid;
        /**
         * user and info stay null until set, so both need a null check before their nested fields
         * are read.
         */
        private UserEntity user;
        private InfoEntity info;

        public int getPushtype() { return pushtype; }
        public void setPushtype(int pushtype) { this.pushtype = pushtype; }
        public long getPushtime() { return pushtime; }
        public void setPushtime(long pushtime) { this.pushtime = pushtime; }
        public String getUuid() { return uuid; }
        public void setUuid(String uuid) { this.uuid = uuid; }
        public UserEntity getUser() { return user; }
        public void setUser(UserEntity user) { this.user = user; }
        public InfoEntity getInfo() { return info; }
        public void setInfo(InfoEntity info) { this.info = info; }
    }

    /** The sender of a message. */
    public static class UserEntity {
        /**
         * An int whose values this class does not interpret; 0 until set.
         */
        private int usertype;
        private String userid;
        private String icon;
        private String nickname;

        public int getUsertype() { return usertype; }
        public void setUsertype(int usertype) { this.usertype = usertype; }
        public String getUserid() { return userid; }
        public void setUserid(String userid) { this.userid = userid; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
    }

    /** What a message is about. */
    public static class InfoEntity {
        /**
         * The subject's id is a String, unlike the int codes elsewhere in the message.
         */
        private String id;
        private String desc;
        private String content;
        private String url;
        private String imgurl;
        /**
         * Both sizes are 0 until set, so a ratio worked out from imgwidth and imgheight needs a
         * check for zero first.
         */
        private int imgwidth;
        private int imgheight;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getImgurl() { return imgurl; }
        public void setImgurl(String imgurl) { this.imgurl = imgurl; }
        public int getImgwidth() { return imgwidth; }
        public void setImgwidth(int imgwidth) { this.imgwidth = imgwidth; }
        public int getImgheight() { return imgheight; }
        public void setImgheight(int imgheight) { this.imgheight = imgheight; }
    }
}
