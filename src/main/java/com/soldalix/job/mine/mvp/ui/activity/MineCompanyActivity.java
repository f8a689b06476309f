/*
 * Shows the company of the signed-in user and routes to its edit pages and to the leave and change
 * actions. initData reads the cached UserEntity, keeps its role level, fills in the name, industry
 * and avatar from it, and asks the presenter for the rest by company id. The finance and scale
 * labels are filled later by doSuc. roleLevel 1 controls three things: whether the super-admin tag
 * shows, whether the four detail rows open editors or the preview, and whether leaving or changing
 * company is blocked. doSave branches on the message the presenter returns.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.chat.EMClient;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyMessageComponent;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;
import com.soldalix.job.mine.mvp.widget.ExitCompanyDialog;

import java.util.List;

public class MineCompanyActivity extends BaseActivity<CompanyMessagePresenter> implements CompanyMessageContract.View {

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R2.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R2.id.tv_company_industry)
    TextView tvCompanyIndustry;
    @BindView(R2.id.tv_super_admin)
    TextView tvSuperAdmin;

    /**
     * Copied from the cached user in initData. Throughout this screen, 1 is treated as super
     * administrator. companyPreview and the leave/change dialog both read it.
     */
    private int roleLevel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter before initData calls requestData.
        DaggerCompanyMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_company;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvRight.setText(getString(R.string.preview));
        UserEntity userEntity = UserManager.getInstance().getUserInfo(this);
        // Set before any click handler can read it, because initData runs before the user can
        // interact with the screen.
        roleLevel = userEntity.getRoleLevel();
        // 判断默认管理员
        tvSuperAdmin.setVisibility(roleLevel == 1 ? View.VISIBLE : View.GONE);
        // The avatar is looked up by company id, with icon_company_default passed as the default
        // image.
        ImageHelper.loadAvatar(ivHead, userEntity.getComId(), R.mipmap.icon_company_default);
        // The finance type and scale come back in doSuc(CompanyScaleEntity).
        mPresenter.requestData(userEntity.getComId());
        tvCompanyName.setText(userEntity.getAbbrName());
        tvCompanyIndustry.setText(userEntity.getTradeName());
    }

    @Override
    public void getHeaderToken(HeaderEntity headerEntity) {

    }

    @OnClick({R2.id.tv_right,
            R2.id.tv_company_welfare,
            R2.id.tv_company_site,
            R2.id.tv_company_introduce,
            R2.id.tv_company_official,
            R2.id.btn_leave_company,
            R2.id.btn_change_company})
    public void onViewClicked(View view) {
        // In a library module the R ids are not constants, so a switch can't use them. The
        // annotation uses R2, and this if chain compares with R.
        int id = view.getId();
        if (id == R.id.tv_company_welfare) {
            companyPreview(1);
        } else if (id == R.id.tv_company_site) {
            companyPreview(2);
        } else if (id == R.id.tv_company_introduce) {
            companyPreview(3);
        } else if (id == R.id.tv_company_official) {
            companyPreview(4);
        } else if (id == R.id.tv_right) {
            // The preview link in the title bar is open to every role.
            ARouter.getInstance().build("/mine/CompanyPreviewActivity").navigation();
        } else if (id == R.id.btn_leave_company) {
            showHintDialog(false);
        } else if (id == R.id.btn_change_company) {
            showHintDialog(true);
        }
    }

    /**
     * @param type <pre>
     *              1 公司福利页
     *              2 公司站点页
     *              3 公司介绍页
     *              4 公司官网页
     *             </pre>
     * @事件: 判断是否有管理员权限
     */
    public void companyPreview(int type) {
        // Only roleLevel 1 gets the editors. For any other role, every type opens the preview; for
        // example, roleLevel 2 tapping the site row opens CompanyPreviewActivity. With roleLevel
        // 1, an unknown type does nothing.
        if (roleLevel == 1) {
            switch (type) {
                case 1:
                    ARouter.getInstance().build("/mine/CompanyWelfareActivity").navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/mine/CompanySiteActivity").navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/mine/CompanyIntroduceActivity").navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/mine/CompanyOfficialWebsiteActivity").navigation();
                    break;
                default:
                    break;
            }
        } else {
            // 公司预览不需要判断
            ARouter.getInstance().build("/mine/CompanyPreviewActivity").navigation();
        }
    }

    /**
     * @param isChange 是否是更换公司
     * @事件: 显示离开公司或更换公司提示弹框
     */
    public void showHintDialog(boolean isChange) {
        // isChange is passed to the dialog, and later it decides which presenter call runs.
        ExitCompanyDialog dialog = new ExitCompanyDialog(this, isChange);
        dialog.setOnClickListener(v -> {
            // A super administrator gets a toast and the dialog stays open, because return skips
            // dismiss.
            if (roleLevel == 1) {
                ToastHelper.myToast(getApplicationContext(), "超级管理员请先转移权限");
                return;
            }
            if (isChange) {
                // replaceCompany receives this activity, while exitCompany receives nothing.
                mPresenter.replaceCompany(this);
            } else {
                mPresenter.exitCompany();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void doSuc(CompanyScaleEntity entity) {
        // Both names come from nested objects in the returned entity.
        tvCompanyType.setText(entity.getFinanceObj().getName());
        tvCompanyNumber.setText(entity.getScaleObj().getName());
    }

    @Override
    public void doSiteList(List<AddressEntity> data) {

    }

    @Override
    public void doSave(String message) {
        // StringUtils.isEmpty is true for null or "". In that case the company name input opens
        // with key false. Any other text logs the chat client out and then signs the user out
        // through ActivityUtil.
        if (StringUtils.isEmpty(message)) {
            ARouter.getInstance()
                    .build("/mine/CompanyNameInputActivity")
                    .withBoolean("key", false)
                    .navigation();
        } else {
            EMClient.getInstance().logout(true);
            ActivityUtil.exitLogin(this);
        }
    }

    @Override
    public void doCityData(List<CityEntity> cityEntityList) {

    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as toasts on the application context.
        ArmsUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void doFail(Throwable e) {

    }

}
