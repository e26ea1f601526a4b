/*
 * Picks a video cover by media path index and start time.
 */
package com.minelio.szy.bean;

public class MediaFaceBean {
    /**
     * 文件路径在媒体文件列表中的索引
     */
    public int pathIndex;
    /**
     * 封面图开始截取的时间位置(单位 秒,sss)
     */
    public String startTime;
}
