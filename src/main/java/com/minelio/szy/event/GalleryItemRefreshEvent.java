/*
 * Carries a PicResult with its position and a type code. The constants define 1 for support and 3
 * for follow refreshes.
 */
package com.minelio.szy.event;

import com.minelio.szy.bean.PicResult;

import java.io.Serializable;

public class GalleryItemRefreshEvent implements Serializable {
    public PicResult picResult;
    public int position;
    public int type;

    public GalleryItemRefreshEvent(PicResult picResult, int position, int type) {
        this.position = position;
        this.picResult = picResult;
        this.type = type;
    }

    public static final int REFRESH_TYPE_SUPPORT = 1;
    public static final int REFRESH_TYPE_FOLLOW = 3;

}
