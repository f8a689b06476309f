// Stand-in for the app's backend: the shapes in which the services return seekers, resumes, companies and
// positions (JSON keys = the app's entity field names), built from the records in Store.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the JSON views returned for seekers, resumes, companies and positions by picking fields
 * from records read through Db and nesting them. A resume combines the person view, the top
 * education entry, and the work and project lists. A company card adds the company's first
 * address, its count of open positions and the name of the newest one. Education is sorted by
 * eduSort descending and positions by numeric id descending, so "top" and "newest" mean the first
 * entry after those sorts. A company's img is its id when UploadRoutes has an upload stored under
 * that id, else null. A person's img is replaced by the user id in that case. The fits helper
 * passes a record when no filter is chosen, or when a sort-0 dictionary entry is either chosen or
 * is the record's own id.
 */
final class Views {
    private Views() {
    }

    // ---- seekers ----

    static JsonObject seeker(String userId) {
        return Db.get("seekers", userId);
    }

    /** PersonMessageEntity. */
    static JsonObject person(String userId) {
        JsonObject p = seeker(userId);
        if (p == null) return null;
        JsonObject v = Db.pick(p, "id", "userId", "name", "sex", "birth", "email", "identity", "attendTime", "proId", "proName",
                "cityId", "cityName", "status", "note", "skillLabel", "img");
        // the avatar is stored under the user id
        if (UploadRoutes.stored(userId) != null) v.addProperty("img", userId);
        return v;
    }

    static List<JsonObject> edus(String userId) {
        List<JsonObject> l = Db.where("edu", e -> Db.eq(e, "userId", userId));
        l.sort(Comparator.comparing((JsonObject e) -> Db.i(e, "eduSort")).reversed());
        return l;
    }

    /** The highest education entry (EduEntity), or null. */
    static JsonObject topEdu(String userId) {
        List<JsonObject> l = edus(userId);
        return l.isEmpty() ? null : eduEntity(l.get(0));
    }

    static JsonObject eduEntity(JsonObject e) {
        return Db.pick(e, "id", "name", "specName", "eduId", "eduName", "eduSort", "beginTime", "endTime");
    }

    static String maxEduName(String userId) {
        JsonObject e = topEdu(userId);
        return e == null ? "" : Db.s(e, "eduName");
    }

