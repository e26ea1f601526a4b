package com.minelio.szy.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.activity.CourseListActivity;
import com.minelio.szy.activity.CourseOrderListActivity;
import com.minelio.szy.activity.CourseOrderSoldListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The course lists and order records reached from the Me tab. */
public class MyCoursesTest extends CourseTestBase {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** "my courses" lists the courses the user owns, "want to learn" the ones marked. */
    @Test
    public void myCoursesAndWantToLearn() {
        newUser();
        order("50004", "3");
        wantToLearn("50003");
        View me = meTab();
        me.findViewById(R.id.my_course_tv).performClick();
        CourseListActivity mine = next((Activity) me.getContext(), CourseListActivity.class);
        await(() -> findText(root(mine), "速写基础") != null);
        assertNotNull(findText(root(mine), "我的课程"));
        assertNull(findText(root(mine), "色彩风景"));
        me.findViewById(R.id.my_study_tv).performClick();
        CourseListActivity want = next((Activity) me.getContext(), CourseListActivity.class);
        await(() -> findText(root(want), "色彩风景") != null);
        assertNotNull(findText(root(want), "我想学"));
    }

    /** A teacher's own profile lists the teacher's courses; its header opens the courses sold, with totals. */
    @Test
    public void teacherCoursesAndCoursesSold() {
        newUser();
        order("50004", "3");
        login("13800000002", "123456");
        View me = meTab();
        await(() -> findText(me, "课程订单记录") != null && findText(me, "头像精讲") != null);
        tapText(me, "课程订单记录");
        CourseOrderSoldListActivity sold = next((Activity) me.getContext(), CourseOrderSoldListActivity.class);
        await(() -> findText(root(sold), "课程名称：速写基础") != null);
        int count = Integer.parseInt(((TextView) sold.findViewById(R.id.order_count_tv)).getText().toString());
        assertTrue(count >= 1);
    }

    /** "my orders" lists the user's orders, paid or not, with the course's number of sections. */
    @Test
    public void myOrders() {
        newUser();
        order("50004", "3");
        order("50002", "2");
        View me = meTab();
        me.findViewById(R.id.my_order_tv).performClick();
        CourseOrderListActivity orders = next((Activity) me.getContext(), CourseOrderListActivity.class);
        await(() -> findText(root(orders), "头像精讲") != null);
        assertNotNull(findText(root(orders), "共计2节"));
        assertNotNull(findText(root(orders), "速写基础"));
        assertNotNull(findText(root(orders), "待付款"));
        assertNotNull(findText(root(orders), "交易成功"));
    }

    /** The order list of a user whose login the server no longer knows shows the server's answer. */
    @Test
    public void ordersWithAnExpiredLogin() {
        newUser();
        View me = meTab();
        com.minelio.szy.base.GlobalConstants.Authorization = "expired";
        me.findViewById(R.id.my_order_tv).performClick();
        next((Activity) me.getContext(), CourseOrderListActivity.class);
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
