/*
 * Shows and edits the current user's company profile. The name fields and the avatar come from the
 * stored user, while financing stage and company scale, with their option lists, come from the
 * presenter through doSuc. Every click goes through notAdministrator, which acts only when
 * roleLevel is 1; it then saves, picks a new logo from the album, or opens a wheel picker for
 * stage or scale. A picked image is shown at once and an upload token is requested. getHeaderToken
 * then uploads the file with UploadManager and posts an AMEND_HEADER event on success.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.TakePictureManager;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyMessageComponent;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.event.AmendHeaderEvent;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CompanyMessageActivity extends BaseActivity<CompanyMessagePresenter> implements CompanyMessageContract.View {
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_company_full)
    TextView tvCompanyFull;
    @BindView(R2.id.tv_company_abbreviation)
    TextView tvCompanyAbbreviation;
    @BindView(R2.id.tv_industry_territory)
    TextView tvIndustryTerritory;
    @BindView(R2.id.tv_stage)
    TextView tvStage;
    @BindView(R2.id.tv_company_scale)
    TextView tvCompanyScale;

    /**
     * Created on the first album request and kept, so later activity and permission results can be
     * forwarded to it.
     */
    private TakePictureManager takePictureManager;
    /**
     * Holds the last picked image file, read by getHeaderToken once the upload token arrives.
     */
    private File mOutFile;

    /**
     * Holds the company id from getComId, used for the avatar, the data request, the save and the
     * token request.
     */
    private String userInfoId;
    /**
     * Only the value 1 lets notAdministrator act.
     */
    private int roleLevel;

    /**
     * Reused buffer for the wheel picker's rows; showPop clears and refills it on every call.
     */
    private List<ItemEntity> itemEntityList = new ArrayList<>();

    /**
     * Current stage and scale selections; the picker changes these objects in place, and save
     * sends them.
     */
    private FinanceObjEntity financeObj, scaleObj;

    /**
     * Option lists set in doSuc; they stay null until it runs, and showPop then opens an empty
     * picker.
     */
    private List<FinanceListEntity> financeList, scaleList;
    /**
     * Ids of the current selections, used to preselect the wheel.
     */
    private String financeId, scaleId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        UserEntity userEntity = UserManager.getInstance().getUserInfo(this);
        userInfoId = userEntity.getComId();
        roleLevel = userEntity.getRoleLevel();

        ImageHelper.loadAvatar(ivHead, userInfoId, R.mipmap.icon_company_default);
        tvCompanyFull.setText(userEntity.getFullName());
        tvCompanyAbbreviation.setText(userEntity.getAbbrName());
        tvIndustryTerritory.setText(userEntity.getTradeName());

        // Stage, scale and their option lists arrive later through doSuc.
        mPresenter.requestData(userInfoId);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void doSuc(CompanyScaleEntity companyScale) {

        // Keeps the entity's own objects so that later picker edits reach the save request.
        financeObj = companyScale.getFinanceObj();
        scaleObj = companyScale.getScaleObj();

        tvStage.setText(companyScale.getFinanceObj().getName());
        tvCompanyScale.setText(companyScale.getScaleObj().getName());
        financeId = companyScale.getFinanceObj().getId();
        scaleId = companyScale.getScaleObj().getId();

        financeList = companyScale.getFinanceList();
        scaleList = companyScale.getScaleList();
    }

    @Override
    public void doSave(String msg) {
        ToastHelper.show(this, msg);
    }

    @OnClick({R2.id.tv_right, R2.id.tv_uploading, R2.id.tv_stage, R2.id.tv_company_scale})
    public void onViewClicked(View view) {
        // Maps each bound view to an action code for notAdministrator: the right button is 1
        // (save), uploading is 2 (album), stage is 3 and scale is 4.
        int viewId = view.getId();
        if (viewId == R.id.tv_right) {
            notAdministrator(1);
        } else if (viewId == R.id.tv_uploading) {
            notAdministrator(2);
        } else if (viewId == R.id.tv_stage) {
            notAdministrator(3);
        } else if (viewId == R.id.tv_company_scale) {
            notAdministrator(4);
        }
    }

    public void notAdministrator(int requestId) {
        //非管理员身份
        if (roleLevel != 1) {
            return;
        }
        switch (requestId) {
            case 1:
                mPresenter.save(userInfoId, financeObj, scaleObj);
                break;
            case 2:
                // Lazy creation keeps a single manager, so results forwarded from onActivityResult
                // reach the one that started the request.
                if (takePictureManager == null)
                    takePictureManager = new TakePictureManager(this);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isCrop, File outFile, Uri filePath) {
                        // Stored for the upload, which happens only after the token request
                        // returns.
                        mOutFile = outFile;
                        // Posting to the image view runs the preview load and the token request on
                        // the main thread.
                        ivHead.post(() -> {
                            Uri contentUri = ImageHelper.getImageContentUri(CompanyMessageActivity.this, outFile.getPath());
                            GlideArms.with(getApplicationContext())
                                    .load(contentUri)
                                    .into(ivHead);

                            mPresenter.getHeaderToken(userInfoId);

                        });

                    }

                    @Override
                    public void failed(int errorCode, List<String> deniedPermissions) {
                        // Denied permissions are only logged; the user sees no message.
                        LogUtils.warnInfo("==w", deniedPermissions.toString());
                    }
                });
                break;
            case 3:
                showPop(tvStage, 1);
                break;
            case 4:
                showPop(tvCompanyScale, 2);
                break;
        }

    }

    @Override
    public void getHeaderToken(HeaderEntity headerEntity) {
        // Uploads mOutFile under the server-given file name and token; the callback's key s is
        // what the posted event carries.
        new UploadManager().put(mOutFile, headerEntity.getFileName(), headerEntity.getToken(), (s, responseInfo, jsonObject) -> {
            if (responseInfo.isOK()) {
                EventBusManager.getInstance().post(new AmendHeaderEvent(s), "AMEND_HEADER");
            } else {
                ArmsUtils.makeText(getApplicationContext(), "上传失败");
            }
        }, null);
    }

    private void showPop(View view, int stage) {
        itemEntityList.clear();
        // Chooses the list for this stage; if that list is still null, the picker gets an empty
        // list.
        if (stage == 1 ? financeList != null : scaleList != null) {
            if (stage == 1) {
                // Copies each option into an ItemEntity, the row type the wheel selector takes;
                // for example, a finance list of 3 entries yields 3 rows in the same order.
                for(int i = 0; i< financeList.size(); i++) {
                    ItemEntity itemEntity = new ItemEntity();
                    itemEntity.setId(financeList.get(i).getId());
                    itemEntity.setName(financeList.get(i).getName());
                    itemEntityList.add(itemEntity);
                }
            }else {
                for(int i = 0; i< scaleList.size(); i++) {
                    ItemEntity itemEntity = new ItemEntity();
                    itemEntity.setId(scaleList.get(i).getId());
                    itemEntity.setName(scaleList.get(i).getName());
                    itemEntityList.add(itemEntity);
                }
            }
        }

        WheelSelector popupWindow = new WheelSelector.PopupWindowBuilder(this)
                .setContent(itemEntityList)
                .setHintText(getString(stage == 1 ? R.string.financing_stage_hint : R.string.company_scale_hint))
                .setConfirm(getString(R.string.confirm), (picker, id, name) -> {
                    // Confirming updates the label, the preselect id and the object that save will
                    // send, all for the same stage.
                    if (stage == 1) {
                        financeId = id;
                        tvStage.setText(name);
                        financeObj.setId(id);
                        financeObj.setName(name);
                    } else {
                        scaleId = id;
                        tvCompanyScale.setText(name);
                        scaleObj.setId(id);
                        scaleObj.setName(name);
                    }
                }).create();

        // Highlights the current selection: stage 1 uses financeId, otherwise scaleId.
        popupWindow.setCurrentData(stage == 1 ? financeId : scaleId);

        popupWindow.show(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCodes, Intent data) {
        super.onActivityResult(requestCode, resultCodes, data);
        // Forwards only when a picture flow has started; before that the manager does not exist.
        if (takePictureManager != null)
            takePictureManager.attachToActivityForResult(requestCode, resultCodes, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the same manager that made the album request.
        if (takePictureManager != null)
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Contract callbacks that this screen leaves empty.
     */
    @Override
    public void doCityData(List<CityEntity> cityList) {

    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void doSiteList(List<AddressEntity> siteList) {

    }
}
