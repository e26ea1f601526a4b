/*
 * Loads a post's detail and its recommended videos for a VideoDetailView. getPaintDetail fetches a
 * PaintDetailNewResult and converts its data with toPostBean into the PostBean shape. The
 * converted post is wrapped in a one-item paintlist before getPaintDetailSuccess is called.
 * detailRecommendVideoList pages the recommendation list, and both request methods return silently
 * without a network connection.
 */
package com.minelio.szy.mvp.presenter;

import com.minelio.szy.bean.CityBean;
import com.minelio.szy.bean.VideoResult;
import com.minelio.szy.bean.post.PaintDetailNewResult;
import com.minelio.szy.bean.post.PaintDetailResult;
import com.minelio.szy.bean.post.PostBean;
import com.minelio.szy.bean.post.PostInfoBean;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.bean.video.VideoBean;
import com.minelio.szy.fragment.VideoDetailFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.VideoDetailView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    public VideoDetailPresenter(VideoDetailView mView) {
        super(mView);
    }

     /**
      * Loads the post (v1/topic/getInfo) and hands it on in the PostBean shape the detail page reads.
      */
     public void getPaintDetail(String id){
         if(!isNetConnect()){
             return;
         }
         Map<String,String> map=new HashMap<>();
         map.put("id",id);
         doRequest(RetrofitUtils.create(MainService.class).getPaintDetail(map), new HttpRxObserver<PaintDetailNewResult>() {
             @Override
             protected void onError(ApiException e) {
                 mView.onError(e);
             }

             @Override
             protected void onSuccess(PaintDetailNewResult result) {
                 // The list is created even when result.data is null, so the view then receives an
                 // empty paintlist rather than a null one.
                 PaintDetailResult detail = new PaintDetailResult();
                 detail.paintlist = new ArrayList<>();
                 if (result.data != null) detail.paintlist.add(toPostBean(result.data));
                 mView.getPaintDetailSuccess(detail);
             }
         });
     }

    /**
     * Copies fields from the new post model into a fresh PostBean, its PostInfoBean and an author
     * UserInfoBeanOld. Browse, comment and praise counts and the praised flag map to viewcount,
     * commentcount, supportcount and hadsupport. Video and author fields are copied only when
     * present.
     */
    private static PostBean toPostBean(PostInfoBeanNew d) {
        PostBean bean = new PostBean();
        PostInfoBean p = bean.paint = new PostInfoBean();
        p._id = d.id;
        p.text = d.content;
        p.theme = d.subject_name;
        p.viewcount = d.browse_num;
        p.commentcount = d.comment_num;
        p.supportcount = d.praise_num;
        p.hadsupport = d.praised;
        // A VideoBean is attached even when there is no video, so p.video is never null. topictype
        // and videoalias are set only when a video exists.
        VideoBean v = p.video = new VideoBean();
        if (d.video != null) {
            p.topictype = "1";
            v.videourl = d.video.getUrl();
            v.videoimgurl = d.video.cover;
            // Width and height are written to both the video and image fields and then copied into
            // videoalias, so all three agree.
            v.videowidth = v.imgwidth = d.video.videowidth;
            v.videoheight = v.imgheight = d.video.videoheight;
            v.videoduration = d.video.duration;
            p.videoalias = new PostInfoBean.PaintMsbVideo();
            p.videoalias.videoimgurl = v.videoimgurl;
            p.videoalias.imgwidth = v.imgwidth;
            p.videoalias.imgheight = v.imgheight;
        }
        UserInfoBeanOld a = bean.author = new UserInfoBeanOld();
        // local is created before the author check, so it is not null even for a post with no
        // author.
        a.local = new CityBean();
        if (d.author != null) {
            a.setUserid(d.author.mongo_id);
            a.setType(d.author.getType());
            a.nickname = d.author.nickname;
            a.icon = d.author.getAvatar();
            a.grade = d.author.grade;
            // The province is written both to local and to the author itself.
            a.local.province = a.province = d.author.province;
            // is_follow becomes 1 only when isfollow exists and followed is true; a missing
            // isfollow counts as 0.
            a.is_follow = d.author.isfollow != null && d.author.isfollow.followed ? 1 : 0;
        }
        p.author = a;
        return bean;
    }

//推荐视频列表
    public void detailRecommendVideoList(int page,String topicId){
        if(!isNetConnect()){
            return;
        }
        Map<String,String> map=new HashMap<>();
        map.put("count","20");
        map.put("pageno",""+page);
        map.put("topicId",topicId);
        // mView must be a VideoDetailFragment for this cast. Pages are fixed at 20 items, and the
        // topic is sent as "topicId".
        HttpRxObservable.getObservableFragment(RetrofitUtils.create(MainService.class).topicRecommendVideoList(map) , (VideoDetailFragment) mView).subscribe(new HttpRxObserver<VideoResult>(){
            @Override
            protected void onError(ApiException apiException) {
                mView.onError(apiException);
            }
            @Override
            protected void onSuccess(VideoResult result) {
                mView.dismissLoading();
                mView.getRecommendVideoSuccess(result);
            }
        });
    }


}
