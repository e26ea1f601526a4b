package com.minelio.szy.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.gallery.ImagePagerActivity;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.widget.dialog.ShareBoardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;

public class PostDetailTest extends CircleTestBase {
    private JsonElement posts;

    /** The posts that a test adds go again after it, so that the feeds of other tests stay as the data has them. */
    @Before
    public void keepPosts() {
        posts = state().get("posts");
    }

    @After
    public void restorePosts() {
        server.edit(db -> db.add("posts", posts));
    }

    /** A new post of 陈老师's (with the given fields), opened (as the given user) by a tap on its row in the circle. */
    private static PostActivity openPost(String text, String mobile, String password, String... fields) {
        login("13800000005", "abcdef");
        String[] form = java.util.Arrays.copyOf(new String[]{"text", text}, 2 + fields.length);
        System.arraycopy(fields, 0, form, 2, fields.length);
        call("v1/topic/addTopics", form);
        login(mobile, password);
        MainActivity main = startMain();
        RecyclerView rv = recommendedListWith(main, text);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (view(rv.getChildAt(i), TextView.class, t -> t.getText().toString().contains(text)) != null) rv.getChildAt(i).performClick();
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), intent.getComponent().getClassName());
        PostActivity page = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        return page;
    }

    private static String postId(PostActivity page) {
        return ((com.minelio.szy.bean.post.PostInfoBeanNew) page.getIntent().getSerializableExtra("extra_data")).id;
    }

    // A tap on a post opens it; comment (dated now), reply, see the replies, like a comment and delete one's own
    @Test
    public void commentOnAPost() {
        PostActivity page = openPost("请大家点评", "13800000001", "123456");
        String me = "10001";
        String id = postId(page);
        assertEquals(View.GONE, page.findViewById(R.id.rl_showImages).getVisibility()); // no pictures: no box
        EditText input = page.findViewById(R.id.commentEt);
        page.findViewById(R.id.commentSendTx).performClick();
        toastIs("请输入内容");
        input.setText("很有感觉");
        page.findViewById(R.id.commentSendTx).performClick();
        toastIs("评论成功");
        RecyclerView rv = page.findViewById(R.id.reviewview);
        View row = rowWith(rv, "很有感觉");
        String cid = state().getAsJsonArray("comments").asList().stream().map(e -> e.getAsJsonObject())
                .filter(c -> s(c, "relateid").equals(id)).findFirst().get().get("id").getAsString();
        row.findViewById(R.id.comment_like_tv).performClick();
        // each step waits for the app's answer (its toast), not only the server's data, before the next
        toastIs("点赞成功");
        assertEquals(1, count("praises", p -> s(p, "relateid").equals(cid) && s(p, "userid").equals(me)));
        rowWith(rv, "很有感觉").findViewById(R.id.comment_content_tv).performClick();
        input.setText("补充一句");
        page.findViewById(R.id.commentSendTx).performClick();
        toastIs("评论成功");
        assertEquals(1, count("comments", c -> s(c, "pid").equals(cid)));
        await(() -> "1条评论 >".equals(((TextView) rowWith(rv, "很有感觉").findViewById(R.id.comment_reply_view)).getText().toString()));
        View parent = rowWith(rv, "很有感觉");
        assertEquals("刚刚", ((TextView) parent.findViewById(R.id.comment_time_tv)).getText().toString());
        parent.findViewById(R.id.comment_reply_view).performClick();
        rowWith(rv, "补充一句");
        rowWith(rv, "很有感觉").findViewById(R.id.comment_content_tv).performLongClick();
        toastIs("删除成功");
        assertEquals(0, count("comments", c -> s(c, "relateid").equals(id)));
    }

    // A post's pictures page through its header and open full screen at the one tapped; a video post plays instead
    @Test
    public void postShowsItsPicturesOrItsVideo() {
        String base = server.baseUrl();
        PostActivity page = openPost("两张速写", "13800000001", "123456", "imgs", base + "img/s1.png," + base + "img/s2.png");
        assertEquals("1/2", ((TextView) page.findViewById(R.id.page_count_info)).getText().toString());
        ViewPager pager = page.findViewById(R.id.viewpager_showimg);
        pager.setCurrentItem(1);
        assertEquals("2/2", ((TextView) page.findViewById(R.id.page_count_info)).getText().toString());
        ImageView second = pager.getChildAt(1).findViewById(R.id.photo);
        await(() -> second.getDrawable() instanceof BitmapDrawable && second.getHeight() > 0);
        second.performClick();
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(base + "img/s2.png", viewer.getStringArrayExtra("image_urls")[viewer.getIntExtra("image_index", 0)]);

        PostActivity video = openPost("一段速写视频", "13800000001", "123456", "video", base + "video/s3.mp4");
        assertEquals(View.GONE, video.findViewById(R.id.rl_showImages).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.ccvideo_view).getVisibility());
        ImageView cover = video.findViewById(R.id.video_view_cover_iv);
        await(() -> cover.getDrawable() instanceof BitmapDrawable); // the frame the object store cuts
    }

    // Sharing a post to WeChat sends its title and page link through JShare and is counted; without the client nothing is sent
    @Test
    public void shareAPostToWeChat() {
        PostActivity page = openPost("分享这幅画", "13800000001", "123456");
        String id = postId(page);
        try {
            page.findViewById(R.id.iv_share).performClick();
            await(() -> fragment(page, ShareBoardDialog.class, d -> d.getDialog() != null) != null);
            DialogFragment board = fragment(page, ShareBoardDialog.class, d -> true);
            board.getDialog().findViewById(R.id.share_wechat_tv).performClick();
            assertNull(JShareInterface.getLastShared());
            JShareInterface.setClientInstalled(true);
            page.findViewById(R.id.iv_share).performClick();
            await(() -> fragment(page, ShareBoardDialog.class, d -> d.getDialog() != null && d != board) != null);
            fragment(page, ShareBoardDialog.class, d -> d != board).getDialog().findViewById(R.id.share_wechat_tv).performClick();
            assertEquals("分享这幅画", JShareInterface.getLastShared().getTitle());
            assertTrue(JShareInterface.getLastShared().getUrl().endsWith("topic/" + id));
            // the share that went out is counted
            await(() -> count("records", r -> s(r, "kind").equals("share") && s(r, "relate_id").equals(id)) == 1);
        } finally {
            JShareInterface.setClientInstalled(false);
        }
    }
}
