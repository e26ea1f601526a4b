/*
 * Extends AdsView with three callbacks that take a course-module list or a MainModuleResult.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.bean.circle.MainModuleResult;

public interface MainModuleView extends AdsView {

    void getCourseModuleSuccess(MainModuleResult.CourseModuleListResult bean);

    void getModuleListSuccess(MainModuleResult bean);

    void getRecommendArticleSuccess(MainModuleResult bean);
}
