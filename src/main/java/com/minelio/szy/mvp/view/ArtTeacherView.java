/*
 * Declares callbacks for a teacher-browsing screen. Category data, the teacher list, the college
 * list and the combined category and filter config each arrive through their own callback. One
 * more callback reports bad parameters, with no message.
 */
package com.minelio.szy.mvp.view;

import com.minelio.szy.bean.ArtTeacherNewBean;
import com.minelio.szy.bean.AsynConfigResult;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.college.CollegeNewBean;
import com.mvp.base.MvpView;

public interface ArtTeacherView extends MvpView{

    /**
     * 获取美术老师分类数据成功
     */
    void getSortsSuccess(ConfigResult result);

    /**
     * 获取老师成功
     */
    void getTeachersSuccess(ArtTeacherNewBean result);

    /**
     * 获取学院成功
     */
    void getSchoolsSuccess(CollegeNewBean result);

    /**
     * 设置分类和筛选成功
     */
    void getConfigDataSuccess(AsynConfigResult result);


    void onParamsError();

}
