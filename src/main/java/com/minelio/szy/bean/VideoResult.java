/*
 * Reply carrying a list of VideoBean items in videos.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.video.VideoBean;

import java.util.ArrayList;

public class VideoResult extends BaseResult {
    public ArrayList<VideoBean> videos;
}
