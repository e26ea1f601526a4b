/*
 * Serializable carrier of an ImageInfoResult together with a position and a childPosition, all set
 * by the constructor.
 */
package com.minelio.szy.event;

import com.minelio.szy.bean.ImageInfoResult;

import java.io.Serializable;

public class GalleryRefreshEvent implements Serializable {
    public ImageInfoResult result;
    public int position;
    public int childPosition;

    public GalleryRefreshEvent(ImageInfoResult result, int position, int childPosition) {
        this.result = result;
        this.position = position;
        this.childPosition = childPosition;
    }

}
