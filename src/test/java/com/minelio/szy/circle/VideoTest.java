package com.minelio.szy.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.main.CommentNewActivity;
import com.minelio.szy.activity.me.DownloadListActivity;
import com.minelio.szy.activity.me.SettingsActivity;
import com.minelio.szy.activity.video.VideoDetailActivity;
import com.minelio.szy.activity.video.VideoPlayerActivity;
import com.minelio.szy.adapter.holder.HomeVideoViewHolder;
import com.minelio.szy.fragment.HomeFragment;
import com.minelio.szy.fragment.VideoDetailFragment;
import com.minelio.szy.utils.ActionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class VideoTest extends CircleTestBase {

    /** Moves the clock past the @SingleClick interval, so the same view takes a new click. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The home tab's recommend feed, showing its first video. */
    private static View firstVideo(MainActivity main) {
        await(() -> {
            HomeFragment.VideoListFragment f = fragment(main, HomeFragment.VideoListFragment.class, x -> x.getView() != null && x.isVisible());
            RecyclerView rv = f == null ? null : view(f.getView(), RecyclerView.class, r -> true);
            return rv != null && rv.getChildCount() > 0 && rv.getChildViewHolder(rv.getChildAt(0)) instanceof HomeVideoViewHolder;
        });
        RecyclerView rv = view(fragment(main, HomeFragment.VideoListFragment.class, x -> x.isVisible()).getView(), RecyclerView.class, r -> true);
        return rv.getChildAt(0);
    }

    private static int praisesBy(String user) {
        return count("praises", p -> s(p, "userid").equals(user));
    }

    // A like and a follow from the home feed reach the server
    @Test
    public void homeFeedLikeAndFollow() {
        String me = login("13800000005", "abcdef");
        MainActivity main = startMain();
        View video = firstVideo(main);
        int before = praisesBy(me);
        TextView count = video.findViewById(R.id.home_video_praise_tv);
        String shown = count.getText().toString();
        video.findViewById(R.id.home_video_praise_btn).performClick();
        // the server counts the like before the app has its answer: wait for the count the user sees too
        await(() -> praisesBy(me) == before + 1 && !shown.equals(count.getText().toString()));
        later();
        video.findViewById(R.id.home_video_praise_btn).performClick();
        await(() -> praisesBy(me) == before && shown.equals(count.getText().toString()));
        // the newest video is 王老师's (10002); 陈老师 does not follow him yet
        call("v1/unfollow", "unfollowuserid", "10002");
        video.findViewById(R.id.home_video_follow_tv).performClick();
        await(() -> count("follows", f -> s(f, "from").equals(me) && s(f, "to").equals("10002")) == 1);
        await(() -> video.findViewById(R.id.home_video_follow_tv).getVisibility() == View.GONE);
    }

    // The follow feed needs a login: without one the login screen opens
    @Test
    public void followFeedAsksForLogin() {
        MainActivity main = startMain();
        firstVideo(main);
        HomeFragment home = fragment(main, HomeFragment.class, x -> true);
        ((androidx.viewpager.widget.ViewPager) home.getView().findViewById(R.id.home_video_vp)).setCurrentItem(0);
        assertEquals("com.minelio.szy.activity.me.login.UserLoginActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // Comment on a video, reply to the comment, like it and delete it
    @Test
    public void commentReplyLikeAndDelete() {
        String me = login("13800000001", "123456");
        MainActivity main = startMain();
        firstVideo(main).findViewById(R.id.home_video_comment_tv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        CommentNewActivity page = Robolectric.buildActivity(CommentNewActivity.class, intent).setup().get();
        EditText input = page.findViewById(R.id.et_sendmessage);
        input.setText("x");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        toastIs("评论字数不少于2字，不多于140字");
        input.setText("画得真好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> count("comments", c -> s(c, "content").equals("画得真好") && s(c, "userid").equals(me)) == 1);
        RecyclerView rv = view(page.getWindow().getDecorView(), RecyclerView.class, r -> true);
        await(() -> view(rv, TextView.class, t -> t.getText().toString().contains("画得真好")) != null);
        View row = rowWith(rv, "画得真好");
        String id = state().getAsJsonArray("comments").asList().stream().map(e -> e.getAsJsonObject())
                .filter(c -> s(c, "content").equals("画得真好")).findFirst().get().get("id").getAsString();
        row.findViewById(R.id.comment_like_tv).performClick();
        await(() -> count("praises", p -> s(p, "relateid").equals(id)) == 1);
        rowWith(rv, "画得真好").performClick();
        input.setText("谢谢大家");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> count("comments", c -> s(c, "pid").equals(id)) == 1);
        call("v1/comment/del", "id", id);
        assertEquals(0, count("comments", c -> s(c, "id").equals(id) || s(c, "pid").equals(id)));
    }

    /** The detail page of a video, opened by its link as ads and pushes do. */
    private static VideoDetailActivity detail(MainActivity main, String id) {
        ActionUtil.action(main, "msb://8?_id=" + id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        await(() -> page.findViewById(R.id.video_detail_like_iv) != null);
        return page;
    }

    // A video link opens its detail page; like (once only) and favourite reach the server
    @Test
    public void videoDetailLikeAndFavourite() {
        String me = login("13800000005", "abcdef");
        call("v1/praise/cancel", "relateid", "20008");
        MainActivity main = startMain();
        VideoDetailActivity page = detail(main, "20008");
        assertEquals("构图讲解", ((TextView) page.findViewById(R.id.gallery_detail_title_tv)).getText().toString());
        page.findViewById(R.id.video_detail_like_iv).performClick();
        toastIs("点赞成功");
        assertEquals(1, count("praises", p -> s(p, "relateid").equals("20008") && s(p, "userid").equals(me)));
        page.findViewById(R.id.video_detail_like_iv).performClick();
        toastIs("您已赞过");
        page.findViewById(R.id.video_detail_collect_iv).performClick();
        toastIs("收藏成功");
        assertEquals(1, count("collects", c -> s(c, "typeid").equals("20008") && s(c, "userid").equals(me)));
        page.findViewById(R.id.video_detail_collect_iv).performClick();
        toastIs("取消收藏成功");
        assertEquals(0, count("collects", c -> s(c, "typeid").equals("20008") && s(c, "userid").equals(me)));
    }

    // Follow and unfollow a video's author from its detail page
    @Test
    public void followAndUnfollowFromDetail() {
        String me = login("13800000001", "123456");
        call("v1/unfollow", "unfollowuserid", "10003");
        MainActivity main = startMain();
        VideoDetailActivity page = detail(main, "20007");
        TextView follow = page.findViewById(R.id.gallery_detail_follow_tv);
        // The page has applied the stand-in's "not followed" answer (rltype 5) before the user taps.
        await(() -> "关注".equals(follow.getText().toString()) && page.getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof VideoDetailFragment && ((VideoDetailFragment) f).getPaint().author.rltype == 5));
        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString())
                && count("follows", f -> s(f, "from").equals(me) && s(f, "to").equals("10003")) == 1);
        follow.performClick();
        await(() -> "关注".equals(follow.getText().toString())
                && count("follows", f -> s(f, "from").equals(me) && s(f, "to").equals("10003")) == 0);
    }

    /** The teacher signed in, with the storage permissions that downloads need, on the main screen. */
    private MainActivity startWithStorage() {
        login("13800000002", "123456");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return startMain();
    }

    /** Settings > my downloads, opened as the user opens it. */
    private static DownloadListActivity openDownloads() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.video_download_kv).performClick();
        return Robolectric.buildActivity(DownloadListActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    // A video downloaded from its detail page is listed under Settings > my downloads with its size and plays; deleting it removes its file
    @Test
    public void downloadVideoListAndPlay() {
        MainActivity main = startWithStorage();
        VideoDetailActivity page = detail(main, "20009");
        page.findViewById(R.id.video_detail_download_iv).performClick();
        toastIs("视频下载完成");
        DownloadListActivity list = openDownloads();
        ListView lv = list.findViewById(R.id.videolist);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // the finished row reads its full size as downloaded
        TextView size = view(lv.getAdapter().getView(0, null, lv), TextView.class, t -> t.getId() == R.id.size_progress);
        String[] sizes = size.getText().toString().split("/");
        assertEquals(sizes[1], sizes[0]);
        com.minelio.szy.bean.OssDownloadInfo row = (com.minelio.szy.bean.OssDownloadInfo) lv.getAdapter().getItem(0);
        java.io.File file = new java.io.File(row.path, row.key.replace("/", "_"));
        assertTrue(file.exists());
        shadowOf(lv).performItemClick(0);
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // delete mode: select all, delete
        list.findViewById(R.id.title_right_tv).performClick();
        list.findViewById(R.id.select_handler).performClick();
        list.findViewById(R.id.delete_handler).performClick();
        assertEquals(0, lv.getAdapter().getCount());
        assertTrue(!file.exists());
    }

    // In delete mode, one video picked and then "全选" counts each of the two videos once
    @Test
    public void selectAllAfterPickingOneCountsEachVideoOnce() {
        MainActivity main = startWithStorage();
        detail(main, "20009").findViewById(R.id.video_detail_download_iv).performClick();
        detail(main, "20010").findViewById(R.id.video_detail_download_iv).performClick();
        DownloadListActivity list = openDownloads();
        ListView lv = list.findViewById(R.id.videolist);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2 && lv.getChildCount() == 2);
        list.findViewById(R.id.title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView delete = list.findViewById(R.id.delete_handler), selectAll = list.findViewById(R.id.select_handler);
        try {
            // the user taps the first row (finger down and up on it), then "全选"
            lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            lv.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
            assertEquals("删除(1)", delete.getText().toString());
            selectAll.performClick();
            assertEquals("删除(2)", delete.getText().toString());
            assertEquals("取消全选", selectAll.getText().toString());
        } finally {
            // the app's download records outlive the test: delete both as the user would
            if ("全选".contentEquals(selectAll.getText())) selectAll.performClick();
            delete.performClick();
        }
    }
}
