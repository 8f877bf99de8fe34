// Stand-in for the app's back end: HTTP server, routing by path, reply envelope and login check.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's back end on one port. Start with {@link #start(int)} (0 = a free port) or {@link #main}.
 * Every reply to an API call is the envelope {status, success, msg, object}; a call that needs a
 * user and has no known token answers status 620 "用户未登录".
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Handles one call; returns the envelope's object (a JsonElement, null), an {@link Env} or a {@link Raw}. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A refused call: the envelope carries this status and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
        Fail(String msg) { this(500, msg); }
    }

    /** An envelope with its own message and extra top-level fields. */
    static final class Env {
        final Object object; final String msg; final JsonObject extra = new JsonObject();
        Env(Object object, String msg) { this.object = object; this.msg = msg; }
        Env put(String k, JsonElement v) { extra.add(k, v); return this; }
    }

    /** A reply that is not an envelope (bare JSON arrays, file bytes, HTML). */
    static final class Raw {
        final int code; final String type; final byte[] body;
        Raw(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
        static Raw json(JsonElement e) { return new Raw(200, "application/json;charset=utf-8", GSON.toJson(Store.pub(e)).getBytes(StandardCharsets.UTF_8)); }
    }

    /** An uploaded file part. */
    static final class Part {
        final String name, fileName, type; final byte[] data;
        Part(String name, String fileName, String type, byte[] data) { this.name = name; this.fileName = fileName; this.type = type; this.data = data; }
    }

    /** One request: path, merged parameters (query, form fields, JSON body), file parts, the user. */
    static final class Req {
        final String method, path; final JsonObject p; final List<Part> files; final JsonObject user;
        final List<String> wild = new ArrayList<>(); final List<String> notes = new ArrayList<>();
        Req(String method, String path, JsonObject p, List<Part> files, JsonObject user) {
            this.method = method; this.path = path; this.p = p; this.files = files; this.user = user;
        }
        JsonObject user() { if (user == null) throw new Fail(620, "用户未登录"); return user; }
        String uid() { return Store.s(user(), "id"); }
        void note(String s) { notes.add(s); }
        JsonObject queryMap() { return p.has("queryMap") && p.get("queryMap").isJsonObject() ? p.getAsJsonObject("queryMap") : new JsonObject(); }
        /** First non-empty value among the keys, top level first, then in queryMap; an object gives its id. */
        String s(String... keys) {
            for (JsonObject o : new JsonObject[]{p, queryMap()})
                for (String k : keys) { String v = Store.s(o, k); if (v != null && !v.isEmpty()) return v; }
            return null;
        }
        String need(String what, String... keys) { String v = s(keys); if (v == null) throw new Fail("缺少参数：" + what); return v; }
        int i(String key, int def) { String v = s(key); try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; } }
        /** Every plain value sent (top level and queryMap, objects by their id). */
        List<String> values() {
            List<String> out = new ArrayList<>();
            for (JsonObject o : new JsonObject[]{p, queryMap()})
                for (String k : o.keySet()) { String v = Store.s(o, k); if (v != null && !v.isEmpty()) out.add(v); }
            return out;
        }
        /** The first value sent that looks like a date yyyy-MM-dd. */
        String date() { for (String v : values()) if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return v.substring(0, 10); return null; }
        /** Page slice by page/pageNum and pageSize/rows (pages start at 1; 0 counts as 1). */
        JsonArray page(JsonArray all) {
            int page = Math.max(1, i("pageNum", i("page", 1)));
            int size = i("pageSize", i("rows", 20));
            if (size <= 0) size = 20;
            JsonArray out = new JsonArray();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) out.add(all.get(k));
            return out;
        }
    }

    final Store store;
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> patterns = new LinkedHashMap<>();

    public StubServer(int port) throws IOException {
        store = Store.load();
        CoreApi.register(this);
        ShopApi.register(this);
        FamilyApi.register(this);
        LoveApi.register(this);
        BookApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
        log("stub server on http://127.0.0.1:" + port() + "/ (seed " + store.seedPath + ")");
    }

    /** Starts a server; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL, e.g. for the app's {@code api.server} setting. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The in-memory state, for tests that need to look or change something. */
    public Store store() { return store; }

    /** The last SMS code made for this mobile, or null. */
    public String lastSmsCode(String mobile) { return store.smsCodes.get(mobile); }

    public void stop() { http.stop(0); pool.shutdownNow(); log("stopped"); }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
    }

    /** Registers a route. A '*' segment matches any one segment; a leading "**" matches any prefix. */
    void on(String path, Handler h) {
        if (path.contains("*")) patterns.put(path, h); else exact.put(path, h);
    }

    static void log(String s) { System.out.println("[stub-server] " + s); System.out.flush(); }

    /** Path as routed: leading spaces and slashes, doubled slashes, ".json" and a trailing slash go. */
    static String normalize(String raw) {
        String p = raw.trim().replaceAll("/+", "/");
        while (p.startsWith("/") || p.startsWith(" ")) p = p.substring(1);
        if (p.endsWith(".json")) p = p.substring(0, p.length() - 5);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private Handler route(String path, List<String> wild) {
        Handler h = exact.get(path);
        if (h != null) return h;
        String[] segs = path.split("/");
        for (Map.Entry<String, Handler> e : patterns.entrySet()) {
            String key = e.getKey();
            if (key.startsWith("**/")) {
                String tail = key.substring(3);
                if (path.equals(tail) || path.endsWith("/" + tail)) return e.getValue();
                continue;
            }
            String[] ks = key.split("/");
            if (ks.length != segs.length) continue;
            List<String> got = new ArrayList<>();
            boolean ok = true;
            for (int k = 0; k < ks.length && ok; k++) {
                if (ks[k].equals("*")) got.add(segs[k]); else ok = ks[k].equals(segs[k]);
            }
            if (ok) { wild.addAll(got); return e.getValue(); }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        java.net.URI uri = ex.getRequestURI();
        String rawPath = uri.getRawPath() == null ? "" : uri.getRawPath();
        // A target like "//api/v3/..." parses as authority "api" plus path "/v3/...": put it back.
        if (uri.getScheme() == null && uri.getRawAuthority() != null) rawPath = "/" + uri.getRawAuthority() + rawPath;
        String path = normalize(URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8));
        Raw out;
        String who = "-";
        List<String> notes = new ArrayList<>();
        try {
            JsonObject params = new JsonObject();
            List<Part> files = new ArrayList<>();
            String token = parseQuery(uri.getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body, params, files);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            if (auth == null || auth.isBlank() || "null".equals(auth)) auth = token;
            Req r;
            Handler h;
            synchronized (store) {
                JsonObject user = store.userByToken(auth);
                who = user == null ? "-" : Store.s(user, "mobile");
                List<String> wild = new ArrayList<>();
                h = route(path, wild);
                r = new Req(method, path, params, files, user);
                r.wild.addAll(wild);
                out = h == null ? null : reply(h, r);
            }
            notes = r.notes;
            if (h == null) {
                Raw e = envelope(404, false, "未知接口：" + path, null, null);
                out = new Raw(404, e.type, e.body);
                notes.add("no such endpoint");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(500, false, "服务器错误：" + e, null, null);
        }
        log(method + " /" + path + " [" + who + "] -> " + out.code + (notes.isEmpty() ? "" : " " + String.join("; ", notes)));
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body); }
    }

    private static Raw reply(Handler h, Req r) {
        try {
            Object res = h.handle(r);
            if (res instanceof Raw) return (Raw) res;
            if (res instanceof Env) { Env e = (Env) res; return envelope(200, true, e.msg, e.object, e.extra); }
            return envelope(200, true, "操作成功", res, null);
        } catch (Fail f) {
            r.note("refused " + f.status + " " + f.getMessage());
            return envelope(f.status, false, f.getMessage(), null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Raw envelope(int status, boolean success, String msg, Object object, JsonObject extra) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        if (object instanceof JsonElement) o.add("object", (JsonElement) object);
        else if (object instanceof String) o.addProperty("object", (String) object);
        if (extra != null) for (String k : extra.keySet()) o.add(k, extra.get(k));
        return Raw.json(o);
    }

    /** Adds the query parameters; returns the access_token value (null when empty). */
    private static String parseQuery(String raw, JsonObject params) {
        String token = null;
        if (raw == null) return null;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            if (k.equals("access_token")) { if (!v.isEmpty()) token = v; continue; }
            params.addProperty(k, v);
        }
        return token;
    }

    private static void parseBody(String type, byte[] body, JsonObject params, List<Part> files) {
        if (body.length == 0) return;
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/")) {
            String boundary = type.substring(type.toLowerCase().indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            for (Part part : multipart(body, boundary)) {
                if (part.fileName == null) params.addProperty(part.name, new String(part.data, StandardCharsets.UTF_8));
                else files.add(part);
            }
        } else if (t.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) params.add(en.getKey(), en.getValue());
                else if (e.isJsonArray()) params.add("_body", e);
                else if (e.isJsonPrimitive()) params.add("_body", new JsonPrimitive(e.getAsString()));
            } catch (RuntimeException notJson) {
                files.add(new Part("file", "upload", type == null ? "application/octet-stream" : type, body));
            }
        }
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = null, fileName = null, ctype = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition")) { name = attr(line, "name"); fileName = attr(line, "filename"); }
                else if (low.startsWith("content-type")) ctype = line.substring(line.indexOf(':') + 1).trim();
            }
            if (name != null) parts.add(new Part(name, fileName, ctype, data));
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String x = piece.trim();
            if (x.startsWith(key + "=")) return x.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
