/*
 * Checks the validation and limit rules of the job seeker's mine screens under Robolectric,
 * against the server that Harness calls. Each test opens the screen directly with MineUi's open,
 * passing intent extras, instead of going through the Me tab. It then triggers one rule and checks
 * the toast and, where saving should fail, the server's data. setUp logs in with "2" and keeps the
 * user for the profile screen's id.
 */
package com.soldalix.job.mine;

import static com.soldalix.job.Harness.until;
import static com.soldalix.job.Harness.spin;
import static com.soldalix.job.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.mine.mvp.ui.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the job seeker's mine screens rest on: dates, names, work time, salary, the last intention, visibility. */
@RunWith(RobolectricTestRunner.class)
public class MineSeekerRulesTest {
    /**
     * The user logged in by setUp, used to open and query the profile.
     */
    private UserEntity seeker;

    @Before
    public void setUp() {
        seeker = Harness.login("2");
    }

    @Test
    public void anEndDateBeforeTheStartIsRefused() {
        // The project screen opens with the boolean extra "key" set to true.
        ProjectExperienceActivity pro = open(ProjectExperienceActivity.class, "key", true);
        type(pro, R.id.et_project_name, "招聘平台");
        type(pro, R.id.et_role, "后端");
        click(pro, R.id.tv_select_end_time);
        // The end date is moved two items back, while the start stays at its default, so the end
        // falls before the start.
        spin(pickerWheel(), pickerWheel().getCurrentItem() - 2);
        dialog(0, "确定");
        click(pro, R.id.tv_select_start_time);
        dialog(0, "确定");
        click(pro, R.id.tv_right);
        // The save is refused with a toast and no project reaches the server.
        assertEquals("请选择正确的时间范围", toast());
        assertEquals(0, call("seeker/myCV", null).getAsJsonObject().getAsJsonArray("proList").size());
    }

    @Test
    public void namesAndMailsAreChecked() {
        PostNameActivity name = open(PostNameActivity.class, "key", 2);
        // A one-character name is refused.
        type(name, R.id.et_post_name, "李");
        click(name, R.id.tv_right);
        assertEquals("请输入正确的名字", toast());
        assertFalse(name.isFinishing());
        PostNameActivity mail = open(PostNameActivity.class, "key", 3);
        // An address with nothing after the @ is refused.
        type(mail, R.id.et_post_name, "lisi@");
        click(mail, R.id.tv_right);
        assertEquals("请输入正确的邮箱", toast());
    }

    @Test
    public void workTimeIsNeededOutOfSchoolOnly() {
        PersonMessageActivity p = open(PersonMessageActivity.class, "id", seeker.getId());
        until(() -> "张三".equals(text(p, R.id.tv_name)));
        // Saving while identity is "out of school" without a work time is refused.
        click(p, R.id.tv_right);
        assertEquals("请填写工作时间", toast());
        click(p, R.id.fl_identity);
        // Switching identity to "in school" lets the same form save without a work time.
        popup(R.id.tv_in_school);
        click(p, R.id.tv_right);
        until(p::isFinishing);
        // In-school identity is stored as 1.
        assertEquals(1, call("seeker/getSeekerDetail/" + seeker.getId(), null).getAsJsonObject().get("identity").getAsInt());
    }

    @Test
    public void aSalaryNeedsBothEnds() {
        RedactManageOpinionActivity add = open(RedactManageOpinionActivity.class, "key", true);
        firstPostThenSalary(add);
        // The start wheel is moved but the sheet is not confirmed, so no range is taken.
        spin(firstWheel(popupView().findViewById(R.id.wheel_start)), 3);
        savingAsksForTheSalary(add);
    }

    /** A salary range the sheet refused is not kept: saving still asks for the salary. */
    @Test
    public void aRefusedSalaryRangeIsNotKept() {
        RedactManageOpinionActivity add = open(RedactManageOpinionActivity.class, "key", true);
        firstPostThenSalary(add);
        // Index 99 on the start wheel makes the sheet refuse the range when confirmed.
        spin(firstWheel(popupView().findViewById(R.id.wheel_start)), 99);
        popup(R.id.tv_confirm);
        assertEquals("请选择正确的薪资范围", toast());
        savingAsksForTheSalary(add);
    }

    /** Closes the salary sheet, picks a city and saves: the form asks for the salary and nothing is saved. */
    private static void savingAsksForTheSalary(RedactManageOpinionActivity add) {
        // The remaining steps need the sheet closed; only the city is then filled in before
        // saving.
        closePopup();
        click(add, R.id.ll_expect_city);
        dialog(0, "确定");
        click(add, R.id.tv_right);
        dialog(R.id.dialog_positive, null);
        // Without a kept salary, saving asks for one and the intention list stays empty.
        assertEquals("请选择期望薪资", toast());
        assertEquals(0, call("seekerIntention/getlist", null).getAsJsonArray().size());
    }

    @Test
    public void theLastIntentionCannotBeDeleted() {
        for (String min : new String[]{"5", "8"}) {
            // Two intentions are added on the server, so deleting is allowed for the first one
            // opened.
            call("seekerIntention/addInfo", json("positionId", "1", "positionName", "Java开发", "proId", "330000",
                    "proName", "浙江省", "cityId", "330100", "cityName", "杭州市", "min", min, "max", "20"));
        }
        ManageOpinionActivity list = open(ManageOpinionActivity.class);
        until(() -> "2/5".equals(text(list, R.id.tv_num)));
        item(list, R.id.rv_list, 0);
        RedactManageOpinionActivity edit = (RedactManageOpinionActivity) Harness.next();
        click(edit, R.id.tv_delete);
        dialog(R.id.dialog_positive, null);
        // After one deletion only one intention remains.
        until(() -> "1/5".equals(text(list, R.id.tv_num)));
        item(list, R.id.rv_list, 0);
        // The remaining intention's edit screen hides its delete button.
        assertEquals(View.GONE, Harness.next().findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void aHiddenResumeCanBeOpenedAgain() {
        // The resume is hidden on the server first, matching the status extra of 1.
        call("seeker/closeCV", null);
        SettingResumeActivity s = open(SettingResumeActivity.class, "status", 1);
        click(s, R.id.ib_switch);
        until(() -> "打开简历".equals(toast()));
        // Flipping the switch opens the resume again: the server reports 0 and the switch is no
        // longer selected.
        assertEquals(0, call("seeker/queryCVStatus", null).getAsInt());
        assertFalse(s.findViewById(R.id.ib_switch).isSelected());
    }
}
