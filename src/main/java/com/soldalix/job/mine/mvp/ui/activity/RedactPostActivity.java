/*
 * Publishes a new job post (TYPE_ISSUE) or edits an existing one (TYPE_REDACT), as chosen in
 * initData from the routed extras. Name, category, location and description return from other
 * screens through tagged event-bus subscribers. Experience, education and pay are picked in bottom
 * popup wheels fed by the lists that setPostRequire stores. Full-time posts pick a salary range in
 * k from generated lists, while part-time and internship posts type a min and max and pick a pay
 * unit. issuePost validates the field state and sends an IssuePostReq or RedactPostReq through
 * mPresenter; doSuc then posts a REDACT_POST event and finishes.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.event.BaseEvent;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.common.widget.dialog.SettingUrgentDialog;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerPostManageComponent;
import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.model.entity.event.PostNameEvent;
import com.soldalix.job.mine.mvp.model.entity.event.SelectPostEvent;
import com.soldalix.job.mine.mvp.model.entity.request.IssuePostReq;
import com.soldalix.job.mine.mvp.model.entity.request.RedactPostReq;
import com.soldalix.job.mine.mvp.presenter.PostManagePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * Description:编辑和发布职位
 * ================================================
 */
public class RedactPostActivity extends BaseActivity<PostManagePresenter> implements PostManageContract.View {

    /**
     * Filled by ARouter.inject in initData. Only TYPE_REDACT and TYPE_ISSUE set up a layout; any
     * other value leaves both view stubs uninflated.
     */
    @Autowired(name = "type")
    int type;

    @Autowired(name = "key")
    boolean isResumeList;

    /**
     * The post being edited. It is read only when type is TYPE_REDACT, and its getType() of 1, 2
     * or 3 selects the full-time, part-time or internship layout.
     */
    @Autowired(name = "position")
    PositionListEntity positionListEntity;

    /**
     * The selected state of this icon is the urgent flag: every submit sends level 2 when it is
     * selected and 1 otherwise.
     */
    @BindView(R2.id.iv_setting_urgent)
    ImageView ivSettingUrgent;

    //编辑职位
    public static final int TYPE_REDACT = 1;
    //发布职位
    public static final int TYPE_ISSUE = 2;

    @BindView(R2.id.tv_select_city)
    TextView tvSelectCity;

    /**
     * Its text is also state. issuePost compares it with the full_time string to decide whether to
     * validate the full-time wheels or the part-time inputs.
     */
    @BindView(R2.id.tv_select_nature)
    TextView tvSelectNature;
    @BindView(R2.id.tv_select_post_name)
    TextView tvSelectPostName;
    @BindView(R2.id.tv_select_post_type)
    TextView tvSelectPostType;

