/*
 * Response listing teachers; each entry carries an avatar, name, nickname, teacher id and a list
 * of profession strings.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class AnswerTeachersResult extends BaseResult {

    public List<AnswerTeachers> data;

    public class AnswerTeachers extends BaseResult {
        public String avatar;
        public String name;
        public String teacher_id;
        public String nickname;
        public List<String> profession;
    }
}
