/*
 * Static helpers built around the signed-in user held in GlobalConstants.userInfo and saved
 * through SPRuntimeUtil, plus distance and amount formatting, push tag and alias setup,
 * notification clearing and anchor-markup stripping. setLoginUser replaces the in-memory user and
 * saves it. updateUserData merges non-empty fields into it and saves. getLoginUser copies it into
 * the older bean shape, and doLoginOut nulls it and clears the saved copy, token and open id.
 * isSelf and isSelfMySql compare an id with that same shared user, on mongo_id and userid
 * respectively.
 */
package com.minelio.szy.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.minelio.baselibs.utils.Logger;
import com.minelio.baselibs.utils.SPRuntimeUtil;
import com.minelio.baselibs.utils.ToastUtils;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.base.CourseFloatWindowManager;
import com.minelio.szy.base.GlobalConstants;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.CityBean;
import com.minelio.szy.bean.RefreshControlBean;
import com.minelio.szy.bean.studio.StudioBean;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.bean.user.UserLoginResult;
import com.minelio.szy.event.LoginEvent;
import com.minelio.szy.push.TagAliasOperatorHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 常用方法
 */

public final class CommonUtil {

    /**
     * One optional integer digit and exactly one decimal, so 1.234 formats as "1.2".
     */
    private static final DecimalFormat df = new DecimalFormat(".0");
    /**
     * At least one integer digit and always two decimals, so 1.5 becomes "1.50".
     */
    private static final DecimalFormat dfTwo = new DecimalFormat("0.00");
    
