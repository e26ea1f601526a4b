/*
 * Carries a video action name and the video it concerns, and turns the pair into a VideoLogBean
 * for logging. Both the content id and the video id come from the video's id. The type and the
 * score become YES/NO flags. At most one of the show, play or stop times is stamped, depending on
 * which of three action names matches.
 */
package com.minelio.szy.event;

import android.text.TextUtils;

import com.minelio.szy.bean.communication.VideoLogBean;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.utils.DateUtils;

/**
 * 视频相关EventBus
 */
public class VideoPlayEvent {
    public static final String EVENT_VIDEO_SEEK = "EVENT_VIDEO_SEEK";
    public static final String EVENT_VIDEO_SEEK_DONE = "EVENT_VIDEO_SEEK_DOWN";

    public String action;
    public HomeVideoBean videoBean;

    public VideoPlayEvent(String action, HomeVideoBean videoBean) {
        this.action = action;
        this.videoBean = videoBean;
    }


    public VideoLogBean parseVideoBean(){
        VideoLogBean videoLogBean = new VideoLogBean();
        videoLogBean.action = action;
        videoLogBean.Content_Desc = videoBean.content;
        videoLogBean.Content_Id = videoBean.id;
        videoLogBean.Video_Id = videoBean.id;
        videoLogBean.Has_Camera = videoBean.type == 301 ? "YES":"NO";//是否有镜头
        // A score of zero or below counts as no score: 0 gives NO and 1 gives YES.
        videoLogBean.Has_Score = videoBean.score <=0 ? "NO":"YES";
        // Any other action, including the two seek constants above, leaves all three time fields
        // unset.
        if(TextUtils.equals("Event_Video_Shown",action)){
            videoLogBean.Show_Time = DateUtils.getTimestampStr();
        }else if(TextUtils.equals("Event_Video_Played",action)){
            videoLogBean.Play_Time = DateUtils.getTimestampStr();
        }else if(TextUtils.equals("Event_Video_Stoped",action)){
            videoLogBean.Due_Time = DateUtils.getTimestampStr();
        }

        return videoLogBean;
    }
}
