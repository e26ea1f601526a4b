package com.minelio.szy.mvp.presenter;

import com.minelio.szy.bean.VideoResult;
import com.minelio.szy.fragment.VideoDetailFragment;
import com.minelio.szy.mvp.presenter.main.BasePresenter;
import com.minelio.szy.mvp.service.MainService;
import com.minelio.szy.mvp.view.VideoDetailView;
import com.mvp.exception.ApiException;
import com.mvp.observer.HttpRxObservable;
import com.mvp.observer.HttpRxObserver;
import com.mvp.utils.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The recommended-video request casts the view to VideoDetailFragment, so the view must be one.
 */
public class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    public VideoDetailPresenter(VideoDetailView mView) {
        super(mView);
    }

     /**
      * Only checks connectivity; no request is made here.
      */
     public void getPaintDetail(String id){
         if(!isNetConnect()){
             return;
         }
     }

//推荐视频列表
    public void detailRecommendVideoList(int page,String topicId){
        // Returns silently when offline. Each page holds 20 items, and topicId is sent as given,
        // null included.
        if(!isNetConnect()){
            return;
        }
        Map<String,String> map=new HashMap<>();
        map.put("count","20");
        map.put("pageno",""+page);
        map.put("topicId",topicId);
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
