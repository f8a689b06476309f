/*
 * Screen for adding or editing one project experience entry: name, role, start and end dates, and
 * a description. initData first reads the route extras; in edit mode (isAdd false) it asks the
 * presenter for the entry, which comes back in doSuc(ProjectEntity) and fills the form. The dates
 * come from a picker, and the description comes back from another screen through the
 * "WORK_CONTENT" event. saveData checks all fields and sends one map to the presenter as either an
 * add or a save. A string result from the presenter posts a refresh event and closes the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerProjectExperienceComponent;
import com.soldalix.job.mine.mvp.contract.ProjectExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;
import com.soldalix.job.mine.mvp.presenter.ProjectExperiencePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 项目经历
 */
public class ProjectExperienceActivity extends BaseActivity<ProjectExperiencePresenter> implements ProjectExperienceContract.View {
    /**
     * Each calendar holds the last date picked in its picker, so reopening that picker shows it;
     * before any pick it holds the current time.
     */
    private Calendar calendarBeginTime = Calendar.getInstance();
    private Calendar calendarEndTime = Calendar.getInstance();
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.et_project_name)
    EditText etProjectName;
    @BindView(R2.id.et_role)
    EditText etRole;
    @BindView(R2.id.tv_select_start_time)
    TextView tvSelectStartTime;
    @BindView(R2.id.tv_select_end_time)
    TextView tvSelectEndTime;
    @BindView(R2.id.tv_input_project_describe)
    TextView tvInputProjectDescribe;

    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * startTime and endTime hold "yyyy-MM-dd" strings set by the picker or by doSuc, and describe
     * is set by doSuc or the WORK_CONTENT event. All three stay null until then, and saveData
     * rejects null.
     */
    private String startTime;
    private String endTime;
    private String describe;
    private String userId;

    /**
     * Set by ARouter from the "key" extra: true creates a new entry, false edits the entry whose
     * id is id_2.
     */
    @Autowired(name = "key")
    boolean isAdd;

    @Autowired(name = "id")
    String id_2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProjectExperienceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_project_experienc;
    }

    @Override
    public void initData(Bundle bundle) {
        // Must run before isAdd and id_2 are read below; without it they keep their defaults,
        // false and null.
        ARouter.getInstance().inject(this);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etProjectName);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etRole);
        // The current user's id is sent with every add or save request.
        userId = UserManager.getInstance().getUserInfo(this).getId();
        // Edit mode loads the stored entry and swaps the top-right save for the bottom save and
        // delete buttons. In add mode the views keep their layout visibility.
        if (!isAdd) {
            mPresenter.getProjectExperienceData(id_2);
            tvRight.setVisibility(View.GONE);
            tvSave.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R2.id.tv_right, R2.id.tv_select_start_time, R2.id.tv_select_end_time, R2.id.tv_input_project_describe, R2.id.tv_delete, R2.id.tv_save})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The top-right button saves at once, without a confirm dialog.
        if (viewId == R.id.tv_right) {//保存
            saveData();
        } else if (viewId == R.id.tv_select_start_time) {//开始时间
            // Type 1 picks the start date and type 2 the end date; the keyboard is hidden so it
            // does not cover the picker.
            initTimePicker(1);
            CommonUtils.hideSoftInput(this, view);
        } else if (viewId == R.id.tv_select_end_time) {//结束时间
            initTimePicker(2);
            CommonUtils.hideSoftInput(this, view);
        } else if (viewId == R.id.tv_input_project_describe) {//输入项目描述
            // Opens the description editor with the current text (type 2); the edited text returns
            // through getWorkContentEvent.
            ARouter.getInstance()
                    .build("/mine/WorkContentActivity")
                    .withInt("type", 2)
                    .withString("content", describe).navigation();

        } else if (viewId == R.id.tv_delete) {//删除数据
            // Delete asks first; confirming deletes the entry by id_2.
            showExitDialog(true, "是否删除项目经历?");
        } else if (viewId == R.id.tv_save) {//保存编辑的数据
            showExitDialog(false, getString(R.string.hint_save_content));
        }
    }

    /**
     * Checks the fields in this order and, at the first empty one, shows its toast and returns
     * without sending anything. Names and roles are trimmed, so input made only of spaces counts
     * as empty.
     */
    private void saveData() {
        String name = etProjectName.getText().toString().trim();
        String role = etRole.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.input_project_name));
            return;
        }

        if (TextUtils.isEmpty(role)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.input_role));
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.select_project_start_time));
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.select_project_end_time));
            return;
        }
        // Saving goes on only when DateTimeUtils.getTimeCompareSize returns exactly 3 for the two
        // date strings; any other result shows the range toast and stops.
        if (DateTimeUtils.getTimeCompareSize(startTime, endTime) != 3) {
            ToastHelper.show(getApplicationContext(), "请选择正确的时间范围");
            return;
        }
        if (TextUtils.isEmpty(describe)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.input_project_describe));
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("beginTime", startTime);
        hashMap.put("endTime", endTime);
        hashMap.put("name", name);
        hashMap.put("role", role);
        hashMap.put("description", describe);
        hashMap.put("userId", userId);
        // An add request has no "id" key; an edit adds id_2 so the presenter updates that stored
        // entry.
        if (isAdd) {
            mPresenter.addProjectExperience(hashMap);
        } else {
            hashMap.put("id", id_2);
            mPresenter.saveProjectExperience(hashMap);
        }

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Fills the form from the loaded entry and also sets startTime, endTime and describe, so
     * saveData passes without picking dates again. Cursors move to the end of the text, and the
     * dark color marks the fields as filled.
     */
    @Override
    public void doSuc(ProjectEntity entity) {
        etProjectName.setText(entity.getName());
        etProjectName.setSelection(entity.getName().length());
        etRole.setText(entity.getRole());
        etRole.setSelection(entity.getRole().length());
        tvSelectStartTime.setTextColor(getColor(R.color.color_06112C));
        tvSelectStartTime.setText(entity.getBeginTime());
        startTime = entity.getBeginTime();
        endTime = entity.getEndTime();
        tvSelectEndTime.setText(entity.getEndTime());
        tvSelectEndTime.setTextColor(getColor(R.color.color_06112C));
        tvInputProjectDescribe.setTextColor(getColor(R.color.color_06112C));
        describe = entity.getDescription();
        tvInputProjectDescribe.setText(entity.getDescription());

    }

    /**
     * Receives the description text posted with tag "WORK_CONTENT", typically by the editor opened
     * from tv_input_project_describe, and stores it for saveData.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "WORK_CONTENT")
    public void getWorkContentEvent(String content) {
        describe = content;
        tvInputProjectDescribe.setText(content);
        tvInputProjectDescribe.setTextColor(getColor(R.color.color_06112C));
    }

    /**
     * Called with the presenter's string result; it broadcasts true under
     * "REFRESH_EDUCATION_EXPERIENCE" and closes the screen.
     */
    @Override
    public void doSuc(String json) {
        EventBusManager.getInstance().post(true, "REFRESH_EDUCATION_EXPERIENCE");
        finish();


    }

    /**
     * 选择开始时间和结束时间
     *
     */
    private void initTimePicker(int type) {
        // Builds a new picker on each call. Confirming with type 1 writes the start fields, and
        // any other type writes the end fields.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {

            if (type == 1) {
                // The same format is used for the stored string and the label, so the text shown
                // is the value sent.
                startTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                tvSelectStartTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                tvSelectStartTime.setTextColor(getColor(R.color.color_06112C));
                // Kept so the next picker for this field opens on this date.
                calendarBeginTime.setTime(date);
            } else {
                endTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                tvSelectEndTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                tvSelectEndTime.setTextColor(getColor(R.color.color_06112C));
                calendarEndTime.setTime(date);
            }

        })

                .setType("yyyy-MM-dd")
                .setLabel("", "月", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText(getString(type == 1 ? R.string.project_start_time : R.string.project_end_time))
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(true)
                .build();

        // Preselects the last date picked for this field, or the current time if none was picked.
        if (type == 1)
            pvTime.setDate(calendarBeginTime);
        else
            pvTime.setDate(calendarEndTime);
        pvTime.show();

    }

    @Override
    public void onBackPressed() {
        // Back asks whether to save; the dialog's negative button leaves without saving.
        showExitDialog(false, getString(R.string.hint_save_content));
    }


    /**
     * With isDelete true the dialog gets the confirm label, otherwise an empty string. The
     * positive click deletes by id_2 or runs saveData, and the negative button dismisses and
     * finishes, dropping any unsaved edits.
     */
    public void showExitDialog(boolean isDelete, String string) {
        ExitDialog exitDialog = new ExitDialog(this, string,
                isDelete ? getString(R.string.confirm) : "");
        exitDialog.setOnClickListener(v -> {
            if (isDelete) {
                mPresenter.deleteProjectExperience(id_2);
            } else {
                saveData();
            }
        });
        exitDialog.dialogNegative.setOnClickListener(v -> {
            exitDialog.dismiss();
            finish();
        });
        exitDialog.show();
    }
}
