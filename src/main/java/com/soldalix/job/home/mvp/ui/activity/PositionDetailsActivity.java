/*
 * Shows one job position and its company, and can open the company details, a map, or a chat with
 * the position's HR contact. The type field chooses the data source: 1 reads the position from
 * entity and the company from companyListEntity, and any other value reads both from
 * positionEntity. initData fills the header views and asks the presenter for the position's note,
 * and doSuc then fills the description and company block. The chat button asks the presenter for
 * IM info, getIMRelateInfoSuc copies it into conversationCardEntity, and goChatActivity opens the
 * chat with that card as JSON.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.home.R;
import com.soldalix.job.home.di.component.DaggerPositionDetailsComponent;
import com.soldalix.job.home.mvp.contract.PositionDetailsContract;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.GetIMRelateInfoEntity;
import com.soldalix.job.home.mvp.model.entity.NoteEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.presenter.PositionDetailsPresenter;

import java.util.HashMap;
import java.util.Map;

public class PositionDetailsActivity extends BaseActivity<PositionDetailsPresenter> implements PositionDetailsContract.View {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;

    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_post_details)
    TextView tvPostDetails;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Filled from the route extras by the ARouter injection at the start of initData; type decides
     * whether entity or positionEntity is read.
     */
    @Autowired(name = "object")
    AllPoiListEntity entity;
    @Autowired
    String intentId;
    @Autowired
    String positionName;
    @Autowired(name = "company_object")
    CompanyListEntity companyListEntity;
    @Autowired(name = "position_object")
    PositionEntity positionEntity;
    /**
     * 1 selects entity and companyListEntity; any other value selects positionEntity.
     */
    @Autowired
    int type;
    /**
     * When true, the chat request uses intentId as the position id in place of positionEntity's
     * id.
     */
    @Autowired
    boolean isFromComDetail;
    /**
     * The chat card is filled in two steps: the position id on the chat click, the rest in
     * getIMRelateInfoSuc.
     */
    ConversationCardEntity conversationCardEntity = new ConversationCardEntity();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPositionDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_position_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, since every line below reads fields that this injection fills.
        ARouter.getInstance().inject(this);
        // Status 1 and 2 each get their own label, color and background; any other value, 0
        // included, gets the practice label.
        int status = type == 1 ? entity.getType() : positionEntity.getType();
        switch (status) {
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
        tvPost.setText(type == 1 ? entity.getName() : positionEntity.getName());
        // The urgent tag shows only when the chosen source's level is 2.
        tvUrgent.setVisibility(type == 1 ?
                entity.getLevel() == 2 ? View.VISIBLE : View.GONE :
                positionEntity.getLevel() == 2 ? View.VISIBLE : View.GONE);
        tvEducation.setText(type == 1 ? entity.getEduObj().getName() : positionEntity.getEduName());
        tvAge.setText(type == 1 ? entity.getExpObj().getName() : positionEntity.getExpName());
        tvCity.setText((type == 1 ? entity.getAddressObj() : positionEntity.getAddressObj()).cityName);
        // Example: min 5, max 10, salary unit k and unit name month give 5-10k/month.
        tvSalary.setText(type == 1 ? entity.getMin() + "-" + entity.getMax() + entity.getSalaryUnit() + "/" + entity.getUnitObj().getName() :
                positionEntity.getMin() + "-" + positionEntity.getMax() + positionEntity.getSalaryUnit() + "/" + positionEntity.getUnitName());
        // Loads the note; the description, company and address views are filled only when doSuc
        // answers.
        mPresenter.getPoiNote(type == 1 ? entity.getId() : positionEntity.getId());
    }


    @OnClick({R.id.ll_company, R.id.fl_map, R.id.tv_communication})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_company) {
            // Passes the company object, the position object and type on unchanged to the company
            // details screen.
            ARouter.getInstance().build("/home/CompanyDetailsActivity")
                    .withSerializable("object", companyListEntity)
                    .withSerializable("position_object", positionEntity)
                    .withInt("type", type)
                    .navigation();
        } else if (id == R.id.fl_map) {
            // The map opens at the address object from the same source the header used.
            startActivity(MapActivity.getNewIntent(
                    PositionDetailsActivity.this,
                    type == 1 ? entity.getAddressObj() : positionEntity.getAddressObj()));
        } else if (id == R.id.tv_communication) {
            Map<String, Object> map = new HashMap<>();
            // The request map and the card get the same position id, so the card matches the
            // position that was asked about.
            if (isFromComDetail) {
                //来自公司
                map.put("pubPoiId", intentId);
                conversationCardEntity.poiId = intentId;
            } else {
                map.put("pubPoiId", positionEntity.getId());
                conversationCardEntity.poiId = positionEntity.getId();
            }
            // The answer arrives in getIMRelateInfoSuc.
            mPresenter.getIMRelateInfo(map);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void doSuc(NoteEntity message) {
        // Company fields come from companyListEntity for type 1 and from positionEntity's company
        // view otherwise; the address line joins province and city with a space, while the details
        // line joins area and street directly.
        tvPostDetails.setText(message.note);
        if (type == 1) {
            tvCompanyName.setText(companyListEntity.getAbbrName());
            tvCompanyType.setText(companyListEntity.getFinanceName());
            tvCompanyNumber.setText(companyListEntity.getScaleName());
            ImageHelper.loadAvatar(ivPicture, companyListEntity.getCompanyId(), R.mipmap.icon_company_default);
            tvIndustry.setText(companyListEntity.getTradeName());
            tvAddress.setText(entity.getAddressObj().proName + " " + entity.getAddressObj().cityName);
            tvAddressDetails.setText(entity.getAddressObj().areaName + entity.getAddressObj().address);
        } else {
            tvCompanyName.setText(positionEntity.getComDocView().getAbbrName());
            tvCompanyType.setText(positionEntity.getComDocView().getFinanceName());
            tvCompanyNumber.setText(positionEntity.getComDocView().getScaleName());
            ImageHelper.loadAvatar(ivPicture, positionEntity.getComDocView().getCompanyId(), R.mipmap.icon_company_default);
            tvIndustry.setText(positionEntity.getComDocView().getTradeName());
            tvAddress.setText(positionEntity.getAddressObj().proName + " " + positionEntity.getAddressObj().cityName);
            tvAddressDetails.setText(positionEntity.getAddressObj().areaName + positionEntity.getAddressObj().address);
        }
    }

    @Override
    public void getIMRelateInfoSuc(GetIMRelateInfoEntity message) {
        UserManager.getInstance().getUserInfo(this);
        // Example: min 8 and max 12 give the seeker salary "8 - 12k".
        conversationCardEntity.salarySeeker = message.min + " - " + message.max + "k";
        conversationCardEntity.cityId = message.cityId;
        conversationCardEntity.sex = message.sex;
        conversationCardEntity.seekerId = message.seekerId;
        conversationCardEntity.seekerName = message.seekerName;
        conversationCardEntity.seekerIntentionId = message.seekerIntentionId;
        conversationCardEntity.positionId = message.positionId;
        conversationCardEntity.positionName = message.positionName;
        conversationCardEntity.jobName = message.jobName;
        // The company salary takes its unit from the response rather than the fixed k used for the
        // seeker.
        conversationCardEntity.salaryCompany = message.salaryMin + " - " + message.salaryMax + message.salaryUnit;
        conversationCardEntity.address = message.address;
        conversationCardEntity.ex = message.ex;
        conversationCardEntity.companyName = message.comName;
        conversationCardEntity.hrId = message.hrId;
        conversationCardEntity.businessId = message.businessId;
        conversationCardEntity.eduCompany = message.eduCompany;
        conversationCardEntity.eduSeeker = message.eduSeeker;
        int nowYear = DateTimeUtils.getCurrentYear();
        int workYear = 0;
        // Only the first four characters of year are parsed as the start year, and a null year
        // leaves workYear at 0; a string shorter than four characters or not starting with four
        // digits throws.
        if (message.year != null)
            workYear = Integer.parseInt(message.year.substring(0, 4));
        // identity 1 or no start year gives the student label.
        if (message.identity == 1 || workYear == 0)
            conversationCardEntity.year = "在校生";
        else {
            // Example: a start year three before the current year gives 3 and the experience
            // suffix; a start year equal to or after the current year gives the one-year-or-less
            // label.
            int year = nowYear - workYear;
            if (nowYear <= workYear)
                conversationCardEntity.year = "1年及以下";
            else
                conversationCardEntity.year = year + "年经验";
        }
        // Status values other than 1, 2 and 3 leave the card's status as it was.
        if (message.status == 1)
            conversationCardEntity.status = "积极找工作";
        else if (message.status == 2)
            conversationCardEntity.status = "随便看看";
        else if (message.status == 3)
            conversationCardEntity.status = "暂时不换工作";
        conversationCardEntity.note = message.note;
        conversationCardEntity.skill = message.skill;
        // Chat opens only after every card field above is set.
        goChatActivity();
    }

    private void goChatActivity() {
        // Without an HR id there is no chat partner, so a failure toast shows instead of
        // navigating.
        if (!TextUtils.isEmpty(conversationCardEntity.hrId)) {
            // The HR id is the chat user, and the whole card travels as JSON under field_info.
            ARouter.getInstance().build("/app/ChatActivity")
                    .withString("userId", conversationCardEntity.hrId)
                    .withString("field_info", new Gson().toJson(conversationCardEntity))
                    .navigation();
        } else
            ToastHelper.show(this, "获取聊天信息失败...");
    }
}
