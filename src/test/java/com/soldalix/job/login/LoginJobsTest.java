/*
 * Runs each login-module task through its real Robolectric screens against StubServer: code login,
 * password login, password reset, role choice, seeker registration in three steps, and company
 * registration through review. The static helpers at the end are shared with the other login
 * tests: start() builds an activity, next() waits for and returns the activity the app started,
 * click() and type() act on a view and then idle, and confirmPicker() and popupClick() answer the
 * dialogs and popups the forms open. Steps that depend on a server answer wait with until() on a
 * visible effect rather than idling once.
 */
package com.soldalix.job.login;

import static com.soldalix.job.Harness.call;
import static com.soldalix.job.Harness.idle;
import static com.soldalix.job.Harness.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.ui.activity.ChooseUserActivity;
import com.soldalix.job.login.mvp.ui.activity.InputCodeActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.login.mvp.ui.activity.ResetPwdActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.CandidatesMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.EduMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.JobHuntInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.CompanyMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.ExamineActivity;
import com.soldalix.job.login.mvp.ui.activity.company.LicenseActivity;
import com.soldalix.job.mine.mvp.widget.ExitDialog;
import com.soldalix.job.ui.activity.MainActivity;
import com.soldalix.job.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** The login module's jobs, each through its real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        Harness.server();
    }

    @Test
    public void codeLoginOfNewUserRegistersImAndOpensRoleChoice() {
        // A fresh number, so the code login creates a new user.
        String tel = Harness.newPhone();
        Activity login = start(LoginActivity.class);
        type(login, R.id.et_phone_by_code, tel);
        click(login, R.id.btn_get_auto_code);
        Activity code = next(InputCodeActivity.class);
        // The code exists only after the code screen has asked for it, so it is polled.
        until(() -> StubServer.lastSmsCode(tel) != null);
        enterCode(code, StubServer.lastSmsCode(tel));
        until(() -> started(ChooseUserActivity.class));
        UserEntity user = UserManager.getInstance().getUserInfo(app());
        assertEquals(tel, user.getTel());
        // A new user lands on role choice with type "1" stored.
        assertEquals("1", user.getType());
    }

    @Test
    public void passwordLoginOfSeekerOpensMain() {
        // Creates a seeker with this password and logs it out, so the login screen starts with no
        // stored user.
        UserEntity seeker = seekerWithPassword("abc123");
        Activity login = start(LoginActivity.class);
        // Switches the login screen from code entry to the password form.
        click(login, R.id.tv_use_password_login);
        type(login, R.id.et_phone_by_password, seeker.getTel());
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login_by_password);
        until(() -> started(MainActivity.class));
        assertEquals(seeker.getId(), UserManager.getInstance().getUserInfo(app()).getId());
    }

    @Test
    public void forgottenPasswordIsResetThroughCodeAndClosesBothScreens() {
        UserEntity seeker = seekerWithPassword("old111");
        Activity login = start(LoginActivity.class);
        click(login, R.id.tv_use_password_login);
        click(login, R.id.tv_forget_password);
        Activity reset = next(ResetPwdActivity.class);
        type(reset, R.id.et_phone, seeker.getTel());
        type(reset, R.id.et_password, "new222");
        click(reset, R.id.btn_next);
        Activity code = next(InputCodeActivity.class);
        until(() -> StubServer.lastSmsCode(seeker.getTel()) != null);
        enterCode(code, StubServer.lastSmsCode(seeker.getTel()));
        // The code screen's next button submits the new password; the code and reset screens must
        // then both finish.
        click(code, R.id.btn_next);
        until(() -> code.isFinishing() && reset.isFinishing());
        JsonObject body = new JsonObject();
        body.addProperty("tel", seeker.getTel());
        // The password route takes the lowercase MD5 of the password under "code"; getting the
        // same user id back proves the reset took effect.
        body.addProperty("code", EncryptUtils.encryptMD5ToString("new222").toLowerCase());
        assertEquals(seeker.getId(), call("login/loginbyPwd", null, body).getAsJsonObject()
                .getAsJsonObject("user").get("id").getAsString());
    }

    @Test
    public void roleChoiceOpensSeekerOrCompanyForm() {
        // Logs in a type "1" user, the type a new code login gets in the first test.
        Harness.login("1");
        Activity choose = start(ChooseUserActivity.class);
        // Both images are tapped on the same role screen: the top one must open the seeker form,
        // the bottom one the company form.
        click(choose, R.id.iv_bg_top);
        next(CandidatesMessageInputActivity.class);
        click(choose, R.id.iv_bg_bottom);
        next(CompanyMessageInputActivity.class);
    }

    @Test
    public void seekerRegistersInThreeSteps() throws Exception {
        Harness.login("1");
        Activity base = start(CandidatesMessageInputActivity.class);
        pickImage(base, R.id.image_view);
        // The title changes to 修改头像 once the picked image is taken.
        until(() -> "修改头像".equals(text(base, R.id.tv_title)));
        type(base, R.id.et_name, "李四");
        click(base, R.id.view_birthday);
        confirmPicker();
        click(base, R.id.cb_man);
        type(base, R.id.et_email, "lisi@example.com");
        click(base, R.id.view_role);
        popupClick(R.id.tv_student_in_school);
        // The city picker needs its options from the server; options1Items is read by reflection
        // until it is non-empty.
        until(() -> loaded(base, "options1Items"));
        click(base, R.id.view_city);
        confirmPicker();
        click(base, R.id.view_advantage);
        // Advantage and skill are entered on sub-screens; LoginRulesTest shows the form also
        // accepts them as posted events.
        Activity advantage = Harness.next();
        type(advantage, R.id.et_content, "认真负责");
        click(advantage, R.id.tv_right);
        click(base, R.id.view_skill);
        Activity skill = Harness.next();
        ViewGroup tags = skill.findViewById(R.id.tv_group2);
        until(() -> tags.getChildCount() > 0);
        Harness.tap(tags.getChildAt(0));
        click(skill, R.id.tv_right);
        // Saving skills opens an ExitDialog whose positive button must be tapped before the form
        // goes on.
        Harness.tap(((ExitDialog) ShadowDialog.getLatestDialog()).dialogPositive);
        idle();
        // tv_right submits the first step and opens the education form.
        click(base, R.id.tv_right);

        Activity edu = next(EduMessageInputActivity.class);
        type(edu, R.id.et_school_name, "北京大学");
        type(edu, R.id.et_major, "计算机");
        // The education popup needs eduDictList loaded before it is opened.
        until(() -> loaded(edu, "eduDictList"));
        click(edu, R.id.view_education);
        popupClick(R.id.tv_confirm);
        click(edu, R.id.view_enter_time);
        confirmPicker();
        click(edu, R.id.view_graduation_time);
        confirmPicker();
        click(edu, R.id.tv_right);

        Activity hunt = next(JobHuntInputActivity.class);
        click(hunt, R.id.view_item1);
        Activity post = Harness.next();
        // The first job kind is tapped, then the first post listed under it.
        ViewGroup kinds = post.findViewById(R.id.rv_post_list);
        until(() -> kinds.getChildCount() > 0);
        Harness.tap(kinds.getChildAt(0));
        ViewGroup posts = post.findViewById(R.id.rv_post_classify);
        until(() -> posts.getChildCount() > 0);
        Harness.tap(posts.getChildAt(0));
        idle();
        click(hunt, R.id.view_item2);
        popupClick(R.id.tv_confirm);
        // The city options must be loaded before view_item3 opens its picker.
        until(() -> loaded(hunt, "options1Items"));
        click(hunt, R.id.view_item3);
        confirmPicker();
        click(hunt, R.id.view_item4);
        popupClick(R.id.tv_hard_find_job);
        click(hunt, R.id.btn_right);
        // Finishing the third step opens main with the stored user now type "2" and named as
        // entered.
        until(() -> started(MainActivity.class));
        UserEntity user = UserManager.getInstance().getUserInfo(app());
        assertEquals("2", user.getType());
        assertEquals("李四", user.getSeekerName());
    }

    @Test
    public void companyRegistersAndMovesOnOnceApproved() throws Exception {
        UserEntity u = Harness.login("1");
        Activity form = start(CompanyMessageInputActivity.class);
        click(form, R.id.view_company_full_name);
        Activity name = Harness.next();
        // Appending the user id keeps the full company name distinct for each user.
        type(name, R.id.et_company_full_name, "星河网络科技有限公司" + u.getId());
        click(name, R.id.tv_right);
        click(form, R.id.view_company_small_name);
        // The short-name screen uses the same input id as the full-name screen.
        name = Harness.next();
        type(name, R.id.et_company_full_name, "星河网络");
        click(name, R.id.tv_right);
        click(form, R.id.view_industry);
        Activity industry = Harness.next();
        ViewGroup trades = industry.findViewById(R.id.tv_group);
        until(() -> trades.getChildCount() > 0);
        Harness.tap(trades.getChildAt(0));
        click(industry, R.id.tv_right);
        // Financing and scale popups need financeObj loaded from the server first.
        until(() -> loaded(form, "financeObj"));
        click(form, R.id.view_financing);
        popupClick(R.id.tv_confirm);
        click(form, R.id.view_company_scale);
        popupClick(R.id.tv_confirm);
        click(form, R.id.view_company_email);
        Activity email = Harness.next();
        type(email, R.id.et_company_email, "hr@xinghe.example");
        click(email, R.id.tv_right);
        click(form, R.id.tv_right);

        Activity license = next(LicenseActivity.class);
        pickImage(license, R.id.iv_license);
        // Submit is enabled only after the license image has been taken.
        until(() -> license.findViewById(R.id.btn_submit).isEnabled());
        click(license, R.id.btn_submit);
        Activity examine = next(ExamineActivity.class);
        until(() -> "审核中".equals(text(examine, R.id.tv_title)));
        // left without 刷新, the app starts again on the stored company: in review, then approved
        start(SplashActivity.class);
        Activity review = next(ExamineActivity.class);
        until(() -> "审核中".equals(text(review, R.id.tv_title)));
        // Approving on the server makes the next start pass through ExamineActivity to main, with
        // status "1" stored and the review screen finishing.
        StubServer.reviewCompany(u.getId(), true, "");
        start(SplashActivity.class);
        Activity approved = next(ExamineActivity.class);
        until(() -> started(MainActivity.class));
        assertEquals("1", UserManager.getInstance().getUserInfo(app()).getStatus());
        assertTrue(approved.isFinishing());
    }

    // ---- helpers ----

    static UserEntity seekerWithPassword(String pwd) {
        // Logs in a type "2" user, adds the password as lowercase MD5 through the server, then
        // clears the stored login so the test starts logged out.
        UserEntity seeker = Harness.login("2");
        JsonObject body = new JsonObject();
        body.addProperty("password", EncryptUtils.encryptMD5ToString(pwd).toLowerCase());
        call("user/addPwd", UserManager.getInstance().getToken(app()), body);
        UserManager.getInstance().logout(app());
        return seeker;
    }

    /** Whether the screen's field holds the server's answer yet (a non-empty list). */
    static boolean loaded(Object screen, String field) {
        // getDeclaredField finds only fields declared on the screen's own class, not inherited
        // ones; a missing field fails the test, and a non-collection value throws
        // ClassCastException.
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object v = f.get(screen);
            return v != null && !((java.util.Collection<?>) v).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T start(Class<T> c) {
        // setup() runs the activity through create, start and resume; idling lets the work it
        // posted run.
        T a = Robolectric.buildActivity(c).setup().get();
        idle();
        return a;
    }

    static Activity next(Class<? extends Activity> c) {
        // Waits until the next started intent is for c, then takes the activity from
        // Harness.next() and checks its class.
        until(() -> started(c));
        Activity a = Harness.next();
        assertEquals(c, a.getClass());
        return a;
    }

    static boolean started(Class<? extends Activity> c) {
        // peek leaves the intent queued, so polling does not use it up; only the head intent is
        // checked, so an earlier unrelated start blocks the match.
        Intent i = shadowOf(app()).peekNextStartedActivity();
        return i != null && c.getName().equals(i.getComponent().getClassName());
    }

    static void click(Activity a, int id) {
        Harness.tap(a.findViewById(id));
        idle();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void enterCode(Activity a, String code) {
        ((EditText) ((ViewGroup) a.findViewById(R.id.codeView)).getChildAt(0)).setText(code);
        idle();
    }

    static void popupClick(int id) {
        // Taps a view inside the popup window shown last.
        Harness.tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id));
        idle();
    }

    /** Confirms the picker dialog shown last (its "确定"). */
    static void confirmPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Searches the dialog's decor view for the 确定 text; if none is found, null is passed on to
        // tap.
        View ok = find(d.getWindow().getDecorView(), "确定");
        Harness.tap(ok);
        idle();
    }

    static View find(View v, String text) {
        // Depth-first search that returns the first TextView whose text matches exactly, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Picks a picture from the album for the view that opens it. */
    static void pickImage(Activity a, int id) throws Exception {
        // Granting storage permission lets the click go straight to the album request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a, id);
        File f = new File(app().getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8x8 JPEG in the cache dir stands as the picked picture.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The for-result request is kept to answer it, and the same start is taken off the
        // application's queue so later next() and started() calls do not see it.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(app()).getNextStartedActivity();
        // Answers the request with RESULT_OK and the file's URI as data.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }
}
