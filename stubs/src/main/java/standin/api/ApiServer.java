/*
 * Stand-in for the app's API server (MainService, H5Service and OtherService): a plain HTTP
 * server on 127.0.0.1 that answers from standin/api-data.json, loaded at start and then changed
 * in memory only. API, H5 and image paths are all served from the one base URL.
 */
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ApiServer {

    interface Handler {
        JsonObject handle(Req r);
    }

    /** An answer with a non-zero status, as the app's BaseResult reads it. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: its path, its query and form fields merged, and the signed-in user. */
    static final class Req {
        final String path;
        final Map<String, String> p;
        final JsonObject user;

        Req(String path, Map<String, String> p, JsonObject user) {
            this.path = path;
            this.p = p;
            this.user = user;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        /** A field the app sends Base64-encoded (LoginPresenter); a value that is not Base64 is kept. */
        String b64(String k) {
            try {
                return new String(Base64.getDecoder().decode(s(k)), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return s(k);
            }
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject me() {
            if (user == null) throw new ApiError(401, "请先登录");
            return user;
        }

        String meId() {
            return user == null ? "" : str(user, "id");
        }
    }

    /** One page of a list and the offset of the next one. */
    static final class Page {
        final List<JsonElement> items = new ArrayList<>();
        int next;
        int total;
        /** The page size asked for. */
        int size;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Pattern SIZE = Pattern.compile("[wh]_(\\d+)");

    private final HttpServer mHttp;
    private final JsonObject mDb;
    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final Map<String, byte[]> mFiles = new java.util.concurrent.ConcurrentHashMap<>();
    private final Random mRandom = new Random();
    private final String mBase;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/standin/api-data.json")) {
            if (in == null) throw new IOException("standin/api-data.json not on the class path");
            mDb = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        AccountApi.register(this);
        FeedApi.register(this);
        CourseApi.register(this);
        ContentApi.register(this);
        mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mHttp.createContext("/", this::serve);
        mHttp.start();
        mBase = "http://127.0.0.1:" + mHttp.getAddress().getPort() + "/";
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The base URL for the API, H5 and image hosts alike, ending in "/". */
    public String baseUrl() {
        return mBase;
    }

    public void stop() {
        mHttp.stop(0);
    }

    /** A copy of the in-memory data tree, for tests to assert on. */
    public synchronized JsonObject state() {
        return mDb.deepCopy();
    }

    /** Changes the in-memory data in place, for tests that need another answer. */
    public synchronized void edit(java.util.function.Consumer<JsonObject> change) {
        change.accept(mDb);
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    void on(String path, Handler h) {
        mRoutes.put(path, h);
    }

    /** The files put under oss/, by path. */
    Map<String, byte[]> files() {
        return mFiles;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("^/+", "");
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(body);
            // oss/: a PUT stores an uploaded file as the object store would, a GET serves it back.
            String query = ex.getRequestURI().getRawQuery();
            // Every parameter of a snapshot request is ignored here: png gets a null query, so the
            // answer is always a 100 by 100 PNG whose colour comes from the path alone. An
            // object-store video snapshot honours the requested time, output format and w_/h_
            // size, and cuts a real frame from the video.
            if (query != null && query.contains("x-oss-process=video/snapshot")) {
                // A video's frame, as the object store would cut it: a placeholder picture.
                send(ex, 200, "image/png", png(path, null));
                return;
            }
            if ("PUT".equals(ex.getRequestMethod()) && path.startsWith("oss/")) {
                mFiles.put(path, body.toByteArray());
                send(ex, 200, "text/plain", new byte[0]);
                return;
            } else if (mFiles.containsKey(path)) {
                // Stored objects always come back as image/jpeg, whatever the upload was, because
                // the PUT branch keeps only the body bytes and not the request's Content-Type. An
                // object store returns the content type that was given when the object was put.
                send(ex, 200, "image/jpeg", mFiles.get(path));
                return;
            }
            parseForm(body.toString("UTF-8"), params);
            Handler h = mRoutes.get(path);
            if (h != null) {
                send(ex, 200, "application/json; charset=utf-8", answer(h, path, params, ex));
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path, ex.getRequestURI().getRawQuery()));
            } else if (path.startsWith("video/") || path.startsWith("download/")) {
                // Video files (and the app's update package) are not decoded here: a small byte file named after the path.
                byte[] data = new byte[4096];
                new Random(path.hashCode()).nextBytes(data);
                send(ex, 200, "video/mp4", data);
            } else if ("GET".equals(ex.getRequestMethod()) && isPage(path)) {
                send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject err = o("status", 404, "msg", "no such endpoint: " + path, "__SERVERTIME__", now() / 1000);
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized byte[] answer(Handler h, String path, Map<String, String> params, HttpExchange ex) {
        JsonObject res;
        try {
            res = h.handle(new Req(path, params, session(ex.getRequestHeaders().getFirst("Authorization"))));
            if (!res.has("status")) res.addProperty("status", 0);
            if (!res.has("msg")) res.addProperty("msg", "ok");
        } catch (ApiError e) {
            res = o("status", e.status, "msg", e.getMessage());
        }
        res.addProperty("__SERVERTIME__", now() / 1000);
        return GSON.toJson(res).replace("{base}", mBase).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!k.isEmpty()) into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The user of a "bearer <token>" header, or null. */
    private JsonObject session(String auth) {
        if (auth == null) return null;
        String token = auth.replaceFirst("(?i)^bearer\\s*", "").trim();
        JsonElement id = mDb.getAsJsonObject("sessions").get(token);
        return id == null ? null : user(id.getAsString());
    }

    String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        mDb.getAsJsonObject("sessions").addProperty(token, userId);
        return token;
    }

    void dropSessions(String userId) {
        JsonObject sessions = mDb.getAsJsonObject("sessions");
        for (String t : new ArrayList<>(sessions.keySet())) {
            if (sessions.get(t).getAsString().equals(userId)) sessions.remove(t);
        }
    }

    /** Issues a fresh SMS code for a phone number and prints it, as the SMS gateway would send it. */
    String issueCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(1001, "手机号不正确");
        String code = String.format("%06d", mRandom.nextInt(1000000));
        mDb.getAsJsonObject("sms").addProperty(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code last issued for a phone number. */
    void useCode(String phone, String code) {
        JsonObject sms = mDb.getAsJsonObject("sms");
        if (code.isEmpty() || !sms.has(phone) || !sms.get(phone).getAsString().equals(code)) {
            throw new ApiError(1002, "验证码错误");
        }
        sms.remove(phone);
    }

    // ---- pages and images ----

    private static boolean isPage(String path) {
        return path.isEmpty() || path.endsWith("/") || path.endsWith(".html")
                || path.matches("(h5|studio_new|articles|gift|colleges|gallery|questions|specialArticle|article)(/.*)?|videoDetail.*");
    }

    /** A small HTML page; on the root, the hash route (HostHelper.getMsbH5New) names the page. */
    private static String page(String path) {
        String title = path.isEmpty() ? "page" : path;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h3 id=\"t\">"
                + title + "</h3><p>Stand-in page.</p><script>if(location.hash)document.getElementById('t')"
                + ".textContent=decodeURIComponent(location.hash.substring(1));</script></body></html>";
    }

    /** A solid-colour PNG; the colour comes from the name, the size from an x-oss-process resize. */
    static byte[] png(String name, String query) throws IOException {
        int w = 100, h = 100;
        if (query != null) {
            Matcher m = SIZE.matcher(URLDecoder.decode(query, "UTF-8"));
            while (m.find()) {
                // Each w_ or h_ value sets only its own side, clamped to 1..800, and a side that
                // is not named stays at 100 px. For example, w_400 alone gives 400 by 100.
                // Object-store resizing with only one side given scales the other side to keep the
                // aspect ratio.
                int v = Math.max(1, Math.min(800, Integer.parseInt(m.group(1))));
                if (m.group().charAt(0) == 'w') w = v; else h = v;
            }
        }
        int rgb = name.hashCode() | 0x404040;
        byte[] raw = new byte[h * (w * 3 + 1)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- store ----

    JsonObject cfg() {
        return mDb.getAsJsonObject("config");
    }

    JsonElement root(String name) {
        return mDb.get(name);
    }

    JsonArray arr(String name) {
        if (!mDb.has(name)) mDb.add(name, new JsonArray());
        return mDb.getAsJsonArray(name);
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(coll)) {
            if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject first(String coll, Predicate<JsonObject> p) {
        List<JsonObject> l = where(coll, p);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject byId(String coll, String id) {
        return first(coll, x -> str(x, "id").equals(id));
    }

    /** Like byId, but a missing record answers "not found". */
    JsonObject need(String coll, String id) {
        JsonObject x = byId(coll, id);
        if (x == null) throw new ApiError(404, "内容不存在");
        return x;
    }

    int remove(String coll, Predicate<JsonObject> p) {
        int n = 0;
        for (Iterator<JsonElement> it = arr(coll).iterator(); it.hasNext(); ) {
            if (p.test(it.next().getAsJsonObject())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    JsonObject add(String coll, JsonObject x) {
        arr(coll).add(x);
        return x;
    }

    String newId() {
        int id = mDb.get("seq").getAsInt() + 1;
        mDb.addProperty("seq", id);
        return String.valueOf(id);
    }

    JsonObject user(String id) {
        JsonObject u = byId("users", id);
        return u == null || u.has("removed") ? null : u;
    }

    JsonObject userByMobile(String mobile) {
        return first("users", u -> !u.has("removed") && str(u, "mobile").equals(mobile));
    }

    /** A page of items: count/limit capped by config page_max; start from offset (or time), else page/pageno. */
    Page page(Req r, List<? extends JsonElement> all, boolean byOffset) {
        int max = cfg().get("page_max").getAsInt();
        int n = r.i("count", r.i("limit", max));
        if (n <= 0 || n > max) n = max;
        int start = -1;
        if (byOffset) start = r.i("offset", r.i("time", -1));
        if (start < 0) start = (Math.max(1, r.i("pageno", r.i("page", 1))) - 1) * n;
        Page pg = new Page();
        pg.total = all.size();
        pg.size = n;
        for (int k = start; k < Math.min(all.size(), start + n); k++) pg.items.add(all.get(k));
        pg.next = start + pg.items.size();
        return pg;
    }

    // ---- shared views ----

    boolean follows(String from, String to) {
        return followRecord(from, to) != null;
    }

    JsonObject followRecord(String from, String to) {
        return first("follows", f -> str(f, "from").equals(from) && str(f, "to").equals(to));
    }

    int count(String coll, Predicate<JsonObject> p) {
        return where(coll, p).size();
    }

    int praises(String relateId) {
        return count("praises", x -> str(x, "relateid").equals(relateId));
    }

    boolean praised(Req r, String relateId) {
        return first("praises", x -> str(x, "relateid").equals(relateId) && str(x, "userid").equals(r.meId())) != null;
    }

    int comments(String relateId) {
        return count("comments", x -> str(x, "relateid").equals(relateId));
    }

    /** com.minelio.szy.bean.user.UserInfoBean */
    JsonObject userNew(JsonObject u, Req r) {
        if (u == null) return null;
        String id = str(u, "id");
        JsonObject f = followRecord(r.meId(), id);
        JsonObject v = pick(u, "nickname", "gender", "grade", "school", "province", "city", "title", "desc",
                "position", "tags", "avatar", "type", "ischeck", "isgov");
        v.addProperty("mongo_id", id);
        v.addProperty("userid", id);
        v.addProperty("uid", id);
        JsonObject studio = first("studios", x -> str(x, "userid").equals(id));
        if (studio != null) v.addProperty("studioid", str(studio, "_id"));
        v.addProperty("number", Long.parseLong(id));
        v.addProperty("mobile", id.equals(r.meId()) ? str(u, "mobile") : "");
        v.addProperty("followNum", count("follows", x -> str(x, "from").equals(id)));
        v.addProperty("fansNum", count("follows", x -> str(x, "to").equals(id)));
        v.addProperty("praiseNum", count("praises", x -> {
            JsonObject post = byId("posts", str(x, "relateid"));
            return post != null && str(post, "userid").equals(id);
        }));
        v.add("isfollow", o("followed", f != null, "followid", f == null ? "" : str(f, "id")));
        return v;
    }

    /** com.minelio.szy.bean.user.UserInfoBeanOld */
    JsonObject userOld(JsonObject u, Req r) {
        if (u == null) return null;
        String id = str(u, "id");
        JsonObject v = pick(u, "nickname", "avatar", "gender", "grade", "school", "title", "province", "type",
                "ischeck", "isgov");
        v.addProperty("userid", id);
        v.addProperty("icon", str(u, "avatar"));
        v.add("local", o("province", str(u, "province"), "city", str(u, "city")));
        v.addProperty("is_follow", follows(r.meId(), id) ? 1 : 0);
        // FriendsEndFunAdapter's relation: 1 mutual, 2 I follow, 3 follows me, 4 myself, 5 none.
        boolean fan = follows(id, r.meId());
        v.addProperty("rltype", id.equals(r.meId()) ? 4 : follows(r.meId(), id) ? (fan ? 1 : 2) : fan ? 3 : 5);
        v.addProperty("fanscount", count("follows", x -> str(x, "to").equals(id)));
        v.addProperty("commentcount", count("comments", x -> str(x, "userid").equals(id)));
        v.addProperty("answercount", count("replies", x -> str(x, "teacher_id").equals(id)));
        return v;
    }

    /** com.minelio.szy.bean.user.UserLoginResult */
    JsonObject loginResult(JsonObject u) {
        JsonObject v = pick(u, "mobile", "nickname", "school", "grade", "ischeck", "isgov");
        v.addProperty("userid", str(u, "id"));
        v.addProperty("usertype", num(u, "type"));
        v.addProperty("icon", str(u, "avatar"));
        v.add("local", o("province", str(u, "province"), "city", str(u, "city")));
        return v;
    }

    /** com.minelio.szy.bean.user.TeacherBean */
    JsonObject teacher(JsonObject u, Req r) {
        if (u == null) return null;
        String id = str(u, "id");
        JsonObject v = pick(u, "nickname", "avatar", "city", "school", "account", "qrcode", "ischeck", "isgov");
        v.addProperty("type", num(u, "contact_type")); // the account's kind: 1 WeChat, else QQ
        v.addProperty("teacher_id", id);
        v.addProperty("teacher_name", str(u, "nickname"));
        v.addProperty("icon", str(u, "avatar"));
        v.addProperty("sdescription", str(u, "desc"));
        v.addProperty("is_follow", follows(r.meId(), id) ? 1 : 0);
        v.addProperty("fanscount", count("follows", x -> str(x, "to").equals(id)));
        v.addProperty("answercount", count("replies", x -> str(x, "teacher_id").equals(id)));
        v.addProperty("last_active_time", String.valueOf(now() / 1000));
        return v;
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** The listed members of x that are present, copied. */
    static JsonObject pick(JsonObject x, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) {
            if (x.has(k)) v.add(k, x.get(k).deepCopy());
        }
        return v;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean contains(JsonObject o, String k, String value) {
        if (o == null || !o.has(k) || !o.get(k).isJsonArray()) return false;
        for (JsonElement e : o.getAsJsonArray(k)) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String date() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The epoch milliseconds of a date() text. */
    static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    static String json(Object x) {
        return GSON.toJson(x);
    }
}
