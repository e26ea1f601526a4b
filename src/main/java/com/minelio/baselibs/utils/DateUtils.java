package com.minelio.baselibs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * The calendar day of a time in milliseconds, e.g. "2024-03-09" (local time zone).
     */
    public static String getTime2d(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMs));
    }
}
