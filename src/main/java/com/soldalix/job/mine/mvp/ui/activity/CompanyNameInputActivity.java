/*
 * Lets the user type a company's full name, shows matching names as they type, and sends the final
 * name to a search when the user confirms. On each text change, the screen either asks the
 * presenter for suggestions and enables the confirm button, or clears the list and disables the
 * button when the trimmed text is empty. The presenter answers through two doSuc overloads: a list
 * refills the adapter, and a single entity opens the company preview page with its id. The exit
 * button, and back when isLogin is false, log out of EMClient and call ActivityUtil.exitLogin.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyNameInputComponent;
import com.soldalix.job.mine.mvp.contract.CompanyNameInputContract;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;
import com.soldalix.job.mine.mvp.presenter.CompanyNameInputPresenter;
import com.soldalix.job.mine.mvp.ui.adapter.CompanyNameAdapter;

import java.util.List;

/**
 * 公司全称输入
 */
public class CompanyNameInputActivity extends BaseActivity<CompanyNameInputPresenter> implements CompanyNameInputContract.View {

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_hint)
    AppCompatTextView tvHint;
    @BindView(R2.id.et_company_name)
    EditText etCompanyName;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;

    /**
     * Filled from the intent extra key by ARouter.inject in initData. It stays false unless the
     * caller passes true, and only onBackPressed reads it.
     */
    @Autowired(name = "key")
    boolean isLogin;

    private CompanyNameAdapter companyNameAdapter;

    /**
     * Set both by a tapped suggestion and by the search result, and the search result overwrites
     * the tapped value.
     */
    private String companyId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyNameInputComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_name_input;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before isLogin is read, so the field reflects the intent.
        ARouter.getInstance().inject(this);
        tvRight.setText(R.string.confirm);
        // The confirm button starts disabled, using the same color value the watcher restores when
        // the field becomes empty.
        tvRight.setTextColor(-6973283);
        tvRight.setEnabled(false);

        tvHint.setText(SpannableUtil.spannableEndText(getString(R.string.company_full_hint), 5, 25));

        ArmsUtils.configRecyclerView(rvData, new LinearLayoutManager(this));
        companyNameAdapter = new CompanyNameAdapter();
        rvData.setAdapter(companyNameAdapter);

        companyNameAdapter.setOnItemClickListener((adapter, view, i) -> itemClick(adapter, view, i));

        etCompanyName.addTextChangedListener(new MyTextWatcher((sequence) -> {
            // The text is trimmed, so input of only spaces, such as "   ", has length 0 and takes
            // the disabled branch.
            String companyName = etCompanyName.getText().toString().trim();
            if (companyName.length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                // A lookup is issued for every change that leaves non-blank text, and
                // setSearchContent passes the same query to the adapter.
                mPresenter.getCompanyData(companyName);
                companyNameAdapter.setSearchContent(companyName);
                tvRight.setTextColor(-15438849);
                tvRight.setEnabled(true);
            } else {
                ivDelete.setVisibility(View.GONE);
                tvRight.setTextColor(-6973283);
                tvRight.setEnabled(false);
                // Passing null to setNewInstance empties the suggestion list.
                companyNameAdapter.setNewInstance(null);
            }
        }));
    }

    /**
     * Copies the tapped suggestion into the field and moves the cursor to its end. Setting the
     * text fires the watcher again, which searches with the chosen name.
     */
    private void itemClick(BaseQuickAdapter adapter, View view, int i) {
        NameObjEntity datum = (NameObjEntity) adapter.getItem(i);
        etCompanyName.setText(datum.name);
        etCompanyName.setSelection(datum.name.length());
        companyId = datum.id;
    }

    @Override
    public void doSuc(List<NameObjEntity> data) {
        companyNameAdapter.setNewInstance(data);
    }

    /**
     * Replaces companyId with the id of the entity the search returned, then opens the preview
     * page with company_search set to true.
     */
    @Override
    public void doSuc(NameObjEntity nameObjEntity) {
        companyId = nameObjEntity.id;
        ARouter.getInstance().build("/mine/CompanyPreviewActivity")
                .withBoolean("company_search", true)
                .withString("id", companyId)
                .navigation();
    }

    /**
     * Every message is shown as a toast and also opens CompanyMessageInputActivity with type 3.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getApplicationContext(), message);
        ARouter.getInstance().build("/login/CompanyMessageInputActivity").withInt("type", 3).navigation();
    }

    @Override
    public void doError(Throwable throwable) {

    }

    @OnClick({R2.id.tv_right, R2.id.iv_delete, R2.id.btn_exit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            KeyboardUtils.hideSoftInput(etCompanyName);
            // Hides the keyboard and then searches with the trimmed text. The button is enabled
            // only while that text is non-blank.
            mPresenter.searchCompanyData(etCompanyName.getText().toString().trim());
        } else if (id == R.id.iv_delete) {
            etCompanyName.setText("");
            ivDelete.setVisibility(View.GONE);
            companyNameAdapter.setNewInstance(null);
        } else {
            EMClient.getInstance().logout(true);
            ActivityUtil.exitLogin(this);
        }
    }

    @Override
    public void onBackPressed() {
        // When isLogin is false, back does not close this screen; it runs the same logout as the
        // exit button.
        if (isLogin) {
            super.onBackPressed();
        } else {
            EMClient.getInstance().logout(true);
            ActivityUtil.exitLogin(this);
        }
    }
}
