/*
 * Mirrors a video play-info response with capitalized keys: a base record for the video and a list
 * of play entries, each with its URL, format, definition, size and dimensions.
 * CourseVideoInfoResult wraps it under data, and ChapterBean.playInfo holds one.
 */
package com.minelio.szy.bean.course;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class CourseVideoInfoBean extends BaseResult {

    public PlayInfoListBean PlayInfoList;
    public String RequestId;
    public VideoBaseBean VideoBase;

    public static class CourseVideoInfoResult extends BaseResult {
        public CourseVideoInfoBean data;
    }

    /**
     * Most numeric-looking values such as Duration, Fps and Bitrate are kept as strings; only
     * Height, Width, Encrypt and Size are numeric, with Size a long.
     */
    public static class PlayInfoBean extends BaseResult {

        public String PreprocessStatus;
        public String JobId;
        public String Format;
        public String Duration;
        public String Status;
        public String Definition;
        public String CreationTime;
        public String Fps;
        public String ModificationTime;
        public String Specification;
        public int Height;
        public int Width;
        public String WatermarkId;
        public String StreamType;
        public int Encrypt;
        public String NarrowBandType;
        public String Bitrate;
        public String PlayURL;
        public long Size;
    }

    public static class PlayInfoListBean extends BaseResult {
        public List<PlayInfoBean> PlayInfo;
    }

    public static class VideoBaseBean extends BaseResult {

        public String VideoId;
        public String TranscodeMode;
        public String CreationTime;
        public String OutputType;
        public String Status;
        public String CoverURL;
        public String MediaType;
        public String Title;
        public String Duration;
    }
}
