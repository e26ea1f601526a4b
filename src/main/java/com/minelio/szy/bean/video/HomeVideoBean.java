/*
 * Models one video post with its text, video, author, linked question, reply and praise counts,
 * and follow and praise flags. Two methods copy the post's id, text and author id into request
 * beans tagged with type "9". The nested result classes wrap a page of posts with an offset and a
 * total count.
 */
package com.minelio.szy.bean.video;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;

import java.util.List;

public class HomeVideoBean extends BaseResult {

    public String id;
    public int type;
    public String content;
    public VideoBeanNew video;
    public UserInfoBeanOld author;

    public int replies;
    public int praises;
    public int recordtype;
    public boolean praised;
    public QuestionBean question;

    public String recommend_time;
    public boolean followed;
    public int score;

    /**
     * video must be non-null, because its cover is read without a check; a null author only leaves
     * fromuid unset.
     */
    public CustomBean getCustomBean(){
        CustomBean customBean = new CustomBean();
        customBean.type = "9";
        customBean.desc = content;
        customBean.mainid = id;
        customBean.imgurl = video.cover;
        if (author!=null) {
            customBean.fromuid = author.getUserid();
        }
        return customBean;
    }

    /**
     * Unlike getCustomBean, this reads no video field, so it still works when video is null; ids
     * and url are sent as empty strings.
     */
    public CollectRequestBean getCollectRequest(){
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.ids = "";
        collectRequestBean.url = "";
        collectRequestBean.desc = content;
        collectRequestBean.type = "9";
        collectRequestBean.mainid = id;
        if (author!=null) {
            collectRequestBean.fromuid = author.getUserid();
        }
        return collectRequestBean;
    }

    public static class HomeVideoResult extends BaseResult{
        public HomeVideoListBean data;
    }
    public static class HomeVideoListBean extends BaseResult{
        public List<HomeVideoBean> list;
        public String offset;
        public int totalcount;
    }

    public static class QuestionBean extends BaseResult{
        public String content;
        public UserInfoBeanOld author;
    }
}
