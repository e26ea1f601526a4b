/*
 * Holds one article entry from a list response and turns its numeric type field into one of four
 * layout constants for a multi-layout list adapter.
 */
package com.minelio.szy.bean.article;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

public class ArticleBean extends BaseResult {
    public static final int TYPE_LAYOUT_1 = 1;
    public static final int TYPE_LAYOUT_2 = 2;
    public static final int TYPE_LAYOUT_3 = 3;
    public static final int TYPE_LAYOUT_4 = 4;

    public String id, date, smalltext, title, titlepic, newstime, titleurl;
    public int type, commentnum, viewcount, mediatype;
    public ArrayList<TitlePics> titlepiclist;

    public static class TitlePics extends BaseResult {
        public String src;
    }

    @Override
    public int getItemType() {
        int itemtype = 0;
        // Types 0 and 1 both map to layout 1. Any other value, such as 5 or -1, falls to default
        // and returns 0, the same as BaseResult's default item type.
        switch (type) {
            case 0:
            case 1:
                itemtype = TYPE_LAYOUT_1;
                break;
            case 2:
                itemtype = TYPE_LAYOUT_2;
                break;
            case 3:
                itemtype = TYPE_LAYOUT_3;
                break;
            case 4:
                itemtype = TYPE_LAYOUT_4;
                break;
            default:
                break;
        }
        return itemtype;
    }

}
