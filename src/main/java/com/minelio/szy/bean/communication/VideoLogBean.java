/*
 * Holds one video log record as flat String fields, even the numeric-looking ones such as
 * progress, play time and score flags, plus an action string; nothing here converts or checks any
 * of them.
 */
package com.minelio.szy.bean.communication;

import com.minelio.szy.bean.base.BaseResult;

/**
 * 视频信息
 */
public class VideoLogBean extends BaseResult {

    public String Content_Id;

    public String Show_Time;
    public String Video_Id;
    public String Content_Desc;
    public String Due_Time;
    public String Has_Score;
    public String Share_Channel;//分享渠道
    public String Has_Camera;
    public String Video_Percent;//进度
    public String Creation_Time;
    public String Play_Time;//播放时长
    public String Recommend;
    public String Video_Class_Name_First;//视频所属一级分类名
    public String Video_Class_Name_Second;//视频所属二级分类名
    public String Device_IP;//设备ip
    public String action;
}
