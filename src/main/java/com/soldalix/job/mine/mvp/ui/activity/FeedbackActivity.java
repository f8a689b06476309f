/*
 * Collects a feedback note plus up to three album images and submits them through
 * FeedbackPresenter. The image grid shows a copy of imgList with an empty string appended as the
 * add cell. On submit, a note with no images is saved at once. Otherwise the presenter fetches an
 * upload token, doFeedbackTokenSuc starts one upload thread per image, and save() runs once every
 * image's key is in urlList. batchNo stamps each upload round so that callbacks from an abandoned
 * round are dropped. doSuc closes the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.util.TakePictureManager;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerFeedbackComponent;
import com.soldalix.job.mine.mvp.contract.FeedbackContract;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.presenter.FeedbackPresenter;
import com.soldalix.job.mine.mvp.ui.adapter.AddImageAdapter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {
    /**
     * Request code passed when opening this app's system settings page; onActivityResult does not
     * check it and forwards every result to takePictureManager.
     */
    public static final int GOTO_CODE = 152;

    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    /**
     * Local file paths of the chosen images, in grid order; the adapter never holds this list
     * itself, only copies of it.
     */
    private List<String> imgList = new ArrayList<>();
    private TakePictureManager takePictureManager;
    private String userId;
    /**
     * Set by doFeedbackTokenSuc before any upload thread starts, and read by those threads to
     * build each object key.
     */
    private String fileName;
    private String token;
    /**
     * Keys of images uploaded in the current round; save() sends this list as "imgList", so it is
     * empty when there are no images.
     */
    private List<String> urlList;
    /**
     * Upload round number, raised for each new token and after any failed upload; a callback whose
     * captured round differs returns without touching state.
     */
    private int batchNo;
    private int picNum;
    private AddImageAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which sets the presenter used by
        // onViewClicked and save.
        DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The user id is sent both with the token request and in the saved feedback.
        userId = UserManager.getInstance().getUserInfo(this).getId();
        urlList = new ArrayList<>();
        List<String> data = new ArrayList<>(imgList);
        // The empty string is the add cell: onItemClick treats an empty item as the request to
        // pick a picture.
        data.add("");
        // Four columns, so the add cell plus at most three images fit in one row.
        ArmsUtils.configRecyclerView(rvImg, new GridLayoutManager(this, 4));
        adapter = new AddImageAdapter(data);
        rvImg.setAdapter(adapter);
        // Without registering the remove icon, taps on it would never reach OnItemChildClick.
        adapter.addChildClickViewIds(R.id.iv_remove);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> OnItemChildClick(adapter1, view, position));

        // Delayed by 500 ms so the keyboard opens after the layout is shown.
        etContent.postDelayed(() -> KeyboardUtils.showSoftInput(etContent), 500);
        etContent.addTextChangedListener(new MyTextWatcher(s -> {
            // The trimmed length is checked, so a note of only spaces keeps submit disabled.
            tvSubmit.setEnabled(etContent.getText().toString().trim().length() > 0);
            // The counter uses the untrimmed length: "ab " shows 3/200.
            String str = "<font color='#1731F1'>" + etContent.getText().toString().length() + "</font>/200";
            tvNum.setText(Html.fromHtml(str));
        }));
    }

    private void OnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_remove) {//删除
            // The position matches imgList because the add cell is always appended after the
            // images, never before them.
            imgList.remove(position);
            refresh();
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        KeyboardUtils.hideSoftInput(etContent);
        // A tapped real image is ignored; only the empty add cell goes on to the permission
        // request.
        String s = (String) adapter.getItem(position);
        if (!TextUtils.isEmpty(s)) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single boolean that is true only when all three permissions are
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {//多权限回调
                    if (granted) {
                        takePicture();
                    } else {
                        // On denial, the dialog's confirm button sends the user to this app's
                        // settings page.
                        ExitDialog exitDialog = new ExitDialog(this, "权限被拒绝,请到设置页面设置权限", getString(R.string.confirm));
                        exitDialog.setOnClickListener(v -> {
                            goToAppSetting();
                        });
                        exitDialog.show();
                    }
                });
    }

    private void refresh() {
        List<String> data = new ArrayList<>(imgList);
        // The add cell is dropped once there are three images, which is what caps the picks: two
        // images give three cells including the add cell, three images give three cells and no add
        // cell.
        if (data.size() != 3)
            data.add("");
        adapter.setNewInstance(data);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void doSuc(String str) {
        // Dismisses the progress dialog opened in onViewClicked, shows the server's message and
        // closes the screen.
        dismissDialog();
        ToastHelper.show(this, str);
        finish();
    }

    @Override
    public void doFeedbackTokenSuc(HeaderEntity entity) {
        // One token serves the batch; the file name is the key prefix, and each picture adds its index.
        fileName = entity.getFileName();
        token = entity.getToken();
        // The round is raised before urlList is cleared, so late callbacks from any earlier round
        // stop at their round check.
        batchNo++;
        urlList.clear();
        // All uploads start together on separate threads, so keys arrive in urlList in completion
        // order, not image order.
        for (int i = 0; i < imgList.size(); i++) {
            //调七牛云接口，获取 Url
            qiuNiuYun(imgList.get(i));
        }
    }

    /**
     * 七牛云上传图片
     */
    public void qiuNiuYun(final String getPicturePath) {
        // Captures the round this upload belongs to, for comparison when the callback fires.
        final int batch = batchNo;
        new Thread() {
            @Override
            public void run() {
                UploadManager uploadManager = new UploadManager();
                // The key is the file name, an underscore and the image's index: with file name
                // "fb" the second image gets "fb_1".
                uploadManager.put(getPicturePath, fileName + "_" + imgList.indexOf(getPicturePath), token, (key, info, response) -> {
                    if (batch != batchNo) {
                        return;
                    }
                    if (info.isOK()) {
                        urlList.add(key);
                        picNum++;
                        // Saves only when every image has a key: with three images, the third
                        // success makes both sizes three and triggers save().
                        if (imgList.size() == urlList.size()) {
                            save();
                        } else {
                            picNum = 0;
                        }
                    } else {
                        // A failure clears the collected keys and raises the round, so the other
                        // uploads of this round are ignored and the user can submit again.
                        urlList.clear();
                        batchNo++;
                        ToastHelper.show(getApplicationContext(), "上传失败");
                        dismissDialog();
                    }
                }, null);
            }
        }.start();
    }

    /**
     * 从相册选择图片
     */
    public void takePicture() {
        // Created once and reused, because onActivityResult must forward results to the same
        // manager that started the pick.
        if (takePictureManager == null)
            takePictureManager = new TakePictureManager(this);
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isCamera, File imgFile, Uri imgUri) {
                // Appends the picked path after any existing images, then rebuilds the grid so the
                // add cell stays last.
                imgList.add(imgFile.getPath());
                refresh();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
            }
        });
    }


    @OnClick(R2.id.tv_submit)
    public void onViewClicked() {
        // Ignores rapid repeat taps so that only one submission starts.
        if (DoubleClick.isFastClick())
            return;
        // This dialog is closed by doSuc or by an upload failure.
        showDialog(false, "上传中...");
        // With no images there is nothing to upload, so no token is requested and urlList is sent
        // empty.
        if (imgList.size() <= 0) {
            save();
        } else {
            // The token answer arrives in doFeedbackTokenSuc, which starts the uploads.
            mPresenter.getFeedbackToken(userId);
        }
    }

    public void save() {
        Map<String, Object> paramsJson = new HashMap<>();
        paramsJson.put("imgList", urlList);
        paramsJson.put("note", etContent.getText().toString());
        paramsJson.put("userId", userId);
        mPresenter.saveFeedback(paramsJson);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            // Lets the picture manager turn the album result into its successful or failed
            // callback.
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * 跳转到设置页面
     */
    public void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI naming this app selects its own details page in system settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, GOTO_CODE);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

}
