/*
 * Persists runtime settings and small cached values as key-value pairs. Each static getter and
 * setter pair reads or writes one key through the SPHelper returned for the "runtime" store name.
 * Getters supply a fallback when the key is absent, usually an empty string, zero or false, with
 * other defaults noted where they apply. A few keys are built at call time from an argument, such
 * as announcement counters per ID and ad-dialog flags keyed by the current time string.
 * savePostSaveInfo is the only writer that filters its input; the rest store values as given.
 */
package com.minelio.baselibs.utils;

import android.text.TextUtils;
import android.util.Log;

public class SPRuntimeUtil {
    //文件名
    private static final String SHARED_PREF_RUNTIME = "runtime";
    //文件名
    private static final String SHARED_PREF_USER = "user_info";
    private static final String RECORD_MAX_TIME = "recordMaxTime";//最大录制时长

    private static final String SHARED_PREF_RUNTIME_LOGIN_OPENID = "loginopenid";
    private static final String SHARED_PREF_RUNTIME_NOTIFY = "NOTIFY";
    private static final String SHARED_PREF_RUNTIME_VERSIONCODE = "versionCode";
    private static final String SHARED_PREF_RUNTIME_ANSWER_SAVE_QUESTID = "answerSaveQuestid";//回复问题ID
    private static final String SHARED_PREF_RUNTIME_ANSWER_SAVE_CONTENT = "answerSaveContent";//回复内容
    private static final String SHARED_PREF_RUNTIME_START = "start";//是否第一次启动
    private static final String POST_SAVE_INFO = "post_save_info";//发帖的保存信息
    private static final String SCREEN_RECORD_TYPE = "screenRecordType";
    private static final String SHARED_LAT = "lat";//经纬度
    private static final String SHARED_LON = "lon";
    private static final String SHARED_ADDR = "addr";//地址
    private static final String AGREEMENT_AGREE = "agreement_agree";
    //上一次发票抬头信息
    private static final String INVOICE_TITLE_INFO = "invoice_title_info";
    private static final String PAY_TYPE_RECORD = "pay_type_record";//记录支付类型
    private static final String PAINT_REVIEW_RECODR = "paint_review_record";//问答找绘画师记录
    private static final String VIDEO_TAILS_CONTORL = "video_tails_contorl";//录屏片尾控制。
    //视频封面获取方式 MediaCodec  MediaMetadataRetriever
    public static final String VIDEO_FRAME_MEDIACODEC = "VIDEO_FRAME_MEDIACODEC";
    public static final String VIDEO_FRAME_MediaMetadataRetriever = "VIDEO_FRAME_MediaMetadataRetriever";
    private static final String VIDEO_FRAME_TYPE = "videoFrameType";
    private static final String SHARED_PREF_STARTUP_ADV_IMAGE = "shared_pref_startup_adv_image"; //开机广告
    private static final String SHARED_PREF_STARTUP_ADV_URL = "shared_pref_startup_adv_url"; //开机广告

    /**
     * Writes only when postInfo is non-empty and differs from the stored value: with "abc" stored,
     * saving "abc" leaves the store untouched, and null or "" never overwrite, so removing the
     * draft needs clearPostSaveInfo. Every call logs the new and previous values under the "fkj"
     * tag.
     */
    public static void savePostSaveInfo(String postInfo) {
        Logger.log("保存的帖子信息："+postInfo, Log.INFO,"fkj");
        String oldPostInfo = getPostSaveInfo();
        Logger.log("上一次的帖子信息："+oldPostInfo, Log.INFO,"fkj");
        if (!TextUtils.isEmpty(postInfo)){

            if (TextUtils.equals(oldPostInfo,postInfo)){
                //信息一致不保存
            }else {
                Logger.log("可以保存：", Log.INFO,"fkj");
                getSp().putString(POST_SAVE_INFO, postInfo);
            }
        }

    }

    /**
     * Returns "" when nothing is saved, which the equality check in savePostSaveInfo treats as
     * different from any non-empty input.
     */
    public static String getPostSaveInfo(){
        return getSp().getString(POST_SAVE_INFO, "" );
    }

    public static void clearPostSaveInfo(){
        getSp().clearKey(POST_SAVE_INFO);
    }


    /**
     * 记录上一次发票抬头信息
     * @param invoiceTitleInfo
     */
    public static void saveInvoiceTitleInfo(String invoiceTitleInfo) {
        getSp().putString(INVOICE_TITLE_INFO, invoiceTitleInfo);
    }

    public static String getInvoiceTitleInfo() {
        return getSp().getString(INVOICE_TITLE_INFO, "" );
    }


