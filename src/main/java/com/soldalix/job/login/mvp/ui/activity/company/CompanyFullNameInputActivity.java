/*
 * Edits one company name, either the full name or the short name depending on PARAM_ENTER_TYPE,
 * with a live character counter and a hard length cap of 32 or 9. The chosen mode sets the title,
 * notice, hint, cap and counter text, and fills in PARAM_NAME when it is given. Tapping save posts
 * the text on the event bus as a CompanyFullNameEvent or CompanySmallNameEvent under a matching
 * tag and closes the screen. Text that is empty or only whitespace is refused.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.mvp.model.event.CompanyFullNameEvent;
import com.soldalix.job.login.mvp.model.event.CompanySmallNameEvent;

public class CompanyFullNameInputActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.et_company_full_name)
    AppCompatEditText etCompanyFullName;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.tv_attention)
    AppCompatTextView tvAttention;
    @BindView(R2.id.tv_write_length)
    AppCompatTextView tvWriteLength;
    @BindView(R2.id.tv_max_length)
    AppCompatTextView tvMaxLength;

    /**
     * Intent keys for the mode (VALUE_FULL_NAME or VALUE_SMALL_NAME) and for the current name to
     * fill in.
     */
    public static final String PARAM_ENTER_TYPE = "PARAM_ENTER_TYPE";
    public static final String PARAM_NAME = "PARAM_NAME";

    /**
     * Any value other than VALUE_FULL_NAME takes the short-name branch; a missing extra defaults
     * to the full name.
     */
    public static final int VALUE_FULL_NAME = 0;
    public static final int VALUE_SMALL_NAME = 1;

    /**
     * Read in initData and used again by onViewClicked to pick the event type and tag.
     */
    private int mType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_company_full_name;
    }

    /**
     * No component is built and nothing is injected; this screen makes no presenter calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));

        tvRight.setText(getString(R.string.save));

        Intent intent = getIntent();
        if(intent != null) {
            mType = intent.getIntExtra(PARAM_ENTER_TYPE, VALUE_FULL_NAME);
            String name = intent.getStringExtra(PARAM_NAME);

            if(mType == VALUE_FULL_NAME) {
                tvTitle.setText(R.string.company_full);
                tvAttention.setText(R.string.attention_content);
                etCompanyFullName.setHint(R.string.please_input_company_full_name);

                // The name is filled in before the watcher is attached, so the counter is set here
                // by hand.
                if(!TextUtils.isEmpty(name)) {
                    etCompanyFullName.setText(name);
                    tvWriteLength.setText(name.length() + "");
                }

                tvMaxLength.setText("/32");

                // Above 32 characters, the text is cut to its first 32 and the cursor is moved to
                // the end. Example: pasting 40 characters first shows 40 on the counter, then
                // setText writes 32 characters. If the watcher fires again for that change, it
                // sees exactly 32, does not cut again, and leaves the counter at 32.
                etCompanyFullName.addTextChangedListener(new MyTextWatcher(s -> {
                    tvWriteLength.setText(s.length() + "");

                    if(s.length() > 32) {

                        ToastHelper.show(this, "只能输入32个字以内");

                        etCompanyFullName.setText(s.subSequence(0, 32));
                        //设置新的光标所在位置
                        Selection.setSelection(etCompanyFullName.getText(), 32);
                    }
                }));
            } else {
                tvTitle.setText(R.string.company_abbreviation);
                tvAttention.setText(R.string.attention_content_small);
                etCompanyFullName.setHint(R.string.please_input_small_name_9);

                if(!TextUtils.isEmpty(name)) {
                    etCompanyFullName.setText(name);
                    tvWriteLength.setText(name.length() + "");
                }

                tvMaxLength.setText("/9");

                // Same cap logic as the full-name branch with a limit of 9: typing a tenth
                // character cuts the text back to 9.
                etCompanyFullName.addTextChangedListener(new MyTextWatcher(s -> {
                    tvWriteLength.setText(s.length() + "");

                    if(s.length() > 9) {
                        ToastHelper.show(this, "只能输入9个字以内");

                        etCompanyFullName.setText(s.subSequence(0, 9));
                        //设置新的光标所在位置
                        Selection.setSelection(etCompanyFullName.getText(), 9);
                    }
                }));

            }
        }

        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etCompanyFullName);

        // Opens the soft keyboard on the field so typing can start at once.
        KeyboardUtils.showSoftInput(etCompanyFullName);
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.tv_right) {
            // trim is used only for the emptiness test; the posted text keeps any leading and
            // trailing spaces.
            if(TextUtils.isEmpty(etCompanyFullName.getText().toString().trim())) {
                Toast.makeText(CompanyFullNameInputActivity.this, "请填写完整", Toast.LENGTH_SHORT).show();
                return;
            }

            // The event class and tag follow mType, so listeners for full and short names receive
            // only their own events.
            if(mType == VALUE_FULL_NAME) {
                EventBusManager.getInstance().post(new CompanyFullNameEvent(etCompanyFullName.getText().toString()), "COMPANY_FULL_NAME");
            } else {
                EventBusManager.getInstance().post(new CompanySmallNameEvent(etCompanyFullName.getText().toString()), "COMPANY_SMALL_NAME");
            }

            finish();
        }
    }
}
