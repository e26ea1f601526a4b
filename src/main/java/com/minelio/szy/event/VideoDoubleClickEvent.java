/*
 * Wraps one HomeVideoBean passed in through the constructor.
 */
package com.minelio.szy.event;

import com.minelio.szy.bean.video.HomeVideoBean;

public class VideoDoubleClickEvent {
    public HomeVideoBean videoBean;

    public VideoDoubleClickEvent(HomeVideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
