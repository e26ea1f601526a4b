/*
 * Reply listing subscriptions in data; each SubscribeList row carries a type, the related id,
 * icon, title and content text, and integer counters and flags shown beside it.
 */
package com.minelio.szy.bean.subscribe;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class SubscribeListBean extends BaseResult {
    public List<SubscribeList> data;

    /**
     * One subscription: type 1 is a master class, anything else a studio.
     */
    public static class SubscribeList extends BaseResult {
        public int type;
        public String relate_id;
        public String icon;
        public String title;
        public String content;
        public int popularity;
        public int subscribe;
        public int comment;
        public int follow;
        public int enroll;
        public int msg_status;
        public int honest;
        public int auth;
    }
}