    @BindView(R2.id.toolbar_title)
    TextView title;
    @BindView(R2.id.fl_top_hint)
    FrameLayout flTopHint;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_issue)
    TextView tvIssue;
    @BindView(R2.id.tv_post_rule)
    TextView tvPostRule;
    @BindView(R2.id.tv_post_nature)
    TextView tvPostNature;
    @BindView(R2.id.tv_post_name)
    TextView tvPostName;
    @BindView(R2.id.tv_post_type)
    TextView tvPostType;
    @BindView(R2.id.tv_work_site)
    TextView tvWorkSite;
    @BindView(R2.id.tv_post_details)
    TextView tvPostDetails;

    private String selectEducationId = "";
    /**
     * This is the 1-based id from the nature wheel, parsed into req.type on publish. It stays "1"
     * if the wheel is never confirmed, which matches the full_time label that initIssue shows.
     */
    private String selectPostNatureId = "1";//岗位性质id

    /**
     * Set only by the POSTNAME subscriber. Publishing stops while it is empty, and it is passed to
     * PostNameActivity as the current name.
     */
    private String postName = "";
    /**
     * The last confirmed nature name. Confirming the same name again returns before the part-time
     * inputs are cleared. It starts empty, so the first confirm always clears them.
     */
    private String postNature = "";

    /**
     * Filled field by field by the SELECT_POST subscriber. Publishing stops while its name is
     * empty.
     */
    private NameObjEntity nameObjEntity = new NameObjEntity();

    private List<ItemEntity> itemList = new ArrayList<>();

    @BindView(R2.id.tv_select_post_details)
    TextView tvSelectPostDetails;

    /**
     * These are the full-time selections. The experience and education ids come from the server
     * lists, while the salary ids are bare numbers such as "12" from getSalaryList. setCurrentData
     * uses them to reopen each wheel on the previous row, and an empty id opens it on row 0.
     */
    private String expId = "";
    private String eduId = "";
    private String salaryStartId = "";
    private String salaryEndId = "";
    /**
     * Row of eduList confirmed in the full-time sheet. The publish path reads the education sort
     * back through eduList.get(eduIndex).
     */
    private int eduIndex;

    /**
     * Request objects reused across submits. They are filled at submit time from either the
     * full-time or the part-time fields, depending on the nature.
     */
    private FinanceObjEntity expObj = new FinanceObjEntity();
    private FinanceListEntity eduObj = new FinanceListEntity();
    //发布职位经验
    private TextView tvExperience;
    //发布职位学历
    private TextView tvEducation;
    //发布薪资
    private TextView tvSalary;
    /**
     * Salary labels such as "12k". issuePost strips the "k" and parses the rest, so "12k" becomes
     * 12. Both empty means no full-time salary has been confirmed.
     */
    private String startName = "";
    private String endName = "";
    private ImageView ivExperienceLine;
    private ImageView ivEducationLine;
    private ImageView ivSalaryLine;

    /**
     * Filled only by setPostRequire. Until then these lists are null, and the requirement sheets
     * do not open.
     */
    private List<ItemEntity> expList;
    private List<ItemEntity> eduList;
    private String expName;
    private String eduName;
    private int eduSort;
    /**
     * Salary wheel contents. showRequireDialog rebuilds both lists on every open, and the start
     * wheel's listener rebuilds the end list.
     */
    private List<ItemEntity> salaryStartList;
    private List<ItemEntity> salaryEndList;

    //填写内容
    private String postDescribe;
    /**
     * Set by the ADD_SITE subscriber and passed back to AddLocationActivity so it can prefill.
     * Publishing stops while it is null.
     */
    private AddressEntity addressEntity;
    /**
     * Read once in initData and sent with every submit and delete request.
     */
    private String userId;

    //兼职实习布局初始化
    private int eduPartTimeIndex;
    private String expPartTimeName;
    /**
     * An empty id means that part-time choice was not confirmed, and the publish check rejects it.
     * Both ids are reset to "" whenever the nature changes.
     */
    private String expPartTimeId = "";
    private String eduPartTimeName;
    private String eduPartTimeId = "";
    private TextView tvPartTimeUnlimited;
    private TextView tvPartTimeMinimumEducation;

    //薪资模式
    private String selectUnitId = "";

    //选择的单位类型
    private String unit;

    /**
     * Reused request object for the part-time pay unit. Its id, name and sort are filled at submit
     * time.
     */
    private FinanceListEntity unitObj = new FinanceListEntity();

    /**
     * Trimmed text of the start salary box, kept current by myTextWatcher and parsed to int only
     * at submit.
     */
    private String min;

    private String max;

    /**
     * Set by setPostRequire. Its first entry is the default unit label, and it is also the unit
     * sent when none was picked on publish.
     */
    private List<ItemEntity> unitList;

    private EditText etStart;
    private EditText etEnd;
    /**
     * Holds the edited post's unit sort. The edit path overwrites it only when selectUnitId
     * matches an entry in unitList.
     */
    private int unitSort;
    private int eduPartTimeSort;
    /**
     * One watcher is shared by both boxes and rereads both, so min and max stay in step whichever
     * box changed. It is attached before edit mode's setText calls, so those calls fill min and
     * max too.
     */
    MyTextWatcher myTextWatcher = new MyTextWatcher(s -> {
        min = etStart.getText().toString().trim();
        max = etEnd.getText().toString().trim();
    });
    private TextView tvUnit;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, which initData and the submit and
        // delete paths call.
        DaggerPostManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_redact_post;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must run first, because type and positionListEntity decide everything below.
        ARouter.getInstance().inject(this);//注入路由参数
        userId = UserManager.getInstance().getUserInfo(this).getId();
        // The lists arrive in setPostRequire. If they are not there yet when the part-time stub is
        // built, the unit label falls back to "/月".
        mPresenter.getPostRequire();
        // Publishing inflates both stubs so the nature wheel can switch between them. Editing
        // inflates only the stub that matches the post's type, and the nature view is then
        // disabled.
        switch (type) {
            case TYPE_ISSUE://发布职位
                initIssue();
                initFullTimeViewStub();
                initPartTimeViewStub();
                break;
            case TYPE_REDACT://编辑职位
                initRedact();
                break;
        }
    }


    /**
     * Inflates the part-time/internship block: the experience and education row, two salary boxes
     * and the unit label. A ViewStub can be inflated only once, so this must not run twice for one
     * screen.
     */
    private void initPartTimeViewStub() {
        View inflate = vsCompensation.inflate();
        // On publish, full-time is the default nature, so this block starts hidden. When editing,
        // it is the only block, so the full-time stub is hidden.
        if (type == TYPE_ISSUE) {
            vsCompensation.setVisibility(View.GONE);
        } else {
            vsCompensation.setVisibility(View.VISIBLE);
            vsExperience.setVisibility(View.GONE);
        }
        LinearLayout llSelectExperience = (LinearLayout) inflate.findViewById(R.id.ll_select_experience);
        LinearLayout llSelectEducation = (LinearLayout) inflate.findViewById(R.id.ll_select_education);
        tvPartTimeUnlimited = (TextView) inflate.findViewById(R.id.tv_unlimited);
        tvPartTimeMinimumEducation = (TextView) inflate.findViewById(R.id.tv_minimum_education);

        tvUnit = (TextView) inflate.findViewById(R.id.tv_unit);

        etStart = (EditText) inflate.findViewById(R.id.et_start);
        etEnd = (EditText) inflate.findViewById(R.id.et_end);
        etStart.addTextChangedListener(myTextWatcher);
        etEnd.addTextChangedListener(myTextWatcher);
        //初始化实例
        if (type == TYPE_REDACT) {
            tvUnit.setText("/" + positionListEntity.getUnitObj().getName());
            etStart.setText(String.valueOf(positionListEntity.getMin()));
            // Moves the cursor to the end. For a min of 15 the selection is at 2, the length of
            // "15".
            etStart.setSelection(String.valueOf(positionListEntity.getMin()).length());
            etEnd.setText(String.valueOf(positionListEntity.getMax()));
            etEnd.setSelection(String.valueOf(positionListEntity.getMax()).length());
            tvPartTimeUnlimited.setText(positionListEntity.getExpObj().getName());
            tvPartTimeMinimumEducation.setText(positionListEntity.getEduObj().getName());
            expPartTimeName = positionListEntity.getExpObj().getName();
            expPartTimeId = positionListEntity.getExpObj().getId();
            eduPartTimeName = positionListEntity.getEduObj().getName();
            eduPartTimeId = positionListEntity.getEduObj().getId();
            eduPartTimeSort = positionListEntity.getEduObj().getSort();
            selectUnitId = positionListEntity.getUnitObj().getId();
            unit = positionListEntity.getUnitObj().getName();
            unitSort = positionListEntity.getUnitObj().getSort();
            isPartTimeEdu = true;
            isPartTimeExp = true;
        } else {
            tvUnit.setText(CommonUtils.isEmpty(unitList) ? "/月" : "/" + unitList.get(0).getName());
        }
        // The second argument picks the sheet's opening tab: 0 for experience, 1 for education.
        llSelectExperience.setOnClickListener(v -> showPartTimeDialog(inflate, 0));
        llSelectEducation.setOnClickListener(v -> showPartTimeDialog(inflate, 1));
        tvUnit.setOnClickListener(v -> {
            // The unit picker does nothing until setPostRequire has stored unitList.
            if (CommonUtils.isEmpty(unitList)) {
                return;
            }
            showUnitDialog(inflate);
        });
    }

    private void showUnitDialog(View inflate) {
        // A wheel popup over unitList that opens on selectUnitId. Confirming stores the picked id
        // and name, which the submit paths copy into unitObj.
        WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(RedactPostActivity.this)
                .setContent(unitList)
                .setHintText(getString(R.string.salary_require_unit))
                .setConfirm(getString(R.string.confirm), (text, id, name) -> {
                    tvUnit.setText("/" + name);
                    tvUnit.setTextColor(getColor(R.color.color_06112C));
                    selectUnitId = id;
                    unit = name;
                })
                .create();
        wheelSelector.setCurrentData(selectUnitId);
        wheelSelector.show(inflate);
    }


    /**
     * Part-time "chosen" flags. Opening or tapping a tab in the part-time sheet sets them, and
     * edit mode sets both up front. A nature change clears both, and submit needs both.
     */
    private boolean isPartTimeExp;
    private boolean isPartTimeEdu;

    /**
     * Bottom sheet with experience and education wheels; its salary tab is hidden. The argument i
     * picks the opening tab. Confirm copies the current row of each wheel into the expPartTime and
     * eduPartTime fields and into the summary views.
     */
    private void showPartTimeDialog(View inflate, int i) {
        // Both lists are needed because both wheels are built, whichever tab opens first.
        if (CommonUtils.isEmpty(this.expList) || CommonUtils.isEmpty(this.eduList)) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.view_require_bottom, null);
        CustomPopWindow popWindow = PopWindowUtil.buildPopWindow(RedactPostActivity.this, inflate, view, 0);

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        LinearLayout llExperience = (LinearLayout) view.findViewById(R.id.ll_experience);
        LinearLayout llEducation = (LinearLayout) view.findViewById(R.id.ll_education);

        LinearLayout llSalary = (LinearLayout) view.findViewById(R.id.ll_salary);
        llSalary.setVisibility(View.GONE);

        TextView tvExperience = (TextView) view.findViewById(R.id.tv_experience);
        TextView tvEducation = (TextView) view.findViewById(R.id.tv_education);

        ImageView ivExperienceLine = (ImageView) view.findViewById(R.id.iv_experience_line);
        ImageView ivEducationLine = (ImageView) view.findViewById(R.id.iv_education_line);

        WheelView wheelExp = (WheelView) view.findViewById(R.id.wheel_exp);
        WheelView wheelEdu = (WheelView) view.findViewById(R.id.wheel_edu);
        initWheelView(wheelExp);
        initWheelView(wheelEdu);

        /****视图数据设置*****/
        //初始化选中项
        tvExperience.setTextColor(ContextCompat.getColor(RedactPostActivity.this, i == 0 ? R.color.color_1731F1 : R.color.color_06112C));
        tvEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, i == 1 ? R.color.color_1731F1 : R.color.color_06112C));

        ivExperienceLine.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
        ivEducationLine.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);

        wheelExp.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        wheelEdu.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        // Opening on a tab counts as choosing it. Confirming without also visiting the other tab
        // therefore shows a toast and keeps the sheet open.
        if (i == 0) {
            isPartTimeExp = true;
        } else {
            isPartTimeEdu = true;
        }

        if (this.expList != null) {
            WheelSelector.SelectorItemAdapter expAdapter = new WheelSelector.SelectorItemAdapter(this.expList);
            wheelExp.setAdapter(expAdapter);
        }

        if (null != this.eduList) {
            WheelSelector.SelectorItemAdapter educationAdapter = new WheelSelector.SelectorItemAdapter(this.eduList);
            wheelEdu.setAdapter(educationAdapter);
        }

        llExperience.setOnClickListener(v -> {
            isPartTimeExp = true;
            tvExperience.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_1731F1));
            tvEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            ivExperienceLine.setVisibility(View.VISIBLE);
            ivEducationLine.setVisibility(View.INVISIBLE);
            // The tab header mirrors the wheel's current row whenever the tab is tapped.
            tvExperience.setText(this.expList.get(wheelExp.getCurrentItem()).getName());

            wheelExp.setVisibility(View.VISIBLE);
            wheelEdu.setVisibility(View.GONE);
        });

        llEducation.setOnClickListener(v -> {
            isPartTimeEdu = true;
            tvExperience.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_1731F1));
            ivExperienceLine.setVisibility(View.INVISIBLE);
            ivEducationLine.setVisibility(View.VISIBLE);
            tvEducation.setText(this.eduList.get(wheelEdu.getCurrentItem()).getName());
            wheelExp.setVisibility(View.GONE);
            wheelEdu.setVisibility(View.VISIBLE);
        });

        tvConfirm.setOnClickListener(v -> {

            if (!isPartTimeExp) {
                ToastHelper.show(getApplicationContext(), "请选择经验");
                return;
            }

            if (!isPartTimeEdu) {
                ToastHelper.show(getApplicationContext(), "请选择学历");
                return;
            }


            tvPartTimeUnlimited.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvPartTimeMinimumEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));


            // Each value comes from the row under the wheel, not from the header text.
            expPartTimeId = this.expList.get(wheelExp.getCurrentItem()).getId();
            eduPartTimeId = this.eduList.get(wheelEdu.getCurrentItem()).getId();

            expPartTimeName = this.expList.get(wheelExp.getCurrentItem()).getName();
            eduPartTimeName = this.eduList.get(wheelEdu.getCurrentItem()).getName();

            // Stored because the publish path reads the education sort again through
            // eduList.get(eduPartTimeIndex).
            eduPartTimeIndex = wheelEdu.getCurrentItem();

            eduPartTimeSort = eduList.get(eduPartTimeIndex).getSort();

            tvPartTimeUnlimited.setText(this.expList.get(wheelExp.getCurrentItem()).getName());
            tvPartTimeMinimumEducation.setText(this.eduList.get(wheelEdu.getCurrentItem()).getName());

            popWindow.dismiss();
        });

        /****滑动监听****/
        wheelExp.setOnItemSelectedListener(index -> tvExperience.setText(this.expList.get(index).getName()));

        wheelEdu.setOnItemSelectedListener(index -> tvEducation.setText(this.eduList.get(index).getName()));

        // Reopens each wheel on the saved id. An empty id, or one that is not in the list, falls
        // back to row 0.
        setCurrentData(wheelExp, expPartTimeId, this.expList);
        setCurrentData(wheelEdu, eduPartTimeId, this.eduList);
        //初始化文字
        tvExperience.setText(isPartTimeExp ? this.expList.get(wheelExp.getCurrentItem()).getName() : getString(R.string.please_select));
        tvEducation.setText(isPartTimeEdu ? this.eduList.get(wheelEdu.getCurrentItem()).getName() : getString(R.string.please_select));
    }


    @BindView(R2.id.vs_experience)
    ViewStub vsExperience;
    @BindView(R2.id.vs_compensation)
    ViewStub vsCompensation;
    private boolean isFullTimeInflated;

    /**
     * Inflates the full-time block with its experience, education and salary-range rows and shows
     * it. In edit mode it also loads the saved values, so the sheet and the submit path start from
     * the post.
     */
    private void initFullTimeViewStub() {
        if (isFullTimeInflated) {
            return;
        }
        View inflate = vsExperience.inflate();
        vsExperience.setVisibility(View.VISIBLE);

        vsExperience.setOnInflateListener((stub, inflated) -> isFullTimeInflated = true);
        LinearLayout llSelectExperience = (LinearLayout) inflate.findViewById(R.id.ll_select_experience);
        LinearLayout llSelectEducation = (LinearLayout) inflate.findViewById(R.id.ll_select_education);
        LinearLayout llSelectSalary = (LinearLayout) inflate.findViewById(R.id.ll_select_salary);
        tvUnlimited = (TextView) inflate.findViewById(R.id.tv_unlimited);
        tvMinimumEducation = (TextView) inflate.findViewById(R.id.tv_minimum_education);
        tvSalaryScope = (TextView) inflate.findViewById(R.id.tv_salary_scope);


        if (type == TYPE_REDACT) {
            tvUnlimited.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvMinimumEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvSalaryScope.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvUnlimited.setText(positionListEntity.getExpObj().getName());
            tvMinimumEducation.setText(positionListEntity.getEduObj().getName());
            // For a post with min 10 and max 20 this shows "10-20k", and startName and endName
            // become "10k" and "20k".
            tvSalaryScope.setText(positionListEntity.getMin() + "-" + positionListEntity.getMax() + "k");
            expId = positionListEntity.getExpObj().getId();
            expName = positionListEntity.getExpObj().getName();
            eduId = positionListEntity.getEduObj().getId();
            eduName = positionListEntity.getEduObj().getName();
            eduSort = positionListEntity.getEduObj().getSort();
            startName = positionListEntity.getMin() + "k";
            endName = positionListEntity.getMax() + "k";
            // The end list starts at the saved max, so a max of 20 gives 20k as row 0. Both lists
            // are rebuilt when the sheet opens.
            salaryStartList = getSalaryList(1, 259);
            // The salary ids are the bare numbers, such as "20", so setCurrentData can find the
            // matching rows.
            salaryStartId = "" + positionListEntity.getMin();
            salaryEndId = "" + positionListEntity.getMax();
            salaryEndList = getSalaryList(positionListEntity.getMax(), 260);
            // Marking all three as chosen lets the sheet show the saved values and lets edit-mode
            // submits skip a choice.
            isEdu = true;
            isExp = true;
            isSalary = true;
        }


        llSelectExperience.setOnClickListener(v -> {
            if (CommonUtils.isEmpty(this.expList)) {
                return;
            }
            showRequireDialog(inflate, 0);
        });

        llSelectEducation.setOnClickListener(v -> {
            if (CommonUtils.isEmpty(this.eduList)) {
                return;
            }
            showRequireDialog(inflate, 1);
        });

        // The salary tab needs no list check here, because showRequireDialog checks the lists.
        llSelectSalary.setOnClickListener(v -> showRequireDialog(inflate, 2));
    }


    private void initIssue() {
        // Sets the publish titles and grey placeholder hints. The rules text links to
        // ProtocolActivity, and the delete action is hidden because there is nothing to delete
        // yet.
        title.setText(getString(R.string.issue_post));
        tvDelete.setVisibility(View.GONE);
        tvPostRule.setVisibility(View.VISIBLE);
        flTopHint.setVisibility(View.VISIBLE);
        SpannableUtil.issuePostSpannable(RedactPostActivity.this,
                tvPostRule,
                view -> ARouter.getInstance().build("/mine/ProtocolActivity")
                        .withString("content", "http://www.jobapp.example/agreement/seekjob-agree/pubPoi.html")
                        .withString("title", getString(R.string.post_message_rule))
                        .navigation());
        tvPostNature.setText(getString(R.string.sign_nature_post));
        // This label also starts the publish path on the full-time branch.
        tvSelectNature.setText(getString(R.string.full_time));
        tvPostName.setText(getString(R.string.sign_post_name));
        tvSelectPostName.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_B2B3B8));
        tvSelectPostName.setText(getString(R.string.input_post_name));

        tvPostType.setText(getString(R.string.sign_post_type));
        tvSelectPostType.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_B2B3B8));
        tvSelectPostType.setText(getString(R.string.input_post_type));

        tvWorkSite.setText(getString(R.string.sign_work_site));
        tvSelectCity.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_B2B3B8));
        tvSelectCity.setText(getString(R.string.input_work_site));

        tvPostDetails.setText(getString(R.string.sign_post_describe));
        tvSelectPostDetails.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_B2B3B8));
        tvSelectPostDetails.setText(getString(R.string.input_post_describe));
    }

    private void initRedact() {
        // Picks the stub from the post's type: 1 full-time, 2 part-time, 3 internship. Any other
        // type inflates nothing and leaves the nature text empty.
        title.setText(getString(R.string.redact_post));
        String tempPostNature = "";
        switch (positionListEntity.getType()) {
            case 1://全职
                initFullTimeViewStub();
                tempPostNature = getString(R.string.full_time);
                break;
            case 2://兼职
                initPartTimeViewStub();
                tempPostNature = getString(R.string.home_part_time);
                break;
            case 3://实习
                initPartTimeViewStub();
                tempPostNature = getString(R.string.home_practice);
                break;
        }
        tvSelectNature.setText(tempPostNature);
        // Nature, name, category and city are locked when editing. Only requirements, pay,
        // description and urgency can change.
        tvSelectNature.setEnabled(false);
        // An opaque grey given as an ARGB int.
        tvSelectNature.setTextColor(0xffc7c7c7);
        tvSelectPostName.setText(positionListEntity.getName());
        tvSelectPostName.setEnabled(false);
        tvSelectPostName.setTextColor(0xffc7c7c7);
        postDescribe = positionListEntity.getNote();
        tvSelectPostType.setText(positionListEntity.getNameObj().name);
        tvSelectPostType.setEnabled(false);
        tvSelectPostType.setTextColor(0xffc7c7c7);
        tvSelectCity.setEnabled(false);
        tvSelectCity.setTextColor(0xffc7c7c7);
        tvSelectCity.setText(positionListEntity.getAddressObj().proName + " " + positionListEntity.getAddressObj().cityName + " " + positionListEntity.getAddressObj().areaName + positionListEntity.getAddressObj().address);
        tvSelectPostDetails.setText(positionListEntity.getNote());
        // Level 2 marks the post as urgent.
        ivSettingUrgent.setSelected(positionListEntity.getLevel() == 2);
    }

    @OnClick({R2.id.iv_back,
            R2.id.tv_know,
            R2.id.tv_select_nature,
            R2.id.tv_select_post_name,
            R2.id.tv_select_post_type,
            R2.id.tv_select_city,
            R2.id.tv_select_post_details,//填写内容
            R2.id.iv_setting_urgent,//设置急聘
            R2.id.tv_post_details,
            R2.id.tv_delete,
            R2.id.tv_issue})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // The back arrow asks through ExitDialog, whose button submits instead of discarding.
            showExitDialog(false);
        } else if (id == R.id.tv_know) {
            flTopHint.setVisibility(View.GONE);
        } else if (id == R.id.tv_select_nature) {
            showPostNatureDialog(view);
        } else if (id == R.id.tv_select_post_name) {
            // The chosen name comes back to getPostNameEvent through the POSTNAME tag.
            ARouter.getInstance()
                    .build("/mine/PostNameActivity")
                    .withInt("key", 1)
                    .withString("post_name", postName)
                    .navigation();
        } else if (id == R.id.tv_select_post_type) {
            ARouter.getInstance().build("/mine/SelectPostActivity")
                    .withString("PARAM_TITLE", getString(R.string.mine_job_name))
                    .navigation();
        } else if (id == R.id.tv_select_city) {//三级填写的工作地点
            Postcard postcard = ARouter.getInstance().build("/mine/AddLocationActivity");
            // Tells AddLocationActivity whether it serves an edit or a publish, and passes the
            // current address when there is one so it can prefill.
            postcard.withInt("type", type == TYPE_REDACT ? AddLocationActivity.TYPE_REDACT_POST : AddLocationActivity.TYPE_ISSUE_POST);
            if (addressEntity != null) {
                postcard.withSerializable("address", addressEntity);
            }
            postcard.navigation();
        } else if (id == R.id.tv_select_post_details) {
            //查看职位描述
            ARouter.getInstance().build("/mine/PostDescribeActivity")
                    .withString("post_describe", postDescribe)
                    .navigation();
        } else if (id == R.id.iv_setting_urgent) {
            // Unselecting takes effect at once. Selecting needs the rules dialog's positive
            // button.
            if (ivSettingUrgent.isSelected()) {
                ivSettingUrgent.setSelected(false);
            } else {
                showSettingUrgentDialog();
            }
        } else if (id == R.id.tv_delete) {
            showExitDialog(true);
        } else if (id == R.id.tv_issue) {
            // Publishing submits straight away. Editing submits only after ExitDialog is
            // confirmed.
            if (type == TYPE_ISSUE) {
                issuePost();
            } else {
                showExitDialog(false);
            }
        }
    }

    private void issuePost() {
        // In edit mode, a full-time post sends the wheel selections, while a part-time or
        // internship post sends the typed range and unit. Both then add the id, description,
        // urgency and user.
        if (type == TYPE_REDACT) {//编辑任务
            RedactPostReq req = new RedactPostReq();
            switch (positionListEntity.getType()) {
                case 1://全职
                    // startName and endName come from the post or the last sheet confirm. "15k" is
                    // parsed as 15.
                    req.min = Integer.parseInt(startName.replace("k", "").trim());
                    req.max = Integer.parseInt(endName.replace("k", "").trim());
                    expObj.setName(expName);
                    expObj.setId(expId);
                    eduObj.setName(eduName);
                    eduObj.setId(eduId);
                    eduObj.setSort(eduSort);
                    break;
                case 2://兼职
                case 3://实习
                    expObj.setName(expPartTimeName);
                    expObj.setId(expPartTimeId);
                    eduObj.setName(eduPartTimeName);
                    eduObj.setId(eduPartTimeId);
                    eduObj.setSort(eduPartTimeSort);
                    // Rereads the boxes directly rather than relying on the watcher's copies.
                    min = etStart.getText().toString().trim();
                    max = etEnd.getText().toString().trim();
                    if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
                        ToastHelper.show(getApplicationContext(), "请输入薪资范围");
                        return;
                    }
                    int maxInt = Integer.parseInt(max);
                    int minInt = Integer.parseInt(min);
                    // Equal values are rejected too: min 50 with max 50 shows the toast.
                    if (minInt >= maxInt) {
                        ToastHelper.show(getApplicationContext(), "请输入合理的薪资范围" + min + "--" + max);
                        return;
                    }

                    unitObj.setId(selectUnitId);
                    unitObj.setName(unit);
                    // Finds the picked unit's sort. Without a match, unitSort keeps the value
                    // loaded from the post.
                    for (int i = 0; i < unitList.size(); i++) {
                        if (unitList.get(i).getId().equals(selectUnitId)) {
                            unitSort = unitList.get(i).getSort();
                            break;
                        }
                    }
                    unitObj.setSort(unitSort);
                    req.min = Integer.parseInt(min);
                    req.max = Integer.parseInt(max);
                    req.unitObj = unitObj;
                    break;
            }
            req.expObj = expObj;
            req.eduObj = eduObj;
            req.id = positionListEntity.getId();
            req.note = postDescribe;
            req.level = ivSettingUrgent.isSelected() ? 2 : 1;
            req.userId = userId;
            // Success is reported to doSuc.
            mPresenter.redactPost(req);
        } else {//发布职位
            /*
            发布全职( 1 全职 2 兼职 3 实习 )
            name 职位名称
            nameObj职位信息
            addressObj 工作地点
            min 最低薪资
            max 最高薪资
            expObj 经验
            eduObj 学历
            note 职业描述
            level( 1 普通 2急聘 )
             */
            if (TextUtils.isEmpty(postName)) {
                // The checks run in order: name, category, address, the nature-specific part, then
                // description. Only the first failure is reported.
                ToastHelper.show(getApplicationContext(), getString(R.string.input_post_name));
                return;
            }

            if (TextUtils.isEmpty(nameObjEntity.name)) {
                ToastHelper.show(getApplicationContext(), getString(R.string.input_post_type));
                return;
            }

            if (addressEntity == null) {
                ToastHelper.show(getApplicationContext(), getString(R.string.input_work_site));
                return;
            }

            IssuePostReq req = new IssuePostReq();

            // The branch follows the label text, which initIssue and the nature wheel set, not
            // selectPostNatureId.
            if (getString(R.string.full_time).equals(tvSelectNature.getText().toString())) {
                //全职经验学历检测
                if (!isExp || !isEdu || !isSalary || TextUtils.isEmpty(startName) || TextUtils.isEmpty(endName)) {
                    ToastHelper.show(getApplicationContext(), "请选择经验学历薪资范围");
                    return;
                }
                expObj.setName(expName);
                expObj.setId(expId);
                eduObj.setName(eduName);
                eduObj.setId(eduId);
                // The sort is read from eduList at the confirmed row, not taken from eduSort.
                eduObj.setSort(eduList.get(eduIndex).getSort());
                req.expObj = expObj;
                req.eduObj = eduObj;
                // Labels such as "8k" and "15k" become 8 and 15.
                String startS = startName.replace("k", "").trim();
                String endS = endName.replace("k", "").trim();
                int min = Integer.parseInt(startS);
                int max = Integer.parseInt(endS);
                req.min = min;
                req.max = max;
            } else {//兼职实习经验学历检测
                // This rejects unless both part-time choices were confirmed.
                if (!isPartTimeExp || !isPartTimeEdu || TextUtils.isEmpty(expPartTimeId) || TextUtils.isEmpty(eduPartTimeId)) {//兼职实习
                    ToastHelper.show(getApplicationContext(), "请选择经验学历");
                    return;
                }
                if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
                    ToastHelper.show(getApplicationContext(), "请输入薪资范围");
                    return;
                }
                int maxInt = Integer.parseInt(max);
                int minInt = Integer.parseInt(min);
                if (minInt >= maxInt) {
                    ToastHelper.show(getApplicationContext(), "请输入合理的薪资范围" + min + "--" + max);
                    return;
                }
                // If a unit name or id is set, that unit is sent with its sort looked up in
                // unitList. When both are empty, because none was picked or a nature change
                // cleared them, the first unitList entry is sent.
                if (!(TextUtils.isEmpty(unit) && TextUtils.isEmpty(selectUnitId))) {
                    unitObj.setId(selectUnitId);
                    unitObj.setName(unit);
                    for (int i = 0; i < unitList.size(); i++) {
                        if (unitList.get(i).getId().equals(selectUnitId)) {
                            unitObj.setSort(unitList.get(i).getSort());
                            break;
                        }
                    }
                } else {
                    unitObj.setName(unitList.get(0).getName());
                    unitObj.setId(unitList.get(0).getId());
                    unitObj.setSort(unitList.get(0).getSort());
                }
                req.unitObj = unitObj;

                expObj.setName(expPartTimeName);
                expObj.setId(expPartTimeId);
                eduObj.setName(eduPartTimeName);
                eduObj.setId(eduPartTimeId);
                // The sort is taken from the row the part-time sheet confirmed.
                eduObj.setSort(eduList.get(eduPartTimeIndex).getSort());
                req.expObj = expObj;
                req.eduObj = eduObj;
                req.min = Integer.parseInt(min);
                req.max = Integer.parseInt(max);
            }
            // The description is checked last, so the earlier choices are reported first.
            if (TextUtils.isEmpty(postDescribe)) {
                ToastHelper.show(getApplicationContext(), getString(R.string.input_post_describe));
                return;
            }

            req.addressObj = addressEntity;
            // The id comes from the nature wheel, for example "3" for the third entry of the
            // nature array.
            req.type = Integer.parseInt(selectPostNatureId);
            req.level = ivSettingUrgent.isSelected() ? 2 : 1;
            req.name = postName;
            req.nameObj = nameObjEntity;
            req.note = postDescribe;
            req.userId = userId;
            mPresenter.IssuePost(req);
        }

    }

    /*
    是否输入
     */
    public boolean isInput() {
        /*
        岗位名称   岗位类型  工作地点  经验学历薪资  岗位描述
        postName  nameObjEntity addressEntity  ??? postDescribe
         */
        return TextUtils.isEmpty(postName) &&
                TextUtils.isEmpty(nameObjEntity.name) &&
                addressEntity == null && !isPartTimeExp && !isPartTimeEdu && !isExp && !isEdu && !isSalary &&
                TextUtils.isEmpty(postDescribe);
    }

    public void showExitDialog(boolean isDelete) {
        // With isDelete, the dialog gets a delete question and a confirm label; otherwise both
        // strings are empty. Its button deletes the post through mPresenter, or submits through
        // issuePost.
        ExitDialog exitDialog = new ExitDialog(RedactPostActivity.this,
                isDelete ? "是否删除职位？" : "",
                isDelete ? getString(R.string.confirm) : "");
        exitDialog.setExit(true);
        exitDialog.show();

        exitDialog.setOnClickListener(v -> {
            if (isDelete) {
                mPresenter.deletePost(positionListEntity.getId(), userId);
            } else {
                issuePost();
            }
        });
    }

    //岗位性质
    private void showPostNatureDialog(View view) {
        // Item ids follow array order starting at 1, so the third entry gets id "3". That id
        // becomes req.type.
        String[] array = getResources().getStringArray(R.array.arrayPostNature);

        List<String> stringList = Arrays.asList(array);

        List<ItemEntity> itemList = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            ItemEntity item = new ItemEntity();
            item.setName(stringList.get(i));
            item.setId(String.valueOf(i + 1));
            itemList.add(item);
        }

        WheelSelector wheelSelector = new WheelSelector.PopupWindowBuilder(RedactPostActivity.this)
                .setContent(itemList)
                .setHintText(getString(R.string.nature_post))
                .setConfirm(getString(R.string.confirm), (text, id, name) -> {
                    tvSelectNature.setText(name);
                    tvSelectNature.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
                    // The id is stored even when the same nature is picked again.
                    selectPostNatureId = id;
                    // Reselecting the current nature returns here, so typed pay and confirmed
                    // part-time choices survive.
                    if (postNature.equals(name)) {//重复点击不再初始化选择
                        return;
                    }
                    postNature = name;
                    //岗位经验展示全时或者兼职/实习与状态量选择
                    if (getString(R.string.full_time).equals(name)) {
                        vsExperience.setVisibility(View.VISIBLE);
                        vsCompensation.setVisibility(View.GONE);
                    } else {
                        vsExperience.setVisibility(View.GONE);
                        vsCompensation.setVisibility(View.VISIBLE);
                    }
                    //初始化兼职实习选项布局
                    isPartTimeEdu = false;
                    isPartTimeExp = false;
                    tvPartTimeUnlimited.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_66708A));
                    tvPartTimeMinimumEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_66708A));
                    tvPartTimeUnlimited.setText(getString(R.string.please_select));
                    tvPartTimeMinimumEducation.setText(getString(R.string.please_select));
                    eduPartTimeId = "";
                    expPartTimeId = "";
                    etStart.setText("");
                    etEnd.setText("");
                    selectUnitId = "";
                    unit = "";
                    tvUnit.setText(CommonUtils.isEmpty(unitList) ? "/月" : "/" + unitList.get(0).getName() );
                }).create();

        // Opens the wheel on the current nature id.
        wheelSelector.setCurrentData(selectPostNatureId);

        wheelSelector.show(view);
    }


    //设置急聘dialog
    private void showSettingUrgentDialog() {
        // Only the positive button selects the urgent icon; the negative button leaves it
        // unchanged.
        new SettingUrgentDialog.Builder(RedactPostActivity.this).setTitle("急聘规则")
                .setMessage("1.置顶于同行业发布的职位 \n" +
                        "2.持续时间一周\n" +
                        "3.有专属急聘标志\n" +
                        "4.一个企业只能设置一个急聘职位\n" +
                        "5.目前为免费功能")
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("再想想", v -> {
                })
                .setPositiveButton("设为急聘", v -> ivSettingUrgent.setSelected(true))
                .show();
    }


    /**
     * Full-time summary views. initFullTimeViewStub assigns them, and the sheet's confirm writes
     * the chosen values into them.
     */
    private TextView tvUnlimited;
    private TextView tvMinimumEducation;
    private TextView tvSalaryScope;

    /**
     * Full-time sheet with experience, education and salary tabs. Viewing a tab sets its flag.
     * Confirm needs all three flags and an end salary above the start, then copies the wheel rows
     * into the full-time fields and summary views.
     */
    private void showRequireDialog(View contentView, int i) {
        if (CommonUtils.isEmpty(this.expList) || CommonUtils.isEmpty(this.eduList)) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.view_require_bottom, null);
        CustomPopWindow popWindow = PopWindowUtil.buildPopWindow(RedactPostActivity.this, contentView, view, 0);

        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        LinearLayout llExperience = (LinearLayout) view.findViewById(R.id.ll_experience);
        LinearLayout llEducation = (LinearLayout) view.findViewById(R.id.ll_education);
        LinearLayout llSalary = (LinearLayout) view.findViewById(R.id.ll_salary);

        // Reassigned on each open, so setTextColor and setImg act on the sheet that is currently
        // showing.
        tvExperience = (TextView) view.findViewById(R.id.tv_experience);
        tvEducation = (TextView) view.findViewById(R.id.tv_education);
        tvSalary = (TextView) view.findViewById(R.id.tv_salary);

        //编辑职位初始化
        if (type == TYPE_REDACT) {
            // Edit mode starts the headers on the saved names. The flag-based text at the end
            // replaces them.
            tvExperience.setText(expName);
            tvEducation.setText(eduName);
        }

        ivExperienceLine = (ImageView) view.findViewById(R.id.iv_experience_line);
        ivEducationLine = (ImageView) view.findViewById(R.id.iv_education_line);
        ivSalaryLine = (ImageView) view.findViewById(R.id.iv_salary_line);

        WheelView wheelExp = (WheelView) view.findViewById(R.id.wheel_exp);
        WheelView wheelEdu = (WheelView) view.findViewById(R.id.wheel_edu);
        WheelView wheelStart = (WheelView) view.findViewById(R.id.wheel_start);
        WheelView wheelEnd = (WheelView) view.findViewById(R.id.wheel_end);
        initWheelView(wheelExp);
        initWheelView(wheelEdu);
        initWheelView(wheelStart);
        initWheelView(wheelEnd);

        /****视图数据设置*****/

        //初始化选中项
        setTextColor(i);
        setImg(i);

        wheelStart.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        wheelEnd.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        // Rebuilt on every open. The start list runs 1k..99k, then 100k..250k in tens, 115 rows.
        // The end list runs 2k..99k, then 100k..260k in tens, also 115 rows.
        salaryStartList = getSalaryList(1, 259);
        salaryEndList = getSalaryList(2, 260);
        wheelStart.setAdapter(new WheelSelector.SelectorItemAdapter(salaryStartList));
        wheelEnd.setAdapter(new WheelSelector.SelectorItemAdapter(salaryEndList));

        if (this.expList != null) {
            WheelSelector.SelectorItemAdapter expAdapter = new WheelSelector.SelectorItemAdapter(this.expList);
            wheelExp.setAdapter(expAdapter);
        }

        if (null != this.eduList) {
            WheelSelector.SelectorItemAdapter educationAdapter = new WheelSelector.SelectorItemAdapter(this.eduList);
            wheelEdu.setAdapter(educationAdapter);
        }

        llExperience.setOnClickListener(v -> {
            isExp = true;
            setTextColor(0);
            setImg(0);
            tvExperience.setText(this.expList.get(wheelExp.getCurrentItem()).getName());

            wheelExp.setVisibility(View.VISIBLE);
            wheelEdu.setVisibility(View.GONE);
            wheelStart.setVisibility(View.GONE);
            wheelEnd.setVisibility(View.GONE);
        });

        llEducation.setOnClickListener(v -> {
            isEdu = true;
            setTextColor(1);
            setImg(1);
            tvEducation.setText(this.eduList.get(wheelEdu.getCurrentItem()).getName());

            wheelEdu.setVisibility(View.VISIBLE);
            wheelExp.setVisibility(View.GONE);
            wheelStart.setVisibility(View.GONE);
            wheelEnd.setVisibility(View.GONE);
        });

        llSalary.setOnClickListener(v -> {
            isSalary = true;
            setTextColor(2);
            setImg(2);

            // INVISIBLE rather than GONE keeps the hidden wheels' space in the layout.
            wheelEdu.setVisibility(View.INVISIBLE);
            wheelExp.setVisibility(View.INVISIBLE);
            wheelStart.setVisibility(View.VISIBLE);
            wheelEnd.setVisibility(View.VISIBLE);
            // The preview shows the rows under the wheels, which confirm takes.
            tvSalary.setText(salaryStartList.get(wheelStart.getCurrentItem()).getName() + "-" + salaryEndList.get(wheelEnd.getCurrentItem()).getName());

        });

        tvConfirm.setOnClickListener(v -> {

            if (!isExp) {
                ToastHelper.show(getApplicationContext(), "请选择经验");
                return;
            }

            if (!isEdu) {
                ToastHelper.show(getApplicationContext(), "请选择学历");
                return;
            }

            if (!isSalary) {
                ToastHelper.show(getApplicationContext(), "请选择薪资范围");
                return;
            }

            // The index is checked against the list size before it is used to read a row.
            if (wheelExp.getCurrentItem() < this.expList.size() && wheelExp.getCurrentItem() > -1) {
                expId = this.expList.get(wheelExp.getCurrentItem()).getId();
                expName = this.expList.get(wheelExp.getCurrentItem()).getName();
                tvUnlimited.setText(expName);
            }

            if (wheelEdu.getCurrentItem() < this.eduList.size() && wheelEdu.getCurrentItem() > -1) {
                eduId = this.eduList.get(wheelEdu.getCurrentItem()).getId();
                eduIndex = wheelEdu.getCurrentItem();
                eduSort = eduList.get(eduIndex).getSort();
                eduName = this.eduList.get(wheelEdu.getCurrentItem()).getName();
                tvMinimumEducation.setText(eduName);
            }

            // Salary ids are numeric strings. The end must be strictly greater than the start, so
            // 20 to 20 shows the toast and keeps the sheet open.
            salaryStartId = salaryStartList.get(wheelStart.getCurrentItem()).getId();
            salaryEndId = salaryEndList.get(wheelEnd.getCurrentItem()).getId();

            if (!TextUtils.isEmpty(salaryStartId) && !TextUtils.isEmpty(salaryEndId) &&
                    Integer.parseInt(salaryEndId) <= Integer.parseInt(salaryStartId)) {
                ToastHelper.show(getApplicationContext(), "请选择正确的薪资范围", 17);
                return;
            }
            // These labels are what issuePost later parses into min and max.
            startName = salaryStartList.get(wheelStart.getCurrentItem()).getName();
            endName = salaryEndList.get(wheelEnd.getCurrentItem()).getName();
            String salarySc = salaryStartList.get(wheelStart.getCurrentItem()).getName() + "-" + salaryEndList.get(wheelEnd.getCurrentItem()).getName();
            tvSalaryScope.setText(salarySc);
            tvUnlimited.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvMinimumEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            tvSalaryScope.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
            popWindow.dismiss();
        });

        /****滑动监听****/
        wheelExp.setOnItemSelectedListener(index -> tvExperience.setText(this.expList.get(index).getName()));

        OnItemSelectedListener educationSelectedListener = index -> tvEducation.setText(this.eduList.get(index).getName());
        wheelEdu.setOnItemSelectedListener(educationSelectedListener);

        /****范围干预*****/
        OnItemSelectedListener startSelectedListener = index -> {

            // Start row n holds (n+1)k while below 100k, so the new end list begins at (n+2)k, one
            // step above. For example, start row 4 (5k) gives an end list from 6k.
            salaryEndList = getSalaryList(index + 2, 260);
            wheelEnd.setAdapter(new WheelSelector.SelectorItemAdapter(salaryEndList));
            // The end wheel goes back to its first row, the lowest value above the new start.
            wheelEnd.setCurrentItem(0);
            if (TextUtils.isEmpty(endName)) {
                tvSalary.setText(salaryStartList.get(index).getName() + "-" + salaryEndList.get(0).getName());
            } else if (wheelEnd.getCurrentItem() == 0) {
                tvSalary.setText(salaryStartList.get(index).getName() + "-" + salaryEndList.get(0).getName());
            } else {
                tvSalary.setText(salaryStartList.get(index).getName() + "-" + endName);
            }
            Log.e("salary----start", salaryStartList.get(index).getId());
        };
        wheelStart.setOnItemSelectedListener(startSelectedListener);

        OnItemSelectedListener endSelectedListener = index -> {
            tvSalary.setText(salaryStartList.get(wheelStart.getCurrentItem()).getName() + "-" + salaryEndList.get(index).getName());
            Log.e("salary----end", salaryEndList.get(index).getId());
        };
        wheelEnd.setOnItemSelectedListener(endSelectedListener);
        /****数据伪正确*****/

        setCurrentData(wheelExp, expId, this.expList);
        setCurrentData(wheelEdu, eduId, this.eduList);
        setCurrentData(wheelStart, salaryStartId, salaryStartList);
        setCurrentData(wheelEnd, salaryEndId, salaryEndList);

        switch (i) {
            // Opening the sheet on a tab marks that tab as chosen, as tapping it would.
            case 0://经验
                wheelExp.setVisibility(View.VISIBLE);
                wheelEdu.setVisibility(View.GONE);
                isExp = true;
                break;
            case 1://学历
                wheelExp.setVisibility(View.GONE);
                wheelEdu.setVisibility(View.VISIBLE);
                isEdu = true;
                break;
            case 2://薪资范围
                wheelExp.setVisibility(View.INVISIBLE);
                wheelEdu.setVisibility(View.INVISIBLE);
                isSalary = true;
                break;
        }
        //初始化文字
        tvExperience.setText(isExp ? this.expList.get(wheelExp.getCurrentItem()).getName() : getString(R.string.please_select));
        tvEducation.setText(isEdu ? this.eduList.get(wheelEdu.getCurrentItem()).getName() : getString(R.string.please_select));
        // Before any salary confirm, the preview shows the wheel rows. After one, it shows the
        // confirmed labels.
        if (TextUtils.isEmpty(startName) && TextUtils.isEmpty(endName)) {
            tvSalary.setText(isSalary ? salaryStartList.get(wheelStart.getCurrentItem()).getName() + "-" + salaryEndList.get(wheelEnd.getCurrentItem()).getName() : getString(R.string.please_select));
        } else {
            tvSalary.setText(isSalary ? startName + "-" + endName : getString(R.string.please_select));
        }
    }

    /**
     * Selects the first row whose id equals id, or row 0 when none does. id must not be null,
     * because equals is called on it.
     */
    public void setCurrentData(WheelView wheel, String id, List<ItemEntity> itemList) {
        int index = 0;
        for (int i = 0; i < itemList.size(); i++) {
            if (id.equals(itemList.get(i).getId())) {
                index = i;
                break;
            }
        }
        wheel.setCurrentItem(index);
    }

    private void initWheelView(WheelView wheelView) {
        // Shared wheel style: highlighted centre text, muted outer rows, no wrap-around, and
        // covering dividers.
        wheelView.setTextColorCenter(getResources().getColor(R.color.color_06112C));//当前主色
        wheelView.setTextColorOut(getResources().getColor(R.color.color_66708A));//副色
        wheelView.setCyclic(false);
        wheelView.setDividerColor(getResources().getColor(R.color.color_D8D8D8));
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setDividerType(WheelView.DividerType.COVER);
    }

    /**
     * Full-time "chosen" flags. Viewing a tab in the sheet or loading an edited full-time post
     * sets them. The sheet's confirm and publish both need all three, and they are never cleared.
     */
    private boolean isExp;
    private boolean isEdu;
    private boolean isSalary;

    private void setTextColor(int i) {
        // Index 0, 1 and 2 highlight experience, education and salary. The views come from the
        // sheet opened last.
        tvExperience.setTextColor(ContextCompat.getColor(RedactPostActivity.this, i == 0 ? R.color.color_1731F1 : R.color.color_06112C));
        tvEducation.setTextColor(ContextCompat.getColor(RedactPostActivity.this, i == 1 ? R.color.color_1731F1 : R.color.color_06112C));
        tvSalary.setTextColor(ContextCompat.getColor(RedactPostActivity.this, i == 2 ? R.color.color_1731F1 : R.color.color_06112C));
    }

    private void setImg(int i) {
        ivExperienceLine.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
        ivEducationLine.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);
        ivSalaryLine.setVisibility(i == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    //岗位名称
    @Subscriber(mode = ThreadMode.POST, tag = "POSTNAME")
    public void getPostNameEvent(PostNameEvent event) {
        // An empty name is ignored, so the earlier choice stays.
        if (StringUtils.isEmpty(event.name)) {
            return;
        }
        postName = event.name;
        tvSelectPostName.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
        tvSelectPostName.setText(event.name);
    }

    //岗位类型
    @Subscriber(mode = ThreadMode.POST, tag = "SELECT_POST")
    public void getSelectPostEvent(SelectPostEvent event) {
        nameObjEntity.id = event.id;
        nameObjEntity.name = event.name;
        nameObjEntity.path = event.path;
        tvSelectPostType.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
        // With a parent name the label reads "parent/child", for example "Design/UI"; otherwise it
        // shows the name alone.
        tvSelectPostType.setText(TextUtils.isEmpty(event.postName) ? event.name : event.postName + "/" + event.name);
    }

    //三级地址
    @Subscriber(mode = ThreadMode.POST, tag = "ADD_SITE")
    public void getSiteEvent(AddressEntity addressEntity) {
        // Stores the whole address for the request and joins province, city, area and street with
        // spaces for the label.
        this.addressEntity = addressEntity;
        tvSelectCity.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
        tvSelectCity.setText(addressEntity.proName + " " + addressEntity.cityName + " " + addressEntity.areaName + " " + addressEntity.address);
    }

    //填写内容
    @Subscriber(mode = ThreadMode.POST, tag = "POST_DESCRIBE")
    public void getPostDescribeEvent(String postDescribe) {
        // The description arrives as a bare String under the POST_DESCRIBE tag and is sent as
        // note.
        this.postDescribe = postDescribe;
        tvSelectPostDetails.setText(postDescribe);
        tvSelectPostDetails.setTextColor(ContextCompat.getColor(RedactPostActivity.this, R.color.color_06112C));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setPostData(PostEntity entity) {
    }

    @Override
    public void setPostRequire(PostRequireEntity entity) {
        // Stores nothing unless unitList is present and at least one of the experience and
        // education lists is. Otherwise the sheets stay closed and the unit label keeps its
        // fallback.
        if (entity.getEduList() == null && entity.getExpList() == null) {
            return;
        }

        if (entity.getUnitList() == null) {
            return;
        }


        expList = entity.getExpList();
        eduList = entity.getEduList();
        unitList = entity.getUnitList();
    }

    @Override
    public void doSuc(String message) {
        ToastHelper.show(getApplicationContext(), message);
        if (type == TYPE_REDACT) {
            setResult(Activity.RESULT_OK);
            EventBusManager.getInstance().post(new BaseEvent(), "REDACT_POST");
        } else {
            EventBusManager.getInstance().post(new BaseEvent(), "REDACT_POST");
        }
        finish();
    }

    @Override
    public void doFail(Throwable throwable) {

    }

    @Override
    public void onBackPressed() {
        // isInput is true only when every field is empty and no choice flag is set. Edit mode sets
        // its flags during setup, so editing always asks, and confirming the dialog submits.
        if (isInput()) {
            super.onBackPressed();
        } else {
            showExitDialog(false);
        }

    }


    /**
     * Builds salary rows with bare-number ids and "k" names. Values run from p1 to 99 in ones,
     * then 100 to p2 in tens. getSalaryList(1, 259) gives 1..99 then 100..250. When p1 is 100 or
     * more the first loop adds nothing, so the list starts at 100.
     */
    private List<ItemEntity> getSalaryList(int p1, int p2) {
        List<ItemEntity> list = new ArrayList<>();
        List<Integer> salary = new ArrayList<>();
        for (int i = p1; i < 100; i++) {
            salary.add(i);
        }
        for (int i = 100; i <= p2; i++) {//更改步长
            if (i % 10 == 0) {
                salary.add(i);
            }
        }
        for (int i = 0; i < salary.size(); i++) {
            ItemEntity entity = new ItemEntity();
            entity.setId(String.valueOf(salary.get(i)));
            entity.setName(salary.get(i) + "k");
            list.add(entity);
        }
        return list;
    }
}
