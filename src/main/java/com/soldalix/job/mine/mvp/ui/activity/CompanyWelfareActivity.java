/*
 * Lets the user edit a company's welfare settings: a work-time range, one rest-day option, one
 * overtime-pay option, a multi-select set of other benefits and free text. initData asks the
 * presenter to load the saved settings. They arrive in doSuc, which fills the three lists, marks
 * the saved choices and copies them into restDate, overtimeWork, startTime, endTime and the static
 * checkNameSet. Item clicks and the time picker update those same fields. saveContent reads them
 * into a CompanyWelfareReq for the presenter, and doSave shows the reply and closes the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.soldalix.job.common.http.entity.WorkTimeEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyWelfareComponent;
import com.soldalix.job.mine.mvp.contract.CompanyWelfareContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyWelfareEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.mine.mvp.model.entity.request.CompanyWelfareReq;
import com.soldalix.job.mine.mvp.presenter.CompanyWelfarePresenter;
import com.soldalix.job.mine.mvp.ui.adapter.MultipleAdapter;
import com.soldalix.job.mine.mvp.ui.adapter.SingleAdapter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompanyWelfareActivity extends BaseActivity<CompanyWelfarePresenter> implements CompanyWelfareContract.View {

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_select_work_time)
    TextView tvSelectWorkTime;
    @BindView(R2.id.rv_rest_date)
    RecyclerView rvRestDate;
    @BindView(R2.id.rv_overtime_work)
    RecyclerView rvOvertimeWork;
    @BindView(R2.id.rv_else_welfare)
    RecyclerView rvElseWelfare;
    @BindView(R2.id.et_welfare)
    EditText etWelfare;

    private OptionsPickerView pickerView;
    private SingleAdapter restDateAdapter;
    private SingleAdapter overtimeWorkAdapter;
    /**
     * Starts as an empty entity so that saveContent can read an id and name even when nothing was
     * loaded or clicked. It then sends whatever a fresh FinanceListEntity holds.
     */
    private FinanceListEntity restDate = new FinanceListEntity();
    private FinanceListEntity overtimeWork = new FinanceListEntity();
    private MultipleAdapter elseWelfareAdapter;
    /**
     * Both stay null until doSuc finds a saved work time or the picker is confirmed, and
     * saveContent sends them as they are.
     */
    private String startTime;
    private String endTime;
    /**
     * 其他福利
     */
    public static Set<Integer> positionSet = new HashSet<>();
    /**
     * Static, so one set is shared by every instance of this activity and outlives it. saveContent
     * sends its contents as the chosen other benefits.
     */
    public static Set<String> checkNameSet = new HashSet<>();


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyWelfareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_welfare;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvRight.setText(getString(R.string.finish));
        mPresenter.requestData(this);
        initRecyclerView();
        initTimePicker();
    }

    /**
     * The adapters start with null data and get their items only in doSuc.
     */
    private void initRecyclerView() {
        //获取FlexboxLayoutManager
        CommonUtils.getFlexBoxRecyclerView(this, rvRestDate);
        CommonUtils.getFlexBoxRecyclerView(this, rvOvertimeWork);
        CommonUtils.getFlexBoxRecyclerView(this, rvElseWelfare);

        //休息日
        restDateAdapter = new SingleAdapter(null);
        restDateAdapter.setOnItemClickListener((adapter, view, position) -> onRestDateItemClick(adapter, view, position));
        rvRestDate.setAdapter(restDateAdapter);
        //加班工资
        overtimeWorkAdapter = new SingleAdapter(null);
        overtimeWorkAdapter.setOnItemClickListener((adapter, view, position) -> onOvertimeWorkItemClick(adapter, view, position));
        rvOvertimeWork.setAdapter(overtimeWorkAdapter);
        //其他福利
        elseWelfareAdapter = new MultipleAdapter(null);
        rvElseWelfare.setAdapter(elseWelfareAdapter);
        elseWelfareAdapter.setOnItemClickListener((adapter, view, position) -> onElseWelItemClick(adapter, view, position));

    }

    /**
     * Items of this list are plain strings, so two entries with the same name count as one choice
     * in checkNameSet.
     */
    private void onElseWelItemClick(BaseQuickAdapter adapter, View view, int position) {
        String item = (String) adapter.getItem(position);
        addOrRemove(item);
    }


    private void onOvertimeWorkItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice: each click replaces the chosen entity. setSelectPosition is given the
        // entity id, not the list position, matching how doSuc restores the saved choice.
        overtimeWork = (FinanceListEntity) adapter.getItem(position);
        overtimeWorkAdapter.setSelectPosition(overtimeWork.getId());
    }


    private void onRestDateItemClick(BaseQuickAdapter adapter, View view, int position) {
        restDate = (FinanceListEntity) adapter.getItem(position);
        restDateAdapter.setSelectPosition(restDate.getId());
    }

    @OnClick({R2.id.tv_right, R2.id.tv_select_work_time})
    public void onViewClicked(View view) {
        // Both bound views share this handler, which tells them apart by id.
        int i = view.getId();
        if (i == R.id.tv_right) {
            saveContent();

        } else if (i == R.id.tv_select_work_time) {
            pickerView.show();
        }
    }

    /**
     * 保存内容
     */
    private void saveContent() {
        // Each field is copied from the current state. The work time comes from startTime/endTime,
        // and the rest-day and overtime choices are copied into new FinanceObjEntity objects with
        // only id and name.
        CompanyWelfareReq companyWelfareReq = new CompanyWelfareReq();

        FinanceObjEntity restObj = new FinanceObjEntity();
        WorkTimeEntity workTimeEntity = new WorkTimeEntity();
        workTimeEntity.min = startTime;
        workTimeEntity.max = endTime;
        restObj.setId(restDate.getId());
        restObj.setName(restDate.getName());

        companyWelfareReq.workTimeObj = workTimeEntity;
        companyWelfareReq.restTimeObj = restObj;

        FinanceObjEntity workoverTimeObj = new FinanceObjEntity();
        workoverTimeObj.setId(overtimeWork.getId());
        workoverTimeObj.setName(overtimeWork.getName());
        companyWelfareReq.moreBenefit = etWelfare.getText().toString();
        companyWelfareReq.workoverTimeObj = workoverTimeObj;
        // The set is copied into a list. HashSet order is unspecified, so the order of
        // otherBenefitList is not fixed.
        companyWelfareReq.otherBenefitList = new ArrayList<>(checkNameSet);

        mPresenter.saveWelfare(this, companyWelfareReq);
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The start array feeds the first wheel and the end array the third, with no middle wheel.
        // A choice therefore reads options1 as the start index and options3 as the end index. For
        // example, the second start entry and the fifth end entry give startTimeList.get(1) + "-"
        // + endTimeList.get(4).
        final List<String> startTimeList = Arrays.asList(getResources().getStringArray(R.array.arrayStartTime));
        final List<String> endTimeList = Arrays.asList(getResources().getStringArray(R.array.arrayEndTime));

        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelectWorkTime.setText(startTimeList.get(options1) + "-" + endTimeList.get(options3));
                startTime = startTimeList.get(options1);
                endTime = endTimeList.get(options3);
            }
        })
                .setTitleBgColor(0x000000)
                .setCancelColor(Color.parseColor("#666666"))
                .isCenterLabel(false)
                .build();
        pickerView.setNPicker(startTimeList, null, endTimeList);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * 添加/删除 其他福利
     */
    private void addOrRemove(String checkName) {
        //刷新布局
        if (checkNameSet.contains(checkName)) {
            checkNameSet.remove(checkName);
        } else {
            checkNameSet.add(checkName);
        }
        if (checkNameSet.size() == 0) {
            elseWelfareAdapter.notifyDataSetChanged();
        } else {
            elseWelfareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doSuc(CompanyWelfareEntity data) {
        WorkTimeEntity workTimeObj = data.getWorkTimeObj();
        if (data.getWorkTimeObj() != null) {
            // If either bound is missing, the label shows 00:00-00:00, but startTime and endTime
            // still take the null values from the server.
            tvSelectWorkTime.setText((workTimeObj.min == null || workTimeObj.max == null) ? "00:00-00:00" : workTimeObj.min + "-" + workTimeObj.max);
            startTime = workTimeObj.min;
            endTime = workTimeObj.max;
        }
        // setNewInstance replaces each list's items with the server data.
        restDateAdapter.setNewInstance(data.getRtDataList());
        overtimeWorkAdapter.setNewInstance(data.getWtDataList());
        elseWelfareAdapter.setNewInstance(data.getObDataList());
        // An empty saved text leaves the edit field unchanged.
        if (!TextUtils.isEmpty(data.getMoreBenefit())) {
            etWelfare.setText(data.getMoreBenefit());
        }
        if (data.getRestTimeObj() != null) {
            // The saved id and name are copied into the existing restDate entity rather than
            // replacing it, so saveContent sends them unless the user picks another item.
            restDateAdapter.setSelectPosition(data.getRestTimeObj().getId());
            restDate.setId(data.getRestTimeObj().getId());
            restDate.setName(data.getRestTimeObj().getName());
        }
        if (data.getWorkoverTimeObj() != null) {
            overtimeWorkAdapter.setSelectPosition(data.getWorkoverTimeObj().getId());
            overtimeWork.setId(data.getWorkoverTimeObj().getId());
            overtimeWork.setName(data.getWorkoverTimeObj().getName());

        }

        // The shared set is refilled from the saved choice, so choices of an earlier visit that were
        // never saved are not sent again.
        checkNameSet.clear();
        if (data.getOtherBenefitList() != null) {
            checkNameSet.addAll(data.getOtherBenefitList());
        }
    }

    @Override
    public void onBackPressed() {
        // The back key does not close the screen directly. The dialog's listener runs saveContent,
        // and the activity finishes only when doSave is reached.
        ExitDialog dialog = new ExitDialog(this, getString(R.string.hint_save_content), true);
        dialog.setOnClickListener(v -> saveContent());
        dialog.show();
    }

    @Override
    public void doSave(String data) {
        // Called with the presenter's save result. Its text is shown to the user before the
        // activity closes.
        ToastHelper.show(this, data);
        finish();
    }
}
