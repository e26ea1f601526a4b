package com.minelio.szy.utils;

import java.io.File;
import java.util.Comparator;

/**
 * 按文件名排序，名字开头的数字按数值比较（2.jpg 在 10.jpg 前）
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File f1, File f2) {
        String n1 = f1.getName();
        String n2 = f2.getName();
        long d1 = leadingNumber(n1);
        long d2 = leadingNumber(n2);
        if (d1 >= 0 && d2 >= 0 && d1 != d2) {
            return d1 < d2 ? -1 : 1;
        }
        return n1.compareTo(n2);
    }

    /**
     * The number the name starts with, or -1 when it starts with no digit.
     */
    private static long leadingNumber(String name) {
        int end = 0;
        while (end < name.length() && end < 18 && Character.isDigit(name.charAt(end))) {
            end++;
        }
        return end == 0 ? -1 : Long.parseLong(name.substring(0, end));
    }
}
