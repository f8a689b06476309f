// Stand-in for the app's backend: accounts (LoginService and the account routes of MineService): SMS codes,
// login by code and by password, passwords, phone change with its temporary token, tokens, the IM account,
// and the registration of seekers and companies with the company review.
package stub.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Registers account routes over the shared "users", "seekers", "companies" and "joins" tables. A
 * code login with an unknown number creates a user of type "1". Seeker registration needs that
 * type and sets "2", while company registration or joining refuses type "2" and sets "3". Every
 * login goes through login, which stores a fresh token on the user. A phone change takes two
 * steps: vailCodeTel checks an SMS to the old number and stores a temporary token that lasts ten
 * minutes, and updTel needs that token and an SMS code for the new number. review and decide both
 * look first at a company the user created, then at the last join request Db.where returns.
 */
final class LoginRoutes {
    private static final long TEMP_TOKEN_MS = 10 * 60 * 1000;

    private LoginRoutes() {
    }

    static void install() {
        // ---- codes and login ----
        StubServer.route("login/sendCode/{tel}", c -> {
            StubServer.sendSms(phone(c.path.get("tel")));
            return null;
        });
        StubServer.route("login/loginbyCode", c -> {
            String tel = phone(c.str("tel"));
            if (!StubServer.checkSms(tel, c.str("code"))) throw Call.fail(1001, "验证码错误或已过期");
            JsonObject u = byTel(tel);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("tel", tel);
                u.addProperty("type", "1");
                Db.insert("users", u);
            }
            return login(u);
        });
        StubServer.route("login/loginbyPwd", c -> {
            JsonObject u = byTel(phone(c.str("tel")));
            if (u == null) throw Call.fail(1001, "账号不存在，请使用验证码登录");
            if (Db.empty(Db.s(u, "pwd"))) throw Call.fail(1001, "该账号未设置密码，请使用验证码登录");
            // the app sends the lower-case MD5 of the password under "code"
            if (!Db.s(u, "pwd").equals(c.str("code"))) throw Call.fail(1001, "账号或密码错误");
            return login(u);
        });
        StubServer.route("login/resetPwd", c -> {
            String tel = phone(c.str("tel"));
            JsonObject u = byTel(tel);
            if (u == null) throw Call.fail(1001, "账号不存在");
            if (Db.empty(c.str("pwd"))) throw Call.fail(1001, "请输入新密码");
            if (!StubServer.checkSms(tel, c.str("code"))) throw Call.fail(1001, "验证码错误或已过期");
            u.addProperty("pwd", c.str("pwd"));
            return null;
        });

        // ---- the logged-in user's phone and password ----
        StubServer.route("user/sendCodeTel/{userId}", c -> {
            StubServer.sendSms(Db.s(c.user(), "tel"));
            return null;
        });
        StubServer.route("user/sendCodeNTel/{tel}", c -> {
            JsonObject me = c.user();
            String tel = phone(c.path.get("tel"));
            JsonObject other = byTel(tel);
            if (other != null && other != me) throw Call.fail(1001, "该手机号已被注册");
            StubServer.sendSms(tel);
            return null;
        });
        StubServer.route("user/vailCodeTel", c -> {
            JsonObject u = c.user();
            if (!StubServer.checkSms(Db.s(u, "tel"), c.str("code"))) throw Call.fail(1001, "验证码错误或已过期");
            String temp = Db.newToken();
            u.addProperty("tempToken", temp);
            u.addProperty("tempTokenExpiry", System.currentTimeMillis() + TEMP_TOKEN_MS);
            return temp;
        });
        StubServer.route("user/updTel", c -> {
            JsonObject u = c.user();
            String temp = Db.s(u, "tempToken");
            if (temp == null || !temp.equals(c.str("tempToken"))
                    || System.currentTimeMillis() > u.get("tempTokenExpiry").getAsLong()) {
                throw Call.fail(1001, "请先验证原手机号");
            }
            String tel = phone(c.str("tel"));
            JsonObject other = byTel(tel);
            if (other != null && other != u) throw Call.fail(1001, "该手机号已被注册");
            if (!StubServer.checkSms(tel, c.str("code"))) throw Call.fail(1001, "验证码错误或已过期");
            u.addProperty("tel", tel);
            u.remove("tempToken");
            u.remove("tempTokenExpiry");
            return null;
        });
        StubServer.route("user/getTel/{userId}", c -> Db.s(c.user(), "tel"));
        StubServer.route("user/pwdSign/{userId}", c -> !Db.empty(Db.s(c.user(), "pwd")));
        StubServer.route("user/addPwd", c -> {
            JsonObject u = c.user();
            if (!Db.empty(Db.s(u, "pwd"))) throw Call.fail(1001, "已设置过密码");
            if (Db.empty(c.str("password"))) throw Call.fail(1001, "请输入密码");
            u.addProperty("pwd", c.str("password"));
            return null;
        });
        StubServer.route("user/updPwd", c -> {
            JsonObject u = c.user();
            if (!Db.eq(u, "pwd", c.str("oldPwd"))) throw Call.fail(1001, "原密码错误");
            if (Db.empty(c.str("newPwd"))) throw Call.fail(1001, "请输入新密码");
            u.addProperty("pwd", c.str("newPwd"));
            return null;
        });
        StubServer.route("user/registerIm", c -> {
            String id = Db.s(c.user(), "id");
            // the app logs in to IM with its user id and the lower-case MD5 of that id
            ImRoutes.createAccount(id, Db.md5(id));
            return null;
        });

