/*
 * Checks the rules behind the settings and feedback screens against StubServer: which published
 * versions count as newer, the checks on a password change, the temporary token a number change
 * needs, and input limits. Each test logs in afresh in setUp and reuses the helpers of
 * MineSettingsJobsTest and MineUi. Where a screen gives no outcome to poll, a test waits a fixed
 * 1.5 seconds and then checks server state.
 */
package com.soldalix.job.mine;

import static com.soldalix.job.Harness.until;
import static com.soldalix.job.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ViewAnimator;

import com.blankj.utilcode.util.EncryptUtils;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.login.mvp.ui.activity.InputCodeActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.mine.mvp.ui.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.Store;
import stub.server.StubServer;

/** The rules under settings and feedback: version comparison, password set vs change, the temporary token, inputs. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsRulesTest {
    /**
     * Logged-in user whose phone number and id are compared against server answers.
     */
    private UserEntity user;

    @Before
    public void setUp() {
        // Every test starts from a new login, so changes made by one test do not carry over to the
        // next.
        user = Harness.login("3");
    }

    @Test
    public void onlyAHigherVersionIsOffered() {
        // The finally block clears the versions table even when an assertion fails mid-loop.
        try {
            // Against the app's 1.1.1, only 2.0.0 and 1.1.2 are higher. 1.1.1 is equal, and 1.0.9
            // is lower in its second part even though its last part is larger.
            for (String remote : new String[]{"0.5.0", "1.1.1", "1.0.9", "2.0.0", "1.1.2"}) {
                MineSettingsJobsTest.publish(remote);
                VersionUpdatesActivity v = open(VersionUpdatesActivity.class);
                // The version text fills in only after the server answers, so its being non-empty
                // marks the end of loading.
                until(() -> !text(v, R.id.tv_versions_code).isEmpty());
                boolean newer = remote.equals("2.0.0") || remote.equals("1.1.2");
                // The remote version is the failure message, so a failure names the version that
                // was judged wrong.
                assertEquals(remote, newer ? View.VISIBLE : View.GONE, v.findViewById(R.id.view).getVisibility());
                if (!newer) {
                    click(v, R.id.fl);
                    // When no newer version is on offer, tapping the row should only show a toast.
                    assertEquals("已经是最新版本", toast());
                }
                // Cleared each round, so the next screen sees only the version published for that
                // round.
                Store.table("versions").clear();
            }
        } finally {
            Store.table("versions").clear();
        }
    }

    @Test
    public void aChangeNeedsTheOldPasswordAndTwoEqualNewOnes() {
        // Sets the password on the server first, so the screen opens straight into the change
        // form.
        call("user/addPwd", json("password", EncryptUtils.encryptMD5ToString("abc123").toLowerCase()));
        SettingPasswordActivity p = open(SettingPasswordActivity.class);
        until(() -> ((ViewAnimator) p.findViewById(R.id.view_animator)).getDisplayedChild() == 1);
        type(p, R.id.et_former_password, "abc123");
        type(p, R.id.et_new_password, "xyz789");
        // The repeat differs from the new password in its last character.
        type(p, R.id.et_affirm_new_password, "xyz780");
        click(p, R.id.tv_submit);
        assertEquals("2次密码输入不一致", toast());
        // Now the repeat matches but the old password is wrong.
        type(p, R.id.et_former_password, "wrong1");
        type(p, R.id.et_affirm_new_password, "xyz789");
        click(p, R.id.tv_submit);
        // The refusal leaves nothing on screen to poll, so the test waits 1.5 seconds for the
        // server to answer.
        long answered = System.currentTimeMillis() + 1500;
        until(() -> System.currentTimeMillis() > answered);
        // Harness.call throws on a refused login, so this fails the test if the wrong-password
        // attempt changed the password.
        Harness.call("login/loginbyPwd", null, json("tel", user.getTel(), "code", EncryptUtils.encryptMD5ToString("abc123").toLowerCase()));
        assertFalse(p.isFinishing());
        // A three-character new password is expected to keep submit disabled.
        type(p, R.id.et_new_password, "xyz");
        assertFalse(p.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void aNewNumberNeedsAValidFormAndTheTemporaryToken() {
        // Opens with a temp_token the server did not issue, to check that the change cannot go
        // through without a real one.
        InputPhoneNumberActivity in = open(InputPhoneNumberActivity.class, "temp_token", "not-a-token");
        // Eleven digits, but starting with 2, so the format check is expected to reject it.
        type(in, R.id.et_tel, "23456789012");
        click(in, R.id.btn_code);
        assertEquals("手机号格式错误", toast());
        String tel = Harness.newPhone();
        type(in, R.id.et_tel, tel);
        click(in, R.id.btn_code);
        // A valid number starts the code screen, which is built from that intent so this test can
        // tear it down at the end.
        until(() -> shadowOf(in.getApplication()).peekNextStartedActivity() != null);
        ActivityController<InputCodeActivity> code = Robolectric.buildActivity(InputCodeActivity.class,
                shadowOf(in.getApplication()).getNextStartedActivity()).setup();
        MineSettingsJobsTest.enterCode(code.get(), StubServer.lastSmsCode(tel));
        long answered = System.currentTimeMillis() + 1500;
        until(() -> System.currentTimeMillis() > answered);
        // With a token the server never issued, the user's number must stay as it was.
        assertEquals(user.getTel(), call("user/getTel/" + user.getId(), null).getAsString());
        // Takes the manually built screen through pause, stop and destroy.
        code.pause().stop().destroy();
    }

    /** A wrong code for the new number shows the server's refusal and keeps the user logged in. */
    @Test
    public void aWrongCodeForTheNewNumberIsRefused() {
        // Sends a code to the current number and trades it for the temporary token, as the earlier
        // steps of the flow would.
        call("user/sendCodeTel/" + user.getId(), null);
        String temp = call("user/vailCodeTel", json("code", StubServer.lastSmsCode(user.getTel()))).getAsString();
        String tel = Harness.newPhone();
        call("user/sendCodeNTel/" + tel, null);
        InputCodeActivity code = open(InputCodeActivity.class, "PARAM_LOGIN_PHONE", tel, "PARAM_ENTER_TYPE", 4, "temp_token", temp);
        // Enters a code that differs from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        MineSettingsJobsTest.enterCode(code, "000000".equals(StubServer.lastSmsCode(tel)) ? "111111" : "000000");
        until(() -> "验证码错误或已过期".equals(toast()));
        // A refused code must not send the user back to the login screen.
        assertFalse(started(LoginActivity.class));
    }

    @Test
    public void feedbackNeedsText() {
        FeedbackActivity f = open(FeedbackActivity.class);
        // Only spaces count as no text, so submit stays disabled.
        type(f, R.id.et_content, "   ");
        assertFalse(f.findViewById(R.id.tv_submit).isEnabled());
        type(f, R.id.et_content, "好用");
        // The counter shows the typed length over 200; two characters give 2/200.
        assertEquals("2/200", text(f, R.id.tv_num));
    }
}
