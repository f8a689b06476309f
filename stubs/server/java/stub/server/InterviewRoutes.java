// Stand-in for the app's backend: interviews: a company invites a seeker to one of its positions, both
// sides list them by tab, read the details, the seeker accepts or refuses, and the unread flag.
package stub.server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Registers backend routes over the shared "interviews" table, whose status string goes from "0"
 * (unanswered) to "1" (accepted) or "2" (refused) only through the seeker's agree and refuse
 * calls, each of which rejects an interview no longer at "0". Company calls are limited to the
 * caller's company through its comId, and seeker calls to their own interviews through mine. Lists
 * use item (codes as strings), paged newest first, while detail gives numeric codes plus the
 * seeker's phone and intention. Opening the seeker detail sets readSign to "true", which clears
 * that interview from the seeker's pending flag in queryInterviewMsg.
 */
final class InterviewRoutes {
    private InterviewRoutes() {
    }

    static void install() {
        StubServer.route("interView/inviteInterview", c -> {
            JsonObject u = c.user();
            JsonObject com = Views.myCompany(u);
            JsonObject pos = Db.need("positions", c.str("pubPoiId"), "职位");
            if (!Db.eq(pos, "companyId", Db.s(com, "id"))) throw Call.fail(1000, "只能邀请面试本公司的职位");
            JsonObject seeker = Views.seeker(c.str("seekerId"));
            if (seeker == null) throw Call.fail(1001, "求职者不存在");
            if (date(c.str("interviewDate")) == null) throw Call.fail(1001, "请选择面试时间");
            if (Db.empty(c.str("tel"))) throw Call.fail(1001, "请填写联系电话");
            JsonObject i = new JsonObject();
            // the company side's account (the inviting HR): the seeker's answer card goes to its chat
            i.addProperty("companyId", Db.s(u, "id"));
            i.addProperty("comId", Db.s(com, "id"));
            i.addProperty("comName", Db.s(com, "abbrName"));
            i.addProperty("hrId", Db.s(u, "id"));
            i.addProperty("seekerId", Db.s(seeker, "userId"));
            i.addProperty("seekerName", Db.s(seeker, "name"));
            i.addProperty("pubPoiId", Db.s(pos, "id"));
            i.addProperty("intentionId", c.str("intentionId"));
            i.addProperty("tel", c.str("tel"));
            i.addProperty("note", c.str("note"));
            i.addProperty("interviewDate", c.str("interviewDate"));
            i.addProperty("status", "0");
            i.addProperty("result", "0");
            i.addProperty("readSign", "false");
            i.addProperty("refuseNote", "");
            Db.insert("interviews", i);
            return item(i);
        });
        // company tabs: 1 待面试 (accepted, still ahead), 2 待接收 (not answered), 3 已拒绝, 4 已完成 (accepted, time passed)
        StubServer.route("interView/queryPageInterview", c -> {
            JsonObject com = Views.myCompany(c.user());
            int tab = Db.i(c.body, "status");
            // Any tab other than 1, 2 or 3 (0 or 5, say) falls into the last branch, accepted and
            // past.
            Predicate<JsonObject> p = tab == 1 ? i -> accepted(i) && !past(i) : tab == 2 ? i -> Db.eq(i, "status", "0")
                    : tab == 3 ? i -> Db.eq(i, "status", "2") : i -> accepted(i) && past(i);
            return list(i -> Db.eq(i, "comId", Db.s(com, "id")) && p.test(i), c);
        });
        // seeker tabs: 2 我的面试 (accepted), 1 待处理 (not answered), 3 已拒绝
        StubServer.route("seekerInterview/queryInterview", c -> {
            String uid = Db.s(c.user(), "id");
            int tab = Db.i(c.body, "status");
            // Any tab other than 1 or 2 lists refused interviews ("2").
            String status = tab == 2 ? "1" : tab == 1 ? "0" : "2";
            return list(i -> Db.eq(i, "seekerId", uid) && Db.eq(i, "status", status), c);
        });
        StubServer.route("seekerInterview/queryInterviewMsg", c -> {
            JsonObject u = c.user();
            String uid = Db.s(u, "id");
            if ("3".equals(Db.s(u, "type"))) {
                return Db.first("interviews", i -> Db.eq(i, "comId", Db.s(u, "comId")) && Db.eq(i, "status", "0")) != null;
            }
            return Db.first("interviews", i -> Db.eq(i, "seekerId", uid) && Db.eq(i, "status", "0") && Db.eq(i, "readSign", "false")) != null;
        });
        StubServer.route("interView/queryInterviewDetail/{interViewId}", c -> {
            JsonObject com = Views.myCompany(c.user());
            JsonObject i = Db.need("interviews", c.path.get("interViewId"), "面试");
            if (!Db.eq(i, "comId", Db.s(com, "id"))) throw Call.fail(1000, "无权查看该面试");
            return detail(i);
        });
        StubServer.route("seekerInterview/queryInterviewDetail/{interViewId}", c -> {
            JsonObject i = mine(c, c.path.get("interViewId"));
            i.addProperty("readSign", "true");
            return detail(i);
        });
        StubServer.route("seekerInterview/agreeInterview/{interviewId}", c -> {
            JsonObject i = mine(c, c.path.get("interviewId"));
            if (!Db.eq(i, "status", "0")) throw Call.fail(1001, "该面试邀请已处理");
            i.addProperty("status", "1");
            i.addProperty("readSign", "true");
            return null;
        });
        StubServer.route("seekerInterview/refuseInterview", c -> {
            String id = c.str("id") != null ? c.str("id") : c.str("interviewId") != null ? c.str("interviewId") : c.str("interViewId");
            JsonObject i = mine(c, id);
            if (!Db.eq(i, "status", "0")) throw Call.fail(1001, "该面试邀请已处理");
            i.addProperty("status", "2");
            i.addProperty("readSign", "true");
            i.addProperty("refuseNote", c.str("refuseNote") != null ? c.str("refuseNote") : c.str("note"));
            return null;
        });
        StubServer.route("interView/pubPositionList", c -> {
            JsonObject com = Views.myCompany(c.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Views.openPositions(Db.s(com, "id"))) {
                JsonObject v = Db.pick(p, "id", "name", "min", "max");
                JsonObject a = Db.o(p, "addressObj");
                v.addProperty("address", a == null ? null : Db.s(a, "proName") + Db.s(a, "cityName") + Db.s(a, "areaName") + Db.s(a, "address"));
                v.addProperty("tel", Db.s(Db.get("users", Db.s(p, "userId")), "tel"));
                v.addProperty("unit", Db.s(p, "salaryUnit") + "/" + Views.unitName(p));
                rows.add(v);
            }
            return rows;
        });
    }

