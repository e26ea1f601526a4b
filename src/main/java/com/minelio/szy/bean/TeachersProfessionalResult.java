package com.minelio.szy.bean;

import com.minelio.szy.bean.base.BaseResult;

/**
 * Reply to the teacher tag request; callers only check the status.
 */
public class TeachersProfessionalResult extends BaseResult {
}
