package com.minelio.szy.utils.photos;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖时已选图片的路径，"+" 为添加图片的占位
 */
public class ChooseBmPath {
    public static List<String> paths = new ArrayList<>();

    /**
     * An index outside the list is ignored.
     */
    public static void removePath(int index) {
        if (index >= 0 && index < paths.size()) {
            paths.remove(index);
        }
    }
}
