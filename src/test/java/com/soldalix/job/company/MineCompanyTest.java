/*
 * Robolectric tests for a company account's own pages: its tab in MainActivity, the company hub
 * and its editors, the finance and scale screen with the logo upload, and switching to another
 * company. Each test writes through the screens and then reads the result back from the server
 * with Harness.call, or from the company preview. Accounts, companies, positions and sites come
 * from CompanyViews helpers, and Harness.until waits out every asynchronous load. Checks on
 * started screens read Robolectric's activity queue, so they depend on the order in which screens
 * are opened.
 */
package com.soldalix.job.company;

import static com.soldalix.job.company.CompanyViews.click;
import static com.soldalix.job.company.CompanyViews.text;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.soldalix.job.common.http.entity.UserEntity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.login.mvp.ui.activity.company.CompanyMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.LicenseActivity;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyNameInputActivity;
import com.soldalix.job.mine.mvp.ui.activity.MineCompanyActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostManageActivity;
import com.soldalix.job.mine.mvp.ui.fragment.CompanyFragment;
import com.soldalix.job.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company's "me" jobs: its tab, its profile, and changing or leaving it. */
@RunWith(RobolectricTestRunner.class)
public class MineCompanyTest {

    @Test
    public void companyTabShowsCountsAndOpensItsScreens() {
        CompanyViews.company();
        // One published position is what the tab's post count waits for below.
        CompanyViews.publish(CompanyViews.site(), "Java工程师");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth child of the tab bar opens the company tab.
        Harness.tap(((ViewGroup) main.findViewById(R.id.ll_tab_bar)).getChildAt(3));
        // the tab's own views: the home tab's rows (seekers' names) hold a tv_name too
        View tab = Harness.fragment(main, CompanyFragment.class).getView();
        // The count turning to "1" shows that the tab has loaded the company's data, including the
        // published position.
        Harness.until(() -> "1".equals(Harness.text(tab, R.id.tv_post_manage_num)));
        assertEquals("星河网络", Harness.text(tab, R.id.tv_name));
        assertEquals("互联网/IT", Harness.text(tab, R.id.tv_industry));
        assertEquals("0", Harness.text(tab, R.id.tv_collect_num));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fl_hint).getVisibility());
        Harness.tap(tab.findViewById(R.id.fl_hint).findViewById(R.id.iv_delete));
        Harness.idle();
        // Deleting the hint takes effect after the main looper runs, hence the idle before the
        // check.
        assertEquals(View.GONE, tab.findViewById(R.id.fl_hint).getVisibility());
        CompanyViews.slowClick(main, R.id.fl_post_manage);
        // The tab's post-management entry opens the position list, and the company entry opens the
        // company hub.
        assertEquals(PostManageActivity.class, Harness.next().getClass());
        CompanyViews.slowClick(main, R.id.layout_mine_company);
        assertEquals(MineCompanyActivity.class, Harness.next().getClass());
    }

    @Test
    public void profileIsSavedOnTheServerAndShownBack() {
        CompanyViews.company();
        // One site is added so that the sites screen below lists exactly one row.
        CompanyViews.site();
        ARouter.getInstance().build("/mine/MineCompanyActivity").navigation();
        Activity hub = Harness.next();
        Harness.until(() -> "A轮".equals(text(hub, R.id.tv_company_type)));
        assertEquals("20-99人", text(hub, R.id.tv_company_number));
        assertEquals("互联网/IT", text(hub, R.id.tv_company_industry));
        // The account created by company() is shown with the super-administrator badge.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.tv_super_admin).getVisibility());

        // what the server holds shows first; the user edits after it
        Harness.call("company/updateComNote", CompanyViews.token(), CompanyViews.obj("note", "旧简介"));
        Harness.call("company/updateComWebsite", CompanyViews.token(), CompanyViews.obj("website", "http://www.old.example"));
        click(hub, R.id.tv_company_introduce);
        Activity intro = Harness.next();
        Harness.until(() -> "旧简介".equals(text(intro, R.id.et_content)));
        ((EditText) intro.findViewById(R.id.et_content)).setText("专注企业数字化服务");
        // The counter counts characters against a limit of 500; the nine-character introduction
        // gives "9/500".
        assertEquals("9/500", text(intro, R.id.tv_num));
        click(intro, R.id.tv_right);
        Harness.until(intro::isFinishing);
        click(hub, R.id.tv_company_official);
        Activity web = Harness.next();
        Harness.until(() -> "www.old.example".equals(text(web, R.id.et_company_official)));
        ((EditText) web.findViewById(R.id.et_company_official)).setText("www.xinghe.example");
        click(web, R.id.tv_right);
        Harness.until(web::isFinishing);

        click(hub, R.id.tv_company_welfare);
        Activity welfare = Harness.next();
        View w = welfare.getWindow().getDecorView();
        Harness.until(() -> !CompanyViews.rows(w, R.id.rv_rest_date).isEmpty());
        CompanyViews.tap(w, R.id.rv_rest_date, 0);
        CompanyViews.tap(w, R.id.rv_overtime_work, 2);
        // One choice is made in each list: a rest-day row, an overtime row and an other-benefit
        // row.
        CompanyViews.tap(w, R.id.rv_else_welfare, 0);
        click(welfare, R.id.tv_select_work_time);
        // The work-time picker is confirmed at its starting values.
        CompanyViews.pickerConfirm();
        ((EditText) welfare.findViewById(R.id.et_welfare)).setText("免费午餐");
        click(welfare, R.id.tv_right);
        Harness.until(welfare::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(hub, R.id.tv_company_site);
        View sites = Harness.next().getWindow().getDecorView();
        Harness.until(() -> CompanyViews.rows(sites, R.id.rv_list).size() == 1);

        click(hub, R.id.tv_right);
        Activity preview = Harness.next();
        Harness.until(() -> "星河网络".equals(text(preview, R.id.tv_company_name)));
        assertEquals("我的公司", text(preview, R.id.toolbar_title));
        assertEquals("互联网/IT A轮 20-99人", text(preview, R.id.tv_industry) + " " + text(preview, R.id.tv_company_type)
                + " " + text(preview, R.id.tv_company_number));
        // The preview's welfare list puts the work time first, then the rest, overtime and benefit
        // choices in that order.
        assertEquals(List.of("06:00-15:00", "双休", "弹性工作", "五险一金"), CompanyViews.rows(preview.getWindow().getDecorView(), R.id.rv_welfare));
        assertEquals("免费午餐", text(preview, R.id.tv_welfare_content));
        assertEquals("http://www.xinghe.example", text(preview, R.id.tv_official));
        // The introduction is checked on the server, not on the preview screen.
        assertEquals("专注企业数字化服务", Harness.call("company/queryComNote", CompanyViews.token(), null).getAsString());
        // The preview shows the site's province and city only.
        assertEquals("浙江省 杭州市", text(preview, R.id.tv_address));
        // The card for joining a company stays hidden when a user previews their own company.
        assertEquals(View.GONE, preview.findViewById(R.id.cv_add_company).getVisibility());
    }

    @Test
    public void companyMessageSavesStageAndScaleAndUploadsTheLogo() throws Exception {
        UserEntity me = CompanyViews.company();
        // Granting storage access lets the album picker start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/mine/CompanyMessageActivity").navigation();
        Activity a = Harness.next();
        Harness.until(() -> "A轮".equals(text(a, R.id.tv_stage)));
        // The full name ends with the user's id, so each run's company name is distinct.
        assertEquals("星河网络科技有限公司" + me.getId(), text(a, R.id.tv_company_full));
        click(a, R.id.tv_stage);
        // The fourth stage on the wheel and the third scale are picked; the server later returns
        // them as B轮 and 100-499人.
        CompanyViews.wheel(3);
        click(a, R.id.tv_company_scale);
        CompanyViews.wheel(2);
        click(a, R.id.tv_right);
        Harness.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = Harness.call("company/queryFinAndScale/" + me.getComId(), CompanyViews.token(), null).getAsJsonObject();
        assertEquals("B轮", saved.getAsJsonObject("financeObj").get("name").getAsString());
        assertEquals("100-499人", saved.getAsJsonObject("scaleObj").get("name").getAsString());

        File logo = File.createTempFile("logo", ".jpg");
        // Five bytes are written so that the download below can be matched by its length.
        Files.write(logo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        click(a, R.id.tv_uploading);
        Intent album = shadowOf(a).getNextStartedActivityForResult().intent;
        // The temporary file is handed back as the album's result, which starts the logo upload.
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        Request get = new Request.Builder().url(Harness.server() + "files/" + me.getComId()).build();
        Harness.until(() -> {
            // A fresh client is used on each poll. A failed request returns false, so polling
            // continues until the file is served with all five bytes.
            try (Response r = new OkHttpClient().newCall(get).execute()) {
                return r.code() == 200 && r.body().bytes().length == 5;
            } catch (IOException e) {
                return false;
            }
        });
    }

    @Test
    public void memberChangesCompanyFoundByNameOrIsLedToCreateOne() {
        UserEntity other = CompanyViews.company();
        // The first company() gives the company to switch to; the second creates another company,
        // and the user is then made a plain member of it.
        CompanyViews.member(CompanyViews.company().getComId());
        ARouter.getInstance().build("/mine/MineCompanyActivity").navigation();
        Activity hub = Harness.next();
        // A member is shown without the super-administrator badge.
        assertEquals(View.GONE, hub.findViewById(R.id.tv_super_admin).getVisibility());
        click(hub, R.id.btn_change_company);
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Activity input = Harness.next();
        assertEquals(CompanyNameInputActivity.class, input.getClass());
        EditText name = input.findViewById(R.id.et_company_name);
        name.setText("星河网络科技");
        Harness.until(() -> CompanyViews.rows(input.getWindow().getDecorView(), R.id.rv_data).stream()
                .anyMatch(n -> other.getComId().equals(((NameObjEntity) n).id)));
        name.setText(other.getFullName());
        // The exact full name leads to that company's preview under the change-company title.
        click(input, R.id.tv_right);
        Activity preview = Harness.next();
        Harness.until(() -> "互联网/IT".equals(text(preview, R.id.tv_industry)));
        assertEquals("更换公司", text(preview, R.id.toolbar_title));
        click(preview, R.id.tv_add_company);
        Activity identity = Harness.next();
        ((EditText) identity.findViewById(R.id.et_name)).setText("李雷");
        click(identity, R.id.tv_upload_license);
        Intent license = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), license.getComponent().getClassName());
        assertEquals(other.getComId(), license.getStringExtra("id"));
        // The license screen is started for the found company, with its id and type 2.
        assertEquals(2, license.getIntExtra("type", 0));

        // The name screen is still open behind, so it is reused to search a name that matches no
        // company.
        name.setText("不存在的公司");
        click(input, R.id.tv_right);
        Harness.until(() -> "公司不存在".equals(ShadowToast.getTextOfLatestToast()));
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompanyMessageInputActivity.class.getName(), create.getComponent().getClassName());
        // An unknown name shows the not-found toast and opens the company creation screen with
        // type 3.
        assertEquals(3, create.getIntExtra("type", 0));
    }
}
