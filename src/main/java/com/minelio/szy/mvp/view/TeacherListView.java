/*
 * Extends the collect callbacks with teacher detail, a teacher's course list, two kinds of teacher
 * list and a parameter error.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.course.CourseBean;
import com.minelio.szy.bean.user.TeacherBean;
import com.minelio.szy.mvp.view.common.CollectView;

public interface TeacherListView extends CollectView {

    /**
     * 获取作者详情成功
     */
    void getTeacherDetailSuccess(TeacherBean.TeacherResult teacherResult);

    /**
     * 获取作者下的课程列表成功
     */
    void getCoursewareSuccess(CourseBean.CourseListResult2 courseListResult);

    /**
     * Receives a TeacherBean list. getTeachersSuccess instead receives the ArtTeacherNewBean type
     * that ArtTeacherView uses.
     */
    void getTeacherListSuccess(TeacherBean.TeacherListResult teacherListResult);

    /**
     * 获取老师列表成功
     * @param result
     */
    void getTeachersSuccess(ArtTeacherNewBean result);

    void onParamsError();

}
