/*
 * Edits a user's profile: the presenter loads it by id into the views and into fields that mirror
 * each editable value, and save() sends every field back as one UserReq. Each field changes
 * through a date picker, the identity popup, the province–city picker, the sex check boxes or
 * another screen, and those screens' results come back through the tagged event-bus subscribers.
 * Changing the avatar is a three-step chain: the album callback keeps the file in mOutFile and
 * asks the presenter for a token, then doHeaderToken uploads that file with the Qiniu
 * UploadManager. A successful save lands in doSuc(String), which posts AMEND_MESSAGE and closes
 * the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.LogUtils;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.PersonMessageEntity;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.common.http.entity.event.BaseEvent;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.TakePictureManager;
import com.soldalix.job.common.widget.CircleImageView;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerPersonMessageComponent;
import com.soldalix.job.mine.mvp.contract.PersonMessageContract;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.event.AmendEmailEvent;
import com.soldalix.job.mine.mvp.model.entity.event.AmendHeaderEvent;
import com.soldalix.job.mine.mvp.model.entity.event.AmendMessageEvent;
import com.soldalix.job.mine.mvp.model.entity.event.PostNameEvent;
import com.soldalix.job.mine.mvp.model.entity.request.UserReq;
import com.soldalix.job.mine.mvp.presenter.PersonMessagePresenter;
import com.soldalix.job.mine.mvp.ui.adapter.ResumeSkillAdapter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PersonMessageActivity
        extends BaseActivity<PersonMessagePresenter>
        implements CompoundButton.OnCheckedChangeListener,
        PersonMessageContract.View {

    /**
     * Binding order matters: index 0 is cb_woman and index 1 is cb_man, and doSuc picks the box to
     * check by that index.
     */
    @BindViews({R2.id.cb_woman, R2.id.cb_man})
    List<CheckBox> radios;
    @BindView(R2.id.iv_head)
    CircleImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R2.id.tv_email)
    TextView tvEmail;
    @BindView(R2.id.tv_present_identity)
    TextView tvPresentIdentity;
    @BindView(R2.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R2.id.tv_location_city)
    TextView tvLocationCity;
    @BindView(R2.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R2.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R2.id.fl_work_time)
    FrameLayout flWorkTime;
    /**
     * 1 means in school, which hides the work-time row; 2 means out of school. It is set from the
     * loaded data or from the identity popup.
     */
    private int identity;
    private ResumeSkillAdapter skillAdapter;
    /**
     * Last picked province and city positions, used to preselect the city picker. Both start at 0,
     * so the first opening shows the first entry.
     */
    private int proIndex;
    private int cityIndex;
    /**
     * Province and city names sent as proName and cityName. They are filled from the loaded data
     * and replaced by each picker confirm.
     */
    private String opt1tx = "";
    private String opt2tx = "";
    /**
     * Parallel lists: cityItems.get(i) holds the cities of proItems.get(i), which is the shape the
     * two-level picker expects.
     */
    private List<ProEntity> proItems = new ArrayList<>();
    private List<ArrayList<ProEntity.CityListBean>> cityItems = new ArrayList<>();
    private String proId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Filled from the "id" extra by ARouter's inject and used as userId for both loading and
     * saving.
     */
    @Autowired(name = "id")
    String id_2;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the next line, or getUserData would receive a null id.
        ARouter.getInstance().inject(this);
        mPresenter.getUserData(id_2);
        CommonUtils.getFlexBoxRecyclerView(this, rvLabel);
        skillAdapter = new ResumeSkillAdapter();
        rvLabel.setAdapter(skillAdapter);
        // Both boxes share this one listener, which keeps exactly one of them checked.
        for (CheckBox radioButton : radios) {
            radioButton.setOnCheckedChangeListener(this::onCheckedChanged);
        }
        // Builds the picker lists right away from CommonUtils, so they are ready before the city
        // row can be clicked.
        getCityData();
    }

    /**
     * Current edited values. save reads name and note from these fields, not from the views.
     */
    private String name;
    private String sex;
    private int sexType;
    private String email;
    private String note;
    private String cityId;
    private int status;
    private String skill;

    /**
     * Sends every field, changed or not, from the values last loaded or edited. An empty work time
     * stops the save unless identity is 1, whose row is hidden.
     */
    public void save() {
        // The checked label maps to a code: the R.string.man text gives 1 and any other label
        // gives 2. If no box was ever checked, the loaded sexType is kept.
        if (!TextUtils.isEmpty(sex)) {
            sexType = sex.equals(getString(R.string.man)) ? 1 : 2;
        }
        // Identity 1 hides the work-time row, so an empty work time is allowed only in that case.
        if (identity != 1 && TextUtils.isEmpty(tvWorkTime.getText().toString())) {
            ToastHelper.show(getApplicationContext(), "请填写工作时间");
            return;
        }
        UserReq req = new UserReq();
        // For identity 1, attendTime is left unset instead of sending the hidden row's text.
        if (identity != 1) {
            req.attendTime = tvWorkTime.getText().toString();
        }
        req.userId = id_2;
        req.name = name;
        req.sex = sexType;
        req.note = note;
        req.birth = tvBirthDate.getText().toString();
        req.email = tvEmail.getText().toString();
        req.proId = proId;
        req.proName = opt1tx;
        req.cityId = cityId;
        req.cityName = opt2tx;
        req.identity = identity;
        req.status = status;
        // An empty skill string leaves skillLabel at the UserReq default.
        if(!TextUtils.isEmpty(skill)){
            req.skillLabel = skill;
        }
        // On success the presenter calls doSuc(String); the screen stays open until then.
        mPresenter.saveUserData(req);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the other box from the loop below re-enters here with isChecked false and
        // does nothing. Boxes are matched by label text, not by reference.
        if (isChecked) {
            sex = buttonView.getText().toString();
            for (int i = 0; i < radios.size(); i++) {
                if (radios.get(i).getText().toString().equals(buttonView.getText().toString())) {
                    radios.get(i).setChecked(true);
                } else {
                    radios.get(i).setChecked(false);
                }
            }
        }
    }

    @OnClick({R2.id.tv_right, R2.id.tv_uploading, R2.id.fl_amend_name,
            R2.id.fl_birth, R2.id.fl_identity, R2.id.fl_email, R2.id.fl_work_time,
            R2.id.fl_city, R2.id.tv_evaluate,R2.id.fl_label})
    public void onViewClicked(View view) {
        // Click ids are compared against R.id; the R2 ids are used only in the annotations.
        int id = view.getId();
        if (id == R.id.tv_right) {
            save();
        } else if (id == R.id.tv_uploading) {
            uploading();
        } else if (id == R.id.fl_amend_name) {
            // Opens the shared text-edit screen with the current name. The email branch below uses
            // the same route with key 3 instead of 2.
            ARouter.getInstance()
                    .build("/mine/PostNameActivity")
                    .withInt("key", 2)
                    .withString("post_name", name)
                    .navigation();
        } else if (id == R.id.fl_birth) {
            // 1 edits the birth date and 2 edits the work time. Both go through initTimePicker.
            initTimePicker(1);
        } else if (id == R.id.fl_identity) {
            showIdentityDialog(view);
        } else if (id == R.id.fl_email) {
            ARouter.getInstance()
                    .build("/mine/PostNameActivity")
                    .withInt("key", 3)
                    .withString("post_name", email)
                    .navigation();
        } else if (id == R.id.fl_work_time) {
            initTimePicker(2);
        } else if (id == R.id.fl_city) {
            showCityDialog();
        } else if (id == R.id.tv_evaluate) {
            // Sends the current note; the edited text returns through getNoteContentEvent.
            ARouter.getInstance()
                    .build("/mine/WorkContentActivity")
                    .withString("content", note)
                    .withInt("type", 3)
                    .navigation();
        }else if(id == R.id.fl_label){
            // The list is copied into an ArrayList because withStringArrayList needs one, and
            // skillList may be the fixed-size list from Arrays.asList.
            ARouter.getInstance()
                    .build("/login/SkillInputActivity")
                    .withStringArrayList("PARAM_LIST_SKILL", new ArrayList<>(skillList))
                    .navigation();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving asks first. The positive button only calls save, which closes the screen on
        // success; the negative button leaves without saving.
        ExitDialog dialog = new ExitDialog(this, getString(R.string.hint_save_content));
        dialog.setOnClickListener(view -> save());
        dialog.dialogNegative.setOnClickListener(v -> {
            dialog.dismiss();
            // super here is BaseActivity's onBackPressed, so leaving does not reopen this dialog.
            super.onBackPressed();
        });
        dialog.show();
    }

    private TakePictureManager takePictureManager;

    private void uploading() {
        // Created lazily and then reused. The result and permission forwards below skip it while
        // it is still null.
        if (takePictureManager == null) {
            takePictureManager = new TakePictureManager(this);
        }
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean b, File outfile, Uri uri) {
                // The file is kept for doHeaderToken. The preview shows at once, but the upload
                // waits for the token.
                mOutFile = outfile;
                Uri uri1 = ImageHelper.getImageContentUri(PersonMessageActivity.this, outfile.getPath());
                GlideArms.with(getApplicationContext()).load(uri1).into(ivHead);
                // The presenter answers through doHeaderToken.
                mPresenter.getHeaderToken();
            }

            @Override
            public void failed(int i, List<String> list) {
                Log.e("==w", list.toString());
            }
        });
    }

    @OnTouch(R2.id.rv_label)
    public boolean onRvTouch(View view, MotionEvent motionEvent) {
        // Only the finger-up event opens the skill editor. Returning false leaves the touch to the
        // RecyclerView's normal handling.
        if(motionEvent.getAction() == MotionEvent.ACTION_UP){
            ARouter.getInstance()
                    .build("/login/SkillInputActivity")
                    .withStringArrayList("PARAM_LIST_SKILL", new ArrayList<>(skillList))
                    .navigation();
        }
        return false;
    }

    private CustomPopWindow mCustomPopupWindow;

    /**
     * 显示学识选择框
     *
     * @param view
     */
    private void showIdentityDialog(View view) {
        //防止重复按按钮
        if (mCustomPopupWindow != null) {
            // Closes any popup still open, so repeated clicks do not stack windows.
            mCustomPopupWindow.dismiss();
        }

        View contentView =
                getLayoutInflater().inflate(R.layout.pop_identity, null);
        initPopupWindowView(contentView);
        // The field is assigned before any button can be tapped, so the dismiss calls in the
        // listeners see this window.
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(this, view, contentView, 0);
    }

    private void initPopupWindowView(View contentView) {
        contentView.findViewById(R.id.tv_in_school).setOnClickListener(v -> {
            // Choosing in school hides work time, which also lifts save's work-time check.
            identity = 1;
            tvPresentIdentity.setText(getString(R.string.student_in_school));
            flWorkTime.setVisibility(View.GONE);
            mCustomPopupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_out_school).setOnClickListener(v -> {
            identity = 2;
            tvPresentIdentity.setText(getString(R.string.student_out_school));
            flWorkTime.setVisibility(View.VISIBLE);
            mCustomPopupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mCustomPopupWindow.dismiss());

    }

    @Override
    public void doSuc(String st) {
        ToastHelper.show(getApplicationContext(), st);
        // Other screens get the saved name, sex code and birth date under the AMEND_MESSAGE tag.
        AmendMessageEvent amendMessageEvent = new AmendMessageEvent();
        amendMessageEvent.name = name;
        amendMessageEvent.sex = sexType;
        amendMessageEvent.date = tvBirthDate.getText().toString();
        EventBusManager.getInstance().post(amendMessageEvent, "AMEND_MESSAGE");
        finish();
    }

    @Override
    public void doSuc(PersonMessageEntity dto) {
        // The avatar is loaded by user id, with a default image as the fallback.
        ImageHelper.loadAvatar(ivHead, dto.getUserId(), R.mipmap.people_head_default);
        tvName.setText(dto.getName());
        name = dto.getName();
        tvBirthDate.setText(dto.getBirth());
        sexType = dto.getSex();
        email = dto.getEmail();
        tvEmail.setText(dto.getEmail());
        // Sex 1 checks index 1 (cb_man in the BindViews order) and any other value checks
        // cb_woman. This fires onCheckedChanged, which also sets sex from the label.
        radios.get(dto.getSex() == 1 ? 1 : 0).setChecked(true);
        // Identity 1 shows the in-school text and hides work time; any other value shows the
        // out-of-school text.
        identity = dto.getIdentity();
        tvPresentIdentity.setText(getString(dto.getIdentity() == 1 ? R.string.student_in_school : R.string.student_out_school));
        flWorkTime.setVisibility(dto.getIdentity() == 1 ? View.GONE : View.VISIBLE);
        tvWorkTime.setText(dto.getAttendTime());
        tvLocationCity.setText(dto.getCityName());
        cityId = dto.getCityId();
        opt2tx = dto.getCityName();
        proId = dto.getProId();
        opt1tx = dto.getProName();
        status = dto.getStatus();
        tvEvaluate.setText(dto.getNote());
        note = dto.getNote();
        skill = dto.getSkillLabel();
        // Skills are stored ";"-separated. For example, "Java;SQL;" splits into ["Java", "SQL"],
        // because split drops trailing empty strings.
        skillList = Arrays.asList(dto.getSkillLabel().split(";"));
        skillAdapter.setNewInstance(skillList);
    }

    @Override
    public void doCityData(List<CityEntity> cityEntityList) {

    }

    public void getCityData() {
        List<ProEntity> proList = CommonUtils.getCityList(this);
        proItems = proList;
        // Each province gets one entry, even an empty one, so the two lists keep the same indexes.
        for (int i = 0; i < proList.size(); i++) {
            ArrayList<ProEntity.CityListBean> cityList = new ArrayList<>();
            // provinces without cities still get an (empty) entry to keep indexes aligned
            if (proList.get(i).getCityList() != null) {
                for (int ii = 0; ii < proList.get(i).getCityList().size(); ii++) {
                    cityList.add(proList.get(i).getCityList().get(ii));
                }
            }
            cityItems.add(cityList);
        }
    }

    private File mOutFile;

    @Override
    public void doHeaderToken(HeaderEntity dto) {
        UploadManager uploadManager = new UploadManager();
        // Uploads mOutFile under the server-given file name and token. On success the uploaded key
        // is posted as AMEND_HEADER; on failure it is only logged, and the new preview stays on
        // screen.
        uploadManager.put(mOutFile, dto.getFileName(), dto.getToken(),
                (key, info, res) -> {
                    if (info.isOK()) {
                        LogUtils.warnInfo("uploadManager--ok");
                        EventBusManager.getInstance().post(new AmendHeaderEvent(key), "AMEND_HEADER");
                    } else {
                        LogUtils.warnInfo("uploadManager--error");
                    }
                }, null);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "POSTNAME")
    public void getNameEvent(PostNameEvent event) {
        // An empty name is ignored, so the current name stays.
        if (TextUtils.isEmpty(event.name)) {
            return;
        }
        name = event.name;
        tvName.setText(event.name);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "AMEND_EMAIL")
    public void getEmailEvent(AmendEmailEvent event) {
        if (TextUtils.isEmpty(event.name)) {
            return;
        }
        email = event.name;
        tvEmail.setText(email);
    }

    /**
     * Any String posted with this tag replaces the note, including an empty one.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "WORK_CONTENT")
    public void getNoteContentEvent(String content) {
        note = content;
        tvEvaluate.setText(note);
    }

    private List<String> skillList = new ArrayList<>();
    @Subscriber(tag = "CANDIDATES_SKILL")
    private void getSkillEvent(BaseEvent event){
        // Rebuilds the ";"-terminated format that doSuc parses. For example, ["Java", "SQL"]
        // becomes "Java;SQL;".
        skillList = event.skillList;
        skill ="";
        for (int i = 0; i < skillList.size(); i++) {
            skill = skill + skillList.get(i)+";";
        }
        skillAdapter.setNewInstance(event.skillList);
    }


    private void initTimePicker(int index) {
        // Index 1 writes the birth date and any other index writes the work time. Both use the
        // yyyy-MM-dd format, and only the work-time picker labels the month column.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, view1) -> {
            if (index == 1) {
                tvBirthDate.setText(DateTimeUtils.dateToString(date,
                        "yyyy-MM-dd"));
            } else {
                tvWorkTime.setText(DateTimeUtils.dateToString(date,
                        "yyyy-MM-dd"));
            }
        }).setType("yyyy-MM-dd")
                .setLabel("", index == 1 ? "" : "月", "", "", "", "")
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance())
                .setTitleText(index == 1 ? "出生日期" : "参加工作时间")
                .setCancelColor(-1)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(false)
                .build();
        pvTime.show();
    }

    /**
     * 城市选择弹框
     */
    private void showCityDialog() {
        OptionsPickerView pvCity = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Empty province and city lists give "" instead of throwing. The picked indexes are stored so the next
            // opening preselects them.
            opt1tx = proItems.size() > 0 ? proItems.get(options1).getName() : "";
            proId = proItems.size() > 0 ? proItems.get(options1).getCode() : "";
            proIndex = options1;
            opt2tx = cityItems.size() > 0 ?
                    cityItems.get(options1).size() > 0 ?
                            cityItems.get(options1).get(option2).getName() : "" : "";
            cityId = cityItems.size() > 0 ?
                    cityItems.get(options1).size() > 0 ?
                            cityItems.get(options1).get(option2).getCode() : "" : "";
            cityIndex = option2;
            tvLocationCity.setText(opt1tx + opt2tx);
        })
                .setTitleText(getString(R.string.selected_city))
                .setTitleBgColor(0)
                .setCancelColor(-1)
                .isCenterLabel(false)
                .build();
        // Passing null as the third level makes it a two-level picker, province and city.
        pvCity.setPicker(proItems, cityItems, null);
        // Preselects the last confirmed positions, which start at 0.
        pvCity.setSelectOptions(proIndex, cityIndex);
        pvCity.show();
    }

    // ----------图片工具  额外的处理  start-------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Album results reach the picture manager only through this forward, which is what
        // triggers its success callback.
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, and only once the manager exists.
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
    // ----------图片工具  额外的处理   end--------------

    @Override
    public void showMessage(@NonNull String message) {

    }
}
