/*
 * Robolectric tests that drive the company-side screens through ARouter routes and check the rules
 * behind them. Each test sets up an account with CompanyViews.company() and opens screens. It taps
 * views and uses Harness.until to wait for data that loads asynchronously. It then checks the
 * latest toast, the next started intent, or what the test server stored, read back through
 * Harness.call. The form() helper fills a position form by posting the tagged events its picker
 * screens would send, so it relies on those tags matching the form's subscriptions. Toasts,
 * dialogs, popups and started intents are read from Robolectric's application-wide state, so each
 * check sees whatever was produced last.
 */
package com.soldalix.job.company;

import static com.soldalix.job.company.CompanyViews.click;
import static com.soldalix.job.company.CompanyViews.popup;
import static com.soldalix.job.company.CompanyViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.mine.mvp.model.entity.event.PostNameEvent;
import com.soldalix.job.mine.mvp.model.entity.event.SelectPostEvent;
import com.soldalix.job.mine.mvp.ui.activity.CompanyPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the company's jobs rest on: roles, the position's nature and its requirement form, the screens' checks. */
@RunWith(RobolectricTestRunner.class)
public class MineCompanyRulesTest {

    /**
     * Takes the next intent from the application's started-activity queue; each call consumes one,
     * so calls must follow the order in which screens were started.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void onlyTheAdministratorEditsAndItCannotLeave() {
        CompanyViews.company();
        ARouter.getInstance().build("/mine/MineCompanyActivity").navigation();
        Activity admin = Harness.next();
        // Leaving needs the dialog's confirm tap; the toast that follows says a super
        // administrator must transfer rights first, so this account is refused.
        click(admin, R.id.btn_leave_company);
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("超级管理员请先转移权限", ShadowToast.getTextOfLatestToast());

        // A second account joins the same company as a plain member; the company id comes from the
        // first account's stored user info.
        CompanyViews.member(UserManager.getInstance().getUserInfo(admin).getComId());
        ARouter.getInstance().build("/mine/MineCompanyActivity").navigation();
        Activity member = Harness.next();
        click(member, R.id.tv_company_welfare);
        // For a member, the welfare entry opens the read-only company preview rather than an
        // editor.
        assertEquals(CompanyPreviewActivity.class.getName(), started().getComponent().getClassName());
        ARouter.getInstance().build("/mine/CompanyMessageActivity").navigation();
        Activity message = Harness.next();
        // Waiting until the stage has loaded means a missing popup comes from the member rule, not
        // from data that has not arrived yet.
        Harness.until(() -> "A轮".equals(text(message, R.id.tv_stage)));
        click(message, R.id.tv_stage);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        click(member, R.id.btn_leave_company);
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Leaving signs the member out; either a null or an empty token counts as cleared.
        Harness.until(() -> UserManager.getInstance().getToken(member) == null || UserManager.getInstance().getToken(member).isEmpty());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void welfareChoicesNotSavedAreNotSentLater() {
        CompanyViews.company();
        ARouter.getInstance().build("/mine/CompanyWelfareActivity").navigation();
        Activity first = Harness.next();
        // The welfare lists load from the server, so rows must exist before a row can be tapped.
        Harness.until(() -> !CompanyViews.rows(first.getWindow().getDecorView(), R.id.rv_else_welfare).isEmpty());
        // Row 1 is chosen, and the screen is then closed without tv_right, so nothing is saved.
        CompanyViews.tap(first.getWindow().getDecorView(), R.id.rv_else_welfare, 1);
        first.finish();
        ARouter.getInstance().build("/mine/CompanyWelfareActivity").navigation();
        Activity second = Harness.next();
        Harness.until(() -> !CompanyViews.rows(second.getWindow().getDecorView(), R.id.rv_else_welfare).isEmpty());
        // Only row 0 is chosen on the second visit before saving.
        CompanyViews.tap(second.getWindow().getDecorView(), R.id.rv_else_welfare, 0);
        click(second, R.id.tv_right);
        Harness.until(second::isFinishing);
        JsonObject saved = Harness.call("company/queryComBenefit", CompanyViews.token(), null).getAsJsonObject();
        // Exactly one benefit is stored; if row 1's choice from the unsaved visit had leaked
        // through, the list would hold two names.
        assertEquals("[\"五险一金\"]", saved.get("otherBenefitList").toString());
    }

    /** A publishing form with name, category, place and description filled as their screens hand them back. */
    private static Activity form() {
        ARouter.getInstance().build("/mine/RedactPostActivity").withInt("type", 2).navigation();
        Activity form = Harness.next();
        // Each tagged post fills one field as if its picker screen had returned: name, category,
        // place, then description.
        EventBusManager.getInstance().post(new PostNameEvent("Java实习生"), "POSTNAME");
        SelectPostEvent post = new SelectPostEvent();
        post.id = "poi1";
        post.name = "Java开发";
        EventBusManager.getInstance().post(post, "SELECT_POST");
        AddressEntity place = new AddressEntity();
        place.proId = "330000";
        place.cityId = "330100";
        place.areaId = "330106";
        place.address = "文三路90号";
        EventBusManager.getInstance().post(place, "ADD_SITE");
        EventBusManager.getInstance().post("协助开发后台服务", "POST_DESCRIBE");
        // Lets the bus deliveries and the view updates they cause run before the form is handed
        // back.
        Harness.idle();
        return form;
    }

