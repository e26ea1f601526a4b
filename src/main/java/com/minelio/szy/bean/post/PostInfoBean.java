/*
 * Older post model filled by Gson, with counts, author, media and a nested paint post.
 * isForwardQuestion uses the snapshot to tell forwards apart. getCollectRequest and getCustomBean
 * check it first when choosing the share type code, then topictype for video, then imgs for an
 * image post, and otherwise treat the post as text. The video thumbnail comes from the nested
 * paint's videoalias, not from this post's own videoalias.
 */
package com.minelio.szy.bean.post;

import android.text.TextUtils;

import com.minelio.szy.bean.AudioAnswerMsb;
import com.minelio.szy.bean.ImagePaint;
import com.minelio.szy.bean.RecommendBean;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.bean.video.VideoBean;

import java.util.ArrayList;

public class PostInfoBean extends BaseResult {

    public int questype;
    public String topictype;
    public String teacherid;
    public int allcount;
    public int supportcount;
    public String accepted_user_id;
    public String update_at;
    public String userid;
    public String _id;
    public int viewcount = 0;
    public int commentcount;
    public int score;
    public int money;
    public long create_timestamp;
    /**
     * Starts empty, and both share methods still check it for null before reading the first image.
     */
    public ArrayList<ImagePaint> imgs = new ArrayList<>();
    public RecommendBean jump;
    public PaintMsbVideo videoalias;
    public AudioAnswerMsb audio;
    public UserInfoBeanOld author;
    public UserInfoBeanOld teacher;

    public long last_modified_time;
    public String text;

    public int replytype;
    public String theme;

    public boolean isclosecomment, isclosereply;
    public String type;
    public VideoBean video;
    /**
     * Nested post. The video branch of both share methods takes its thumbnail from this object's
     * videoalias.
     */
    public PostInfoBean paint;
    public String id;
    public String fromid;
    public String fromuid;
    public String fromtheme;
    public String retext;
    public String last_reply_user_id;
    public boolean ismark;
    public boolean hadsupport;
    /**
     * A non-empty type on this snapshot marks the post as a forward.
     */
    public CustomBean snapshot;
    public int toptopic;
    public String imgurl;
    public int imgheight;
    public int imgwidth;
    public int tscore;
    public int answercount;


    /**
     * Video metadata. The share methods read videoimgurl, imgwidth and imgheight from it.
     */
    public static class PaintMsbVideo extends BaseResult {
        public String hash;
        public String image;
        public int duration;
        public String videoid;
        public String videourl;
        public String videoduration;
        public String videosize;
        public int imgwidth;
        public int imgheight;
        public String videoimgurl;
        public int playtimes;
        public String text;
        public String paintid;
        public ArrayList<String> videotags;
        public ArrayList<String> videosort;
        public String m3u8url;
        public long time;
    }

    /**
     * False when snapshot is null or when its type is null or empty.
     */
    public boolean isForwardQuestion() {
        return snapshot != null && !TextUtils.isEmpty(snapshot.type);
    }

    /**
     * Example: with isForwardQuestion false, topictype "1" and a paint that has videoalias, the
     * result is type "9" with a snapshot of that thumbnail and its size. With topictype "2" and no
     * images, the result is type "7" with no snapshot. mainid is set from _id even when _id is
     * null.
     */
    public CollectRequestBean getCollectRequest() {
        CollectRequestBean request = new CollectRequestBean();
        request.ids = "";
        request.url = "";
        request.desc = text;
        if (isForwardQuestion()) {
            request.type = "10";
        } else if ("1".equals(topictype)) {
            request.type = "9";
            // A video post may lack a nested paint; paint and paint.videoalias are both checked
            // for null.
            if (paint != null && paint.videoalias != null) {
                // snapshot1 is a SnapshotBean and has nothing to do with the snapshot field, which
                // is a CustomBean.
                SnapshotBean snapshot1 = new SnapshotBean();
                snapshot1.kCollectImageURL = paint.videoalias.videoimgurl;
                snapshot1.kCollectImageHeight = paint.videoalias.imgheight;
                snapshot1.kCollectImageWidth = paint.videoalias.imgwidth;
                request.snapshot = snapshot1.getSnapshotGsonString();
            }
        } else if (imgs != null && imgs.size() > 0) {
            request.type = "8";
            SnapshotBean snapshot1 = new SnapshotBean();
            snapshot1.kCollectImageURL = imgs.get(0).imgurl;
            snapshot1.kCollectImageHeight = imgs.get(0).imgheight;
            snapshot1.kCollectImageWidth = imgs.get(0).imgwidth;
            request.snapshot = snapshot1.getSnapshotGsonString();
        } else {
            request.type = "7";
        }
        request.mainid = _id;
        if (author != null) {
            request.fromuid = author.getUserid();
        }

        return request;
    }
    /**
     * Mirrors getCollectRequest with the same branch order. It sets url to empty, leaves ids out,
     * and writes the image URL and size directly onto the CustomBean.
     */
    public CustomBean getCustomBean() {
        CustomBean request = new CustomBean();
        request.url="";
        request.desc = text;
        if (isForwardQuestion()) {
            request.type = "10";
        } else if ("1".equals(topictype)) {
            request.type = "9";
            if (paint != null && paint.videoalias != null) {

                request.imgurl = paint.videoalias.videoimgurl;
                request.imgheight = paint.videoalias.imgheight;
                request.imgwidth = paint.videoalias.imgwidth;
            }
        } else if (imgs != null && imgs.size() > 0) {
            request.type = "8";
            request.imgurl = imgs.get(0).imgurl;
            request.imgheight = imgs.get(0).imgheight;
            request.imgwidth = imgs.get(0).imgwidth;
        } else {
            request.type = "7";
        }
        request.mainid = _id;
        if (author != null) {
            request.fromuid = author.getUserid();
        }

        return request;
    }
}
