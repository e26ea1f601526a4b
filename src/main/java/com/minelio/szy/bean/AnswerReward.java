/*
 * Reward data that pairs a topic id with an integer artcoin amount.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class AnswerReward extends BaseResult {
    public String topicid;
    public int artcoin;
}
