/*
 * Shows the review status of the user's company and switches the screen to match it. initData
 * reads whether the screen was opened from splash, styles the status bar and toolbar, and builds
 * the clickable customer-service line. It then asks the presenter for the status of the stored
 * user's id, and refresh repeats that query. queryComStatusSuc switches between the approved,
 * in-review and rejected states, and perfectComDetailSuc saves a delivered user and opens the main
 * screen. Leaving through finish opens the login screen only while isFromSplash is still true, so
 * any path that opens another screen clears it first.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.dialog.SettingUrgentDialog;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCompanyComponent;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import java.util.List;

/**
 * 公司审核状态页面
 */
public class ExamineActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;

    @BindView(R2.id.tv_call_customers)
    AppCompatTextView tvCallCustomers;

    @BindView(R2.id.iv_examine)
    AppCompatImageView ivExamine;

    @BindView(R2.id.btn_examine_retry)
    AppCompatButton btnExamineRetry;

    @BindView(R2.id.group_status_ing)
    Group groupStatusIng;

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R2.id.tv_examine_content)
    AppCompatTextView tvExamineContent;

    /**
     * 是否是从闪屏页面跳过来的
     */
    private boolean isFromSplash;

    /**
     * Holds the one contact popup that may be open. showContactDialog dismisses it before building
     * a new one, and the popup's buttons dismiss it through this field.
     */
    private CustomPopWindow mCustomPopupWindow;

    private String userId;

    /**
     * Stays true until the first in-review status arrives. The waiting dialog therefore appears
     * only on later in-review results, for example after a tap on refresh.
     */
    private boolean isFirst=true;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examine;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Defaults to false when the extra is absent.
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));

        // 后面的电话号码显示为蓝色，点击弹出联系方式
        SpanUtils.with(tvCallCustomers)
                .append("审核过程有任何问题，请联系客服")
                .append("0000-00000000")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        showContactDialog(v);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding updateDrawState with only a colour change leaves out the
                        // default link styling, including the underline.
                        ds.setColor(getResources().getColor(R.color.color_1731F1));
                    }
                })
                .create();

        // The id is cached so that refresh and the approval step query the same user.
        userId = UserManager.getInstance().getUserInfo(this).getId();

        // 查询当前公司资质审核状态
        mPresenter.queryComStatus(userId);


    }

    @OnClick({R2.id.tv_refresh, R2.id.btn_examine_retry, R2.id.public_toolbar_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_refresh) {
            // Refresh runs the same status query as initData, and the result again arrives in
            // queryComStatusSuc.
            mPresenter.queryComStatus(userId);
        } else if (id == R.id.btn_examine_retry) {
            // Retry opens the company details form and finishes this screen. isFromSplash is
            // cleared first so finish does not also open the login screen.
            ARouter.getInstance().build("/login/CompanyMessageInputActivity")
                    .navigation();
            isFromSplash = false;
            finish();
        }
    }


    private void showContactDialog(View v) {
        // Dismissing the previous popup first keeps at most one popup on screen when the number is
        // tapped repeatedly.
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }

        View contentView = getLayoutInflater().inflate(R.layout.pop_contact_me, null);
        initPopupWindowView(contentView);
        // The popup's listeners read mCustomPopupWindow only when clicked, and by then this
        // assignment has happened.
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(this, v, contentView, 0);
    }


    private void initPopupWindowView(View popuView) {
        TextView tvVoice = popuView.findViewById(R.id.tv_phone);
        tvVoice.setOnClickListener(v -> {
            // Dials the same number that the span shows, then closes the popup.
            ActivityUtil.callTel(ExamineActivity.this, "0000-00000000");
            mCustomPopupWindow.dismiss();
        });
        popuView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mCustomPopupWindow.dismiss());
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void finish() {
        // Back presses also reach this through super.onBackPressed, so they open the login screen
        // when the page came from splash.
        if (isFromSplash) {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        }
        super.finish();
    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity headerTokenEntity) {

    }

    @Override
    public void findCompanyDictSuc(CompanyDictResponse companyDictResponse) {

    }

    @Override
    public void findTradeDictSuc(List<TradeDictEntity> tradeDictEntityList) {

    }

    @Override
    public void perfectComDetailSuc(UserEntity entity) {

        // The returned user replaces the stored one before the main screen opens. isFromSplash is
        // cleared so finish does not also open login.
        UserManager.getInstance().setUserInfo(this, entity);
        ARouter.getInstance().build("/app/MainActivity")
                .navigation();
        isFromSplash = false;
        finish();
    }

    @Override
    public void queryComStatusSuc(QueryComStatusEntity data) {
        // "1" means approved, "2" and "5" mean in review, and any other value is treated as
        // rejected, with data.note shown as the reason.
        if (data.status.equals("1")) {
            // 审核通过   去重新拉取最新信息  重新登陆
            mPresenter.queryCompanyLogin(userId);
        } else if (data.status.equals("2") || data.status.equals("5")) {
            // 审核中
            groupStatusIng.setVisibility(View.VISIBLE);
            // In review, the retry button is hidden. A rejection does the reverse: it shows retry
            // and hides the in-review group.
            btnExamineRetry.setVisibility(View.GONE);
            ivExamine.setImageDrawable(getResources().getDrawable(R.mipmap.audit_image_check));
            tvTitle.setText(R.string.examining);
            if(!isFirst){
                agreeInterviewDialog();
            }
            isFirst = false;

        } else {
            // 审核未通过
            tvExamineContent.setText(data.note);
            groupStatusIng.setVisibility(View.GONE);
            btnExamineRetry.setVisibility(View.VISIBLE);
            ivExamine.setImageDrawable(getResources().getDrawable(R.mipmap.audit_image_fail));
            tvTitle.setText(R.string.examine_fail);

        }
    }

    /**
     * 审核中提示弹窗
     */
    private void agreeInterviewDialog() {
        // Touching outside does not close this dialog, and the positive button's handler adds no
        // action of its own.
        new SettingUrgentDialog.Builder(this)
                .setMessage("您的公司正在审核，请耐心等待！")
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("确定", view -> {
                })
                .show();
    }


    @Override
    public void onBackPressed() {
        // exitLogin runs before super.onBackPressed, which finishes the activity and so passes
        // through the finish override above.
        ActivityUtil.exitLogin(this);
        super.onBackPressed();
    }
}
