/*
 * Holds a video's URL, type, duration, cover image size, tag id and size, all as strings.
 */
package com.minelio.szy.bean.video;

import com.minelio.szy.bean.base.BaseResult;

public class VideoInfoBean extends BaseResult {
    public String video_url;
    public String video_type;
    public String video_duration;
    public String image_url;
    public String image_width;
    public String image_height;
    public String video_tags_id;
    public String video_size;
}
