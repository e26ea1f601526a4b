package com.minelio.szy.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minelio.szy.R;
import com.minelio.szy.activity.CourseDetailActivity;
import com.minelio.szy.activity.me.login.UserLoginActivity;
import com.minelio.szy.widget.dialog.ShareBoardDialog;
import com.minelio.szy.widget.video.VideoPlayerViewCourse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The detail's header and tabs need a tall screen to leave room for the chapter list. */
@Config(qualifiers = "w360dp-h1000dp")
public class CourseDetailTest extends CourseTestBase {

    private static View root(CourseDetailActivity a) {
        return a.getWindow().getDecorView();
    }

    /** A paid video course not bought: chapters with trial labels, intro, and play held to the trial limit. */
    @Test
    public void trialChapterPlaysUpToTheTrialLimit() {
        CourseDetailActivity a = openCourse("50005");
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount()); // 目录, 简介
        tapText(root(a), "目录");
        await(() -> findText(root(a), "点线面") != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.chapter_audition_tv).getVisibility());
        assertNotNull(findText(root(a), "陈老师"));
        VideoPlayerViewCourse player = a.findViewById(R.id.course_detail_player_view);
        await(player::isPlaying);
        TextView start = a.findViewById(R.id.video_detail_start_iv);
        Drawable pause = start.getCompoundDrawables()[1].getCurrent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertFalse(player.isPlaying());
        // the start button shows playing and stopped apart
        assertNotSame(pause, start.getCompoundDrawables()[1].getCurrent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_finish_course_buy_ll).getVisibility());
        // Playing on past the limit is refused.
        player.onResume();
        assertFalse(player.isPlaying());
    }

    /** After a seek on the video player the controls stay up for their 5 s, not the trial limit in ms. */
    @Test
    public void controlsStayAfterSeeking() {
        CourseDetailActivity a = openCourse("50005"); // video, trial 45 s of 450 s
        VideoPlayerViewCourse player = a.findViewById(R.id.course_detail_player_view);
        await(player::isPlaying);
        tap(player); // shows the controls
        SeekBar bar = a.findViewById(R.id.home_video_sb);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.02f; // about 9 s
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_control_ll).getVisibility());
    }

    /** An audio course shows the manuscript of the trial chapter; a chapter without trial asks to buy first. */
    @Test
    public void manuscriptOnlyForChaptersThatMayBeHeard() {
        CourseDetailActivity a = openCourse("50002");
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals("文稿", pager.getAdapter().getPageTitle(1));
        await(() -> findText(root(a), "结构讲稿") != null);
        // The trial chapter plays once its video address has come; only then are its controls live.
        await(((VideoPlayerViewCourse) a.findViewById(R.id.course_detail_player_view))::isPlaying);
        tapText(root(a), "目录");
        await(() -> findText(root(a), "五官") != null);
        tapText(root(a), "五官");
        assertEquals("购买可观看", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(root(a), "请先购买课程才可查看文稿哦~"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_finish_course_buy_ll).getVisibility());
        // The audio player's speed is picked from its list.
        tap(a.findViewById(R.id.video_detail_speed_tv));
        // the speed playing now (1.0x) reads apart from the others
        assertNotEquals(((TextView) a.findViewById(R.id.speed_0)).getCurrentTextColor(), ((TextView) a.findViewById(R.id.speed_1)).getCurrentTextColor());
        tap(a.findViewById(R.id.speed_4));
        assertEquals("1.5x", ((TextView) a.findViewById(R.id.video_detail_speed_tv)).getText().toString());
    }

    /** An audio course closed while playing plays on in a float window, up to the trial limit; a tap reopens it. */
    @Test
    public void closedAudioCourseFloats() {
        Activity host = launch(Activity.class, null);
        CourseDetailActivity a = openCourse(host, "50002");
        VideoPlayerViewCourse player = a.findViewById(R.id.course_detail_player_view);
        await(player::isPlaying);
        a.finish();
        destroy(a);
        resume(host);
        View playing = host.findViewById(R.id.video_float_btn);
        await(playing::isSelected);
        Drawable pauseIcon = ((ImageView) playing).getDrawable().getCurrent();
        // the trial chapter of a course not bought, as long as its trial, ends in the window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(playing.isSelected());
        // the button shows playing and paused apart
        assertNotSame(pauseIcon, ((ImageView) playing).getDrawable().getCurrent());
        tap(host.findViewById(R.id.video_float_view));
        CourseDetailActivity again = next(host, CourseDetailActivity.class);
        assertNotNull(findText(root(again), "头像精讲"));
    }

    /** A course's share board builds its poster, which is saved to the album; it offers no delete. */
    @Test
    public void courseSharePosterIsSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseDetailActivity a = openCourse("50002");
        tap(a.findViewById(R.id.course_detail_share_tv));
        await(() -> a.getSupportFragmentManager().findFragmentByTag("") instanceof ShareBoardDialog);
        View board = ((ShareBoardDialog) a.getSupportFragmentManager().findFragmentByTag("")).getDialog().getWindow().getDecorView();
        assertEquals(View.GONE, board.findViewById(R.id.share_delete_tv).getVisibility());
        tap(board.findViewById(R.id.share_poster_tv));
        assertEquals("头像精讲", ((TextView) board.findViewById(R.id.title_tv)).getText().toString());
        tap(board.findViewById(R.id.share_poster_save_tv));
        await(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** "want to learn" is stored on the stand-in and marks the button. */
    @Test
    public void wantToLearn() {
        String me = newUser();
        CourseDetailActivity a = openCourse("50003");
        View want = a.findViewById(R.id.course_detail_want_learn_tv);
        assertFalse(want.isSelected());
        want.performClick();
        await(want::isSelected);
        assertNotNull(record("wants", "userid", me, "goods_id", "50003"));
    }

    /** Want-to-learn and buying need a login: a logged-out user is sent to the login screen. */
    @Test
    public void loggedOutUserIsAskedToLogIn() {
        CourseDetailActivity a = openCourse("50003");
        a.findViewById(R.id.course_detail_want_learn_tv).performClick();
        next(a, UserLoginActivity.class);
        a.findViewById(R.id.video_detail_buy_btn).performClick();
        assertEquals(9999, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    /** The intro shows the course's description pictures. */
    @Test
    public void introShowsTheDescriptionPictures() {
        CourseDetailActivity a = openCourse("50001");
        tapText(root(a), "简介");
        ViewGroup pictures = a.findViewById(R.id.course_desc_ll);
        // Loaded, not the small placeholder shown while loading and on failure.
        await(() -> {
            Drawable shown = ((ImageView) pictures.getChildAt(pictures.getChildCount() - 1)).getDrawable();
            return shown != null && shown.getIntrinsicWidth() > 100;
        });
    }

    /** The teacher button shows the exclusive teacher's WeChat account; confirming copies it and opens WeChat. */
    @Test
    public void contactTheTeacher() {
        CourseDetailActivity a = openCourse("50001");
        View teacher = a.findViewById(R.id.course_detail_teacher_tv);
        assertEquals(View.VISIBLE, teacher.getVisibility());
        tap(teacher);
        View dialog = a.getSupportFragmentManager().getFragments().get(a.getSupportFragmentManager().getFragments().size() - 1).getView();
        assertNotNull(findText(dialog, "老师微信号：wang_teacher"));
        tap(dialog.findViewById(R.id.confirm_btn));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wang_teacher", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // WeChat is not installed here.
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    /** A course the server does not know ends in its error message. */
    @Test
    public void unknownCourseShowsTheServerError() {
        Activity host = launch(Activity.class, null);
        CourseDetailActivity.start(host, "59999");
        next(host, CourseDetailActivity.class);
        await(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
