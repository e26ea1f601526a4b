/*
 * Holds one video or image item from a server payload: ids, media URLs and sizes, author,
 * timestamps, tags, and counts of supports, comments, answers and plays.
 */
package com.minelio.szy.bean.video;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import java.util.ArrayList;
import java.util.List;

public class VideoBean extends BaseResult {

    /**
     * These strings, text and videotags start as empty values rather than null; every other
     * reference field stays null until it is filled.
     */
    public String imgurl="";
    public String userid="";
    public String usericon="";
    public String topicid="";
    public String videoid="";
    public String videoimgurl;
    public String videourl;
    public int videowidth;
    public int videoheight;
    public int imgwidth;
    public int imgheight;
    public UserInfoBeanOld author;
    public String image;
    public String nickname="";

    public String _id;
    public String hash;
    public String small;
    public String big;
    public String size;
    public String desc;
    public long time;
    public long last_modified_time;      //最后修改视频内容的时间
    public long create_timestamp;
    public String paintid;
    public String m3u8url;
    public String[] tag;
    public String videosize;
    public int videoduration;
    public int duration;
    public int supportcount;
    public int commentcount;
    public int answercount;
    public String title;
    public int type;
    public ArrayList<String> videosort;

    public List<String> videotags=new ArrayList<>();
    public int playtimes;

    public String text="";


    /**
     * Returns the raw type field as the item type, so any int in the payload passes through
     * unmapped.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
