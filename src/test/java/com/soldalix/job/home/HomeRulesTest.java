/*
 * Checks the filter and paging rules of the company list and of the position feed. hangzhou opens
 * the seeker's company list for Hangzhou and waits until both its rows and its scale options have
 * loaded. companies and names read company abbreviations and position names from the list rows.
 * Filters are checked twice: once before confirm, where nothing may change, and once after
 * confirm, where the rows and the filter count must change. A city reset goes back to the launch
 * city, or to none when there is no intention, and the feed shows 10 rows per page before the
 * load-more status reaches End.
 */
package com.soldalix.job.home;

import static com.soldalix.job.home.HomeViews.click;
import static com.soldalix.job.home.HomeViews.popup;
import static com.soldalix.job.home.HomeViews.tap;
import static com.soldalix.job.Harness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.ui.fragment.PositionFragment;
import com.soldalix.job.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The rules of the home lists: company and feed filters apply on confirm, city reset, the feed's city choice and paging end. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    private static List<String> companies(View v) {
        List<String> names = new ArrayList<>();
        // The company's abbreviated name, the same text the tests look for.
        for (Object o : HomeViews.rows(v, R.id.rv_list)) names.add(((CompanyListEntity) o).getAbbrName());
        return names;
    }

    /** The company list of Hangzhou, as the seeker's home tab opens it. */
    private static Activity hangzhou() {
        // Logs in a new seeker; the wait also needs the private scaleList, so the filter popup has
        // its options when it opens.
        Harness.login("2");
        ARouter.getInstance().build("/home/CompanyListActivity").withString("city_id", "330100").withString("pro_id", "330000")
                .withString("city_name", "杭州市").navigation();
        Activity list = Harness.next();
        Harness.until(() -> companies(list.getWindow().getDecorView()).contains("云帆科技")
                && ReflectionHelpers.getField(list, "scaleList") != null);
        return list;
    }

    @Test
    public void companyFiltersApplyOnlyOnConfirm() throws Exception {
        View v = hangzhou().getWindow().getDecorView();
        click(v, R.id.ll_screen);
        View screen = popup();
        tap(screen, R.id.rv_scale, 0); // 0-20人; 云帆科技 has 100-499
        // The pause and idle give an unwanted reload time to happen; the list must still hold 云帆科技
        // because a choice only applies on confirm.
        Thread.sleep(300);
        Harness.idle();
        assertTrue(companies(v).contains("云帆科技"));
        click(screen, R.id.tv_confirm);
        Harness.until(() -> !companies(v).contains("云帆科技"));
        // One chosen option shows a count of "1", and every remaining row has the chosen scale.
        assertEquals("1", text(v, R.id.tv_screen_num));
        for (Object o : HomeViews.adapter(v, R.id.rv_list).getData()) assertEquals("0-20人", ((CompanyListEntity) o).getScaleName());
        click(v, R.id.ll_screen);
        View again = popup();
        click(again, R.id.tv_reset);
        // Reset hides the count at once, but the rows stay filtered until the next confirm.
        assertEquals(View.GONE, v.findViewById(R.id.tv_screen_num).getVisibility());
        Thread.sleep(300);
        Harness.idle();
        assertTrue(!companies(v).contains("云帆科技"));
        click(again, R.id.tv_confirm);
        Harness.until(() -> companies(v).contains("云帆科技"));
    }

    @Test
    public void feedFilterEmptiedOnConfirmShowsTheWholeList() {
        HomeViews.seeker("李雷", "Java;SQL", "poi1", "Java开发", "330000", "330100", "杭州市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = Harness.fragment(main, PositionFragment.class).getView();
        // financingList is read reflectively so the popup is not opened before its options exist.
        Harness.until(() -> names(v).contains("Java 后端工程师") && ReflectionHelpers.getField(Harness.fragment(main, PositionFragment.class), "financingList") != null);
        click(v, R.id.ll_screen);
        tap(popup(), R.id.rv_financing, 0); // 未融资; 云帆科技 is at B轮
        click(popup(), R.id.tv_confirm);
        Harness.until(() -> !names(v).contains("Java 后端工程师"));
        click(v, R.id.ll_screen);
        // The same first option is tapped again and expected to clear it, so this confirm leaves
        // no filter: the count is hidden and the whole list comes back.
        tap(popup(), R.id.rv_financing, 0);
        click(popup(), R.id.tv_confirm);
        assertEquals(View.GONE, v.findViewById(R.id.tv_screen_num).getVisibility());
        Harness.until(() -> names(v).contains("Java 后端工程师"));
    }

    private static List<String> names(View v) {
        List<String> names = new ArrayList<>();
        for (Object o : HomeViews.rows(v, R.id.rv_list)) names.add(((PositionEntity) o).getName());
        return names;
    }

    @Test
    public void cityResetRestoresTheLaunchCity() {
        View v = hangzhou().getWindow().getDecorView();
        click(v, R.id.tv_city);
        View city = popup();
        tap(city, R.id.rv_province, 2); // 广东省
        tap(city, R.id.rv_city, 1); // 深圳市
        click(city, R.id.tv_confirm);
        // After confirm, only the Shenzhen company is listed, and the label drops the trailing 市
        // ("深圳").
        Harness.until(() -> companies(v).contains("星辰教育") && !companies(v).contains("云帆科技"));
        assertEquals("深圳", text(v, R.id.tv_city));
        click(v, R.id.tv_city);
        // Reset goes back to the city given at launch (杭州市, 330100) rather than clearing the city.
        click(popup(), R.id.tv_reset);
        Harness.until(() -> companies(v).contains("云帆科技") && !companies(v).contains("星辰教育"));
        assertEquals("杭州", text(v, R.id.tv_city));
    }

    @Test
    public void feedCityChoiceAndPagingEnd() {
        // Eleven positions in Qingdao, and a seeker wanting the same post in Ningbo, so the feed
        // starts empty.
        JsonObject qingdao = HomeViews.company("370000", "370200", "青岛市", "370212");
        for (int i = 1; i <= 11; i++) HomeViews.publish(qingdao, "产品经理" + i, "poi6", "产品经理");
        HomeViews.seeker("韩梅", "Axure", "poi6", "产品经理", "330000", "330200", "宁波市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = Harness.fragment(main, PositionFragment.class).getView();
        Harness.until(() -> HomeViews.adapter(v, R.id.rv_list) != null);
        BaseQuickAdapter<?, ?> feed = HomeViews.adapter(v, R.id.rv_list);
        assertTrue(feed.getData().isEmpty());
        assertTrue(Harness.texts(v).contains("暂无相关推荐"));
        click(v, R.id.tv_city);
        View city = popup();
        tap(city, R.id.rv_province, 4); // 山东省
        tap(city, R.id.rv_city, 1); // 青岛市
        click(city, R.id.tv_confirm);
        // The first page holds 10 rows and the status is Complete, so more can load. Loading more
        // fetches the last row (10 + 1 = 11), and the status becomes End.
        Harness.until(() -> feed.getData().size() == 10);
        assertEquals("青岛", text(v, R.id.tv_city));
        assertEquals(LoadMoreStatus.Complete, feed.getLoadMoreModule().getLoadMoreStatus());
        feed.getLoadMoreModule().loadMoreToLoading();
        Harness.until(() -> feed.getData().size() == 11);
        assertEquals(LoadMoreStatus.End, feed.getLoadMoreModule().getLoadMoreStatus());
    }

    /** A province tapped in the feed's city popup and left unconfirmed leaves the next opening on that province's own cities. */
    @Test
    public void feedCityPopupReopensAfterAnUnconfirmedProvince() {
        HomeViews.seeker("韩梅", "Axure", "poi6", "产品经理", "330000", "330200", "宁波市"); // 宁波 is Zhejiang's second city
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = Harness.fragment(main, PositionFragment.class).getView();
        Harness.until(() -> HomeViews.adapter(v, R.id.rv_list) != null);
        click(v, R.id.tv_city);
        tap(popup(), R.id.rv_province, 0); // 北京市, one city
        // The popup is closed without confirm, so the province choice is never applied.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(v, R.id.tv_city);
        // The reopened popup lists the cities of the tapped province (北京市), not those of the
        // seeker's Zhejiang, while the label still shows 宁波.
        assertEquals("北京市", ((ProEntity.CityListBean) HomeViews.rows(popup(), R.id.rv_city).get(0)).getName());
        assertEquals("宁波", text(v, R.id.tv_city));
    }

    /** A seeker without a job intention can reset the feed's city popup: nothing is restored and the city stays unset. */
    @Test
    public void feedCityResetWithoutAnIntention() {
        // A freshly logged-in seeker with no intention, so the feed has no city to restore.
        Harness.login("2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PositionFragment feed = Harness.fragment(main, PositionFragment.class);
        View v = feed.getView();
        Harness.until(() -> ReflectionHelpers.getField(feed, "financingList") != null);
        click(v, R.id.tv_city);
        click(popup(), R.id.tv_reset);
        assertEquals("", text(v, R.id.tv_city));
    }
}
