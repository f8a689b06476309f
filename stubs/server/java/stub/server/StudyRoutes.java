// Stand-in for the app's backend: the study routes (StudyService): exam categories, the question bank
// (stubs/server/data/question-bank.json), exercises and their records, exams graded here from the bank
// with the level moved by the result, exam history, the "show my result" switch, and the study home.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

final class StudyRoutes {
    private StudyRoutes() {
    }

    private static JsonObject bank() {
        return Store.data("question-bank.json").getAsJsonObject();
    }

    /** The exam categories (tree leaves) by id. */
    private static JsonObject category(String id) {
        for (JsonElement g : Db.a(bank(), "categories")) {
            for (JsonElement c : Db.a(g.getAsJsonObject(), "children")) if (Db.eq(c.getAsJsonObject(), "id", id)) return c.getAsJsonObject();
        }
        throw Call.fail(1001, "测评分类不存在");
    }

    private static List<JsonObject> categories() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement g : Db.a(bank(), "categories")) for (JsonElement c : Db.a(g.getAsJsonObject(), "children")) l.add(c.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> questions(String categoryId, int level) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : Db.a(bank(), "questions")) {
            JsonObject q = e.getAsJsonObject();
            if (Db.i(q, "level") == level && Db.strings(q, "positionIdArr").contains(categoryId)) l.add(q);
        }
        return l;
    }

    private static JsonObject question(String id) {
        for (JsonElement e : Db.a(bank(), "questions")) if (Db.eq(e.getAsJsonObject(), "id", id)) return e.getAsJsonObject();
        return null;
    }

    /** The user's skill record of a category ("levels": level, exam count, last exam day, result shown). */
    private static JsonObject skill(String userId, String categoryId) {
        String key = userId + "/" + categoryId;
        JsonObject s = Db.t("levels").get(key);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", key);
            s.addProperty("userId", userId);
            s.addProperty("positionId", categoryId);
            s.addProperty("level", 0);
            s.addProperty("show", 0);
            Db.t("levels").put(key, s);
        }
        return s;
    }

    private static String me(Call c) {
        return Db.s(c.user(), "id");
    }

    static void install() {
        StubServer.route("exam/findExamPositionTree", c -> {
            c.user();
            JsonArray tree = new JsonArray();
            for (JsonElement g : Db.a(bank(), "categories")) {
                JsonObject n = new JsonObject();
                n.addProperty("name", Db.s(g.getAsJsonObject(), "name"));
                JsonArray kids = new JsonArray();
                for (JsonElement k : Db.a(g.getAsJsonObject(), "children")) kids.add(Db.pick(k.getAsJsonObject(), "id", "name"));
                n.add("children", kids);
                tree.add(n);
            }
            return tree;
        });
        StubServer.route("exam/getUserLevel/{poiId}", c -> {
            String uid = me(c);
            JsonObject cat = category(c.path.get("poiId"));
            JsonObject r = new JsonObject();
            r.addProperty("level", Db.i(skill(uid, Db.s(cat, "id")), "level"));
            r.addProperty("positionId", Db.s(cat, "id"));
            r.addProperty("positionName", Db.s(cat, "name"));
            r.addProperty("examNum", Db.where("levels", s -> Db.eq(s, "positionId", Db.s(cat, "id")) && s.has("examTime")).size());
            return r;
        });
        // the paper of the level to reach: one above the user's level (the top level is retaken)
        StubServer.route("exam/getExamTopic", c -> {
            String uid = me(c);
            JsonObject cat = category(c.str("poiId"));
            int level = Math.min(Db.i(skill(uid, Db.s(cat, "id")), "level") + 1, Db.i(bank(), "maxLevel"));
            return paper(questions(Db.s(cat, "id"), level));
        });
        StubServer.route("exam/submitExam", StudyRoutes::submitExam);
        StubServer.route("exam/getHistoryExam", c -> {
            String uid = me(c);
            String cat = c.str("positionId");
            List<JsonObject> rows = Db.where("exams", e -> Db.eq(e, "seekerId", uid) && (Db.empty(cat) || Db.eq(e, "positionId", cat)));
            Views.newestFirst(rows);
            return Db.page(rows, Db.o(c.body, "pageVo"), false);
        });
        StubServer.route("exam/queryExamPoi", c -> {
            String uid = me(c);
            List<JsonObject> rows = new ArrayList<>();
            TreeSet<String> seen = new TreeSet<>();
            for (JsonObject e : Db.where("exams", e -> Db.eq(e, "seekerId", uid))) {
                if (seen.add(Db.s(e, "positionId"))) rows.add(Db.pick(e, "positionId", "positionName"));
            }
            return rows;
        });
        StubServer.route("exam/showSignSkill/{positionId}", c -> Db.i(skill(me(c), Db.s(category(c.path.get("positionId")), "id")), "show"));
        StubServer.route("exam/openExamResult", c -> {
            JsonObject s = skill(me(c), Db.s(category(c.str("poId")), "id"));
            if (!s.has("examTime")) throw Call.fail(1001, "请先完成该技能的测试");
            s.addProperty("show", 1);
            return null;
        });
        StubServer.route("exam/closeExamResult/{poiId}", c -> {
            skill(me(c), Db.s(category(c.path.get("poiId")), "id")).addProperty("show", 0);
            return null;
        });

        // ---- exercises ----
        StubServer.route("exercise/getExerciseTopic", c -> {
            me(c);
            JsonObject cat = category(c.str("poiId"));
            int level = Db.i(c.body, "level");
            if (level < 1 || level > Db.i(bank(), "maxLevel")) throw Call.fail(1001, "练习等级不存在");
            return Db.page(paper(questions(Db.s(cat, "id"), level)), Db.o(c.body, "pageVo"), true).data;
        });
        StubServer.route("exercise/submitExercise", c -> {
            String uid = me(c);
            JsonObject cat = category(c.str("poiId"));
            int rate = Db.i(c.body, "correctRate");
            if (rate < 0 || rate > 100) throw Call.fail(1001, "正确率不正确");
            JsonObject r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("poiId", Db.s(cat, "id"));
            r.addProperty("level", Db.i(c.body, "level"));
            r.addProperty("correctRate", rate);
            Db.insert("exercises", r);
            return null;
        });
        StubServer.route("exercise/getTopicPageList", c -> {
            String uid = me(c);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cat : categories()) rows.add(exerciseSet(uid, cat, true));
            return Db.page(rows, Db.o(c.body, "pageVo"), false);
        });
        StubServer.route("study/index", c -> {
            String uid = me(c);
            JsonObject r = new JsonObject();
            List<JsonObject> tested = Db.where("levels", s -> Db.eq(s, "userId", uid) && s.has("examTime"));
            tested.sort((a, b) -> Db.s(b, "examAt").compareTo(Db.s(a, "examAt")));
            JsonObject last = tested.isEmpty() ? null : tested.get(0);
            r.addProperty("sign", last == null ? 0 : 1);
            r.addProperty("examTime", Db.s(last, "examTime"));
            r.addProperty("skillName", last == null ? null : Db.s(category(Db.s(last, "positionId")), "name"));
            r.addProperty("level", Db.i(last, "level"));
            r.addProperty("status", 0);
            List<JsonObject> sets = new ArrayList<>();
            for (JsonObject cat : categories()) sets.add(exerciseSet(uid, cat, false));
            r.add("openExamPoiList", StubServer.gson().toJsonTree(Db.page(sets, Db.o(c.body, "pageVo"), true).data));
            r.add("advertList", adverts());
            return r;
        });
    }

    /** A question list as the app gets it (AnswerQuestionEntity, with the answer: the app marks answers at once). */
    private static List<JsonObject> paper(List<JsonObject> qs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : qs) {
            JsonObject v = q.deepCopy();
            v.addProperty("result", 0);
            v.add("userAnswer", com.google.gson.JsonNull.INSTANCE);
            out.add(v);
        }
        return out;
    }

    private static JsonArray adverts() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Db.a(bank(), "adverts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String url = Db.s(a, "url");
            if (url != null && !url.startsWith("http")) a.addProperty("url", System.getProperty("stub.server") + url);
            out.add(a);
        }
        return out;
    }

    /** AllExaminationEntity / StudyEntity.OpenExamPoiList: a category's exercise set with the user's record. */
    private static JsonObject exerciseSet(String uid, JsonObject cat, boolean withRecent) {
        String id = Db.s(cat, "id");
        List<JsonObject> all = Db.where("exercises", e -> Db.eq(e, "poiId", id));
        List<JsonObject> mine = Db.where("exercises", e -> Db.eq(e, "poiId", id) && Db.eq(e, "userId", uid));
        JsonObject v = new JsonObject();
        v.addProperty("poiId", id);
        v.addProperty("poiName", Db.s(cat, "name"));
        v.addProperty("img", Db.s(cat, "img"));
        v.addProperty("title", Db.s(cat, "title"));
        v.addProperty("num", (int) all.stream().map(e -> Db.s(e, "userId")).distinct().count());
        JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        v.addProperty("correctRate", Db.i(last, "correctRate"));
        if (withRecent) v.addProperty("recentTime", Db.s(last, "createTime"));
        v.add("promptList", Db.a(cat, "promptList"));
        return v;
    }

    /**
     * Grades the submitted paper against the bank (single: the one answer; multiple: all right 3, only right
     * but missing some 2, else 1; short answer: right when every key point ("points") of the bank is mentioned),
     * scores right = 1 and partly right = 1/2, and moves the level: passed (passRate) = up one, else down one.
     * sign as ConstantKit.ExamResType: 1 passed (up), 3 not passed (down).
     */
    private static Object submitExam(Call c) {
        String uid = me(c);
        JsonObject cat = category(c.str("positionId"));
        String catId = Db.s(cat, "id");
        JsonObject s = skill(uid, catId);
        int pre = Db.i(s, "level");
        int level = Math.min(pre + 1, Db.i(bank(), "maxLevel"));
        List<JsonObject> paper = questions(catId, level);
        Map<String, String> answers = new java.util.HashMap<>();
        for (JsonElement e : Db.a(c.body, "topicRecordLsit")) {
            answers.put(Db.s(e.getAsJsonObject(), "id"), Db.s(e.getAsJsonObject(), "userAnswer"));
        }
        if (paper.isEmpty()) throw Call.fail(1001, "该等级暂无试题");
        JsonArray graded = new JsonArray();
        double score = 0;
        for (JsonObject q : paper) {
            String given = answers.get(Db.s(q, "id"));
            int result = grade(q, given);
            score += result == 3 ? 1 : result == 2 ? 0.5 : 0;
            JsonObject g = q.deepCopy();
            g.addProperty("result", result);
            g.addProperty("userAnswer", given);
            graded.add(g);
        }
        boolean passed = score * 100 >= Db.i(bank(), "passRate") * paper.size();
        int now = passed ? level : Math.max(pre - 1, 0);
        s.addProperty("level", now);
        s.addProperty("examTime", Db.today());
        s.addProperty("examAt", Db.now() + "#" + Store.nextId());
        JsonObject rec = new JsonObject();
        rec.addProperty("seekerId", uid);
        rec.addProperty("positionId", catId);
        rec.addProperty("positionName", Db.s(cat, "name"));
        rec.addProperty("preLevel", pre);
        rec.addProperty("level", now);
        rec.addProperty("examTime", Db.now());
        rec.addProperty("status", 1);
        rec.add("topicArr", graded);
        Db.insert("exams", rec);
        JsonObject r = new JsonObject();
        r.addProperty("sign", passed ? 1 : 3);
        r.add("advertViewList", adverts());
        return r;
    }

    static int grade(JsonObject q, String given) {
        String answer = Db.s(q, "answer");
        if (given == null || given.trim().isEmpty()) return 1;
        switch (Db.i(q, "type")) {
            case 1:
                return answer.equals(given.trim()) ? 3 : 1;
            case 2: {
                List<String> right = Arrays.asList(answer.split(";"));
                List<String> picked = Arrays.asList(given.split(";"));
                if (!right.containsAll(picked)) return 1;
                return picked.containsAll(right) ? 3 : 2;
            }
            default: {
                String text = given.toLowerCase(Locale.ROOT);
                for (String point : Db.strings(q, "points")) if (!text.contains(point.toLowerCase(Locale.ROOT))) return 1;
                return 3;
            }
        }
    }
}
