// Stand-in for the app's backend: one request as a route handler sees it (body, query, path and form values,
// the caller from the `token` header).
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Call {
    public final String method;
    public final JsonObject body;
    public final Map<String, String> query;
    public final Map<String, String> path;
    public final Map<String, String> form;
    /** Multipart file parts by field name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Multipart file names by field name. */
    public final Map<String, String> fileNames = new HashMap<>();
    public final byte[] raw;
    private final HttpExchange exchange;

    Call(HttpExchange ex, Map<String, String> path) throws IOException {
        this.exchange = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        this.query = parseQuery(ex.getRequestURI().getRawQuery());
        this.raw = readAll(ex.getRequestBody());
        this.form = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = new JsonObject();
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseQuery(new String(raw, StandardCharsets.UTF_8)));
        } else if (raw.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handler may read raw
            }
        }
        this.body = json;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String token() {
        return header("token");
    }

    /** The logged-in user's record (Store "users"); the 999 error when the token is missing or unknown. */
    public JsonObject user() {
        String t = token();
        if (t != null && !t.isEmpty()) {
            synchronized (Store.table("users")) {
                for (JsonObject u : Store.table("users").values()) {
                    if (u.has("token") && !u.get("token").isJsonNull() && t.equals(u.get("token").getAsString())) return u;
                }
            }
        }
        throw fail(999, "登录已失效，请重新登录");
    }

    public static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    /** A body string value, or null when absent or JSON null. */
    public String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(raw, delim, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, Math.max(end, headEnd + 4));
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else {
                    form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