    static JsonArray works(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject w : Db.where("work", w -> Db.eq(w, "userId", userId))) {
            a.add(Db.pick(w, "id", "name", "positionName", "tradeId", "tradeName", "beginTime", "endTime", "content"));
        }
        return a;
    }

    static JsonArray projects(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : Db.where("project", p -> Db.eq(p, "userId", userId))) {
            a.add(Db.pick(p, "id", "name", "role", "description", "beginTime", "endTime"));
        }
        return a;
    }

    static List<JsonObject> intentions(String userId) {
        return Db.where("intentions", i -> Db.eq(i, "userId", userId));
    }

    /** SeekerIntentionEntity / ManageOpinionEntity. */
    static JsonObject intention(JsonObject i) {
        return i == null ? null : Db.pick(i, "id", "userId", "positionId", "positionName", "proId", "proName", "cityId",
                "cityName", "min", "max", "createTime");
    }

    /** ResumeEntity (activeTime a number) or UserCvEntity (activeTime a string). */
    static JsonObject resume(String userId, boolean cvShape) {
        JsonObject p = seeker(userId);
        JsonObject r = new JsonObject();
        r.addProperty("id", userId);
        r.addProperty("userId", userId);
        r.add("userObj", person(userId));
        r.addProperty("maxEduName", maxEduName(userId));
        JsonObject top = topEdu(userId);
        if (cvShape) {
            r.addProperty("activeTime", Db.s(p, "activeTime"));
        } else {
            r.addProperty("activeTime", p == null || !p.has("activeTime") ? 0L : p.get("activeTime").getAsLong());
            r.add("eduObj", top);
        }
        r.add("eduList", top == null ? null : Db.idName(Db.s(top, "eduId"), Db.s(top, "eduName")));
        if (top != null) r.getAsJsonObject("eduList").addProperty("sort", Db.i(top, "eduSort"));
        r.add("workList", works(userId));
        r.add("proList", projects(userId));
        return r;
    }

    /** Years of work since attendTime (0 for students or when unknown). */
    static int workYears(JsonObject p) {
        String a = Db.s(p, "attendTime");
        if (Db.i(p, "identity") == 1 || a == null || a.length() < 4) return 0;
        int y = Integer.parseInt(Db.today().substring(0, 4)) - Integer.parseInt(a.substring(0, 4));
        return Math.max(y, 0);
    }

    // ---- companies ----

    static JsonObject company(String id) {
        return Db.get("companies", id);
    }

    /** The company of a company id, or of a user id (several routes carry either). */
    static JsonObject companyOf(String id) {
        JsonObject c = company(id);
        if (c == null) {
            JsonObject u = Db.get("users", id);
            if (u != null) c = company(Db.s(u, "comId"));
        }
        return c;
    }

    /** The company of the logged-in company user (approved membership), else the 1000 error. */
    static JsonObject myCompany(JsonObject user) {
        JsonObject c = company(Db.s(user, "comId"));
        if (c == null || !"3".equals(Db.s(user, "type"))) throw Call.fail(1000, "您还没有加入公司");
        return c;
    }

    static boolean approved(JsonObject com) {
        return com != null && "1".equals(Db.s(com, "status"));
    }

    static List<JsonObject> addresses(String comId) {
        return Db.where("addresses", a -> Db.eq(a, "comId", comId));
    }

    /** AddressEntity. */
    static JsonObject address(JsonObject a) {
        return a == null ? null : Db.pick(a, "id", "address", "proId", "proName", "cityId", "cityName", "areaId", "areaName", "lng", "lat");
    }

    static JsonArray addressList(String comId) {
        JsonArray arr = new JsonArray();
        for (JsonObject a : addresses(comId)) arr.add(address(a));
        return arr;
    }

    static String name(JsonObject obj) {
        return Db.s(obj, "name");
    }

    static List<JsonObject> openPositions(String comId) {
        List<JsonObject> l = Db.where("positions", p -> Db.eq(p, "companyId", comId) && Db.i(p, "status") == 1);
        newestFirst(l);
        return l;
    }

    static void newestFirst(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject p) -> Long.parseLong(Db.s(p, "id"))).reversed());
    }

    /** The key of the company's logo (stored under the company id), or null before one is uploaded. */
    static String logo(JsonObject com) {
        String id = Db.s(com, "id");
        return UploadRoutes.stored(id) != null ? id : null;
    }

    /** CompanyListEntity (the company card). */
    static JsonObject companyCard(JsonObject com) {
        String id = Db.s(com, "id");
        JsonObject v = new JsonObject();
        v.addProperty("companyId", id);
        v.addProperty("abbrName", Db.s(com, "abbrName"));
        v.addProperty("fullName", Db.s(com, "fullName"));
        List<JsonObject> addrs = addresses(id);
        v.add("addr", addrs.isEmpty() ? null : address(addrs.get(0)));
        List<JsonObject> open = openPositions(id);
        v.addProperty("comPubNum", open.size());
        v.addProperty("recentPoiName", open.isEmpty() ? "" : Db.s(open.get(0), "name"));
        v.addProperty("financeName", name(Db.o(com, "financeObj")));
        v.addProperty("scaleName", name(Db.o(com, "scaleObj")));
        v.addProperty("tradeName", name(Db.o(com, "tradeObj")));
        v.addProperty("img", logo(com));
        v.addProperty("userId", Db.s(com, "creatorId"));
        return v;
    }

    /** mine CompanyDetailsEntity; home CompanyDetailsEntity and CompanyDetailEntity read subsets of it. */
    static JsonObject companyDetails(JsonObject com) {
        JsonObject v = Db.pick(com, "fullName", "abbrName", "email", "financeObj", "tradeObj", "scaleObj", "workTimeObj",
                "restTimeObj", "workoverTimeObj", "moreBenefit", "note", "website", "otherBenefitList");
        v.addProperty("companyId", Db.s(com, "id"));
        v.addProperty("img", logo(com));
        v.add("addrList", addressList(Db.s(com, "id")));
        return v;
    }

    // ---- positions ----

    static String unitName(JsonObject pos) {
        return name(Db.o(pos, "unitObj"));
    }

    /** PositionEntity (a feed item with its company card). */
    static JsonObject feedItem(JsonObject pos) {
        JsonObject v = Db.pick(pos, "id", "name", "type", "level", "min", "max", "salaryUnit", "addressObj");
        v.addProperty("unitName", unitName(pos));
        v.addProperty("expName", name(Db.o(pos, "expObj")));
        v.addProperty("eduName", name(Db.o(pos, "eduObj")));
        v.add("comDocView", companyCard(company(Db.s(pos, "companyId"))));
        return v;
    }

    /** AllPoiListEntity. */
    static JsonObject companyPosition(JsonObject pos) {
        return Db.pick(pos, "id", "name", "type", "level", "min", "max", "salaryUnit", "unitObj", "expObj", "eduObj", "addressObj");
    }

    /** PositionListEntity / GetPoiDetailEntity (the whole position). */
    static JsonObject position(JsonObject pos) {
        return Db.pick(pos, "id", "userId", "companyId", "name", "nameObj", "type", "level", "min", "max", "salaryUnit",
                "unitObj", "expObj", "eduObj", "addressObj", "note", "status", "createTime");
    }

    /** A list of {id, name} dictionary entries (ExpEduListEntity / FinanceObjEntity). */
    static JsonArray idNames(JsonElement dict) {
        JsonArray out = new JsonArray();
        for (JsonElement e : dict.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            out.add(Db.pick(o, "id", "name", "sort"));
        }
        return out;
    }

    /**
     * A dictionary filter: no choice or the "不限" entry (sort 0) lets everything through, and a record asking
     * for "不限" fits any choice.
     */
    static boolean fits(List<String> chosen, String id, String dictFile) {
        if (chosen.isEmpty()) return true;
        for (JsonElement e : Store.data(dictFile).getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (Db.i(d, "sort") == 0 && (chosen.contains(Db.s(d, "id")) || Db.eq(d, "id", id))) return true;
        }
        return chosen.contains(id);
    }

    static List<String> ids(JsonObject body, String key) {
        List<String> l = new ArrayList<>();
        for (String s : Db.strings(body, key)) if (!Db.empty(s)) l.add(s);
        return l;
    }
}
