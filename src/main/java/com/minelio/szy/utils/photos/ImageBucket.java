/*
 * Mutable holder filled by callers. imageList starts as an empty list and selected starts false.
 */
package com.minelio.szy.utils.photos;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个相册目录：名称与其中图片的路径
 */
public class ImageBucket {
    public String bucketName;
    public List<String> imageList = new ArrayList<>();
    public boolean selected;
}
