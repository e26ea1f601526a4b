/*
 * Wraps one reply result holding its id, image and creation timestamp, the timestamp as a string.
 */
package com.minelio.szy.bean.video;

import com.minelio.szy.bean.base.BaseResult;

public class VideoReplyResult extends BaseResult {

    public VideoReply result;

    public static class VideoReply extends BaseResult{
        public String _id;
        public String image;
        public String create_timestamp;
    }
}