    private static JsonObject mine(Call c, String id) {
        String uid = Db.s(c.user(), "id");
        JsonObject i = Db.need("interviews", id, "面试");
        if (!Db.eq(i, "seekerId", uid)) throw Call.fail(1000, "无权查看该面试");
        return i;
    }

    private static Paged list(Predicate<JsonObject> p, Call c) {
        List<JsonObject> l = Db.where("interviews", p);
        Views.newestFirst(l);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : l) rows.add(item(i));
        return Db.page(rows, Db.o(c.body, "pageVo"), false);
    }

    private static boolean accepted(JsonObject i) {
        return Db.eq(i, "status", "1");
    }

    private static boolean past(JsonObject i) {
        Date d = date(Db.s(i, "interviewDate"));
        return d != null && d.before(new Date());
    }

    private static Date date(String s) {
        if (s == null) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** PoiObjEntity of the interview's position. */
    private static JsonObject poiObj(JsonObject i) {
        JsonObject pos = Db.get("positions", Db.s(i, "pubPoiId"));
        if (pos == null) return null;
        JsonObject v = Db.pick(pos, "id", "name", "salaryUnit", "addressObj", "type", "nameObj");
        v.addProperty("min", Db.s(pos, "min"));
        v.addProperty("max", Db.s(pos, "max"));
        v.addProperty("expName", Views.name(Db.o(pos, "expObj")));
        v.addProperty("eduName", Views.name(Db.o(pos, "eduObj")));
        v.addProperty("unitNmae", Views.unitName(pos));
        JsonObject a = Db.o(pos, "addressObj");
        v.addProperty("detailAddress", a == null ? null : Db.s(a, "areaName") + Db.s(a, "address"));
        return v;
    }

    /** InterviewEntity (codes as strings). */
    private static JsonObject item(JsonObject i) {
        JsonObject v = Db.pick(i, "id", "tel", "companyId", "seekerId", "seekerName", "note", "refuseNote", "status",
                "interviewDate", "result", "comName", "comId", "readSign", "createTime");
        v.addProperty("score", "");
        v.addProperty("appraise", "");
        v.add("poiObj", poiObj(i));
        return v;
    }

    /** CompanyInterviewResponse (codes as numbers). */
    private static JsonObject detail(JsonObject i) {
        JsonObject v = Db.pick(i, "id", "tel", "companyId", "seekerId", "seekerName", "note", "refuseNote", "interviewDate",
                "comName", "comId");
        v.addProperty("status", Db.i(i, "status"));
        v.addProperty("result", Db.i(i, "result"));
        v.addProperty("seekerTel", Db.s(Db.get("users", Db.s(i, "seekerId")), "tel"));
        v.add("poiObj", poiObj(i));
        v.add("seekerIntention", Views.intention(Db.get("intentions", Db.s(i, "intentionId"))));
        return v;
    }
}
