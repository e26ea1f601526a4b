/*
 * Holds a result whose data is a list of CollegeInfo records, each a flat set of public fields
 * that includes both an int id and a String _id.
 */
package com.minelio.szy.bean.college;

import com.minelio.szy.bean.base.BaseResult;

import java.util.List;

public class CollegeNewBean extends BaseResult {
    public List<CollegeInfo> data;

    public class CollegeInfo extends BaseResult {
        public String created_at;
        public int id;
        public int level;
        public String name;
        public int pid;
        public String title;
        public int type;
        public String updated_at;
        public String userid;
        public String _id;
    }
}
