// Stand-in for AMap's geocoding service (its cloud cannot be reached here): GET /geo/geocode?address=..&city=..
// finds the places of the region data (stubs/server/data/cities.json, a lat/lng per city and area) named in the
// address, within the given city (name or code) if one is given: the areas named first, then the city itself.
// Answers in the shape of AMap's web service: {status, info, count, geocodes:[{formatted_address, province, city,
// district, adcode, location:"lng,lat", level}]}. The stand-in GeocodeSearch of the app reads it.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class GeoRoutes {
    private GeoRoutes() {
    }

    static void install(HttpServer server) {
        server.createContext("/geo/geocode", GeoRoutes::geocode);
    }

    private static void geocode(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String address = q.getOrDefault("address", "");
        String city = q.getOrDefault("city", "");
        JsonArray areas = new JsonArray();
        JsonArray cities = new JsonArray();
        for (JsonElement pe : Store.data("cities.json").getAsJsonArray()) {
            JsonObject p = pe.getAsJsonObject();
            for (JsonElement ce : Db.a(p, "children")) {
                JsonObject c = ce.getAsJsonObject();
                boolean inCity = city.isEmpty() ? address.contains(Db.s(c, "name")) || hasArea(c, address)
                        : Db.eq(c, "name", city) || Db.eq(c, "id", city);
                if (!inCity) continue;
                for (JsonElement ae : Db.a(c, "children")) {
                    JsonObject a = ae.getAsJsonObject();
                    if (address.contains(Db.s(a, "name")) && a.has("lat")) areas.add(place(p, c, a));
                }
                if (c.has("lat")) cities.add(place(p, c, null));
            }
        }
        areas.addAll(cities);
        JsonObject out = new JsonObject();
        out.addProperty("status", "1");
        out.addProperty("info", "OK");
        out.addProperty("count", String.valueOf(areas.size()));
        out.add("geocodes", areas);
        StubServer.send(ex, 200, "application/json; charset=UTF-8", StubServer.gson().toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean hasArea(JsonObject city, String address) {
        for (JsonElement ae : Db.a(city, "children")) {
            if (address.contains(Db.s(ae.getAsJsonObject(), "name"))) return true;
        }
        return false;
    }

    private static JsonObject place(JsonObject p, JsonObject c, JsonObject a) {
        JsonObject at = a == null ? c : a;
        JsonObject g = new JsonObject();
        g.addProperty("formatted_address", Db.s(p, "name") + (Db.eq(p, "name", Db.s(c, "name")) ? "" : Db.s(c, "name"))
                + (a == null ? "" : Db.s(a, "name")));
        g.addProperty("province", Db.s(p, "name"));
        g.addProperty("city", Db.s(c, "name"));
        g.addProperty("district", a == null ? "" : Db.s(a, "name"));
        g.addProperty("adcode", Db.s(at, "id"));
        g.addProperty("location", Db.s(at, "lng") + "," + Db.s(at, "lat"));
        g.addProperty("level", a == null ? "市" : "区县");
        return g;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
