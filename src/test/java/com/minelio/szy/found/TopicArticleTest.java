/*
 * Opens the topic list and article list screens from app links or from direct intents. It then
 * checks list contents, which controls are visible, what a tap returns to the caller and which
 * screen the tap starts. The topics and articles helpers wait until a list holds the expected
 * number of items before a test reads it. Each RecyclerView is measured and laid out by hand so
 * that its rows have view holders that can be clicked.
 */
package com.minelio.szy.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.found.ArticleActivity;
import com.minelio.szy.activity.found.ThemeRelatedActivity;
import com.minelio.szy.bean.ThemeBean;
import com.minelio.szy.fragment.ArticleListFragment;
import com.minelio.szy.web.WebTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Hot topics and choosing one; article lists by category, sub-category and province. */
public class TopicArticleTest extends WebTestBase {

    private static ListView topics(Activity a) {
        ListView lv = a.findViewById(R.id.theme_related_lv);
        // Every topic test expects three topics, so the wait is built in and the ListView comes
        // back ready to read.
        await(() -> lv.getAdapter().getCount() == 3);
        return lv;
    }

    // The topics link lists the hot topics first, then the others
    @Test
    public void topicsLinkListsHotTopics() {
        ThemeRelatedActivity a = open(followLink("msb://14"), ThemeRelatedActivity.class);
        ListView lv = topics(a);
        // Items 0 and 2 are checked to fix the order: the hot topic first, the others after it.
        assertEquals("素描", ((ThemeBean) lv.getAdapter().getItem(0)).theme);
        assertEquals("设计", ((ThemeBean) lv.getAdapter().getItem(2)).theme);
        assertEquals("热门话题讨论", ((TextView) a.findViewById(R.id.title_center_tv)).getText().toString());
    }

    // A screen that asks for a topic gets the tapped one back
    @Test
    public void choosingATopicReturnsIt() {
        // isChoice makes the screen a picker. The screen is built directly, not through a link, so
        // the extra can be set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeRelatedActivity.class).putExtra("isChoice", true);
        ThemeRelatedActivity a = Robolectric.buildActivity(ThemeRelatedActivity.class, intent).setup().get();
        ListView lv = topics(a);
        // getView builds the row for position 1 so it can be clicked without laying out the
        // ListView.
        lv.getAdapter().getView(1, null, lv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The chosen ThemeBean comes back as a Serializable extra under "theme".
        assertEquals("色彩", ((ThemeBean) shadowOf(a).getResultIntent().getSerializableExtra("theme")).theme);
    }

    @Test
    public void browsingTopicsReturnsNothingAndClosingAPushRestartsTheApp() {
        // A main screen is set up and destroyed before the pushed screen opens, so the restart
        // checked at the end happens with no main screen running.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeRelatedActivity.class).putExtra("isPush", true);
        ThemeRelatedActivity a = Robolectric.buildActivity(ThemeRelatedActivity.class, intent).setup().get();
        ListView lv = topics(a);
        lv.getAdapter().getView(0, null, lv).performClick();
        // Without isChoice a tapped topic leaves the screen open.
        assertFalse(a.isFinishing());
        // Pressing the back icon of a pushed screen finishes it and starts SplashActivity.
        click(a.findViewById(R.id.title_left_iv));
        assertTrue(a.isFinishing());
        assertEquals(".activity.SplashActivity", target(started(a)));
    }

    private static RecyclerView articles(ArticleActivity a, int n) {
        // The fragment can be absent while the activity loads, so the condition checks for null
        // before counting its list.
        await(() -> {
            ArticleListFragment f = fragment(a, ArticleListFragment.class);
            return f != null && count(f.getView().findViewById(R.id.recycler_view)) == n;
        });
        // Looks the list up again once the wait has proved the fragment is present.
        return fragment(a, ArticleListFragment.class).getView().findViewById(R.id.recycler_view);
    }

    // A category link lists its articles; an article opens in the browser
    @Test
    public void categoryLinkListsArticles() {
        ArticleActivity a = open(followLink("msb://17?classid=101&title=升学"), ArticleActivity.class);
        RecyclerView rv = articles(a, 3);
        // A single category link hides the sub-category tab bar.
        assertEquals(View.GONE, a.findViewById(R.id.article_list_tab_ll).getVisibility());
        // Measuring and laying out give the RecyclerView a size. Without this, it creates no view
        // holders and findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = started(a);
        // The article opens in WebViewActivity, with the article's title passed as the "title"
        // extra.
        assertEquals(".activity.WebViewActivity", target(web));
        assertEquals("美院招生简章", web.getStringExtra("title"));
    }

    @Test
    public void albumShowsSubCategoriesAndProvinceNarrowsTheList() {
        ArticleActivity a = open(followLink("msb://24?_id=100&title=资讯"), ArticleActivity.class);
        TabLayout tabs = a.findViewById(R.id.article_tl);
        // The album's sub-categories load as two tabs, and the tab bar is shown for the album.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("升学", tabs.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_list_tab_ll).getVisibility());
        articles(a, 3);

        // Clicking the province field shows the province list.
        click(a.findViewById(R.id.province_search));
        RecyclerView provinces = a.findViewById(R.id.province_list);
        assertEquals(View.VISIBLE, provinces.getVisibility());
        provinces.measure(0, 0);
        // The 3000-pixel height gives a view holder to row 9, the row clicked next, as well as to
        // the rows before it.
        provinces.layout(0, 0, 1000, 3000);
        // Position 9 is the row whose label "上海" the field then shows.
        provinces.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals("上海", ((TextView) a.findViewById(R.id.province_search)).getText().toString());
        // The province narrows the three articles to one.
        articles(a, 1);
    }

    @Test
    public void topicListHasNoProvinceFilter() {
        // A topic link keeps the province field hidden and passes no "pid" extra.
        ArticleActivity a = open(followLink("msb://801?_id=3089&classid=3089&title=升学规划"), ArticleActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.province_search).getVisibility());
        assertNull(a.getIntent().getStringExtra("pid"));
    }
}
