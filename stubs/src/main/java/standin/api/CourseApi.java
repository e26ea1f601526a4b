/*
 * Stand-in for the app's API server: courses, chapters, orders and invoices. Billing is a plain
 * stand-in: a free course (price 0) is claimed by an order build, a paid order stays unpaid.
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static standin.api.ApiServer.ApiError;
import static standin.api.ApiServer.Page;
import static standin.api.ApiServer.Req;
import static standin.api.ApiServer.num;
import static standin.api.ApiServer.o;
import static standin.api.ApiServer.pick;
import static standin.api.ApiServer.str;

/**
 * Registers route handlers on the given ApiServer for course lists, details, chapter playback, the
 * wish list, orders and invoices. Each handler reads or changes the server's shared JSON tables
 * (courses, course_categories, wants, orders, invoices) and wraps its reply under "data". Purchase
 * state is never stored on a course. bought looks for an order with status 1 for that user, and
 * course views recount sold orders and set is_buy and is_collects for the caller on each request.
 * Creating an invoice tags each of its orders with invoice_id, which keeps those orders out of
 * later invoiceList results and create calls. Most lists go through s.page.
 */
final class CourseApi {

    private CourseApi() {
    }

    static void register(ApiServer s) {
        s.on("sell/goods/index2", r -> {
            List<JsonObject> modules = new ArrayList<>();
            for (JsonObject m : s.where("course_modules", m -> true)) {
                JsonObject v = pick(m, "title", "style_name", "more_url", "more_title", "keyword");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement id : m.getAsJsonArray("courses")) {
                    JsonObject c = s.byId("courses", id.getAsString());
                    if (c != null) list.add(course(s, r, c, false));
                }
                if (str(m, "style_name").matches("style_[34]")) list = tabs(s, list); // a tab per category
                v.add("list", ApiServer.el(list));
                v.addProperty("data_number", list.size());
                v.addProperty("admin_is_display", true);
                modules.add(v);
            }
            return o("data", modules);
        });
        s.on("sell/goods/list", r -> {
            String type = r.s("type");
            String me = r.meId();
            List<JsonObject> list;
            if ("200".equals(type)) {
                String teacher = r.s("other_user_id").isEmpty() ? str(r.me(), "id") : r.s("other_user_id");
                list = s.where("courses", c -> str(c, "teacher").equals(teacher));
            } else if ("201".equals(type)) {
                r.me();
                list = s.where("courses", c -> bought(s, me, str(c, "id")));
            } else if ("202".equals(type)) {
                r.me();
                list = s.where("courses", c -> wanted(s, me, str(c, "id")) != null);
            } else {
                list = s.where("courses", c -> inCategory(s, c, type));
            }
            return courseList(s, r, list);
        });
        s.on("sell/goods/getCategoryGoodsList", r -> {
            String key = r.s("keyword");
            JsonObject res = courseList(s, r, s.where("courses", c -> inCategory(s, c, r.s("category_id"))
                    && (str(c, "title").contains(key) || str(c, "subtitle").contains(key))));
            res.getAsJsonObject("data").add("category_list", s.root("course_categories").deepCopy());
            return res;
        });
        s.on("sell/goods/detail", r -> o("data", course(s, r, s.need("courses", r.s("goods_id")), true)));
        s.on("sell/goods/buyDetail", r -> o("data", course(s, r, s.need("courses", r.s("id")), false)));
        s.on("video/getPlayInfo", r -> {
            JsonObject c = s.need("courses", r.s("goods_id"));
            JsonObject ch = chapter(c, x -> str(x, "video_id").equals(r.s("video_id")));
            if (!bought(s, r.meId(), str(c, "id")) && num(ch, "audition_time") <= 0) throw new ApiError(403, "请先购买课程");
            String vid = str(ch, "video_id");
            String url = "{base}video/" + vid + ".mp4";
            return o("data", o("RequestId", String.valueOf(ApiServer.now()),
                    "VideoBase", o("VideoId", vid, "Title", str(ch, "course_name"), "CoverURL", str(c, "cover"),
                            "Duration", str(ch, "duration"), "Status", "Normal", "MediaType", "video"),
                    "PlayInfoList", o("PlayInfo", Collections.singletonList(o("PlayURL", url, "Definition", "HD",
                            "Format", "mp4", "Duration", str(ch, "duration"), "Width", 1280, "Height", 720,
                            "Status", "Normal", "StreamType", "video", "Size", 0)))));
        });
        s.on("sell/goods/audioText", r -> {
            JsonObject c = s.need("courses", r.s("goods_id"));
            JsonObject ch = chapter(c, x -> str(x, "course_id").equals(r.s("course_id")));
            if (!bought(s, r.meId(), str(c, "id")) && num(ch, "audition_time") <= 0) throw new ApiError(403, "请先购买课程");
            return o("data", o("text", str(ch, "text")));
        });
        s.on("sell/collects/transform", r -> {
            String me = str(r.me(), "id");
            String id = str(s.need("courses", r.s("goods_id")), "id");
            if (wanted(s, me, id) != null) {
                s.remove("wants", w -> str(w, "userid").equals(me) && str(w, "goods_id").equals(id));
                return o("msg", "已取消想学");
            }
            s.add("wants", o("userid", me, "goods_id", id));
            return o("msg", "已加入想学");
        });

