/*
 * Turns the six Expressions pages into lists of ChatEmoji cells, each padded to 20 so every picker
 * page has the same size. The single instance comes from getInstace, and getFileText must run
 * before emojiLists is read.
 */
package com.minelio.szy.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 内置表情（Expressions）分页，作为 CustomFaceConversionUtil 的第一个分类
 */
public class FaceConversionUtil {

    private static FaceConversionUtil mFaceConversionUtil;

    /**
     * One list per Expressions page, padded with empty ChatEmoji to pageSize cells.
     */
    public List<List<ChatEmoji>> emojiLists = new ArrayList<>();

    private final int pageSize = 20;

    private FaceConversionUtil() {
    }

    public static FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new FaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    /**
     * Builds the pages once; later calls do nothing.
     */
    public void getFileText(Context context) {
        if (!emojiLists.isEmpty()) {
            return;
        }
        // Reading expressionImgs initializes Expressions, which also fills expressionImageMap
        // before the lookups below.
        int[][] pages = {Expressions.expressionImgs, Expressions.expressionImgs1, Expressions.expressionImgs2,
                Expressions.expressionImgs3, Expressions.expressionImgs4, Expressions.expressionImgs5};
        // One counter runs across all pages, so a cell's index and name match its place in
        // Expressions: the first cell of the second page is 20, emoticon_020.
        int index = 0;
        for (int[] page : pages) {
            List<ChatEmoji> list = new ArrayList<>();
            for (int resId : page) {
                String name = Expressions.imageName(index);
                ChatEmoji emoji = new ChatEmoji();
                emoji.setId(resId);
                emoji.setIndex(index++);
                emoji.setFaceName(name);
                emoji.setCharacter(Expressions.expressionImageMap.get(name));
                emoji.setFaceCate(CustomFaceConversionUtil.CATE_EMOJI);
                list.add(emoji);
            }
            // The last page has 8 emoji, so 12 blank cells with id 0 are added.
            while (list.size() < pageSize) {
                list.add(new ChatEmoji());
            }
            emojiLists.add(list);
        }
    }
}
