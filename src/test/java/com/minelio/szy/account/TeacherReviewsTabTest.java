package com.minelio.szy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.adapter.pager.BaseFragmentStatePagerAdapter;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.fragment.CourseListFragment;
import com.minelio.szy.fragment.user.UserPostListFragment;
import com.minelio.szy.fragment.user.UserReviewListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A teacher's profile: the 点评 tab, first, lists the posts the teacher reviewed, with the reviews. */
public class TeacherReviewsTabTest extends AccountTestBase {

    /** A new post of 小林's, reviewed in text by 王老师 (10002) through the stand-in's v7/textReply. */
    private static String reviewedPost(String text, String review) {
        login("13800000001", "123456");
        String id = call("v1/topic/addTopics", "text", text).get("id").getAsString();
        login("13800000002", "123456");
        call("v7/textReply", "topic_id", id, "text", review);
        return id;
    }

    /** The pages of the profile's pager, once loaded, after checking the titles over them. */
    private static List<?> pages(Activity a, String... titles) {
        await(() -> {
            ViewPager v = a.findViewById(R.id.mine_vp);
            return v != null && v.getAdapter() != null && v.getAdapter().getCount() == titles.length;
        });
        ViewPager vp = a.findViewById(R.id.mine_vp);
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], vp.getAdapter().getPageTitle(i));
        List<?> pages = ((BaseFragmentStatePagerAdapter<?>) vp.getAdapter()).getFragments();
        assertTrue(pages.get(0) instanceof UserReviewListFragment);
        assertTrue(pages.get(1) instanceof UserPostListFragment);
        assertTrue(pages.get(2) instanceof CourseListFragment);
        return pages;
    }

    /** The row of the reviews page showing the post, once it also shows the review. */
    private static View row(Object page, String post, String review) {
        RecyclerView rv = ((Fragment) page).getView().findViewById(R.id.recycler_view);
        await(() -> rv.getChildCount() > 0 && shows(rv.getChildAt(0), post) && shows(rv.getChildAt(0), review));
        return rv.getChildAt(0);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    // Another user's page of a teacher; its first tab lists the teacher's reviews, a tap opens the post
    @Test
    public void teachersPageListsReviews() {
        String id = reviewedPost("请老师看看我的构图", "透视再准确一些");
        login("13800000001", "123456");
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class,
                UserInfoActivity.getIntent(RuntimeEnvironment.getApplication(), 2, "10002")).setup().get();
        List<?> pages = pages(a, "TA的点评", "TA发布的", "TA的课程");
        row(pages.get(0), "请老师看看我的构图", "透视再准确一些").performClick();
        Intent post = shadowOf(a).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(id, ((PostInfoBeanNew) post.getSerializableExtra("extra_data")).id);
    }

    // The teacher's own Me tab shows the same tabs, from the teacher's own reviews
    @Test
    public void myPageListsMyReviews() {
        reviewedPost("老师我的色彩怎么样", "冷暖对比可以再强");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_tv_3).performClick();
        row(pages(main, "点评", "发布", "课程").get(0), "老师我的色彩怎么样", "冷暖对比可以再强");
    }
}
