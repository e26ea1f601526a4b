/*
 * Stand-in for the app's API server: circle and video feeds, posts, comments, likes, favourites,
 * ads, configs, topics, statistics and uploads.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static standin.api.ApiServer.ApiError;
import static standin.api.ApiServer.Page;
import static standin.api.ApiServer.Req;
import static standin.api.ApiServer.contains;
import static standin.api.ApiServer.num;
import static standin.api.ApiServer.o;
import static standin.api.ApiServer.pick;
import static standin.api.ApiServer.str;

/**
 * Registers handlers on an ApiServer that answer the feed, post, comment, praise, collect, ad,
 * config, topic, record and upload routes from the server's own JSON collections rather than from
 * a real backend. Most listing routes pass their filter through posts(), which leaves out posts
 * the caller has blocked and sorts the rest with newest(). newest() orders by the created_at
 * string, breaks ties by numeric id, and reverses the result. The matches are then shaped by post,
 * homeVideos or videoBean and sliced with the server's page helper. Write routes add to or remove
 * from the same collections that these read routes query.
 */
final class FeedApi {

    private FeedApi() {
    }

    static void register(ApiServer s) {
        s.on("v2/circle/list", r -> {
            int type = r.i("type", 132);
            int province = r.i("province", -1);
            return circle(s, r, posts(s, r, p -> type == 133 ? num(p, "province") == province
                    : type == 134 ? num(p, "type") == 3 : contains(p, "channels", String.valueOf(type))));
        });
        s.on("v1/topic/getFollowList", r -> {
            String me = str(r.me(), "id");
            return circle(s, r, posts(s, r, p -> s.follows(me, str(p, "userid"))));
        });
        s.on("v1/topic/getList", r -> circle(s, r, posts(s, r, p -> str(p, "userid").equals(r.s("user_id")))));
        s.on("v2/videolist/getCategoryVideoList", r -> {
            String cat = r.s("categoryid");
            return circle(s, r, posts(s, r, p -> num(p, "type") == 3
                    && ("class_recommend".equals(cat) || contains(p, "tags", cat))));
        });
        s.on("v1/recommend/dispense", r -> homeVideos(s, r, posts(s, r, p -> num(p, "type") == 3), false));
        s.on("v1/feeds/getFollowList", r -> {
            String me = str(r.me(), "id");
            return homeVideos(s, r, posts(s, r, p -> num(p, "type") == 3 && s.follows(me, str(p, "userid"))), true);
        });
        s.on("v1/topicrecommendvideoList", r -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : posts(s, r, p -> num(p, "type") == 3 && !str(p, "id").equals(r.s("topicId")))) {
                views.add(videoBean(s, r, p));
            }
            return o("videos", s.page(r, views, false).items);
        });
        s.on("v1/topic/getInfo", r -> o("data", post(s, r, s.need("posts", r.s("id")))));
        s.on("v1/operatetopic", r -> {
            JsonObject me = r.me();
            JsonObject p = s.need("posts", r.s("id"));
            if (!"3".equals(r.s("type"))) throw new ApiError(1, "不支持的操作");
            if (!str(p, "userid").equals(str(me, "id"))) throw new ApiError(403, "只能删除自己的帖子");
            String id = str(p, "id");
            s.remove("posts", x -> x == p);
            s.remove("comments", x -> str(x, "relateid").equals(id));
            s.remove("praises", x -> str(x, "relateid").equals(id));
            return o("user", s.userOld(me, r));
        });
        s.on("blocktopic.html", r -> {
            s.add("blocks", o("userid", r.s("userid").isEmpty() ? r.meId() : r.s("userid"), "questid", r.s("questid")));
            return o("msg", "已屏蔽");
        });
        s.on("v1/topic/addTopics", r -> {
            JsonObject me = r.me();
            String text = r.s("text").isEmpty() ? r.s("content") : r.s("text");
            JsonArray images = images(r.s("imgs").isEmpty() ? r.s("images") : r.s("imgs"));
            if (text.isEmpty() && images.size() == 0 && r.s("video").isEmpty()) throw new ApiError(1, "内容不能为空");
            String theme = r.s("theme").isEmpty() ? r.s("subject_id") : r.s("theme");
            JsonObject topic = s.first("topics", t -> str(t, "_id").equals(theme));
            JsonObject codes = s.cfg().getAsJsonObject("province_codes");
            JsonObject p = o("id", s.newId(), "userid", str(me, "id"), "type", r.s("video").isEmpty() ? 1 : 3,
                    "content", text, "images", images, "created_at", ApiServer.now(),
                    "channels", s.cfg().get("post_channels").deepCopy(),
                    "province", codes.has(str(me, "province")) ? codes.get(str(me, "province")).getAsInt() : 0,
                    "subject_id", theme, "subject_name", topic == null ? "" : str(topic, "theme"),
                    "teacherid", r.s("teacherid"), "questype", r.s("questype"));
            if (!r.s("video").isEmpty()) {
                p.add("video", o("url", r.s("video"), "cover", r.s("cover"), "videowidth", r.i("videowidth", 0),
                        "videoheight", r.i("videoheight", 0), "duration", r.i("duration", 0)));
                p.add("tags", ApiServer.el(List.of(r.s("videotags").split(","))));
            }
            if (!r.s("teacherid").isEmpty() || !r.s("questype").isEmpty()) p.addProperty("question", true);
            s.add("posts", p);
            return o("msg", "发布成功", "id", str(p, "id"), "data", post(s, r, p));
        });

        s.on("v1/comment/getCommentList", r -> {
            String rel = r.s("relateid");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : newest(s.where("comments", c -> str(c, "relateid").equals(rel) && str(c, "pid").isEmpty()))) {
                views.add(comment(s, r, c));
            }
            Page pg = s.page(r, views, true);
            return o("data", o("list", pg.items, "totalcount", s.comments(rel), "offset", pg.next));
        });
        s.on("v1/comment/getReplayList", r -> {
            JsonObject parent = s.need("comments", r.s("pid"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : s.where("comments", c -> str(c, "pid").equals(r.s("pid")))) views.add(comment(s, r, c));
            return o("data", o("detail", comment(s, r, parent), "replay", views, "totalcount", views.size()));
        });
        s.on("v1/comment/add", r -> {
            JsonObject c = addComment(s, r, r.s("relateid"), r.s("type"), r.s("pid"), r.s("content"), "");
            return o("msg", "评论成功", "data", o("id", str(c, "id")));
        });
        s.on("v1/comment/del", r -> delComment(s, r, r.s("id")));
        s.on("v1/deletediscu", r -> delComment(s, r, r.s("id")));
        s.on("v2/comment/list", r -> oldComments(s, r, c -> str(c, "relateid").equals(r.s("questid")) && str(c, "pid").isEmpty()));
        s.on("v1/commentreply", r -> oldComments(s, r, c -> str(c, "pid").equals(r.s("commentid"))));
        s.on("v2/comment/create", r -> {
            JsonObject c = addComment(s, r, r.s("questid"), "", r.s("ownercommentid"), r.s("text"), r.s("reuserid"));
            return o("result", o("_id", str(c, "id"), "create_timestamp", ApiServer.now()));
        });
        s.on("v1/comment_support", r -> "1".equals(r.s("type")) ? praise(s, r, "600", r.s("commendId"), 411)
                : unpraise(s, r, r.s("commendId")));
        s.on("v1/praise/add", r -> praise(s, r, r.s("type"), r.s("relateid"), 411));
        s.on("v1/praise/cancel", r -> unpraise(s, r, r.s("relateid")));
        s.on("v2/topic/support", r -> {
            if (s.praised(r, r.s("questid"))) throw new ApiError(412, "数据错误:不能重复点赞");
            praise(s, r, "0", r.s("questid"), 412);
            return o("supportcount", s.praises(r.s("questid")));
        });

        s.on("v5/collect/add", r -> {
            String me = str(r.me(), "id");
            JsonObject c = collect(s, me, r.s("typeid"), r.s("type"));
            if (c == null) {
                c = s.add("collects", o("id", s.newId(), "userid", me, "typeid", r.s("typeid"), "type", r.s("type"),
                        "title", r.s("title"), "snapshot", r.s("snapshot"), "url", r.s("url"), "author", r.s("author"),
                        "created_at", ApiServer.date()));
            }
            return o("msg", "收藏成功", "data", o("collectid", str(c, "id"), "collected", true));
        });
        s.on("v5/collect/cancel", r -> {
            String me = str(r.me(), "id");
            if (s.remove("collects", c -> str(c, "id").equals(r.s("collectid")) && str(c, "userid").equals(me)) == 0) {
                throw new ApiError(404, "收藏不存在");
            }
            return o("msg", "已取消收藏", "data", o("collectid", "", "collected", false));
        });
        s.on("v5/collect/iscollected", r -> {
            JsonObject c = collect(s, r.meId(), r.s("typeid"), r.s("type"));
            return o("data", o("collectid", c == null ? "" : str(c, "id"), "collected", c != null));
        });
        s.on("v5/collect/list", r -> {
            String me = str(r.me(), "id");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : newest(s.where("collects", c -> str(c, "userid").equals(me)
                    && (r.s("type").isEmpty() || str(c, "type").equals(r.s("type")))))) {
                JsonObject v = pick(c, "id", "typeid", "url", "title", "userid", "created_at");
                v.addProperty("type", num(c, "type"));
                v.addProperty("category", "");
                v.add("author", s.userNew(s.user(str(c, "author")), r));
                v.add("snapshot", str(c, "snapshot").startsWith("{") ? JsonParser.parseString(str(c, "snapshot")) : null);
                views.add(v);
            }
            Page pg = s.page(r, views, true);
            return o("data", o("list", pg.items, "total", pg.total, "offset", String.valueOf(pg.next)));
        });

        s.on("v1/ad/getTopAds", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.where("ads", a -> str(a, "place").equals(r.s("type"))
                    && (!a.has("province") || str(a, "province").equals(r.s("province"))))) {
                JsonObject ad = a.getAsJsonObject("ad").deepCopy();
                ad.addProperty("place_id", r.s("type"));
                ad.addProperty("position", list.size());
                list.add(o("ad", ad));
            }
            return o("list", list, "total", list.size(), "count", list.size());
        });
        s.on("adEvent/addRecord", r -> record(s, r, "ad_event"));
        s.on("mobile/util/statistics.php", r -> record(s, r, "ad_statistics"));
        s.on("v1/shareCount", r -> record(s, r, "share"));
        s.on("v1/config/getConfig", r -> {
            JsonElement v = s.cfg().get(r.s("value"));
            if (v == null) throw new ApiError(404, "配置不存在");
            return o("data", v.deepCopy());
        });
        s.on("version/check", r -> {
            JsonObject v = s.root("version").getAsJsonObject();
            return o("data", num(v, "version_code") > r.i("version_code", 0) ? v.deepCopy() : null);
        });
        s.on("v1/relatedthemespage", r -> {
            List<JsonObject> hot = new ArrayList<>(), other = new ArrayList<>();
            for (JsonObject t : s.where("topics", t -> true)) {
                JsonObject v = pick(t, "_id", "theme", "icon");
                v.addProperty("takepartcount", s.count("posts", p -> str(p, "subject_id").equals(str(t, "_id"))));
                (t.has("hot") && t.get("hot").getAsBoolean() ? hot : other).add(v);
            }
            return o("paintlist", o("hotthemes", hot, "otherthemes", other));
        });
        s.on("v2/detailthemeslist", r -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : posts(s, r, p -> str(p, "subject_id").equals(r.s("theme")) || str(p, "subject_name").equals(r.s("theme")))) {
                views.add(post(s, r, p));
            }
            Page pg = s.page(r, views, true);
            return o("list", pg.items, "total", pg.total, "offset", String.valueOf(pg.next));
        });
        // Unlike a real storage token service, which issues fresh temporary credentials, this
        // handler returns the fixed placeholder value "standin" for the key, secret, token and
        // bucket, along with an endpoint template on this server.
        s.on("oss/getSts", r -> {
            r.me();
            return o("data", o("AccessKeyId", "standin", "AccessKeySecret", "standin", "SecurityToken", "standin",
                    "Expiration", ApiServer.now() / 1000 + 3600, "bucket", "standin", "endpoint", "{base}oss/", "type", r.s("type")));
        });
        s.on("v1/uploadimg", r -> {
            JsonObject me = r.me();
            JsonObject img = s.add("uploads", o("id", s.newId(), "userid", str(me, "id"), "imgurl", r.s("imgurl"),
                    "imgwidth", r.i("imgwidth", 0), "imgheight", r.i("imgheight", 0), "type", r.s("type")));
            if ("avatar".equals(r.s("type"))) me.addProperty("avatar", r.s("imgurl"));
            return o("data", img.deepCopy());
        });
    }

    /** Posts matching p, newest first, less those the signed-in user blocked. */
    static List<JsonObject> posts(ApiServer s, Req r, Predicate<JsonObject> p) {
        return newest(s.where("posts", x -> p.test(x) && s.first("blocks",
                b -> str(b, "questid").equals(str(x, "id")) && str(b, "userid").equals(r.meId())) == null));
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "created_at"))
                .thenComparingLong(x -> Long.parseLong(str(x, "id"))).reversed());
        return l;
    }

    /** CircleBean.CircleListResult of posts, paged by offset. */
    private static JsonObject circle(ApiServer s, Req r, List<JsonObject> posts) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : posts) items.add(o("topic", post(s, r, p)));
        Page pg = s.page(r, items, true);
        return o("list", pg.items, "offset", String.valueOf(pg.next), "total", pg.total, "count", pg.items.size());
    }

    /** com.minelio.szy.bean.post.PostInfoBeanNew */
    static JsonObject post(ApiServer s, Req r, JsonObject p) {
        String id = str(p, "id");
        JsonObject v = pick(p, "id", "type", "content", "subject_id", "subject_name", "video", "userid");
        v.addProperty("object_id", id);
        v.add("author", s.userNew(s.user(str(p, "userid")), r));
        v.addProperty("created_at", str(p, "created_at"));
        JsonArray images = new JsonArray();
        for (JsonElement e : p.has("images") ? p.getAsJsonArray("images") : new JsonArray()) {
            JsonObject i = e.getAsJsonObject();
            images.add(o("url", str(i, "url"), "imgurl", str(i, "url"), "small", str(i, "url"), "big", str(i, "url"),
                    "imgwidth", num(i, "imgwidth"), "imgheight", num(i, "imgheight")));
        }
        v.add("images", images);
        v.addProperty("browse_num", num(p, "browse_num"));
        v.addProperty("comment_num", s.comments(id));
        v.addProperty("praise_num", s.praises(id));
        v.addProperty("praised", s.praised(r, id));
        v.addProperty("answer_num", s.count("replies", x -> str(x, "topic_id").equals(id)));
        return v;
    }

    /** com.minelio.szy.bean.video.HomeVideoBean list, paged by pageno (recommend) or offset (follow). */
    private static JsonObject homeVideos(ApiServer s, Req r, List<JsonObject> posts, boolean byOffset) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : posts) {
            String id = str(p, "id");
            JsonObject v = pick(p, "id", "type", "content", "video");
            v.add("author", s.userOld(s.user(str(p, "userid")), r));
            v.addProperty("replies", s.comments(id));
            v.addProperty("praises", s.praises(id));
            v.addProperty("praised", s.praised(r, id));
            v.addProperty("followed", s.follows(r.meId(), str(p, "userid")));
            v.addProperty("recommend_time", str(p, "created_at"));
            views.add(v);
        }
        Page pg = s.page(r, views, byOffset);
        return o("data", o("list", pg.items, "offset", String.valueOf(pg.next), "totalcount", pg.total));
    }

    /** com.minelio.szy.bean.video.VideoBean */
    private static JsonObject videoBean(ApiServer s, Req r, JsonObject p) {
        JsonObject video = p.getAsJsonObject("video");
        JsonObject u = s.user(str(p, "userid"));
        String id = str(p, "id");
        return o("_id", id, "topicid", id, "paintid", id, "videoid", id, "videourl", str(video, "url"),
                "videoimgurl", str(video, "cover"), "imgurl", str(video, "cover"), "videowidth", num(video, "videowidth"),
                "videoheight", num(video, "videoheight"), "imgwidth", num(video, "videowidth"),
                "imgheight", num(video, "videoheight"), "duration", num(video, "duration"),
                "videoduration", num(video, "duration"), "author", s.userOld(u, r), "userid", str(p, "userid"),
                "nickname", str(u, "nickname"), "usericon", str(u, "avatar"), "text", str(p, "content"),
                "desc", str(p, "content"), "title", str(p, "content"), "supportcount", s.praises(id),
                "commentcount", s.comments(id), "create_timestamp", p.get("created_at").getAsLong());
    }

    /** com.minelio.szy.bean.CommentListBean.CommentBean */
    private static JsonObject comment(ApiServer s, Req r, JsonObject c) {
        String id = str(c, "id");
        JsonObject v = pick(c, "id", "content", "userid", "touserid", "created_at");
        v.add("user", s.userOld(s.user(str(c, "userid")), r));
        v.add("touser", s.userOld(s.user(str(c, "touserid")), r));
        v.addProperty("praises", s.praises(id));
        v.addProperty("praised", s.praised(r, id));
        v.addProperty("replaynum", s.count("comments", x -> str(x, "pid").equals(id)));
        return v;
    }

    /** The older comment API (com.minelio.szy.bean.CommentResult of CommentBean). */
    private static JsonObject oldComments(ApiServer s, Req r, Predicate<JsonObject> p) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : newest(s.where("comments", p))) {
            String id = str(c, "id");
            views.add(o("viewType", 0, "author", s.userOld(s.user(str(c, "userid")), r),
                    "toauthor", s.userOld(s.user(str(c, "touserid")), r),
                    "comment", o("_id", id, "text", str(c, "content"), "link", "", "userid", str(c, "userid"),
                            "last_modified_time", ApiServer.millis(str(c, "created_at"))),
                    "commentreply", o("totalcount", s.count("comments", x -> str(x, "pid").equals(id))),
                    "praises", s.praises(id), "praised", s.praised(r, id)));
        }
        Page pg = s.page(r, views, true);
        return o("comments", pg.items, "totalcount", pg.total, "offset", pg.next);
    }

    /** A comment on relateid; a reply (pid) goes under the top comment and answers its author. */
    private static JsonObject addComment(ApiServer s, Req r, String rel, String type, String pid, String text, String to) {
        JsonObject me = r.me();
        if (rel.isEmpty() || text.isEmpty()) throw new ApiError(1, "评论内容不能为空");
        if (!pid.isEmpty()) {
            JsonObject parent = s.need("comments", pid);
            if (to.isEmpty()) to = str(parent, "userid");
            if (!str(parent, "pid").isEmpty()) pid = str(parent, "pid");
        }
        return s.add("comments", o("id", s.newId(), "relateid", rel, "type", type, "pid", pid, "userid", str(me, "id"),
                "touserid", to, "content", text, "created_at", ApiServer.date()));
    }

    /** Deletes a comment, with its replies, by its author or by the author of the post. */
    private static JsonObject delComment(ApiServer s, Req r, String id) {
        String me = str(r.me(), "id");
        JsonObject c = s.need("comments", id);
        JsonObject post = s.byId("posts", str(c, "relateid"));
        if (!str(c, "userid").equals(me) && !str(post, "userid").equals(me)) throw new ApiError(403, "无权删除");
        s.remove("comments", x -> str(x, "id").equals(id) || str(x, "pid").equals(id));
        s.remove("praises", x -> str(x, "relateid").equals(id));
        return o("msg", "删除成功");
    }

    private static JsonObject praise(ApiServer s, Req r, String type, String rel, int again) {
        String me = str(r.me(), "id");
        if (rel.isEmpty()) throw new ApiError(1, "参数错误");
        if (s.praised(r, rel)) throw new ApiError(again, "已经点过赞了");
        s.add("praises", o("type", type, "relateid", rel, "userid", me));
        return o("msg", "点赞成功");
    }

    private static JsonObject unpraise(ApiServer s, Req r, String rel) {
        String me = str(r.me(), "id");
        if (s.remove("praises", x -> str(x, "relateid").equals(rel) && str(x, "userid").equals(me)) == 0) {
            throw new ApiError(410, "还没有点赞");
        }
        return o("msg", "已取消点赞");
    }

    private static JsonObject collect(ApiServer s, String me, String typeid, String type) {
        return s.first("collects", c -> str(c, "userid").equals(me) && str(c, "typeid").equals(typeid)
                && str(c, "type").equals(type));
    }

    private static JsonObject record(ApiServer s, Req r, String kind) {
        JsonObject rec = o("kind", kind, "userid", r.meId(), "time", ApiServer.now());
        for (String k : r.p.keySet()) rec.addProperty(k, r.s(k));
        s.add("records", rec);
        return new JsonObject();
    }

    /** Post images sent as a JSON array (of URLs or of {imgurl, imgwidth, imgheight}) or as comma-separated URLs. */
    private static JsonArray images(String raw) {
        JsonArray out = new JsonArray();
        if (raw.isEmpty()) return out;
        JsonArray in = new JsonArray();
        if (raw.startsWith("[")) {
            in = JsonParser.parseString(raw).getAsJsonArray();
        } else {
            for (String u : raw.split(",")) in.add(u.trim());
        }
        for (JsonElement e : in) {
            if (e.isJsonObject()) {
                JsonObject i = e.getAsJsonObject();
                String url = str(i, "imgurl").isEmpty() ? str(i, "url") : str(i, "imgurl");
                out.add(o("url", url, "imgwidth", num(i, "imgwidth"), "imgheight", num(i, "imgheight")));
            } else {
                out.add(o("url", e.getAsString(), "imgwidth", 0, "imgheight", 0));
            }
        }
        return out;
    }
}
