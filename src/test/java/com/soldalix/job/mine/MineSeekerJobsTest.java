/*
 * Drives the job seeker's screens reached from the Me tab, under Robolectric, against the server
 * that Harness calls. The flows cover profile editing with an avatar upload, the online resume and
 * its visibility, education, work and project entries, and job intentions with their status. setUp
 * logs in with "2" and keeps the returned user, whose id is needed for seeker/getSeekerDetail.
 * Navigation, typing, popups and dialogs go through the static MineUi helpers. Where a screen
 * updates asynchronously, each step waits with until, and results are checked both on screen and
 * through server calls.
 */
package com.soldalix.job.mine;

import static com.soldalix.job.Harness.until;
import static com.soldalix.job.Harness.spin;
import static com.soldalix.job.mine.MineUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.login.mvp.ui.activity.candidates.SkillInputActivity;
import com.soldalix.job.mine.mvp.ui.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The job seeker's jobs of the mine module (issue 9), each from the 我的 tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineSeekerJobsTest {
    /**
     * The user logged in by setUp; its id builds the profile detail URL.
     */
    private UserEntity seeker;

    @Before
    public void setUp() {
        seeker = Harness.login("2");
    }

    @Test
    public void meTabShowsNameAgeAndResumeVisibility() {
        // A fresh Me tab for the logged-in seeker.
        View me = meTab();
        // The tab shows the seeker's name, and the name view starts out selected.
        assertEquals("张三", text(me, R.id.tv_name));
        assertTrue(me.findViewById(R.id.tv_name).isSelected());
        // The age is the current year minus 1995; a current year of 2025 would show 30岁.
        assertEquals((DateTimeUtils.getCurrentYear() - 1995) + "岁", text(me, R.id.tv_age));
        // The resume status is loaded from the server after the tab opens, so the check waits for
        // it.
        until(() -> "已显示".equals(text(me, R.id.tv_status)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, so the avatar's colour can be checked
    public void personalDataIsSavedAndShownOnMeTab() throws Exception {
        View me = meTab();
        // Each go opens a screen from a view and returns the new activity as the given class.
        PersonMessageActivity p = go(me, R.id.ll_person_message, PersonMessageActivity.class);
        // The profile screen loads its data before its fields can be edited.
        until(() -> "张三".equals(text(p, R.id.tv_name)));
        PostNameActivity name = go(p, R.id.fl_amend_name, PostNameActivity.class);
        type(name, R.id.et_post_name, "李四");
        click(name, R.id.tv_right);
        PostNameActivity mail = go(p, R.id.fl_email, PostNameActivity.class);
        type(mail, R.id.et_post_name, "lisi@mail.example");
        click(mail, R.id.tv_right);
        // cb_woman is stored as sex 2.
        click(p, R.id.cb_woman);
        click(p, R.id.fl_identity);
        // Choosing "out of school" as the identity makes the work time required, so it is picked
        // next.
        popup(R.id.tv_out_school);
        click(p, R.id.fl_work_time);
        // The date and city pickers are accepted with their default values.
        dialog(0, "确定");
        click(p, R.id.fl_city);
        dialog(0, "确定");
        WorkContentActivity note = go(p, R.id.tv_evaluate, WorkContentActivity.class);
        type(note, R.id.et_content, "踏实肯干");
        click(note, R.id.tv_right);
        // The skill screen is only opened, not filled in.
        go(p, R.id.fl_label, SkillInputActivity.class);
        // The picked image is a solid 0xFF2266CC, so any pixel of the uploaded avatar can be
        // compared with it.
        pickImage(p, R.id.tv_uploading, 0xFF2266CC);
        // The upload is done once the server's img field holds a string instead of null.
        until(() -> call("seeker/getSeekerDetail/" + seeker.getId(), null).getAsJsonObject().get("img").isJsonPrimitive());
        // the Me tab's avatar becomes the uploaded picture, which Glide fetches from the stand-in server
        ImageView head = me.findViewById(R.id.iv_head);
        // Pixel 8,8 is compared with near, not for equality, because the stored picture may be
        // lossy.
        until(() -> head.getDrawable() instanceof BitmapDrawable && near(((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(8, 8), 0xFF2266CC));
        // tv_right saves the whole profile and then finishes the screen.
        click(p, R.id.tv_right);
        until(p::isFinishing);
        JsonObject saved = call("seeker/getSeekerDetail/" + seeker.getId(), null).getAsJsonObject();
        assertEquals("李四", saved.get("name").getAsString());
        assertEquals("lisi@mail.example", saved.get("email").getAsString());
        // cb_woman was saved as sex 2.
        assertEquals(2, saved.get("sex").getAsInt());
        assertEquals("踏实肯干", saved.get("note").getAsString());
        // The default city was saved as a name, not left null.
        assertFalse(saved.get("cityName").isJsonNull());
        assertEquals("李四", text(me, R.id.tv_name));
        // After the name changes, the name view is no longer selected.
        assertFalse(me.findViewById(R.id.tv_name).isSelected());
    }

    @Test
    public void onlineResumeListsPreviewsAndHides() {
        // One education, one work and one project entry are put on the server before the screen
        // opens.
        addEntries();
        View me = meTab();
        OnlineResumeActivity r = go(me, R.id.layout_on_line_resume, OnlineResumeActivity.class);
        // The lists fill asynchronously; once the project list has its item, the others are
        // checked directly.
        until(() -> count(r, R.id.rv_project) == 1);
        assertEquals(1, count(r, R.id.rv_education));
        assertEquals(1, count(r, R.id.rv_work));
        // While the resume is open, the hint begins with 简历已开放.
        assertTrue(text(r, R.id.tv_mine_hint).startsWith("简历已开放"));
        ResumePreviewActivity preview = go(r, R.id.tv_preview, ResumePreviewActivity.class);
        until(() -> "张三".equals(text(preview, R.id.tv_name)));
        assertEquals("浙江大学", text(preview, R.id.tv_university_name));
        SettingResumeActivity s = go(r, R.id.iv_right, SettingResumeActivity.class);
        // Flipping the switch hides the resume; the toast confirms it.
        click(s, R.id.ib_switch);
        until(() -> "隐藏简历".equals(toast()));
        // The resume screen's hint changes to 简历已隐藏 without reopening.
        assertTrue(text(r, R.id.tv_mine_hint).startsWith("简历已隐藏"));
        // The server then reports CV status 1.
        assertEquals(1, call("seeker/queryCVStatus", null).getAsInt());
        // A newly built Me tab reads the hidden status from the server.
        View again = meTab();
        until(() -> "已隐藏".equals(text(again, R.id.tv_status)));
    }

    @Test
    public void entriesAreAddedEditedAndDeleted() {
        View me = meTab();
        OnlineResumeActivity r = go(me, R.id.layout_on_line_resume, OnlineResumeActivity.class);
        EducationExperienceActivity edu = go(r, R.id.tv_add_edu, EducationExperienceActivity.class);
        type(edu, R.id.et_school_name, "浙江大学");
        type(edu, R.id.et_specialty_name, "软件工程");
        // The education sheet may not open on the first tap, so each poll taps again until a popup
        // window exists.
        until(() -> {
            click(edu, R.id.tv_select_education);
            return org.robolectric.Shadows.shadowOf(edu.getApplication()).getLatestPopupWindow() != null;
        });
        popup(R.id.tv_confirm);
        // Entrance four years back and graduation at the default end date.
        dates(edu, R.id.tv_select_entrance_time, R.id.tv_select_graduate_time);
        click(edu, R.id.tv_right);
        until(() -> count(r, R.id.rv_education) == 1);

        WorkExperienceActivity work = go(r, R.id.tv_add_work, WorkExperienceActivity.class);
        type(work, R.id.et_company_name, "云帆科技");
        CompanyIndustryActivity trade = go(work, R.id.tv_select_company_industry, CompanyIndustryActivity.class);
        // The industry list loads from the server and the first industry is picked.
        until(() -> count(trade, R.id.rv_list) > 0);
        item(trade, R.id.rv_list, 0);
        click(trade, R.id.tv_right);
        dates(work, R.id.tv_select_entry_time, R.id.tv_select_dimission_time);
        type(work, R.id.et_post_name, "Java 开发");
        WorkContentActivity content = go(work, R.id.tv_input_work_content, WorkContentActivity.class);
        type(content, R.id.et_content, "负责后端开发");
        click(content, R.id.tv_right);
        // Saving the work entry after its content screen has returned.
        click(work, R.id.tv_right);
        until(() -> count(r, R.id.rv_work) == 1);

        ProjectExperienceActivity pro = go(r, R.id.tv_add_project, ProjectExperienceActivity.class);
        type(pro, R.id.et_project_name, "招聘平台");
        type(pro, R.id.et_role, "后端");
        dates(pro, R.id.tv_select_start_time, R.id.tv_select_end_time);
        WorkContentActivity describe = go(pro, R.id.tv_input_project_describe, WorkContentActivity.class);
        type(describe, R.id.et_content, "简历与职位服务");
        click(describe, R.id.tv_right);
        click(pro, R.id.tv_right);
        until(() -> count(r, R.id.rv_project) == 1);

        item(r, R.id.rv_work, 0);
        // Tapping a row opens the entry's edit screen, which loads its fields before they can
        // change.
        WorkExperienceActivity edit = (WorkExperienceActivity) Harness.next();
        until(() -> "云帆科技".equals(text(edit, R.id.et_company_name)));
        type(edit, R.id.et_company_name, "云帆网络");
        // tv_save asks for confirmation before updating.
        click(edit, R.id.tv_save);
        dialog(R.id.dialog_positive, null);
        // The rename is checked on the server's workList, whose first entry is the edited one.
        until(() -> call("seeker/myCV", null).getAsJsonObject().getAsJsonArray("workList").get(0).getAsJsonObject()
                .get("name").getAsString().equals("云帆网络"));

        item(r, R.id.rv_education, 0);
        EducationExperienceActivity del = (EducationExperienceActivity) Harness.next();
        until(() -> "浙江大学".equals(text(del, R.id.et_school_name)));
        // Deleting also needs the dialog's confirmation, after which the education list empties.
        click(del, R.id.tv_delete);
        dialog(R.id.dialog_positive, null);
        until(() -> count(r, R.id.rv_education) == 0);
    }

    @Test
    public void intentionsAreListedAddedEditedAndStatusSet() {
        View me = meTab();
        ManageOpinionActivity list = go(me, R.id.layout_manage_opinion, ManageOpinionActivity.class);
        // The count starts at 0 out of a limit of 5 intentions.
        until(() -> "0/5".equals(text(list, R.id.tv_num)));
        RedactManageOpinionActivity add = go(list, R.id.btn_add, RedactManageOpinionActivity.class);
        // firstPostThenSalary picks a post and then opens the salary sheet.
        firstPostThenSalary(add);
        // The start wheel's index 7 gives 8k; this screen shows the end as 9k.
        spin(firstWheel(popupView().findViewById(R.id.wheel_start)), 7);
        popup(R.id.tv_confirm);
        // The salary label shows minimum and maximum in thousands.
        assertEquals("8k-9k", text(add, R.id.tv_salary));
        click(add, R.id.ll_expect_city);
        dialog(0, "确定");
        click(add, R.id.tv_right);
        dialog(R.id.dialog_positive, null);
        until(() -> "1/5".equals(text(list, R.id.tv_num)));

        // Opening the only intention.
        item(list, R.id.rv_list, 0);
        RedactManageOpinionActivity edit = (RedactManageOpinionActivity) Harness.next();
        // The delete button is hidden while this is the only intention.
        assertEquals(View.GONE, edit.findViewById(R.id.tv_delete).getVisibility());
        click(edit, R.id.ll_expect_salary);
        // Index 11 on the start wheel stores min as 12, one more than the index, as with index 7
        // giving 8k.
        spin(firstWheel(popupView().findViewById(R.id.wheel_start)), 11);
        popup(R.id.tv_confirm);
        click(edit, R.id.tv_save);
        dialog(R.id.dialog_positive, null);
        until(() -> call("seekerIntention/getlist", null).getAsJsonArray().get(0).getAsJsonObject().get("min").getAsInt() == 12);

        // The status row is tapped through tv_status's parent view, which opens the status popup.
        Harness.tap((View) list.findViewById(R.id.tv_status).getParent());
        Harness.idle();
        popup(R.id.tv_consider);
        // tv_consider is stored as status 2, and the label shows the consider_work string.
        until(() -> call("seekerIntention/getStatus", null).getAsInt() == 2);
        assertEquals(list.getString(R.string.consider_work), text(list, R.id.tv_status));
    }

    // ---- helpers ----

    /** Whether two colours differ by little (a JPEG's loss). */
    static boolean near(int color, int expected) {
        // Alpha is ignored and the sum of the three channel differences must stay under 24. For
        // example, 0xFF2A60C8 against 0xFF2266CC differs by 8, 6 and 4, which is 18, so the
        // colours count as near.
        return Math.abs(Color.red(color) - Color.red(expected)) + Math.abs(Color.green(color) - Color.green(expected))
                + Math.abs(Color.blue(color) - Color.blue(expected)) < 24;
    }

    /** Picks a start date four years back and today as the end date. */
    static void dates(Object screen, int start, int end) {
        click(screen, start);
        // The start wheel is moved four items below its current one.
        spin(pickerWheel(), pickerWheel().getCurrentItem() - 4);
        dialog(0, "确定");
        click(screen, end);
        // The end is confirmed at the picker's current value.
        dialog(0, "确定");
    }

    private static void addEntries() {
        // Bodies for the education, work and project add calls; their names are what
        // onlineResumeListsPreviewsAndHides expects, such as 浙江大学 in the preview.
        call("seekerEdu/addInfo", json("name", "浙江大学", "specName", "计算机", "eduId", "4", "eduName", "本科",
                "beginTime", "2013-09-01", "endTime", "2017-06-30"));
        call("seekerWork/addInfo", json("name", "云帆科技", "positionName", "开发", "tradeId", "1", "tradeName", "互联网",
                "beginTime", "2017-07-01", "endTime", "2020-06-30", "content", "后端"));
        call("seekerPro/addInfo", json("name", "招聘平台", "role", "后端", "description", "服务",
                "beginTime", "2018-01-01", "endTime", "2019-01-01"));
    }
}
