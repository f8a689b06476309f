// Stand-in for the app's backend: the records it starts with (stubs/server/data/seed.json: approved companies
// with their administrators, addresses and positions, and seekers with open resumes; accounts log in by SMS code). Dictionary values are
// named there and looked up in the dictionary files; places are given by area or city code (cities.json).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Seed {
    private Seed() {
    }

    static void load() {
        if (!Store.dataFile("seed.json").isFile()) return;
        JsonObject seed = Store.data("seed.json").getAsJsonObject();
        for (JsonElement e : Db.a(seed, "companies")) company(e.getAsJsonObject());
        for (JsonElement e : Db.a(seed, "seekers")) seeker(e.getAsJsonObject());
    }

    private static JsonObject dict(String file, String name) {
        if (name == null) return null;
        for (JsonElement e : Store.data(file).getAsJsonArray()) {
            if (Db.eq(e.getAsJsonObject(), "name", name)) return Db.pick(e.getAsJsonObject(), "id", "name", "sort");
        }
        throw new IllegalStateException("seed.json: no \"" + name + "\" in " + file);
    }

    private static JsonObject category(String name) {
        for (JsonElement g : Store.data("positions.json").getAsJsonArray()) {
            for (JsonElement c : Db.a(g.getAsJsonObject(), "children")) {
                if (Db.eq(c.getAsJsonObject(), "name", name)) return Db.pick(c.getAsJsonObject(), "id", "name", "path");
            }
        }
        throw new IllegalStateException("seed.json: no position category \"" + name + "\"");
    }

    /** {proId, proName, cityId, cityName[, areaId, areaName]} of a city or area code. */
    private static JsonObject place(String code) {
        for (JsonElement p : Store.data("cities.json").getAsJsonArray()) {
            for (JsonElement c : Db.a(p.getAsJsonObject(), "children")) {
                JsonObject city = c.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("proId", Db.s(p.getAsJsonObject(), "id"));
                out.addProperty("proName", Db.s(p.getAsJsonObject(), "name"));
                out.addProperty("cityId", Db.s(city, "id"));
                out.addProperty("cityName", Db.s(city, "name"));
                if (Db.eq(city, "id", code)) return out;
                for (JsonElement a : Db.a(city, "children")) {
                    if (Db.eq(a.getAsJsonObject(), "id", code)) {
                        out.addProperty("areaId", code);
                        out.addProperty("areaName", Db.s(a.getAsJsonObject(), "name"));
                        return out;
                    }
                }
            }
        }
        throw new IllegalStateException("seed.json: no place " + code);
    }

    private static JsonObject user(String tel, String type) {
        JsonObject u = new JsonObject();
        u.addProperty("tel", tel);
        u.addProperty("type", type);
        Db.insert("users", u);
        // the seeded accounts have used the app before, so their IM accounts exist (password: MD5 of the id)
        ImRoutes.createAccount(Db.s(u, "id"), Db.md5(Db.s(u, "id")));
        return u;
    }

    private static void company(JsonObject s) {
        JsonObject admin = user(Db.s(Db.o(s, "admin"), "tel"), "3");
        JsonObject com = Db.pick(s, "fullName", "abbrName", "email", "note", "website", "workTimeObj", "otherBenefitList", "moreBenefit");
        com.add("tradeObj", dict("industries.json", Db.s(s, "trade")));
        com.add("financeObj", dict("finance.json", Db.s(s, "finance")));
        com.add("scaleObj", dict("scale.json", Db.s(s, "scale")));
        JsonObject w = Store.data("welfare.json").getAsJsonObject();
        com.add("restTimeObj", byName(w.getAsJsonArray("restTime"), Db.s(s, "restTime")));
        com.add("workoverTimeObj", byName(w.getAsJsonArray("overtime"), Db.s(s, "overtime")));
        com.addProperty("creatorId", Db.s(admin, "id"));
        com.addProperty("status", "1");
        com.addProperty("reviewNote", "");
        Db.insert("companies", com);
        com.addProperty("companyId", Db.s(com, "id"));
        admin.addProperty("comId", Db.s(com, "id"));
        admin.addProperty("roleLevel", 1);
        admin.addProperty("name", Db.s(Db.o(s, "admin"), "name"));
        List<JsonObject> addrs = new ArrayList<>();
        for (JsonElement e : Db.a(s, "addresses")) {
            JsonObject a = place(Db.s(e.getAsJsonObject(), "areaId"));
            Db.copy(e.getAsJsonObject(), a, "address", "lng", "lat");
            a.addProperty("comId", Db.s(com, "id"));
            addrs.add(Db.insert("addresses", a));
        }
        for (JsonElement e : Db.a(s, "positions")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = Db.pick(d, "name", "type", "level", "min", "max", "note");
            p.add("nameObj", category(Db.s(d, "category")));
            p.add("expObj", dict("experience.json", Db.s(d, "exp")));
            p.add("eduObj", dict("education.json", Db.s(d, "edu")));
            p.add("addressObj", Views.address(addrs.get(Db.i(d, "address"))));
            p.addProperty("userId", Db.s(admin, "id"));
            p.addProperty("companyId", Db.s(com, "id"));
            p.addProperty("status", 1);
            if (Db.i(p, "type") == 1) {
                p.addProperty("salaryUnit", "k");
                p.add("unitObj", dict("units.json", "月"));
            } else {
                p.addProperty("salaryUnit", "元");
                p.add("unitObj", dict("units.json", Db.s(d, "unit")));
            }
            Db.insert("positions", p);
        }
    }

    private static JsonObject byName(JsonArray list, String name) {
        for (JsonElement e : list) if (Db.eq(e.getAsJsonObject(), "name", name)) return Db.pick(e.getAsJsonObject(), "id", "name");
        return null;
    }

    private static void seeker(JsonObject s) {
        JsonObject u = user(Db.s(s, "tel"), "2");
        String uid = Db.s(u, "id");
        JsonObject pr = Db.o(s, "profile");
        JsonObject p = Db.pick(pr, "name", "sex", "birth", "email", "identity", "attendTime", "status", "note", "skillLabel");
        JsonObject home = place(Db.s(pr, "areaCity"));
        Db.copy(home, p, "proId", "proName", "cityId", "cityName");
        p.addProperty("id", uid);
        p.addProperty("userId", uid);
        p.addProperty("cvStatus", 0);
        p.addProperty("activeTime", System.currentTimeMillis());
        Db.t("seekers").put(uid, p);
        for (JsonElement e : Db.a(s, "edu")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject edu = dict("education.json", Db.s(d, "edu"));
            JsonObject r = Db.pick(d, "name", "specName", "beginTime", "endTime");
            r.addProperty("eduId", Db.s(edu, "id"));
            r.addProperty("eduName", Db.s(edu, "name"));
            r.addProperty("eduSort", Db.i(edu, "sort"));
            r.addProperty("userId", uid);
            Db.insert("edu", r);
        }
        for (JsonElement e : Db.a(s, "work")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject trade = dict("industries.json", Db.s(d, "trade"));
            JsonObject r = Db.pick(d, "name", "positionName", "beginTime", "endTime", "content");
            r.addProperty("tradeId", Db.s(trade, "id"));
            r.addProperty("tradeName", Db.s(trade, "name"));
            r.addProperty("userId", uid);
            Db.insert("work", r);
        }
        for (JsonElement e : Db.a(s, "projects")) {
            JsonObject r = Db.pick(e.getAsJsonObject(), "name", "role", "description", "beginTime", "endTime");
            r.addProperty("userId", uid);
            Db.insert("project", r);
        }
        for (JsonElement e : Db.a(s, "intentions")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject cat = category(Db.s(d, "category"));
            JsonObject r = place(Db.s(d, "city"));
            r.remove("areaId");
            r.remove("areaName");
            r.addProperty("positionId", Db.s(cat, "id"));
            r.addProperty("positionName", Db.s(cat, "name"));
            Db.copy(d, r, "min", "max");
            r.addProperty("userId", uid);
            Db.insert("intentions", r);
        }
    }
}
