/*
 * Push notification payload with display text, a link, integer routing fields and string
 * identifiers; it adds no behavior and inherits whatever BaseResult declares.
 */
package com.minelio.szy.push.model;

import com.minelio.szy.bean.base.BaseResult;

public class PushMessage extends BaseResult {
    public String title;
    public String info;
    public String url;
    public int pushtype;
    public int opentype;
    public String name;

    //nodetype 节点
    public int nodetype;

    //usertype 账号类型 0学生1老师2班主任
    public int usertype;
    public int pid;
    public int cateid;//消息分类
    public String questid;//问题id
    public String id;//人群id

    public String useid;//账号id
    public String contentid;//消息id
    public int _id;
}
