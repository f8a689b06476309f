package com.soldalix.job.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

/** Test support for the company's mine screens: a registered company, its records through the server, taps. */
final class CompanyViews {
    private CompanyViews() {
    }

    static String token() {
        return UserManager.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** An approved company, logged in as its administrator, registered with trade, stage and scale as the sign-up screens send. */
    static UserEntity company() {
        UserEntity u = Harness.login("3");
        JsonObject com = obj("fullName", "星河网络科技有限公司" + u.getId(), "abbrName", "星河网络", "license", "license.png");
        com.add("tradeObj", obj("id", "trade1", "name", "互联网/IT"));
        com.add("financeObj", obj("id", "fin3", "name", "A轮"));
        com.add("scaleObj", obj("id", "scale2", "name", "20-99人"));
        Harness.call("company/perfectComDetail", token(), com);
        StubServer.reviewCompany(u.getId(), true, "");
        UserEntity me = new Gson().fromJson(Harness.call("company/queryComLoginInfo/" + u.getId(), token(), null), UserEntity.class);
        UserManager.getInstance().setUserInfo(RuntimeEnvironment.getApplication(), me);
        return me;
    }

    /** A seeker (logged in) with education, work and an intention for Java development in Hangzhou. */
    static UserEntity seeker() {
        UserEntity u = Harness.login("2");
        String t = token();
        Harness.call("seeker/updSeekerDetail", t, obj("name", "韩梅梅", "cityId", "330100", "cityName", "杭州市", "note", "热爱编程",
                "skillLabel", "Java;Spring;", "attendTime", "2018-07-01", "identity", "2"));
        Harness.call("seekerEdu/addInfo", t, obj("name", "浙江大学", "eduId", "edu5", "eduName", "本科", "specName", "计算机科学",
                "beginTime", "2014-09-01", "endTime", "2018-06-30"));
        Harness.call("seekerWork/addInfo", t, obj("name", "云帆科技", "positionName", "Java开发", "content", "订单系统开发",
                "beginTime", "2018-07-01", "endTime", "2022-06-30"));
        JsonObject in = obj("positionId", "poi1", "positionName", "Java开发", "proId", "330000", "cityId", "330100", "cityName", "杭州市");
        in.addProperty("min", 10);
        in.addProperty("max", 20);
        Harness.call("seekerIntention/addInfo", t, in);
        return u;
    }

    /** A new account (logged in) that joined a company as an approved member, not its administrator. */
    static UserEntity member(String comId) {
        UserEntity u = Harness.login("1");
        Harness.call("joinCom/add", token(), obj("companyId", comId, "name", "李雷", "img", "card.png"));
        StubServer.reviewCompany(u.getId(), true, "");
        UserEntity me = new Gson().fromJson(Harness.call("company/queryComLoginInfo/" + u.getId(), token(), null), UserEntity.class);
        UserManager.getInstance().setUserInfo(RuntimeEnvironment.getApplication(), me);
        return me;
    }

    /** Adds a site of the logged-in company and returns it as the server keeps it. */
    static JsonObject site() {
        JsonObject addr = obj("proId", "330000", "proName", "浙江省", "cityId", "330100", "cityName", "杭州市", "areaId", "330106",
                "areaName", "西湖区", "address", "文三路90号");
        JsonObject body = new JsonObject();
        body.add("addr", addr);
        Harness.call("company/addComAddr", token(), body);
        JsonArray list = Harness.call("company/queryComAddr", token(), null).getAsJsonArray();
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** Publishes a full-time position of the logged-in company at a site; returns its id. */
    static String publish(JsonObject site, String name) {
        JsonObject p = obj("name", name, "note", name + "，负责核心业务开发");
        p.addProperty("type", 1);
        p.addProperty("min", 10);
        p.addProperty("max", 15);
        p.add("nameObj", obj("id", "poi1", "name", "Java开发", "path", "技术/Java开发"));
        p.add("addressObj", site);
        p.add("expObj", obj("id", "exp4", "name", "1-3年"));
        p.add("eduObj", obj("id", "edu5", "name", "本科"));
        return Harness.call("pubPosition/addPoi", token(), p).getAsJsonObject().getAsJsonArray("positionList")
                .get(0).getAsJsonObject().get("id").getAsString();
    }

    static void click(Activity a, int id) {
        Harness.tap(a.findViewById(id));
        Harness.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits out the app's 500 ms double-tap guard, then clicks. */
    static void slowClick(Activity a, int id) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }

    /** Taps the row of a list item, scrolled to as a finger would. */
    static void tap(View root, int listId, int index) {
        RecyclerView rv = root.findViewById(listId);
        Harness.tapRow(rv, index + ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount());
    }

    static List<?> rows(View root, int listId) {
        BaseQuickAdapter<?, ?> a = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter();
        return a == null ? List.of() : a.getData();
    }

    /** The content of the popup window shown last. */
    static View popup() {
        Harness.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a row of the wheel selector popup and confirms it. */
    static void wheel(int row) {
        View p = popup();
        ((WheelView) p.findViewById(R.id.wheel_content)).setCurrentItem(row);
        Harness.tap(p.findViewById(R.id.tv_confirm));
        Harness.idle();
    }

    /** Confirms the options picker dialog that is showing. */
    static void pickerConfirm() {
        Harness.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Harness.idle();
    }

    /** The view below root whose text is the given text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
