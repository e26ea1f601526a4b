/*
 * Carries everything a share needs, including link, icon, title, text, poster details, type and
 * id, plus flags that control the delete button and poster sharing.
 */
package com.minelio.szy.utils.share;

import com.minelio.szy.bean.base.BaseResult;
import com.minelio.szy.bean.communication.CollectRequestBean;

public class ShareInfo extends BaseResult {
    public String mShareUrl;// 分享的链接
    public String mShareIcon;// 分享icon的链接
    public String mShareTitle;
    public String mShareContent;
    /**
     * Marked transient, so default serialization such as Gson's skips it and it reads back as
     * false.
     */
    public transient boolean isOnwer = false; //是否本人删除标记
    public boolean showDeletePost = false; //是否需要显示删除按钮
    public String posterTitle;//海报标题
    public String teacherName; //老师名字
    public String posterPath;//海报路径
    public String sharetype;
    public String id;
    public CollectRequestBean collectRequestBean;//我的收藏用到
    public boolean isHomeVideoBean;
    public boolean sharePoster; //是否分享海报
    public int positionInList;//列表中的位置

    public ShareInfo() {
    }

    /**
     * Parameters come in the order icon, title, content, url, which is not the field order, so
     * callers must match it.
     */
    public ShareInfo(String mShareIcon, String mShareTitle, String mShareContent, String mShareUrl) {
        this.mShareIcon = mShareIcon;
        this.mShareTitle = mShareTitle;
        this.mShareContent = mShareContent;
        this.mShareUrl = mShareUrl;
    }

}
