/*
 * Drives the studio, teacher-search, teacher-directory and recommended-teacher screens through
 * Robolectric, using the WebTestBase helpers to open screens, wait for conditions and read list
 * rows. Private helpers build each screen and locate its lists. popup and pick work as a pair on
 * the directory's filter bars: popup reopens a bar until its choices have loaded, and pick then
 * clicks one choice and idles the main looper so the selection applies before the next wait.
 */
package com.minelio.szy.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.activity.found.ArtTeacherActivity;
import com.minelio.szy.activity.found.SearchTeacherActivity;
import com.minelio.szy.activity.found.StudioActivity;
import com.minelio.szy.activity.user.SuperTeacherDetailActivity;
import com.minelio.szy.activity.user.SuperTeacherListActivity;
import com.minelio.szy.adapter.rv.StudioContentAdapter;
import com.minelio.szy.fragment.StudioFragment;
import com.minelio.szy.mvp.service.H5Service;
import com.minelio.szy.web.WebTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntPredicate;

/** Studios by province, teacher search, the teacher directory, recommended teachers. */
public class TeacherTest extends WebTestBase {

    /**
     * Starts the studio screen from the application context with the given province, which may be
     * null, and passes null as next's first argument because no activity started it.
     */
    private static StudioActivity studios(String province) {
        StudioActivity.start(RuntimeEnvironment.getApplication(), province);
        return next(null, StudioActivity.class);
    }

    /**
     * Both the province list and the studio list live in the StudioFragment's view, so the id is
     * looked up there and not on the activity.
     */
    private static RecyclerView list(StudioActivity a, int id) {
        return fragment(a, StudioFragment.class).getView().findViewById(id);
    }

    /**
     * Takes the count from the adapter's getStudioCount, so the checks are in studios and not in
     * list rows.
     */
    private static int studioCount(StudioActivity a) {
        return ((StudioContentAdapter) list(a, R.id.contentRecycler).getAdapter()).getStudioCount();
    }

    // Studios open on the given province; another province lists its own; a studio opens its page
    @Test
    public void studiosByProvince() {
        StudioActivity a = studios("上海");
        // Waits for both lists: one studio for the chosen province and three provinces to choose
        // from. The loop below relies on that count of three.
        await(() -> studioCount(a) == 1 && count(list(a, R.id.provinceRecycler)) == 3);
        assertEquals("上海画室", text(row(list(a, R.id.contentRecycler), 0), R.id.titleTv));
        RecyclerView provinces = list(a, R.id.provinceRecycler);
        int beijing = -1;
        // Finds the "北京" row by its label and not by a fixed position, so the test does not depend
        // on the order the provinces arrive in.
        for (int i = 0; i < 3; i++) if ("北京".equals(text(row(provinces, i), R.id.name_tv))) beijing = i;
        row(provinces, beijing).performClick();
        await(() -> studioCount(a) == 1 && "北京画室".equals(text(row(list(a, R.id.contentRecycler), 0), R.id.titleTv)));
        row(list(a, R.id.contentRecycler), 0).performClick();
        // The studio opens as a web page whose URL is the studio prefix followed by the studio's
        // id, here 10002 for the "北京" studio.
        assertEquals(H5Service.STUDIO_URL_PREFIX + "10002", started(a).getStringExtra("weburl"));
    }

    @Test
    public void studiosWithoutProvinceListThemAll() {
        StudioActivity a = studios(null);
        // With no province the screen lists every studio, three here, against one for a single
        // province.
        await(() -> studioCount(a) == 3);
    }

    private static ArtTeacherActivity directory() {
        ArtTeacherActivity.start(RuntimeEnvironment.getApplication());
        ArtTeacherActivity a = next(null, ArtTeacherActivity.class);
        // Waits until the directory holds its three unfiltered teachers, so each caller starts
        // from the full list.
        await(() -> count(a.findViewById(R.id.teachers)) == 3);
        return a;
    }

    /** Opens the bar's choices, again until they are the ones wanted (the app may still be loading them). */
    private static ListPopupWindow popup(ArtTeacherActivity a, int bar, IntPredicate count) {
        // A one-element array lets the lambda replace the popup on each attempt and lets the
        // method return the last one.
        ListPopupWindow[] popup = new ListPopupWindow[1];
        await(() -> {
            // Dismisses the previous attempt's popup before clicking the bar again, so an outdated
            // window is not left open under the new one.
            if (popup[0] != null) popup[0].dismiss();
            click(a.findViewById(bar));
            popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
            // The predicate receives the number of choices. A popup that is still loading fails
            // it, and the bar is clicked again.
            return count.test(popup[0].getListView().getAdapter().getCount());
        });
        return popup[0];
    }

