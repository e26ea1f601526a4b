/*
 * Gathers the addresses and backend calls used for H5 pages: fixed page URLs, static helpers that
 * build detail or share links from an id, and Retrofit endpoint declarations returning RxJava
 * Observables. Some constants and all the helpers take their host from HostHelper. The endpoint
 * paths are relative and resolve against the base URL of the Retrofit instance that creates the
 * service, such as RetrofitUtils.createH5. Posts with arguments send them as url-encoded form
 * fields; blocktopic alone uses GET with query parameters.
 */
package com.minelio.szy.mvp.service;

import com.minelio.szy.base.HostHelper;
import com.minelio.szy.bean.BaiduFaceBean;
import com.minelio.szy.bean.BodyPointBean;
import com.minelio.szy.bean.CollegeDetailResult;
import com.minelio.szy.bean.CollegeResult;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.ShenQiImageResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.collect.CollectResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface H5Service {
    String MAIN_URL = "https://app.example/h5/#/";
    /**
     * Interface fields are implicitly static final, so this prefix is computed from HostHelper
     * once, when the interface is initialized. The helper methods below read the host on every
     * call instead. Callers append the user id after the trailing userid=.
     */
    String STUDIO_URL_PREFIX = HostHelper.getMsbH5() + "studio_new/?userid=";
    //关于我们介绍页
    String ABOUT_DESC = HostHelper.getMsbH5() + "articles/intro.html";
    //礼物账户
    String GIFT_ACCOUNT = HostHelper.getMsbH5() + "gift/account.html";
    /**
     * The agreement and privacy pages are fixed absolute URLs and do not follow the HostHelper
     * host.
     */
    String USER_AGREEMENT = "https://app.example/h5/#/pages/subs/user-agreement/user-agreement";
    String USER_PRIVACY = "https://app.example/h5/#/pages/subs/privacy-agreement/privacy-agreement";
    String USER_PRIVACY_JIGUANG = "https://www.jiguang.cn/license/privacy";
    /**
     * Kept as a bare prefix ending in a slash, so callers append only the relative image path.
     */
    String SERVER_HX_IMAGE = "http://img.example/";

    /**
     * 院校详情
     */
    static String college(String stuID) {
        // Reads HostHelper.getMsbH5New at call time, so a host change applies to the next link
        // built.
        return HostHelper.getMsbH5New() + "colleges/" + stuID;
    }

    /**
     * 视频课程详情 地址
     */
    static String courseDetail(String courseId, String goodsId) {
        // Ids are concatenated without URL encoding, so courseDetail("12", "34") yields the H5
        // host followed by videoDetail?courseid=12&goodsid=34.
        return HostHelper.getMsbH5New() + "videoDetail?courseid=" + courseId + "&goodsid=" + goodsId;
    }

    /**
     * 文章专题
     */
    static String articleTopic(String topic) {
        return HostHelper.getMsbH5New() + "specialArticle/" + topic;
    }

    /**
     * 人体分析 脸部分析
     */
    @FormUrlEncoded
    @POST("baiduai/bodypose")
    Observable<BodyPointBean> bodypose(@Field("url") String imgUrl);

    @FormUrlEncoded
    @POST("baiduai/face")
    Observable<BaiduFaceBean> face(@Field("url") String imgUrl);

    /**
     * 图集分享 h5 网页
     */
    static String getShareGallery(String gallerId) {
        // A gallerId of 7 gives the H5 host followed by gallery/7. By Java string concatenation, a
        // null id becomes the text null in the path.
        return HostHelper.getMsbH5New() + "gallery/" + gallerId;
    }

    /**
     * 帖子分享 H5 页面
     */
    static String getPostShareUrl(String postId) {
        // A postId of 99 gives the H5 host followed by questions/99.html.
        return HostHelper.getMsbH5New() + "questions/" + postId + ".html";
    }

    /**
     * 获取院校列表 数据
     */
    @POST("colleges/data1")
    Observable<CollegeResult> getColleagesNoParams();

    /**
     * 获取院校列表 数据
     */
    @FormUrlEncoded
    @POST("colleges/data1")
    Observable<CollegeResult> getColleagesHasParams(@FieldMap Map<String, String> gallerCateItemEntity);


    /**
     * The two colleges/data1 calls above share one path and differ only in whether a field map is
     * sent, because Retrofit rejects a form-encoded method that has no fields. This call sends the
     * id as its single form field.
     */
    @FormUrlEncoded
    @POST("colleges/item5")
    Observable<CollegeDetailResult> getCollegeInfo(@Field("id") String id);

    /**
     * 图集系列
     */
    @FormUrlEncoded
    @POST("pictures/data3")
    Observable<GalleryCateResult> getGalleryCate(@FieldMap Map<String, String> map);

    /**
     * 图集item
     */
    @FormUrlEncoded
    @POST("pictures/item")
    Observable<GalleryCateResult> getGallery(@FieldMap Map<String, String> map);

    /**
     * 图集item3
     * 其他详情
     */
    @FormUrlEncoded
    @POST("pictures/item3")
    Observable<GalleryCateResult> getGallery3(@FieldMap Map<String, String> map);

    /**
     * 查询图集搜索
     */
    @FormUrlEncoded
    @POST("pictures/search")
    Observable<GalleryCateResult> searchImage(@FieldMap Map<String, String> map);


    /**
     * 图集详情 推荐列表
     */
    @FormUrlEncoded
    @POST("pictures/detailrecommend")
    Observable<GalleryCateResult> getGalleryDetailRecommend(@Field("cid") String cid, @Field("id") String itemId);


    /**
     * 点赞收藏
     */
    @FormUrlEncoded
    @POST("pictures/support")
    Observable<CollectResult> support(@Field("id") String id);

    /**
     * 拉黑 接口 h5
     */
    @GET("blocktopic.html")
    Observable<BaseResult> blocktopic(@Query("questid") String questid, @Query("userid") String userid);

    /**
     * 广告 统计接口
     */
    @FormUrlEncoded
    @POST("mobile/util/statistics.php")
    Observable<BaseResult> adsStatistics(@Field("type") String type, @Field("imgurl") String imgUrl);


    /**
     * 图像线描处理
     */
    @FormUrlEncoded
    @POST("imageproc/line1.php")
    Observable<ShenQiImageResult> getShenQiImages(@Field("img") String imgUrl);


    /**
     * 图集作者推荐
     */
    @FormUrlEncoded
    @POST("pictures/recommend")
    Observable<GalleryCateResult> getGalleryRecommend(@Field("page") String pageNumber, @Field("count") String pageSize);

    /**
     * 作者作品列表
     */
    @FormUrlEncoded
    @POST("pictures/subject")
    Observable<GalleryCateResult> getGallerySubject(@Field("cid") String id, @Field("version") String version);


}
