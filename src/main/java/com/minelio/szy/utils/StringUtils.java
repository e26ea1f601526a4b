/*
 * Static helpers for strings, numbers and Android text styling. The plain helpers handle null,
 * empty and unparsable input by returning fallbacks instead of throwing. The span helpers build
 * SpannableStrings that put clickable regions, bold runs or inline drawables over ranges of text.
 * getSpannableString turns inline <a> markup into clickable spans. It works in two passes over the
 * same list of matches: the first rewrites the text, and the second finds each rewritten piece
 * again to attach its span.
 */
package com.minelio.szy.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.minelio.baselibs.utils.FloatUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.user.UserInfoBeanOld;
import com.minelio.szy.widget.CenterAlignImageSpan;
import com.minelio.szy.widget.LinkClickSpan;
import com.minelio.szy.widget.MyClickSpan;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static final String EMPTY = "";

    /**
     * Sizes are doubles, so size / KB and the rest divide in floating point and keep the fraction.
     */
    private static final double KB = 1024.0;
    private static final double MB = KB * KB;
    private static final double GB = KB * KB * KB;

    public static boolean isEmpty(String a) {
        // Unlike isBlank, this also treats the literal text "null" (any case) as empty, so a value
        // that was serialized from null counts as missing.
        return a == null || a.length() == 0 || a.equalsIgnoreCase("null");
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    public static String trim(String str) {
        return (str == null ? EMPTY : str.trim());
    }

    public static boolean isBlank(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Picks the largest unit that keeps the value at 1 or more, with one decimal place, e.g. 1536
     * gives 1536 / 1024 = 1.5, so "1.5KB"; below 1024 the raw count is printed, e.g. "512B".
     */
    public static String generateFileSize(long size) {
        return (size < KB ? size + "B" :
                (size < MB ? String.format("%.1f", size / KB) + "KB" :
                        (size < GB ? String.format("%.1f", size / MB) + "MB" : String.format("%.1f", size / GB) + "GB")));
    }

    /**
     * Returns the text between the first loc1 and the next loc2 after it, e.g. ("a[b]c", "[", "]")
     * gives "b"; a null or empty loc1 starts at index 0, and an empty or unfound loc2 yields ""
     * rather than the rest of the string.
     */
    public static String findString(String content, String loc1, String loc2) {
        int start, end;
        if (loc1 == null) loc1 = EMPTY;
        start = isEmpty(loc1) ? 0 : content.indexOf(loc1);
        if (start > -1) {
            // The search for loc2 starts after the end of loc1, so a loc2 that also occurs inside
            // or before loc1 is not matched there.
            end = isEmpty(loc2) ? -1 : content.indexOf(loc2, start + loc1.length());
            return end > -1 ? content.substring(start + loc1.length(),
                    end) : "";
        }
        return EMPTY;
    }

    /**
     * Same search as findString, but when loc2 is empty or not found it returns everything after
     * loc1; the caller's failed value is returned only when loc1 is not found.
     */
    public static String substring(String content, String loc1, String loc2, String failed) {
        int start, end;
        if (loc1 == null) loc1 = EMPTY;
        start = isEmpty(loc1) ? 0 : content.indexOf(loc1);
        if (start > -1) {
            end = isEmpty(loc2) ? -1 : content.indexOf(loc2, start + loc1.length());
            if (end > -1) return content.substring(start + loc1.length(),
                    end);
            else
                return content.substring(start + loc1.length());
        }
        return failed;
    }

    public static String substring(String content, String loc1, String loc2) {
        return substring(content, loc1, loc2, "");
    }

    /**
     * Null arguments, and a null array, are skipped instead of becoming the text "null".
     */
    public static String concat(String... args) {
        StringBuffer buffer = new StringBuffer();
        if (null != args) {
            for (String tmp : args) {
                if (null != tmp) {
                    buffer.append(tmp);
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Any parse failure, including null input, gives 0, so the caller cannot tell "0" from bad
     * input.
     */
    public static float parseFloat(String sValue) {
        try {
            return Float.parseFloat(sValue);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Expects each link as <a>…</a> holding <text>, <schema> and optionally <url> and <version>
     * child tags. Tags whose <url> is non-empty get LinkClickSpan plus a link icon; all others get
     * MyClickSpan built from the schema query values.
     */
    public static SpannableString getSpannableString(Context context, String content) {

        SpannableString spannableString = null;
        // Non-greedy, so adjacent links match separately; '.' does not cross line breaks, so a tag
        // spanning lines is left as raw markup.
        String p = "<a>.+?</a>";
        Pattern pattern = Pattern.compile(p);
        Matcher matcher = pattern.matcher(content);
        List<String> datas = new ArrayList<>();
        while (matcher.find()) {
            datas.add(matcher.group());
        }

        if (datas.size() > 0)
            for (int i = 0; i < datas.size(); i++) {
                // A missing <text> tag makes substring throw; the exception is logged and that
                // item keeps its raw markup in content.
                try {
                    String item = datas.get(i);
                    int indexText1 = item.indexOf("<text>");
                    int indexText2 = item.indexOf("</text>");
                    String text = item.substring(indexText1 + "<text>".length(), indexText2);

                    if (item.contains("<url>")) {
                        int indexUrl1 = item.indexOf("<url>");
                        int indexUrl2 = item.indexOf("</url>");
                        String url = item.substring(indexUrl1 + "<url>".length(), indexUrl2);
                        // Items with a URL are prefixed by a two-character placeholder that the
                        // second pass covers with the link icon; the span offsets below assume
                        // exactly these 2 characters.
                        if (!TextUtils.isEmpty(url))
                            content = content.replace(item, "占位" + text);
                    } else {
                        content = content.replace(item, text);
                    }

                } catch (Exception e) {
                    Logger.logThrowable(e, Log.WARN);
                }
            }

        // The SpannableString is built only after every replacement, because spans must index into
        // the final text.
        spannableString = new SpannableString(content);

        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {

                try {
                    String item = datas.get(i);
                    int indexText1 = item.indexOf("<text>");
                    int indexText2 = item.indexOf("</text>");
                    // An item without <schema> yields -1 here, and the substring call below then
                    // throws; it is logged and the item gets no span, though its text was already
                    // rewritten in the first pass.
                    int indexSchema1 = item.indexOf("<schema>");
                    int indexSchema2 = item.indexOf("</schema>");
                    int indexUrl1;
                    int indexUrl2;
                    String text = item.substring(indexText1 + "<text>".length(), indexText2);
                    String shemaData = item.substring(indexSchema1 + "<schema>".length(), indexSchema2);
                    String url = "";

                    if (item.contains("<url>")) {
                        indexUrl1 = item.indexOf("<url>");
                        indexUrl2 = item.indexOf("</url>");
                        url = item.substring(indexUrl1 + "<url>".length(), indexUrl2);
                    }

                    int indexVersion1;
                    int indexVersion2;
                    String minVerison = "";
                    if (item.contains("<version>")) {
                        indexVersion1 = item.indexOf("<version>");
                        indexVersion2 = item.indexOf("</version>");
                        minVerison = item.substring(indexVersion1 + "<version>".length(), indexVersion2);
                    }

                    // Splits the schema's query on '&'. For example, "x?id=5&type=1&cateid=3"
                    // gives id "5", type "1" and cateId "3"; the "?id=" check must come before the
                    // plain "id=" check, or the first part would be read as a category.
                    String[] aa = shemaData.split("&");
                    String id = "";
                    String type = "0";
                    String cateId = "0";

                    for (int j = 0; j < aa.length; j++) {
                        if (aa[j].contains("?id=")) {
                            int st = aa[j].indexOf("?id=");
                            id = aa[j].substring(st + "?id=".length());
                        } else if (aa[j].contains("type=")) {
                            int st = aa[j].indexOf("type=");
                            type = aa[j].substring(st + "type=".length());
                        } else if (aa[j].contains("id=")) {
                            int st = aa[j].indexOf("cateid=");
                            cateId = aa[j].substring(st + "cateid=".length());
                        }
                    }

                    // Offsets come from content.indexOf, so if the same visible text occurs more
                    // than once, the span lands on its first occurrence.
                    if (!TextUtils.isEmpty(url)) {
                        // The link span covers the placeholder plus the text, hence text.length()
                        // + 2.
                        spannableString.setSpan(new LinkClickSpan(context, type, url),
                                content.indexOf("占位" + text),
                                content.indexOf("占位" + text) + text.length() + 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        Drawable img = ContextCompat.getDrawable(context, R.mipmap.ic_link_l);
                        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                        // The image span covers only the two placeholder characters, so the icon
                        // is drawn in their place, just before the link text.
                        spannableString.setSpan(new CenterAlignImageSpan(img),
                                content.indexOf("占位" + text),
                                content.indexOf("占位" + text) + 2,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {

                        // A part ending in "type=" leaves type empty; empty type and cateId fall
                        // back to "2" and "0" before MyClickSpan is built.
                        if (TextUtils.isEmpty(type)) {
                            type = "2";
                        }
                        if (TextUtils.isEmpty(cateId)) {
                            cateId = "0";
                        }

                        spannableString.setSpan(new MyClickSpan(context, id, type, cateId),
                                content.indexOf(text),
                                content.indexOf(text) + text.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } catch (Exception e) {
                    Logger.logThrowable(e, Log.WARN);
                }
            }
        }

        return spannableString;
    }


    /**
     * Uses the msb_red app colour; returns null when user is null, like the two-argument form.
     */
    public static ClickableSpan getClickUserSpan(final UserInfoBeanOld user) {
        return getClickUserSpan(user, MainApplication.getInstance().getResources().getColor(R.color.msb_red));
    }

    /**
     * The span opens UserInfoActivity for the user's type and id from the clicked view's context,
     * and draws in the given colour with no underline or shadow.
     */
    public static ClickableSpan getClickUserSpan(final UserInfoBeanOld user, final int color) {
        if (user == null) return null;
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                UserInfoActivity.start(widget.getContext(), user.getType(), user.getUserid());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);      //去除超链接的下划线
                ds.clearShadowLayer();
            }
        };
    }

    /**
     * Only content is clickable; lastContent is appended as plain text, e.g. ("Tom", ": hi") spans
     * indices 0 to 3 of "Tom: hi".
     */
    public static SpannableString setClickSpan(ClickableSpan span, String content, String lastContent) {
        SpannableString mContent = new SpannableString(content + lastContent);
        mContent.setSpan(span, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mContent;
    }

    /**
     * INCLUSIVE_EXCLUSIVE means text later inserted at startPosition becomes bold, but text
     * inserted at endPosition does not.
     */
    public static SpannableString setBoldSpan(String content, int startPosition, int endPosition) {
        SpannableString spannableToRed = new SpannableString(content);
        spannableToRed.setSpan(new StyleSpan(Typeface.BOLD), startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableToRed;
    }

    /**
     * Rebuilds from getText().toString(), so any spans already on the TextView are dropped. Each
     * resource that resolves to a drawable adds a space and a two-character placeholder, and the
     * image, scaled to 1.5 times its size, replaces those last 2 characters. Null drawables are
     * skipped without adding text.
     */
    public static void addImageSpanEnd(TextView textView, List<Integer> resIds) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        for (int m = 0; m < resIds.size(); m++) {
            Drawable img = ContextCompat.getDrawable(textView.getContext(), resIds.get(m));
            if (null != img) {
                builder.append(" ");
                builder.append("占位");
                img.setBounds(0, 0, (int) (1.5f * img.getIntrinsicWidth()), (int) (1.5f * img.getIntrinsicHeight()));
                builder.setSpan(new CenterAlignImageSpan(img), builder.length() - 2, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    public static void addImageSpanStart(TextView tv, int resId) {

        // Concatenating getText() converts it to a plain String, so existing spans are lost; the
        // image then replaces the first two placeholder characters.
        SpannableString ss = new SpannableString("占位" + tv.getText());

        Drawable img3 = ContextCompat.getDrawable(tv.getContext(), resId);
        img3.setBounds(0, 0, img3.getIntrinsicWidth(), img3.getIntrinsicHeight());
        ss.setSpan(new CenterAlignImageSpan(img3), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss);
    }

    /**
     * Parses through double and truncates toward zero, so "3.9" gives 3 and "-2.5" gives -2;
     * values beyond the int range narrow to Integer.MAX_VALUE or MIN_VALUE. Empty or unparsable
     * input gives 0, and parse failures are logged.
     */
    public static int string2Int(String value) {
        int valueInt = 0;
        try {
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            valueInt = (int) Double.parseDouble(value);
        } catch (Exception e) {
            Logger.logThrowable(e, Log.WARN);
        }
        return valueInt;
    }

    /**
     * 把大于10000的转化为w减少字数
     *
     * @param value
     * @return
     */
    public static String getLikeCount(int value, boolean showZero) {
        // Only values strictly above 10000 are shortened: e.g. 15300 gives 1.53, which is passed
        // to FloatUtil.INSTANCE.round with 1 and suffixed with "w", while exactly 10000 stays
        // "10000".
        if (value > 10000) {
            float v = value / 10000f;
            return FloatUtil.INSTANCE.round(v, 1) + "w";
        } else {
            String retStr = "";
            // Negative counts are clamped to 0, and zero shows as "" unless showZero asks for "0".
            int v = Math.max(0, value);
            if (v > 0) {
                retStr = v + "";
            } else {
                if (showZero) retStr = "0";
            }
            return retStr;
        }
    }

    public static String getLikeCount(int value) {
        return getLikeCount(value, false);
    }

    /**
     * 对路径中的文件名进行编码，以支持含空格的地址
     *
     * @param path
     * @return
     */
    public static String parseFileNameBlank(String path) {
        // A path that already contains '%' is returned untouched, so it is not encoded a second
        // time.
        if (!TextUtils.isEmpty(path) && !path.contains("%")) {
            int index = path.lastIndexOf("/");
            String fileName = path.substring(index + 1);
            if (TextUtils.isEmpty(fileName)) {
                return path;
            }
            // Only the last segment is encoded, e.g. "/a/b c.jpg" becomes "/a/b%20c.jpg"; the
            // directory part is kept as is. A path ending in '/' is returned unchanged above.
            String url = path.substring(0, path.lastIndexOf("/")) + File.separator + Uri.encode(fileName, "utf-8");
            return url;
        }
        return path;
    }


    public static String replaceBlank(String str) {
        String dest;
        if (str != null && str != "") {
            // Each \r and each \n becomes one space before trimming, so "a\r\nb" becomes "a  b"
            // with two spaces; null input is returned as null.
            Pattern p = Pattern.compile("\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll(" ");
            dest = dest.trim();
        } else {
            dest = str;
        }
        return dest;
    }

    /**
     * double转String,保留指定位数的小数
     *
     * @num 传入float 或 double 类型亦可
     * @scale 传入几就是保留小数点后几位
     */
    public static String doubleFormat(double num, int scale) {
        // Locale.CHINESE keeps '.' as the decimal mark whatever the device locale, e.g. (3.14159,
        // 2) gives "3.14".
        return String.format(Locale.CHINESE, "%." + scale + "f", num);
    }

    /**
     * E.g. 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so "01:02:05"; without an hour it
     * gives "mm:ss", e.g. 125 gives "02:05". Hours are not wrapped at 24.
     */
    public static String formatTime(int seconds) {
        int hour = seconds / 3600;
        int minute = 0;
        minute = (seconds % 3600) / 60;
        int second = seconds % 60;
        if (hour != 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    /**
     * Same split as formatTime with unit characters, dropping leading zero units, e.g. 5 seconds
     * gives "05秒" and 125 gives "02分05秒".
     */
    public static String formatTimeCh(int seconds) {
        int hour = seconds / 3600;
        int minute = 0;
        minute = (seconds % 3600) / 60;
        int second = seconds % 60;
        if (hour != 0) {
            return String.format("%02d时%02d分%02d秒", hour, minute, second);
        } else if (minute != 0) {
            return String.format("%02d分%02d秒", minute, second);
        } else {
            return String.format("%02d秒", second);
        }
    }

    public static String getImageNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return url;
        int index = url.lastIndexOf("/");
        // The result keeps the leading '/', e.g. "a/b/c.png" gives "/c.png".
        String fileName = url.substring(index);
        return fileName;
    }
}
