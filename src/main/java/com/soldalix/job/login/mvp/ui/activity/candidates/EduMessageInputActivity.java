/*
 * Collects a job seeker's education entry: school, major, degree, enrollment date and graduation
 * date. When every field passes validation, it forwards the entry, together with the base info
 * received from the previous screen, to the job-hunt input screen through ARouter. On start it
 * reads the base request from the intent and asks the presenter for the degree list, which arrives
 * through setEduList; until then the degree picker does not open. Picker callbacks store the
 * chosen degree and the two dates in fields. The next button then looks up the degree's sort
 * value, validates the form, builds the request and navigates.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.login.R;
import com.soldalix.job.login.di.component.DaggerLoginComponent;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.request.SeekerBaseAddVoReq;
import com.soldalix.job.login.mvp.model.entity.request.SeekerEduAddVoReq;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;

import java.util.Calendar;
import java.util.List;

/**
 * 学历信息填写  下一步
 */
public class EduMessageInputActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.et_school_name)
    AppCompatEditText etSchoolName;

    @BindView(R.id.et_major)
    AppCompatEditText etMajor;

    @BindView(R.id.et_education)
    AppCompatTextView etEducation;

    @BindView(R.id.et_enter_time)
    AppCompatTextView etEnterTime;

    @BindView(R.id.et_graduation_time)
    AppCompatTextView etGraduationTime;
    @BindView(R.id.public_toolbar)
    Toolbar ToolbarTitle;

    /**
     * Base profile passed in from the previous screen. It is only forwarded, and stays null if the
     * extra is absent.
     */
    private SeekerBaseAddVoReq seekerBaseAddVoReq;

    /**
     * Id and display name of the chosen degree, both set together by the degree picker callback;
     * they stay empty until something is picked.
     */
    private String selectEduId = "";
    private String eduName = "";

    /**
     * Last date picked for each field. Both start at the current time, so a picker opened for the
     * first time shows today.
     */
    private Calendar calendarEnter = Calendar.getInstance();
    private Calendar calendarGraduation = Calendar.getInstance();
    /**
     * Upper bound for the date pickers, rebuilt on every initTimePicker call.
     */
    private Calendar rangeEnd = Calendar.getInstance();

    /**
     * Degree options from the presenter; null until setEduList runs.
     */
    private List<ItemEntity> eduDictList;

    /**
     * Sort value of the chosen degree, found in eduDictList when next is pressed. Zero means not
     * resolved, and inspect rejects it.
     */
    int eduSort;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects the presenter
        // before initData calls mPresenter.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edu_mesessage_input; //设置 View 布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent!=null){
            // getSerializableExtra returns null when the extra is missing, and that null is
            // forwarded unchanged to the next screen.
            seekerBaseAddVoReq=(SeekerBaseAddVoReq) intent.getSerializableExtra("SeekerBaseAddVoReq");
        }
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        tvRight.setText(getString(R.string.next));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A linear scan matches selectEduId against each item's id and stops at the first
                // match. If the list is still null or nothing matches, eduSort keeps its previous
                // value, which is 0 on a first attempt, so inspect rejects the form.
                for (int i = 0;eduDictList != null && i<eduDictList.size();i++){//按照eduDictList顺序
                    if (selectEduId.equals(eduDictList.get(i).getId())){
                        eduSort=eduDictList.get(i).getSort();
                        break;
                    }
                }
                // Navigation happens only after validation passes; otherwise inspect has already
                // shown a toast for the first missing field.
                if (inspect()) {
                    SeekerEduAddVoReq eduAddVoReq=getEduReq();
                    ARouter.getInstance().build("/login/JobHuntInputActivity")
                            .withSerializable("SeekerBaseAddVoReq", seekerBaseAddVoReq)
                            .withSerializable("seekerEduAddVoReq",eduAddVoReq)
                            .navigation();
                }
            }
        });
        // Filters special characters and emoji out of both free-text inputs.
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etSchoolName);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etMajor);
        // The result arrives asynchronously in setEduList, so the degree picker does nothing if
        // opened before then.
        mPresenter.getEduList();

    }


    @Override
    public void showMessage(@NonNull String message) {

    }


    @OnClick({R.id.view_education, R.id.view_enter_time, R.id.view_graduation_time,})
    public void onViewClicked(View view) {
        //隐藏键盘
        int id = view.getId();
        // The keyboard is hidden first so it does not cover the picker that opens next.
        CommonUtils.hideSoftInput(EduMessageInputActivity.this, view);
        if (id == R.id.view_education) {
            showPostFinancingDialog(view);
        } else if (id == R.id.view_enter_time) {//入学时间
            // Argument 1 selects the enrollment date and 2 the graduation date; initTimePicker
            // treats any value other than 1 as graduation.
            initTimePicker(1);
        } else if (id == R.id.view_graduation_time) {//毕业时间
            initTimePicker(2);
        }
    }


    //学历选择器
    private void showPostFinancingDialog(View view) {
        // With no degree list loaded yet, the tap is ignored silently.
        if (eduDictList == null) return;
        WheelSelector dialog2 = new WheelSelector.PopupWindowBuilder(this)
                .setContent(eduDictList).setHintText(getString(R.string.education))
                .setConfirm(getString(R.string.confirm), (index,eduId,content) -> {
                    etEducation.setText(content);
                    selectEduId=eduId;
                    eduName=content;
                }).create();
        // Preselects the current choice so reopening the wheel shows the degree picked earlier.
        dialog2.setCurrentData(selectEduId);
        dialog2.show(view);
    }


    private void initTimePicker(int i) {
        // The bound is rebuilt from now on every call, so an earlier graduation bound does not
        // carry over. For example, a graduation picker opened in year Y gets Y+10 as its bound,
        // while an enrollment picker gets the current date.
        rangeEnd = Calendar.getInstance();
        if (i == 2) {
            rangeEnd.add(Calendar.YEAR, 10);
        }
        // The callback writes the text shown to the user and the stored Calendar, so the next time
        // the picker opens it starts on this date.
        TimePickerView build = new TimePickerBuilder(EduMessageInputActivity.this, (date, v) -> {
            if (i == 1) {//入学时间
                etEnterTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                calendarEnter.setTime(date);
            } else {
                etGraduationTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                calendarGraduation.setTime(date);
            }
        }).setType("yyyy-MM-dd").setLabel("年", "月", "日",
                "", "", "").isCenterLabel(false)
                //设置可选时间范围
                .setRangDate(rangeEnd)
                .setTitleText(i == 1 ? "入学时间" : "毕业时间")
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(0)
                .setDate(Calendar.getInstance())
                .setBgColor(0x00000000)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(false).build();
        // This replaces the builder's initial date of today with the last date picked for this
        // field.
        if (i == 1) {
            build.setDate(calendarEnter);
        } else {
            build.setDate(calendarGraduation);
        }
        build.show();
    }


    /**
     * A single request object is reused, so repeated taps on next send the same instance with
     * refreshed fields.
     */
    private SeekerEduAddVoReq seekerEduAddVoReq;

    private SeekerEduAddVoReq getEduReq() {
        if (seekerEduAddVoReq == null) {
            seekerEduAddVoReq = new SeekerEduAddVoReq();
        }
        // Dates are sent as the displayed yyyy-MM-dd strings, not as the stored Calendars.
        seekerEduAddVoReq.beginTime = etEnterTime.getText().toString();
        seekerEduAddVoReq.eduId = selectEduId;
        seekerEduAddVoReq.eduName = eduName;
        seekerEduAddVoReq.eduSort = eduSort;
        seekerEduAddVoReq.endTime = etGraduationTime.getText().toString();
        seekerEduAddVoReq.name = etSchoolName.getText().toString();
        seekerEduAddVoReq.specName = etMajor.getText().toString();
        return seekerEduAddVoReq;
    }
    /**
     * Fields are checked in screen order, and only the first failure shows a toast. The degree
     * counts as missing if its id or name is empty or its sort value is still 0.
     */
    public boolean inspect() {
        if (TextUtils.isEmpty(etSchoolName.getText().toString())) {
            ToastHelper.show(this, "请填写学校名称");
            return false;
        }
        if (TextUtils.isEmpty(etMajor.getText().toString())) {
            ToastHelper.show(this, "请填写专业名称");
            return false;
        }
        if (TextUtils.isEmpty(selectEduId) || TextUtils.isEmpty(eduName) || eduSort==0) {
            ToastHelper.show(this, "请选择学历");
            return false;
        }
        if (TextUtils.isEmpty(etEnterTime.getText().toString())) {
            ToastHelper.show(this, "请选择入学时间");
            return false;
        }
        if (TextUtils.isEmpty(etGraduationTime.getText().toString())) {
            ToastHelper.show(this, "请选择毕业时间");
            return false;
        }
        return true;
    }
  //region    继承方法
    @Override
    public void sendCodeSuc(String result) {

    }

    @Override
    public void sendCodeFail(String info) {

    }

    @Override
    public void loginSuc(LoginEntity loginEntity) {

    }

    @Override
    public void setEduList(List<ItemEntity> eduList) {
        // Stores the degree options that the picker and the sort-value lookup depend on.
        eduDictList = eduList;
    }

    @Override
    public void registIMSuc() {

    }

    @Override
    public void loginIMSuc() {

    }

    @Override
    public void registIMFail() {

    }

    @Override
    public void getSeekerDetail(UserEntity userEntity) {

    }

    @Override
    public void resetPwdSuc(String phone) {

    }

    @Override
    public void getHeaderTokenFail(Throwable throwable) {

    }
    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity token) {

    }
    @Override
    public void doCityData(List<CityEntity> list) {

    }
    //endregion
}
