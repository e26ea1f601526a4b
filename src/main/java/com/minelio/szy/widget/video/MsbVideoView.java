package com.minelio.szy.widget.video;

import com.player.widget.media.IjkVideoView;

/**
 * A view that can host the one shared player of VideoPlayUtil. When the player moves to another
 * view, the old host is told with setVideoPlayer(null).
 */
public interface MsbVideoView {

    void setVideoPlayer(IjkVideoView videoPlayer);
}
