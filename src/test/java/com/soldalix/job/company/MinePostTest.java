/*
 * Robolectric tests for a company's positions, from the position list to the seekers' feed. One
 * test publishes a full-time position through every picker screen and checks the list row and the
 * feed entry. The other closes, reopens, edits and deletes a position published by a helper.
 * Screens are opened by ARouter or by tapping rows. Results are read from the list's adapter rows,
 * from toasts, or from the server through Harness.call, and Harness.until polls for each
 * asynchronous change. Dialogs are confirmed through confirm().
 */
package com.soldalix.job.company;

import static com.soldalix.job.company.CompanyViews.click;
import static com.soldalix.job.company.CompanyViews.popup;
import static com.soldalix.job.company.CompanyViews.slowClick;
import static com.soldalix.job.company.CompanyViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company's posted positions: publish, list, edit, close and reopen, delete; the seekers' feed follows. */
@RunWith(RobolectricTestRunner.class)
public class MinePostTest {

    @Test
    public void fullTimePositionIsPublishedListedAndInTheFeed() {
        CompanyViews.company();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        ARouter.getInstance().build("/mine/PostManageActivity").navigation();
        Activity list = Harness.next();
        // The list's right icon opens the publishing form, whose title is checked next.
        click(list, R.id.iv_right);
        Activity form = Harness.next();
        assertEquals("发布职位", text(form, R.id.toolbar_title));

        click(form, R.id.tv_select_post_name);
        Activity name = Harness.next();
        ((EditText) name.findViewById(R.id.et_post_name)).setText("高级Java工程师");
        slowClick(name, R.id.tv_right);
        // Saving the name screen writes the name back into the form's field.
        assertEquals("高级Java工程师", text(form, R.id.tv_select_post_name));

        click(form, R.id.tv_select_post_type);
        Activity type = Harness.next();
        Harness.until(() -> !CompanyViews.rows(type.getWindow().getDecorView(), R.id.rv_post_classify).isEmpty());
        CompanyViews.tap(type.getWindow().getDecorView(), R.id.rv_post_classify, 0);
        // The first classification row fills the category as its parent and child names joined
        // with "/".
        assertEquals("技术/Java开发", text(form, R.id.tv_select_post_type));

        click(form, R.id.tv_select_city);
        Activity site = Harness.next();
        click(site, R.id.tv_select_city);
        // The city picker is confirmed at its first values, and the text typed below is appended
        // to the chosen place.
        CompanyViews.pickerConfirm();
        ((EditText) site.findViewById(R.id.et_location)).setText("东直门南大街1号");
        click(site, R.id.tv_right);
        assertEquals("北京市 北京市 东城区 东直门南大街1号", text(form, R.id.tv_select_city));

        click(form, R.id.ll_select_experience);
        View sheet = popup();
        ((WheelView) sheet.findViewById(R.id.wheel_exp)).setCurrentItem(4);
        Harness.tap(sheet.findViewById(R.id.ll_education));
        ((WheelView) sheet.findViewById(R.id.wheel_edu)).setCurrentItem(5);
        Harness.tap(sheet.findViewById(R.id.ll_salary));
        ((WheelView) sheet.findViewById(R.id.wheel_start)).setCurrentItem(9);
        ((WheelView) sheet.findViewById(R.id.wheel_end)).setCurrentItem(13);
        Harness.tap(sheet.findViewById(R.id.tv_confirm));
        assertEquals("10k-15k", text(form, R.id.tv_salary_scope));

        click(form, R.id.tv_select_post_details);
        Activity describe = Harness.next();
        ((EditText) describe.findViewById(R.id.et_post_content)).setText("负责交易系统的设计与开发");
        click(describe, R.id.tv_right);
        click(form, R.id.tv_issue);
        Harness.until(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Returning to the list refreshes it, so the test waits for the new row to appear.
        Harness.until(() -> !CompanyViews.rows(list.getWindow().getDecorView(), R.id.rv_list).isEmpty());
        PositionListEntity p = (PositionListEntity) CompanyViews.rows(list.getWindow().getDecorView(), R.id.rv_list).get(0);
        assertEquals("高级Java工程师", p.getName());
        assertEquals("本科", p.getEduObj().getName());
        assertEquals("1-3年", p.getExpObj().getName());
        assertEquals(10, p.getMin());
        // The salary is stored in thousands: 10k-15k becomes a minimum of 10 and a maximum of 15.
        assertEquals(15, p.getMax());
        // A full-time position is sent as type 1.
        assertEquals(1, p.getType());

        // The session switches to the seeker account used by Harness.login, whose area feed must
        // list the new position first.
        Harness.login("2");
        JsonObject area = CompanyViews.obj("proId", "110000", "cityId", "110100", "areaId", "110101");
        JsonObject first = Harness.call("recommend/fullTime", CompanyViews.token(), area).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(p.getId(), first.get("id").getAsString());
    }

    @Test
    public void postedPositionIsClosedReopenedEditedAndDeleted() {
        CompanyViews.company();
        CompanyViews.publish(CompanyViews.site(), "Java工程师");
        ARouter.getInstance().build("/mine/PostManageActivity").navigation();
        View list = Harness.next().getWindow().getDecorView();
        Harness.until(() -> !CompanyViews.rows(list, R.id.rv_list).isEmpty());
        Activity details = open(list);
        assertEquals("Java工程师", text(details, R.id.tv_post));
        assertEquals("A轮", text(details, R.id.tv_company_type));
        // The details screen shows the salary as a monthly range in thousands.
        assertEquals("10-15k/月", text(details, R.id.tv_salary));
        assertEquals("关闭职位", text(details, R.id.tv_close_post));
        click(details, R.id.tv_close_post);
        // Closing sets the position's status to 2.
        Harness.until(() -> position(list).getStatus() == 2);
        assertEquals("职位已关闭", ShadowToast.getTextOfLatestToast());
        // Closed positions drop out of the company's position count.
        assertEquals(0, Harness.call("company/getMyPageInfo", CompanyViews.token(), null).getAsJsonObject().get("poiNum").getAsInt());
        details = open(list);
        assertEquals("开放职位", text(details, R.id.tv_close_post));
        click(details, R.id.tv_close_post);
        // Reopening sets the status back to 1.
        Harness.until(() -> position(list).getStatus() == 1);

        click(open(list), R.id.tv_right);
        Activity edit = Harness.next();
        assertEquals("编辑职位", text(edit, R.id.toolbar_title));
        // A position's nature can no longer be changed once it is being edited.
        assertEquals(false, edit.findViewById(R.id.tv_select_nature).isEnabled());
        click(edit, R.id.iv_setting_urgent);
        // Marking the position as urgent asks for confirmation, and so does issuing the edit.
        confirm();
        click(edit, R.id.tv_issue);
        confirm();
        Harness.until(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The edit screen finishes with RESULT_OK, and the list then shows the urgent level 2.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Harness.until(() -> position(list).getLevel() == 2);

        click(open(list), R.id.tv_right);
        edit = Harness.next();
        click(edit, R.id.tv_delete);
        confirm();
        // Deleting from the edit screen, once confirmed, empties the list.
        Harness.until(() -> CompanyViews.rows(list, R.id.rv_list).isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    private static PositionListEntity position(View list) {
        // Reads the first row again on each call, so polling sees the list's latest data.
        return (PositionListEntity) CompanyViews.rows(list, R.id.rv_list).get(0);
    }

    private static Activity open(View list) {
        // Taps the first row and returns the details screen it starts.
        CompanyViews.tap(list, R.id.rv_list, 0);
        return Harness.next();
    }

    /** Confirms the dialog shown last. */
    static void confirm() {
        // These dialogs use dialog_positive as their confirm button, not tv_confirm, and idling
        // lets the confirmed action run.
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive));
        Harness.idle();
    }
}
