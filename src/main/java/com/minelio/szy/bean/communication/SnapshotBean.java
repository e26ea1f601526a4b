/*
 * Describes a snapshot of collected content and turns it into a JSON string whose keys equal the
 * field names, which DataShareBaseBean.getSnapShot later reads back with Gson. Width, height,
 * start time, user type and subscrip_type are always written, and the optional string fields are
 * written only when non-null.
 */
package com.minelio.szy.bean.communication;

import com.minelio.szy.bean.base.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class SnapshotBean extends BaseResult {
    public String kCollectStudioName;//收藏工作室 － 名字
    public int kCollectImageWidth;//收藏图片 - 宽
    public int kCollectImageHeight;//收藏图片 - 高
    public String kCollectImageURL;
    /**
     * The capital K is part of the JSON key, so renaming this field changes the key that is
     * written and read back.
     */
    public String KCollectVideoURL;//收藏视频 - 视频地址
    public String kCollectVideoDuration;//收藏视频 - 视频时长
    public String kCollectThemeTakepartCount;//收藏话题 - 参与人数
    public String kCollectIMGroupUserCount;//收藏话题 - 群聊人数
    public String kCollectLiveTitle;//收藏直播 - 直播名字
    public String kSchoolName;
    public String kSchoolDesc;
    public long startTime;//开始时间
    public int kCollectUserType;
    public String kCollectUserNumber;
    public String vdate;
    public String vweek;//星期
    public int subscrip_type;
    public String studioid;//工作室id

    public SnapshotBean(String url, int width, int height) {
        this.kCollectImageWidth = width;
        this.kCollectImageHeight = height;
        this.kCollectImageURL = url;
    }

    public SnapshotBean() {

    }

    /**
     * Builds a fresh JSONObject on every call. If a put throws, the stack trace is printed and the
     * partly built object is still returned as text.
     */
    public String getSnapshotGsonString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("kCollectImageWidth", kCollectImageWidth);
            obj.put("kCollectImageHeight", kCollectImageHeight);
            if (kCollectImageURL != null)
                obj.put("kCollectImageURL", kCollectImageURL);
            if (KCollectVideoURL != null)
                obj.put("KCollectVideoURL", KCollectVideoURL);

            if (kCollectVideoDuration != null)
                obj.put("kCollectVideoDuration", kCollectVideoDuration);
            if (kCollectThemeTakepartCount != null)
                obj.put("kCollectThemeTakepartCount", kCollectThemeTakepartCount);
            if (kCollectIMGroupUserCount != null)
                obj.put("kCollectIMGroupUserCount", kCollectIMGroupUserCount);
            if (kCollectStudioName != null)
                obj.put("kCollectStudioName", kCollectStudioName);
            if (kCollectLiveTitle != null)
                obj.put("kCollectLiveTitle", kCollectLiveTitle);
            if (kSchoolName != null)
                obj.put("kSchoolName", kSchoolName);
            if (kSchoolDesc != null)
                obj.put("kSchoolDesc", kSchoolDesc);

            // These keys are put without null checks; org.json drops a key whose value is null, so
            // for example a null studioid leaves no studioid key.
            obj.put("startTime", startTime);
            obj.put("kCollectUserType", kCollectUserType);
            obj.put("kCollectUserNumber", kCollectUserNumber);
            obj.put("studioid", studioid);

            obj.put("vdate", vdate);
            obj.put("vweek", vweek);
            obj.put("subscrip_type", subscrip_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj.toString();
    }
}
