/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method builds one request from its annotations when its Observable is
 * subscribed: the relative path is resolved against the Retrofit base URL, arguments become form
 * fields or query parameters, and the response body is converted into the declared result type by
 * the converter configured on that Retrofit instance. No state lives here; the base URL, headers
 * and converters all come from how the Retrofit and OkHttp clients are built. Each Observable is
 * cold, so subscribing twice sends two requests and disposing cancels the call in flight.
 */
package com.minelio.szy.mvp.service;

import com.minelio.szy.bean.AnswerResult;
import com.minelio.szy.bean.AnswerTeachersResult;
import com.minelio.szy.bean.AnswerWorkResult;
import com.minelio.szy.bean.AppUpdateBean;
import com.minelio.szy.bean.ApplyToolBean;
import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.AsynConfigResult;
import com.minelio.szy.bean.CanReplyBean;
import com.minelio.szy.bean.CodeResult;
import com.minelio.szy.bean.CommentListBean;
import com.minelio.szy.bean.CommentResult;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.CreateCommentBean;
import com.minelio.szy.bean.DeletePostResult;
import com.minelio.szy.bean.Evaluatev2Result;
import com.minelio.szy.bean.FollowedBean;
import com.minelio.szy.bean.GalleryCateResult;
import com.minelio.szy.bean.HotSearchResult;
import com.minelio.szy.bean.MsbFanslistResult;
import com.minelio.szy.bean.MsbFollowlistResult;
import com.minelio.szy.bean.MsbFriendslistResult;
import com.minelio.szy.bean.OssStsBean;
import com.minelio.szy.bean.QuestionResult;
import com.minelio.szy.bean.ReAskResult;
import com.minelio.szy.bean.RelatedThemesResult;
import com.minelio.szy.bean.SearchInfoResult;
import com.minelio.szy.bean.SupportResult;
import com.minelio.szy.bean.TeacherCountResult;
import com.minelio.szy.bean.TeachersProfessionalResult;
import com.minelio.szy.bean.ThemePostListResult;
import com.minelio.szy.bean.TokenResult;
import com.minelio.szy.bean.UpLoadPhotoListResult;
import com.minelio.szy.bean.VideoResult;
import com.minelio.szy.bean.article.ArticleListResult;
import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.bean.circle.MainModuleResult;
import com.minelio.szy.bean.collect.CollectBean;
import com.minelio.szy.bean.collect.CollectResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.course.CourseOrderBean;
import com.minelio.szy.bean.course.CourseVideoInfoBean;
import com.minelio.szy.bean.invoice.InvoiceBean;
import com.minelio.szy.bean.invoice.InvoiceDetalBean;
import com.minelio.szy.bean.invoice.OrderInvioceBean;
import com.minelio.szy.bean.order.OrderBean;
import com.minelio.szy.bean.order.OrderStatusBean;
import com.minelio.szy.bean.post.PaintDetailNewResult;
import com.minelio.szy.bean.post.RepliesResult;
import com.minelio.szy.bean.post.TeacherTextReviewBean;
import com.minelio.szy.bean.post.TopicRepliesBean;
import com.minelio.szy.bean.search.SearchWordBean;
import com.minelio.szy.bean.studio.StudioInitResult;
import com.minelio.szy.bean.studio.StudioResult;
import com.minelio.szy.bean.subscribe.IsSubscribedBean;
import com.minelio.szy.bean.subscribe.SubscribeCountBean;
import com.minelio.szy.bean.subscribe.SubscribeDoBean;
import com.minelio.szy.bean.subscribe.SubscribeListBean;
import com.minelio.szy.bean.user.LbsUserResult;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.bean.user.UserInfoResult;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.bean.user.UserReviewBean;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.bean.video.VideoReplyResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MainService {

    @POST("v3/studioinit")
    Observable<StudioInitResult> getStudios();

    @FormUrlEncoded
    @POST("teacher/famous/list")
    Observable<ArtTeacherNewBean> getTeachers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/colleges/getcollege")
    Observable<CollegeNewBean> getcollegeByArea(@FieldMap Map<String, String> params);

    @POST("maybeInteresting")
    Observable<CircleBean> getRecommendUserList();

    @GET("category/getCategoryTree")
    Observable<ArticleListResult.ArticleClassResult> getCategoryTree(@QueryMap Map<String, String> params);

    /**
     * CircleBean.CircleListResult is also the result of getCircleList, getFollowCircleList,
     * getRecommendVideo and getTopAds, so code reading one of these responses can read the others
     * too.
     */
    @GET("v1/topic/getList")
    Observable<CircleBean.CircleListResult> getUserPublished(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/circle/list")
    Observable<CircleBean.CircleListResult> getCircleList(@FieldMap Map<String, String> params);

    @GET("v1/topic/getFollowList")
    Observable<CircleBean.CircleListResult> getFollowCircleList(@QueryMap Map<String, String> params);

    @GET("v1/article/getRecommendArticle")
    Observable<MainModuleResult.ModuleArticleBean> getRecommendArticle(@Query("classid") String classid);

    @GET("v1/article/cityArticleList")
    Observable<ArticleListResult> getProvinceArticleList(@QueryMap Map<String, String> params);

    /**
     * This form-POST endpoint decodes into the same ArticleListResult as the GET getArticleList
     * below, so callers handle either response the same way.
     */
    @FormUrlEncoded
    @POST("v2/getarticlelist")
    Observable<ArticleListResult> getArticleListOld(@FieldMap Map<String, String> params);


    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    @GET("v1/article/getArticleList")
    Observable<ArticleListResult> getArticleList(@QueryMap Map<String, String> params);

    @GET("sell/goods/list")
    Observable<CourseBean.CourseListResult> getCourseList(@QueryMap Map<String, String> params);

    @GET("sell/goods/index2")
    Observable<CourseBean.CourseModuleListResult> getCourseModuleList();

    @GET("sell/goods/getCategoryGoodsList")
    Observable<CourseBean.CourseListResult> getCourseCategory(@QueryMap Map<String, String> params);

    /**
     * Decodes into the same CourseBean.CourseDetailResult as getBuyCourseDetail, so both detail
     * responses parse alike.
     */
    @GET("sell/goods/detail")
    Observable<CourseBean.CourseDetailResult> getCourseDetail(@QueryMap Map<String, String> params);

    @GET("video/getPlayInfo")
    Observable<CourseVideoInfoBean.CourseVideoInfoResult> getCourseVideoUrl(@QueryMap Map<String, String> params);

    @GET("sell/goods/audioText")
    Observable<CourseBean.CourseTextResult> getCourseText(@QueryMap Map<String, String> params);

    /**
     * Only the type query parameter is sent; a null type drops it from the URL.
     */
    @GET("oss/getSts")
    Observable<OssStsBean.UploadSelectResult> getOssSts(@Query("type") String type);

    @GET("sell/goods/buyDetail")
    Observable<CourseBean.CourseDetailResult> getBuyCourseDetail(@QueryMap Map<String, String> params);

    @Deprecated
    @GET("v1/videoreply/getTeacherList")
    Observable<HomeVideoBean.HomeVideoResult> getUsersReview(@QueryMap Map<String, String> params);

    /**
     * This method and getTeacherList are parameterless POSTs that decode into the same
     * MainModuleResult type.
     */
    @POST("v1/cartoon/list")
    Observable<MainModuleResult> getCartoonList();

    @POST("v7/teacher/grouplist")
    Observable<MainModuleResult> getTeacherList();

    /**
     * Shares CommentListBean.CommentResult with getReplayList. The form POSTs getCommentListOld
     * and getCommentReply decode into the separate top-level CommentResult class, so the two
     * families can't be swapped without changing how the response is read.
     */
    @GET("v1/comment/getCommentList")
    Observable<CommentListBean.CommentResult> getCommentList(@QueryMap Map<String, String> params);

    /**
     * 点赞
     *
     * @param variety 类型
     * @param relateId    关联的id
     */
    @FormUrlEncoded
    @POST("v1/praise/add")
    Observable<BaseResult> praise(@Field("type") int variety, @Field("relateid") String relateId);

    /**
     * 取消点赞
     *
     * @param variety 类型
     * @param relateId    关联的id
     */
    @FormUrlEncoded
    @POST("v1/praise/cancel")
    Observable<BaseResult> praiseCancel(@Field("type") int variety, @Field("relateid") String relateId);

    /**
     * Returns TokenResult, the same type as login and register, so callers read a refreshed token
     * the same way as one from a fresh sign-in.
     */
    @POST("v6/refresh")
    Observable<TokenResult> refreshToken();

    @GET("version/check")
    Observable<AppUpdateBean.AppUpdateResult> update(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/asyncconf")
    Observable<AsynConfigResult> getAsynCconf(@FieldMap Map<String, String> params);


    /**
     * getUser, updateUser and forgetpw all decode into UserLoginResult, so their user data parses
     * into the same object.
     */
    @POST("v6/getUser")
    Observable<UserLoginResult> getUser();


    @FormUrlEncoded
    @POST("v1/updateuser")
    Observable<UserLoginResult> updateUser(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("myInfo")
    Observable<UserInfoResult> getUserProfile(@Field("userid") String id);

    @FormUrlEncoded
    @POST("v2/forgetpw")
    Observable<UserLoginResult> forgetpw(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("v1/operatetopic")
    Observable<DeletePostResult> operatePost(@FieldMap Map<String,String> params);

    @POST("v1/circle/searchwords")
    Observable<SearchWordBean> getSearchWords();

    /**
     * 热门搜索
     */
    @FormUrlEncoded
    @POST("v1/hotsearch")
    Observable<HotSearchResult> hotSearch(@FieldMap Map<String, String> params);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("v1/search")
    Observable<SearchInfoResult> search(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/follow")
    Observable<BaseResult> follow(@Field("followuserid") String userId);

    /**
     * follow and unFollow post the same user id under different field names, followuserid and
     * unfollowuserid, and isFollow reuses followuserid. The server matches these keys exactly.
     */
    @FormUrlEncoded
    @POST("v1/unfollow")
    Observable<BaseResult> unFollow(@Field("unfollowuserid") String userId);

    @FormUrlEncoded
    @POST("v1/isfollow")
    Observable<FollowedBean> isFollow(@Field("followuserid") String userId);


    @FormUrlEncoded
    @POST("v1/topic/addTopics")
    Observable<QuestionResult> questionAddTopics(@FieldMap Map<String, String> params);

    @POST("v1/relatedthemespage")
    Observable<RelatedThemesResult> relatedThemesPage();

    @FormUrlEncoded
    @POST("v2/answer")
    Observable<AnswerResult> answer(@FieldMap Map<String, String> params);

    @Deprecated
    @FormUrlEncoded
    @POST("v2/evaluation")
    Observable<Evaluatev2Result> evaluation2(@FieldMap Map<String, String> params);

    /**
     * Login and registration values travel in the form body through the field map, not in the URL
     * query string.
     */
    @FormUrlEncoded
    @POST("v6/login")
    Observable<TokenResult> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v6/register")
    Observable<TokenResult> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/uploadimg")
    Observable<UpLoadPhotoListResult.UpLoadPhotoResult>  uploadImgV1(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("v5/answerwork")
    Observable<AnswerWorkResult> answerWork(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/friendslist")
    Observable<MsbFriendslistResult> friendslist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/followlist")
    Observable<MsbFollowlistResult> getFollowList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/fanslist")
    Observable<MsbFanslistResult> getFansList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/sendmessage")
    Observable<BaseResult> sendmessage(@FieldMap Map<String, String> params);

    /**
     * A GET, so the map entries appear in the URL. supportPaint below posts its map as a form body
     * instead.
     */
    @GET("v1/topic/getInfo")
    Observable<PaintDetailNewResult> getPaintDetail(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/topic/support")
    Observable<SupportResult> supportPaint(@FieldMap Map<String, String> params);

    @GET("v1/shareCount")
    Observable<BaseResult> shareCount(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/comment/create")
    Observable<CreateCommentBean.CreateCommentResult> createComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/videoanswer")
    Observable<VideoReplyResult> videoAnswer(@FieldMap Map<String, String> params);

    /**
     * A form POST that decodes into OrderStatusBean, unlike orderBuild, which returns OrderBean
     * for the same order paths.
     */
    @FormUrlEncoded
    @POST("v1/sell/order/checkOrderPay")
    Observable<OrderStatusBean> checkPayStatus(@FieldMap Map<String, String> params);

    /**
     * getOrderSoldList uses the same CourseOrderListResult type, so bought and sold lists share
     * one response shape.
     */
    @GET("v1/sell/order/list")
    Observable<CourseOrderBean.CourseOrderListResult> getOrderBoughtList(@QueryMap Map<String, String> params);

    @GET("v1/sell/order/SellList")
    Observable<CourseOrderBean.CourseOrderListResult> getOrderSoldList(@QueryMap Map<String, String> params);


    @GET("v1/sell/orderInvoice/list")
    Observable<InvoiceBean> getInvoiceHistoryList(@QueryMap Map<String, String> params);

    @GET("v1/sell/orderInvoice/info")
    Observable<InvoiceDetalBean> getInvoiceDetail(@QueryMap Map<String, String> params);

    @GET("v1/sell/order/invoiceList")
    Observable<OrderInvioceBean> getInvoiceList(@QueryMap Map<String, String> params);

    /**
     * Creation returns the same InvoiceDetalBean as getInvoiceDetail, so create and read responses
     * parse alike.
     */
    @FormUrlEncoded
    @POST("v1/sell/orderInvoice/create")
    Observable<InvoiceDetalBean> handlerInvoice(@FieldMap Map<String, String> params);

    @GET("v1/config/getConfig")
    Observable<ConfigResult> getConfig(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/sell/order/build")
    Observable<OrderBean> orderBuild(@FieldMap Map<String, String> params);


    /**
     * deleteComment and deleteCommentOld hit different paths but both return a plain BaseResult.
     */
    @FormUrlEncoded
    @POST("v1/comment/del")
    Observable<BaseResult> deleteComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/deletediscu")
    Observable<BaseResult> deleteCommentOld(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/comment/add")
    Observable<BaseResult> comment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/comment_support")
    Observable<BaseResult> commentSupport(@FieldMap Map<String, String> params);

    /**
     * Adding a bookmark takes an open field map, while cancelling takes only collectid and
     * checking takes typeid and type as strings. All three return CollectResult.
     */
    @FormUrlEncoded
    @POST("v5/collect/add")
    Observable<CollectResult> collect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v5/collect/cancel")
    Observable<CollectResult> collectCancel(@Field("collectid") String collectid);

    /**
     * Both fields are strings, so a numeric type must be formatted by the caller. A null argument
     * is left out of the body.
     */
    @FormUrlEncoded
    @POST("v5/collect/iscollected")
    Observable<CollectResult> isCollect(@Field("typeid") String typeid, @Field("type") String type);

    @FormUrlEncoded
    @POST("v5/collect/list")
    Observable<CollectBean> getMyCollectList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v7/myCorrection")
    Observable<UserReviewBean.UserReviewsResult> getMyReviews(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v7/hisCorrection")
    Observable<UserReviewBean.UserReviewsResult> getHisReviews(@FieldMap Map<String, String> params);

    /**
     * The id goes in the form body even though the call only reads data.
     */
    @FormUrlEncoded
    @POST("pictures/info")
    Observable<GalleryCateResult.GalleryDetailResult> galleryDetail(@Field("id") String id);

    @GET("v1/comment/getReplayList")
    Observable<CommentListBean.CommentResult> getReplayList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v2/comment/list")
    Observable<CommentResult> getCommentListOld(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v1/commentreply")
    Observable<CommentResult> getCommentReply(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v7/recommendQuestion")
    Observable<CircleBean.CircleListResult2> getRecommendQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v7/askMeList")
    Observable<CircleBean.CircleListResult2> getAskMeList(@FieldMap Map<String, String> params);

    @POST("v7/professional")
    Observable<TeachersProfessionalResult> getTeachersProfessional();

    /**
     * The field is named user_id with an underscore, unlike the userid used by getUserProfile and
     * getSuperTeacherDetail. The server keys must be matched exactly.
     */
    @FormUrlEncoded
    @POST("v7/teacherCount")
    Observable<TeacherCountResult> getTeacherCount(@Field("user_id") String user_id);

    /**
     * Sends topic_id and teacher_id as two separate fields; a null one is omitted from the body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("v7/signUp")
    Observable<ApplyToolBean> signUp(@Field("topic_id") String topic_id, @Field("teacher_id") String teacher_id);

    @FormUrlEncoded
    @POST("v7/answerteachers")
    Observable<AnswerTeachersResult> getAnswerTeachers(@FieldMap Map<String, String> map);

    /**
     * textReply, audioReply, videoReply, collectReply, pursueReply and appraiseReply all decode
     * into TeacherTextReviewBean, so one response handler can cover each reply kind. Being GETs,
     * their parameters go in the query string.
     */
    @GET("v7/textReply")
    Observable<TeacherTextReviewBean> teacherTextReview(@QueryMap Map<String, String> map);

    @GET("v7/audioReply")
    Observable<TeacherTextReviewBean> teacherAudioReview(@QueryMap Map<String, String> map);

    @GET("v7/videoReply")
    Observable<TeacherTextReviewBean> teacherVideoReview(@QueryMap Map<String, String> map);

    @GET("v7/collectReply")
    Observable<TeacherTextReviewBean> teacherCollectReview(@QueryMap Map<String, String> map);

    @GET("v7/topicReliesList")
    Observable<TopicRepliesBean> getTopicReliesList(@QueryMap Map<String, String> map);

    @GET("v7/pursueReply")
    Observable<TeacherTextReviewBean> pursueReply(@QueryMap Map<String, String> map);

    @Deprecated
    @FormUrlEncoded
    @POST("v7/repliesList")
    Observable<RepliesResult> getRepliesList(@FieldMap() Map<String, String> map);

    @GET("v7/appraiseReply")
    Observable<TeacherTextReviewBean> appraiseReply(@QueryMap Map<String, String> map);

    @Deprecated
    @FormUrlEncoded
    @POST("v3/reask")
    Observable<ReAskResult> getReAskResult(@FieldMap Map<String, String> map);

    @Deprecated
    @FormUrlEncoded
    @POST("v3/answecollect")
    Observable<BaseResult> answerCollect(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/lbsservice")
    Observable<LbsUserResult> getLbsUser(@FieldMap() Map<String, String> map);

    /**
     * The v4 and v3 studiohome paths take the same kind of map and decode into the same
     * StudioResult.
     */
    @FormUrlEncoded
    @POST("v4/studiohome")
    Observable<StudioResult> getStudioMainInfoFromLbs(@FieldMap() Map<String, String> map);
    @FormUrlEncoded
    @POST("v3/studiohome")
    Observable<StudioResult> getStudioMainInfo(@FieldMap() Map<String, String> map);

    @GET("v2/videolist/getCategoryVideoList")
    Observable<CircleBean.CircleListResult> getRecommendVideo(@QueryMap Map<String, String> map);

    /**
     * HomeVideoBean.HomeVideoResult is shared with getFollowVideoList and getUsersReview, although
     * this one is a form POST and the others are GETs.
     */
    @FormUrlEncoded
    @POST("v1/recommend/dispense")
    Observable<HomeVideoBean.HomeVideoResult> getRecommendDispense(@FieldMap Map<String, String> map);

    @GET("v1/feeds/getFollowList")
    Observable<HomeVideoBean.HomeVideoResult> getFollowVideoList(@QueryMap Map<String, String> map);

    @GET("v2/detailthemeslist")
    Observable<ThemePostListResult> detailThemesList(@QueryMap() Map<String, String> map);

    @FormUrlEncoded
    @POST("v1/topicrecommendvideoList")
    Observable<VideoResult> topicRecommendVideoList(@FieldMap() Map<String, String> map);

    /**
     * The list comes back as TeacherBean.TeacherListResult, while the detail call below returns
     * TeacherBean.TeacherResult keyed by a single userid.
     */
    @FormUrlEncoded
    @POST("v7/teacher/teacherlist")
    Observable<TeacherBean.TeacherListResult> getSuperTeacherList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("v7/teacher/details")
    Observable<TeacherBean.TeacherResult> getSuperTeacherDetail(@Field("userid") String userid);

    @FormUrlEncoded
    @POST("v7/teacher/coursewarelist")
    Observable<CourseBean.CourseListResult2> getCoursewareList(@FieldMap Map<String, String> map);

    /**
     * Top ads decode into the same CircleListResult as the circle and topic lists.
     */
    @FormUrlEncoded
    @POST("v1/ad/getTopAds")
    Observable<CircleBean.CircleListResult> getTopAds(@FieldMap Map<String, String> map);

    /**
     * 自动登录统计
     */
    @POST("user/autoLoginStatistics")
    Observable<BaseResult> autoLoginStatistics();

    /**
     * No parameter names an account, so the request carries only the path and any headers the
     * client adds.
     */
    @POST("v1/cancelUser/cancel")
    Observable<BaseResult> closeAccount();

    /**
     * Posts a single goods_id form field.
     */
    @FormUrlEncoded
    @POST("sell/collects/transform")
    Observable<BaseResult> collectCourse(@Field("goods_id") String goodsId);

    /**
     * 判断是否可以回复
     */
    @POST("v1/videoreply/isCanReply")
    Observable<CanReplyBean.CanReplyResult> isCanReply();

    /**
     * Ten separate form fields, all strings, including the widths, heights, duration and score, so
     * callers format numbers themselves. Any null argument is left out of the body.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("v1/videoreply/save")
    Observable<BaseResult> uploadReview(@Field("coverurl") String coverurl, @Field("topicid") String topicid
            , @Field("videourl") String videourl, @Field("score") String score, @Field("cover_width") String covetwidth
            , @Field("cover_height") String coverheight, @Field("video_width") String videowidth
            , @Field("video_height") String videoheight, @Field("duration") String duratin, @Field("recordtype") String recordType);

    /**
     * The subscription calls are GETs even where they change state, so every parameter travels in
     * the URL query string.
     */
    @GET("subscribe/subscribe")
    Observable<SubscribeDoBean> doSubscribe(@QueryMap Map<String, String> params);

    @GET("subscribe/unSubscribe")
    Observable<SubscribeDoBean> cancelSubscribe(@QueryMap Map<String, String> params);

    @GET("subscribe/isSubscribe")
    Observable<IsSubscribedBean> isSubscribed(@QueryMap Map<String, String> params);

    /**
     * Decodes into SubscribeDoBean, the same type as doSubscribe and cancelSubscribe.
     */
    @GET("subscribe/subscribeMessage")
    Observable<SubscribeDoBean> modifySubscribeStatus(@QueryMap Map<String, String> params);

    @GET("subscribe/subscribeCount")
    Observable<SubscribeCountBean> getSubscribeCount(@QueryMap Map<String, String> params);

    @GET("subscribe/subscribeList")
    Observable<SubscribeListBean> getSubscribeList(@QueryMap Map<String, String> params);

    /**
     * A form POST whose answer comes back as CodeResult.
     */
    @FormUrlEncoded
    @POST("v1/opcheck")
    Observable<CodeResult> checkNumber(@FieldMap Map<String, String> params);

    /**
     * Sends one form field named params holding a string the caller has already built; its
     * structure is not defined here.
     */
    @FormUrlEncoded
    @POST("adEvent/addRecord")
    Observable<BaseResult> addRecord(@Field("params") String params);

}
