/*
 * Keeps one shared set of emoji pages for a picker. The built-in Emoji pages come first, then each
 * text file under the assets face folder becomes a category whose lines are turned into emojis and
 * cut into pages of eight. mFaceLists holds every page in one flat list, and each FaceCate records
 * where its pages start and how many there are, so a page position can be mapped back to its
 * category. getFileText must run before the lookups, since the lists start empty.
 */
package com.minelio.szy.emoji;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.minelio.szy.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 表情工具类
 */
public class CustomFaceConversionUtil {

    private static CustomFaceConversionUtil mFaceConversionUtil;

    public static final String CATE_EMOJI = "Emoji";

    private CustomFaceConversionUtil() {
    }

    /**
     * Creates the instance lazily on the first call; every caller then shares the same lists,
     * which is why loading happens only once.
     */
    public static CustomFaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new CustomFaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    /**
     * Each page holds exactly this many entries; short pages are padded with blank emojis.
     */
    private final int pageSize = 8;

    public List<ChatEmoji> mFaces = new ArrayList<>();
    /**
     * Pages of all categories in one flat list; each category's pages are contiguous from its
     * mStartIndex.
     */
    public List<List<ChatEmoji>> mFaceLists = new ArrayList<>();
    public List<FaceCate> mFaceCates = new ArrayList<>();

    /**
     * Loads once: if any category is already registered, the call does nothing. The built-in Emoji
     * category must be added before the asset files so that it starts at page 0 and the custom
     * categories follow it.
     */
    public void getFileText(Context mContext) {
        if (CustomFaceConversionUtil.getInstace().mFaceCates.size() > 0) {
            return;
        }
        addEmojis();
        parseData(mContext);
    }


    /**
     * Returns the category whose page range holds the position, or null past the last page. For
     * example, Emoji with 3 pages covers 0 to 2, and a next category starting at 3 with 2 pages
     * covers 3 to 4, so position 4 gives the second one.
     */
    public FaceCate getFaceCate(int position) {
        for (int i = 0; i < mFaceCates.size(); i++) {
            FaceCate cate = mFaceCates.get(i);
            int mStartIndex = cate.mStartIndex;
            int endIndex = cate.mStartIndex + cate.mCount - 1;
            if (position >= mStartIndex && position <= endIndex) {
                return cate;
            }
        }
        return null;
    }

    /**
     * Linear search over all loaded emojis for the first whose index and category name both match;
     * null when none does.
     */
    public ChatEmoji getFace(String faceCate, int index) {
        for (int i = 0; i < mFaces.size(); i++) {
            ChatEmoji chatEmoji = mFaces.get(i);
            if (chatEmoji.getIndex() == index && faceCate.equals(chatEmoji.getFaceCate())) {
                return chatEmoji;
            }
        }
        return null;
    }

    private void parseData(Context mContext) {
        // Files are read in the order the asset listing returns them, which sets the order of the
        // custom categories and their pages.
        String[] array = getFaceFiles(mContext);
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length; i++) {
            List<String> data = getEmojiFile(mContext, array[i]);
            ParseData(data, mContext, array[i]);
        }
    }

    /**
     * 获取表情目录下的文件
     *
     * @param mContext
     * @return
     */
    public String[] getFaceFiles(Context mContext) {
        try {
            Resources res = mContext.getResources();
            AssetManager am = res.getAssets();
            String[] files = am.list("face");
            return files;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns every line of the asset file decoded as UTF-8, or null if it cannot be opened or
     * read.
     */
    public static List<String> getEmojiFile(Context mContext, String fileName) {
        try {
            List<String> list = new ArrayList<String>();
            InputStream in = mContext.getResources().getAssets().open("face/" + fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = br.readLine()) != null) {
                list.add(line);
            }
            br.close();
            in.close();
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析表情文件，每行以逗号分隔
     *
     * @param data 字符串数据
     */
    private void ParseData(List<String> data, Context mContext, String fileName) {
        if (data == null) {
            return;
        }
        List<ChatEmoji> emojiList = new ArrayList<ChatEmoji>();
        // The category is registered before any line is read, so it stays in mFaceCates even if
        // parsing this file fails later.
        FaceCate faceCate = new FaceCate();
        mFaceCates.add(faceCate);

        ChatEmoji emoji = null;

        try {
            for (int i = 0; i < data.size(); i++) {
                String str = data.get(i);
                String[] text = str.split(",");

                // Drops the extension after the last dot to get the drawable name; a first field
                // with no dot makes substring throw, which ends this file at the catch below.
                String temp = text[0].substring(0, text[0].lastIndexOf("."));

                int resID = mContext.getResources().getIdentifier(temp, "drawable",
                        mContext.getPackageName());
                // The first line is a header giving the tab icon and the category name; later
                // lines give image, name and index.
                if (i == 0) {
                    faceCate.mResID = resID;
                    faceCate.mCate = text[1];
                } else {
                    // getIdentifier returns 0 when no drawable has that name, so such lines are
                    // skipped.
                    if (resID != 0) {
                        emoji = new ChatEmoji();
                        emoji.setId(resID);
                        emoji.setCharacter(text[1]);
                        emoji.setIndex(Integer.parseInt(text[2]));
                        emoji.setFaceName(text[1]);
                        emoji.setFaceCate(faceCate.mCate);
                        emojiList.add(emoji);
                        mFaces.add(emoji);
                    }
                }
            }

            // Rounds up: 17 emojis give 17 / 8 + 1 = 3 pages, while 16 give exactly 2.
            int pageCount = 0;
            if (emojiList.size() % pageSize > 0) {
                pageCount = emojiList.size() / pageSize + 1;
            } else {
                pageCount = emojiList.size() / pageSize;
            }

            // Pages are appended after all earlier categories, so the start is the current page
            // total.
            faceCate.mStartIndex = mFaceLists.size();
            faceCate.mCount = pageCount;
            for (int i = 0; i < pageCount; i++) {
                mFaceLists.add(getData(i, emojiList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the slice from page times eight, up to eight entries, then pads to eight with blank
     * emojis; for page 2 of 17 emojis the slice is 16 to 17, giving one emoji plus seven blanks.
     */
    private List<ChatEmoji> getData(int page, List<ChatEmoji> emojiList) {
        int startIndex = page * pageSize;
        int endIndex = startIndex + pageSize;
        if (endIndex > emojiList.size()) {
            endIndex = emojiList.size();
        }
        List<ChatEmoji> list = new ArrayList<ChatEmoji>();
        list.addAll(emojiList.subList(startIndex, endIndex));

        if (list.size() < pageSize) {
            for (int i = list.size(); i < pageSize; i++) {
                ChatEmoji object = new ChatEmoji();
                list.add(object);
            }
        }
        return list;
    }

    /**
     * Runs before any asset file is read, so the Emoji pages sit at position 0 and the category
     * count equals the number of copied pages.
     */
    private void addEmojis() {
        mFaceLists.addAll(FaceConversionUtil.getInstace().emojiLists);
        FaceCate faceCate = new FaceCate();
        mFaceCates.add(faceCate);
        faceCate.mCate = CATE_EMOJI;
        faceCate.mStartIndex = 0;
        faceCate.mCount = FaceConversionUtil.getInstace().emojiLists.size();
        faceCate.mResID = R.drawable.icon_emoji;
    }
}
