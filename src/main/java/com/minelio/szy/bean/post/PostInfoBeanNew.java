/*
 * Newer post model with the same two share payloads as the older one. It picks the type from the
 * integer type field and from images: 3 gives video "9", a non-empty images list gives "8", and
 * anything else gives "7". There is no forward case. Video covers, image URLs and author ids come
 * from the newer video, image and user beans.
 */
package com.minelio.szy.bean.post;

import android.text.TextUtils;

import com.minelio.szy.bean.ImageInfoBean;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.bean.video.VideoBeanNew;
import com.minelio.szy.utils.ArrayUtil;

import java.util.ArrayList;

public class PostInfoBeanNew extends BaseResult {
    public String id;

    public UserInfoBean author;
    public UserInfoBean replyAuthor;

    public int type; // 3-视频
    public String subject_id;
    public int tags_id;
    public String object_id;
    public int category;
    public int replytype;
    public String created_at; //贴子创建时间
    public String content;
    public int browse_num; // 浏览数量
    public int score;
    public String subject_name; //话题名称
    public ArrayList<ImageInfoBean> images;
    public int comment_num;
    public String updated_at;
    public boolean praised;
    public VideoBeanNew video;
    public int praise_num;
    public String userid;
    public int answer_num;
    public RecommendBean jump;
    public int is_video_comment;
    public int is_close_comment;
    public int is_close_reply;
    public CustomBean snapshot = null;
    /**
     * ids and url are blank and desc is the post content. mainid is id, and fromuid is set only
     * when author is present.
     */
    public CollectRequestBean getCollectRequest() {
        CollectRequestBean request = new CollectRequestBean();
        request.ids = "";
        request.url = "";
        request.desc = content;
        if (type==3) {
            request.type = "9";
            if (video != null) {
                SnapshotBean snapshot1 = new SnapshotBean();
                // When cover is null or empty, the thumbnail falls back to video.getUrl() with a
                // snapshot query appended, so a video without a cover still gets an image URL.
                // Otherwise cover is used as is.
                snapshot1.kCollectImageURL = TextUtils.isEmpty(video.cover) ? video.getUrl() + "?x-oss-process=video/snapshot,t_1,f_jpg,m_fast" : video.cover;
                snapshot1.kCollectImageHeight = video.videoheight;
                snapshot1.kCollectImageWidth = video.videowidth;
                request.snapshot = snapshot1.getSnapshotGsonString();
            }
        } else if (!ArrayUtil.isEmpty(images)) {
            request.type = "8";
            SnapshotBean snapshot1 = new SnapshotBean();
            snapshot1.kCollectImageURL = images.get(0).getUrl();
            snapshot1.kCollectImageHeight = images.get(0).imgheight;
            snapshot1.kCollectImageWidth = images.get(0).imgwidth;
            request.snapshot = snapshot1.getSnapshotGsonString();
        } else {
            request.type = "7";
        }
        request.mainid = id;
        if (author != null) {
            request.fromuid = author.userid;
        }

        return request;
    }
    /**
     * Follows the branches of getCollectRequest, but copies video.cover as is with no fallback to
     * the video URL, and sets no url.
     */
    public CustomBean getCustomBean() {

        CustomBean request = new CustomBean();
        request.desc = content;
        if (type==3) {
            request.type = "9";
            if (video != null) {
                // An empty or null cover is passed on unchanged.
                request.imgurl =  video.cover;
                request.imgheight = video.videoheight;
                request.imgwidth = video.videowidth;
            }
        } else if (!ArrayUtil.isEmpty(images)) {
            request.type = "8";
            request.imgurl = images.get(0).getUrl();
            request.imgheight = images.get(0).imgheight;
            request.imgwidth = images.get(0).imgwidth;
        }else {
            request.type = "7";
        }
        request.mainid = id;
        if(author!=null){
            request.fromuid = author.userid;
        }
        return request;
    }
}
