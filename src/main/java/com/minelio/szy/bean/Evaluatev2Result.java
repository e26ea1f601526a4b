package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * reward has no initializer, so it stays null unless the response supplies one.
 */
public class Evaluatev2Result extends BaseResult {
    /**
     * "text": "<string>",
     "reward" : {
     "topicid" : "<string>",
     "artcoin": <int>,
     },
     "average": <int>
     */
    public AnswerReward reward;
    public String text;
    public int average;// 平均分
}
