/*
 * Serializable holder for an image selection: type, file name parts, selected paths, numeric
 * codes, an adapter, a current bitmap and a SelectImgInter callback.
 */
package com.minelio.szy.bean;

import android.graphics.Bitmap;

import com.minelio.szy.adapter.PhotoWallTeacherAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageSelectObj implements Serializable {
    public int type = 1;
    public String stf = "a";
    public String TAGFOR9 = ".jpg";
    public String s1 = "";
    public String s = "";
    public String s3 = "";
    public int cnum = 0;
    public ArrayList<String> paths = new ArrayList<>();
    public SelectImgInter inter;

    public int handler1 = 15;
    public int handler2 = 16;
    public int result10 = 10;
    public int result11 = 11;
    public int result12 = 12;
    public int result13 = 13;
    public int result14 = 14;
    public int result15 = 15;

    public PhotoWallTeacherAdapter adapter;
    public Bitmap currentbitmap;

    /**
     * Sets type and callback, fills fixed names for s, s1 and s3, and returns this so calls can be
     * chained.
     */
    public ImageSelectObj buildSelectObj(int type, SelectImgInter inter) {
        this.type = type;
        this.inter = inter;
        s = "a.jpg";
        s1 = "a1";
        s3 = "a3.jpg";
        return this;
    }

    /**
     * Callback told when selection finishes and asked to upload a compressed bitmap with a name,
     * an entity id and a type.
     */
    public interface SelectImgInter {
        void handlerResult();

        void uploadImage(Bitmap compress, String imgName, String entityid, String type);
    }
}
