/*
 * Converts strings to numbers with fallback values, and formats byte counts as megabytes,
 * milliseconds as clock text, and phone numbers with their middle digits masked.
 */
package com.minelio.szy.utils;

import android.text.TextUtils;

public class ParamsUtil {
    public static final int INVALID = -1;

    public static int getInt(String strNum) {
        // Null, empty, non-numeric or out-of-range input leaves INVALID (-1), so a real "-1" gives
        // the same result.
        int result = INVALID;
        try {
            result = Integer.parseInt(strNum);
        } catch (NumberFormatException e) {
        }

        return result;
    }

    public static long getLong(String strNum) {
        // Unlike getInt, a failed parse yields 0.
        long result = 0;
        try {
            result = Long.parseLong(strNum);
        } catch (NumberFormatException e) {
        }

        return result;
    }

    public static String byteToM(long b) {
        double m = b / 1024.0 / 1024.0;
        return String.format("%.2f", m);
    }

    public static String millsecondsToStr(int ms) {
        // Example: 3723500 ms is 3723 s, which gives h 1, min 2, sec 3 and "01:02:03". Hours are
        // not capped, so 100 hours prints as "100:…".
        int seconds = ms / 1000;
        int h = seconds / 60 / 60;
        int min = (seconds - h * 60 * 60) / 60;
        int sec = (seconds - h * 60 * 60 - min * 60);
        String strNum = "";
        if (h < 10) {
            strNum += "0" + h + ":";
        } else {
            strNum += h + ":";
        }

        if (min < 10) {
            strNum += "0" + min + ":";
        } else {
            strNum += min + ":";
        }

        if (sec < 10) {
            strNum += "0" + sec;
        } else {
            strNum += sec;
        }

        return strNum;
    }

    /**
     * 解析号码为 123****5678
     *
     * @param number 输入
     * @return 输出
     */
    public static String parsePhoneNumber(String number) {
        if (!TextUtils.isEmpty(number) && number.length() > 6) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < number.length(); i++) {
                char a = number.charAt(i);
                // Indexes 3 to 6 are masked, so 13812345678 becomes 138****5678; a 7-character
                // input keeps only its first three characters. Null input, and input of six
                // characters or fewer, is returned unchanged.
                if (i < 3 || i > 6) {
                    builder.append(a);
                } else {
                    builder.append('*');
                }
            }
            number = builder.toString();
        }
        return number;
    }
}
