/*
 * Screen for editing a position description. initData reads the passed text through ARouter
 * injection, fills the edit box with it and keeps a live character counter. Saving trims the text
 * and rejects it with a toast if it is empty or matches the phone-number pattern. Otherwise it
 * posts the text on the event bus under the tag "POST_DESCRIBE" and closes. The right title button
 * saves directly, and back opens a dialog whose button saves.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

public class PostDescribeActivity extends BaseActivity {

    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.et_post_content)
    EditText etPostContent;

    @Autowired(name = "post_describe")
    String postDescribe;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_describe;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before postDescribe is read; until then the field is still null.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(postDescribe)) {
            etPostContent.setText(postDescribe);
            // Puts the cursor after the prefilled text.
            etPostContent.setSelection(postDescribe.length());
            // The text watcher is added only after setText, so the counter for the prefilled text
            // has to be set here by hand.
            setTvNum();
        }
        etPostContent.addTextChangedListener(new MyTextWatcher(s -> setTvNum()));
    }

    @OnClick({R2.id.tv_right})
    public void onViewClicked() {
        save();
    }

    /**
     * 保存
     */
    public void save() {
        String desc = etPostContent.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastHelper.show(this, "请输入内容");
            return;
        }
        // Reject text that contains a phone number or a QQ number. A run of digits counts from
        // seven digits on, so amounts such as 10000 pass.
        if (desc.matches("(?s).*(0\\d{2,3}[- ]?\\d{7,8}|(?<!\\d)[1-9]\\d{6,}).*")) {
            ToastHelper.show(this, "禁止输入QQ号码以及电话号码");
            return;
        }
        // Posts the untrimmed text, surrounding whitespace included, even though validation used
        // the trimmed copy.
        EventBusManager.getInstance().post(etPostContent.getText().toString(),"POST_DESCRIBE");
        finish();
    }


    public void setTvNum() {
        // For 12 characters this shows "12/1000" with the 12 in color. The 1000 is fixed text, and
        // this code itself does not cap the length.
        String num = "<font color='#1731F1'>" + etPostContent.getText().toString().length() + "</font>/1000";
        tvNum.setText(Html.fromHtml(num));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly. The dialog's button runs
        // save, which closes only if the text passes validation.
        ExitDialog dialog = new ExitDialog(this, "", true);
        dialog.setOnClickListener(v -> {
            save();
        });
        dialog.show();
    }


}
