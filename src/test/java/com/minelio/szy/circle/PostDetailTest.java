package com.minelio.szy.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.szy.R;
import com.minelio.szy.activity.MainActivity;
import com.minelio.szy.activity.main.PostActivity;
import com.minelio.szy.widget.dialog.ShareBoardDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.jiguang.share.android.api.JShareInterface;

public class PostDetailTest extends CircleTestBase {

    /** A new post of 陈老师's, opened (as the given user) by a tap on its row in the circle. */
    private static PostActivity openPost(String text, String mobile, String password) {
        login("13800000005", "abcdef");
        call("v1/topic/addTopics", "text", text);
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

    // J20: a tap on a post opens it; comment (dated now), reply, see the replies, like a comment and delete one's own
    @Test
    public void commentOnAPost() {
        PostActivity page = openPost("请大家点评", "13800000001", "123456");
        String me = "10001";
        String id = postId(page);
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

    // J23: sharing a post to WeChat sends its title and page link through JShare and is counted; without the client nothing is sent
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
