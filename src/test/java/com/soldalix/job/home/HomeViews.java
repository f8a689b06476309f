package com.soldalix.job.home;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.common.util.UserManager;

import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Test support for the home screens: accounts and records made through the stand-in server, taps on lists and popups. */
final class HomeViews {
    private HomeViews() {
    }

    static String token() {
        return UserManager.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A seeker (logged in, skills set) wanting a post category in a city; returns the intention as the server keeps it. */
    static JsonObject seeker(String name, String skills, String poiId, String poiName, String proId, String cityId, String cityName) {
        Harness.login("2");
        String token = token();
        Harness.call("seeker/updSeekerDetail", token, obj("name", name, "skillLabel", skills));
        JsonObject in = obj("positionId", poiId, "positionName", poiName, "proId", proId, "cityId", cityId, "cityName", cityName);
        in.addProperty("min", 5);
        in.addProperty("max", 20);
        Harness.call("seekerIntention/addInfo", token, in);
        return Harness.call("seekerIntention/getlist", token, null).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** An approved company (logged in) with one address in an area; returns the address as the server keeps it. */
    static JsonObject company(String proId, String cityId, String cityName, String areaId) {
        Harness.login("3");
        JsonObject addr = obj("proId", proId, "cityId", cityId, "cityName", cityName, "areaId", areaId, "address", "测试路 1 号");
        JsonObject body = new JsonObject();
        body.add("addr", addr);
        Harness.call("company/addComAddr", token(), body);
        JsonArray list = Harness.call("company/queryComAddr", token(), null).getAsJsonArray();
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** Publishes a full-time position of a category at an address of the logged-in company. */
    static void publish(JsonObject address, String name, String poiId, String poiName) {
        JsonObject p = obj("name", name, "note", name + "的职位描述");
        p.addProperty("type", 1);
        p.addProperty("min", 8);
        p.addProperty("max", 12);
        p.add("nameObj", obj("id", poiId, "name", poiName));
        p.add("addressObj", address);
        p.add("expObj", obj("id", "exp0", "name", "不限"));
        p.add("eduObj", obj("id", "edu0", "name", "不限"));
        Harness.call("pubPosition/addPoi", token(), p);
    }

    static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The rows of a list (none before the first answer has attached its adapter). */
    static List<?> rows(View root, int id) {
        BaseQuickAdapter<?, ?> a = adapter(root, id);
        return a == null ? Collections.emptyList() : a.getData();
    }

    /** Taps the row of a list item (index in the adapter's data), scrolled to as a finger would. */
    static void tap(View root, int listId, int index) {
        RecyclerView rv = root.findViewById(listId);
        Harness.tapRow(rv, index + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount());
    }

    static void click(View root, int id) {
        Harness.tap(root.findViewById(id));
        Harness.idle();
    }

    /** The content of the popup shown last. */
    static View popup() {
        Harness.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
