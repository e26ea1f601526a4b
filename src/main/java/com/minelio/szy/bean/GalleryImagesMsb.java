/*
 * Gallery image entry that extends TypeAnswerBean with an image id, a url, pixel width and height,
 * and a visibility flag.
 */
package com.minelio.szy.bean;

public class GalleryImagesMsb extends TypeAnswerBean{
    public String imageid;
    public String imgurl;
    public int imgwidth;
    public int imgheight;
    public boolean isvisible;

    /**
     * isvisible arrives as a boxed Boolean and is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public GalleryImagesMsb(String imageid, String imgurl, int imgwidth, int imgheight, Boolean isvisible) {
        super();
        this.imageid = imageid;
        this.imgurl = imgurl;
        this.imgwidth = imgwidth;
        this.imgheight = imgheight;
        this.isvisible = isvisible;
    }

    @Override
    public String toString() {
        return "GalleryImagesMsb [imageid=" + imageid + ", imgurl=" + imgurl
                + ", imgwidth=" + imgwidth + ", imgheight=" + imgheight
                + ", isvisible=" + isvisible + "]";
    }

}
