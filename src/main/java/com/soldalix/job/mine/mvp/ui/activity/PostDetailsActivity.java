/*
 * Shows one of the signed-in company's posted positions. The position, finance name and scale name
 * come from the intent through ARouter, while the logo, company name and industry come from the
 * stored user info. The right title button opens the position editor for a result and closes this
 * screen when that result is OK. The close/open button asks the presenter to flip the position's
 * status. On success, doSuc shows a toast, posts "REDACT_POST" on the event bus and finishes one
 * second later. The presenter is provided through DaggerPostManageComponent in
 * setupActivityComponent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.http.entity.event.BaseEvent;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerPostManageComponent;
import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.presenter.PostManagePresenter;

public class PostDetailsActivity extends BaseActivity<PostManagePresenter> implements PostManageContract.View {


    @Autowired(name = "type")
    int type;
    @Autowired(name = "finance_name")
    String financeName;
    @Autowired(name = "scale_name")
    String scaleName;
    @Autowired(name = "position")
    PositionListEntity positionListEntity;

    @BindView(R2.id.iv_picture)
    ImageView ivPicture;

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    @BindView(R2.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R2.id.tv_close_post)
    TextView tvClosePost;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.tv_salary)
    TextView tvSalary;
    @BindView(R2.id.tv_post_details)
    TextView tvPostDetails;
    @BindView(R2.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R2.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_address_details)
    TextView tvAddressDetails;

    /**
     * The signed-in user's id, cached in initData and sent with each status change.
     */
    private String userId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPostManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before positionListEntity is read. The caller must pass "position", because the
        // switch below dereferences it.
        ARouter.getInstance().inject(this);
        userId = UserManager.getInstance().getUserInfo(this).getId();
        tvRight.setText(getString(R.string.redact));

        // The logo is kept under the company id (as on the other company screens), not the publisher's user id.
        ImageHelper.loadAvatar(ivPicture, UserManager.getInstance().getUserInfo(this).getComId(), R.mipmap.icon_company_default);
        UserEntity userEntity = UserManager.getInstance().getUserInfo(this);
        tvCompanyName.setText(userEntity.getAbbrName());
        tvIndustry.setText(userEntity.getTradeName());

        // Type 1 shows the full-time label in blue, type 2 shows part-time in orange, and any
        // other value, 0 included, shows the practice label in green.
        switch (positionListEntity.getType()) {
            case 1:
                tvStatus.setText(getString(R.string.full_time));
                tvStatus.setTextColor(0xFF3462FC);
                tvStatus.setBackground(getDrawable(R.drawable.shape_gray_corners_9));
                break;
            case 2:
                tvStatus.setText(getString(R.string.home_part_time));
                tvStatus.setTextColor(0xFFFF8C01);
                tvStatus.setBackground(getDrawable(R.drawable.shape_red_corners_9));
                break;
            default:
                tvStatus.setText(getString(R.string.home_practice));
                tvStatus.setTextColor(0xFF2EBC70);
                tvStatus.setBackground(getDrawable(R.drawable.shape_green_corners));
                break;
        }

        tvPost.setText(positionListEntity.getName());
        // Only level 2 shows the urgent tag; every other level hides it and frees its space.
        tvUrgent.setVisibility(positionListEntity.getLevel() == 2 ? View.VISIBLE : View.GONE);
        tvEducation.setText(positionListEntity.getEduObj().getName());
        tvAge.setText(positionListEntity.getExpObj().getName());
        tvCity.setText(positionListEntity.getAddressObj().cityName);
        // With min 5, max 8, a salaryUnit of "K" and a unit name of "month", this reads
        // "5-8K/month".
        tvSalary.setText(positionListEntity.getMin() + "-" + positionListEntity.getMax() + positionListEntity.getSalaryUnit() + "/" + positionListEntity.getUnitObj().getName());
        tvPostDetails.setText(positionListEntity.getNote());
        tvCompanyType.setText(financeName);
        tvCompanyNumber.setText(scaleName);
        tvAddress.setText(positionListEntity.getAddressObj().proName + " " + positionListEntity.getAddressObj().cityName);
        // Area name and street address are joined with no separator, unlike the province and city
        // above.
        tvAddressDetails.setText(positionListEntity.getAddressObj().areaName + positionListEntity.getAddressObj().address);
        // Status 1 labels the button close_post and any other status labels it open_post, matching
        // the toggle in onViewClicked.
        tvClosePost.setText(getString(positionListEntity.getStatus() == 1 ? R.string.close_post : R.string.open_post));
    }

    @OnClick({R2.id.tv_right,R2.id.tv_close_post,R2.id.ll_location})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.tv_right) {
            // Type 1 and the position go to the editor. The 111 request code is not checked in
            // onActivityResult.
            ARouter.getInstance()
                    .build("/mine/RedactPostActivity")
                    .withInt("type",1)
                    .withSerializable("position", positionListEntity)
                    .navigation(this, 111);
        }else if (id == R.id.tv_close_post){
            // Status 1 sends 2, and any other status, for example 3, sends 1. The screen changes
            // only when doSuc runs.
            if (positionListEntity.getStatus() == 1){
                mPresenter.savePostStatus(userId,positionListEntity.getId(),2);
            }else {
                mPresenter.savePostStatus(userId,positionListEntity.getId(),1);
            }
        }else if(id == R.id.ll_location){
            // Opens the company preview with no arguments.
            ARouter.getInstance().build("/mine/CompanyPreviewActivity").navigation();
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result finishes this screen whatever the request code, so a saved edit closes the
        // details screen instead of refreshing it.
        if (resultCode == RESULT_OK) finish();
    }

    @Override
    public void doFail(Throwable throwable) {
        ToastHelper.show(this,throwable.getMessage());
    }

    @Override
    public void setPostData(PostEntity postEntity) {

    }

    @Override
    public void setPostRequire(PostRequireEntity entity) {

    }

    @Override
    public void doSuc(String data) {
        // The server's success text is shown as is; the event lets other screens that listen for
        // "REDACT_POST" reload.
        ToastHelper.show(this,data);
        EventBusManager.getInstance().post(new BaseEvent(),"REDACT_POST");
        // The Handler uses the calling thread's looper, so doSuc must run on a thread that has
        // one. The posted runnable keeps the activity alive until it runs.
        new Handler().postDelayed(() -> finish(),1000);
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.show(this,message);
    }

}
