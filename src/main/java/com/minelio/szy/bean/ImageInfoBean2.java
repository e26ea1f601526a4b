/*
 * Image url with height and width kept as strings.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class ImageInfoBean2 extends BaseResult {
    public String image_url;
    public String image_height;
    public String image_width;
}
