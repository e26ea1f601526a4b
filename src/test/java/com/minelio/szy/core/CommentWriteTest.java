/*
 * Logs in, opens CommentNewActivity for video 20006 and uses the activity as
 * CommentListPresenter's view. It then checks a refused delete against the server state JSON.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minelio.szy.AppTestBase;
import com.minelio.szy.activity.main.CommentNewActivity;
import com.minelio.szy.bean.video.HomeVideoBean;
import com.minelio.szy.mvp.presenter.CommentListPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * CommentListPresenter asks the stand-in to delete a comment on a video,
 * with CommentNewActivity (which the presenter requires) as its view.
 */
public class CommentWriteTest extends AppTestBase {
    private static final String VIDEO = "20006";
    private static final String ME = "10005";

    private CommentNewActivity activity;

    @Before
    public void openComments() {
        login("13800000005", "abcdef");
        HomeVideoBean video = new HomeVideoBean();
        video.id = VIDEO;
        video.type = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentNewActivity.class);
        // The video travels in the intent under "video_bean" with type 3, the same type the delete
        // call passes.
        intent.putExtra("video_bean", video);
        activity = Robolectric.buildActivity(CommentNewActivity.class, intent).setup().get();
    }

    /**
     * Returns the first comment on VIDEO whose JSON text contains match, or null when none does.
     */
    private static JsonObject comment(String match) {
        for (JsonElement e : state().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("relateid").getAsString().equals(VIDEO) && c.toString().contains(match)) {
                return c;
            }
        }
        return null;
    }

    // Deleting another user's comment is refused by the server and the comment stays.
    @Test
    public void deletingAnotherUsersCommentShowsTheServerRefusal() {
        JsonObject other = null;
        for (JsonElement e : state().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            // Keeps the last comment on the video whose userid is not ME. The assertion below
            // fails if every comment there is ME's.
            if (c.get("relateid").getAsString().equals(VIDEO) && !c.get("userid").getAsString().equals(ME)) {
                other = c;
            }
        }
        assertNotNull(other);
        String id = other.get("id").getAsString();
        new CommentListPresenter(activity).deleteCommentPhp(id, 3, VIDEO);
        // Waits for the server's refusal to show as a toast, then requires the comment to remain
        // in the state. The match string begins with a quote, so "relateid" or "userid" holding
        // the same value cannot match.
        await(() -> "无权删除".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(comment("\"id\":\"" + id + "\""));
    }
}