    private static void pick(ArtTeacherActivity a, int bar, int position) {
        // Requires more choices than the position. For example, picking position 9 waits for at
        // least 10 choices before the item click.
        popup(a, bar, n -> n > position).performItemClick(position);
        // Idles the main looper so the work posted by the selection runs before the caller waits
        // on the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The directory's search finds teachers by name as the user types
    @Test
    public void searchTeachersByName() {
        ArtTeacherActivity dir = directory();
        // The title bar's right icon leads from the directory to the search screen.
        click(dir.findViewById(R.id.title_right_iv_0));
        SearchTeacherActivity a = next(dir, SearchTeacherActivity.class);
        EditText name = a.findViewById(R.id.searchname);
        name.setText("王");
        RecyclerView rv = a.findViewById(R.id.mListView);
        // Checks that the row has a name view before reading it, because the row shown for an
        // empty query has none, as the last assertion shows.
        await(() -> row(rv, 0).findViewById(R.id.name) != null && "王老师".equals(text(row(rv, 0), R.id.name)));
        assertEquals(1, count(rv));
        row(rv, 0).performClick();
        assertEquals(".activity.user.UserInfoActivity", target(started(a)));
        // After the query is cleared and the looper idled, the list holds a single row with no
        // name view, so no teacher is shown.
        name.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(rv));
        assertNull(row(rv, 0).findViewById(R.id.name));
    }

    // The directory narrows by province and profession, and "不限" lifts a filter
    @Test
    public void directoryFiltersByProvinceAndProfession() {
        ArtTeacherActivity a = directory();
        RecyclerView rv = a.findViewById(R.id.teachers);
        // Province position 9 narrows the three teachers to one and sets the bar's label to "上海".
        pick(a, R.id.sortType2, 9);
        await(() -> count(rv) == 1 && "李老师".equals(text(row(rv, 0), R.id.name)));
        assertEquals("上海", text(a.getWindow().getDecorView(), R.id.sort2));
        // Position 0 clears the province first, so the profession pick alone gives the two
        // teachers checked below.
        pick(a, R.id.sortType2, 0);
        pick(a, R.id.sortType1, 1);
        await(() -> count(rv) == 2);
        assertEquals("素描", text(a.getWindow().getDecorView(), R.id.sort1));
    }

    @Test
    public void provinceNarrowsSchoolsAndSortByFans() {
        ArtTeacherActivity a = directory();
        pick(a, R.id.sortType2, 1);
        await(() -> count(a.findViewById(R.id.teachers)) == 1);
        // Opens the third bar only to check its choices: with province 1 picked it must offer
        // exactly two, and the popup is dismissed without a choice.
        popup(a, R.id.sortType3, n -> n == 2).dismiss();
        pick(a, R.id.sortType2, 0);
        // With the province cleared, option 1 of the fourth bar sorts by "人气", and the list keeps
        // all three teachers.
        pick(a, R.id.sortType4, 1);
        assertEquals("人气", text(a.getWindow().getDecorView(), R.id.sort4));
        await(() -> count(a.findViewById(R.id.teachers)) == 3);
    }

    // A recommended-teachers link lists the group; a teacher shows the courseware
    @Test
    public void recommendedTeachersAndCourseware() {
        // Follows a link whose _id is 2 and opens the recommended-teacher list it leads to.
        SuperTeacherListActivity list = open(followLink("msb://791?_id=2"), SuperTeacherListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        await(() -> count(rv) == 1);
        assertEquals("王老师", text(row(rv, 0), R.id.super_teacher_name_tv));
        row(rv, 0).performClick();
        SuperTeacherDetailActivity a = next(list, SuperTeacherDetailActivity.class);
        RecyclerView courses = a.findViewById(R.id.recycler_view);
        // The header's name and the courseware come in separate answers.
        await(() -> count(courses) == 4 && "王老师".equals(text(row(courses, 0), R.id.super_teacher_name_tv)));
        // Row 0 is the header with the teacher's name, so row 1 is the first courseware entry, and
        // it opens the course detail screen.
        row(courses, 1).performClick();
        assertEquals(".activity.CourseDetailActivity", target(started(a)));
    }

    @Test
    public void unknownTeacherIsReported() {
        // Starts the detail screen directly with id "10001", which the test data has no teacher
        // for, and expects the error toast.
        SuperTeacherDetailActivity.start(RuntimeEnvironment.getApplication(), "10001");
        next(null, SuperTeacherDetailActivity.class);
        await(() -> "老师不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
