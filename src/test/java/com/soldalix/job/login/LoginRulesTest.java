/*
 * Checks the rules beneath the login tasks with the screen helpers from LoginJobsTest: phone and
 * code validation messages, where a code login leads by user type and review, the seeker form's
 * required fields, rejection and retry of a company review, and the salary range picker. Server
 * state a rule needs is set up directly through Harness and StubServer calls, and form values
 * through events, rather than through the screens. codeLogin() opens the code screen itself and
 * reports the class of the first activity started after the code is entered.
 */
package com.soldalix.job.login;

import static com.soldalix.job.Harness.call;
import static com.soldalix.job.Harness.until;
import static com.soldalix.job.login.LoginJobsTest.app;
import static com.soldalix.job.login.LoginJobsTest.click;
import static com.soldalix.job.login.LoginJobsTest.confirmPicker;
import static com.soldalix.job.login.LoginJobsTest.enterCode;
import static com.soldalix.job.login.LoginJobsTest.loaded;
import static com.soldalix.job.login.LoginJobsTest.next;
import static com.soldalix.job.login.LoginJobsTest.pickImage;
import static com.soldalix.job.login.LoginJobsTest.popupClick;
import static com.soldalix.job.login.LoginJobsTest.start;
import static com.soldalix.job.login.LoginJobsTest.text;
import static com.soldalix.job.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.model.event.AdvantageEvent;
import com.soldalix.job.login.mvp.model.event.SkillEvent;
import com.soldalix.job.login.mvp.ui.activity.InputCodeActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.CandidatesMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.EduMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.JobHuntInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.CompanyMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.ExamineActivity;
import com.soldalix.job.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** The rules the login jobs rest on: code checks, routing by user type, the forms' required fields, the review. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void badPhoneAndWrongCodeShowTheirMessages() {
        Activity login = start(LoginActivity.class);
        // This number is refused on the login screen itself: a toast, and no screen started.
        type(login, R.id.et_phone_by_code, "23456789012");
        click(login, R.id.btn_get_auto_code);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        String tel = Harness.newPhone();
        Activity code = codeScreen(tel);
        until(() -> StubServer.lastSmsCode(tel) != null);
        // Enters 000000 unless that is the real code, then 111111, so the entered code is always
        // wrong.
        enterCode(code, "000000".equals(StubServer.lastSmsCode(tel)) ? "111111" : "000000");
        until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must leave no user stored.
        assertNull(UserManager.getInstance().getUserInfo(app()));
    }

    @Test
    public void codeLoginRoutesByUserTypeAndReview() {
        // Users of type "2" and "3" both go straight to main.
        assertEquals(MainActivity.class.getName(), codeLogin(Harness.login("2").getTel()));
        assertEquals(MainActivity.class.getName(), codeLogin(Harness.login("3").getTel()));
        UserEntity u = Harness.login("1");
        JsonObject com = new JsonObject();
        com.addProperty("fullName", "审核中科技" + u.getId());
        com.addProperty("abbrName", "审核中");
        com.addProperty("license", "license.png");
        // Company details submitted without a review result make the code login open
        // ExamineActivity.
        call("company/perfectComDetail", UserManager.getInstance().getToken(app()), com);
        assertEquals(ExamineActivity.class.getName(), codeLogin(u.getTel()));
    }

    @Test
    public void seekerFormAsksForJoinDateOnlyWhenGraduated() throws Exception {
        Harness.login("1");
        Activity base = start(CandidatesMessageInputActivity.class);
        // Submitting an empty form reports the missing avatar first.
        click(base, R.id.tv_right);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        pickImage(base, R.id.image_view);
        until(() -> "修改头像".equals(text(base, R.id.tv_title)));
        type(base, R.id.et_name, "王五");
        click(base, R.id.view_birthday);
        confirmPicker();
        click(base, R.id.cb_woman);
        type(base, R.id.et_email, "wangwu@example.com");
        until(() -> loaded(base, "options1Items"));
        click(base, R.id.view_city);
        confirmPicker();
        // Advantage and skill are posted straight to the event bus under the form's tags, skipping
        // their sub-screens.
        EventBusManager.getInstance().post(new AdvantageEvent("细心"), "CANDIDATES_ADVANTAGE_INPUT");
        EventBusManager.getInstance().post(new SkillEvent(new ArrayList<>(Arrays.asList("Java"))), "CANDIDATES_SKILL");
        click(base, R.id.view_role);
        // Choosing tv_student_out_school shows the join-work-time field, and submitting then
        // requires it.
        popupClick(R.id.tv_student_out_school);
        assertEquals(View.VISIBLE, base.findViewById(R.id.view_join_work_time).getVisibility());
        click(base, R.id.tv_right);
        assertEquals("请填写参加工作时间", ShadowToast.getTextOfLatestToast());
        click(base, R.id.view_join_work_time);
        confirmPicker();
        click(base, R.id.tv_right);
        next(EduMessageInputActivity.class);
    }

    @Test
    public void rejectedCompanySeesReasonAndRetries() {
        UserEntity u = Harness.login("1");
        JsonObject com = new JsonObject();
        com.addProperty("fullName", "驳回科技" + u.getId());
        com.addProperty("abbrName", "驳回");
        com.addProperty("license", "license.png");
        call("company/perfectComDetail", UserManager.getInstance().getToken(app()), com);
        // Rejects the company on the server with a reason; the review screen must show it with the
        // retry button.
        StubServer.reviewCompany(u.getId(), false, "营业执照不清晰");
        Activity examine = start(ExamineActivity.class);
        until(() -> "营业执照不清晰".equals(text(examine, R.id.tv_examine_content)));
        assertEquals("审核未通过", text(examine, R.id.tv_title));
        assertEquals(View.VISIBLE, examine.findViewById(R.id.btn_examine_retry).getVisibility());
        // Retry opens the company form and finishes the review screen.
        click(examine, R.id.btn_examine_retry);
        next(CompanyMessageInputActivity.class);
        assertTrue(examine.isFinishing());
    }

    /** A start salary of 100k or more offers ends from the next step up: 150k with the first end gives 150k-160k. */
    @Test
    public void salaryEndStartsAboveAHighStart() {
        Harness.login("1");
        Activity hunt = start(JobHuntInputActivity.class);
        // view_item2 opens the salary popup whose start wheel is spun below.
        click(hunt, R.id.view_item2);
        WheelView from = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.wheel_start);
        Harness.spin(from, 104); // 1k…99k, then 100k, 110k … 150k
        popupClick(R.id.tv_confirm);
        // The chosen range is written into et_major on the hunt screen.
        assertEquals("150k-160k", text(hunt, R.id.et_major));
    }

    static Activity codeScreen(String tel) {
        // Opens the code screen directly with the phone and enter type 0; building it asks the
        // server for a code.
        Intent i = new Intent(app(), InputCodeActivity.class).putExtra("PARAM_LOGIN_PHONE", tel).putExtra("PARAM_ENTER_TYPE", 0);
        Activity a = Robolectric.buildActivity(InputCodeActivity.class, i).setup().get();
        Harness.idle();
        return a;
    }

    /** Logs in by code through the code screen; returns the class of the screen it opens. */
    static String codeLogin(String tel) {
        // Logs out and clears started activities so the first start seen after the code belongs to
        // this login.
        UserManager.getInstance().logout(app());
        shadowOf(app()).clearNextStartedActivities();
        // The previous code is kept so the wait ends only when a new one has been sent.
        String before = StubServer.lastSmsCode(tel);
        Activity code = codeScreen(tel);
        until(() -> StubServer.lastSmsCode(tel) != null && !StubServer.lastSmsCode(tel).equals(before));
        enterCode(code, StubServer.lastSmsCode(tel));
        until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // A successful login must have stored a non-empty token.
        assertFalse(UserManager.getInstance().getToken(app()).isEmpty());
        return shadowOf(app()).peekNextStartedActivity().getComponent().getClassName();
    }
}
