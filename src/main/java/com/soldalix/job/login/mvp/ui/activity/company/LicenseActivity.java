/*
 * Collects a company's business-license photo and submits it with the company profile. Tapping the
 * image opens the album through TakePictureManager. The picked file is previewed and remembered,
 * and the presenter is asked for an upload token. getHeaderTokenSuc then uploads the file with the
 * Qiniu UploadManager and keeps the returned key in headerPath. Submitting reads headerPath along
 * with data passed in the launching Intent: when type is 1 it sends a full CompanyReq profile,
 * otherwise a small map naming an existing company by id. Activity and permission results are
 * forwarded to the picture manager so it can finish the album flow.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.TakePictureManager;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCompanyComponent;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.ScaleObjEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.CompanyReq;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LicenseActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.iv_license)
    AppCompatImageView ivLicense;
    @BindView(R2.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Created lazily on the first image tap and null until then, which is why the result and
     * permission forwards check it first.
     */
    private TakePictureManager takePictureManager;
    /**
     * The last picked file, kept so that getHeaderTokenSuc, which runs only after the token round
     * trip, knows what to upload.
     */
    private File mOutFile;
    private String headerToken;
    private String fileName;
    private FinanceObjEntity financeObjEntity;
    private ScaleObjEntity scaleObjEntity;
    private TradeDictEntity tradeDictEntity;
    private String abbrName;
    private String fullName;
    private String companyEmail;
    /**
     * Storage key of the last successful upload; it is null until one completes and is sent as the
     * license or img value on submit.
     */
    private String headerPath;
    /**
     * Read from the Intent extra type with default 0, so only an explicit 1 selects the
     * new-profile path; any other value, or a missing extra, selects the existing-company path.
     */
    private int type;
    private String id_2;
    private String name;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_license;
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
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            if (type == 1) {
                fullName = intent.getStringExtra("fullName");
                abbrName = intent.getStringExtra("abbrName");
                tradeDictEntity = (TradeDictEntity) intent.getSerializableExtra("tradeDictEntity");
                financeObjEntity = (FinanceObjEntity) intent.getSerializableExtra("financeObjEntity");
                scaleObjEntity = (ScaleObjEntity) intent.getSerializableExtra("scaleObjEntity");
                companyEmail = intent.getStringExtra("companyEmail");
            } else {
                // On the existing-company path only the id and name are needed, and the submit
                // button is relabelled for authentication.
                id_2 = intent.getStringExtra("id");
                name = intent.getStringExtra("name");
                btnSubmit.setText(getString(R.string.submit_authentication));
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(this, message);
    }


    @OnClick({R2.id.iv_license, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_license) {
            if (takePictureManager == null) {
                takePictureManager = new TakePictureManager(this);
            }
            takePictureManager.startTakeWayByAlbum();
            takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                @Override
                public void successful(boolean isCamera, File outFile, Uri outImgUri) {
                    // Preview and token request happen on every pick, so picking again replaces
                    // the file and starts a new upload whose key overwrites headerPath when it
                    // succeeds.
                    mOutFile = outFile;
                    GlideArms.with(getApplicationContext())
                            .load(outFile.getPath())
                            .into(ivLicense);
                    // The upload-token request body has fileType fixed to jpg, type set to 1 and
                    // userId taken from the stored user.
                    Map<String, Object> bodyParams = new HashMap<>();
                    bodyParams.put("fileType", "jpg");
                    bodyParams.put("type", 1);
                    bodyParams.put("userId", UserManager.getInstance().getUserInfo(LicenseActivity.this).getId());
                    mPresenter.getHeaderToken(bodyParams);
                }

                @Override
                public void failed(int errorCode, List<String> deniedPermissions) {

                }
            });
        } else if (i == R.id.btn_submit) {
            requestAddDetail();
        }
    }

    /**
     * Without a stored user the screen routes to login and sends nothing; otherwise the branch
     * follows the type chosen in initData.
     */
    private void requestAddDetail() {
        UserEntity userInfo = UserManager.getInstance().getUserInfo(LicenseActivity.this);
        if (userInfo == null) {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        } else {
            if (type == 1) {
                // The full profile is built from the fields carried in the Intent, plus the
                // uploaded license key and the current user's id.
                CompanyReq companyReq = new CompanyReq();
                companyReq.financeObj = financeObjEntity;
                companyReq.scaleObj = scaleObjEntity;
                companyReq.tradeObj = tradeDictEntity;
                companyReq.abbrName = abbrName;
                companyReq.fullName = fullName;
                companyReq.email = companyEmail;
                companyReq.license = headerPath;
                companyReq.userId = userInfo.getId();
                mPresenter.addSeekerDetail(companyReq);
            } else {
                // The keys companyId, img and name carry id_2, the uploaded key and name, as they
                // were read from the Intent.
                Map<String, Object> map = new HashMap<>();
                map.put("companyId", id_2);
                map.put("img", headerPath);
                map.put("name", name);
                mPresenter.addCompany(map);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the base class first, then to the picture manager, which needs it to
        // complete the album pick it started.
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results also reach the picture manager, so it can react to any permission
        // request it made.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void findCompanyDictSuc(CompanyDictResponse companyDictResponse) {

    }

    @Override
    public void findTradeDictSuc(List<TradeDictEntity> result) {

    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity token) {
        // A null token leaves everything unchanged: no upload starts and headerPath keeps its
        // previous value.
        if (token != null) {
            this.headerToken = token.getToken();
            this.fileName = token.getFileName();
            // A new UploadManager is created per token, and the server-supplied fileName is used
            // as the storage key for mOutFile.
            UploadManager uploadManager = new UploadManager();
            uploadManager.put(mOutFile, fileName, headerToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    // Only a successful response stores the key and enables submit; a failure
                    // leaves both as they were.
                    if (info.isOK()) {
                        headerPath = key;
                        btnSubmit.setEnabled(true);
                    }
                }
            }, null);
        }
    }

    @Override
    public void queryComStatusSuc(QueryComStatusEntity data) {

    }

    @Override
    public void perfectComDetailSuc(UserEntity result) {
        // After a successful submit the user, now a company in review, is stored and goes to the examine screen.
        UserManager.getInstance().setUserInfo(this, result);
        ARouter.getInstance().build("/login/ExamineActivity").navigation();
    }
}
