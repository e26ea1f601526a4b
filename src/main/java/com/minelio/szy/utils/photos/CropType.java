/*
 * Plain holder whose public fields callers read directly. aspectX and aspectY form a ratio, such
 * as 16 and 9, while width and height are absolute.
 */
package com.minelio.szy.utils.photos;

/**
 * 系统裁剪的参数：宽高比与输出尺寸（像素）
 */
public class CropType {
    public int aspectX;
    public int aspectY;
    public int width;
    public int height;

    public CropType(int aspectX, int aspectY, int width, int height) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.width = width;
        this.height = height;
    }
}
