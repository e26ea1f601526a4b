/*
 * Three-level response for a teacher listing. data holds a count and a list of teacher entries,
 * and each entry carries profile fields, counters, a weight and a list of id-name type pairs.
 */
package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class ArtTeacherNewBean extends BaseResult {

    public ArtTeacherNewSubBean data;

    public class ArtTeacherNewSubBean extends BaseResult {
        /**
         * count is a field of its own and is not derived from the size of list here.
         */
        public int count;
        public List<ArtTeacherNewListBean> list;
    }

    public class ArtTeacherNewListBean extends BaseResult {


        public String avatar;
        public String nickname;
        public int userid;
        public int is_banned;
        public int is_ident;
        public int fans_num;
        public int number;
        public List<ArtTeacherNewTypeBean> type;
        public String province;
        public String mobile;
        public String updated_at;
        public String school;
        public int weight;
    }

    public class ArtTeacherNewTypeBean extends BaseResult {
        public int id;
        public String name;
    }
}
