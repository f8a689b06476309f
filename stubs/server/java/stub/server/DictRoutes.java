// Stand-in for the app's backend: the dictionary routes, served from the data files in stubs/server/data/
// (regions, education, experience, salary ranges, finance stages, scales, industries, skills, pay units,
// position categories).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class DictRoutes {
    private DictRoutes() {
    }

    static void install() {
        StubServer.route("dict/getRegion", c -> Store.data("cities.json"));
        // "ExFirst": without the first entry (不限), so every degree has a non-zero sort
        StubServer.route("dict/getEduDictExFirst", c -> {
            JsonArray all = Store.data("education.json").getAsJsonArray();
            all.remove(0);
            return all;
        });
        StubServer.route("dict/findTradeDict", c -> Store.data("industries.json"));
        StubServer.route("dict/getSkillDict", c -> Store.data("skills.json"));
        StubServer.route("dict/findCompanyDict", c -> {
            JsonObject d = new JsonObject();
            d.add("financeObj", Store.data("finance.json"));
            d.add("scaleObj", Store.data("scale.json"));
            return d;
        });
        StubServer.route("dict/findPositionDict", c -> Store.data("positions.json"));
        StubServer.route("dict/getPositionDict", c -> {
            JsonObject d = new JsonObject();
            d.add("regionList", Store.data("cities.json"));
            d.add("eduList", Store.data("education.json"));
            d.add("expList", Store.data("experience.json"));
            d.add("unitList", Store.data("units.json"));
            d.add("poiList", Store.data("positions.json"));
            return d;
        });
        StubServer.route("companyShow/findCompanySearchDict", c -> {
            JsonObject d = new JsonObject();
            d.add("tradeObj", Views.idNames(Store.data("industries.json")));
            d.add("financeObj", Views.idNames(Store.data("finance.json")));
            d.add("scaleObj", Views.idNames(Store.data("scale.json")));
            return d;
        });
    }
}
