/*
 * Stand-in for the app's API server: articles, modules, colleges, subscriptions, studios,
 * teachers, teacher reviews, galleries (H5Service; search by picture ranks a gallery's pictures by
 * likeness to the sent one) and the image-analysis services (a line
 * drawing made from the uploaded picture; face and body pose are plain stand-ins that find nothing).
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static standin.api.ApiServer.ApiError;
import static standin.api.ApiServer.Page;
import static standin.api.ApiServer.Req;
import static standin.api.ApiServer.contains;
import static standin.api.ApiServer.num;
import static standin.api.ApiServer.o;
import static standin.api.ApiServer.pick;
import static standin.api.ApiServer.str;

/**
 * Answers content requests by registering one handler per request path on the given server; each
 * handler reads its parameters from the request, filters the server's shared JSON collections
 * ("articles", "colleges", "subscribes", "replies", "pics" and others) and the config, and shapes
 * the matches into the reply object, paging lists through the server's page helper. Writes and
 * reads go through the same collections, so later calls see earlier ones: the subscribe paths add
 * or remove the entries that the college and subscription paths then look up, and the review paths
 * store replies that the topic-reply and correction paths group by teacher or by post. Picture
 * search and the line drawing both decode picture bytes with ImageIO, from uploaded files kept in
 * the server's file map or from a generated placeholder. None of these paths answer until register
 * has run on the server.
 */
final class ContentApi {

    private ContentApi() {
    }