    @Test
    public void natureDecidesTheRequirementFormAndTheTypeSent() {
        CompanyViews.company();
        Activity form = form();
        // The grandparents of tv_salary_scope and et_start are the full-time and part-time
        // requirement blocks, which the test toggles by nature.
        View full = (View) form.findViewById(R.id.tv_salary_scope).getParent().getParent();
        View part = (View) form.findViewById(R.id.et_start).getParent().getParent();
        assertEquals(View.GONE, part.getVisibility());
        click(form, R.id.tv_issue);
        // With no requirements picked, issuing is refused and asks for experience, education and
        // the salary range.
        assertEquals("请选择经验学历薪资范围", ShadowToast.getTextOfLatestToast());

        click(form, R.id.tv_select_nature);
        // The second nature on the wheel is part-time; choosing it hides the full-time block and
        // shows the part-time one.
        CompanyViews.wheel(1);
        assertEquals("兼职", text(form, R.id.tv_select_nature));
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(View.VISIBLE, part.getVisibility());
        Harness.tap(part.findViewById(R.id.ll_select_experience));
        View sheet = popup();
        Harness.tap(sheet.findViewById(R.id.ll_education));
        ((WheelView) sheet.findViewById(R.id.wheel_edu)).setCurrentItem(4);
        Harness.tap(sheet.findViewById(R.id.tv_confirm));
        ((EditText) part.findViewById(R.id.et_start)).setText("200");
        ((EditText) part.findViewById(R.id.et_end)).setText("150");
        click(form, R.id.tv_issue);
        // With a start of 200 and an end of 150, the form rejects the range and echoes both
        // numbers in the toast.
        assertEquals("请输入合理的薪资范围200--150", ShadowToast.getTextOfLatestToast());

        click(form, R.id.tv_select_nature);
        CompanyViews.wheel(2);
        // Switching to the third nature empties the typed salary fields.
        assertEquals("", ((EditText) part.findViewById(R.id.et_start)).getText().toString());
        click(form, R.id.tv_issue);
        // For this nature, the refusal names only experience and education.
        assertEquals("请选择经验学历", ShadowToast.getTextOfLatestToast());
        Harness.tap(part.findViewById(R.id.ll_select_education));
        Harness.tap(popup().findViewById(R.id.ll_experience));
        // The sheet is confirmed from the experience tab after opening on education.
        Harness.tap(popup().findViewById(R.id.tv_confirm));
        ((EditText) part.findViewById(R.id.et_start)).setText("150");
        ((EditText) part.findViewById(R.id.et_end)).setText("200");
        // A range of 150 to 200 passes, so the form issues the position and closes.
        click(form, R.id.tv_issue);
        Harness.until(form::isFinishing);
        JsonObject p = Harness.call("pubPosition/findPoiList", CompanyViews.token(), new JsonObject()).getAsJsonObject()
                .getAsJsonArray("positionList").get(0).getAsJsonObject();
        // The third nature is sent as type 3, with an hourly unit and yuan, and the minimum is
        // kept as typed (150). This differs from full time, where 10k is stored as 10.
        assertEquals(3, p.get("type").getAsInt());
        assertEquals("时", p.getAsJsonObject("unitObj").get("name").getAsString());
        assertEquals("元", p.get("salaryUnit").getAsString());
        assertEquals(150, p.get("min").getAsInt());
    }

