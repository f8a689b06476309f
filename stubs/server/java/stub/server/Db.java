// Stand-in for the app's backend: shared helpers of the route files (record access, the views of records
// that several services return, paging, hashes and dates).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Db {
    private Db() {
    }

    // ---- JSON access ----

    static String s(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isEmpty()) return 0;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject o(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a(o, key)) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Copies the given keys (JSON null when absent). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            JsonElement e = src == null ? null : src.get(k);
            out.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return out;
    }

    /** Copies the given keys from a request body into a record (absent keys are left as they are). */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k).deepCopy());
    }

    static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    // ---- tables ----

    static Map<String, JsonObject> t(String name) {
        return Store.table(name);
    }

    static JsonObject get(String table, String id) {
        return id == null ? null : t(table).get(id);
    }

    static JsonObject need(String table, String id, String what) {
        JsonObject o = get(table, id);
        if (o == null) throw Call.fail(1001, what + "不存在");
        return o;
    }

    static JsonObject insert(String table, JsonObject rec) {
        String id = Store.nextId();
        rec.addProperty("id", id);
        if (!rec.has("createTime")) rec.addProperty("createTime", now());
        t(table).put(id, rec);
        return rec;
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (t(table)) {
            for (JsonObject o : t(table).values()) if (p.test(o)) out.add(o);
        }
        return out;
    }

    static JsonObject first(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = where(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean eq(JsonObject o, String key, String v) {
        return v != null && v.equals(s(o, key));
    }

    // ---- paging: page numbers as the app sends them (1-based lists, 0-based in the study module) ----

    static Paged page(List<?> rows, JsonObject pager, boolean zeroBased) {
        int page = i(pager, "page");
        int size = i(pager, "pageSize");
        if (size <= 0) size = 10;
        int index = zeroBased ? page : Math.max(page - 1, 0);
        int from = Math.min(index * size, rows.size());
        int to = Math.min(from + size, rows.size());
        return new Paged(new ArrayList<>(rows.subList(from, to)), rows.size());
    }

    // ---- values ----

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