    static void register(ApiServer s) {
        s.on("category/getCategoryTree", r -> {
            JsonArray tree = s.arr("article_categories");
            for (JsonElement e : tree) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "id").equals(r.s("cate_id"))) {
                    return o("data", c.has("children") ? c.get("children").deepCopy() : ApiServer.el(List.of(c.deepCopy())));
                }
            }
            return o("data", tree.deepCopy());
        });
        s.on("v2/getarticlelist", r -> {
            List<JsonObject> cids = new ArrayList<>();
            for (JsonElement e : s.arr("article_categories")) {
                for (JsonElement c : leaves(e.getAsJsonObject())) {
                    cids.add(o("classid", str(c.getAsJsonObject(), "id"), "classname", str(c.getAsJsonObject(), "name"),
                            "tbname", r.s("tname").isEmpty() ? "article" : r.s("tname")));
                }
            }
            JsonObject res = articles(s, r, a -> r.s("classid").isEmpty() || str(a, "classid").equals(r.s("classid")));
            res.add("cids", ApiServer.el(cids));
            res.add("bannerResult", new JsonArray());
            return res;
        });
        s.on("v1/article/getArticleList", r -> o("data", articles(s, r, a -> str(a, "classid").equals(r.s("classid")))));
        s.on("v1/article/cityArticleList", r -> articles(s, r, a -> (r.s("classid").isEmpty()
                || str(a, "classid").equals(r.s("classid"))) && (r.s("city").startsWith(str(a, "city")) || str(a, "city").startsWith(r.s("city")))));
        s.on("v1/article/getRecommendArticle", r -> {
            JsonObject res = articles(s, r, a -> r.s("classid").isEmpty() || str(a, "classid").equals(r.s("classid")));
            res.add("data", res.get("articles").deepCopy());
            res.add("list", res.remove("articles"));
            res.addProperty("name", str(s.first("article_categories", c -> str(c, "id").equals(r.s("classid"))), "name"));
            return res;
        });
        s.on("v1/cartoon/list", r -> {
            JsonObject cfg = s.cfg().getAsJsonObject("cartoon");
            Req byClass = new Req(r.path, java.util.Map.of("classid", str(cfg, "article_class")), r.user);
            return o("cartoon_manito", o("name", "动漫大神", "list", postsById(s, r, cfg.getAsJsonArray("authors"))),
                    "cartoon_course", o("name", "动漫课程", "list", postsById(s, r, cfg.getAsJsonArray("courses"))),
                    "cartoon_article", o("name", "动漫资讯", "data",
                            articles(s, byClass, a -> str(a, "classid").equals(str(cfg, "article_class"))).get("articles")));
        });
        s.on("v7/teacher/grouplist", r -> o("famous_teacher", o("name", "名师推荐", "list", teachers(s, r, "famous")),
                "studio_teacher", o("name", "画室名师", "list", teachers(s, r, "studio")),
                "design_guru", o("name", "设计大咖", "list", teachers(s, r, "design"))));

        s.on("v1/colleges/getcollege", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.where("colleges", c -> (r.s("site").isEmpty() || str(c, "site").equals(r.s("site")))
                    && (r.s("type").isEmpty() || str(c, "type").equals(r.s("type")))
                    && (r.s("grade").isEmpty() || str(c, "grade").equals(r.s("grade"))))) {
                JsonObject v = pick(c, "id", "name", "title", "type", "level", "pid");
                v.addProperty("_id", str(c, "id"));
                list.add(v);
            }
            return o("data", list);
        });
        s.on("colleges/data1", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.where("colleges", c -> (r.s("type").isEmpty() || str(c, "type").equals(r.s("type")))
                    && (r.s("site").isEmpty() || str(c, "site").equals(r.s("site"))))) {
                list.add(o("id", str(c, "id"), "title", str(c, "name"), "text", str(c, "desc"), "icon", str(c, "icon"),
                        "url", str(c, "website"), "cid", str(c, "site"), "type", num(c, "type")));
            }
            return o("list", list, "cats", new JsonArray(), "type", 0);
        });
        s.on("colleges/item5", r -> {
            JsonObject c = s.first("colleges", x -> str(x, "id").equals(r.s("id")));
            if (c == null) throw new ApiError(404, "院校不存在");
            String id = str(c, "id");
            JsonObject school = pick(c, "level", "number", "mobile", "website", "quota", "desc", "icon");
            school.addProperty("subject_id", id);
            school.addProperty("org", str(c, "name"));
            school.addProperty("bmurl", str(c, "website"));
            school.addProperty("subscribe", subscription(s, r.meId(), "1", id) != null);
            school.addProperty("popele", s.count("subscribes", x -> str(x, "relate_id").equals(id)));
            school.add("recmd", c.get("items").deepCopy());
            List<JsonObject> features = new ArrayList<>();
            List<String> types = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("items")) {
                String t = str(e.getAsJsonObject(), "type");
                if (types.contains(t)) continue;
                types.add(t);
                features.add(o("title", "1".equals(t) ? "招生信息" : "院校风采", "cid", t, "type", t, "icon", str(c, "icon"),
                        "url", "{base}v1/colleges/feature?id=" + id));
            }
            return o("school", school, "slider", new JsonArray(), "features", features, "banner", new JsonArray(),
                    "bannertitle", str(c, "name"));
        });
        s.on("v1/colleges/feature", r -> {
            JsonObject c = s.first("colleges", x -> str(x, "id").equals(r.s("id")));
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : c == null ? new JsonArray() : c.getAsJsonArray("items")) {
                if (r.s("type").isEmpty() || str(e.getAsJsonObject(), "type").equals(r.s("type"))) items.add(e);
            }
            return o("list", s.page(r, items, false).items);
        });
        s.on("subscribe/subscribe", r -> {
            String me = str(r.me(), "id");
            if (subscription(s, me, r.s("type"), r.s("relate_id")) == null) {
                s.add("subscribes", o("userid", me, "type", r.s("type"), "relate_id", r.s("relate_id"), "msg_status", 1));
            }
            return o("msg", "订阅成功", "data", o("subscribe", true));
        });
        s.on("subscribe/unSubscribe", r -> {
            String me = str(r.me(), "id");
            s.remove("subscribes", x -> x == subscription(s, me, r.s("type"), r.s("relate_id")));
            return o("msg", "已取消订阅", "data", o("subscribe", false));
        });
        s.on("subscribe/isSubscribe", r -> {
            boolean sub = subscription(s, r.meId(), r.s("type"), r.s("relate_id")) != null;
            return o("subscribe", sub, "data", o("subscribe", sub));
        });
        s.on("subscribe/subscribeCount", r -> o("data", o("count", s.count("subscribes",
                x -> str(x, "type").equals(r.s("type")) && str(x, "relate_id").equals(r.s("relate_id"))))));
        s.on("subscribe/subscribeMessage", r -> {
            JsonObject sub = subscription(s, str(r.me(), "id"), r.s("type"), r.s("relate_id"));
            if (sub == null) throw new ApiError(404, "尚未订阅");
            sub.addProperty("msg_status", r.p.containsKey("msg_status") ? r.i("msg_status", 0) : 1 - num(sub, "msg_status"));
            return o("data", o("msg_status", num(sub, "msg_status")));
        });
        s.on("subscribe/subscribeList", r -> {
            String me = str(r.me(), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : s.where("subscribes", x -> str(x, "userid").equals(me)
                    && (r.s("type").isEmpty() || str(x, "type").equals(r.s("type"))))) {
                JsonObject c = s.first("colleges", y -> str(y, "id").equals(str(x, "relate_id")));
                String rel = str(x, "relate_id");
                list.add(o("type", num(x, "type"), "relate_id", rel, "icon", str(c, "icon"),
                        "title", c == null ? rel : str(c, "name"), "content", str(c, "desc"),
                        "subscribe", s.count("subscribes", y -> str(y, "relate_id").equals(rel)), "popularity", 0,
                        "comment", 0, "follow", 0, "enroll", 0, "msg_status", num(x, "msg_status"), "honest", 0, "auth", 1));
            }
            return o("data", s.page(r, list, true).items);
        });

        ApiServer.Handler studios = r -> {
            String area = r.s("areatype");
            List<JsonObject> provinces = new ArrayList<>();
            JsonObject codes = s.cfg().getAsJsonObject("province_codes");
            for (String name : codes.keySet()) {
                if (s.count("studios", x -> str(x, "province").equals(str(codes, name))) > 0) {
                    provinces.add(o("key", str(codes, name), "name", name));
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : s.where("studios", x -> area.isEmpty() || str(x, "province").equals(area))) {
                JsonObject v = x.deepCopy();
                v.addProperty("opentype", 4);
                v.addProperty("contentid", str(x, "userid"));
                v.addProperty("distance", "");
                list.add(v);
            }
            Page pg = s.page(r, list, false);
            return o("data", provinces, "homebanner", s.root("studio_banners").deepCopy(), "studio", pg.items, "totalCount", pg.total);
        };
        s.on("v3/studiohome", studios);
        s.on("v4/studiohome", studios);

        s.on("teacher/famous/list", r -> {
            String key = r.s("keywords");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : s.where("users", u -> !u.has("removed") && num(u, "type") == 2
                    && str(u, "nickname").contains(key) && (r.s("province").isEmpty() || str(u, "province").equals(r.s("province")))
                    && (r.s("school").isEmpty() || str(u, "school").equals(r.s("school")))
                    && (r.s("type").isEmpty() || teaches(s, u, r.s("type"))))) {
                String id = str(u, "id");
                list.add(o("avatar", str(u, "avatar"), "nickname", str(u, "nickname"), "userid", Integer.parseInt(id),
                        "number", Integer.parseInt(id), "is_banned", 0, "is_ident", 1, "province", str(u, "province"),
                        "school", str(u, "school"), "mobile", "", "updated_at", "", "weight", 0,
                        "fans_num", s.count("follows", f -> str(f, "to").equals(id)), "type", professions(s, u, false)));
            }
            if ("desc".equals(r.s("fans"))) list.sort((a, b) -> num(b, "fans_num") - num(a, "fans_num"));
            Page pg = s.page(r, list, false);
            return o("data", o("count", pg.total, "list", pg.items));
        });
        s.on("v1/asyncconf", r -> {
            long t = ApiServer.now() / 1000;
            List<JsonObject> groups = new ArrayList<>();
            for (String g : new String[]{"名师", "画室名师", "设计大咖"}) groups.add(o("name", g));
            return o("profession", o("time", t, "items", professions(s, null, true)),
                    "teacherclass", o("time", t, "items", groups),
                    "school", o("time", t, "items", s.cfg().get("schools").deepCopy()));
        });
        s.on("v7/teacher/teacherlist", r -> {
            JsonObject groups = s.cfg().getAsJsonObject("teacher_groups");
            Page pg = s.page(r, teachers(s, r, groups.has(r.s("type")) ? str(groups, r.s("type")) : ""), false);
            return o("list", pg.items, "total", pg.total);
        });
        s.on("v7/teacher/details", r -> {
            JsonObject u = s.user(r.s("userid"));
            if (u == null || num(u, "type") != 2) throw new ApiError(404, "老师不存在");
            return o("data", s.teacher(u, r));
        });
        s.on("v7/professional", r -> o("data", s.cfg().get("professions").deepCopy()));
        s.on("v7/answerteachers", r -> {
            String prof = r.s("profession").isEmpty() ? r.s("professional") : r.s("profession");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : s.where("users", u -> !u.has("removed") && num(u, "type") == 2
                    && (prof.isEmpty() || contains(u, "profession", prof)))) {
                List<String> names = new ArrayList<>();
                for (JsonElement p : professions(s, u, false)) names.add(str(p.getAsJsonObject(), "name"));
                list.add(o("teacher_id", str(u, "id"), "name", str(u, "nickname"), "nickname", str(u, "nickname"),
                        "avatar", str(u, "avatar"), "profession", names));
            }
            return o("data", list);
        });
        for (String kind : new String[]{"textReply", "audioReply", "videoReply", "collectReply", "pursueReply", "appraiseReply"}) {
            s.on("v7/" + kind, r -> o("data", o("id", str(reply(s, r, kind, kind.startsWith("pursue") || kind.startsWith("appraise")), "id"))));
        }
        s.on("v7/topicReliesList", r -> topicReplies(s, r, r.s("topic_id")));
        s.on("v7/myCorrection", r -> corrections(s, r, str(r.me(), "id")));
        s.on("v7/hisCorrection", r -> corrections(s, r, r.s("user_id")));
        s.on("v3/reask", r -> o("id", str(reply(s, r, "reask", true), "id")));
        s.on("v2/videoanswer", r -> {
            JsonObject x = reply(s, r, "videoanswer", false);
            return o("result", o("_id", str(x, "id"), "image", r.s("image"), "create_timestamp", str(x, "time")));
        });
        s.on("v2/evaluation", r -> {
            JsonObject x = reply(s, r, "evaluation", true);
            String topic = str(x, "topic_id");
            List<JsonObject> all = s.where("replies", y -> "evaluation".equals(str(y, "kind")) && str(y, "topic_id").equals(topic));
            int sum = 0;
            for (JsonObject y : all) sum += num(y, "score");
            return o("text", r.s("text"), "average", sum / all.size(), "reward", o("topicid", topic, "artcoin", 0));
        });

        s.on("pictures/item3", r -> pics(s, r, p -> r.s("cid").isEmpty() || str(p, "cid").equals(r.s("cid"))));
        s.on("pictures/item", r -> pics(s, r, p -> r.s("cid").isEmpty() || str(p, "cid").equals(r.s("cid"))));
        s.on("pictures/recommend", r -> pics(s, r, p -> true));
        s.on("pictures/subject", r -> pics(s, r, p -> str(p, "userid").equals(r.s("cid"))));
        s.on("pictures/search", r -> {
            // The gallery's pictures, most like the sent one first: 8x8 grey thumbnails, summed differences.
            int[] sent;
            try {
                sent = thumb(java.util.Base64.getDecoder().decode(r.s("base64_str")));
            } catch (IllegalArgumentException e) {
                sent = null;
            }
            if (sent == null) throw new ApiError(1, "无法识别该图片");
            java.util.Map<JsonObject, Integer> distance = new java.util.HashMap<>();
            List<JsonObject> found = s.where("pics", p -> r.s("id").isEmpty() || str(p, "cid").equals(r.s("id")));
            for (JsonObject p : found) {
                int[] t = thumb(stored(s, str(p, "small")));
                int d = 0;
                for (int k = 0; t != null && k < t.length; k++) d += Math.abs(t[k] - sent[k]);
                distance.put(p, t == null ? Integer.MAX_VALUE : d);
            }
            found.sort(java.util.Comparator.comparing(distance::get));
            return pics(s, r, found);
        });
        s.on("pictures/detailrecommend", r -> {
            // "cid" is the viewer (GalleryPresenter sends the user id): the picture's author's others.
            String author = str(s.byId("pics", r.s("id")), "userid");
            return pics(s, r, p -> str(p, "userid").equals(author) && !str(p, "id").equals(r.s("id")));
        });
        s.on("pictures/data3", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.where("gallery_cates", c -> r.s("cid").isEmpty() || str(c, "id").equals(r.s("cid")))) {
                JsonObject v = pick(c, "id", "title", "icon", "isbook");
                v.addProperty("total", s.count("pics", p -> str(p, "cid").equals(str(c, "id"))));
                v.add("child", new JsonArray());
                list.add(v);
            }
            return o("list", list, "totalcount", list.size(), "banner", new JsonArray());
        });
        s.on("pictures/support", r -> {
            String me = str(r.me(), "id");
            s.need("pics", r.s("id"));
            if (s.first("pic_supports", x -> str(x, "id").equals(r.s("id")) && str(x, "userid").equals(me)) != null) {
                throw new ApiError(1, "已经赞过了");
            }
            s.add("pic_supports", o("id", r.s("id"), "userid", me));
            return o("data", o("collectid", "", "collected", true));
        });
        s.on("pictures/info", r -> o("list", pic(s, r, s.need("pics", r.s("id")))));
        // Body pose and face detection need a recognition model that no served package offers: plain
        // stand-ins that answer in the services' shape that they found nobody.
        s.on("baiduai/bodypose", r -> o("msg", "未识别到人体", "person_num", 0, "person_info", new JsonArray()));
        s.on("baiduai/face", r -> o("msg", "未识别到人脸", "result", o("face_num", 0, "face_list", new JsonArray())));
        s.on("imageproc/line1.php", r -> lineDrawing(s, r.s("img")));
        s.on("v1/hotsearch", r -> o("data", s.cfg().get("hot_search").deepCopy()));
    }

    /** The picture at url in the oss/ store as dark lines on white (a Sobel edge filter), put under oss/line/. */
    private static JsonObject lineDrawing(ApiServer s, String url) {
        byte[] src = url.startsWith(s.baseUrl()) ? s.files().get(url.substring(s.baseUrl().length())) : null;
        try {
            BufferedImage in = src == null ? null : ImageIO.read(new ByteArrayInputStream(src));
            if (in == null) throw new ApiError(1, "无法处理该图片");
            int w = in.getWidth(), h = in.getHeight();
            int[][] g = new int[h][w];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = in.getRGB(x, y);
                    g[y][x] = (((c >> 16) & 255) * 3 + ((c >> 8) & 255) * 6 + (c & 255)) / 10;
                }
            }
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int gx = at(g, x + 1, y - 1) + 2 * at(g, x + 1, y) + at(g, x + 1, y + 1)
                            - at(g, x - 1, y - 1) - 2 * at(g, x - 1, y) - at(g, x - 1, y + 1);
                    int gy = at(g, x - 1, y + 1) + 2 * at(g, x, y + 1) + at(g, x + 1, y + 1)
                            - at(g, x - 1, y - 1) - 2 * at(g, x, y - 1) - at(g, x + 1, y - 1);
                    out.setRGB(x, y, (255 - Math.min(255, (int) Math.hypot(gx, gy))) * 0x010101);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(out, "png", png);
            String path = "oss/line/" + s.newId() + ".png";
            s.files().put(path, png.toByteArray());
            return o("url", s.baseUrl() + path);
        } catch (IOException e) {
            throw new ApiError(1, "无法处理该图片");
        }
    }

    /** The bytes this server serves for one of its picture addresses: an uploaded file, else a placeholder. */
    private static byte[] stored(ApiServer s, String url) {
        String path = url.replace("{base}", "").replace(s.baseUrl(), "");
        try {
            return s.files().containsKey(path) ? s.files().get(path) : ApiServer.png(path, null);
        } catch (IOException e) {
            return null;
        }
    }

    /** The picture as an 8x8 grey thumbnail, or null when it cannot be read. */
    private static int[] thumb(byte[] picture) {
        try {
            BufferedImage in = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
            if (in == null) return null;
            BufferedImage small = new BufferedImage(8, 8, BufferedImage.TYPE_BYTE_GRAY);
            java.awt.Graphics2D g = small.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(in, 0, 0, 8, 8, null);
            g.dispose();
            return small.getRaster().getPixels(0, 0, 8, 8, (int[]) null);
        } catch (IOException e) {
            return null;
        }
    }

    private static int at(int[][] g, int x, int y) {
        return g[Math.max(0, Math.min(g.length - 1, y))][Math.max(0, Math.min(g[0].length - 1, x))];
    }

    private static JsonArray leaves(JsonObject c) {
        JsonArray out = new JsonArray();
        if (!c.has("children")) {
            out.add(c);
        } else {
            for (JsonElement e : c.getAsJsonArray("children")) out.addAll(leaves(e.getAsJsonObject()));
        }
        return out;
    }

    /** ArticleListResult: "articles" of com.minelio.szy.bean.article.ArticleBean, paged by pageno. */
    private static JsonObject articles(ApiServer s, Req r, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.where("articles", p)) {
            String id = str(a, "id");
            JsonObject v = pick(a, "id", "title", "smalltext", "titlepic", "newstime", "type");
            v.addProperty("date", str(a, "newstime"));
            v.addProperty("titleurl", "{base}#/article/" + id);
            v.addProperty("commentnum", s.comments(id));
            v.addProperty("viewcount", num(a, "viewcount"));
            v.add("titlepiclist", ApiServer.el(List.of(o("src", str(a, "titlepic")))));
            list.add(v);
        }
        return o("articles", s.page(r, list, false).items);
    }

    private static List<JsonObject> postsById(ApiServer s, Req r, JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject p = s.byId("posts", id.getAsString());
            if (p != null) out.add(FeedApi.post(s, r, p));
        }
        return out;
    }

    /** Teachers (users of type 2) of a group ("" = all) as TeacherBean. */
    private static List<JsonObject> teachers(ApiServer s, Req r, String group) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.where("users", u -> !u.has("removed") && num(u, "type") == 2
                && (group.isEmpty() || str(u, "group").equals(group)))) {
            out.add(s.teacher(u, r));
        }
        return out;
    }

    /** The professions of a teacher (or all of them) as {id, name}, or as {name} only. */
    private static JsonArray professions(ApiServer s, JsonObject u, boolean nameOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.cfg().getAsJsonArray("professions")) {
            JsonObject p = e.getAsJsonObject();
            if (u == null || contains(u, "profession", str(p, "id"))) out.add(nameOnly ? o("name", str(p, "name")) : p.deepCopy());
        }
        return out;
    }

    /** Whether a teacher teaches a profession, given by id or by name. */
    private static boolean teaches(ApiServer s, JsonObject u, String profession) {
        for (JsonElement e : professions(s, u, false)) {
            if (str(e.getAsJsonObject(), "id").equals(profession) || str(e.getAsJsonObject(), "name").equals(profession)) return true;
        }
        return false;
    }

    private static JsonObject subscription(ApiServer s, String me, String type, String rel) {
        return s.first("subscribes", x -> str(x, "userid").equals(me) && str(x, "type").equals(type)
                && str(x, "relate_id").equals(rel));
    }

    /** Stores a teacher's review (or a student's follow-up) of a post; reviews need a teacher. */
    private static JsonObject reply(ApiServer s, Req r, String kind, boolean byStudent) {
        JsonObject me = r.me();
        if (!byStudent && num(me, "type") != 2) throw new ApiError(403, "只有老师可以点评");
        String topic = r.s("topic_id").isEmpty() ? r.s("questid") : r.s("topic_id");
        s.need("posts", topic);
        String teacher = byStudent ? (r.s("teacher_id").isEmpty() ? r.s("teacherid") : r.s("teacher_id")) : str(me, "id");
        JsonObject x = o("id", s.newId(), "kind", kind, "topic_id", topic, "teacher_id", teacher, "userid", str(me, "id"),
                "time", ApiServer.now());
        for (String k : r.p.keySet()) {
            if (!x.has(k)) x.addProperty(k, r.s(k));
        }
        return s.add("replies", x);
    }

    /**
     * TopicRepliesBean: a post's answers by teacher (in the order they first answered), each with the
     * teacher's reviews, the asker's follow-ups and ratings, oldest first. A reply's type: 1 text,
     * 2 audio, 3 video, 4 collected, 5 follow-up, 6 rating; its "extends" carry the picture (1),
     * audio (2) or video (3).
     */
    private static JsonObject topicReplies(ApiServer s, Req r, String topic) {
        s.need("posts", topic);
        java.util.Map<String, JsonObject> byTeacher = new java.util.LinkedHashMap<>();
        for (JsonObject x : s.where("replies", x -> str(x, "topic_id").equals(topic))) {
            JsonObject t = s.user(str(x, "teacher_id"));
            if (t == null) continue;
            String kind = str(x, "kind");
            int type = kind.startsWith("text") ? 1 : kind.startsWith("audio") ? 2 : kind.startsWith("video") ? 3
                    : kind.startsWith("collect") ? 4 : kind.equals("pursueReply") || kind.equals("reask") ? 5 : 6;
            JsonArray ext = new JsonArray();
            if (type == 2 || type == 3) {
                ext.add(o("type", type, "url", type == 2 ? str(x, "audio_url") : str(x, "url"), "duration", num(x, "duration"),
                        "size", str(x, "size")));
            } else if (!str(x, "img_url").isEmpty()) {
                ext.add(o("type", 1, "img_url", str(x, "img_url"), "url", str(x, "img_url"), "width", num(x, "width"),
                        "height", num(x, "height")));
            }
            byTeacher.computeIfAbsent(str(t, "id"), id -> o("teacher_info", s.teacher(t, r), "reply_list", new JsonArray()))
                    .getAsJsonArray("reply_list").add(o("id", str(x, "id"), "create_time", str(x, "time"), "type", type,
                            "text", str(x, "text"), "score", num(x, "score"), "link", "", "extends", ext));
        }
        return o("data", new ArrayList<>(byTeacher.values()));
    }

    /** UserReviewBean.UserReviewsResult: a teacher's own replies, newest first, grouped by post, paged by offset. */
    private static JsonObject corrections(ApiServer s, Req r, String teacher) {
        java.util.Map<String, JsonObject> byPost = new java.util.LinkedHashMap<>();
        List<JsonObject> mine = s.where("replies", x -> str(x, "userid").equals(teacher) && str(x, "teacher_id").equals(teacher));
        for (int k = mine.size() - 1; k >= 0; k--) {
            JsonObject x = mine.get(k), p = s.byId("posts", str(x, "topic_id"));
            if (p == null) continue;
            byPost.computeIfAbsent(str(p, "id"), id -> o("topic", FeedApi.post(s, r, p), "replies", new JsonArray()))
                    .getAsJsonArray("replies").add(x.deepCopy());
        }
        Page pg = s.page(r, new ArrayList<>(byPost.values()), true);
        return o("list", pg.items, "offset", String.valueOf(pg.next), "total", pg.total);
    }

    /** com.minelio.szy.bean.PicResult */
    private static JsonObject pic(ApiServer s, Req r, JsonObject p) {
        String id = str(p, "id");
        JsonObject v = pick(p, "id", "cid", "small", "big");
        v.addProperty("support", s.count("pic_supports", x -> str(x, "id").equals(id)));
        v.addProperty("hadsupport", s.first("pic_supports", x -> str(x, "id").equals(id) && str(x, "userid").equals(r.meId())) != null);
        return v;
    }

    /** GalleryCateResult of pictures, paged by page. */
    private static JsonObject pics(ApiServer s, Req r, Predicate<JsonObject> p) {
        return pics(s, r, s.where("pics", p));
    }

    private static JsonObject pics(ApiServer s, Req r, List<JsonObject> found) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : found) list.add(pic(s, r, x));
        Page pg = s.page(r, list, false);
        JsonObject cate = s.byId("gallery_cates", r.s("cid"));
        return o("pics", pg.items, "totalcount", pg.total, "pageno", Math.max(1, r.i("page", 1)), "pagesize", pg.items.size(),
                "totalpage", (pg.total + pg.size - 1) / pg.size, "title", str(cate, "title"));
    }
}
