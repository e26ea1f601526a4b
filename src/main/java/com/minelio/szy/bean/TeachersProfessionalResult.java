package com.minelio.szy.bean;

import java.util.List;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the teacher tag request: the professions teachers answer in.
 */
public class TeachersProfessionalResult extends BaseResult {
    public List<Profession> data;

    public static class Profession extends BaseResult {
        public int id;
        public String name;
    }
}
