package com.minelio.szy.bean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.post.PostInfoBeanNew;

import java.util.List;

/**
 * A student's post with the teacher's reviews of it (v7/myCorrection, v7/hisCorrection).
 */
public class UserReviewBean extends BaseResult {
    public PostInfoBeanNew topic;
    public List<Reply> replies;

    /**
     * One review as v7/textReply, v7/audioReply and v7/videoReply store it; kind names the endpoint.
     */
    public static class Reply extends BaseResult implements MultiItemEntity {
        public String kind;
        public String text;
        public String duration;
        public String url;
        public long time;

        @Override
        public int getItemType() {
            return kind == null ? 1 : kind.startsWith("audio") ? 2 : kind.startsWith("video") ? 3 : 1;
        }
    }

    /**
     * A page of reviewed posts; offset is sent back for the next page.
     */
    public static class UserReviewsResult extends BaseResult {
        public List<UserReviewBean> list;
        public String offset;
    }
}
