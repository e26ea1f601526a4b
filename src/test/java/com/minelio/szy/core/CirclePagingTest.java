/*
 * Drives CirclePresenter through the app's Retrofit setup and checks the feed pages it delivers
 * against the server's state JSON. A recording View collects each delivered page and the last
 * ApiException. The tests wait on those fields because results arrive asynchronously. channelPosts
 * derives the expected post ids for a channel from that state, so the assertions follow the data
 * rather than fixed counts.
 */
package com.minelio.szy.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minelio.szy.AppTestBase;
import com.minelio.szy.bean.ConfigResult;
import com.minelio.szy.bean.circle.CircleBean;
import com.minelio.szy.mvp.presenter.CirclePresenter;
import com.minelio.szy.mvp.view.main.CircleView;
import com.mvp.exception.ApiException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** CirclePresenter pages the circle feed from the stand-in through the app's Retrofit wiring. */
public class CirclePagingTest extends AppTestBase {

    /**
     * Keeps every page in arrival order and the last error; the other callbacks stay empty because
     * these tests check only list results and errors.
     */
    private static class View implements CircleView {
        final List<CircleBean.CircleListResult> pages = new ArrayList<>();
        ApiException error;

        @Override
        public void getCircleListSuccess(CircleBean.CircleListResult bean) {
            pages.add(bean);
        }

        @Override
        public void getRecommendUserSuccess(CircleBean bean) {
        }

        @Override
        public void getConfigSuccess(ConfigResult result) {
        }

        @Override
        public void getAdsSuccess(CircleBean.CircleListResult bean) {
        }

        @Override
        public void loading(String msg, boolean cancelable) {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void onError(ApiException e) {
            error = e;
        }

        @Override
        public void onFailure(String msg) {
        }
    }

    private static Set<String> channelPosts(String channel) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : state().getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            // Matches the channel as a whole word in the JSON text of the channels array, so "132"
            // counts for ["132"] but not for ["1321"].
            if (p.has("channels") && p.getAsJsonArray("channels").toString().matches(".*\\b" + channel + "\\b.*")) {
                ids.add(p.get("id").getAsString());
            }
        }
        return ids;
    }

    // The recommend channel (132), first page, then the next page from the offset the first returned.
    @Test
    public void recommendFeedPagesByOffset() {
        View view = new View();
        CirclePresenter presenter = new CirclePresenter(view, 132);
        presenter.getPostList(1, null);
        // The second request needs the offset the first page returned, so it is sent only after
        // the first page has arrived.
        await(() -> view.pages.size() == 1);
        CircleBean.CircleListResult first = view.pages.get(0);
        presenter.getPostList(2, first.offset);
        await(() -> view.pages.size() == 2);

        Set<String> expected = channelPosts("132");
        int pageSize = state().getAsJsonObject("config").get("page_max").getAsInt();
        // total must count every post in the channel, and the first page must be full at page_max
        // rows. Its offset must equal the rows delivered so far, e.g. "10" after a 10-row page.
        assertEquals(expected.size(), first.total);
        assertEquals(pageSize, first.list.size());
        assertEquals(String.valueOf(pageSize), first.offset);
        Set<String> seen = new HashSet<>();
        for (CircleBean.CircleListResult page : view.pages) {
            for (CircleBean row : page.list) {
                assertTrue(expected.contains(row.topic.id));
                assertTrue("no post twice", seen.add(row.topic.id));
                assertFalse(row.topic.author.nickname.isEmpty());
            }
        }
        // Two pages hold at most 2 × page_max distinct posts: with page_max 10, 15 channel posts
        // give 15, while 30 give 20.
        assertEquals(Math.min(expected.size(), 2 * pageSize), seen.size());
        assertNull(view.error);
    }

    @Test
    public void followFeedWithoutLoginReachesOnError() {
        View view = new View();
        // Channel 131's followed feed is requested without logging in. The server's 401 and its
        // message must reach onError with no page delivered.
        new CirclePresenter(view, 131).getFollowCircleList(null);
        await(() -> view.error != null);
        assertEquals(401, view.error.getCode());
        assertEquals("请先登录", view.error.getMsg());
        assertTrue(view.pages.isEmpty());
    }
}