    /**
     * 记录支付类型
     * @param payType
     */
    public static void recordPayType(String payType) {
        getSp().putString(PAY_TYPE_RECORD, payType);
    }

    public static String getPayType() {
        return getSp().getString(PAY_TYPE_RECORD, "" );
    }

    /**
     * 绘画师问题记录
     * @param  paintReview
     */
    public static void recordPaintReview(String  paintReview) {
        getSp().putString(PAINT_REVIEW_RECODR, paintReview);
    }

    public static String getPaintReviewRecode() {
        return getSp().getString(PAINT_REVIEW_RECODR, "" );
    }

    /**
     * Returns false until setVideoTailsContorl(true) has been stored.
     */
    public static boolean getVideoTailsContorl(){
        boolean isShwoVideoTails = getSp().getBoolean(VIDEO_TAILS_CONTORL, false);
        return isShwoVideoTails;
    }
    public static void setVideoTailsContorl(boolean isShwoVideoTails){
        getSp().putBoolean(VIDEO_TAILS_CONTORL, isShwoVideoTails);
    }
    /**
     * Every accessor in this class goes through this helper, so all keys share the single store
     * named "runtime" and must stay distinct from one another.
     */
    private static SPHelper getSp() {
        return SPHelper.getInstance(SHARED_PREF_RUNTIME);
    }

    /**
     * The int default is widened to long before the lookup; the key is caller-supplied and shares
     * the runtime store with the fixed keys here.
     */
    public static long getLong(String key, int defValue) {
        return getSp().getLong(key, defValue);
    }

    public static void setLong(String key, long value) {
        getSp().putLong(key, value);
    }

    /**
     * 录屏类型
     *
     * @return
     */
    public static int getScreenRecordType() {
        return getSp().getInt(SCREEN_RECORD_TYPE, 0);
    }

    public static void setScreenRecordType(int srt) {
        getSp().putInt(SCREEN_RECORD_TYPE, srt);
    }


    /**
     * 视频封面获取方式 MediaCodec  MediaMetadataRetriever
     *
     * @return
     */
    public static String getVideoFrameType() {
        // Falls back to VIDEO_FRAME_MEDIACODEC when no type has been stored.
        return getSp().getString(VIDEO_FRAME_TYPE, VIDEO_FRAME_MEDIACODEC);
    }

    public static void setVideoFrameType(String vft) {
        getSp().putString(VIDEO_FRAME_TYPE, vft);
    }

    public static int getRecordMaxTime() {
        // Falls back to 300 when no maximum has been stored.
        return getSp().getInt(RECORD_MAX_TIME, 300);
    }

    public static void setRecordMaxTime(int recordMaxTime) {
        getSp().putInt(RECORD_MAX_TIME, recordMaxTime);
    }


    /**
     * 获取开屏广告图片
     * @return
     */
    public static String getSplashAdvImg() {
        return getSp().getString(SHARED_PREF_STARTUP_ADV_IMAGE, "" );
    }

    /**
     * 设置开屏广告图片
     */
    public static void setSplashAdvImg(String img) {
        getSp().putString(SHARED_PREF_STARTUP_ADV_IMAGE, img);
    }


    /**
     * 获取开屏广告连接
     * @return
     */
    public static String getSplashAdvUrl() {
        return getSp().getString(SHARED_PREF_STARTUP_ADV_URL, "" );
    }

    /**
     * 设置开屏广告连接
     */
    public static void setSplashAdvUrl(String url) {
        getSp().putString(SHARED_PREF_STARTUP_ADV_URL, url);
    }


    public static String getLoginOpenId() {
        return getSp().getString(SHARED_PREF_RUNTIME_LOGIN_OPENID, "" );
    }

    public static void setLoginOpenId(String loginopenid) {
        getSp().putString(SHARED_PREF_RUNTIME_LOGIN_OPENID, loginopenid);
    }


    public static int getNotify() {
        return getSp().getInt(SHARED_PREF_RUNTIME_NOTIFY, 0);
    }

    public static void setNotify(int notify) {
        getSp().putInt(SHARED_PREF_RUNTIME_NOTIFY, notify);
    }

    public static int getVersionCode() {
        return getSp().getInt(SHARED_PREF_RUNTIME_VERSIONCODE, 0);
    }

    public static void setVersionCode(int versionCode) {
        getSp().putInt(SHARED_PREF_RUNTIME_VERSIONCODE, versionCode);
    }


    public static String getLat() {
        return getSp().getString(SHARED_LAT, "" );
    }

    public static void setLat(String lat) {
        getSp().putString(SHARED_LAT, lat);
    }

    public static String getLon() {
        return getSp().getString(SHARED_LON, "" );
    }

