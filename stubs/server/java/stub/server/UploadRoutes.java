// Stand-in for Qiniu's cloud storage (form upload): the app's token routes hand out upload tokens in
// Qiniu's shape (AccessKey:sign:putPolicy, scope "bucket:key", deadline); POST /upload (multipart: token,
// key, file) checks the token and stores the file, answering {key, hash} (hash = Qiniu's etag);
// GET /files/<key> and GET /<key> (the path of the app's picture urls, HEADER_URL + key, once the url manager
// points them here) serve a stored file back.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UploadRoutes {
    private static final String ACCESS_KEY = "stub-access-key";
    private static final String BUCKET = "seekjob";
    private static final long TOKEN_LIFETIME_S = 3600;
    private static final byte[] SECRET = new byte[20];
    private static final int BLOCK = 4 * 1024 * 1024;
    /**
     * Uploads are kept only in this in-memory map, seeded from the data folder at install, so they
     * are lost when the process ends, unlike files kept in Qiniu storage.
     */
    private static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    static {
        // The signing secret is drawn at random on each start, so a token handed out before a
        // restart fails the check in upload, whereas Qiniu signs with the account's fixed secret
        // key.
        new SecureRandom().nextBytes(SECRET);
    }

    private UploadRoutes() {
    }

    static void install(HttpServer server) {
        preload(Store.dataFile("files").toPath());
        server.createContext("/upload", UploadRoutes::upload);
        server.createContext("/files/", UploadRoutes::file);
        server.createContext("/", UploadRoutes::file);

        // avatars are stored under the user id, logos under the company id (the app loads them by id)
        StubServer.route("seeker/getHeaderToken", c -> ticket(Db.s(c.user(), "id")));
        StubServer.route("company/getHeaderToken", c -> {
            JsonObject u = c.user();
            if (Db.i(c.body, "type") == 2) {
                JsonObject com = Db.need("companies", Db.s(u, "comId"), "公司");
                if (Db.i(u, "roleLevel") != 1) throw Call.fail(1000, "只有管理员可以修改公司信息");
                return ticket(Db.s(com, "id"));
            }
            return ticket("license_" + Db.s(u, "id") + "_" + System.currentTimeMillis() + "." + ext(c.str("fileType")));
        });
        // one feedback token serves all its pictures: its fileName is a key prefix (Qiniu's isPrefixalScope)
        StubServer.route("user/feedbackToken", c -> {
            String prefix = "feedback_" + Db.s(c.user(), "id") + "_" + System.currentTimeMillis();
            JsonObject t = ticket(prefix);
            t.addProperty("token", token(prefix, true));
            return t;
        });
    }

    /** {token, fileName}: an upload token for exactly that key (HeaderTokenEntity / HeaderEntity). */
    static JsonObject ticket(String key) {
        JsonObject t = new JsonObject();
        t.addProperty("token", token(key));
        t.addProperty("fileName", key);
        return t;
    }

    static String token(String key) {
        return token(key, false);
    }

    static String token(String key, boolean prefixal) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", BUCKET + ":" + key);
        if (prefixal) policy.addProperty("isPrefixalScope", 1);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_S);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + b64(sign(encoded)) + ":" + encoded;
    }

    /** The files under stubs/server/data/files/ (pictures the data files name) are stored under their relative path. */
    private static void preload(Path dir) {
        if (!Files.isDirectory(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                FILES.put(dir.relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stored file, or null. */
    static byte[] stored(String key) {
        return FILES.get(key);
    }

    private static void upload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            error(ex, 405, "only POST is supported");
            return;
        }
        Call c = new Call(ex, Map.of());
        String token = c.form.get("token");
        byte[] data = c.files.get("file");
        if (token == null) {
            error(ex, 401, "token not specified");
            return;
        }
        String[] parts = token.split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0])
                || !MessageDigest.isEqual(b64(sign(parts[2])).getBytes(StandardCharsets.UTF_8), parts[1].getBytes(StandardCharsets.UTF_8))) {
            error(ex, 401, "bad token");
            return;
        }
        JsonObject policy;
        try {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            error(ex, 401, "bad token");
            return;
        }
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            error(ex, 401, "expired token");
            return;
        }
        String scope = policy.get("scope").getAsString();
        // The bucket part of the scope is dropped and every key goes into the one map, while Qiniu
        // stores the file in the bucket that the scope names.
        String scopeKey = scope.substring(scope.indexOf(':') + 1);
        String key = c.form.containsKey("key") ? c.form.get("key") : scopeKey;
        boolean prefixal = policy.has("isPrefixalScope") && policy.get("isPrefixalScope").getAsInt() == 1;
        if (prefixal ? !key.startsWith(scopeKey) : !scopeKey.equals(key)) {
            error(ex, 403, "key doesn't match with scope");
            return;
        }
        if (data == null) {
            error(ex, 400, "file not specified");
            return;
        }
        FILES.put(key, data);
        JsonObject out = new JsonObject();
        out.addProperty("hash", etag(data));
        out.addProperty("key", key);
        ex.getResponseHeaders().set("X-Reqid", Db.newToken());
        StubServer.send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex) throws IOException {
        String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring(ex.getHttpContext().getPath().length()), StandardCharsets.UTF_8);
        byte[] data = FILES.get(key);
        if (data == null) {
            error(ex, 404, "no such file or directory");
            return;
        }
        // The content type is guessed from the bytes on each request, with
        // application/octet-stream when nothing is recognised, whereas Qiniu serves the mime type
        // it recorded for the file at upload.
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        StubServer.send(ex, 200, type == null ? "application/octet-stream" : type, data);
    }

    private static void error(HttpExchange ex, int status, String msg) throws IOException {
        JsonObject e = new JsonObject();
        e.addProperty("error", msg);
        ex.getResponseHeaders().set("X-Reqid", Db.newToken());
        StubServer.send(ex, status, "application/json", e.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's etag: 0x16 + SHA-1 for up to one 4 MB block, else 0x96 + SHA-1 of the blocks' SHA-1s; url-safe Base64. */
    static String etag(byte[] data) {
        try {
            if (data.length <= BLOCK) {
                return b64(concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data)));
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += BLOCK) {
                all.write(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, off, Math.min(off + BLOCK, data.length))));
            }
            return b64(concat((byte) 0x96, MessageDigest.getInstance("SHA-1").digest(all.toByteArray())));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private static String ext(String fileType) {
        return Db.empty(fileType) ? "jpg" : fileType;
    }
}
