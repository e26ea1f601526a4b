/*
 * Reply whose data object holds two integer counts, recommend_question_count and ask_me_count.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

public class TeacherCountResult extends BaseResult {
    public CountBean data;

    public static class CountBean extends BaseResult {
        public int recommend_question_count;
        public int ask_me_count;
    }
}
