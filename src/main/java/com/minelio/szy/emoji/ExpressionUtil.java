/*
 * Turns emoticon codes inside text into inline 24 dp image spans, or rewrites them to names.
 * dealExpression finds matches of a pattern, looks up a drawable name in the Expressions maps,
 * reads the resource id by reflection and sets an ImageSpan, then recurses from the end of that
 * match for the next one. getExpressionString wraps this and logs any failure;
 * getExpressionStringToEmojiName does plain text replacement instead.
 */
package com.minelio.szy.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.baselibs.utils.Logger;
import com.minelio.szy.R;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 *
 */
public class ExpressionUtil {

    /**
     * Counts image-mode replacements across all calls; nothing here resets it.
     */
    public static int emojiNum = 0;

    /**
     * Matches a bracketed run of CJK ideographs or capital letters, such as [微笑].
     */
    public static final String zhengzeEmoji = "\\[[\u4e00-\u9fa5A-Z]+\\]";
    /**
     * Matches emoticon_000 through emoticon_099 and emoticon_100 through emoticon_107.
     */
    public static final String zhengzeImage = "emoticon_0[0-9]{2}|emoticon_10[0-7]";

    /**
     * 将匹配到的表情替换为图片
     *
     * @param context
     * @param spannableString
     * @param patten
     * @param start
     * @param isImage         是否是图片匹配
     * @throws Exception
     */
    public static void dealExpression(Context context, SpannableString spannableString,
                                      Pattern patten, int start, boolean isImage) throws Exception {
        // Each call makes a fresh matcher from the string's start and skips matches before start;
        // after one span is set the call recurses from that span's end and breaks, so each
        // replaced code adds one nesting level.
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            String patt;
            if (isImage) {// 为图片用image方式
                // In image mode the matched text itself is the drawable name; in text mode the map
                // turns the code into one.
                if (!Expressions.expressionImageMap.containsKey(key) || key == null || "".equals(key)) {
                    continue;
                }
                patt = key;
            } else {// 为字符用text方式
                if (!Expressions.expressionMap.containsKey(key)) {
                    continue;
                }
                patt = Expressions.expressionMap.get(key);
                if (patt == null || "".equals(patt)) {
                    continue;
                }
            }
            if (matcher.start() < start) {
                continue;
            }
            if (isImage) {
                emojiNum++;
            }
            // An unknown field name throws NoSuchFieldException, which ends all processing; spans
            // set so far remain.
            Field field = R.drawable.class.getDeclaredField(patt);
            int resId = Integer.parseInt(field.get(null).toString());
            if (resId != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                // Density and bounds fix the drawn size at 24 dp square whatever the bitmap's own
                // size.
                bitmap.setDensity(320);
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0, DeviceUtil.dp2px(24), DeviceUtil.dp2px(24));
                ImageSpan imageSpan = new ImageSpan(drawable);
                int end = matcher.start() + key.length();
                spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (end < spannableString.length()) {
                    dealExpression(context, spannableString, patten, end, isImage);
                }
                break;
            }
        }
    }

    /**
     * 正则获取表情字符串
     *
     * @param context
     * @param str
     * @param zhengze
     * @param isImage 是否是图片
     * @return
     */
    public static SpannableString getExpressionString(Context context, String str, String zhengze, boolean isImage) {
        SpannableString spannableString = new SpannableString(str);
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannableString, sinaPatten, 0, isImage);
        } catch (Exception e) {
            Logger.log(e.getMessage(), Log.ERROR, "dealExpression");
        }
        return spannableString;
    }

    /**
     * @param context
     * @param str
     * @param zhengze
     * @return
     */
    public static String getExpressionStringToEmojiName(Context context, String str, String zhengze) {
        // CASE_INSENSITIVE lets codes match in any letter case, though the map lookup still uses
        // the text as written.
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            Matcher matcher = sinaPatten.matcher(str);
            // The matcher keeps scanning the original string, since reassigning str does not
            // affect it, and replace swaps every occurrence of the key at once.
            while (matcher.find()) {
                String key = matcher.group();
                if (Expressions.expressionImageMap.containsKey(key)) {
                    String value = Expressions.expressionImageMap.get(key);
                    if (value != null && !"".equals(value)) {
                        str = str.replace(key, value);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(e.getMessage(), Log.ERROR, "dealExpression");
        }
        return str;
    }
}
