/*
 * Provides one text-entry screen reused for three edits chosen by the key extra: type 1 is a post
 * name, type 2 a name and type 3 an email address. initData injects the extras, shapes the field
 * for the chosen type and prefills it with post_name. save checks the trimmed text for that type,
 * posts the result as a tagged event and finishes. The save button and the back-press dialog both
 * lead to save, so a failed check shows a toast and leaves the screen open.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.mvp.model.entity.event.AmendEmailEvent;
import com.soldalix.job.mine.mvp.model.entity.event.PostNameEvent;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

public class PostNameActivity extends BaseActivity {

    /**
     * Stays 0 when the extra is missing, which matches no case in initData or save, so save then
     * only finishes.
     */
    @Autowired(name = "key")
    int type;
    @BindView(R2.id.et_post_name)
    EditText etPostName;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @Autowired(name = "post_name")
    String postName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the switch, since type and postName are set from the Intent only here.
        ARouter.getInstance().inject(this);
        switch (type) {
            case 1:
                // Caps input at 15 characters; the counter shows the current length against that
                // cap, so typing 7 characters shows 7/15 with the count colored.
                etPostName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                tvNum.setText(SpannableUtil.spannableEndText("0/15"));
                etPostName.addTextChangedListener(new MyTextWatcher(s -> {
                    String str = "<font color='#1731F1'>" + etPostName.getText().toString().length() + "</font>/15";
                    tvNum.setText(Html.fromHtml(str));
                }));
                break;
            case 2:
                tvTitle.setText(getString(R.string.amend_name));
                etPostName.setHint(getString(R.string.input_name));
                // Blocks spaces through CommonUtils; the 2 to 16 length limit is enforced only in
                // save.
                CommonUtils.setEditTextInhibitInputSpace(etPostName);
                break;
            case 3:
                tvTitle.setText(getString(R.string.amend_email));
                etPostName.setHint(getString(R.string.input_new_email));
                etPostName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
        }
        // A null postName leaves the field empty; the selection then moves the cursor to the end
        // of any prefilled text.
        etPostName.setText(postName);
        etPostName.setSelection(etPostName.getText().length());
        // Requests the keyboard 200 ms later rather than during initData.
        etPostName.postDelayed(() -> KeyboardUtils.showSoftInput(etPostName), 200);
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked() {
        // Ignores taps that DoubleClick counts as too quick after the previous one, so save and
        // its event are not triggered twice.
        if (DoubleClick.isFastClick())
            return;
        KeyboardUtils.hideSoftInput(etPostName);
        save();
    }

    public void save() {
        // Every check here uses trimmed text: for example, "  ab " becomes "ab", which meets type
        // 2's minimum of 2 characters.
        String str = etPostName.getText().toString().trim();
        switch (type) {
            case 1:
                if (TextUtils.isEmpty(str)) {
                    ToastHelper.show(this, getString(R.string.input_post_name));
                    return;
                }
                EventBusManager.getInstance().post(new PostNameEvent(etPostName.getText().toString().trim()), "POSTNAME");
                break;
            case 2:
                // After trimming, a name must be 2 to 16 characters: "a" or a 17-character string
                // shows the toast and returns without finishing.
                if (TextUtils.isEmpty(str) || str.length() < 2) {
                    ToastHelper.show(this, "请输入正确的名字");
                    return;
                }
                if (str.length() > 16) {
                    ToastHelper.show(this, "请输入正确的名字");
                    return;
                }
                EventBusManager.getInstance().post(new PostNameEvent(etPostName.getText().toString().trim()), "POSTNAME");
                break;
            case 3:
                // The format check is left to RegexUtils.isEmail, and an empty field fails it.
                if (!RegexUtils.isEmail(etPostName.getText().toString().trim())) {
                    ToastHelper.show(this, "请输入正确的邮箱");
                    return;
                }
                EventBusManager.getInstance().post(new AmendEmailEvent(etPostName.getText().toString().trim()), "AMEND_EMAIL");
                break;
        }
        // Reached only after a passing check, or for a type outside 1 to 3, where nothing is
        // posted.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; the dialog decides, and confirming runs save
        // with all its checks.
        showExitDialog();
    }

    private void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this, getString(R.string.hint_save_content));
        exitDialog.setExit(true);
        exitDialog.setOnClickListener(v -> {
            save();
        });
        exitDialog.show();
    }
}
