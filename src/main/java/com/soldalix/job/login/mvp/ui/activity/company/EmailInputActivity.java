/*
 * Edits the company email. The field is prefilled from the PARAM_EMAIL extra, a live counter
 * tracks its length, and input is capped at 32 characters. Save posts the text under the
 * COMPANY_EMAIL tag, where CompanyMessageInputActivity's subscriber shows it, and then closes the
 * screen. No component or presenter is set up.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.mvp.model.event.CompanyEmailEvent;

@Route(path = "/login/EmailInputActivity")
public class EmailInputActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.et_company_email)
    AppCompatEditText etCompanyEmail;
    @BindView(R2.id.tv_write_length)
    AppCompatTextView tvWriteLength;
    /**
     * Prefill value from the intent; null when the extra is absent.
     */
    private String email;

    public static final String PARAM_EMAIL = "PARAM_EMAIL";
    public static final int VALUE_FULL_NAME = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_company_email;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ToolbarTitle.setBackgroundColor(this.getResources().getColor(R.color.white));
        tvRight.setText(getString(R.string.save));
        Intent intent = getIntent();
        if (intent != null) {
            email = intent.getStringExtra(PARAM_EMAIL);
            // Skipping a null or empty value leaves the field and counter as the layout defines
            // them.
            if (!TextUtils.isEmpty(email)) {
                etCompanyEmail.setText(email);
                tvWriteLength.setText("" + email.length());
            }
        }
        etCompanyEmail.addTextChangedListener(new MyTextWatcher(s -> {
            tvWriteLength.setText("" + s.length());
            // Example: pasting to 35 characters shows 35, trims to the first 32 and puts the
            // cursor at the end; setText fires this watcher again with length 32, which only
            // updates the counter.
            if (s.length() > 32) {
                ToastHelper.show(this, "最多只能输入32位");
                etCompanyEmail.setText(s.subSequence(0, 32));
                Selection.setSelection(etCompanyEmail.getText(), 32);
            }
        })
        );
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etCompanyEmail);

        KeyboardUtils.showSoftInput(etCompanyEmail);
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right) {
            // Empty input is accepted, as is any text RegexUtils.isEmail accepts; only non-empty
            // text that fails the check is rejected. The check trims, but the posted text is the
            // raw field, so surrounding spaces are kept.
            if (!TextUtils.isEmpty(etCompanyEmail.getText().toString().trim()) && !RegexUtils.isEmail(etCompanyEmail.getText().toString().trim())) {
                ToastHelper.show(this, "请输入正确的邮箱");
            } else {
                EventBusManager.getInstance().post(new CompanyEmailEvent(etCompanyEmail.getText().toString()), "COMPANY_EMAIL");
                finish();
            }
        }
    }
}
