// Stand-in for the app's backend: the "mine" routes (MineService): the seeker's profile and resume
// (education, work, projects, intentions, status, visibility and grants), resume collection by companies,
// the company's profile (base info, addresses, introduction, website, welfare), joining and leaving a
// company, positions (publish, edit, open/close, delete, list), feedback and version info.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class MineRoutes {
    private MineRoutes() {
    }

    static void install() {
        seeker();
        resumeParts();
        resumeAccess();
        company();
        positions();
        StubServer.route("user/feedback", c -> {
            JsonObject u = c.user();
            if (Db.empty(c.str("note")) && Db.a(c.body, "imgList").size() == 0) throw Call.fail(1001, "请填写反馈内容");
            JsonObject f = Db.pick(c.body, "note", "imgList");
            f.addProperty("userId", Db.s(u, "id"));
            Db.insert("feedback", f);
            System.out.println("[stub-server] feedback from user " + Db.s(u, "id") + ": " + c.str("note"));
            return null;
        });
        StubServer.route("platformCom/getNVersion/{type}", c -> {
            // the released versions: versions.json, then those published later (table "versions"); the last one counts
            JsonArray all = Store.data("versions.json").getAsJsonArray();
            for (JsonObject v : Db.where("versions", v -> true)) all.add(v.deepCopy());
            JsonObject latest = null;
            for (JsonElement e : all) {
                if (Db.eq(e.getAsJsonObject(), "type", c.path.get("type"))) latest = e.getAsJsonObject();
            }
            if (latest == null) throw Call.fail(1001, "暂无版本信息");
            String url = Db.s(latest, "dowloadUrl");
            if (url != null && !url.startsWith("http")) latest.addProperty("dowloadUrl", System.getProperty("stub.server") + url);
            latest.remove("type");
            return latest;
        });
    }

    // ---------------------------------------------------------------- seeker profile

    private static JsonObject me(Call c) {
        JsonObject u = c.user();
        JsonObject p = Views.seeker(Db.s(u, "id"));
        if (p == null || !"2".equals(Db.s(u, "type"))) throw Call.fail(1000, "请先完善求职者信息");
        p.addProperty("activeTime", System.currentTimeMillis());
        return p;
    }

    private static void seeker() {
        StubServer.route("seeker/getSeekerDetail/{userId}", c -> Views.person(Db.s(me(c), "userId")));
        StubServer.route("seeker/updSeekerDetail", c -> {
            JsonObject p = me(c);
            if (c.body.has("name") && Db.empty(c.str("name"))) throw Call.fail(1001, "请填写姓名");
            Db.copy(c.body, p, "name", "sex", "birth", "email", "identity", "attendTime", "proId", "proName", "cityId",
                    "cityName", "status", "note", "skillLabel");
            if (Db.i(p, "identity") == 1 && !c.body.has("attendTime")) p.add("attendTime", com.google.gson.JsonNull.INSTANCE);
            if (c.body.has("img")) Db.copy(c.body, p, "img");
            return null;
        });
        StubServer.route("seeker/myCV", c -> {
            String uid = Db.s(me(c), "userId");
            JsonObject r = new JsonObject();
            JsonArray edu = new JsonArray();
            for (JsonObject e : Views.edus(uid)) edu.add(Db.idName(Db.s(e, "id"), Db.s(e, "name")));
            r.add("eduList", edu);
            r.add("workList", idNames(Views.works(uid)));
            r.add("proList", idNames(Views.projects(uid)));
            return r;
        });
        StubServer.route("seeker/myCVDetil/{userId}", c -> {
            JsonObject u = c.user();
            String sid = c.path.get("userId");
            if (!Db.eq(u, "id", sid) && !granted(u, sid)) throw Call.fail(1000, "简历暂未开放");
            if (Views.seeker(sid) == null) throw Call.fail(1001, "简历不存在");
            JsonObject r = new JsonObject();
            r.add("userObj", Views.person(sid));
            r.addProperty("maxEduName", Views.maxEduName(sid));
            r.add("eduObj", Views.topEdu(sid));
            r.add("workList", Views.works(sid));
            r.add("proList", Views.projects(sid));
            return r;
        });
        StubServer.route("seeker/queryCVStatus", c -> Db.i(me(c), "cvStatus"));
        StubServer.route("seeker/openCV", c -> {
            me(c).addProperty("cvStatus", 0);
            return null;
        });
        StubServer.route("seeker/closeCV", c -> {
            me(c).addProperty("cvStatus", 1);
            return null;
        });
        StubServer.route("seekerIntention/getStatus", c -> Db.i(me(c), "status"));
        StubServer.route("seekerIntention/uptStatus/{status}", c -> {
            JsonObject p = me(c);
            int s = Integer.parseInt(c.path.get("status"));
            if (s < 1 || s > 3) throw Call.fail(1001, "求职状态不正确");
            p.addProperty("status", s);
            return null;
        });
    }

    private static JsonArray idNames(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) out.add(Db.idName(Db.s(e.getAsJsonObject(), "id"), Db.s(e.getAsJsonObject(), "name")));
        return out;
    }

    // ---------------------------------------------------------------- education, work, projects, intentions

    private static JsonObject own(Call c, String table, String id, String what) {
        String uid = Db.s(me(c), "userId");
        JsonObject r = Db.need(table, id, what);
        if (!Db.eq(r, "userId", uid)) throw Call.fail(1000, "无权操作");
        return r;
    }

    private static void need(Call c, String key, String msg) {
        if (Db.empty(c.str(key))) throw Call.fail(1001, msg);
    }

    private static void dates(Call c) {
        String b = c.str("beginTime");
        String e = c.str("endTime");
        if (Db.empty(b) || Db.empty(e)) throw Call.fail(1001, "请选择起止时间");
        if (b.length() == e.length() && b.compareTo(e) > 0) throw Call.fail(1001, "开始时间不能晚于结束时间");
    }

    private static Object add(Call c, String table, String... keys) {
        String uid = Db.s(me(c), "userId");
        JsonObject r = Db.pick(c.body, keys);
        r.addProperty("userId", uid);
        Db.insert(table, r);
        return null;
    }

    private static Object update(Call c, String table, String what, String... keys) {
        JsonObject r = own(c, table, c.str("id"), what);
        Db.copy(c.body, r, keys);
        return null;
    }

    private static Object delete(Call c, String table, String what) {
        JsonObject r = own(c, table, c.path.get("id"), what);
        Db.t(table).remove(Db.s(r, "id"));
        return null;
    }

    private static void resumeParts() {
        String[] edu = {"name", "specName", "eduId", "eduName", "eduSort", "beginTime", "endTime"};
        StubServer.route("seekerEdu/getInfo/{id}", c -> {
            JsonObject r = new JsonObject();
            r.add("edu", Views.eduEntity(own(c, "edu", c.path.get("id"), "教育经历")));
            JsonArray dict = Store.data("education.json").getAsJsonArray();
            dict.remove(0);
            r.add("eduDictList", dict);
            return r;
        });
        StubServer.route("seekerEdu/addInfo", c -> {
            need(c, "name", "请填写学校名称");
            need(c, "eduId", "请选择学历");
            dates(c);
            return add(c, "edu", edu);
        });
        StubServer.route("seekerEdu/updInfo", c -> {
            need(c, "name", "请填写学校名称");
            dates(c);
            return update(c, "edu", "教育经历", edu);
        });
        StubServer.route("seekerEdu/delInfo/{id}", c -> delete(c, "edu", "教育经历"));

        String[] work = {"name", "positionName", "tradeId", "tradeName", "beginTime", "endTime", "content"};
        StubServer.route("seekerWork/getInfo/{id}", c -> {
            JsonObject r = new JsonObject();
            r.add("work", Db.pick(own(c, "work", c.path.get("id"), "工作经历"), "id", "name", "positionName", "tradeId",
                    "tradeName", "beginTime", "endTime", "content"));
            r.add("position", Store.data("positions.json"));
            return r;
        });
        StubServer.route("seekerWork/addInfo", c -> {
            need(c, "name", "请填写公司名称");
            need(c, "positionName", "请填写职位名称");
            dates(c);
            return add(c, "work", work);
        });
        StubServer.route("seekerWork/updInfo", c -> {
            need(c, "name", "请填写公司名称");
            dates(c);
            return update(c, "work", "工作经历", work);
        });
        StubServer.route("seekerWork/delInfo/{id}", c -> delete(c, "work", "工作经历"));

        String[] pro = {"name", "role", "description", "beginTime", "endTime"};
        StubServer.route("seekerPro/getInfo/{id}", c ->
                Db.pick(own(c, "project", c.path.get("id"), "项目经历"), "id", "name", "role", "description", "beginTime", "endTime"));
        StubServer.route("seekerPro/addInfo", c -> {
            need(c, "name", "请填写项目名称");
            dates(c);
            return add(c, "project", pro);
        });
        StubServer.route("seekerPro/updInfo", c -> {
            need(c, "name", "请填写项目名称");
            dates(c);
            return update(c, "project", "项目经历", pro);
        });
        StubServer.route("seekerPro/delInfo/{id}", c -> delete(c, "project", "项目经历"));

        String[] intent = {"positionId", "positionName", "proId", "proName", "cityId", "cityName", "min", "max"};
        StubServer.route("seekerIntention/getlist", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : Views.intentions(Db.s(me(c), "userId"))) rows.add(Views.intention(i));
            return rows;
        });
        StubServer.route("seekerIntention/addInfo", c -> {
            need(c, "positionId", "请选择期望职位");
            need(c, "cityId", "请选择期望城市");
            if (Views.intentions(Db.s(me(c), "userId")).size() >= 5) throw Call.fail(1001, "最多添加5个求职意向");
            if (Db.i(c.body, "max") <= Db.i(c.body, "min")) throw Call.fail(1001, "请选择正确的薪资范围");
            return add(c, "intentions", intent);
        });
        StubServer.route("seekerIntention/updInfo", c -> {
            if (Db.i(c.body, "max") <= Db.i(c.body, "min")) throw Call.fail(1001, "请选择正确的薪资范围");
            return update(c, "intentions", "求职意向", intent);
        });
        StubServer.route("seekerIntention/delInfo/{id}", c -> delete(c, "intentions", "求职意向"));
    }

    // ---------------------------------------------------------------- resume access: grants, collection

    /** Whether the company user's company may see the seeker's whole resume (the seeker granted it). */
    static boolean granted(JsonObject companyUser, String seekerId) {
        String comId = Db.s(companyUser, "comId");
        JsonObject p = Views.seeker(seekerId);
        return comId != null && p != null && Db.strings(p, "grants").contains(comId);
    }

    private static void resumeAccess() {
        StubServer.route("seeker/grantCV/{comId}", c -> {
            JsonObject p = me(c);
            JsonObject com = Views.company(c.path.get("comId"));
            if (com == null) throw Call.fail(1001, "公司不存在");
            JsonArray g = Db.a(p, "grants");
            if (!Db.strings(p, "grants").contains(Db.s(com, "id"))) g.add(Db.s(com, "id"));
            p.add("grants", g);
            JsonObject r = new JsonObject();
            r.addProperty("fav", 1);
            r.add("viewvo", Views.resume(Db.s(p, "userId"), false));
            return r;
        });
        StubServer.route("curriculumVitae/queryCVDetail/{seekerId}", c -> {
            JsonObject u = c.user();
            JsonObject com = Views.myCompany(u);
            String sid = c.path.get("seekerId");
            if (Views.seeker(sid) == null) throw Call.fail(1001, "简历不存在");
            if (!granted(u, sid)) throw Call.fail(1000, "简历暂未开放");
            JsonObject r = new JsonObject();
            r.addProperty("fav", HomeRoutes.isCollected(Db.s(com, "id"), sid) ? 2 : 1);
            r.add("viewvo", Views.resume(sid, false));
            return r;
        });
        StubServer.route("curriculumVitae/queryIntentionInfo/{intentId}", c -> {
            Views.myCompany(c.user());
            JsonObject i = Db.need("intentions", c.path.get("intentId"), "求职意向");
            String sid = Db.s(i, "userId");
            JsonObject r = new JsonObject();
            r.addProperty("maxEduName", Views.maxEduName(sid));
            r.add("intention", Views.intention(i));
            r.add("userObj", Views.person(sid));
            return r;
        });
        StubServer.route("curriculumVitae/favCV", c -> {
            JsonObject u = c.user();
            JsonObject com = Views.myCompany(u);
            String sid = c.str("seekerId");
            JsonObject p = Views.seeker(sid);
            if (p == null) throw Call.fail(1001, "简历不存在");
            if (Db.i(p, "cvStatus") == 1 && !granted(u, sid)) throw Call.fail(1000, "简历暂未开放");
            if (!HomeRoutes.isCollected(Db.s(com, "id"), sid)) {
                JsonObject f = new JsonObject();
                f.addProperty("comId", Db.s(com, "id"));
                f.addProperty("seekerId", sid);
                f.addProperty("seekIntentionId", c.str("seekIntentionId"));
                f.addProperty("byUserId", Db.s(u, "id"));
                Db.insert("favs", f);
            }
            return null;
        });
        StubServer.route("curriculumVitae/getFavStatus/{seekerId}", c ->
                HomeRoutes.isCollected(Db.s(Views.myCompany(c.user()), "id"), c.path.get("seekerId")));
    }

    // ---------------------------------------------------------------- company profile and membership

    /** The user's company for changes: only its administrator (roleLevel 1) may change it. */
    private static JsonObject admin(Call c) {
        JsonObject u = c.user();
        JsonObject com = Views.myCompany(u);
        if (Db.i(u, "roleLevel") != 1) throw Call.fail(1000, "只有管理员可以修改公司信息");
        return com;
    }

    private static String wholeScale(JsonObject com) {
        String id = Db.s(com, "id");
        boolean[] parts = {UploadRoutes.stored(id) != null, !Db.empty(Db.s(com, "abbrName")), !Db.empty(Db.s(com, "fullName")),
                Db.o(com, "tradeObj") != null, Db.o(com, "financeObj") != null, Db.o(com, "scaleObj") != null,
                !Db.empty(Db.s(com, "note")), !Db.empty(Db.s(com, "website")), Db.o(com, "restTimeObj") != null,
                !Views.addresses(id).isEmpty()};
        int done = 0;
        for (boolean b : parts) if (b) done++;
        return String.valueOf(done * 100 / parts.length);
    }

    private static JsonObject addressFrom(JsonObject a) {
        if (a == null || Db.empty(Db.s(a, "cityId")) || Db.empty(Db.s(a, "address"))) throw Call.fail(1001, "请填写完整的地址");
        return Db.pick(a, "address", "proId", "proName", "cityId", "cityName", "areaId", "areaName", "lng", "lat");
    }

    private static void company() {
        StubServer.route("company/getCompanyInfo", c -> {
            return Views.companyDetails(Views.myCompany(c.user()));
        });
        StubServer.route("company/getMyPageInfo", c -> {
            JsonObject com = Views.myCompany(c.user());
            String id = Db.s(com, "id");
            JsonObject r = new JsonObject();
            r.addProperty("favNum", Db.where("favs", f -> Db.eq(f, "comId", id)).size());
            r.addProperty("poiNum", Views.openPositions(id).size());
            r.addProperty("wholeScale", wholeScale(com));
            return r;
        });
        StubServer.route("company/queryFinAndScale/{userId}", c -> {
            c.user();
            // the path carries the company id (CompanyMessageActivity and MineCompanyActivity both send getComId())
            JsonObject com = Views.company(c.path.get("userId"));
            if (com == null) throw Call.fail(1001, "公司不存在");
            JsonObject r = new JsonObject();
            r.add("financeObj", Db.o(com, "financeObj"));
            r.add("scaleObj", Db.o(com, "scaleObj"));
            r.add("financeList", Store.data("finance.json"));
            r.add("scaleList", Store.data("scale.json"));
            return r;
        });
        StubServer.route("company/updComBaseInfo", c -> {
            JsonObject com = admin(c);
            if (Db.o(c.body, "financeObj") == null || Db.o(c.body, "scaleObj") == null) throw Call.fail(1001, "请选择融资阶段和人员规模");
            Db.copy(c.body, com, "financeObj", "scaleObj");
            return null;
        });
        // no website yet: an empty text (the screen strips "http://" from what it gets)
        StubServer.route("company/queryComWebsite", c -> Objects.toString(Db.s(Views.myCompany(c.user()), "website"), ""));
        StubServer.route("company/updateComWebsite", c -> {
            admin(c).addProperty("website", c.str("website"));
            return null;
        });
        StubServer.route("company/queryComNote", c -> Db.s(Views.myCompany(c.user()), "note"));
        StubServer.route("company/updateComNote", c -> {
            JsonObject com = admin(c);
            need(c, "note", "请填写公司介绍");
            com.addProperty("note", c.str("note"));
            return null;
        });
        StubServer.route("company/queryComBenefit", c -> {
            JsonObject com = Views.myCompany(c.user());
            JsonObject w = Store.data("welfare.json").getAsJsonObject();
            JsonObject r = Db.pick(com, "workTimeObj", "restTimeObj", "workoverTimeObj", "otherBenefitList", "moreBenefit");
            r.add("rtDataList", w.get("restTime"));
            r.add("wtDataList", w.get("overtime"));
            r.add("obDataList", w.get("other"));
            return r;
        });
        StubServer.route("company/updateComBenefit", c -> {
            JsonObject com = admin(c);
            Db.copy(c.body, com, "workTimeObj", "restTimeObj", "workoverTimeObj", "otherBenefitList", "moreBenefit");
            return null;
        });
        StubServer.route("company/queryComAddr", c -> Views.addressList(Db.s(Views.myCompany(c.user()), "id")));
        StubServer.route("company/addComAddr", c -> {
            JsonObject com = admin(c);
            JsonObject a = addressFrom(Db.o(c.body, "addr"));
            a.addProperty("comId", Db.s(com, "id"));
            Db.insert("addresses", a);
            return null;
        });
        StubServer.route("company/updateComAddr", c -> {
            JsonObject com = admin(c);
            JsonObject a = Db.need("addresses", c.str("id"), "地址");
            if (!Db.eq(a, "comId", Db.s(com, "id"))) throw Call.fail(1000, "无权操作");
            JsonObject n = addressFrom(c.body);
            for (String k : n.keySet()) a.add(k, n.get(k));
            return null;
        });
        StubServer.route("company/delComAddr", c -> {
            JsonObject com = admin(c);
            JsonObject a = Db.need("addresses", c.str("id"), "地址");
            if (!Db.eq(a, "comId", Db.s(com, "id"))) throw Call.fail(1000, "无权操作");
            if (Db.first("positions", p -> Db.eq(p, "companyId", Db.s(com, "id")) && Db.i(p, "status") == 1
                    && Db.eq(Db.o(p, "addressObj"), "id", Db.s(a, "id"))) != null) {
                throw Call.fail(1001, "该地址下有招聘中的职位，不能删除");
            }
            Db.t("addresses").remove(Db.s(a, "id"));
            return null;
        });
        StubServer.route("joinCom/queryCom", c -> {
            c.user();
            String name = c.str("name");
            List<JsonObject> rows = new ArrayList<>();
            if (Db.empty(name)) return rows;
            for (JsonObject com : Db.where("companies", Views::approved)) {
                String full = Db.s(com, "fullName");
                if (full != null && full.contains(name)) rows.add(nameObj(com));
            }
            return rows;
        });
        StubServer.route("joinCom/queryComAccuracy", c -> {
            c.user();
            JsonObject com = Db.first("companies", x -> Views.approved(x) && Db.eq(x, "fullName", c.str("name")));
            return com == null ? null : nameObj(com);
        });
        StubServer.route("joinCom/queryBaseCom/{id}", c -> {
            c.user();
            JsonObject com = Views.company(c.path.get("id"));
            if (!Views.approved(com)) throw Call.fail(1001, "公司不存在");
            return Views.companyDetails(com);
        });
        StubServer.route("company/changeCom", c -> {
            JsonObject u = c.user();
            leave(u);
            return LoginRoutes.user(u);
        });
        StubServer.route("company/leveaCom", c -> {
            leave(c.user());
            return null;
        });
    }

    private static JsonObject nameObj(JsonObject com) {
        JsonObject n = Db.idName(Db.s(com, "id"), Db.s(com, "fullName"));
        n.addProperty("path", Views.logo(com));
        return n;
    }

    /** Leaves the company (its administrator can't): the account has no role until it joins another. */
    private static void leave(JsonObject u) {
        Views.myCompany(u);
        if (Db.i(u, "roleLevel") == 1) throw Call.fail(1000, "管理员不能退出公司");
        u.addProperty("type", "1");
        u.remove("comId");
        u.addProperty("roleLevel", 0);
    }

    // ---------------------------------------------------------------- positions

    private static JsonObject ownPosition(Call c, String id) {
        JsonObject com = Views.myCompany(c.user());
        JsonObject p = Db.need("positions", id, "职位");
        if (!Db.eq(p, "companyId", Db.s(com, "id"))) throw Call.fail(1000, "无权操作该职位");
        return p;
    }

    private static void salary(Call c, int type) {
        int min = Db.i(c.body, "min");
        int max = Db.i(c.body, "max");
        if (min <= 0 || max <= min) throw Call.fail(1001, "请输入合理的薪资范围");
        if (type != 1 && Db.o(c.body, "unitObj") == null) throw Call.fail(1001, "请选择薪资单位");
    }

    /** Full-time pay is in thousands a month; part-time and internship pay in yuan per the chosen unit. */
    private static void pay(JsonObject p) {
        if (Db.i(p, "type") == 1) {
            p.addProperty("salaryUnit", "k");
            JsonObject month = null;
            for (JsonElement e : Store.data("units.json").getAsJsonArray()) {
                if (Db.eq(e.getAsJsonObject(), "name", "月")) month = e.getAsJsonObject();
            }
            p.add("unitObj", month);
        } else {
            p.addProperty("salaryUnit", "元");
        }
    }

    private static JsonObject postEntity(JsonObject com, List<JsonObject> rows) {
        JsonObject r = new JsonObject();
        r.addProperty("financeName", Views.name(Db.o(com, "financeObj")));
        r.addProperty("scaleName", Views.name(Db.o(com, "scaleObj")));
        r.add("positionList", StubServer.gson().toJsonTree(rows));
        return r;
    }

    private static void positions() {
        StubServer.route("pubPosition/addPoi", c -> {
            JsonObject u = c.user();
            JsonObject com = Views.myCompany(u);
            if (!Views.approved(com)) throw Call.fail(1000, "公司审核通过后才能发布职位");
            int type = Db.i(c.body, "type");
            if (type < 1 || type > 3) throw Call.fail(1001, "请选择职位性质");
            need(c, "name", "请填写职位名称");
            if (Db.o(c.body, "nameObj") == null) throw Call.fail(1001, "请选择职位类型");
            JsonObject addr = Db.o(c.body, "addressObj");
            if (addr == null) throw Call.fail(1001, "请选择工作地点");
            // a site of the company, or a place picked on the map for this position (no id)
            JsonObject stored = Db.empty(Db.s(addr, "id")) ? null : Db.get("addresses", Db.s(addr, "id"));
            if (stored != null && !Db.eq(stored, "comId", Db.s(com, "id"))) throw Call.fail(1001, "请选择工作地点");
            JsonObject place = stored != null ? Views.address(stored) : addressFrom(addr);
            salary(c, type);
            need(c, "note", "请填写职位描述");
            JsonObject p = Db.pick(c.body, "name", "nameObj", "type", "level", "min", "max", "unitObj", "expObj", "eduObj", "note");
            p.add("addressObj", place);
            p.addProperty("userId", Db.s(u, "id"));
            p.addProperty("companyId", Db.s(com, "id"));
            p.addProperty("status", 1);
            if (Db.i(p, "level") != 2) p.addProperty("level", 1);
            pay(p);
            Db.insert("positions", p);
            return postEntity(com, List.of(Views.position(p)));
        });
        StubServer.route("pubPosition/updatePoi", c -> {
            JsonObject p = ownPosition(c, c.str("id"));
            salary(c, Db.i(p, "type"));
            need(c, "note", "请填写职位描述");
            Db.copy(c.body, p, "min", "max", "expObj", "eduObj", "note", "level");
            if (Db.i(p, "type") != 1) Db.copy(c.body, p, "unitObj");
            return null;
        });
        StubServer.route("pubPosition/changePosition", c -> {
            JsonObject p = ownPosition(c, c.str("id"));
            int status = Db.i(c.body, "status");
            if (status != 1 && status != 2) throw Call.fail(1001, "职位状态不正确");
            p.addProperty("status", status);
            return null;
        });
        StubServer.route("pubPosition/delPosition", c -> {
            JsonObject p = ownPosition(c, c.str("id"));
            Db.t("positions").remove(Db.s(p, "id"));
            return null;
        });
        StubServer.route("pubPosition/findPoiList", c -> {
            JsonObject com = Views.myCompany(c.user());
            List<JsonObject> all = Db.where("positions", p -> Db.eq(p, "companyId", Db.s(com, "id"))
                    && (Db.empty(c.str("positionId")) || Db.eq(Db.o(p, "nameObj"), "id", c.str("positionId"))));
            Views.newestFirst(all);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : all) rows.add(Views.position(p));
            Paged page = Db.page(rows, Db.o(c.body, "page"), false);
            return Paged.of(postEntity(com, page.rows().stream().map(o -> (JsonObject) o).toList()), rows.size());
        });
        StubServer.route("recommend/getPoiDetail/{poiId}", c -> {
            c.user();
            return Views.position(Db.need("positions", c.path.get("poiId"), "职位"));
        });
    }
}