	/**
	 * 判断id是否是自己的id
	 * @param id
	 * @param isShow 如果为true，代表从昵称过来的，所以要提示
	 * @return 是自己的id就返回true， 不是就返回false
	 */
	public static boolean isSelf(String id, boolean isShow){
		// Matches only when a user is signed in and both ids are non-empty, so a null or empty id
		// returns false and never shows the toast.
		if(GlobalConstants.userInfo!=null &&
				!TextUtils.isEmpty(GlobalConstants.userInfo.mongo_id) &&
				!TextUtils.isEmpty(id) &&
				id.equals(GlobalConstants.userInfo.mongo_id)){
			if(isShow){
				ToastUtils.toast("用户不能查看自己");
			}
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 判断id是否是自己的id(以mysql_id为准)
	 * @param id
	 * @param isShow 如果为true，代表从昵称过来的，所以要提示
	 * @return 是自己的id就返回true， 不是就返回false
	 */
	public static boolean isSelfMySql(String id, boolean isShow){
		// Same rule as isSelf, but keyed on userid instead of mongo_id.
		if(GlobalConstants.userInfo!=null &&
				!TextUtils.isEmpty(GlobalConstants.userInfo.userid) &&
				!TextUtils.isEmpty(id) &&
				id.equals(GlobalConstants.userInfo.userid)){
			if(isShow){
				ToastUtils.toast("用户不能查看自己");
			}
			return true;
		}else{
			return false;
		}
	}
	
    /**
     * 设置极光别名
     */
    public static void setJPushAlias(String alias){
        Set<String> tags = new HashSet<>();
        // The registered or unregistered tag depends only on whether a user object is present when
        // this is called, so the call order around login and logout decides which tag is sent.
        String tag = GlobalConstants.userInfo == null ? "USER_UNREG" : "USER_REG";
        tags.add(tag);
        //加固标签
        tags.add("VERSION3_0_0");
        //设置别名
        TagAliasOperatorHelper.getInstance().onTagAliasAction(2, alias, null, true);
        //增加标签
        TagAliasOperatorHelper.getInstance().onTagAliasAction(2, null, tags, false);
    }

    //过滤尾部
    public static String getFixUrl(String url) {
        String fixUrl;
        // Keeps everything before the last '!', so "a!b!c" gives "a!b"; url must be non-null.
        if (url.contains("!")) {
            fixUrl = url.substring(0, url.lastIndexOf("!"));
        } else {
            fixUrl = url;
        }
        return fixUrl;
    }

	
	/**
	 * 将距离出来并格式化
	 * @param distance
	 * @return
	 */
	public static String formatDistance(String distance){
		String s = "";
		if(!TextUtils.isEmpty(distance)){
			try{
			// The cast truncates, so "100.9" becomes 100 and lands in the "<100m" bucket, as do
			// negative values.
			int dis = (int) Double.parseDouble(distance);
			if(dis <= 100){
				s = "<100m";
			}else if(dis > 100 && dis < 1000){
				s = dis + "m";
			}else if(dis >= 1000 && dis < 20000){
				// For example, 1234 gives 1.234, which df formats as "1.2km".
				s = df.format(dis/1000.0) + "km";
			}else if(dis >= 20000){
				s = ">20km";
			}
			}catch(Exception e){
				// Unparseable input is logged and the empty string is returned.
				Logger.logThrowable(e, Log.WARN);
			}
		}
		return s;
	}

	/**
	 * 将距离出来并格式化
	 * @param distance
	 * @return
	 */
	public static String formatStudioDistance(String distance){
		String s = "";
		if (!TextUtils.isEmpty(distance)) {
			try {
				Double dis = Double.parseDouble(distance);
				// Unlike formatDistance there is no 20 km cap and no truncation before comparing:
				// 1500 gives "1.50km" and 100.5 gives "100m" through intValue. A NaN input matches
				// no branch and gives "".
				if (dis <= 100) {
					s = "<100m";
				} else if (dis > 100 && dis < 1000) {
					s = dis.intValue() + "m";
				} else if (dis >= 1000) {
					s = dfTwo.format(dis / 1000) + "km";
				}
			} catch(Exception e){
				Logger.logThrowable(e, Log.WARN);
			}
		}
		return s;
	}
	
	/**
	 * double转String,两位小数
	 * @param num
	 * @return
	 */
	public static String doblue2String(double num,String format){
		// Null or empty format falls back to two decimals.
		if(TextUtils.isEmpty(format)){
			format = "#0.00";
		}
		DecimalFormat df = new DecimalFormat(format);
        // The value is divided by 100 first, so 12345 with the default format gives "123.45".
        String s = df.format(num / 100);
        return s;
	}

	//判断软件是否安装
	public static boolean checkInstall(Context context, String packageName) {
        PackageInfo packageinfo = null;
        try {
            // Flag 0 asks for no extra package details; a missing package throws
            // NameNotFoundException, which is logged and reported as false.
            packageinfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logThrowable(e, Log.WARN);
        }
        if (packageinfo != null) {
            return true;
        }
        return false;
    }
	
	public static UserInfoBeanOld getLoginUser(){
	    // Returns null when not signed in; past this check the reads below assume
	    // GlobalConstants.userInfo is set.
	    if(!ActionUtil.isLogin(MainApplication.getInstance(),false)){
	        return null;
        }
        UserInfoBeanOld loginUser = new UserInfoBeanOld();
        loginUser.setUserid(GlobalConstants.getUserId());
        loginUser.gender = GlobalConstants.userInfo.gender;
        loginUser.nickname = GlobalConstants.userInfo.nickname;
        loginUser.ischeck = GlobalConstants.userInfo.ischeck;
        loginUser.icon = GlobalConstants.userInfo.getAvatar();
        loginUser.setType(GlobalConstants.getUserType());
        loginUser.isgov = GlobalConstants.userInfo.isgov;
        loginUser.level = GlobalConstants.userInfo.level;
        loginUser.grade = GlobalConstants.userInfo.grade;
        // Stamped with the current time in milliseconds on each call, not copied from the stored
        // user.
        loginUser.answer_last_timestamp = System.currentTimeMillis()+"";
        // Studio and city are rebuilt as nested beans from the flat fields of the stored user.
        StudioBean studioBean = new StudioBean();
        studioBean._id = GlobalConstants.userInfo.studioid;
        studioBean.title = GlobalConstants.userInfo.studio_name;
        CityBean cityBean = new CityBean();
        cityBean.city = GlobalConstants.userInfo.city;
        cityBean.province = GlobalConstants.userInfo.province;
        loginUser.local = cityBean;
        loginUser.organization = studioBean;
        return loginUser;
    }
	
	/**
     * 修改用户信息到内存和本地缓存
     */
    public static void updateUserData(UserInfoBean userInfo) {
        // Merges rather than replaces: text fields overwrite only when non-empty and gender and
        // type only when non-zero, so a partial update keeps the existing values.
        if(userInfo == null){
            return;
        }
        // 常规字段
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            GlobalConstants.userInfo.nickname = userInfo.nickname;
        }
        if (!TextUtils.isEmpty(userInfo.province)) {
            GlobalConstants.userInfo.province = userInfo.province;
        }
        // The avatar is copied whenever it differs, even when the new value is empty or null.
        if (!TextUtils.equals(userInfo.getAvatar(), GlobalConstants.userInfo.getAvatar())) {
            GlobalConstants.userInfo.setAvatar(userInfo.getAvatar());
        }
        if (userInfo.gender != 0) {
            GlobalConstants.userInfo.gender = userInfo.gender;
        }
        if (userInfo.getType() != 0) {
            GlobalConstants.userInfo.setType(userInfo.getType());
        }
        // 其余字段
        if (userInfo.mobile != null && !userInfo.mobile.equals("") &&
                !userInfo.mobile.equals(GlobalConstants.userInfo.mobile)) {
            GlobalConstants.userInfo.mobile = userInfo.mobile;
        }
        if (userInfo.grade != null && !userInfo.grade.equals("")) {
            GlobalConstants.userInfo.grade = userInfo.grade;
        }
        if (userInfo.school != null && !userInfo.school.equals("")) {
            GlobalConstants.userInfo.school = userInfo.school;
        }
        if (userInfo.tags != null && userInfo.tags.size() > 0) {
            GlobalConstants.userInfo.tags = userInfo.tags;
        }
        if (!TextUtils.isEmpty(userInfo.userid)) {
            GlobalConstants.userInfo.userid = userInfo.userid;
        }
        // Title is always overwritten, with null stored as an empty string.
        GlobalConstants.userInfo.title=userInfo.title!=null?userInfo.title:"";
        // 保存用户信息到本地缓存
        SPRuntimeUtil.setUserInfo(GlobalConstants.userInfo);
    }
	/*
	 * 更新用户信息
	 */
	public static void setLoginUser(UserLoginResult loginUser){
		// Builds a fresh user instead of merging, so any field the login result lacks is reset.
		UserInfoBean user = new UserInfoBean();
		user.mongo_id = loginUser.userid;
		user.mobile = loginUser.mobile;
		user.setType(loginUser.usertype);
		user.mobile = loginUser.mobile;
		user.setAvatar(loginUser.icon);
		user.nickname = loginUser.nickname;
		user.school = loginUser.school;
		user.grade = loginUser.grade;
		// A missing local or organization becomes empty strings; studioid and studio_id both take
		// the organization id.
		user.province = loginUser.local==null?"":loginUser.local.province;
        user.city = loginUser.local==null?"":loginUser.local.city;
		user.studio_name = loginUser.organization==null?"":loginUser.organization.title;
		user.studioid = loginUser.organization==null?"":loginUser.organization._id;
		user.studio_id = loginUser.organization==null?"":loginUser.organization._id;
		user.ischeck = loginUser.ischeck;
		user.isgov = loginUser.isgov;
		user.cateid = loginUser.cateid;
        user.level = loginUser.level;
		// Memory and the saved copy are set together, so a restart reads the same user.
		GlobalConstants.userInfo = user;
		SPRuntimeUtil.setUserInfo(user);
	}
	
	public static void doLoginOut(Context mContext){
		//清楚sp缓存
		GlobalConstants.userInfo = null;
		// Each value is cleared both in memory and in SPRuntimeUtil storage.
		SPRuntimeUtil.setUserInfo(null);
		GlobalConstants.loginOpenid = "";
		SPRuntimeUtil.setLoginOpenId("");
		GlobalConstants.Authorization = "";
		SPRuntimeUtil.setToken("");
		SPRuntimeUtil.clearPostSaveInfo();
		// Runs after userInfo is nulled, so push is re-registered with the unregistered tag and a
		// device-id-based alias; skipped when no device id is available.
		if(!TextUtils.isEmpty(DataUtil.getDeviceId())){
            setJPushAlias(DataUtil.getDeviceId().replace("8", "888"));
		}

		Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        // NEW_TASK lets a non-Activity context start the activity; CLEAR_TOP drops activities
        // above an existing MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("mainRefresh", new RefreshControlBean(0,false,true,false,true,true));
        mContext.startActivity(intent);

		// Float window teardown and the IM logout event come after the restart request.
		CourseFloatWindowManager.getInstance().onDestroy();
        //退出登录后，通知IM登出
        EventBus.getDefault().post(new LoginEvent.ImLoginEvent(0));

	}

    /**
     * 清除通知栏通知
     */
	public static void clearNotification(){
        // Any failure, including a missing service, is ignored.
        try{
            NotificationManager mNotificationManager=(NotificationManager)MainApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancelAll();
        }catch(Exception e){
            //忽略异常
        }
    }

    /**
     * 将文本中的<a>标签替换为其内<text>标签的内容
     */
    public static String getRemoveHtmlString(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }

        // Non-greedy, and '.' does not cross line breaks, so each <a>…</a> on a single line is
        // matched separately.
        Pattern labelPattern = Pattern.compile("<a>.+?</a>");
        Matcher matcher = labelPattern.matcher(html);
        List<String> list = new ArrayList<>();
        // All matches are collected before any replacing, so the edits never disturb the matcher.
        while (matcher.find()) {
            list.add(matcher.group());
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    String sub = list.get(i);
                    // Keeps only the text between <text> and </text>, so
                    // "x<a><text>hi</text></a>y" becomes "xhiy". replace also covers repeats of
                    // the same segment, and a segment whose extraction throws is left as it is.
                    html = html.replace(sub, sub.substring(sub.indexOf("<text>") + 6, sub.indexOf("</text>")));
                } catch (Exception e) {

                }

            }
        }

        return html;

    }
}