    @Test
    public void harmlessMistakesShowTheScreensOwnMessages() {
        CompanyViews.company();
        ARouter.getInstance().build("/mine/RedactPostActivity").withInt("type", 2).navigation();
        Activity form = Harness.next();
        click(form, R.id.tv_issue);
        // Issuing an empty form is stopped first at the missing position name.
        assertEquals("请填写职位名称", ShadowToast.getTextOfLatestToast());

        click(form, R.id.tv_select_post_name);
        Activity name = Harness.next();
        CompanyViews.slowClick(name, R.id.tv_right);
        assertEquals("请填写职位名称", ShadowToast.getTextOfLatestToast());
        // Saving an empty name shows the form's own message and keeps the name screen open.
        assertFalse(name.isFinishing());

        click(form, R.id.tv_select_post_details);
        Activity describe = Harness.next();
        ((EditText) describe.findViewById(R.id.et_post_content)).setText("欢迎投递，联系电话13812345678");
        click(describe, R.id.tv_right);
        // A mobile-style number in the description is refused.
        assertEquals("禁止输入QQ号码以及电话号码", ShadowToast.getTextOfLatestToast());
        assertFalse(describe.isFinishing());
        // The toast is cleared so the next check cannot pass on the message left from the previous
        // attempt.
        ShadowToast.reset();
        ((EditText) describe.findViewById(R.id.et_post_content)).setText("电话：0755-12345678，欢迎来电");
        click(describe, R.id.tv_right);
        // A landline with an area code and a dash is refused the same way.
        assertEquals("禁止输入QQ号码以及电话号码", ShadowToast.getTextOfLatestToast());
        assertFalse(describe.isFinishing());
        ((EditText) describe.findViewById(R.id.et_post_content)).setText("月薪10000-15000元，五险一金");
        click(describe, R.id.tv_right);
        // Salary figures are not taken as a phone number, so this text is accepted and the screen
        // closes.
        assertTrue(describe.isFinishing());
    }

    /** Requirement tabs looked at but not confirmed choose nothing: issuing asks for experience, education and salary. */
    @Test
    public void requirementTabsLeftUnconfirmedAreNotChosen() {
        CompanyViews.company();
        Activity form = form();
        // The sheet opens once the requirement lists have arrived; until then a tap does nothing.
        Harness.until(() -> {
            // The tap is repeated on each poll, because a tap made before the lists arrive opens
            // nothing.
            click(form, R.id.ll_select_experience);
            PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        View sheet = popup();
        Harness.tap(sheet.findViewById(R.id.ll_education));
        // Visiting the education and salary tabs without confirming picks nothing.
        Harness.tap(sheet.findViewById(R.id.ll_salary));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(form, R.id.tv_issue);
        // Dismissing the sheet leaves all three requirements unchosen, so issuing asks for all of
        // them.
        assertEquals("请选择经验学历薪资范围", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
