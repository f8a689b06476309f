/*
 * Collects a company's profile on one screen. Full name, short name, industry and email come back
 * from separate input screens through tagged event-bus subscribers. Financing stage and company
 * size are picked in wheel popups, which are filled from the company dictionary the presenter
 * loads at the end of initData. Choices are kept as entity fields plus remembered ids. The Next
 * button runs inspect and, only when every field is set, forwards all values to the license
 * screen.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCompanyComponent;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.ScaleObjEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.event.CompanyEmailEvent;
import com.soldalix.job.login.mvp.model.event.CompanyFullNameEvent;
import com.soldalix.job.login.mvp.model.event.CompanySmallNameEvent;
import com.soldalix.job.login.mvp.model.event.IndustryEvent;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/login/CompanyMessageInputActivity")
public class CompanyMessageInputActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {
    @BindView(R2.id.toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.group_top_title)
    Group groupTopTitle;
    @BindView(R2.id.et_company_full_name)
    AppCompatTextView etCompanyFullName;
    @BindView(R2.id.et_company_small_name)
    AppCompatTextView etCompanySmallName;
    @BindView(R2.id.et_industry)
    AppCompatTextView etIndustry;
    @BindView(R2.id.et_financing)
    AppCompatTextView etFinancing;
    @BindView(R2.id.et_company_scale)
    AppCompatTextView etCompanyScale;
    @BindView(R2.id.et_company_email)
    AppCompatTextView etCompanyEmail;
    /**
     * Filled from the launching intent's "type" extra when ARouter.inject runs in initData; 3
     * selects the literal creation title, and any other value (0 when the extra is absent) selects
     * the company_message string.
     */
    @Autowired
    int type;
    /**
     * Option lists from the company dictionary; they stay null until findCompanyDictSuc receives
     * non-null data, and the matching wheel dialog refuses to open while its list is null or
     * empty.
     */
    private List<FinanceObjEntity> financeObj;
    /**
     * Entity picked in the financing wheel; null until a confirm matches an id in financeObj, and
     * inspect blocks Next while it is null.
     */
    private FinanceObjEntity financeObjEntity;
    private List<ScaleObjEntity> scaleObj;
    /**
     * Entity picked in the size wheel; inspect blocks Next while it is null.
     */
    private ScaleObjEntity scaleObjEntity;
    /**
     * Set only by the COMPANY_INDUSTRY subscriber; inspect blocks Next while it is null.
     */
    private TradeDictEntity tradeDictEntity;
    /**
     * Id of the last confirmed option, handed back to the wheel so it reopens on that choice; the
     * empty string means nothing has been confirmed yet.
     */
    private String selectPostFinancingId = "";//融资阶段

    /**
     * Same role for the company-size wheel.
     */
    private String selectPostCompanyScaleId = "";//公司规模

    @Override
    public void showMessage(String string) {

    }


    @Override
    public void findCompanyDictSuc(CompanyDictResponse data) {
        if (data != null) {
            financeObj = data.financeObj;
            scaleObj = data.scaleObj;
        }
    }

    @Override
    public void findTradeDictSuc(List<TradeDictEntity> data) {

    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity data) {

    }

    @Override
    public void perfectComDetailSuc(UserEntity userEntity) {

    }

    @Override
    public void queryComStatusSuc(QueryComStatusEntity data) {

    }


    @Subscriber(tag = "COMPANY_FULL_NAME")
    private void updateUserWithTag(CompanyFullNameEvent companyFullNameEvent) {
        etCompanyFullName.setText(companyFullNameEvent.companyFullName);
    }

    @Subscriber(tag = "COMPANY_EMAIL")
    private void updateUserWithTag(CompanyEmailEvent companyEmailEvent) {
        etCompanyEmail.setText(companyEmailEvent.companyEmail);
    }

    @Subscriber(tag = "COMPANY_SMALL_NAME")
    private void updateUserWithTag(CompanySmallNameEvent companySmallNameEvent) {
        etCompanySmallName.setText(companySmallNameEvent.companySmallName);
    }

    @Subscriber(tag = "COMPANY_INDUSTRY")
    private void updateUserWithTag(IndustryEvent industryEvent) {
        tradeDictEntity = industryEvent.entity;
        etIndustry.setText(industryEvent.entity.name);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyComponent
                .builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_mesessage_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Must run before the title line below, since it fills type from the intent extra.
        ARouter.getInstance().inject(this);
        ToolbarTitle.setBackgroundColor(this.getResources().getColor(R.color.white));
        // Example: launched with type 3, the literal creation title is shown; launched without the
        // extra, type stays 0 and the company_message string is shown.
        toolbarTitle.setText(type == 3 ? "创建你的公司" : getString(R.string.company_message));
        tvRight.setText(getString(R.string.next));
        // A view keeps one click listener, so this lambda and the binding's listener on tv_right
        // replace each other; whichever is set last handles taps.
        tvRight.setOnClickListener(v -> {
            if (inspect()) {
                // Forwards every field to the license screen; the type extra sent is always 1,
                // whatever type this screen was opened with.
                ARouter.getInstance().build("/login/LicenseActivity")
                        .withString("fullName", etCompanyFullName.getText().toString())
                        .withString("abbrName", etCompanySmallName.getText().toString())
                        .withString("companyEmail", etCompanyEmail.getText().toString())
                        .withSerializable("tradeDictEntity", tradeDictEntity)
                        .withSerializable("financeObjEntity", financeObjEntity)
                        .withSerializable("scaleObjEntity", scaleObjEntity)
                        .withInt("type", 1)
                        .navigation();
            }
        });
        // Results arrive through findCompanyDictSuc, so the financing and size wheels do nothing
        // until then.
        mPresenter.findCompanyDict();
    }


    /**
     * Checks fields in screen order and stops at the first gap: full name, short name, industry,
     * financing, size, then email, showing one toast and returning false. For example, with only
     * the two names filled it reports the missing industry.
     */
    public boolean inspect() {
        if (TextUtils.isEmpty(etCompanyFullName.getText().toString())) {
            ToastHelper.show(this, "请填写公司全称");
            return false;
        }
        if (TextUtils.isEmpty(etCompanySmallName.getText().toString())) {
            ToastHelper.show(this, "请填写公司简称");
            return false;
        }
        if (tradeDictEntity == null) {
            ToastHelper.show(this, "请选择行业领域");
            return false;
        }
        if (financeObjEntity == null) {
            ToastHelper.show(this, "请选择融资阶段");
            return false;
        }
        if (scaleObjEntity == null) {
            ToastHelper.show(this, "请选择公司规模");
            return false;
        }
        if (TextUtils.isEmpty(etCompanyEmail.getText().toString())) {
            ToastHelper.show(this, "请输入公司邮箱");
            return false;
        }
        return true;
    }

    @OnClick({R2.id.btn_know, R2.id.tv_right, R2.id.view_company_full_name, R2.id.view_company_small_name,
            R2.id.view_industry, R2.id.view_financing, R2.id.view_company_scale, R2.id.view_company_email, R2.id.tv_binding, R2.id.iv_back})
    public void onViewClicked(View view) {
        // Dispatches on view id; tv_right has no branch here, so a tap routed through this method
        // does nothing.
        if (view.getId() == R.id.btn_know) {
            // Nothing in this class shows the group again.
            groupTopTitle.setVisibility(View.GONE);
        } else if (view.getId() == R.id.view_company_full_name) {
            // The full-name and short-name rows open the same route and differ only in
            // PARAM_ENTER_TYPE (0 here, 1 for the short name) and in which trimmed text they pass.
            ARouter.getInstance().build("/login/CompanyFullNameInputActivity")
                    .withString("PARAM_NAME", etCompanyFullName.getText().toString().trim())
                    .withInt("PARAM_ENTER_TYPE", 0)
                    .navigation();
        } else if (view.getId() == R.id.view_company_small_name) {
            ARouter.getInstance().build("/login/CompanyFullNameInputActivity")
                    .withString("PARAM_NAME", etCompanySmallName.getText().toString().trim())
                    .withInt("PARAM_ENTER_TYPE", 1)
                    .navigation();
        } else if (view.getId() == R.id.view_industry) {
            // No extras; the chosen industry comes back through the COMPANY_INDUSTRY subscriber.
            ARouter.getInstance().build("/login/IndustryInputActivity").navigation();
        } else if (view.getId() == R.id.view_financing) {
            // The tapped row view anchors the popup.
            showPostFinancingDialog(view);
        } else if (view.getId() == R.id.view_company_scale) {
            showPostNatureDialog(view);
        } else if (view.getId() == R.id.view_company_email) {
            ARouter.getInstance().build("/login/EmailInputActivity")
                    .withString(EmailInputActivity.PARAM_EMAIL, etCompanyEmail.getText().toString())
                    .navigation();
        } else if (view.getId() == R.id.tv_binding) {
            ARouter.getInstance().build("/mine/CompanyNameInputActivity").withBoolean("key", true).navigation();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    private void showPostFinancingDialog(View anchor) {
        // Returns silently when the dictionary has not loaded or is empty, so the tap has no
        // visible effect.
        if (financeObj == null || financeObj.size() == 0) {
            return;
        }
        // Copies each option's name and id into ItemEntity, the type the wheel takes, keeping the
        // order of financeObj.
        List<ItemEntity> contents = new ArrayList<>();
        for (int i = 0; i < financeObj.size(); i++) {
            ItemEntity itemEntity = new ItemEntity();
            itemEntity.setName(financeObj.get(i).name);
            itemEntity.setId(financeObj.get(i).id);
            contents.add(itemEntity);
        }
        WheelSelector mWheel1 = new WheelSelector.PopupWindowBuilder(this)
                .setContent(contents)
                .setHintText(getString(R.string.financing))
                .setConfirm(getString(R.string.confirm), (picker, data, text) -> {
                    etFinancing.setText(text);
                    // data is the selected item's id; the loop maps it back to the full entity,
                    // the last match winning if ids repeat, and leaves financeObjEntity unchanged
                    // if none match.
                    selectPostFinancingId = data;
                    for (int i = 0; i < financeObj.size(); i++) {
                        if (financeObj.get(i).id.equals(selectPostFinancingId)) {
                            financeObjEntity = financeObj.get(i);
                        }
                    }
                })
                .create();
        // Reopens on the last confirmed option; before any confirm the empty id is passed.
        mWheel1.setCurrentData(selectPostFinancingId);
        mWheel1.show(anchor);
    }

    private void showPostNatureDialog(View anchor) {
        // Same flow as the financing dialog, applied to scaleObj and the size fields.
        if (scaleObj == null || scaleObj.size() == 0) {
            return;
        }
        List<ItemEntity> contents = new ArrayList<>();
        for (int i = 0; i < scaleObj.size(); i++) {
            ItemEntity itemEntity = new ItemEntity();
            itemEntity.setName(scaleObj.get(i).name);
            itemEntity.setId(scaleObj.get(i).id);
            contents.add(itemEntity);
        }
        WheelSelector mWheel1 = new WheelSelector.PopupWindowBuilder(this)
                .setContent(contents)
                .setHintText(getString(R.string.company_scale_hint))
                .setConfirm(getString(R.string.confirm), (picker, data, text) -> {
                    etCompanyScale.setText(text);
                    selectPostCompanyScaleId = data;
                    for (int i = 0; i < scaleObj.size(); i++) {
                        if (scaleObj.get(i).id.equals(selectPostCompanyScaleId)) {
                            scaleObjEntity = scaleObj.get(i);
                        }
                    }
                })
                .create();
        mWheel1.setCurrentData(selectPostCompanyScaleId);
        mWheel1.show(anchor);
    }
}
