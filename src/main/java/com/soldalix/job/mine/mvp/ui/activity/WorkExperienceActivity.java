/*
 * Lets the user create or edit one work-experience entry: company name, industry, entry and
 * leaving dates, position name and work content. initData reads the route extras. In edit mode
 * (isAdd false) it swaps the top-right action for the delete and save buttons and asks the
 * presenter to load the entry, which comes back through doSuc(WorkExperienceEntity) and fills both
 * the views and the private fields. Industry and work content are chosen on other routed screens
 * and return through the event-bus subscribers, while both dates come from a time picker. saveData
 * checks every field in a fixed order and hands a parameter map to the presenter's add or save
 * call; a String success result posts a refresh event and closes the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerWorkExperienceComponent;
import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkExperienceEntity;
import com.soldalix.job.mine.mvp.model.entity.event.CompanyIndustryEvent;
import com.soldalix.job.mine.mvp.presenter.WorkExperiencePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 工作经历
 */
public class WorkExperienceActivity extends BaseActivity<WorkExperiencePresenter> implements WorkExperienceContract.View {
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.et_company_name)
    EditText etCompanyName;
    @BindView(R2.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R2.id.tv_select_company_industry)
    TextView tvSelectCompanyIndustry;
    @BindView(R2.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R2.id.tv_select_entry_time)
    TextView tvSelectEntryTime;
    @BindView(R2.id.tv_dimission_time)
    TextView tvDimissionTime;
    @BindView(R2.id.tv_select_dimission_time)
    TextView tvSelectDimissionTime;
    @BindView(R2.id.et_post_name)
    EditText etPostName;
    @BindView(R2.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R2.id.tv_input_work_content)
    TextView tvInputWorkContent;
    @BindView(R2.id.iv_open)
    ImageView ivOpen;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * 开始时间 用于传给服务器
     */
    private String beginTime;
    /**
     * 结束时间 用于传给服务器
     */
    private String endTime;
    /**
     * These hold the last picked entry and leaving dates and only decide where the picker opens;
     * both start at the moment the activity is created.
     */
    private Calendar calendarBeginTime = Calendar.getInstance();
    private Calendar calendarEndTime = Calendar.getInstance();
    /**
     * 工作经历id
     */
    @Autowired(name = "id")
    String id;
    /**
     * 工作内容
     */
    private String workContent;
    /**
     * 行业id
     */
    private String tradeId;
    /**
     * 行业
     */
    private String tradeName;
    /**
     * The logged-in user's id, read in initData and sent only when an existing entry is saved.
     */
    private String userId;
    /**
     * true 新增 false 修改
     */
    @Autowired(name = "key")
    boolean isAdd;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity, which is how mPresenter gets its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkExperienceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_experience;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must come first because it fills id and isAdd from the launch intent; without it
        // isAdd stays false, and the screen would take the edit path with a null id.
        ARouter.getInstance().inject(this);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etPostName);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etCompanyName);
        userId = UserManager.getInstance().getUserInfo(this).getId();
        // In edit mode the top-right save is hidden in favour of the delete and save buttons, and
        // the stored entry is fetched by its id.
        if (!isAdd) {
            tvRight.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            mPresenter.getWorkExperienceData(id);
        }
    }

    /**
     * Fills the form from a loaded entry, puts each edit cursor after its text and shows the
     * picked values in the selected text colour. Trade, content and both dates are also copied
     * into fields, so saveData treats them as already chosen even if the user changes nothing.
     */
    @Override
    public void doSuc(WorkExperienceEntity data) {
        etCompanyName.setText(data.getWork().getName());
        etCompanyName.setSelection(data.getWork().getName().length());
        tradeName = data.getWork().getTradeName();
        tradeId = data.getWork().getTradeId();
        tvSelectCompanyIndustry.setText(data.getWork().getTradeName());
        tvSelectCompanyIndustry.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        tvSelectEntryTime.setText(data.getWork().getBeginTime());
        tvSelectEntryTime.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        tvSelectDimissionTime.setText(data.getWork().getEndTime());
        tvSelectDimissionTime.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        etPostName.setText(data.getWork().getPositionName());
        etPostName.setSelection(data.getWork().getPositionName().length());
        tvInputWorkContent.setText(data.getWork().getContent());
        tvInputWorkContent.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        workContent = data.getWork().getContent();
        // Only the date strings are set here; calendarBeginTime and calendarEndTime keep their
        // creation time, so in edit mode the picker still opens on that time.
        beginTime = data.getWork().getBeginTime();
        endTime = data.getWork().getEndTime();
    }

    /**
     * Posts true under the tag REFRESH_EDUCATION_EXPERIENCE for any subscriber on that tag, then
     * closes this screen.
     */
    @Override
    public void doSuc(String data) {
        /// 刷新教育工作列表
        EventBusManager.getInstance().post(true, "REFRESH_EDUCATION_EXPERIENCE");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(getApplicationContext(), message);
    }

    @Override
    public void doCompanyIndustryList(List<FinanceListEntity> data) {

    }

    /**
     * Routes every bound click by view id. tv_right saves at once, while tv_save and tv_delete
     * first go through a confirm dialog. The industry screen is opened with the current tradeId
     * and tradeName, and its answer arrives through getCompanyIndustryEvent.
     */
    @OnClick({R2.id.tv_right, R2.id.iv_open, R2.id.tv_delete,
            R2.id.tv_select_company_industry, R2.id.tv_select_entry_time,
            R2.id.tv_input_work_content, R2.id.tv_select_dimission_time,
            R2.id.tv_work_content, R2.id.tv_save})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_right) {
            ///保存数据
            saveData();
        } else if (viewId == R.id.tv_select_company_industry) {
            ///选择公司行业
            ARouter.getInstance()
                    .build("/mine/CompanyIndustryActivity")
                    .withString("id",tradeId)
                    .withString("name",tradeName)
                    .navigation();
        } else if (viewId == R.id.tv_select_entry_time) {
            // 1 picks the entry date into beginTime, and 2 picks the leaving date into endTime.
            initTimePicker(1);
        } else if (viewId == R.id.tv_select_dimission_time) {
            initTimePicker(2);
        } else if (viewId == R.id.tv_input_work_content) {
            ///输入工作内容
            ARouter.getInstance().build("/mine/WorkContentActivity").withInt("type",1).withString("content",workContent).navigation();
        } else if (viewId == R.id.iv_open) {
            // 无操作
        } else if (viewId == R.id.tv_delete) {
            ///删除弹框
            showExitDialog(true,"是否删除工作经历?");
        } else if (viewId == R.id.tv_save) {
            ///修改数据
            showExitDialog(false,"是否保存修改内容");
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String etCompanyNameStr = etCompanyName.getText().toString().trim();
        String etPostNameStr = etPostName.getText().toString().trim();
        // The checks run in form order and stop at the first failure with a single toast, so the
        // user sees one message at a time.
        if (TextUtils.isEmpty(etCompanyNameStr)) {
            ToastHelper.show(getApplicationContext(),  getString(R.string.input_company_name));
            return;
        }
        if (TextUtils.isEmpty(tradeName)) {
            ToastHelper.show(getApplicationContext(),  getString(R.string.select_company_industry));
            return;
        }
        if (TextUtils.isEmpty(beginTime)) {
            ToastHelper.show(getApplicationContext(),  getString(R.string.select_entry_time));
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastHelper.show(getApplicationContext(),  getString(R.string.select_dimission_time));
            return;
        }
        // Only a result of 3 from DateTimeUtils.getTimeCompareSize lets the save go on; any other
        // result shows the range error.
        if (DateTimeUtils.getTimeCompareSize(beginTime, endTime) != 3) {
            ToastHelper.show(getApplicationContext(), "请选择正确的时间范围");
            return;
        }
        if ( TextUtils.isEmpty(etPostNameStr)) {
            ToastHelper.show(getApplicationContext(),  getString(R.string.input_post_name));
            return;
        }
        if ( TextUtils.isEmpty(workContent)) {
            ToastHelper.show(getApplicationContext(),  getString(R.string.input_work_content));
            return;
        }

        // An add sends seven keys; an edit also adds userId and id, for nine.
        Map<String,Object> params=new HashMap<>();
        params.put("beginTime",beginTime);
        params.put("endTime",endTime);
        params.put("content",workContent);
        params.put("name",etCompanyNameStr);
        params.put("positionName",etPostNameStr);
        params.put("tradeId",tradeId);
        params.put("tradeName",tradeName);
       if (isAdd) {
           mPresenter.addWorkExperience(params);
       }else {
           params.put("userId",userId);
           params.put("id",id);
           mPresenter.saveWorkExperience(params);
       }
    }


    /**
     * 获取选择公司行业事件
     * @param data
     */
    @Subscriber(mode = ThreadMode.POST, tag = "COMPANY_INDUSTRY")
    public void getCompanyIndustryEvent(CompanyIndustryEvent data){
        // Both the id and the name are kept. saveData checks only tradeName, and tradeId is sent
        // alongside it.
        tradeId=data.tradeId;
        tradeName=data.tradeName;
        tvSelectCompanyIndustry.setText(tradeName);
        tvSelectCompanyIndustry.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
    }

    /**
     * 工作内容事件
     * @param data
     */
    @Subscriber(mode = ThreadMode.POST, tag = "WORK_CONTENT")
    public void getWorkContentEvent(String data){
        // This is the content typed on the routed content screen; if it is an empty string,
        // saveData refuses to save.
        workContent=data;
        tvInputWorkContent.setText(data);
        tvInputWorkContent.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
    }

    /**
     * 时间选择器
     * @param type 1 入职 2 离职
     */
    private void initTimePicker(final int type) {
        // Hides the keyboard that the company name field may have opened, before the picker is
        // shown.
        KeyboardUtils.hideSoftInput(etCompanyName);
        // The callback stores the pick as a yyyy-MM-dd string, which is used both for the request
        // and for the range check. It shows the same text and keeps the Date in the matching
        // calendar so the next opening starts on it.
        TimePickerView pickerView = new TimePickerBuilder(this, (date, v) -> {
            // 回调
            if (type == 1) {
                beginTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                tvSelectEntryTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                tvSelectEntryTime.setTextColor(ContextCompat.getColor(WorkExperienceActivity.this, R.color.color_06112C));
                calendarBeginTime.setTime(date);
            } else {
                endTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                tvSelectDimissionTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                tvSelectDimissionTime.setTextColor(ContextCompat.getColor(WorkExperienceActivity.this, R.color.color_06112C));
                calendarEndTime.setTime(date);
            }
        })
                .setType("yyyy-MM-dd")
                .setLabel("", "月", "", "", "", "")
                .isCenterLabel(false)

                .setTitleText(type==1?getString(R.string.entry_time):getString(R.string.dimission_time))
                .setCancelColor(0xffffffff)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(true)
                .build();
        // The start date is set after build and before show, so each opening reflects the latest
        // pick of that kind.
        if (type == 1) {
            pickerView.setDate(calendarBeginTime);
        } else {
            pickerView.setDate(calendarEndTime);
        }
        pickerView.show();
    }

    @Override
    public void onBackPressed() {
        // New entries leave directly. Edits ask whether to save first, and the dialog's negative
        // button then leaves without saving.
        if (isAdd) {
            super.onBackPressed();
        } else {
            showExitDialog(false, "是否保存修改内容");
        }
    }

    /**
     * true 删除工作经历
     * @param isDelete
     * @param dialogTitle
     */
    public void showExitDialog(boolean isDelete,String dialogTitle) {
        // Only the delete dialog gets a confirm label; the save dialog passes an empty string. The
        // positive listener deletes by id or reruns saveData, which may still stop at a validation
        // toast.
        ExitDialog dialog = new ExitDialog(this,dialogTitle,isDelete?getString(R.string.confirm):"");
        dialog.setOnClickListener(v -> {
            if (isDelete) {
                mPresenter.deleteWorkExperience(id);
            }else {
                saveData();
            }
        });
        // Cancelling dismisses the dialog and finishes the screen, so unsaved edits are dropped
        // without a further prompt.
        dialog.dialogNegative.setOnClickListener(v -> {
            //取消 直接退出
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
