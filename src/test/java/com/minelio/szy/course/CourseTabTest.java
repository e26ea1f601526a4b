package com.minelio.szy.course;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.CourseListActivity;
import com.minelio.szy.activity.MainActivity;

import org.junit.Test;

public class CourseTabTest extends CourseTestBase {

    private static MainActivity courseTab() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.main_tab_tv_2).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        // The ads header may land after the modules and scrolls the list back to the top.
        RecyclerView ads = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayout().findViewById(R.id.recycler_view);
        await(() -> count(rv) >= 3 && count(ads) > 0);
        scrollTo(rv, "精品课程");
        return main;
    }

    /** J24: the course tab shows its modules; a course in them opens its detail. */
    @Test
    public void courseTabShowsModulesAndOpensACourse() {
        MainActivity main = courseTab();
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        assertEquals(3, count(rv)); // ads header + two modules
        scrollTo(rv, "头像精讲");
        tapText(tab, "头像精讲");
        CourseDetailActivity detail = next(main, CourseDetailActivity.class);
        await(() -> findText(detail.getWindow().getDecorView(), "进阶") != null);
    }

    /** J25: a module's "more" opens the keyword search with a page per category; a sub-category filters it. */
    @Test
    public void moreOpensKeywordSearchFilteredByCategory() {
        MainActivity main = courseTab();
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        tapText(tab, "更多");
        CourseListActivity list = next(main, CourseListActivity.class);
        View root = list.getWindow().getDecorView();
        await(() -> findText(root, "头像精讲") != null);
        ViewPager pager = list.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        tapText(root, "静物");
        await(() -> findText(root, "头像精讲") == null);
        tapText(root, "头像");
        await(() -> findText(root, "头像精讲") != null);
    }
}
