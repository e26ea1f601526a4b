package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * One gallery picture. Serializable (through BaseResult) because lists of it go through Intents.
 */
public class PicResult extends BaseResult {
    public String id;
    public String cid;
    public String small;
    public String big;
    public int support;
    public boolean hadsupport;
}
