/*
 * Screen for adding or editing a single education-history entry. initData reads the routed id and
 * add flag, then either asks the presenter for the education-level dictionary (add) or loads the
 * existing entry (edit), whose doSuc fills the form and the dictionary. Choices from the wheel
 * dialog and the two date pickers are held in fields that submit checks in a fixed order and turns
 * into one parameter map for the add or save request. A success message from the presenter posts a
 * refresh event and closes the screen, while back presses and the save button first show a
 * confirmation dialog.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerEducationExperienceComponent;
import com.soldalix.job.mine.mvp.contract.EducationExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.EducationExperienceEntity;
import com.soldalix.job.mine.mvp.presenter.EducationExperiencePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EducationExperienceActivity extends BaseActivity<EducationExperiencePresenter> implements EducationExperienceContract.View {

    @BindView(R2.id.et_school_name)
    EditText etSchoolName;
    @BindView(R2.id.et_specialty_name)
    EditText etSpecialtyName;
    @BindView(R2.id.tv_select_education)
    TextView tvSelectEducation;
    @BindView(R2.id.tv_select_entrance_time)
    TextView tvSelectEntranceTime;
    @BindView(R2.id.tv_select_graduate_time)
    TextView tvSelectGraduateTime;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * Id of the entry being edited; it is sent with save requests and used for delete only when
     * isAdd is false.
     */
    @Autowired(name = "id")
    String experienceId;
    /**
     * True for a new entry; it picks the add or edit branch in initData and submit.
     */
    @Autowired(name = "key")
    boolean isAdd;

    private String userId;
    private String eduName;
    /**
     * Starts empty rather than null so the equals call in submit and the TextUtils.isEmpty check
     * work before any level is chosen; empty means nothing picked.
     */
    private String selectEduId = "";
    /**
     * Null until setEduList or doSuc delivers it; while null the level dialog will not open and
     * eduSort stays 0.
     */
    private List<ItemEntity> eduDictList;
    /**
     * Dates last picked for each end, used to preset the pickers; both start at the time the
     * screen is created.
     */
    private Calendar calendarBeginTime = Calendar.getInstance();
    private Calendar calendarEndTime = Calendar.getInstance();
    /**
     * Dates as yyyy-MM-dd strings sent to the server; null until picked or loaded, which submit
     * rejects.
     */
    private String beginTime;
    private String endTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEducationExperienceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_education_experience;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before isAdd and experienceId are read below, or they still hold their
        // defaults.
        ARouter.getInstance().inject(this);
        userId = UserManager.getInstance().getUserInfo(this).getId();
        // Edit mode hides the top-right submit button and shows separate delete and save buttons
        // instead.
        if (isAdd) {
            mPresenter.getEduList();
        } else {
            mPresenter.getEducationExperienceContractData(experienceId);
            tvRight.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
        }
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etSchoolName);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etSpecialtyName);
    }

    @OnClick({R2.id.tv_right, R2.id.tv_select_education, R2.id.tv_select_entrance_time, R2.id.tv_select_graduate_time, R2.id.tv_delete, R2.id.tv_save})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_right) {
            submit();
        } else if (i == R.id.tv_select_education) {
            CommonUtils.hideSoftInput(getApplicationContext(), view);
            showEducationDialog(view);
        } else if (i == R.id.tv_select_entrance_time) {
            CommonUtils.hideSoftInput(getApplicationContext(), view);
            // State 1 edits the entrance date and state 2 the graduation date.
            initTimePicker(1);
        } else if (i == R.id.tv_select_graduate_time) {
            CommonUtils.hideSoftInput(getApplicationContext(), view);
            initTimePicker(2);
        } else if (i == R.id.tv_delete) {
            // Delete and save both go through the confirmation dialog; the flag tells its listener
            // which action to run.
            showExitDialog(true, "是否删除这条教育经历?");
        } else if (i == R.id.tv_save) {
            showExitDialog(false, getString(R.string.hint_save_content));
        }
    }

    /**
     * 提交表单数据
     */
    private void submit() {
        // The sort value of the chosen level is looked up by id, for example ids "1" and "2" with
        // sorts 10 and 20 and selectEduId "2" give eduSort 20; with no dictionary or no match it
        // stays 0.
        int eduSort = 0;
        // 学历字典可能尚未加载完成
        if (eduDictList != null) {
            for (int i = 0; i < eduDictList.size(); i++) {
                if (selectEduId.equals(eduDictList.get(i).getId())) {
                    eduSort = eduDictList.get(i).getSort();
                    break;
                }
            }
        }
        // Checks stop at the first failure so only one toast shows: school, specialty, level,
        // entrance date, graduation date, then the range.
        if (TextUtils.isEmpty(etSchoolName.getText().toString().trim())) {
            ToastHelper.show(getApplicationContext(), getString(R.string.mine_input_school_name));
            return;
        } else if (TextUtils.isEmpty(etSpecialtyName.getText().toString().trim())) {
            ToastHelper.show(getApplicationContext(), getString(R.string.mine_input_specialty_name));
            return;
        } else if (TextUtils.isEmpty(selectEduId)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.mine_select_education));
            return;
        } else if (TextUtils.isEmpty(beginTime)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.mine_select_entrance_time));
            return;
        } else if (TextUtils.isEmpty(endTime)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.mine_select_graduate_time));
            return;
        } else if (DateTimeUtils.getTimeCompareSize(beginTime, endTime) != 3) {
            ToastHelper.show(getApplicationContext(), "请选择正确的时间范围");
            return;
        } else {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("beginTime", beginTime);
            paramMap.put("endTime", endTime);
            paramMap.put("eduId", selectEduId);
            // Only an edit carries the entry id, so an add request has no "id" key.
            if (!isAdd) paramMap.put("id", experienceId);
            paramMap.put("eduSort", eduSort);
            paramMap.put("eduName", eduName);
            paramMap.put("specName", etSpecialtyName.getText().toString().trim());
            paramMap.put("name", etSchoolName.getText().toString().trim());
            paramMap.put("userId", userId);
            // Same map goes to either request; only the presenter method differs.
            if (isAdd)
                mPresenter.addEducationExperience(paramMap);
            else
                mPresenter.saveEducationExperience(paramMap);
        }
    }

    /**
     * 选择学历弹窗
     */
    private void showEducationDialog(View view) {
        // Does nothing until the dictionary has arrived.
        if (eduDictList == null) return;
        WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(this)
                .setContent(eduDictList)
                .setHintText(getString(R.string.education))
                .setConfirm(getString(R.string.confirm), (wheelSelector1, selected, selectedName) -> {
                    // Id and name are stored together so submit can look up the sort and send the
                    // display name.
                    selectEduId = selected;
                    eduName = selectedName;
                    tvSelectEducation.setText(eduName);
                    tvSelectEducation.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
                }).create();
        // Preselects the current choice; on first open the id is empty.
        wheelSelector.setCurrentData(selectEduId);
        wheelSelector.show(view);
    }

    @Override
    public void doSuc(EducationExperienceEntity data) {
        // Each setSelection puts the cursor at the end of the text just loaded.
        etSchoolName.setText(data.getEdu().getName());
        etSchoolName.setSelection(data.getEdu().getName().length());
        // Restoring the id lets submit find the sort and pass the empty-level check without
        // reopening the dialog.
        selectEduId = data.getEdu().getEduId();
        etSpecialtyName.setText(data.getEdu().getSpecName());
        etSpecialtyName.setSelection(data.getEdu().getSpecName().length());
        tvSelectEducation.setText(data.getEdu().getEduName());
        tvSelectEducation.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        tvSelectEntranceTime.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        tvSelectGraduateTime.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        eduName = data.getEdu().getEduName();
        // Loaded strings fill beginTime and endTime directly, so an unchanged edit passes the date
        // checks; the calendars are left as they were.
        beginTime = data.getEdu().getBeginTime();
        endTime = data.getEdu().getEndTime();
        tvSelectEntranceTime.setText(data.getEdu().getBeginTime());
        tvSelectGraduateTime.setText(data.getEdu().getEndTime());

        // Edit mode gets the dictionary with the entry, since initData does not call getEduList
        // then.
        eduDictList = data.getEduDictList();
    }

    /**
     * 时间选择器
     *
     * @param state 1：开始时间  2:结束时间
     */
    private void initTimePicker(int state) {
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Any state other than 1 is treated as the graduation date.
            if (state == 1) {
                beginTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                tvSelectEntranceTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                tvSelectEntranceTime.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
                // Remembering the date lets the picker reopen on it.
                calendarBeginTime.setTime(date);
            } else {
                endTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                tvSelectGraduateTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                tvSelectGraduateTime.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
                calendarEndTime.setTime(date);
            }
        })
                .setType("yyyy-MM-dd")
                .setLabel("", "月", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText(state == 1 ? "入学时间" : "毕业时间")
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(true)
                .build();
        // Presets the picker to the last date chosen for that end, or to the screen's creation
        // time.
        if (state == 1) {
            pvTime.setDate(this.calendarBeginTime);
        } else {
            pvTime.setDate(this.calendarEndTime);
        }
        pvTime.show();
    }

    @Override
    public void doSuc(String msg) {
        // Any success ends the screen: the true event under the REFRESH_EDUCATION_EXPERIENCE tag
        // lets subscribers reload before finish closes it.
        ToastHelper.show(this.getApplication(), msg);
        EventBusManager.getInstance().post(true, "REFRESH_EDUCATION_EXPERIENCE");
        finish();
    }

    @Override
    public void setEduList(List<ItemEntity> data) {
        // Add mode's dictionary arrives here after getEduList.
        eduDictList = data;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * @param delete  是否是删除
     * @param message 弹框提示内容
     */
    public void showExitDialog(boolean delete, String message) {
        // The confirm label is passed only for deletion; the save prompt gets an empty string for
        // it.
        ExitDialog exitDialog = new ExitDialog(this, message, delete ? getString(R.string.confirm) : "");
        exitDialog.setExit(true);
        // Delete sends experienceId to the presenter; otherwise submit runs and may still stop at
        // a validation toast.
        exitDialog.setOnClickListener(view -> {
            if (delete) {
                mPresenter.deleteEducationExperience(experienceId);
            } else {
                submit();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never closes the screen directly; leaving goes through the
        // save prompt.
        showExitDialog(false, getString(R.string.hint_save_content));
    }
}
