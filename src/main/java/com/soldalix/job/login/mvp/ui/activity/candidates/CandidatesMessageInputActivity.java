/*
 * Collects a job seeker's basic profile and passes it on as a SeekerBaseAddVoReq once every check
 * passes. The profile covers avatar, name, birthday, sex, email, role, city, strengths, skills and
 * work start date. Pickers and popups write straight into fields, while strengths and skills
 * arrive through EventBus events posted back from separate input screens. The avatar needs three
 * steps in order: the album picker returns a file, the presenter fetches an upload token, and
 * getHeaderTokenSuc uploads the compressed image and keeps the returned key. The city list is
 * requested in initData and reshaped by doCityData into the three parallel lists the picker needs;
 * inspect gates navigation and getBaseReq copies the fields into the request.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.TakePictureManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.MultipleTextViewGroup;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerLoginComponent;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.request.SeekerBaseAddVoReq;
import com.soldalix.job.login.mvp.model.event.AdvantageEvent;
import com.soldalix.job.login.mvp.model.event.SkillEvent;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts both as the LoginContract view, receiving presenter callbacks such as city data and upload
 * tokens, and as the checked-change listener that makes the two sex checkboxes behave like a radio
 * group.
 */
public class CandidatesMessageInputActivity extends BaseActivity<LoginPresenter> implements CompoundButton.OnCheckedChangeListener, LoginContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.iv_image)
    AppCompatImageView ivImage;

    /**
     * The order is woman then man, but onCheckedChanged matches boxes by their label text, not by
     * index.
     */
    @BindViews({R2.id.cb_woman, R2.id.cb_man})
    List<CheckBox> radios;
    @BindView(R2.id.et_name)
    AppCompatEditText etName;
    @BindView(R2.id.et_birthday)
    AppCompatTextView etBirthday;
    @BindView(R2.id.et_email)
    AppCompatEditText etEmail;
    @BindView(R2.id.et_role)
    AppCompatTextView etRole;
    @BindView(R2.id.group)
    Group group;
    @BindView(R2.id.et_join_work_time)
    AppCompatTextView etJoinWorkTime;
    @BindView(R2.id.et_city)
    AppCompatTextView etCity;
    @BindView(R2.id.et_advantage)
    AppCompatTextView etAdvantage;

    @BindView(R2.id.et_skill)
    AppCompatTextView etskill;
    @BindView(R2.id.tv_group)
    MultipleTextViewGroup tvGroup;
    @BindView(R2.id.view_line11)
    View viewLine;
    @BindView(R2.id.view_role)
    View viewRole;

    //头像路径
    private String headerPath;
    /**
     * headerToken and fileName come from the token response and are used only for the upload in
     * getHeaderTokenSuc.
     */
    private String headerToken;
    private String fileName;
    /**
     * Created lazily on the first avatar click; the result-forwarding methods skip it while it is
     * null.
     */
    private TakePictureManager takePictureManager;
    /**
     * Built once and refilled on every getBaseReq call, so each navigation sends the same instance
     * carrying the current values.
     */
    private SeekerBaseAddVoReq baseReq;
    //拍照或者是相册选择图
    private File mOutFile;
    /**
     * Replaced wholesale by each SkillEvent; it stays null until the skill screen reports back.
     */
    private List<String> listSkill;
    /**
     * Holds the label of the checked sex box; empty means none has been chosen, which inspect
     * rejects.
     */
    private String sex = "";
    private String opt1tx = "";
    private String opt2tx = "";
    private String opt3tx = "";
    /**
     * birthdayTime and joinWorkTime hold the picked dates as yyyy-MM-dd strings and stay null
     * until a date is picked.
     */
    private String birthdayTime;
    private String joinWorkTime;
    private String cityId;
    private String areaId;
    private String proId;
    /**
     * Stays 0 until a role is picked in showContactDialog, then becomes 1 or 2; the value 2 also
     * makes joinWorkTime required.
     */
    private int studentStatus;
    private String content = "";

    /**
     * The last city picker indices, used to reopen the picker at the previous choice.
     */
    private int proIndex;
    private int cityIndex;
    private int areaIndex;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    private CustomPopWindow mCustomPopupWindow;


    //三级联动列表
    private List<CityEntity> options1Items = new ArrayList<>();
    /**
     * Index i holds the cities of province i, and options3Items[i][j] holds the areas of city j in
     * province i; doCityData fills both.
     */
    private ArrayList<List<CityEntity.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityEntity.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    //出生时间
    private Calendar calendarBirth = Calendar.getInstance();
    //参加工作时间
    private Calendar calendarJoinWorkTime = Calendar.getInstance();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_candidates_message_input;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Posted by the strengths screen; copies the entered text into the strengths field.
     */
    @Subscriber(tag = "CANDIDATES_ADVANTAGE_INPUT")
    private void updateUserWithTag(AdvantageEvent advantageEvent) {
        etAdvantage.setText(advantageEvent.advantage);
    }

    /**
     * When the list has items, shows the skills as tags in tvGroup and hides the placeholder and
     * its divider; when it is null or empty, restores them.
     */
    @Subscriber(tag = "CANDIDATES_SKILL")
    private void updateUserWithTag(SkillEvent event) {
        listSkill = event.list;
        if (null != listSkill && listSkill.size() > 0) {
            etskill.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            tvGroup.setVisibility(View.VISIBLE);
            tvGroup.setTextViews(listSkill);
        } else {
            etskill.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        tvRight.setText(getString(R.string.next));
        // Navigates only when inspect passes, and builds the request at click time so it carries
        // the latest input.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inspect())
                    ARouter.getInstance()
                            .build("/login/EduMessageInputActivity")
                            .withSerializable("SeekerBaseAddVoReq", getBaseReq())
                            .navigation();
            }
        });
        // The method reference forwards to onCheckedChanged, which keeps at most one box checked.
        for (CheckBox checkBox : radios) {
            checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
        }
        tvGroup.setDefaultSelected(true);
        // The result arrives in doCityData; until then options1Items is empty and clicking the
        // city row does nothing.
        mPresenter.getCityList();
        CommonUtils.setEditTextInhibitInputSpeChat(etName);
        CommonUtils.setEditTextInhibitInputSpeChatEmoji(etEmail);
    }

    @OnClick({R2.id.image_view, R2.id.view_role, R2.id.view_city, R2.id.view_advantage, R2.id.view_skill, R2.id.view_birthday, R2.id.view_join_work_time, R2.id.tv_group})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The keyboard is hidden first so it does not cover the picker or popup opened below.
        CommonUtils.hideSoftInput(CandidatesMessageInputActivity.this, view);
        if (id == R.id.image_view) {
            if (takePictureManager == null) {
                takePictureManager = new TakePictureManager(this);
            }
            takePictureManager.startTakeWayByAlbum();
            takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                @Override
                public void successful(boolean isCamera, File file, Uri uri) {
                    // mOutFile must be set before getHeaderToken is requested, because
                    // getHeaderTokenSuc compresses and uploads this file.
                    mOutFile = file;
                    GlideArms.with(getApplicationContext())
                            .load(file.getPath())
                            .into(ivImage);
                    mPresenter.getHeaderToken();
                }

                @Override
                public void failed(int errorCode, List<String> deniedPermissions) {

                }
            });
        } else if (id == R.id.view_role) {
            // A non-empty but invalid email only triggers a toast, and the role popup still opens;
            // an empty email is left for inspect to reject.
            if (!TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                if (!RegexUtils.isEmail(etEmail.getText().toString().trim())) {
                    ToastHelper.show(this, "请输入正确的邮箱");
                }
            }
            showContactDialog(view);
        } else if (id == R.id.view_city) {
            // Does nothing until doCityData has filled the province list.
            if (options1Items != null && options1Items.size() > 0) {
                showCityDialog();
            }
        } else if (id == R.id.view_advantage) {
            ARouter.getInstance()
                    .build("/login/AdvantageInputActivity")
                    .withString("PARAM_ADVANTAGE_CONTENT", etAdvantage.getText().toString().trim())
                    .navigation();
        } else if (id == R.id.view_skill||id ==R.id.tv_group) {
            // Passes the current skills so the skill screen can start from them; with no skills it
            // opens empty.
            Postcard build = ARouter.getInstance().build("/login/SkillInputActivity");
            if (listSkill != null && listSkill.size() > 0) {
                build.withStringArrayList("PARAM_LIST_SKILL", (ArrayList<String>) listSkill).navigation();
            } else {
                build.navigation();
            }
        } else if (id == R.id.view_birthday) {
            initTimePicker(1);
        } else if (id == R.id.view_join_work_time) {
            initTimePicker(2);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the newly checked box acts. Unchecking the other box fires this listener again with
        // b false, which returns at once, and setChecked(true) on the already-checked box changes
        // nothing, so the loop does not recurse. Example: checking man while woman is checked sets
        // sex to the man label and unchecks woman.
        if (b) {
            sex = compoundButton.getText().toString();
            for (int i = 0; i < radios.size(); i++) {
                if (radios.get(i).getText().toString().equals(compoundButton.getText().toString())) {
                    radios.get(i).setChecked(true);
                } else {
                    radios.get(i).setChecked(false);
                }
            }
        }
    }

    private void showContactDialog(View view) {
        // Dismisses any popup left over from an earlier click before a new one is built.
        if (null != mCustomPopupWindow) {
            mCustomPopupWindow.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.pop_role, null);
        TextView tvInSchool = contentView.findViewById(R.id.tv_student_in_school);
        TextView tvOutSchool = contentView.findViewById(R.id.tv_student_out_school);
        // The listeners read mCustomPopupWindow when clicked, which is after the assignment at the
        // end of this method, so they dismiss this popup.
        tvInSchool.setOnClickListener(v -> {
            studentStatus = 1;
            etRole.setText(tvInSchool.getText().toString().trim());
            mCustomPopupWindow.dismiss();
            // Status 1 hides the group; status 2 shows it, and inspect then also requires
            // joinWorkTime.
            group.setVisibility(View.GONE);
        });
        tvOutSchool.setOnClickListener(v -> {
            studentStatus = 2;
            etRole.setText(tvOutSchool.getText().toString().trim());
            mCustomPopupWindow.dismiss();
            group.setVisibility(View.VISIBLE);
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mCustomPopupWindow.dismiss();
        });
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(this, view, contentView, R.style.MyPopAnimationStyle);
    }

    @Override
    public void setEduList(List<ItemEntity> list) {

    }

    @Override
    public void doCityData(List<CityEntity> list) {
        // Logging only; the size check guards the lookup at index 2.
        if (list != null && list.size() > 2 && list.get(2).getChildren() != null)
            Log.i("ztg", list.get(2).getChildren().size() + "-------------------");
        if (list != null && list.size() > 0) {
            options1Items = list;
            // Appends one city list and one list of area lists per province, so the three lists
            // stay index-aligned for the picker.
            for (int i = 0; i < list.size(); i++) {
                ArrayList<CityEntity.ChildrenBeanX> children2List = new ArrayList<>();
                ArrayList<ArrayList<CityEntity.ChildrenBeanX.ChildrenBean>> children3List = new ArrayList<>();
                // A province with null children still gets two empty lists, which keeps later
                // provinces at the right index.
                if (list.get(i).getChildren() != null) {
                    children2List.addAll(list.get(i).getChildren());
                    for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                        ArrayList<CityEntity.ChildrenBeanX.ChildrenBean> children3 = new ArrayList<>();
                        // A city without areas gets one empty placeholder area, so the third
                        // column still has an entry at index 0. Example: cities A with three areas
                        // and B with none give [[a1, a2, a3], [placeholder]].
                        if (list.get(i).getChildren().get(j).getChildren() == null || list.get(i).getChildren().get(j).getChildren().size() == 0) {
                            children3.add(new CityEntity.ChildrenBeanX.ChildrenBean());
                        } else {
                            children3.addAll(list.get(i).getChildren().get(j).getChildren());
                        }
                        children3List.add(children3);
                    }
                }
                options2Items.add(children2List);
                options3Items.add(children3List);
            }
        }
    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity data) {
        // The upload runs off the UI thread because it decodes and compresses the bitmap; UI
        // changes go back through runOnUiThread.
        new Thread() {
            public void run() {
                if (data != null) {
                    headerToken = data.getToken();
                    fileName = data.getFileName();
                    UploadManager uploadManager = new UploadManager();
                    // The bitmap is compressed to at most 500 * 1024 = 512000 bytes before upload (a long: the
                    // int overload takes a quality 0-100).
                    uploadManager.put(ImageUtils.compressByQuality(ImageUtils.getBitmap(mOutFile), 500 * 1024L), fileName, headerToken, (key, info, response) -> {
                        Log.i("ztg", "七牛-upload = " + info.isOK());
                        if (info.isOK()) {
                            // headerPath is set only on success, and inspect refuses to continue
                            // while it is empty, so a failed upload blocks navigation until the
                            // user uploads again.
                            headerPath = key;
                            runOnUiThread(() -> tvTitle.setText("修改头像"));
                        } else {
                            runOnUiThread(() -> tvTitle.setText("头像上传失败，请重新上传"));
                        }
                    }, null);
                }

            }
        }.start();

    }

    @Override
    public void getHeaderTokenFail(Throwable throwable) {
        // A token failure shows the same retry text as a failed upload, and headerPath keeps its
        // previous value.
        runOnUiThread(() -> tvTitle.setText("头像上传失败，请重新上传"));
    }

    @Override
    public void getSeekerDetail(UserEntity userEntity) {
    }

    @Override
    public void resetPwdSuc(String s) {

    }

    @Override
    public void registIMFail() {

    }

    @Override
    public void registIMSuc() {

    }

    @Override
    public void loginIMSuc() {

    }

    @Override
    public void sendCodeSuc(String s) {

    }

    @Override
    public void sendCodeFail(String s) {

    }

    @Override
    public void loginSuc(LoginEntity loginEntity) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    private void showCityDialog() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // Each value falls back to "" when its list is empty, and each picked index is kept
            // for reopening the picker later.
            opt1tx = options1Items.size() > 0 ?
                    options1Items.get(options1).getName() : "";
            proId = options1Items.size() > 0 ?
                    options1Items.get(options1).getId() : "";
            proIndex = options1;
            opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2).getName() : "";
            cityId = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2).getId() : "";
            cityIndex = options2;
            opt3tx = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3).getName() : "";
            // A null area name is replaced by "" so that the concatenated city text never contains
            // the word "null".
            if (opt3tx == null) opt3tx = "";
            areaId = options3Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3).getId() : "";
            areaIndex = options3;
            // The displayed text joins the province, city and area names with no separator.
            etCity.setText(opt1tx + opt2tx + opt3tx);
        })
                .setTitleText("所在城市")
                .setTitleBgColor(0)
                .isCenterLabel(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // The indices 0, 0, 0 are also the fields' initial values, so before any pick the restore
        // call is skipped.
        if (!(proIndex == 0 && cityIndex == 0 && areaIndex == 0)) {
            pvOptions.setSelectOptions(proIndex, cityIndex, areaIndex);
        }
        pvOptions.show();
    }

    private void initTimePicker(int versionFlag) {
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // versionFlag 1 means birthday and any other value means work start date; the matching
            // calendar is updated so the picker reopens at the last pick.
            if (versionFlag == 1) {
                birthdayTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                etBirthday.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                calendarBirth.setTime(date);
            } else {
                joinWorkTime = DateTimeUtils.dateToString(date, "yyyy-MM-dd");
                etJoinWorkTime.setText(DateTimeUtils.dateToString(date, "yyyy-MM-dd"));
                calendarJoinWorkTime.setTime(date);
            }
        })
                .setType("yyyy-MM-dd")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance())
                .setTitleText(versionFlag == 1 ? "出生日期" : "参加工作时间")
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(0)
                .setBgColor(0)
                .setSubCalSize(15)
                .setTextXOffset(20, 10, 5, -5, -10, -20)
                .isCyclic(false)
                .build();
        // Each calendar starts at the current time and later holds the last pick.
        if (versionFlag == 1) {
            //出生时间选择器时间
            pvTime.setDate(calendarBirth);
        } else {
            //参加工作时间选择器时间
            pvTime.setDate(calendarJoinWorkTime);
        }
        pvTime.show();
    }

    /**
     * cityName and proName come from the picker texts, and the area id and name are not sent. sex
     * maps the label "男" to 1 and anything else to 2, and inspect runs first so sex is never empty
     * here. skillLabel is the semicolon-joined skill list.
     */
    private SeekerBaseAddVoReq getBaseReq() {
        if (baseReq == null) {
            baseReq = new SeekerBaseAddVoReq();
        }
        baseReq.attendTime = joinWorkTime;
        baseReq.birth = birthdayTime;
        baseReq.cityId = cityId;
        baseReq.cityName = opt2tx;
        baseReq.email = etEmail.getText().toString();
        baseReq.identity = studentStatus;
        baseReq.img = headerPath;
        baseReq.name = etName.getText().toString();
        baseReq.note = etAdvantage.getText().toString();
        baseReq.proId = proId;
        baseReq.proName = opt1tx;
        baseReq.sex = sex.equals("男") ? 1 : 2;
        baseReq.skillLabel = getSkillBuilder();
        return baseReq;
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast, so the user sees
     * one missing item at a time. Email is required here, even though the role click lets an empty
     * email through.
     */
    public boolean inspect() {
        if (TextUtils.isEmpty(headerPath)) {
            ToastHelper.show(this, "请上传头像");
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastHelper.show(this, "请填写姓名");
            return false;
        }
        if (TextUtils.isEmpty(birthdayTime)) {
            ToastHelper.show(this, "请填写出生日期");
            return false;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastHelper.show(this, "请选择性别");
            return false;
        }
        if (!RegexUtils.isEmail(etEmail.getText().toString().trim())) {
            ToastHelper.show(this, "请输入正确的邮箱");
            return false;
        }
        if (studentStatus == 0) {
            ToastHelper.show(this, "请选择当前身份");
            return false;
        }

        // All four values come from a single picker choice, so any empty one means no usable city.
        // Example: picking a province that has no cities leaves opt2tx as "" and fails here.
        if (TextUtils.isEmpty(cityId)
                || TextUtils.isEmpty(opt2tx)
                || TextUtils.isEmpty(opt1tx)
                || TextUtils.isEmpty(proId)) {
            ToastHelper.show(this, "请选择所在城市");
            return false;
        }
        if (TextUtils.isEmpty(etAdvantage.getText().toString())) {
            ToastHelper.show(this, "请填写个人优势");
            return false;
        }
        if (TextUtils.isEmpty(getSkillBuilder())) {
            ToastHelper.show(this, "请填写技能优势");
            return false;
        }
        // Only status 2, set by the second role option, must also provide a work start date.
        if (studentStatus == 2) {
            if (TextUtils.isEmpty(joinWorkTime)) {
                ToastHelper.show(this, "请填写参加工作时间");
                return false;
            }
        }

        return true;
    }

    /**
     * Joins the skills with ";" and no trailing separator: ["Java", "SQL"] gives "Java;SQL". A
     * null or empty list gives "", which inspect rejects.
     */
    private String getSkillBuilder() {
        StringBuilder builder = new StringBuilder();
        if (null != listSkill && listSkill.size() > 0) {
            for (int i = 0; i < listSkill.size(); i++) {
                String skill = listSkill.get(i);
                if (i == 0) {
                    builder.append(skill);
                } else {
                    builder.append(";" + skill);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Forwards results so TakePictureManager can finish an album pick; before the first avatar
     * click it is null and nothing is forwarded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Forwards permission results to the picture manager in the same way, and only once it exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
