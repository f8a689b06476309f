/*
 * Edits one free-text entry: work content, project description or strengths, chosen by type.
 * initData calls ARouter inject first, so type and workContent come from the intent. It then sets
 * the title and hint, connects the character counter and preloads any existing text. Saving
 * rejects blank input and posts the text on the event bus under the tag "WORK_CONTENT". Both the
 * back button and the system back action go through an ExitDialog that offers to save.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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

public class WorkContentActivity extends BaseActivity {
    //工作内容
    @Autowired(name = "content")
    String workContent;
    //1.工作内容 2.项目描述 3.优势
    @Autowired(name = "type")
    int type;

    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_num)
    TextView tvNum;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_content;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the switch; otherwise type is still 0 and the layout's default title
        // stays.
        ARouter.getInstance().inject(this);
        // Case 1 changes only the title and keeps the layout's hint, and any type outside 1 to 3
        // changes nothing.
        switch (type) {
            case 1:
                toolbarTitle.setText(getString(R.string.work_content));
                break;
            case 2:
                toolbarTitle.setText(getString(R.string.project_describe));
                etContent.setHint(getString(R.string.input_pro_describe));
                break;
            case 3:
                toolbarTitle.setText(getString(R.string.advantage));
                etContent.setHint(getString(R.string.advantage_hint));
                break;
        }
        // MyTextWatcher gets setTvNum as its callback, and setTvNum is also called directly after
        // preloading.
        etContent.addTextChangedListener(new MyTextWatcher(()->setTvNum()));
        if (TextUtils.isEmpty(workContent))
            return;

        etContent.setText(workContent);
        // Places the cursor after the preloaded text.
        etContent.setSelection(workContent.length());
        setTvNum();
    }

    @OnClick({R2.id.tv_right, R2.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else {
            saveContent();
        }
    }

    private void saveContent() {
        // Only whitespace counts as empty, yet the untrimmed text is posted, so "  a " is sent
        // with its spaces.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastHelper.show(this,"请输入内容");
            return;
        }
       // The tag is the same for all three types, so subscribers to "WORK_CONTENT" receive every
       // kind of entry.
       EventBusManager.getInstance().post(etContent.getText().toString(), "WORK_CONTENT");
        finish();
    }

    public void setTvNum() {
        // Counts UTF-16 characters of the current text, so "hello" shows a blue 5 followed by
        // "/1000"; this method does not enforce the 1000.
        String content = "<font color='#1731F1'>" + etContent.getText().toString().length() + "</font>/1000";
        tvNum.setText(Html.fromHtml(content));
    }

    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(this,getString(R.string.hint_save_content));
        // The positive button saves, and saveContent finishes only when the text is not blank, so
        // a blank entry keeps the dialog's screen open.
        dialog.setOnClickListener(v->saveContent());
        dialog.dialogNegative.setOnClickListener(v->{
            dialog.dismiss();
            // Calls the parent's back handling directly, so this override does not open the dialog
            // again.
            super.onBackPressed();
        });
        dialog.show();

    }
}
