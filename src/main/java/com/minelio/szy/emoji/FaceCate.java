/*
 * Plain holder for one emoji category; all fields are public and there is no logic.
 */
package com.minelio.szy.emoji;

/**
 * 表情分类：名称、图标，以及在全部表情页中的起始页和页数
 */
public class FaceCate {
    public String mCate;
    public int mResID;
    public int mStartIndex;
    public int mCount;
}
