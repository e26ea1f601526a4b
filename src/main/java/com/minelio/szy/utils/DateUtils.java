/*
 * Time helpers layered on the base library's DateUtils: duration text from seconds, the bounds of
 * today, relative "time ago" labels, and parsing of date strings to epoch milliseconds. Both
 * getTimeFromTimestamp variants and getTimeFromString share one bucketing: under a minute,
 * minutes, hours, then a yyyy-MM-dd date once a full day has passed. isSameDay gets its bounds
 * from getTodayStartAndEndTime.
 */
package com.minelio.szy.utils;

import android.text.TextUtils;

import com.minelio.baselibs.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils extends com.minelio.baselibs.utils.DateUtils {
    /**
     * 换算时分秒
     * 视频单位
     */
    public static String stringForTime(long timeMs) {
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        // Despite the parameter name the value is treated as seconds: 3725 gives "1:02:05" and 65
        // gives "01:05"; hours are not capped.
        long totalSeconds = timeMs;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        stringBuilder.setLength(0);
        String sp;
        if (hours > 0) {
            sp = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            sp = formatter.format("%02d:%02d", minutes, seconds).toString();
        }
        formatter.close();
        return sp;
    }

    /**
     * 是否是同一天
     */
    public static boolean isSameDay(long time) {
        TimeInfo timeInfo = getTodayStartAndEndTime();
        // Strict comparisons, so the exact start and end instants count as not today.
        return time > timeInfo.getStartTime() && time < timeInfo.getEndTime();
    }

    /**
     * 获取今天时间的开始和结束时间
     */
    public static TimeInfo getTodayStartAndEndTime() {
        //开始时间
        Calendar todayStart = Calendar.getInstance();
        // Bounds come from the default time zone and the current day at the time of the call.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long startTime = todayStart.getTime().getTime();

        //结束时间
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long endTime = todayEnd.getTime().getTime();
        TimeInfo timeInfo = new TimeInfo();
        timeInfo.setStartTime(startTime);
        timeInfo.setEndTime(endTime);
        return timeInfo;
    }

    /**
     * 获取当前时间戳字符串
     */
    public static String getTimestampStr() {
        return Long.toString(System.currentTimeMillis());
    }

    public static String fixTime(int time) {
        String fixTime;

        // Input is in seconds; zero or negative gives "00:00".
        if (time <= 0) {
            return "00:00";
        }

        // Under an hour: 125 gives "02:05".
        if (time / 60 < 60) {
            fixTime = unitFormat(time / 60) + ":" + unitFormat(time % 60);
        } else {

            // 100 hours or more (360000 seconds and up) is capped; otherwise 3725 gives
            // "01:02:05".
            if (time / 60 / 60 > 99) {
                return "99:59:59";
            }
            fixTime = unitFormat(time / 60 / 60) + ":" + unitFormat(time / 60 % 60) + ":" + unitFormat(time - time / 60 / 60 * 60 * 60
                    - time / 60 % 60 * 60);
        }
        return fixTime;
    }

    public static String unitFormat(int i) {
        String retStr;
        // Pads only 0 to 9 with a leading zero; negative and larger values are left unchanged.
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 格式化长整形时间msg
     */
    public static String parseTime(long msDate) {
        try {

            // Month and day only, in the default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            Date date = new Date(msDate);

            return format.format(date);
        } catch (Exception e) {
            return "";
        }

    }

    /******
     * 获取当前时间戳字符串
     * @return
     */
    public static String getCurrentTimeStr(){

        //设置时间格式
        try {
            // Uses dashes throughout, with no spaces or colons.
            SimpleDateFormat df = new SimpleDateFormat(
                    "yyyy-MM-dd-HH-mm-ss");
            //设置时间
            long time = System.currentTimeMillis();

            //日期转字符串
            String time2 = df.format(new Date(time));

            return time2;
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback with the same shape as a normal result.
            return "1970-01-01-00-00-00";
        }

    }


    /***
     * 输入 友好形式时间显示时分秒日期
     */
    public static String getTimeFromTimestamp(String timestamp) {
        String time = "";
        try {
            // Non-numeric input is logged and gives an empty string.
            time = getTimeFromTimestamp(Long.parseLong(timestamp));

        } catch (Exception e) {
            Logger.logThrowable(e);
        }
        return time;

    }

    /**
     * 输入 友好形式时间显示时分秒日期
     */
    public static String getTimeFromTimestamp(long timestamp) {

        Date oldDate = new Date(timestamp);
        Date newDate = new Date();
        // A future timestamp gives a negative difference that passes every "less than" check
        // below, so it returns "刚刚".
        long time = (newDate.getTime() - oldDate.getTime());
        long day = time / 1000 / 3600 / 24;
        // For example, 90 minutes ago gives 5,400,000 ms, so day is 0 and hour is 1, giving
        // "1小时前".
        long hour = time / 1000 / 3600 - 24 * day;
        long minute = time / 1000 / 60 - 24 * 60 * day - 60 * hour;
        long second = time / 1000 - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute;
        if (day < 1) {
            if (hour < 1) {
                if (minute < 1) {
                    return "刚刚";
                } else {
                    return minute + "分钟前";
                }
            } else {
                return hour + "小时前";
            }

        } else {
            // After a full day, the calendar date of the original instant is shown.
            String curDateStr = new SimpleDateFormat("yyyy-MM-dd").format(oldDate);

            return curDateStr;
        }
    }

    /**
     * 输入 友好形式时间显示时分秒日期
     */
    public static String getTimeFromString(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return "";
        }

        // Parsed in the default time zone.
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date oldDate = null;
        try {
            oldDate = df1.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Unparseable input is returned unchanged instead of a relative label.
        if (oldDate == null) {
            return TextUtils.isEmpty(dateString) ? "" : dateString;
        }

        Date newDate = new Date();
        long time = (newDate.getTime() - oldDate.getTime());
        long day = time / 1000 / 3600 / 24;
        long hour = time / 1000 / 3600 - 24 * day;
        long minute = time / 1000 / 60 - 24 * 60 * day - 60 * hour;

        if (day < 1) {
            if (hour < 1) {
                if (minute < 1) {
                    return "刚刚";
                } else {
                    return minute + "分钟前";
                }
            } else {
                return hour + "小时前";
            }
        } else {
            String curDateStr = new SimpleDateFormat("yyyy-MM-dd").format(oldDate);
            return curDateStr;
        }
    }


    /**
     * 字符串转换位时间戳
     *
     * @param dateStr
     * @return
     */
    public static long parseStr2Timestamp(String dateStr) {
        if(TextUtils.isEmpty(dateStr)){
            return 0;
        }
        //设置时间格式
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The 'Z' is matched as a literal, so the zone is set to UTC explicitly; empty or
        // unparseable input returns 0.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {

            //Date转时间戳
            long time = df.parse(dateStr).getTime();
            return time;


        } catch (Exception e) {
            Logger.logThrowable(e);
            return 0;
        }

    }

    /**
     * Holds a start and end pair in epoch milliseconds, filled by getTodayStartAndEndTime.
     */
    public static class TimeInfo {
        private long startTime;
        private long endTime;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
