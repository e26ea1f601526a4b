/*
 * Drives the circle's posting screens under Robolectric. Each test signs in, opens a screen the
 * way a user does (the main post button, a row in the circle, or an intent built directly), fills
 * it in and taps send. It then checks the JSON state the base class returns from state() and
 * count(). When a screen asks for a picture, topic, teacher or file, the test feeds a result
 * intent back to that activity, so the page's own result handling runs. choose must run on a
 * started main screen, and pickPicture and pick must follow the page's setup. answered fills a
 * one-slot array that the caller later uses to restart the post page.
 */
package com.minelio.szy.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.activity.post.ApplyReviewActivity;
import com.minelio.szy.activity.post.ApplyTeachersActivity;
import com.minelio.szy.activity.post.AskTeacherActivity;
import com.minelio.szy.activity.post.EvaluateActivity;
import com.minelio.szy.activity.post.StudentPostActivity;
import com.minelio.szy.activity.post.TeacherPostActivity;
import com.minelio.szy.widget.dialog.MainSendDialog;
import com.minelio.szy.widget.dialog.SelectImageDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PostingTest extends CircleTestBase {

    /** The post button's choice sheet, and the screen the option opens. */
    private static Intent choose(MainActivity main, int option) {
        // The click shows MainSendDialog asynchronously, so the wait polls until the fragment has
        // created its dialog; reading its window any earlier would dereference a null dialog.
        main.findViewById(R.id.main_post_iv).performClick();
        await(() -> fragment(main, MainSendDialog.class, d -> d.getDialog() != null) != null);
        View sheet = fragment(main, MainSendDialog.class, d -> true).getDialog().getWindow().getDecorView();
        // performClick fires a listener even on a hidden view, so for the apply option the row's
        // visibility is asserted first; otherwise a row hidden from the user could still be
        // clicked here.
        if (option == R.id.ll_apply) assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_apply).getVisibility());
        sheet.findViewById(option).performClick();
        // Robolectric only records the start, so the intent is returned and each caller builds the
        // target activity from it.
        return shadowOf(main).getNextStartedActivity();
    }

    // A student posts from the main post button: text and a topic
    @Test
    public void studentPostsFromMainButton() {
        // The account 13800000001 is the student, so the post option must route to
        // StudentPostActivity, as the next line asserts.
        login("13800000001", "123456");
        Intent intent = choose(startMain(), R.id.ll_post);
        assertEquals(StudentPostActivity.class.getName(), intent.getComponent().getClassName());
        StudentPostActivity page = Robolectric.buildActivity(StudentPostActivity.class, intent).setup().get();
        // Sending with no text must be refused with a toast and must leave the page open; the
        // later send is the only one expected to finish it.
        page.findViewById(R.id.rightTvL).performClick();
        toastIs("请输入内容");
        ((EditText) page.findViewById(R.id.input)).setText("我的第一幅速写");
        page.findViewById(R.id.choiceTopicL).performClick();
        // The topic chooser is started for a result; answering it with a "theme" extra runs the
        // page's result handling as a real pick would.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        com.minelio.szy.bean.ThemeBean theme = new com.minelio.szy.bean.ThemeBean("40001", "素描");
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("theme", theme));
        page.findViewById(R.id.rightTvL).performClick();
        await(page::isFinishing);
        toastIs("发布成功");
        // Exactly one match in "posts" shows the post went out once, carrying both the text and
        // the picked topic's name.
        assertEquals(1, count("posts", p -> s(p, "content").equals("我的第一幅速写") && s(p, "subject_name").equals("素描")));
    }

    // Unsent text and pictures are kept as a draft and come back; a teacher gets only the post option
    @Test
    public void draftIsKeptAndTeacherPosts() throws Exception {
        // The same sheet option opens TeacherPostActivity for the teacher account 13800000002, so
        // the assertion covers routing by role.
        login("13800000002", "123456");
        Intent intent = choose(startMain(), R.id.ll_post);
        assertEquals(TeacherPostActivity.class.getName(), intent.getComponent().getClassName());
        TeacherPostActivity page = Robolectric.buildActivity(TeacherPostActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.input)).setText("还没写完");
        pickPicture(page, "draft.png");
        // The left title button leaves without sending; the next page built from the same intent
        // must restore both the text and the picture from the kept draft.
        page.findViewById(R.id.leftIvL).performClick();
        TeacherPostActivity again = Robolectric.buildActivity(TeacherPostActivity.class, intent).setup().get();
        assertEquals("还没写完", ((EditText) again.findViewById(R.id.input)).getText().toString());
        // Two grid entries: the restored picture plus the trailing add tile.
        assertEquals(2, ((GridView) again.findViewById(R.id.photo_wall)).getAdapter().getCount());
        again.findViewById(R.id.rightTvL).performClick();
        await(again::isFinishing);
        assertEquals(1, count("posts", p -> s(p, "content").equals("还没写完") && s(p, "userid").equals("10002")));
        // After the successful send the draft is gone, so a third page starts with empty text and
        // a hidden photo wall.
        TeacherPostActivity third = Robolectric.buildActivity(TeacherPostActivity.class, intent).setup().get();
        assertEquals("", ((EditText) third.findViewById(R.id.input)).getText().toString());
        assertEquals(View.GONE, third.findViewById(R.id.photo_wall).getVisibility());
    }

    // A picture picked from the album shows on the photo wall and goes out with the post
    @Test
    public void studentPostsAPicture() throws Exception {
        login("13800000001", "123456");
        StudentPostActivity page = Robolectric.buildActivity(StudentPostActivity.class, choose(startMain(), R.id.ll_post)).setup().get();
        ((EditText) page.findViewById(R.id.input)).setText("一张静物");
        File png = pickPicture(page, "still.png");
        GridView wall = page.findViewById(R.id.photo_wall);
        assertEquals(2, wall.getAdapter().getCount()); // the picture and "+"
        // both tiles have a size: the picture and the "+" that adds another
        await(() -> wall.getChildCount() == 2 && wall.getChildAt(0).findViewById(R.id.photo).getHeight() > 0
                && wall.getChildAt(1).findViewById(R.id.selectImage).getHeight() > 0);
        // The counter reads picked over maximum, so one picture gives "1/9".
        assertEquals("1/9", ((TextView) page.findViewById(R.id.num_text)).getText().toString());
        page.findViewById(R.id.rightTvL).performClick();
        await(page::isFinishing);
        // The post's first image URL must serve the picked file's bytes, which shows the picture
        // was uploaded and linked into the post.
        assertServes(newPost("一张静物").getAsJsonArray("images").get(0).getAsJsonObject(), "url", png);
    }

    // A teacher's picked video is uploaded and the post carries it under the tags picked
    @Test
    public void teacherPostsAVideo() throws Exception {
        login("13800000002", "123456");
        TeacherPostActivity page = Robolectric.buildActivity(TeacherPostActivity.class, choose(startMain(), R.id.ll_post)).setup().get();
        ((EditText) page.findViewById(R.id.input)).setText("示范视频");
        page.findViewById(R.id.xuan_video).performClick();
        // The few bytes written give the file a non-zero length, which assertServes requires.
        File mp4 = file("demo.mp4");
        Files.write(mp4.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // pick checks that the video button started an ACTION_PICK and answers it with this file's
        // URI.
        pick(page, mp4);
        // A visible thumbnail shows the page accepted the picked file as its video.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_video_thumbnail).getVisibility());
        // its tags are those of the recommended-video page: 色彩 is picked
        page.findViewById(R.id.showHidenL).performClick();
        RecyclerView tags = page.findViewById(R.id.videoTagRoot);
        rowWith(tags, "色彩").performClick();
        page.findViewById(R.id.rightTvL).performClick();
        await(page::isFinishing);
        assertServes(newPost("示范视频").getAsJsonObject("video"), "url", mp4);
        // The tag goes out by id, not by label: picking the 色彩 row stores the tags as ["v2"].
        assertEquals("[\"v2\"]", newPost("示范视频").get("tags").toString());
    }

    /**
     * Test files live in the application's cache directory, which the app can read through a file
     * URI.
     */
    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /** Picks a small picture from the album through the page's photo button. */
    private static File pickPicture(androidx.fragment.app.FragmentActivity page, String name) throws Exception {
        // The photo button opens SelectImageDialog; its b1 option starts the album pick that pick
        // answers and checks as ACTION_PICK.
        page.findViewById(R.id.xuan_photo).performClick();
        await(() -> fragment(page, SelectImageDialog.class, d -> d.getDialog() != null) != null);
        fragment(page, SelectImageDialog.class, d -> true).getDialog().findViewById(R.id.b1).performClick();
        File png = file(name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40×30 PNG gives the file real image bytes and a non-zero length.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(page, png);
        return png;
    }

    /** Answers the album pick the page started with the file. */
    private static void pick(Activity page, File f) {
        // This takes the next activity started for a result; if the page started none since the
        // last one was taken, the call yields null and reading .intent throws.
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static JsonObject newPost(String content) {
        // A linear scan returns the first post with equal content, so each test uses a text no
        // other post has.
        for (JsonElement p : state().getAsJsonArray("posts")) {
            if (s(p.getAsJsonObject(), "content").equals(content)) return p.getAsJsonObject();
        }
        // Throwing AssertionError instead of returning null makes a missing post fail right here
        // rather than as a later null dereference.
        throw new AssertionError("no post " + content);
    }

    /** The URL under the key is the stand-in's object store and serves the file's bytes. */
    private static void assertServes(JsonObject o, String key, File f) throws Exception {
        // An empty file would match an empty response, so a non-empty file is required before
        // comparing bytes.
        assertTrue(f.length() > 0);
        String url = s(o, key);
        // The URL must lie under the test server's "oss/" path, meaning the file was uploaded
        // rather than referenced by a local path.
        assertTrue(url.startsWith(server.baseUrl() + "oss/"));
        try (InputStream in = new URL(url).openStream()) {
            // Reading the URL back proves the stored object holds exactly the uploaded bytes.
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
    }

    // A student asks a chosen teacher to correct a work
    @Test
    public void askTeacherForCorrection() {
        com.minelio.baselibs.utils.SPRuntimeUtil.recordPaintReview("");
        login("13800000001", "123456");
        Intent intent = choose(startMain(), R.id.ll_apply);
        ApplyReviewActivity page = Robolectric.buildActivity(ApplyReviewActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.apply_review_et)).setText("请帮我看看这幅色彩");
        page.findViewById(R.id.rightTvL).performClick();
        // Sending without a chosen teacher is refused with a toast.
        toastIs("请选择老师");
        page.findViewById(R.id.apply_review_teacher_tv).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // The teacher list is built from the exact intent the apply page started, so its result
        // can be handed back as that request's answer.
        ApplyTeachersActivity teachers = Robolectric.buildActivity(ApplyTeachersActivity.class, pick).setup().get();
        RecyclerView list = teachers.findViewById(R.id.pager);
        // The unfiltered list shows three teachers; typing "李" must narrow it to one.
        await(() -> list.getChildCount() == 3);
        ((EditText) teachers.findViewById(R.id.et_input)).setText("李");
        // A manual measure and layout after filtering rebuilds the list's child views, so
        // getChildAt(0) is the single remaining teacher rather than a row left from before the
        // filter.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // The teacher list's result intent is passed to the apply page as the answer to its pick.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(teachers).getResultIntent());
        page.findViewById(R.id.rightTvL).performClick();
        await(page::isFinishing);
        // teacherid 10003 belongs to the teacher that matched the filter, so the request names the
        // teacher who was picked.
        assertEquals(1, count("posts", p -> s(p, "content").equals("请帮我看看这幅色彩") && s(p, "teacherid").equals("10003")));
    }

    /** 小林's new post that 王老师 answered, opened by 小林 from the circle; its row of 王老师's answers. */
    private static View answered(ActivityController<PostActivity>[] post, String text) {
        login("13800000001", "123456");
        // The new post's id from addTopics lets the reply target exactly this post.
        String id = call("v1/topic/addTopics", "text", text).get("id").getAsString();
        login("13800000002", "123456");
        call("v7/textReply", "topic_id", id, "text", "线条再肯定些");
        login("13800000001", "123456");
        MainActivity main = startMain();
        RecyclerView rv = recommendedListWith(main, text);
        rowWith(rv, text).performClick();
        // The controller is kept instead of only the activity, so tests can pause and resume the
        // page later.
        post[0] = Robolectric.buildActivity(PostActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return rowWith(post[0].get().findViewById(R.id.teacherview), "线条再肯定些");
    }

    // The asker opens a follow-up from the teacher's answer; it goes with a picture and shows under the answer
    @Test
    @SuppressWarnings("unchecked")
    public void askAFollowUp() throws Exception {
        // This one-element array is the out parameter that answered fills; creating a generic
        // array is why the test suppresses unchecked warnings.
        ActivityController<PostActivity>[] post = new ActivityController[1];
        // The answer row's first tab opens the follow-up screen for that answer.
        answered(post, "请看看我的透视").findViewById(R.id.item_bar_tab1_layout).performClick();
        AskTeacherActivity page = Robolectric.buildActivity(AskTeacherActivity.class, shadowOf(post[0].get()).getNextStartedActivity()).setup().get();
        // A follow-up with no text is refused with a toast before anything is sent.
        page.findViewById(R.id.rightTvL).performClick();
        toastIs("请输入追问内容");
        ((EditText) page.findViewById(R.id.apply_review_et)).setText("暗部怎么处理？");
        File png = pickPicture(page, "follow_up.png");
        page.findViewById(R.id.rightTvL).performClick();
        await(page::isFinishing);
        // All replies share one array and are told apart by "kind"; the follow-up is the
        // pursueReply carrying this text.
        JsonObject reply = state().getAsJsonArray("replies").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(r -> s(r, "kind").equals("pursueReply") && s(r, "text").equals("暗部怎么处理？")).findFirst().get();
        // teacher_id is the teacher who answered, so the follow-up is addressed to that answer's
        // author.
        assertEquals("10002", s(reply, "teacher_id"));
        assertServes(reply, "img_url", png);
        // Running the page through pause, stop, restart and resume makes it show its answers
        // again, and the follow-up row is then looked for with its "追问：" prefix.
        post[0].pause().stop().restart().resume();
        rowWith(post[0].get().findViewById(R.id.teacherview), "追问：暗部怎么处理？");
    }

    // The asker rates the teacher's answer from it; every star row is needed; the rating shows on the answer
    @Test
    @SuppressWarnings("unchecked")
    public void rateAnAnswer() {
        ActivityController<PostActivity>[] post = new ActivityController[1];
        // The answer row's second tab opens the rating screen.
        answered(post, "请评价我的构图").findViewById(R.id.item_bar_tab2_layout).performClick();
        EvaluateActivity page = Robolectric.buildActivity(EvaluateActivity.class, shadowOf(post[0].get()).getNextStartedActivity()).setup().get();
        ((RatingBar) page.findViewById(R.id.ratingBar1)).setRating(5);
        // With only the first of three bars rated, the submit is refused.
        page.findViewById(R.id.submit_btn).performClick();
        toastIs("请为每一项打分");
        ((RatingBar) page.findViewById(R.id.ratingBar2)).setRating(4);
        ((RatingBar) page.findViewById(R.id.ratingBar3)).setRating(3);
        page.findViewById(R.id.submit_btn).performClick();
        await(page::isFinishing);
        toastIs("评价成功");
        // After bars of 5, 4 and 3, the stored appraiseReply must have a score of "4".
        assertEquals(1, count("replies", r -> s(r, "kind").equals("appraiseReply") && s(r, "score").equals("4")));
        post[0].pause().stop().restart().resume();
        RatingBar shown = post[0].get().findViewById(R.id.teacherview).findViewById(R.id.ratingBar);
        // The shown rating is polled because the answers are reloaded asynchronously after the
        // restart.
        await(() -> shown.getRating() == 4);
    }

    // A server refusal (the post is gone) shows its message and keeps the screen
    @Test
    public void rateAMissingPostShowsServerError() {
        login("13800000001", "123456");
        // The intent is built directly for post id "1", and the server refuses it because that
        // post no longer exists.
        Intent intent = EvaluateActivity.getIntent(RuntimeEnvironment.getApplication(), "1", "10002", "王老师");
        EvaluateActivity page = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3}) ((RatingBar) page.findViewById(id)).setRating(5);
        page.findViewById(R.id.submit_btn).performClick();
        // The server's own message is shown as the toast.
        toastIs("内容不存在");
        // After the refusal the screen stays open, so the user does not lose the ratings.
        assertTrue(!page.isFinishing());
    }
}
