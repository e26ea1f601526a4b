/*
 * Tree node for image groups: child holds nested nodes of the same type, alongside selection state
 * and a count that defaults to 5.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

public class ImageInfoResult extends BaseResult {

    public int total;
    public String id;
    public String title;
    public String isbook;
    public String icon;
    public boolean selected;
    public boolean checked;// 用户自定义的东西
    public String selectedChild;// 用户自定义的东西
    public int count = 5;// 用户自定义的东西
    public int line;// 用户自定义的东西
    public int datatype;

    public ArrayList<ImageInfoResult> child;
}
