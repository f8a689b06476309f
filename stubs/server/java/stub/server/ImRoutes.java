// Stand-in for the Hyphenate IM server, under /im/ on the stand-in server: accounts (login name = the app's user
// id, password = the MD5 the app sends), login tokens, one-to-one text and custom messages with their attributes,
// and for each message whether its addressee has read it. The client stand-in (stubs/java/com/hyphenate) fetches
// a user's messages after a sequence number and builds the conversations, last messages and unread counts from
// them. Answers are JSON; errors carry {error, error_description} with an HTTP error status.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ImRoutes {
    /** The account system messages come from. */
    static final String SYSTEM_USER = "admin";
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final List<JsonObject> MESSAGES = new ArrayList<>();
    private static long lastSeq;

    private ImRoutes() {
    }

    static void install(HttpServer server) {
        server.createContext("/im/", ImRoutes::serve);
    }

    /** Creates an IM account (or sets the password of an existing one); a new account gets a welcome message. */
    static synchronized void createAccount(String user, String password) {
        if (ACCOUNTS.put(user, password) == null) {
            systemMessage(user, "欢迎加入！在这里可以与企业和求职者直接沟通，面试、简历等通知也会发到这里。");
        }
    }

    /** A text message from the system account to a user. */
    static synchronized void systemMessage(String to, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "TXT");
        m.addProperty("text", text);
        m.add("ext", new JsonObject());
        store(SYSTEM_USER, to, m);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/im/".length());
        String method = ex.getRequestMethod();
        JsonObject answer;
        int status = 200;
        try {
            byte[] raw = readAll(ex.getRequestBody());
            JsonObject body = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (ImRoutes.class) {
                if (method.equals("POST") && path.equals("token")) {
                    answer = login(body);
                } else {
                    String me = caller(ex);
                    String[] parts = path.split("/");
                    if (method.equals("POST") && path.equals("logout")) {
                        TOKENS.remove(token(ex)); // this session alone
                        answer = new JsonObject();
                    } else if (method.equals("POST") && path.equals("messages")) {
                        answer = send(me, body);
                    } else if (method.equals("GET") && path.equals("messages")) {
                        answer = messages(me, ex.getRequestURI().getQuery());
                    } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("conversations") && parts[2].equals("read")) {
                        answer = markRead(me, parts[1]);
                    } else {
                        throw new ImError(404, 404, "no such IM call: " + method + " " + path);
                    }
                }
            }
        } catch (ImError e) {
            status = e.status;
            answer = new JsonObject();
            answer.addProperty("error", e.code);
            answer.addProperty("error_description", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = new JsonObject();
            answer.addProperty("error", 303);
            answer.addProperty("error_description", "server error: " + e);
        }
        StubServer.send(ex, status, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject login(JsonObject body) {
        String user = str(body, "username");
        String password = ACCOUNTS.get(user);
        if (password == null) throw new ImError(404, 204, "existence check failed: no IM user " + user);
        if (!password.equals(str(body, "password"))) throw new ImError(401, 202, "invalid password");
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user);
        JsonObject r = new JsonObject();
        r.addProperty("access_token", token);
        r.addProperty("user", user);
        return r;
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    private static String caller(HttpExchange ex) {
        String user = TOKENS.get(token(ex));
        if (user == null) throw new ImError(401, 201, "not logged in");
        return user;
    }

    /** Stores a message from the caller; it needs an addressee with an account and a body that is not empty. */
    private static JsonObject send(String me, JsonObject m) {
        String to = str(m, "to");
        if (to == null || !ACCOUNTS.containsKey(to)) throw new ImError(404, 204, "existence check failed: no IM user " + to);
        boolean text = "TXT".equals(str(m, "type"));
        String content = str(m, text ? "text" : "event");
        if (!text && !"CUSTOM".equals(str(m, "type")) || content == null || content.isEmpty()) {
            throw new ImError(400, 500, "message body is empty");
        }
        JsonObject stored = store(me, to, m);
        JsonObject r = new JsonObject();
        r.add("msgId", stored.get("msgId"));
        r.add("time", stored.get("time"));
        r.add("seq", stored.get("seq"));
        return r;
    }

    private static JsonObject store(String from, String to, JsonObject m) {
        JsonObject stored = m.deepCopy();
        if (str(stored, "msgId") == null) stored.addProperty("msgId", UUID.randomUUID().toString());
        stored.addProperty("from", from);
        stored.addProperty("to", to);
        stored.addProperty("time", System.currentTimeMillis());
        stored.addProperty("seq", ++lastSeq);
        stored.addProperty("read", false);
        if (!stored.has("ext") || !stored.get("ext").isJsonObject()) stored.add("ext", new JsonObject());
        if ("CUSTOM".equals(str(stored, "type")) && !stored.has("params")) stored.add("params", new JsonObject());
        MESSAGES.add(stored);
        return stored;
    }

    /** The caller's messages, sent and received, after the sequence number in "after". */
    private static JsonObject messages(String me, String query) {
        long after = 0;
        if (query != null && query.startsWith("after=")) after = Long.parseLong(query.substring(6));
        JsonArray list = new JsonArray();
        for (JsonObject m : MESSAGES) {
            if (m.get("seq").getAsLong() > after && (me.equals(str(m, "from")) || me.equals(str(m, "to")))) list.add(m.deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("messages", list);
        return r;
    }

    /** Marks read every message the other user sent to the caller. */
    private static JsonObject markRead(String me, String other) {
        int n = 0;
        for (JsonObject m : MESSAGES) {
            if (other.equals(str(m, "from")) && me.equals(str(m, "to")) && !m.get("read").getAsBoolean()) {
                m.addProperty("read", true);
                n++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("count", n);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static final class ImError extends RuntimeException {
        final int status;
        final int code;

        ImError(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }
}
