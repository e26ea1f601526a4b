/*
 * Stand-in for the app's API server: sign-in (SMS code and password), profile, follow and user
 * list endpoints. The SMS code is printed on the console instead of being sent.
 */
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.api.ApiServer.ApiError;
import static standin.api.ApiServer.Req;
import static standin.api.ApiServer.num;
import static standin.api.ApiServer.o;
import static standin.api.ApiServer.str;

final class AccountApi {

    private AccountApi() {
    }

    static void register(ApiServer s) {
        // optype 4 only looks the number up (step 2: new, 1: no password, 3: has password);
        // 1 (register), 2 (forgotten password) and 3 (log in) also issue a code.
        s.on("v1/opcheck", r -> {
            String phone = r.b64("number");
            String optype = r.s("optype");
            JsonObject u = s.userByMobile(phone);
            if (u == null && ("2".equals(optype) || "3".equals(optype))) throw new ApiError(1004, "用户不存在");
            if (!"4".equals(optype)) s.issueCode(phone);
            boolean havepw = u != null && !str(u, "password").isEmpty();
            return o("step", u == null ? 2 : havepw ? 3 : 1, "havepw", havepw, "userid", u == null ? "" : str(u, "id"),
                    "type", num(u, "type"), "grade", str(u, "grade"), "selectrole", num(u, "type") > 0);
        });
        s.on("v1/sendmessage", r -> {
            JsonObject other = s.userByMobile(r.s("number"));
            if (other != null && !str(other, "id").equals(r.meId())) throw new ApiError(1003, "该手机号已注册");
            s.issueCode(r.s("number"));
            return o("msg", "验证码已发送");
        });
        s.on("v6/register", r -> {
            String phone = r.b64("number");
            if (s.userByMobile(phone) != null) throw new ApiError(1003, "该手机号已注册");
            s.useCode(phone, r.b64("code"));
            String id = s.newId();
            String nick = r.b64("nickname");
            s.add("users", o("id", id, "mobile", phone, "password", r.b64("passwd"),
                    "nickname", nick.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nick,
                    "avatar", str(s.cfg(), "default_avatar"), "type", 0, "gender", 0, "grade", r.b64("grade"),
                    "school", r.b64("school"), "province", r.b64("province"), "city", r.b64("city"), "title", "",
                    "desc", "", "position", "", "tags", new ArrayList<>()));
            return o("access_token", s.newToken(id));
        });
        s.on("v6/login", r -> {
            String phone = r.b64("number");
            JsonObject u = s.userByMobile(phone);
            String code = r.b64("code");
            if (!code.isEmpty()) {
                if (u == null) throw new ApiError(1004, "用户不存在");
                s.useCode(phone, code);
            } else if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.b64("passwd"))) {
                throw new ApiError(1005, "账号或密码错误");
            }
            return o("access_token", s.newToken(str(u, "id")));
        });
        s.on("v6/getUser", r -> s.loginResult(r.me()));
        s.on("v6/refresh", r -> {
            String id = str(r.me(), "id");
            s.dropSessions(id);
            return o("access_token", s.newToken(id));
        });
        s.on("v2/forgetpw", r -> {
            String phone = r.b64("number");
            JsonObject u = s.userByMobile(phone);
            if (u == null) throw new ApiError(1004, "用户不存在");
            String pw = r.b64("passwd1");
            if (pw.length() < 6 || !pw.equals(r.b64("passwd2"))) throw new ApiError(1006, "两次密码不一致或太短");
            s.useCode(phone, r.b64("code"));
            u.addProperty("password", pw);
            return s.loginResult(u);
        });
        s.on("v1/updateuser", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"nickname", "position", "province", "city", "school", "grade", "title", "desc"}) {
                if (r.p.containsKey(k)) u.addProperty(k, r.s(k));
            }
            for (String k : new String[]{"gender", "islocation"}) {
                if (r.p.containsKey(k)) u.addProperty(k, r.i(k, 0));
            }
            if (r.p.containsKey("usertype")) u.addProperty("type", r.i("usertype", 0));
            if (r.p.containsKey("avatar")) u.addProperty("avatar", r.s("avatar"));
            if (r.p.containsKey("lat") && r.p.containsKey("lng")) {
                u.addProperty("lat", Double.parseDouble(r.s("lat")));
                u.addProperty("lng", Double.parseDouble(r.s("lng")));
                u.addProperty("islocation", 1);
            }
            if (r.p.containsKey("mobile")) {
                JsonObject other = s.userByMobile(r.s("mobile"));
                if (other != null && other != u) throw new ApiError(1003, "该手机号已注册");
                s.useCode(r.s("mobile"), r.s("code"));
                u.addProperty("mobile", r.s("mobile"));
            }
            return s.loginResult(u);
        });
        s.on("v1/cancelUser/cancel", r -> {
            JsonObject u = r.me();
            u.addProperty("removed", true);
            s.dropSessions(str(u, "id"));
            return o("msg", "账号已注销");
        });
        s.on("user/autoLoginStatistics", r -> {
            s.add("records", o("kind", "autologin", "userid", r.meId(), "time", ApiServer.now()));
            return new JsonObject();
        });
        s.on("myInfo", r -> {
            JsonObject u = r.s("userid").isEmpty() ? r.me() : s.user(r.s("userid"));
            if (u == null) throw new ApiError(404, "用户不存在");
            return o("data", s.userNew(u, r));
        });
        s.on("v7/teacherCount", r -> {
            String id = r.s("user_id");
            return o("data", o("ask_me_count", s.count("posts", p -> str(p, "teacherid").equals(id)),
                    "recommend_question_count", s.count("posts", p -> p.has("question") && str(p, "teacherid").isEmpty())));
        });

        s.on("v1/follow", r -> {
            String me = str(r.me(), "id");
            String to = r.s("followuserid");
            if (s.user(to) == null || to.equals(me)) throw new ApiError(404, "用户不存在");
            if (s.follows(me, to)) throw new ApiError(1101, "无法重复关注");
            s.add("follows", o("id", s.newId(), "from", me, "to", to));
            return o("msg", "关注成功");
        });
        s.on("v1/unfollow", r -> {
            String me = str(r.me(), "id");
            String to = r.s("unfollowuserid");
            if (s.remove("follows", f -> str(f, "from").equals(me) && str(f, "to").equals(to)) == 0) {
                throw new ApiError(1102, "尚未关注");
            }
            return o("msg", "已取消关注");
        });
        s.on("v1/isfollow", r -> {
            JsonObject f = s.followRecord(r.meId(), r.s("followuserid"));
            return o("followed", f != null, "followid", f == null ? "" : str(f, "id"));
        });
        s.on("v2/followlist", r -> userList(s, r, "follows", "from", "to", false));
        s.on("v2/fanslist", r -> userList(s, r, "fans", "to", "from", false));
        s.on("v1/friendslist", r -> userList(s, r, "friends", "from", "to", true));
        s.on("maybeInteresting", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject u : s.where("users", u -> !u.has("removed"))) {
                String id = str(u, "id");
                if (!id.equals(r.meId()) && !s.follows(r.meId(), id) && list.size() < 6) list.add(s.userNew(u, r));
            }
            return o("list", list);
        });
        s.on("v1/lbsservice", r -> {
            double lat = Double.parseDouble(r.s("lat").isEmpty() ? "0" : r.s("lat"));
            double lng = Double.parseDouble(r.s("lng").isEmpty() ? "0" : r.s("lng"));
            // The app's tabs: 1 teachers (user type 2), 2 students (user type 1), 3 studios (by their owners).
            int type = r.i("type", 0);
            List<JsonObject> near = s.where("users", u -> !u.has("removed") && num(u, "islocation") == 1 && u.has("lat")
                    && !str(u, "id").equals(r.meId()) && (type == 3 ? studio(s, u) != null : type <= 0 || num(u, "type") == 3 - type));
            near.sort(Comparator.comparingDouble(u -> km(lat, lng, u)));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject u : near) {
                JsonObject v = s.userOld(u, r);
                v.addProperty("distance", String.valueOf(Math.round(km(lat, lng, u) * 1000)));
                if (type == 3) v.addProperty("title", str(studio(s, u), "title"));
                views.add(v);
            }
            return o("lists", s.page(r, views, false).items);
        });
    }

    private static JsonObject studio(ApiServer s, JsonObject u) {
        return s.first("studios", st -> str(st, "userid").equals(str(u, "id")));
    }

    /** Follow, fan or friend list of "userid" (default: the signed-in user), paged by "time". */
    private static JsonObject userList(ApiServer s, Req r, String key, String self, String other, boolean mutual) {
        String id = r.s("userid").isEmpty() ? str(r.me(), "id") : r.s("userid");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject f : s.where("follows", f -> str(f, self).equals(id))) {
            JsonObject u = s.user(str(f, other));
            if (u != null && (!mutual || s.follows(str(u, "id"), id))) views.add(s.userOld(u, r));
        }
        // Each row's create_timestamp is the offset after it: the app pages on from the last row's.
        for (int k = 0; k < views.size(); k++) views.get(k).addProperty("create_timestamp", String.valueOf(k + 1));
        ApiServer.Page pg = s.page(r, views, true);
        return o(key, pg.items, "totalcount", pg.total, "offset", String.valueOf(pg.next));
    }

    private static double km(double lat, double lng, JsonElement user) {
        JsonObject u = user.getAsJsonObject();
        double la = u.get("lat").getAsDouble(), ln = u.get("lng").getAsDouble();
        double dLat = Math.toRadians(la - lat), dLng = Math.toRadians(ln - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(la)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
