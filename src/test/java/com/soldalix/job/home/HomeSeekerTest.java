/*
 * Walks the seeker's home screens: the position feed of MainActivity's PositionFragment, position
 * details with their map and chat links, the city's company list with its search history, and
 * company details with category tabs. feed seeds a Java seeker in Hangzhou and waits for a
 * non-empty feed. positions, companies and data read list rows through HomeViews.rows, and indexOf
 * finds a position row by name. One test changes server records in Store directly and puts them
 * back in a finally block.
 */
package com.soldalix.job.home;

import static com.soldalix.job.home.HomeViews.click;
import static com.soldalix.job.home.HomeViews.tap;
import static com.soldalix.job.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.PoiGroupEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.ui.fragment.PositionFragment;
import com.soldalix.job.ui.activity.ChatActivity;
import com.soldalix.job.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.Store;

/** The job seeker's home jobs: position feed, position details, company list with search, company details. */
@RunWith(RobolectricTestRunner.class)
public class HomeSeekerTest {

    /** A seeker wanting Java development in Hangzhou (the seeded 云帆科技 hires for it there), on the position tab. */
    private View feed() {
        // The seeker logs in as a new account, so every test that calls this starts from a fresh
        // intention.
        HomeViews.seeker("李雷", "Java;SQL", "poi1", "Java开发", "330000", "330100", "杭州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = Harness.fragment(main, PositionFragment.class).getView();
        Harness.until(() -> !positions(v).isEmpty());
        return v;
    }

    @SuppressWarnings("unchecked")
    private static List<PositionEntity> positions(View v) {
        return (List<PositionEntity>) HomeViews.rows(v, R.id.rv_list);
    }

    @SuppressWarnings("unchecked")
    private static List<String> companies(View v) {
        List<String> names = new ArrayList<>();
        for (CompanyListEntity c : (List<CompanyListEntity>) HomeViews.rows(v, R.id.rv_list)) names.add(c.getAbbrName());
        return names;
    }

    /**
     * Scans the position rows for an exact name and returns its index in the data. It fails with
     * an AssertionError when the name is absent, so a bare call also serves as an assertion.
     */
    private static int indexOf(View v, String name) {
        for (int i = 0; i < positions(v).size(); i++) if (positions(v).get(i).getName().equals(name)) return i;
        throw new AssertionError("no " + name);
    }

    /**
     * Opens the company list with Hangzhou's province and city extras and returns once 云帆科技 is
     * listed.
     */
    private static Activity companyList() {
        ARouter.getInstance().build("/home/CompanyListActivity").withString("city_id", "330100").withString("pro_id", "330000")
                .withString("city_name", "杭州市").navigation();
        Activity list = Harness.next();
        Harness.until(() -> companies(list.getWindow().getDecorView()).contains("云帆科技"));
        return list;
    }

    @Test
    public void feedShowsPositionsOfTheIntentionAndEmptyTab() {
        View v = feed();
        assertEquals("杭州", text(v, R.id.tv_city));
        assertEquals("Java开发", text(v, R.id.tv_post));
        indexOf(v, "Java 后端工程师");
        // Every row's address must be in the intention's city, 330100.
        for (PositionEntity p : positions(v)) assertEquals("330100", p.getAddressObj().cityId);
        // internships other tests published are closed while this one runs, so the tab is empty
        List<JsonObject> internships = new ArrayList<>();
        // Each open internship (type 3, status 1) in the positions table is collected, closed for
        // the check and reopened in finally, even when an assertion fails, so other tests still
        // see them.
        for (JsonObject p : Store.table("positions").values()) {
            if (p.get("type").getAsInt() == 3 && p.get("status").getAsInt() == 1) internships.add(p);
        }
        try {
            for (JsonObject p : internships) p.addProperty("status", 0);
            click(v, R.id.tv_practice);
            Harness.until(() -> positions(v).isEmpty());
            assertTrue(Harness.texts(v).contains("暂无相关推荐"));
        } finally {
            for (JsonObject p : internships) p.addProperty("status", 1);
        }
    }

    @Test
    public void positionDetailsLeadToMapAndChat() {
        View feed = feed();
        tap(feed, R.id.rv_list, indexOf(feed, "Java 后端工程师"));
        View v = Harness.next().getWindow().getDecorView();
        Harness.until(() -> text(v, R.id.tv_post_details).startsWith("负责招聘 SaaS 平台"));
        assertEquals("云帆科技", text(v, R.id.tv_company_name));
        assertEquals("15-25k/月", text(v, R.id.tv_salary));
        click(v, R.id.fl_map);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The map is started with the position's address, whose area is 330108.
        assertEquals("330108", ((AddressEntity) map.getSerializableExtra("address")).areaId);
        click(v, R.id.tv_communication);
        // peek waits for the chat without consuming it, so the next line can take it.
        Harness.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ConversationCardEntity card = new Gson().fromJson(chat.getStringExtra("field_info"), ConversationCardEntity.class);
        assertEquals("Java开发", card.positionName);
        assertEquals("Java 后端工程师", card.jobName);
        // The chat partner is the HR named on the card.
        assertEquals(card.hrId, chat.getStringExtra("userId"));
    }

    @Test
    public void companyListOfTheCityAndSearchWithHistory() throws Exception {
        // The more-companies link opens the list for the feed's city, so 星辰教育, a Shenzhen company
        // in the city tests, is absent.
        click(feed(), R.id.tv_more_company);
        Activity list = Harness.next();
        View v = list.getWindow().getDecorView();
        Harness.until(() -> companies(v).contains("云帆科技"));
        assertEquals("杭州", text(v, R.id.tv_city));
        assertFalse(companies(v).contains("星辰教育"));
        click(v, R.id.tv_search);
        Activity search = Harness.next();
        ((EditText) search.findViewById(R.id.et_search)).setText("云帆");
        click(search.getWindow().getDecorView(), R.id.iv_search);
        // The search screen closes itself; Robolectric does not deliver its result, so
        // receiveResult hands it to the list.
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Harness.until(() -> companies(v).size() == 1 && companies(v).get(0).equals("云帆科技"));
        assertEquals("云帆", text(v, R.id.tv_search));
        Thread.sleep(600);
        click(v, R.id.tv_search);
        Activity again = Harness.next();
        View flow = again.findViewById(R.id.flow_layout);
        // The reopened search shows the last query as its only history tag; iv_delete clears the
        // history.
        assertEquals("[云帆]", Harness.texts(flow).toString());
        click(again.getWindow().getDecorView(), R.id.iv_delete);
        assertTrue(Harness.texts(flow).isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> data(View v, int id) {
        return (List<T>) HomeViews.rows(v, id);
    }

    @Test
    public void companyDetailsListPositionsByCategory() {
        // A new seeker account is logged in before the list opens.
        Harness.login("2");
        View list = companyList().getWindow().getDecorView();
        tap(list, R.id.rv_list, companies(list).indexOf("云帆科技"));
        View v = Harness.next().getWindow().getDecorView();
        // Both the category tabs and the company's official text must have loaded before the
        // checks.
        Harness.until(() -> !data(v, R.id.rv_title).isEmpty() && text(v, R.id.tv_official).length() > 0);
        List<PoiGroupEntity> tabs = data(v, R.id.rv_title);
        assertEquals("云帆科技", text(v, R.id.tv_title));
        assertEquals("浙江省 杭州市", text(v, R.id.tv_address));
        assertTrue(data(v, R.id.rv_welfare).contains("双休"));
        assertEquals("全部", tabs.get(0).getPositionName());
        // The first tab, "全部", counts all three positions and lists them.
        assertEquals(3, tabs.get(0).getCount());
        assertEquals(3, data(v, R.id.rv_list).size());
        // If the tab is missing, test stays -1 and the tap below fails.
        int test = -1;
        for (int i = 0; i < tabs.size(); i++) if (tabs.get(i).getPositionName().equals("测试工程师")) test = i;
        tap(v, R.id.rv_title, test);
        Harness.until(() -> data(v, R.id.rv_list).size() == 1);
        assertEquals("测试实习生", ((AllPoiListEntity) data(v, R.id.rv_list).get(0)).getName());
        tap(v, R.id.rv_list, 0);
        View d = Harness.next().getWindow().getDecorView();
        Harness.until(() -> text(d, R.id.tv_post_details).startsWith("参与功能测试"));
        assertEquals("测试实习生", text(d, R.id.tv_post));
        assertEquals("云帆科技", text(d, R.id.tv_company_name));
        // Internship salaries read per day, here "150-200元/天".
        assertEquals("150-200元/天", text(d, R.id.tv_salary));
    }
}
