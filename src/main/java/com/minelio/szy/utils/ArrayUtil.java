/*
 * Helpers that treat null as empty: both isEmpty overloads return true for it, and toStringArray
 * turns a null list into a new empty array.
 */
package com.minelio.szy.utils;

import java.util.Collection;
import java.util.List;

/**
 * 集合工具
 */
public class ArrayUtil {

    /**
     * True for null or empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static String[] toStringArray(List<String> list) {
        return list == null ? new String[0] : list.toArray(new String[0]);
    }
}