        // ---- seeker registration ----
        StubServer.route("seeker/addSeekerDetail", c -> {
            JsonObject u = c.user();
            if (!"1".equals(Db.s(u, "type"))) throw Call.fail(1001, "该账号已选择身份");
            JsonObject base = c.body.has("seekerBaseAddVo") && c.body.get("seekerBaseAddVo").isJsonObject()
                    ? c.body.getAsJsonObject("seekerBaseAddVo") : new JsonObject();
            if (Db.empty(Db.s(base, "name"))) throw Call.fail(1001, "请填写姓名");
            String uid = Db.s(u, "id");
            JsonObject p = new JsonObject();
            Db.copy(base, p, "name", "sex", "birth", "email", "identity", "attendTime", "proId", "proName",
                    "cityId", "cityName", "status", "note", "skillLabel", "img");
            if (!p.has("skillLabel") || p.get("skillLabel").isJsonNull()) p.addProperty("skillLabel", "");
            p.addProperty("id", uid);
            p.addProperty("userId", uid);
            p.addProperty("cvStatus", 0);
            p.addProperty("activeTime", System.currentTimeMillis());
            Db.t("seekers").put(uid, p);
            JsonObject edu = Db.o(c.body, "seekerEduAddVo");
            if (edu != null && !Db.empty(Db.s(edu, "name"))) {
                JsonObject e = Db.pick(edu, "name", "specName", "eduId", "eduName", "eduSort", "beginTime", "endTime");
                e.addProperty("userId", uid);
                Db.insert("edu", e);
            }
            JsonObject in = Db.o(c.body, "seekerIntentionAddVo");
            if (in != null && !Db.empty(Db.s(in, "positionId"))) {
                JsonObject e = Db.pick(in, "positionId", "positionName", "proId", "proName", "cityId", "cityName", "min", "max");
                e.addProperty("userId", uid);
                Db.insert("intentions", e);
            }
            u.addProperty("type", "2");
            return user(u);
        });

