package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

import java.util.ArrayList;

public class GetCollegeResult extends BaseResult {
    public ArrayList<AreaSchool> list;

    /**
     * Non-static inner class that carries both _id and id as separate fields.
     */
    public class AreaSchool extends BaseResult {
        public String title;
        public String _id;
        public String id;
        public String name;
    }

}