    public static void setLon(String lon) {
        getSp().putString(SHARED_LON, lon);
    }

    public static String getAddr() {
        return getSp().getString(SHARED_ADDR, "" );
    }

    public static void setAddr(String addr) {
        getSp().putString(SHARED_ADDR, addr);
    }

    public static String getAnswerSaveQuestId() {
        return getSp().getString(SHARED_PREF_RUNTIME_ANSWER_SAVE_QUESTID, "" );
    }

    public static void setAnswerSaveQuestid(String questId) {
        getSp().putString(SHARED_PREF_RUNTIME_ANSWER_SAVE_QUESTID, questId);
    }

    public static String getAnswerSaveContent() {
        return getSp().getString(SHARED_PREF_RUNTIME_ANSWER_SAVE_CONTENT, "" );
    }

    public static void setAnswerSaveContent(String content) {
        getSp().putString(SHARED_PREF_RUNTIME_ANSWER_SAVE_CONTENT, content);
    }


    public static int getStart() {
        return getSp().getInt(SHARED_PREF_RUNTIME_START, 0);
    }

    public static void setStart(int start) {
        getSp().putInt(SHARED_PREF_RUNTIME_START, start);
    }

    public static boolean getAgreementAgree() {
        return getSp().getBoolean(AGREEMENT_AGREE, false);
    }

    public static void setAgreementAgree(boolean agree) {
        getSp().putBoolean(AGREEMENT_AGREE, agree);
    }

    public static void setHomeVideoRecommendTime(String key) {
        getSp().putString("home_recommend_time", key);
    }

    public static String getHomeVideoRecommendTime() {
        return getSp().getString("home_recommend_time", "");
    }

    public static String getToken()
    {
        return getSp().getString("msb_token", "");
    }

    public static void setToken(String token)
    {
        getSp().putString("msb_token", token);
    }

    public static void addAnnouncementDialog(int nnnouncementID){
        // Read-modify-write counter keyed by "announcement_dialog" plus the ID: for ID 7 the key
        // is "announcement_dialog7", the first call stores 0+1=1 and the next stores 2.
        getSp().putInt("announcement_dialog"+nnnouncementID,getAnnouncementDialog(nnnouncementID)+1);
    }
    public static int getAnnouncementDialog(int nnnouncementID){
        return getSp().getInt("announcement_dialog"+nnnouncementID, 0);
    }


    public static void setSubscriberType(String subscriber_type) {
        getSp().putString("subscriber_type", subscriber_type);
    }

    public static String getSubscriberType() {
       // Defaults to the string "0" rather than the empty string used by most string getters here.
       return getSp().getString("subscriber_type", "0");
    }

    public static void setStudioHighPosition(int position){
        getSp().putInt("studio_high_position", position);
    }

    public static int getStudioHighPosition(){
       return getSp().getInt("studio_high_position", 0);
    }

    public static void setStudioKeyWords(String keywords){
        getSp().putString("studio_keywords",keywords);
    }

    public static String getStudioKeyWords(){
       return getSp().getString("studio_keywords", "");
    }

    /**
     * The tag itself is the key, so it lives in the same runtime store as every fixed key; storing
     * false here makes needToShowGuid return false for that tag.
     */
    public static void setNotNeedToShowGuide(String tag) {
        getSp().putBoolean(tag, false);
    }

    public static boolean needToShowGuid(String tag) {
      // Absent tags report true, so a guide counts as needed until setNotNeedToShowGuide is called
      // with the same tag.
      return getSp().getBoolean(tag, true);
    }

    public static String getHost() {
       return getSp().getString("host_tag", "default");
    }

    public static void setHost(String tag) {
        getSp().putString("host_tag", tag);
    }

    /**
     * T is chosen by the caller's assignment; the object is written and read under the "user_info"
     * key in the runtime store through putObj and getObj.
     */
    public static <T> T getUserInfo() {
        return getSp().getObj(SHARED_PREF_USER);
    }

    public static <T> void setUserInfo(T t) {
        getSp().putObj(SHARED_PREF_USER,t);
    }

    public static void setAdImageDialogShow(int id){
        // The key is the string from DateUtils.getTime2d for the current time followed by the ID;
        // a time string "X" and ID 5 give "X5". The flag only counts while the getter computes the
        // same time string.
        String ymd = DateUtils.getTime2d(System.currentTimeMillis());
        getSp().putBoolean(ymd+id,true);

    }

    public static boolean getAdImageDialogShow(int id) {
        String ymd = DateUtils.getTime2d(System.currentTimeMillis());
        // Returns false when no flag was stored or when the current time string differs from the
        // one used when the flag was set.
        return getSp().getBoolean(ymd+id,false);
    }
}
