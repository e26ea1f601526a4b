/*
 * Builds every emoji table once, during class initialization, from the single NAMES list: entry i
 * becomes image emoticon_i and text [NAMES[i]]. Each names(page) call fills both lookup maps for
 * its slice and returns the bracketed image names. Each images(page) call resolves the matching
 * drawable ids by reflection. The per-page arrays line up index for index, so position i of
 * expressionImgNames2 and of expressionImgs2 is the same emoji.
 */
package com.minelio.szy.emoji;

import com.minelio.szy.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 内置表情：drawable emoticon_000 到 emoticon_107，每页 20 个，共 6 页。
 * 输入框中插入的是图片名（如 emoticon_000），发送与显示用文字名（如 [微笑]）。
 */
public class Expressions {
    private static final int PAGE_SIZE = 20;

    /**
     * Order defines the index: NAMES[0] becomes emoticon_000 and NAMES[107] emoticon_107, so
     * inserting or moving an entry renumbers every later emoji.
     */
    private static final String[] NAMES = ("微笑,撇嘴,色,发呆,得意,流泪,害羞,闭嘴,睡,大哭,尴尬,发怒,调皮,呲牙,惊讶,"
            + "难过,酷,冷汗,抓狂,吐,偷笑,可爱,白眼,傲慢,饥饿,困,惊恐,流汗,憨笑,大兵,奋斗,咒骂,疑问,嘘,晕,折磨,"
            + "衰,骷髅,敲打,再见,擦汗,抠鼻,鼓掌,糗大了,坏笑,左哼哼,右哼哼,哈欠,鄙视,委屈,快哭了,阴险,亲亲,吓,"
            + "可怜,菜刀,西瓜,啤酒,篮球,乒乓,咖啡,饭,猪头,玫瑰,凋谢,示爱,爱心,心碎,蛋糕,闪电,炸弹,刀,足球,瓢虫,"
            + "便便,月亮,太阳,礼物,拥抱,强,弱,握手,胜利,抱拳,勾引,拳头,差劲,爱你,NO,OK,爱情,飞吻,跳跳,发抖,怄火,"
            + "转圈,磕头,回头,跳绳,挥手,激动,街舞,献吻,左太极,右太极,双喜,鞭炮,灯笼").split(",");

    /**
     * 文字名 → 图片名，如 "[微笑]" → "emoticon_000"
     */
    public static final Map<String, String> expressionMap = new HashMap<>();
    /**
     * 图片名 → 文字名，如 "emoticon_000" → "[微笑]"
     */
    public static final Map<String, String> expressionImageMap = new HashMap<>();

    /**
     * These calls fill the two maps, which works only because the maps are declared above them:
     * static fields are initialized in textual order.
     */
    public static final String[] expressionImgNames = names(0);
    public static final String[] expressionImgNames1 = names(1);
    public static final String[] expressionImgNames2 = names(2);
    public static final String[] expressionImgNames3 = names(3);
    public static final String[] expressionImgNames4 = names(4);
    public static final String[] expressionImgNames5 = names(5);

    public static final int[] expressionImgs = images(0);
    public static final int[] expressionImgs1 = images(1);
    public static final int[] expressionImgs2 = images(2);
    public static final int[] expressionImgs3 = images(3);
    public static final int[] expressionImgs4 = images(4);
    public static final int[] expressionImgs5 = images(5);

    /**
     * Zero-pads to three digits: 7 gives emoticon_007 and 100 gives emoticon_100.
     */
    static String imageName(int index) {
        return String.format("emoticon_%03d", index);
    }

    /**
     * The last page is short: page 5 gives min(20, 108 - 100) = 8 entries.
     */
    private static int pageLength(int page) {
        return Math.min(PAGE_SIZE, NAMES.length - page * PAGE_SIZE);
    }

    /**
     * Names of one page wrapped as "[emoticon_000]"; BiaoqingLayout strips the brackets and inserts
     * the image name. Also fills both maps.
     */
    private static String[] names(int page) {
        String[] names = new String[pageLength(page)];
        for (int i = 0; i < names.length; i++) {
            // The index continues across pages: page 2 with i = 3 is index 43.
            int index = page * PAGE_SIZE + i;
            String image = imageName(index);
            String text = "[" + NAMES[index] + "]";
            expressionMap.put(text, image);
            expressionImageMap.put(image, text);
            names[i] = "[" + image + "]";
        }
        return names;
    }

    /**
     * Drawable ids of one page, looked up by name like ExpressionUtil does; a missing drawable gives 0.
     */
    private static int[] images(int page) {
        int[] images = new int[pageLength(page)];
        for (int i = 0; i < images.length; i++) {
            try {
                // getInt(null) reads the static R.drawable field whose name matches, such as
                // emoticon_043.
                images[i] = R.drawable.class.getField(imageName(page * PAGE_SIZE + i)).getInt(null);
            } catch (Exception e) {
                images[i] = 0;
            }
        }
        return images;
    }
}