        s.on("v1/sell/order/build", r -> {
            String me = str(r.me(), "id");
            JsonObject c = s.need("courses", r.s("goods_id"));
            String id = str(c, "id");
            if (bought(s, me, id)) throw new ApiError(10100, "已购买该课程");
            double price = c.get("price").getAsDouble();
            int channel = price <= 0 ? 3 : r.i("pay_channel", 0);
            if (price > 0 && channel != 1 && channel != 2) throw new ApiError(1, "请选择支付方式");
            String oid = s.newId();
            String sn = "SN" + oid;
            s.add("orders", o("id", oid, "order_sn", sn, "userid", me, "goods_id", id, "pay_channel", channel,
                    "status", price <= 0 ? 1 : 0, "order_price", price, "pay_price", price,
                    "created_at", ApiServer.date(), "pay_time", price <= 0 ? ApiServer.date() : ""));
            // The WeChat Pay payload (package "Sign=WXPay") uses fixed appid, partnerid and sign
            // values, with the order number as prepayid and the order id as noncestr. A real
            // WeChat Pay app request carries a sign computed over the other fields.
            String sdk = channel == 1 ? ApiServer.json(o("appid", "standin", "partnerid", "standin", "prepayid", sn,
                    "sign", "standin", "noncestr", oid, "timestamp", String.valueOf(ApiServer.now() / 1000), "package", "Sign=WXPay"))
                    : channel == 2 ? "standin_order_sn=" + sn : "";
            return o("data", o("order_sn", sn, "pay_channel", channel, "sdk", sdk));
        });
        s.on("v1/sell/order/checkOrderPay", r -> {
            String me = str(r.me(), "id");
            JsonObject order = s.first("orders", x -> str(x, "order_sn").equals(r.s("order_sn")) && str(x, "userid").equals(me));
            if (order == null) throw new ApiError(404, "订单不存在");
            // Billing is a stand-in: nothing here pays an order, so a bought order stays unpaid (0); a free
            // claim is paid (1) when built.
            return o("data", o("status", num(order, "status"), "order_sn", str(order, "order_sn")));
        });
        s.on("v1/sell/order/list", r -> {
            String me = str(r.me(), "id");
            return orderList(s, r, s.where("orders", x -> str(x, "userid").equals(me)), false);
        });
        s.on("v1/sell/order/SellList", r -> {
            String me = str(r.me(), "id");
            return orderList(s, r, s.where("orders", x -> num(x, "status") == 1
                    && str(s.byId("courses", str(x, "goods_id")), "teacher").equals(me)), true);
        });
        s.on("v1/sell/order/invoiceList", r -> {
            String me = str(r.me(), "id");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject x : s.where("orders", x -> str(x, "userid").equals(me) && num(x, "status") == 1
                    && x.get("pay_price").getAsDouble() > 0 && !x.has("invoice_id"))) {
                views.add(order(s, x));
            }
            Page pg = s.page(r, views, true);
            return o("data", o("list", pg.items, "total", String.valueOf(pg.total), "count", String.valueOf(pg.items.size()),
                    "offset", String.valueOf(pg.next)));
        });
        s.on("v1/sell/orderInvoice/create", r -> {
            String me = str(r.me(), "id");
            String ids = r.s("order_ids").isEmpty() ? r.s("ids") : r.s("order_ids");
            double money = 0;
            String iid = s.newId();
            List<String> sns = new ArrayList<>();
            for (String oid : ids.split(",")) {
                JsonObject x = s.first("orders", y -> (str(y, "id").equals(oid.trim()) || str(y, "order_sn").equals(oid.trim()))
                        && str(y, "userid").equals(me) && num(y, "status") == 1 && !y.has("invoice_id"));
                if (x == null) throw new ApiError(1, "订单不可开票");
                x.addProperty("invoice_id", iid);
                sns.add(str(x, "order_sn"));
                money += x.get("pay_price").getAsDouble();
            }
            String title = r.s("invoice_title").isEmpty() ? r.s("title") : r.s("invoice_title");
            JsonObject inv = s.add("invoices", o("id", iid, "userid", me, "order_ids", ids, "order_sns", String.join(",", sns),
                    "type", r.s("type"), "invoice_title", title,
                    "invoice_content", r.s("invoice_content").isEmpty() ? "培训费" : r.s("invoice_content"),
                    "tax_number", r.s("tax_number"), "email", r.s("email"), "address", r.s("address"), "phone", r.s("phone"),
                    "bank_account", r.s("bank_account"), "money", money, "status_name", "开票中", "created_at", ApiServer.date()));
            return o("data", invoice(inv));
        });
        s.on("v1/sell/orderInvoice/list", r -> {
            String me = str(r.me(), "id");
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject i : s.where("invoices", i -> str(i, "userid").equals(me))) {
                views.add(o("id", str(i, "id"), "title", str(i, "invoice_title"), "orser_sn", str(i, "order_sns"),
                        "status_name", str(i, "status_name"), "created_at", str(i, "created_at"), "money", str(i, "money")));
            }
            Page pg = s.page(r, views, true);
            return o("data", o("list", pg.items, "offset", String.valueOf(pg.next), "count", String.valueOf(pg.total)));
        });
        s.on("v1/sell/orderInvoice/info", r -> {
            String me = str(r.me(), "id");
            JsonObject i = s.first("invoices", x -> str(x, "id").equals(r.s("id")) && str(x, "userid").equals(me));
            if (i == null) throw new ApiError(404, "发票不存在");
            return o("data", invoice(i));
        });
        s.on("v7/teacher/coursewarelist", r -> {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject c : s.where("courses", c -> str(c, "teacher").equals(r.s("userid")))) views.add(course(s, r, c, false));
            return o("data", s.page(r, views, false).items);
        });
    }

    static boolean bought(ApiServer s, String me, String goodsId) {
        return s.first("orders", x -> str(x, "userid").equals(me) && str(x, "goods_id").equals(goodsId)
                && num(x, "status") == 1) != null;
    }

    private static JsonObject wanted(ApiServer s, String me, String goodsId) {
        return s.first("wants", w -> str(w, "userid").equals(me) && str(w, "goods_id").equals(goodsId));
    }

    /** True when the course is in the category or one of its children ("" = all). */
    private static boolean inCategory(ApiServer s, JsonObject c, String cat) {
        if (cat.isEmpty() || str(c, "category_id").equals(cat)) return true;
        for (JsonElement e : s.arr("course_categories")) {
            JsonObject top = e.getAsJsonObject();
            if (!str(top, "id").equals(cat) || !top.has("children")) continue;
            for (JsonElement ch : top.getAsJsonArray("children")) {
                if (str(ch.getAsJsonObject(), "id").equals(str(c, "category_id"))) return true;
            }
        }
        return false;
    }

    /** Style 3 and 4 modules: a tab (name, list) per top category that holds some of the courses. */
    private static List<JsonObject> tabs(ApiServer s, List<JsonObject> courses) {
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonElement e : s.arr("course_categories")) {
            JsonObject top = e.getAsJsonObject();
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject v : courses) {
                if (inCategory(s, s.byId("courses", str(v, "id")), str(top, "id"))) in.add(v);
            }
            if (!in.isEmpty()) tabs.add(o("id", str(top, "id"), "name", str(top, "name"), "list", in));
        }
        return tabs;
    }

    private static JsonObject chapter(JsonObject c, java.util.function.Predicate<JsonObject> p) {
        for (JsonElement series : c.getAsJsonArray("course_list")) {
            for (JsonElement ch : series.getAsJsonObject().getAsJsonArray("branch")) {
                if (p.test(ch.getAsJsonObject())) return ch.getAsJsonObject();
            }
        }
        throw new ApiError(404, "章节不存在");
    }

    /** com.minelio.szy.bean.course.CourseBean; the detail also carries the chapters. */
    static JsonObject course(ApiServer s, Req r, JsonObject c, boolean detail) {
        String id = str(c, "id");
        JsonObject v = pick(c, "id", "title", "subtitle", "cover", "price", "tag", "create_time", "descrction",
                "img_width", "img_height", "study_num");
        v.addProperty("goods_id", id);
        v.addProperty("name", str(c, "title"));
        v.addProperty("type", c.has("type") ? num(c, "type") : 1); // 1 video, 2 audio (with a manuscript tab)
        v.addProperty("sell_number", num(c, "sell_number")
                + s.count("orders", x -> str(x, "goods_id").equals(id) && num(x, "status") == 1));
        v.addProperty("is_buy", bought(s, r.meId(), id) ? 1 : 0);
        v.addProperty("is_collects", wanted(s, r.meId(), id) != null ? 1 : 0);
        v.add("teacher_info", s.teacher(s.user(str(c, "teacher")), r));
        JsonArray series = new JsonArray();
        int sections = 0;
        for (JsonElement e : c.getAsJsonArray("course_list")) {
            JsonObject se = e.getAsJsonObject();
            JsonArray branch = new JsonArray();
            for (JsonElement ch : se.getAsJsonArray("branch")) {
                JsonObject b = pick(ch.getAsJsonObject(), "course_id", "course_name", "video_id", "duration", "audition_time");
                b.addProperty("parent_course_id", id);
                b.addProperty("series_id", str(se, "series_id"));
                branch.add(b);
                sections++;
            }
            series.add(o("series_name", str(se, "series_name"), "series_id", str(se, "series_id"), "branch", branch));
        }
        v.addProperty("section_number", sections);
        if (detail) {
            v.add("course_list", series);
            v.add("exclusive_teacher", s.teacher(s.user(str(c, "exclusive_teacher")), r));
        }
        return v;
    }

    private static JsonObject courseList(ApiServer s, Req r, List<JsonObject> courses) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : courses) views.add(course(s, r, c, false));
        Page pg = s.page(r, views, true);
        return o("data", o("list", pg.items, "offset", String.valueOf(pg.next), "count", pg.total));
    }

    /** com.minelio.szy.bean.course.CourseOrderBean */
    private static JsonObject order(ApiServer s, JsonObject x) {
        JsonObject c = s.byId("courses", str(x, "goods_id"));
        JsonObject v = pick(x, "id", "order_sn", "status", "order_price", "pay_price", "created_at", "pay_time");
        v.addProperty("cache_id", str(x, "goods_id"));
        v.addProperty("cache_title", str(c, "title"));
        v.addProperty("cache_cover", str(c, "cover"));
        int sections = 0;
        for (JsonElement se : c.getAsJsonArray("course_list")) sections += se.getAsJsonObject().getAsJsonArray("branch").size();
        v.addProperty("cache_amount", String.valueOf(sections));
        v.addProperty("refund_price", 0);
        return v;
    }

    private static JsonObject orderList(ApiServer s, Req r, List<JsonObject> orders, boolean sold) {
        List<JsonObject> views = new ArrayList<>();
        double total = 0;
        for (int k = orders.size() - 1; k >= 0; k--) {
            views.add(order(s, orders.get(k)));
            total += orders.get(k).get("pay_price").getAsDouble();
        }
        Page pg = s.page(r, views, true);
        JsonObject data = o("list", pg.items, "total", pg.total, "offset", String.valueOf(pg.next));
        if (sold) {
            data.addProperty("total_order_number", pg.total);
            data.addProperty("total_order_price", total);
            data.addProperty("total_refund_number", 0);
            data.addProperty("total_refund_price", 0);
        }
        return o("data", data);
    }

    /** com.minelio.szy.bean.invoice.InvoiceDetalBean.InvoiceDetalInnerBean */
    private static JsonObject invoice(JsonObject i) {
        JsonObject v = pick(i, "id", "money", "created_at", "type", "invoice_title", "invoice_content", "tax_number", "email",
                "address", "phone", "bank_account", "status_name");
        v.addProperty("notice_content", "发票将发送至邮箱");
        v.addProperty("invoice_image", "");
        return v;
    }
}
