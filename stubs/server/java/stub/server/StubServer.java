// Stand-in for the app's backend (the server behind /seekjob-app/), the IM server (/im/...) and the file
// storage (/upload, /files/... and /<key>): one JDK HTTP server on a free loopback port, data in memory.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String PREFIX = "/seekjob-app/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long SMS_LIFETIME_MS = 5 * 60 * 1000;
    private static final List<Route> ROUTES = new ArrayList<>();
    private static final Map<String, String[]> SMS = new HashMap<>(); // phone -> {code, expiry millis}
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static String url;

    private StubServer() {
    }

    /**
     * Starts once on 127.0.0.1 on a free port; returns "http://127.0.0.1:PORT/" and sets the "stub.server" property
     * (again on each call: each Robolectric sandbox, one per graphics mode, loads and starts its own server).
     */
    public static synchronized String start() {
        if (url != null) {
            System.setProperty("stub.server", url);
            return url;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext(PREFIX, StubServer::serve);
        LoginRoutes.install();
        DictRoutes.install();
        InterviewRoutes.install();
        HomeRoutes.install();
        MineRoutes.install();
        StudyRoutes.install();
        UploadRoutes.install(server);
        WebRoutes.install(server);
        GeoRoutes.install(server);
        ImRoutes.install(server);
        Seed.load();
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("stub.server", url);
        return url;
    }

    /** Registers a route; path after "/seekjob-app/", "{x}" segments match anything. A later registration replaces an earlier one. */
    public static synchronized void route(String path, Handler h) {
        ROUTES.removeIf(r -> r.pattern.equals(path));
        ROUTES.add(new Route(path, h));
    }

    /** Whether a route is already registered (route files check before adding). */
    public static synchronized boolean hasRoute(String path) {
        for (Route r : ROUTES) if (r.pattern.equals(path)) return true;
        return false;
    }

    /** The last SMS code made for a phone (tests read it), or null. */
    public static synchronized String lastSmsCode(String phone) {
        String[] s = SMS.get(phone);
        return s == null ? null : s[0];
    }

    /**
     * The platform's review of a company user (the app has no screen for it): approves or turns down the
     * user's own company, or their request to join one; note = the reason shown when turned down.
     */
    public static void reviewCompany(String userId, boolean approved, String note) {
        LoginRoutes.decide(userId, approved, note);
    }

    /** Makes a 6-digit code for a phone, keeps it for 5 minutes and "sends" it (prints it like a gateway). */
    static synchronized String sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        SMS.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_LIFETIME_MS)});
        System.out.println("[SMS] to " + phone + ": 验证码 " + code + "，5分钟内有效。");
        return code;
    }

    /** Checks a code against the last one sent to the phone and still valid; a matched code is used up. */
    static synchronized boolean checkSms(String phone, String code) {
        String[] s = SMS.get(phone);
        if (s == null || code == null || !s[0].equals(code) || System.currentTimeMillis() > Long.parseLong(s[1])) return false;
        SMS.remove(phone);
        return true;
    }

    static Gson gson() {
        return GSON;
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath().substring(PREFIX.length());
            Route route = null;
            Map<String, String> params = null;
            synchronized (StubServer.class) {
                for (Route r : ROUTES) {
                    params = r.match(p);
                    if (params != null) {
                        route = r;
                        break;
                    }
                }
            }
            if (route == null) {
                System.out.println("[stub-server] no route for " + ex.getRequestMethod() + " " + ex.getRequestURI());
                send(ex, 404, "text/plain; charset=UTF-8", ("no route " + p).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            try {
                Object result = route.handler.handle(new Call(ex, params));
                env.addProperty("code", 200);
                env.addProperty("msg", "成功");
                int total = 0;
                JsonElement data;
                if (result instanceof Paged) {
                    data = GSON.toJsonTree(((Paged) result).data);
                    total = ((Paged) result).totalCount;
                } else {
                    data = result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result);
                    if (data.isJsonArray()) total = data.getAsJsonArray().size();
                }
                env.add("data", data);
                env.addProperty("totalCount", total);
            } catch (ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
                env.add("data", JsonNull.INSTANCE);
                env.addProperty("totalCount", 0);
            } catch (Exception e) {
                e.printStackTrace();
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器异常：" + e);
                env.add("data", JsonNull.INSTANCE);
                env.addProperty("totalCount", 0);
            }
            send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Route {
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String pattern, Handler handler) {
            this.pattern = pattern;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String path) {
            String[] parts = path.split("/", -1);
            if (parts.length != segments.length) return null;
            Map<String, String> m = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    m.put(s.substring(1, s.length() - 1), java.net.URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                } else if (!s.equals(parts[i])) {
                    return null;
                }
            }
            return m;
        }
    }
}
