/*
 * Drives the course tab of MainActivity under Robolectric and checks its module list, its category
 * tabs and the course list screen they open. Each test first calls courseTab, which switches to
 * the tab, waits for the module list and the ads header's own list to fill, and scrolls to a known
 * heading. The tests then look up the fragment's views again, tap views by their shown text and
 * pick up the started screen with next. swipeTo drives a horizontal tab strip the way scrollTo
 * drives the vertical list.
 */
package com.minelio.szy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.CourseListActivity;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.widget.course.CourseModuleViewStyle3;
import com.minelio.szy.widget.course.CourseModuleViewStyle4;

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
        // At least three items, counting the header, and a non-empty header list are both needed
        // before scrolling; scrolling only after both have loaded keeps a late header from undoing
        // the scroll.
        await(() -> count(rv) >= 3 && count(ads) > 0);
        scrollTo(rv, "精品课程");
        return main;
    }

    /** The course tab shows its modules; a course in them opens its detail. */
    @Test
    public void courseTabShowsModulesAndOpensACourse() {
        MainActivity main = courseTab();
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        assertEquals(5, count(rv)); // ads header + four modules
        scrollTo(rv, "头像精讲");
        tapText(tab, "头像精讲");
        CourseDetailActivity detail = next(main, CourseDetailActivity.class);
        await(() -> findText(detail.getWindow().getDecorView(), "进阶") != null);
    }

    /** Swipes a tab strip sideways, as a finger would, until it shows the tab. */
    private static void swipeTo(RecyclerView strip, String tab) {
        // Each check that misses moves the strip 100 px right and answers false, so await's
        // repeated checks sweep the strip until the tab text is attached.
        await(() -> {
            if (findText(strip, tab) != null) return true;
            strip.scrollBy(100, 0);
            return false;
        });
    }

    /** Style 3 and 4 modules have a tab per category over its courses; style 4's button opens the shown category. */
    @Test
    public void tabbedModulesShowACategoryEach() {
        MainActivity main = courseTab();
        RecyclerView rv = main.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView().findViewById(R.id.recycler_view);
        scrollTo(rv, "查看全部课程");
        View style3 = null, style4 = null;
        // Only attached children are scanned, so both module views must be on screen after the
        // scroll above; a repeated type keeps the last match.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i) instanceof CourseModuleViewStyle3) style3 = rv.getChildAt(i);
            if (rv.getChildAt(i) instanceof CourseModuleViewStyle4) style4 = rv.getChildAt(i);
        }
        View tabs3 = style3;
        assertNotNull(findText(tabs3, "素描入门"));
        assertNull(findText(tabs3, "色彩风景"));
        // Child 1 of a module is taken to be its tab strip; the cast throws a ClassCastException
        // if that layout changes.
        swipeTo((RecyclerView) ((ViewGroup) tabs3).getChildAt(1), "色彩");
        tapText(tabs3, "色彩");
        // The new category's course must appear and the first category's must vanish, showing the
        // courses were replaced rather than added to.
        await(() -> findText(tabs3, "色彩风景") != null && findText(tabs3, "素描入门") == null);
        swipeTo((RecyclerView) ((ViewGroup) style4).getChildAt(1), "色彩");
        tapText(style4, "色彩");
        tapText(style4, "查看全部课程");
        CourseListActivity list = next(main, CourseListActivity.class);
        ViewPager pager = list.findViewById(R.id.pager);
        // The list screen must open on page index 1 and show the course there, not merely open.
        await(() -> pager.getCurrentItem() == 1 && findText(list.getWindow().getDecorView(), "色彩风景") != null);
    }

    /** A module's "more" opens the keyword search with a page per category; a sub-category filters it. */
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
