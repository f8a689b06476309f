package com.soldalix.job.mine;

import static com.soldalix.job.Harness.until;
import static com.soldalix.job.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.home.mvp.ui.activity.MyCollectActivity;
import com.soldalix.job.login.mvp.ui.activity.company.LicenseActivity;
import com.soldalix.job.mine.mvp.ui.activity.*;
import com.soldalix.job.ui.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** The company's jobs of the mine module (issue 10), from the 公司 tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineCompanyJobsTest {
    private UserEntity boss;

    @Before
    public void setUp() {
        freshRouter();
        boss = Harness.login("3");
        JsonObject base = new JsonObject();
        base.add("financeObj", json("id", "fin3", "name", "A轮"));
        base.add("scaleObj", json("id", "scale2", "name", "20-99人"));
        call("company/updComBaseInfo", base);
    }

    @Test
    public void companyTabShowsTheCompanyAndItsCounts() {
        View tab = meTab();
        assertEquals("测试科技", text(tab, R.id.tv_name));
        until(() -> tab.findViewById(R.id.fl_hint).getVisibility() == View.VISIBLE);
        assertEquals("0", text(tab, R.id.tv_post_manage_num));
        assertEquals("0", text(tab, R.id.tv_collect_num));
        go(tab, R.id.fl_post_manage, PostManageActivity.class);
        go(tab, R.id.fl_my_collect, MyCollectActivity.class);
        MineCompanyActivity mine = go(tab, R.id.layout_mine_company, MineCompanyActivity.class);
        until(() -> "A轮".equals(text(mine, R.id.tv_company_type)));
        assertEquals("20-99人", text(mine, R.id.tv_company_number));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_super_admin).getVisibility());
    }

    @Test
    public void profileIsSavedAndShownInThePreview() throws Exception {
        View tab = meTab();
        CompanyMessageActivity msg = go(tab, R.id.ll_company_message, CompanyMessageActivity.class);
        until(() -> "A轮".equals(text(msg, R.id.tv_stage)));
        click(msg, R.id.tv_stage);
        spin(firstWheel(popupView()), 4);
        popup(R.id.tv_confirm);
        pickImage(msg, R.id.tv_uploading, 0xFF3366AA);
        click(msg, R.id.tv_right);
        until(() -> "C轮".equals(call("company/queryFinAndScale/" + boss.getComId(), null).getAsJsonObject()
                .getAsJsonObject("financeObj").get("name").getAsString()));

        MineCompanyActivity mine = go(tab, R.id.layout_mine_company, MineCompanyActivity.class);
        CompanyWelfareActivity welfare = go(mine, R.id.tv_company_welfare, CompanyWelfareActivity.class);
        until(() -> count(welfare, R.id.rv_else_welfare) > 0);
        item(welfare, R.id.rv_rest_date, 0);
        item(welfare, R.id.rv_overtime_work, 1);
        item(welfare, R.id.rv_else_welfare, 0);
        click(welfare, R.id.tv_select_work_time);
        dialog(0, "确定");
        type(welfare, R.id.et_welfare, "下午茶");
        click(welfare, R.id.tv_right);
        until(welfare::isFinishing);

        CompanyIntroduceActivity intro = go(mine, R.id.tv_company_introduce, CompanyIntroduceActivity.class);
        type(intro, R.id.et_content, "专注招聘服务");
        click(intro, R.id.tv_right);
        until(intro::isFinishing);
        CompanyOfficialWebsiteActivity web = go(mine, R.id.tv_company_official, CompanyOfficialWebsiteActivity.class);
        type(web, R.id.et_company_official, "www.test.example");
        click(web, R.id.tv_right);
        until(web::isFinishing);

        CompanyPreviewActivity preview = go(mine, R.id.tv_right, CompanyPreviewActivity.class);
        until(() -> "专注招聘服务".equals(text(preview, R.id.tv_company_content)));
        assertEquals("C轮", text(preview, R.id.tv_company_type));
        assertEquals("http://www.test.example", text(preview, R.id.tv_official));
        assertEquals("下午茶", text(preview, R.id.tv_else));
        assertTrue(count(preview, R.id.rv_welfare) >= 3);
        assertEquals(boss.getComId(), call("company/getCompanyInfo", null).getAsJsonObject().get("img").getAsString());
    }

    @Test
    public void aMemberChangesToAnotherCompany() {
        member();
        MineCompanyActivity mine = open(MineCompanyActivity.class);
        click(mine, R.id.btn_change_company);
        dialog(R.id.tv_confirm, null);
        until(() -> started(CompanyNameInputActivity.class));
        CompanyNameInputActivity input = (CompanyNameInputActivity) Harness.next();
        assertEquals("1", UserManager.getInstance().getUserInfo(input).getType());
        type(input, R.id.et_company_name, "星辰");
        until(() -> count(input, R.id.rv_data) == 1);
        item(input, R.id.rv_data, 0);
        CompanyPreviewActivity preview = go(input, R.id.tv_right, CompanyPreviewActivity.class);
        until(() -> "深圳前海星辰教育咨询有限公司".equals(text(preview, R.id.tv_company_name)));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.cv_add_company).getVisibility());
        IdentityAuthenticationActivity who = go(preview, R.id.tv_add_company, IdentityAuthenticationActivity.class);
        type(who, R.id.et_name, "王五");
        LicenseActivity license = go(who, R.id.tv_upload_license, LicenseActivity.class);
        assertEquals("王五", license.getIntent().getStringExtra("name"));
    }

    @Test
    public void aPositionIsPublishedEditedClosedAndDeleted() {
        PostManageActivity list = open(PostManageActivity.class);
        RedactPostActivity post = go(list, R.id.iv_right, RedactPostActivity.class);
        PostNameActivity name = go(post, R.id.tv_select_post_name, PostNameActivity.class);
        type(name, R.id.et_post_name, "Java 工程师");
        click(name, R.id.tv_right);
        SelectPostActivity kind = go(post, R.id.tv_select_post_type, SelectPostActivity.class);
        until(() -> count(kind, R.id.rv_post_classify) > 0);
        item(kind, R.id.rv_post_classify, 0);
        AddLocationActivity site = go(post, R.id.tv_select_city, AddLocationActivity.class);
        click(site, R.id.tv_select_city);
        dialog(0, "确定");
        type(site, R.id.et_location, "文三路 90 号");
        click(site, R.id.tv_right);
        until(() -> post.findViewById(R.id.ll_select_experience).isShown());
        post.findViewById(R.id.ll_select_experience).performClick();
        Harness.idle();
        View sheet = popupView();
        sheet.findViewById(R.id.ll_education).performClick();
        sheet.findViewById(R.id.ll_salary).performClick();
        spin(sheet.findViewById(R.id.wheel_start), 9);
        spin(sheet.findViewById(R.id.wheel_end), 18);
        popup(R.id.tv_confirm);
        PostDescribeActivity note = go(post, R.id.tv_select_post_details, PostDescribeActivity.class);
        type(note, R.id.et_post_content, "负责后端服务开发");
        click(note, R.id.tv_right);
        click(post, R.id.tv_issue);
        until(() -> count(list, R.id.rv_list) == 1);
        JsonObject pos = positions().get(0).getAsJsonObject();
        assertEquals(10, pos.get("min").getAsInt());
        assertEquals(20, pos.get("max").getAsInt());
        assertEquals(1, pos.get("type").getAsInt());

        item(list, R.id.rv_list, 0);
        PostDetailsActivity details = (PostDetailsActivity) Harness.next();
        assertEquals("Java 工程师", text(details, R.id.tv_post));
        click(details, R.id.tv_right);
        RedactPostActivity edit = (RedactPostActivity) Harness.next();
        click(edit, R.id.iv_setting_urgent);
        dialog(0, "设为急聘");
        click(edit, R.id.tv_issue);
        dialog(R.id.dialog_positive, null);
        until(() -> positions().get(0).getAsJsonObject().get("level").getAsInt() == 2);

        click(details, R.id.tv_close_post);
        until(() -> positions().get(0).getAsJsonObject().get("status").getAsInt() == 2);
        assertEquals(0, call("company/getMyPageInfo", null).getAsJsonObject().get("poiNum").getAsInt());

        item(list, R.id.rv_list, 0);
        PostDetailsActivity again = (PostDetailsActivity) Harness.next();
        click(again, R.id.tv_right);
        RedactPostActivity del = (RedactPostActivity) Harness.next();
        click(del, R.id.tv_delete);
        dialog(R.id.dialog_positive, null);
        until(() -> positions().size() == 0);
    }

    @Test
    public void aCandidatesResumeIsViewedCollectedAndContacted() {
        String poiId = publish();
        UserEntity company = UserManager.getInstance().getUserInfo(RuntimeEnvironment.getApplication());
        String companyToken = token();
        UserEntity seeker = Harness.login("2");
        call("seekerEdu/addInfo", json("name", "浙江大学", "specName", "计算机", "eduId", "edu5", "eduName", "本科",
                "beginTime", "2014-09-01", "endTime", "2018-06-30"));
        call("seekerIntention/addInfo", json("positionId", "poi1", "positionName", "Java开发", "proId", "330000",
                "proName", "浙江省", "cityId", "330100", "cityName", "杭州市", "min", "10", "max", "20"));
        String seekerToken = token();
        as(companyToken, company);

        JsonObject feed = new JsonObject();
        feed.addProperty("positionId", poiId);
        feed.add("pager", pager());
        CompanyResumeEntity e = new Gson().fromJson(call("curriculumVitae/queryCV", feed).getAsJsonArray().get(0), CompanyResumeEntity.class);
        Object[] extras = {"type", 1, "poiId", poiId, "object", e, "seeker_id", e.getId(), "user_seeker_id", e.getUserObj().getId()};
        ResumePreviewActivity locked = open(ResumePreviewActivity.class, extras);
        until(() -> locked.findViewById(R.id.iv_hide_edu).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, locked.findViewById(R.id.ll_edu).getVisibility());

        Harness.call("seeker/grantCV/" + company.getComId(), seekerToken, null);
        ResumePreviewActivity r = open(ResumePreviewActivity.class, extras);
        until(() -> "浙江大学".equals(text(r, R.id.tv_university_name)));
        click(r, R.id.iv_right);
        until(() -> call("curriculumVitae/getFavStatus/" + seeker.getId(), null).getAsBoolean());
        assertTrue(r.findViewById(R.id.iv_right).isSelected());
        click(r, R.id.tv_immediately);
        Activity chat = Harness.next();
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(chat.getIntent().getStringExtra("field_info").contains(poiId));

        JsonObject favs = new JsonObject();
        favs.add("page", pager());
        CompanyResumeEntity fav = new Gson().fromJson(call("curriculumVitae/cvlist", favs).getAsJsonArray().get(0), CompanyResumeEntity.class);
        ResumePreviewActivity c = open(ResumePreviewActivity.class, "type", 3, "object", fav);
        until(() -> "浙江大学".equals(text(c, R.id.tv_university_name)));
        click(c, R.id.tv_immediately);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        item(sheet, R.id.rv_data, 0);
        until(() -> started(ChatActivity.class));
        click(c, R.id.iv_right);
        until(() -> !call("curriculumVitae/getFavStatus/" + seeker.getId(), null).getAsBoolean());
    }

    /** Publishes a full-time Java position through the server and returns its id. */
    static String publish() {
        JsonObject p = json("name", "Java 工程师", "note", "后端开发");
        p.add("nameObj", json("id", "poi1", "name", "Java开发", "path", "技术/Java开发"));
        p.add("expObj", json("id", "exp0", "name", "不限"));
        p.add("eduObj", json("id", "edu5", "name", "本科"));
        p.add("addressObj", json("address", "文三路 90 号", "proId", "330000", "proName", "浙江省", "cityId", "330100",
                "cityName", "杭州市", "areaId", "330106", "areaName", "西湖区"));
        p.addProperty("type", 1);
        p.addProperty("level", 1);
        p.addProperty("min", 10);
        p.addProperty("max", 20);
        call("pubPosition/addPoi", p);
        return positions().get(0).getAsJsonObject().get("id").getAsString();
    }

    private static void as(String token, UserEntity user) {
        UserManager.getInstance().setToken(RuntimeEnvironment.getApplication(), token);
        UserManager.getInstance().setUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    // ---- helpers ----

    private static JsonArray positions() {
        JsonObject req = new JsonObject();
        req.add("page", pager());
        return call("pubPosition/findPoiList", req).getAsJsonObject().getAsJsonArray("positionList");
    }

    private static JsonObject pager() {
        JsonObject p = new JsonObject();
        p.addProperty("page", 1);
        p.addProperty("pageSize", 10);
        return p;
    }

    private static String token() {
        return UserManager.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    /** Logs in as a member (not the administrator) of the seeded company 云帆科技. */
    static UserEntity member() {
        UserEntity u = Harness.login("1");
        JsonElement coms = call("joinCom/queryComAccuracy", json("name", "杭州云帆网络科技有限公司"));
        call("joinCom/add", json("companyId", coms.getAsJsonObject().get("id").getAsString(), "name", "王五", "img", "card.png"));
        StubServer.reviewCompany(u.getId(), true, "");
        UserEntity m = new Gson().fromJson(call("company/queryComLoginInfo/" + u.getId(), null), UserEntity.class);
        UserManager.getInstance().setUserInfo(RuntimeEnvironment.getApplication(), m);
        return m;
    }

}
