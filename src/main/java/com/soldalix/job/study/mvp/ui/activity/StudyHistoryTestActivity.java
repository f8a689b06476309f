/*
 * Shows a paged list of past exam records for one position, whose id and name arrive in the
 * launching intent as "poiId" and "positionName". The base list activity drives paging: getData
 * builds a request from the current pager and the position id and asks the presenter, whose
 * success or failure callback passes the result back to the base class through doSucNew or
 * doError. Tapping a record opens the analysis screen with that record. The settings icon opens
 * the result-settings screen with the same two extras, and an empty list links to test-type
 * selection. A tip popup is anchored to the settings icon while a stored flag allows it.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;
import com.soldalix.job.study.di.component.DaggerHistoryExamComponent;
import com.soldalix.job.study.mvp.contract.HistoryExamContract;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;
import com.soldalix.job.study.mvp.model.entity.request.HistoryExamReq;
import com.soldalix.job.study.mvp.presenter.HistoryExamPresenter;
import com.soldalix.job.study.mvp.ui.adapter.HistoryTestAdapter;

import java.util.List;

public class StudyHistoryTestActivity extends BaseListActivity<HistoryExamEntity, HistoryExamPresenter> implements HistoryExamContract.View, OnItemChildClickListener {
    @BindView(R2.id.tvHistoryTitle)
    TextView title;
    @BindView(R2.id.imgSetting)
    ImageView imgSetting;

    /**
     * Null if the intent lacks "poiId"; it is sent with every page request and forwarded to the
     * settings screen.
     */
    private String positionId;

    private String positionName;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHistoryExamComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_test_history_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            positionId = intent.getStringExtra("poiId");
            positionName = intent.getStringExtra("positionName");
        }

        // The extras are read first so that positionId is already set before any page request the
        // base class may start.
        super.initData(savedInstanceState);

        // A missing "positionName" extra leaves the title empty.
        title.setText(positionName);

        // Posting defers the popup until imgSetting has been attached and laid out, so the popup
        // has an anchor to position against.
        imgSetting.post(new Runnable() {
            @Override
            public void run() {
                showExamResSettingPop(imgSetting);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        BaseQuickAdapter baseQuickAdapter = new HistoryTestAdapter();
        // Item clicks go to itemClick below; no child-click listener is registered on this
        // adapter.
        baseQuickAdapter.setOnItemClickListener(this::itemClick);
        return baseQuickAdapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's record is cast from the adapter's data and passed whole as the
        // serializable extra "answer_question_list".
        HistoryExamEntity historyExamEntity = (HistoryExamEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/study/HistoryAnalyticalActivity")
                .withSerializable("answer_question_list", historyExamEntity)
                .navigation();
    }

    @Override
    public void getData() {
        // A new request is built on each call from getPager(), so the page fetched depends on the
        // base class's pager state at that moment.
        HistoryExamReq historyExamReq = new HistoryExamReq();
        historyExamReq.setPageVo(getPager());
        historyExamReq.setPoiId(positionId);
        mPresenter.getHistoryExam(historyExamReq);
    }

    @Override
    public void getHistoryExamSuc(List<HistoryExamEntity> list) {
        doSucNew(list);
    }

    @Override
    public void getHistoryExamFailed(Throwable t) {
        doError(t);
    }

    @Override
    public View getEmptyView() {
        // Tapping the empty view's text opens the test-type selection screen.
        View emptyView = new EmptyView(this, R.layout.study_exam_empty_view);
        ((EmptyView) emptyView).setOnTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/study/SelectTestTypeActivity").navigation();
            }
        });
        return emptyView;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.imgBack, R2.id.imgSetting})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids, but the comparison uses R ids; both name the same two views.
        int id = view.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.imgSetting) {
            ARouter.getInstance().build("/study/ExamResSettingActivity")
                    .withString("poiId", positionId)
                    .withString("positionName", positionName)
                    .navigation();
        }
    }

    private void showExamResSettingPop(View locationView) {
        // Returns without building a popup unless the stored "show_exam_res_setting_pop" flag
        // reads true.
        boolean showExamResSettingView = DataHelper.getBooleanSF(this, "show_exam_res_setting_pop");
        if (!showExamResSettingView) {
            return;
        }

        View popView = getLayoutInflater().inflate(R.layout.exam_res_setting_pop_layout, null);
        final CustomPopWindow customPopWindow = PopWindowUtil.buildPopWindow(this,
                locationView,
                popView, () -> {
                    DataHelper.setBooleanSF(this, "show_exam_res_setting_pop", false);
                    return null;
                });

        Button btnExamSetting = popView.findViewById(R.id.btnExamSetting);
        // The popup's button only dismisses the popup and does not open the settings screen.
        btnExamSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dismiss();
            }
        });
    }
}
