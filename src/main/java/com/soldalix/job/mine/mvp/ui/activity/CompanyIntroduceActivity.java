/*
 * Edits the company introduction text of the logged-in user. initData loads the current text
 * through the presenter using the stored user's id, setData puts it in the editor, and a text
 * watcher keeps the count label current. Saving can start from the right-hand button or from the
 * exit dialog shown on back. A save sends the trimmed text with that id, and a successful save
 * shows the returned message and closes the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyIntroduceComponent;
import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;
import com.soldalix.job.mine.mvp.presenter.CompanyIntroducePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

public class CompanyIntroduceActivity extends BaseActivity<CompanyIntroducePresenter> implements CompanyIntroduceContract.View {
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_num)
    TextView tvNum;

    /**
     * Holds the user id read in initData, reused for both loading and saving.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyIntroduceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserEntity userInfo = UserManager.getInstance().getUserInfo(this);
        id = userInfo.getId();
        mPresenter.getIntroduceData(id);
        etContent.addTextChangedListener(new MyTextWatcher(() -> setTvNum()));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, msg);
        finish();
    }

    @Override
    public void setData(String content) {
        etContent.setText(content);
        setTvNum();
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked() {
        save();
    }

    public void setTvNum() {
        // Renders the current length in colour followed by "/500"; for example, 12 typed
        // characters give 12/500. The length counts untrimmed text.
        String string = "<font color='#1731F1'>"
                + etContent.getText().toString().length() + "</font>/"
                + 500;
        tvNum.setText(Html.fromHtml(string));
    }

    public void save() {
        String s = etContent.getText().toString().trim();
        // Whitespace-only input trims to empty, so nothing is sent.
        if (TextUtils.isEmpty(s)) {
            ToastHelper.show(this, "请输入内容");
            return;
        }
        mPresenter.saveIntroduce(s, id);
    }

    @Override
    public void onBackPressed() {
        // Back shows this dialog instead of calling the superclass, so leaving depends on the
        // dialog. The listener set here triggers save.
        ExitDialog exitDialog = new ExitDialog(this, "", true);
        exitDialog.setOnClickListener(view -> save());
        exitDialog.show();

    }
}