        // ---- company registration, joining, review ----
        StubServer.route("company/perfectComDetail", c -> {
            JsonObject u = c.user();
            if ("2".equals(Db.s(u, "type"))) throw Call.fail(1001, "求职者账号不能注册公司");
            String full = c.str("fullName");
            if (Db.empty(full)) throw Call.fail(1001, "请填写公司全称");
            if (Db.empty(c.str("license"))) throw Call.fail(1001, "请上传营业执照");
            JsonObject same = Db.first("companies", x -> Db.eq(x, "fullName", full) && !Db.eq(x, "creatorId", Db.s(u, "id")));
            if (same != null) throw Call.fail(1001, "该公司已注册，请申请加入");
            // a company sent back for changes is resubmitted in place
            JsonObject com = Db.first("companies", x -> Db.eq(x, "creatorId", Db.s(u, "id")));
            if (com == null) {
                com = new JsonObject();
                com.addProperty("creatorId", Db.s(u, "id"));
                Db.insert("companies", com);
                com.addProperty("companyId", Db.s(com, "id"));
            }
            Db.copy(c.body, com, "fullName", "abbrName", "license", "tradeObj", "financeObj", "scaleObj", "email");
            com.addProperty("status", "2");
            com.addProperty("reviewNote", "");
            u.addProperty("type", "3");
            u.addProperty("comId", Db.s(com, "id"));
            u.addProperty("roleLevel", 1);
            return user(u);
        });
        StubServer.route("joinCom/add", c -> {
            JsonObject u = c.user();
            if ("2".equals(Db.s(u, "type"))) throw Call.fail(1001, "求职者账号不能加入公司");
            JsonObject com = Db.need("companies", c.str("companyId"), "公司");
            if (Db.empty(c.str("name"))) throw Call.fail(1001, "请填写真实姓名");
            if (Db.empty(c.str("img"))) throw Call.fail(1001, "请上传工牌或在职证明");
            JsonObject j = new JsonObject();
            j.addProperty("userId", Db.s(u, "id"));
            j.addProperty("companyId", Db.s(com, "id"));
            j.addProperty("name", c.str("name"));
            j.addProperty("img", c.str("img"));
            j.addProperty("status", "2");
            j.addProperty("note", "");
            Db.insert("joins", j);
            u.addProperty("type", "3");
            u.addProperty("comId", Db.s(com, "id"));
            u.addProperty("roleLevel", 2);
            u.addProperty("name", c.str("name"));
            return null;
        });
        StubServer.route("company/queryComStatus/{userId}", c -> review(c.user()));
        StubServer.route("company/queryComAuth/{userId}", c -> review(c.user()));
        StubServer.route("company/queryComLoginInfo/{userId}", c -> {
            JsonObject u = c.user();
            if (!"1".equals(Db.s(review(u), "status"))) throw Call.fail(1001, "公司审核尚未通过");
            return user(u);
        });
    }

    /** Logs a user in with a new token (an older token of the account is no longer valid). */
    static JsonObject login(JsonObject u) {
        u.addProperty("token", Db.newToken());
        JsonObject data = new JsonObject();
        data.addProperty("token", Db.s(u, "token"));
        data.add("user", user(u));
        return data;
    }

    static JsonObject byTel(String tel) {
        return tel == null ? null : Db.first("users", u -> Db.eq(u, "tel", tel));
    }

    static String phone(String tel) {
        if (tel == null || !tel.trim().matches("1\\d{10}")) throw Call.fail(1001, "请输入正确的手机号");
        return tel.trim();
    }

    /** The user as the app's UserEntity reads it. */
    static JsonObject user(JsonObject u) {
        JsonObject v = Db.pick(u, "id", "type", "tel", "comId", "roleLevel");
        if (!u.has("roleLevel")) v.addProperty("roleLevel", 0);
        JsonObject p = Db.get("seekers", Db.s(u, "id"));
        v.addProperty("seekerName", Db.s(p, "name"));
        v.addProperty("sex", Db.i(p, "sex"));
        v.addProperty("birth", Db.s(p, "birth"));
        v.addProperty("note", Db.s(p, "note"));
        JsonObject com = Db.get("companies", Db.s(u, "comId"));
        v.addProperty("abbrName", Db.s(com, "abbrName"));
        v.addProperty("fullName", Db.s(com, "fullName"));
        v.addProperty("tradeName", Db.s(Db.o(com, "tradeObj"), "name"));
        // Users who are not type "3" always get status "1", so only company users can be held back
        // by review.
        v.addProperty("status", "3".equals(Db.s(u, "type")) ? Db.s(review(u), "status") : "1");
        return v;
    }

    /**
     * The review state of a company user as QueryComStatusEntity reads it: "1" approved, "2" in review,
     * "3" not approved (note = reason), "4" no company; type "1" = own company, "2" = joining one.
     */
    static JsonObject review(JsonObject u) {
        JsonObject r = new JsonObject();
        String uid = Db.s(u, "id");
        JsonObject com = Db.get("companies", Db.s(u, "comId"));
        if (com != null && Db.eq(com, "creatorId", uid)) {
            r.addProperty("status", Db.s(com, "status"));
            r.addProperty("note", Db.s(com, "reviewNote"));
            r.addProperty("type", "1");
            return r;
        }
        List<JsonObject> joins = Db.where("joins", j -> Db.eq(j, "userId", uid));
        JsonObject j = joins.isEmpty() ? null : joins.get(joins.size() - 1);
        if (j != null && Db.eq(j, "companyId", Db.s(u, "comId"))) {
            r.addProperty("status", Db.s(j, "status"));
            r.addProperty("note", Db.s(j, "note"));
            r.addProperty("type", "2");
            return r;
        }
        r.addProperty("status", "4");
        r.addProperty("note", "尚未加入公司，请重新提交");
        r.addProperty("type", "");
        return r;
    }

    /** Platform review (no screen in the app does it): of the user's own company or of their join request. */
    static void decide(String userId, boolean approved, String note) {
        JsonObject u = Db.need("users", userId, "用户");
        String status = approved ? "1" : "3";
        JsonObject com = Db.get("companies", Db.s(u, "comId"));
        if (com != null && Db.eq(com, "creatorId", userId)) {
            com.addProperty("status", status);
            com.addProperty("reviewNote", approved ? "" : note);
            return;
        }
        List<JsonObject> joins = Db.where("joins", j -> Db.eq(j, "userId", userId));
        if (joins.isEmpty()) throw new IllegalStateException("user " + userId + " has nothing to review");
        JsonObject j = joins.get(joins.size() - 1);
        j.addProperty("status", status);
        j.addProperty("note", approved ? "" : note);
    }
}
