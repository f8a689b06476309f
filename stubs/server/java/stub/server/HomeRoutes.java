// Stand-in for the app's backend: the home routes (HomeService, and HttpService's company card routes):
// the seekers' position feeds and filters, companies and their positions, the companies' talent list and
// collected resumes.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install() {
        // ---- seeker: feeds ----
        StubServer.route("recommend/getSeekerSeachPoi/{userId}", c -> {
            String uid = Db.s(c.user(), "id");
            JsonObject s = new JsonObject();
            JsonArray poi = new JsonArray();
            for (JsonObject i : Views.intentions(uid)) {
                poi.add(Db.pick(i, "id", "positionId", "positionName", "proId", "proName", "cityId", "cityName"));
            }
            s.add("poiList", poi);
            s.add("expList", Views.idNames(Store.data("experience.json")));
            s.add("eduList", Views.idNames(Store.data("education.json")));
            s.add("financeList", Views.idNames(Store.data("finance.json")));
            s.add("salaryRangelist", Store.data("salary.json"));
            return s;
        });
        StubServer.route("recommend/fullTime", c -> feed(c, 1));
        StubServer.route("recommend/partTime", c -> feed(c, 2));
        StubServer.route("recommend/practice", c -> feed(c, 3));
        StubServer.route("recommend/getPoiNote/{poiId}", c -> {
            JsonObject p = Db.need("positions", c.path.get("poiId"), "职位");
            JsonObject n = new JsonObject();
            n.addProperty("note", Db.s(p, "note"));
            return n;
        });
        StubServer.route("seekerIntention/getInfo/{id}", c -> {
            c.user();
            JsonObject g = new JsonObject();
            g.add("intention", Views.intention(Db.need("intentions", c.path.get("id"), "求职意向")));
            return g;
        });
        StubServer.route("companyShow/getIMRelateInfo", HomeRoutes::chatCard);

        // ---- companies ----
        StubServer.route("companyShow/getCompanyDetailPage", c -> {
            c.user();
            String comName = c.str("comName");
            List<String> fin = Views.ids(c.body, "financeIdList");
            List<String> scale = Views.ids(c.body, "scaleIdList");
            List<String> trade = Views.ids(c.body, "tradeIdList");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> coms = Db.where("companies", Views::approved);
            Views.newestFirst(coms);
            for (JsonObject com : coms) {
                if (!Db.empty(comName) && !contains(com, "fullName", comName) && !contains(com, "abbrName", comName)) continue;
                if (!fin.isEmpty() && !fin.contains(Db.s(Db.o(com, "financeObj"), "id"))) continue;
                if (!scale.isEmpty() && !scale.contains(Db.s(Db.o(com, "scaleObj"), "id"))) continue;
                if (!trade.isEmpty() && !trade.contains(Db.s(Db.o(com, "tradeObj"), "id"))) continue;
                if (!inPlace(Views.addresses(Db.s(com, "id")), c.str("proId"), c.str("cityId"), c.str("areaId"))) continue;
                rows.add(Views.companyCard(com));
            }
            return Db.page(rows, Db.o(c.body, "pager"), false);
        });
        StubServer.route("companyShow/getCompanyNote/{userId}", c -> {
            c.user();
            // the app puts a company id here although the path says userId: either is taken
            JsonObject com = Views.companyOf(c.path.get("userId"));
            if (com == null) throw Call.fail(1001, "公司不存在");
            return Views.companyDetails(com);
        });
        StubServer.route("companyShow/getCompanyPoiPage", c -> {
            c.user();
            String group = c.str("positionId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Views.openPositions(c.str("comId"))) {
                if (Db.empty(group) || Db.eq(Db.o(p, "nameObj"), "id", group)) rows.add(Views.companyPosition(p));
            }
            return Db.page(rows, Db.o(c.body, "page"), false);
        });
        StubServer.route("companyShow/getCompanyDetailInfo", c -> {
            c.user();
            List<JsonObject> open = Views.openPositions(c.str("comId"));
            List<JsonObject> rows = new ArrayList<>();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : open) {
                rows.add(Views.companyPosition(p));
                JsonObject cat = Db.o(p, "nameObj");
                String gid = Db.s(cat, "id");
                JsonObject g = groups.computeIfAbsent(gid, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("positionId", k);
                    n.addProperty("positionName", Db.s(cat, "name"));
                    n.addProperty("count", 0);
                    return n;
                });
                g.addProperty("count", Db.i(g, "count") + 1);
            }
            Paged page = Db.page(rows, Db.o(c.body, "page"), false);
            JsonObject all = new JsonObject();
            all.addProperty("totalNum", open.size());
            all.add("allPoiList", StubServer.gson().toJsonTree(page.data));
            JsonArray g = new JsonArray();
            groups.values().forEach(g::add);
            all.add("poiGroup", g);
            return Paged.of(all, open.size());
        });
        StubServer.route("companyShow/getCompanyDetail/{companyId}", c -> {
            c.user();
            JsonObject com = Views.companyOf(c.path.get("companyId"));
            if (com == null) throw Call.fail(1001, "公司不存在");
            return Views.companyDetails(com);
        });
        StubServer.route("companyShow/getComListObj", c -> {
            c.user();
            String id = c.str("companyId") != null ? c.str("companyId") : c.str("comId");
            JsonObject com = Views.companyOf(id);
            if (com == null) throw Call.fail(1001, "公司不存在");
            return Views.companyCard(com);
        });

        // ---- company: talent list and collected resumes ----
        StubServer.route("curriculumVitae/queryComPubPoi", c -> {
            JsonObject com = Views.myCompany(c.user());
            JsonObject r = new JsonObject();
            r.add("expList", Views.idNames(Store.data("experience.json")));
            r.add("eduList", Views.idNames(Store.data("education.json")));
            r.add("salaryRangelist", Store.data("salary.json"));
            JsonArray pub = new JsonArray();
            for (JsonObject p : Views.openPositions(Db.s(com, "id"))) pub.add(Db.pick(p, "id", "name", "type", "addressObj"));
            r.add("pubPoi", pub);
            return r;
        });
        StubServer.route("curriculumVitae/queryCV", HomeRoutes::talents);
        StubServer.route("curriculumVitae/cvlist", c -> {
            JsonObject com = Views.myCompany(c.user());
            List<JsonObject> favs = Db.where("favs", f -> Db.eq(f, "comId", Db.s(com, "id")));
            Views.newestFirst(favs);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : favs) {
                String sid = Db.s(f, "seekerId");
                JsonObject r = resumeItem(sid, Db.get("intentions", Db.s(f, "seekIntentionId")));
                r.addProperty("seekId", sid);
                r.add("userCvObj", Views.resume(sid, true));
                rows.add(r);
            }
            return Db.page(rows, Db.o(c.body, "page"), false);
        });
        StubServer.route("curriculumVitae/removefavCV/{seekId}", c -> {
            JsonObject com = Views.myCompany(c.user());
            for (JsonObject f : Db.where("favs", f -> Db.eq(f, "comId", Db.s(com, "id")) && Db.eq(f, "seekerId", c.path.get("seekId")))) {
                Db.t("favs").remove(Db.s(f, "id"));
            }
            return null;
        });
        StubServer.route("dmHonourRoll/findDmHonourRollByCondition", c -> {
            c.user();
            // nothing in the app reads this list
            return new JsonArray();
        });
    }

    private static boolean contains(JsonObject o, String key, String text) {
        String v = Db.s(o, key);
        return v != null && v.contains(text);
    }

    /** Whether one of the addresses lies in the province/city/area asked for (blank = any). */
    static boolean inPlace(List<JsonObject> addrs, String proId, String cityId, String areaId) {
        if (Db.empty(proId) && Db.empty(cityId) && Db.empty(areaId)) return true;
        for (JsonObject a : addrs) if (inPlace(a, proId, cityId, areaId)) return true;
        return false;
    }

    static boolean inPlace(JsonObject a, String proId, String cityId, String areaId) {
        return a != null && (Db.empty(proId) || Db.eq(a, "proId", proId)) && (Db.empty(cityId) || Db.eq(a, "cityId", cityId))
                && (Db.empty(areaId) || Db.eq(a, "areaId", areaId));
    }

    /** The open positions of one type (1 full-time, 2 part-time, 3 internship) matching the seeker's filters. */
    private static Object feed(Call c, int type) {
        c.user();
        JsonObject b = c.body;
        String category = null;
        if (type != 2 && !Db.empty(c.str("intentId"))) {
            category = Db.s(Db.get("intentions", c.str("intentId")), "positionId");
        }
        int salaryMin = Db.i(b, "salaryMin");
        int salaryMax = Db.i(b, "salaryMax");
        List<String> exp = Views.ids(b, "expIdList");
        List<String> edu = Views.ids(b, "eduIdList");
        List<String> fin = Views.ids(b, "financeIdList");
        List<JsonObject> all = Db.where("positions", p -> Db.i(p, "type") == type && Db.i(p, "status") == 1);
        Views.newestFirst(all);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : all) {
            JsonObject com = Views.company(Db.s(p, "companyId"));
            if (!Views.approved(com)) continue;
            if (category != null && !Db.eq(Db.o(p, "nameObj"), "id", category)) continue;
            if (!inPlace(Db.o(p, "addressObj"), c.str("proId"), c.str("cityId"), c.str("areaId"))) continue;
            if (salaryMin > 0 && Db.i(p, "max") < salaryMin) continue;
            if (salaryMax > 0 && Db.i(p, "min") > salaryMax) continue;
            if (!Views.fits(exp, Db.s(Db.o(p, "expObj"), "id"), "experience.json")) continue;
            if (!Views.fits(edu, Db.s(Db.o(p, "eduObj"), "id"), "education.json")) continue;
            if (!fin.isEmpty() && !fin.contains(Db.s(Db.o(com, "financeObj"), "id"))) continue;
            rows.add(Views.feedItem(p));
        }
        return Db.page(rows, Db.o(b, "pager"), false);
    }

    /** The card data of a chat between the logged-in seeker and the publisher of a position. */
    private static Object chatCard(Call c) {
        JsonObject u = c.user();
        JsonObject pos = Db.need("positions", c.str("pubPoiId"), "职位");
        JsonObject com = Views.company(Db.s(pos, "companyId"));
        String uid = Db.s(u, "id");
        JsonObject p = Views.seeker(uid);
        JsonObject intent = null;
        for (JsonObject i : Views.intentions(uid)) {
            if (intent == null || Db.eq(i, "positionId", Db.s(Db.o(pos, "nameObj"), "id"))) intent = i;
        }
        JsonObject a = Db.o(pos, "addressObj");
        JsonObject m = new JsonObject();
        m.addProperty("hrId", Db.s(pos, "userId"));
        m.addProperty("poiId", Db.s(pos, "id"));
        m.addProperty("businessId", Db.s(pos, "companyId"));
        m.addProperty("jobName", Db.s(pos, "name"));
        m.addProperty("positionType", Db.i(pos, "type"));
        m.addProperty("salaryMin", Db.i(pos, "min"));
        m.addProperty("salaryMax", Db.i(pos, "max"));
        m.addProperty("salaryUnit", Db.s(pos, "salaryUnit"));
        m.addProperty("unit", Views.unitName(pos));
        m.addProperty("ex", Views.name(Db.o(pos, "expObj")));
        m.addProperty("eduCompany", Views.name(Db.o(pos, "eduObj")));
        m.addProperty("address", a == null ? null : Db.s(a, "proName") + Db.s(a, "cityName") + Db.s(a, "areaName") + Db.s(a, "address"));
        m.addProperty("comName", Db.s(com, "abbrName"));
        m.addProperty("seekerId", uid);
        m.addProperty("seekerName", Db.s(p, "name"));
        m.addProperty("sex", Db.i(p, "sex"));
        m.addProperty("identity", Db.i(p, "identity"));
        m.addProperty("year", Db.s(p, "attendTime"));
        m.addProperty("status", Db.i(p, "status"));
        m.addProperty("note", Db.s(p, "note"));
        m.addProperty("skill", Db.s(p, "skillLabel"));
        m.addProperty("eduSeeker", Views.maxEduName(uid));
        m.addProperty("cityId", Db.s(p, "cityId"));
        m.addProperty("seekerIntentionId", Db.s(intent, "id"));
        m.addProperty("seekerIntentionName", Db.s(intent, "positionName"));
        m.addProperty("positionId", Db.s(intent, "positionId"));
        m.addProperty("positionName", Db.s(intent, "positionName"));
        m.addProperty("min", Db.i(intent, "min"));
        m.addProperty("max", Db.i(intent, "max"));
        m.addProperty("salarySeeker", intent == null ? null : Db.i(intent, "min") + " - " + Db.i(intent, "max") + "k");
        m.addProperty("salaryCompany", Db.i(pos, "min") + " - " + Db.i(pos, "max") + Db.s(pos, "salaryUnit"));
        m.addProperty("isCollect", isCollected(Db.s(com, "id"), uid));
        return m;
    }

    static boolean isCollected(String comId, String seekerId) {
        return Db.first("favs", f -> Db.eq(f, "comId", comId) && Db.eq(f, "seekerId", seekerId)) != null;
    }

    /** CompanyResumeEntity (talent list shape): {id, userId, userObj, maxEduName, seekerIntention}. */
    static JsonObject resumeItem(String seekerId, JsonObject intention) {
        JsonObject r = new JsonObject();
        r.addProperty("id", seekerId);
        r.addProperty("userId", seekerId);
        r.add("userObj", Views.person(seekerId));
        r.addProperty("maxEduName", Views.maxEduName(seekerId));
        r.add("seekerIntention", Views.intention(intention));
        return r;
    }

    /** Seekers with open resumes whose intentions fit the company's position and the filters. */
    private static Object talents(Call c) {
        JsonObject com = Views.myCompany(c.user());
        JsonObject b = c.body;
        JsonObject pos = Db.get("positions", c.str("positionId"));
        if (pos == null || !Db.eq(pos, "companyId", Db.s(com, "id"))) throw Call.fail(1001, "请先发布职位");
        String category = Db.s(Db.o(pos, "nameObj"), "id");
        String skill = c.str("skill");
        int salaryMin = Db.i(b, "salaryMin");
        int salaryMax = Db.i(b, "salaryMax");
        List<String> exp = Views.ids(b, "expIdList");
        List<String> edu = Views.ids(b, "eduIdList");
        JsonArray expDict = Store.data("experience.json").getAsJsonArray();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> intents = Db.where("intentions", i -> Db.eq(i, "positionId", category));
        Views.newestFirst(intents);
        List<String> seen = new ArrayList<>();
        for (JsonObject i : intents) {
            String sid = Db.s(i, "userId");
            JsonObject p = Views.seeker(sid);
            if (p == null || Db.i(p, "cvStatus") == 1 || seen.contains(sid)) continue;
            if (!Db.empty(c.str("proId")) && !Db.eq(i, "proId", c.str("proId"))) continue;
            if (!Db.empty(c.str("cityId")) && !Db.eq(i, "cityId", c.str("cityId"))) continue;
            if (salaryMin > 0 && Db.i(i, "max") < salaryMin) continue;
            if (salaryMax > 0 && Db.i(i, "min") > salaryMax) continue;
            if (!Db.empty(skill) && !contains(p, "skillLabel", skill) && !contains(p, "name", skill)) continue;
            if (!Views.fits(edu, Db.s(Views.topEdu(sid), "eduId"), "education.json")) continue;
            if (!exp.isEmpty() && !fitsExperience(p, exp, expDict)) continue;
            seen.add(sid);
            rows.add(resumeItem(sid, i));
        }
        return Db.page(rows, Db.o(b, "pager"), false);
    }

    /** Whether the seeker's years of work fall in one of the chosen experience ranges (experience.json). */
    static boolean fitsExperience(JsonObject seeker, List<String> ids, JsonArray dict) {
        int years = Views.workYears(seeker);
        boolean student = Db.i(seeker, "identity") == 1;
        for (JsonElement e : dict) {
            JsonObject d = e.getAsJsonObject();
            if (!ids.contains(Db.s(d, "id"))) continue;
            if (Db.i(d, "sort") == 0) return true;
            if (d.has("student") && d.get("student").getAsBoolean()) {
                if (student) return true;
                continue;
            }
            if (student) continue;
            int min = d.has("minYears") ? d.get("minYears").getAsInt() : 0;
            int max = d.has("maxYears") ? d.get("maxYears").getAsInt() : Integer.MAX_VALUE;
            if (years >= min && years < max) return true;
        }
        return false;
    }
}
