// Stand-in for the app's back end: the in-memory state, seeded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Everything the server knows. Records are gson objects in the shape the app reads; keys that
 * start with "_" are the server's own (owner, password, links) and never leave it.
 */
public final class Store {
    final String seedPath;
    /** The seed's collections by name (users, goods, orders, relatives...), changed as calls come in. */
    final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, StubServer.Part> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    private Store(String seedPath, JsonObject db) throws IOException {
        this.seedPath = seedPath;
        this.db = db;
        for (JsonElement u : list("users")) {
            String t = s(u.getAsJsonObject(), "_token");
            if (t != null) tokens.put(t, s(u.getAsJsonObject(), "id"));
        }
        JsonObject images = db.has("images") ? db.getAsJsonObject("images") : new JsonObject();
        for (String id : images.keySet()) files.put(id, new StubServer.Part("file", id + ".png", "image/png", png(images.get(id).getAsString())));
        JsonObject texts = db.has("textFiles") ? db.getAsJsonObject("textFiles") : new JsonObject();
        for (String id : texts.keySet()) files.put(id, new StubServer.Part("file", id, "application/octet-stream", texts.get(id).getAsString().getBytes(StandardCharsets.UTF_8)));
    }

    /** Reads the seed named by the system property stub.seed, else stubs/server/seed.json. */
    static Store load() throws IOException {
        String path = System.getProperty("stub.seed", "stubs/server/seed.json");
        Path p = Paths.get(path);
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
        return new Store(p.toAbsolutePath().toString(), db);
    }

    /** A collection by name (made empty when the seed has none). */
    public JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The seed's object by name (settings like "version" or "visit"). */
    public JsonObject obj(String name) {
        if (!db.has(name)) db.add(name, new JsonObject());
        return db.getAsJsonObject(name);
    }

    /** First record of a collection with this id, or null. */
    public JsonObject byId(String name, String id) { return first(name, o -> id != null && id.equals(s(o, "id"))); }

    public JsonObject first(String name, Predicate<JsonObject> test) {
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    public JsonArray where(String name, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    /** Records of a collection owned by this user ("_user"). */
    JsonArray mine(String name, String uid, Predicate<JsonObject> test) {
        return where(name, o -> uid.equals(s(o, "_user")) && test.test(o));
    }

    void remove(String name, JsonObject o) { list(name).remove(o); }

    synchronized String newId() { return String.valueOf(nextId++); }

    String code() { return String.format("%06d", random.nextInt(1_000_000)); }

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", id);
    }

    String newToken(String uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        return t;
    }

    JsonObject userByMobile(String mobile) { return first("users", u -> mobile != null && mobile.equals(s(u, "mobile"))); }

    String storeFile(String fileName, String type, byte[] data) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String id = newId() + ext;
        files.put(id, new StubServer.Part("file", fileName, type, data));
        return id;
    }

    // ---- small helpers on gson records ----

    /** A plain value as text; an object gives its "id"; absent or null gives null. */
    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonObject()) return s(e.getAsJsonObject(), "id");
        return null;
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static int i(JsonObject o, String key) { return (int) d(o, key); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static JsonObject ref(String id, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        if (title != null) o.addProperty("title", title);
        return o;
    }

    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add((String) kv[k], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[k], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[k], (Boolean) v);
            else o.addProperty((String) kv[k], v.toString());
        }
        return o;
    }

    static JsonArray arr(JsonElement... es) {
        JsonArray a = new JsonArray();
        for (JsonElement e : es) a.add(e);
        return a;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    /** A deep copy without the server's own "_" keys. */
    static JsonElement pub(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(pub(x));
            return a;
        }
        return e;
    }

    static JsonPrimitive str(String v) { return new JsonPrimitive(v); }

    /** A 160x160 PNG of one colour with a lighter square in the middle, for seeded pictures. */
    static byte[] png(String colour) throws IOException {
        int rgb = Integer.decode(colour), n = 160;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < n; y++) {
            raw.write(0);
            for (int x = 0; x < n; x++) {
                boolean mid = x >= 40 && x < 120 && y >= 40 && y < 120;
                for (int sh = 16; sh >= 0; sh -= 8) {
                    int c = (rgb >> sh) & 0xff;
                    raw.write(mid ? c + (255 - c) / 2 : c);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(n).putInt(n).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
