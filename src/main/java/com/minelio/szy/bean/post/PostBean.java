/*
 * Wraps a post (paint) with its author and reply author, for list rows and for sharing.
 * getItemType marks the row as a post only when both the post and the author are present.
 * getCollectRequest and getCustomBean choose the same type code from the post in the same order:
 * forward, then video, then images, then text. They differ only in how image data is held, either
 * as a serialized snapshot string or as plain fields.
 */
package com.minelio.szy.bean.post;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;
import com.minelio.szy.bean.communication.SnapshotBean;
import com.minelio.szy.bean.user.CustomBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;

/**
 * 帖子 对话，作品列表 关联的数据
 */

public class PostBean extends BaseResult {

    public PostInfoBean paint;

    public UserInfoBeanOld author;
    public UserInfoBeanOld replyAuthor;


    public static final int ITEM_TYPE_PAINT = 1;

    /**
     * Returns ITEM_TYPE_PAINT (1) only when author and paint are both non-null. If either is
     * missing it returns -1, so the row has no post type.
     */
    @Override
    public int getItemType() {
        if (author != null && paint != null) {
            return ITEM_TYPE_PAINT;
        }
        return -1;
    }


    /**
     * 类型: 10-转发, 9-视频, 8-图文, 7-文字
     */
    public CollectRequestBean getCollectRequest() {
        // Branch order matters: a forward wins even if topictype is "1", and images are checked
        // only for non-video posts. For example, topictype "2" with three images gives type "8"
        // and a snapshot of imgs.get(0). If paint is null, desc, type, snapshot and mainid are
        // never set.
        CollectRequestBean request = new CollectRequestBean();
        request.ids = "";
        request.url = "";
        if (paint != null) {
            request.desc = paint.text;

            if (paint.isForwardQuestion()) {
                request.type = "10";
            } else if ("1".equals(paint.topictype)) {
                request.type = "9";
                // A video without videoalias keeps type "9" but gets no snapshot.
                if (paint.videoalias != null) {
                    SnapshotBean snapshot = new SnapshotBean();
                    snapshot.kCollectImageURL = paint.videoalias.videoimgurl;
                    snapshot.kCollectImageHeight = paint.videoalias.imgheight;
                    snapshot.kCollectImageWidth = paint.videoalias.imgwidth;

                    request.snapshot = snapshot.getSnapshotGsonString();
                }
            } else if (paint.imgs != null && paint.imgs.size() > 0) {
                request.type = "8";
                SnapshotBean snapshot = new SnapshotBean();
                snapshot.kCollectImageURL = paint.imgs.get(0).imgurl;
                snapshot.kCollectImageHeight = paint.imgs.get(0).imgheight;
                snapshot.kCollectImageWidth = paint.imgs.get(0).imgwidth;

                request.snapshot = snapshot.getSnapshotGsonString();

            } else {
                request.type = "7";
            }

            request.mainid = paint._id;
        }

        if (author != null) {
            request.fromuid = author.getUserid();
        }

        return request;
    }
    /**
     * Uses the same branching as getCollectRequest, but never sets url and writes the image URL
     * and size straight onto the bean.
     */
    public CustomBean getCustomBean(){
        CustomBean customBean = new CustomBean();
        if (paint != null) {
            customBean.desc = paint.text;
            if (paint.isForwardQuestion()) {
                customBean.type = "10";
            } else if ("1".equals(paint.topictype)) {
                customBean.type = "9";
                if (paint.videoalias != null) {

                    customBean.imgurl = paint.videoalias.videoimgurl;
                    customBean.imgheight = paint.videoalias.imgheight;
                    customBean.imgwidth = paint.videoalias.imgwidth;
                }
            } else if (paint.imgs != null && paint.imgs.size() > 0) {
                customBean.type = "8";
                customBean.imgurl = paint.imgs.get(0).imgurl;
                customBean.imgheight = paint.imgs.get(0).imgheight;
                customBean.imgwidth = paint.imgs.get(0).imgwidth;
            } else {
                customBean.type = "7";
            }

            customBean.mainid = paint._id;
        }

        if (author != null) {
            customBean.fromuid = author.getUserid();
        }

        return customBean;
    }

}
