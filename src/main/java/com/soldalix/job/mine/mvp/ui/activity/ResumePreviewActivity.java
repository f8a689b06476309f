/*
 * Shows a job seeker's resume to the viewer and builds a chat card for contacting that seeker.
 * initData reads the routed extras and branches on type: 2 loads online resume details, 1 and 3
 * load resume details and intention info, and 3 also loads the viewer's position list. Presenter
 * callbacks fill the views and copy seeker, salary and position fields into the shared
 * conversationEntity. goChatActivity serialises that card and opens the chat. The collect icon
 * changes its selected state at once on click, and bus events tagged COLLECT_RESUME_SUC or
 * UNCOLLECT_RESUME_SUC set it again.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.eventbus.event.CollectedSucEvent;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerResumePreviewComponent;
import com.soldalix.job.mine.mvp.contract.ResumePreviewContract;
import com.soldalix.job.mine.mvp.model.entity.GetPoiDetailEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkEntity;
import com.soldalix.job.mine.mvp.model.entity.request.QueryIntentionInfoEntity;
import com.soldalix.job.mine.mvp.presenter.ResumePreviewPresenter;
import com.soldalix.job.mine.mvp.ui.adapter.ProjectExperienceAdapter;
import com.soldalix.job.mine.mvp.ui.adapter.PubPositionListAdapter;
import com.soldalix.job.mine.mvp.ui.adapter.ResumeSkillAdapter;
import com.soldalix.job.mine.mvp.ui.adapter.WorkExperienceAdapter;
import com.soldalix.job.mine.mvp.widget.ResumeDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ResumePreviewActivity extends BaseActivity<ResumePreviewPresenter> implements ResumePreviewContract.View {

    @BindView(R2.id.iv_hide_edu)
    ImageView ivHideEdu;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.tv_experience)
    TextView tvExperience;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R2.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R2.id.rv_project_experience)
    RecyclerView rvProjectExperience;
    @BindView(R2.id.rv_skill)
    RecyclerView rvSkill;
    @BindView(R2.id.tv_university_name)
    TextView tvUniversityName;
    @BindView(R2.id.tv_go_school_time)
    TextView tvGoSchoolTime;
    @BindView(R2.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R2.id.tv_education_background)
    TextView tvEducationBackground;
    @BindView(R2.id.tv_immediately)
    TextView tvImmediately;
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.ll_check_resume)
    LinearLayout llCheckResume;
    @BindView(R2.id.tv_topic)
    TextView tvTopic;
    @BindView(R2.id.ll_edu)
    LinearLayout llEdu;
    @BindView(R2.id.tv_post)
    TextView tvPost;

    private List<ProjectEntity> proList;//项目经验
    private List<WorkEntity> workList;//工作经验
    private List<PubPositionListEntity> positionList;//在线职位列表

    /**
     * 非 0 时显示收藏按钮，2 为已收藏
     */
    @Autowired(name = "chat_iscollect")
    int chatCollect;

    /**
     * Position id sent to getPoiDetail for type 1 and copied into the chat card. The bottom-sheet
     * picker acts on a row only while this is empty.
     */
    @Autowired(name = "poiId")
    String poiId;

    /**
     * Type 2:查看在线简历 3:简历库
     */
    @Autowired(name = "type")
    int type;

    /**
     * Seeker id used to load type 2 details, and by the collect toggle whenever chatCollect is
     * non-zero.
     */
    @Autowired(name = "seeker_id")
    String seekerId;

    /**
     * Resume row from the list screen; types 1 and 3 dereference it with no null check, so those
     * types need the "object" extra.
     */
    @Autowired(name = "object")
    CompanyResumeEntity resumeEntity;

    /**
     * Intention id sent with collect only when chatCollect is non-zero.
     */
    @Autowired
    String seekerIntentionId;

    /**
     * First seekerId of the chat card; a later details callback may replace it.
     */
    @Autowired(name = "user_seeker_id")
    String user_seekerId;

    /**
     * Created once in initData; each details callback swaps in a new skill list instead of
     * building another adapter.
     */
    private ResumeSkillAdapter resumeSkillAdapter;

    /**
     * Reused buffer of project entries converted for ResumeDialog; it is cleared on every project
     * click.
     */
    private List<WorkEntity> workEntityList;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResumePreviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_resume_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the switch below, since type, chatCollect and resumeEntity stay at their
        // defaults until ARouter fills them.
        ARouter.getInstance().inject(this);
        tvRight.setVisibility(View.GONE);
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        ArmsUtils.configRecyclerView(rvProjectExperience, linearLayoutManager2);

        ArmsUtils.configRecyclerView(rvWorkExperience, linearLayoutManager);

        // Skill tags wrap through a flexbox layout, not a horizontal list.
        CommonUtils.getFlexBoxRecyclerView(this, rvSkill);
        resumeSkillAdapter = new ResumeSkillAdapter();
        rvSkill.setAdapter(resumeSkillAdapter);

        switch (type) {
            case 2:
                //查看在线简历
                mPresenter.getOnlineResumeDetails(seekerId);
                view.setVisibility(View.GONE);
                // A chatCollect of 0 leaves the collect icon in its layout state.
                if (chatCollect == 0)
                    break;
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageResource(R.drawable.selector_collect);
                // chatCollect 2 means already collected, so the icon starts selected.
                ivRight.setSelected(chatCollect == 2);
                break;
        }
        if (type == 1) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.selector_collect);
            tvImmediately.setVisibility(View.VISIBLE);
            // Type 1 identifies the seeker by getUserId, while type 3 below uses getSeekId; the
            // collect and cancel calls in onViewClicked follow the same split.
            mPresenter.getResumeDetails(resumeEntity.getUserId());
            mPresenter.queryIntentionInfo(resumeEntity.getSeekerIntention().getId());
            conversationEntity.seekerIntentionId = resumeEntity.getSeekerIntention().getId();
        } else if (type == 3) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.selector_collect);
            tvImmediately.setVisibility(View.VISIBLE);
            mPresenter.getResumeDetails(resumeEntity.getSeekId());
            // The position list is what tv_immediately needs before it shows the position picker
            // for type 3.
            mPresenter.getPositionList();
            mPresenter.queryIntentionInfo(resumeEntity.getSeekerIntention().getId());
        }
        if (type == 1) {
            // For type 1 the position detail only fills the company side of the card;
            // getPoiDetailSuc opens chat only for type 3.
            mPresenter.getPoiDetail(poiId);
        }
        // Runs after the async requests above are sent, so a details callback that arrives later
        // overwrites this seekerId.
        conversationEntity.seekerId = user_seekerId;
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(this, message);
    }

    @Override
    public void doResumeDetailsSuc(ResumeDetailsEntity result) {
        tvName.setText(result.getViewvo().getUserObj().getName());
        // fav 2 means the viewer has collected this resume.
        ivRight.setSelected(result.getFav() == 2);
        ivSex.setSelected(result.getViewvo().getUserObj().getSex() == 1);
        ImageHelper.loadAvatar(ivHead, result.getViewvo().getUserObj().getUserId(), R.mipmap.people_head_default);

        int year = DateTimeUtils.getCurrentYear();
        // A null attend time becomes 0, which the next line shows as the in-school label.
        int attendTime = result.getViewvo().getUserObj().getAttendTime() == null ? 0 : Integer.parseInt(result.getViewvo().getUserObj().getAttendTime().substring(0, 4));
        // Experience is the current year minus the attend year. For example, a gap of 3 gives
        // "3年经验"; a gap of 0 or a future year gives "1年及以下".
        tvExperience.setText(result.getViewvo().getUserObj().getIdentity() == 1 || attendTime == 0 ? "在校生" : year <= attendTime ? "1年及以下" : (year - attendTime) + "年经验");

        // The first four characters of birth must parse as an int; age is the plain difference in
        // years, with no check on month or day.
        int birthday = Integer.parseInt(result.getViewvo().getUserObj().getBirth().substring(0, 4));
        tvAge.setText((year - birthday) + "岁");

        tvCity.setText(result.getViewvo().getUserObj().getCityName());
        tvAdvantage.setText(result.getViewvo().getUserObj().getNote());
        // Labels are split on ";", so "a;b" gives two tags. Arrays.asList returns a fixed-size
        // list that the adapter receives.
        List<String> stringList = Arrays.asList(result.getViewvo().getUserObj().getSkillLabel().split(";"));
        resumeSkillAdapter.setNewInstance(stringList);
        tvUniversityName.setText(result.getViewvo().getEduObj().getName());
        // Keeps the first seven characters of each date, so both strings must be at least that
        // long or substring throws.
        tvGoSchoolTime.setText(result.getViewvo().getEduObj().getBeginTime().substring(0, 7) + "-" + result.getViewvo().getEduObj().getEndTime().substring(0, 7));
        tvSpecialty.setText(result.getViewvo().getEduObj().getSpecName());
        tvEducationBackground.setText(result.getViewvo().getEduObj().getEduName());
        proList = result.getViewvo().getProList();
        workList = result.getViewvo().getWorkList();
        if (workList != null && workList.size() > 0) {
            // More than one entry uses a two-column adapter; a single entry uses one column.
            setWorkAdapter(workList.size() > 1 ? 2 : 1, workList);
        }
        if (proList != null && proList.size() > 0) {
            setProjectAdapter(proList.size() > 1 ? 2 : 1, proList);
        }
        conversationEntity.isCollect = ivRight.isSelected();
        // These fields travel to the chat screen as JSON when goChatActivity runs.
        if (result != null && result.getViewvo() != null && result.getViewvo().getUserObj() != null) {
            conversationEntity.seekerId = result.getViewvo().getUserObj().getUserId();
            conversationEntity.seekerName = result.getViewvo().getUserObj().getName();
            conversationEntity.sex = result.getViewvo().getUserObj().getSex();
            conversationEntity.cityId = result.getViewvo().getUserObj().getCityId();
            conversationEntity.year = tvExperience.getText().toString();
            conversationEntity.eduSeeker = result.getViewvo().getEduObj().getEduName();
            // Status 1, 2 and 3 map to fixed texts; any other value leaves
            // conversationEntity.status unchanged.
            if (result.getViewvo().getUserObj().getStatus() == 1) {
                conversationEntity.status = "积极找工作";
            } else if (result.getViewvo().getUserObj().getStatus() == 2) {
                conversationEntity.status = "随便看看";
            } else if (result.getViewvo().getUserObj().getStatus() == 3) {
                conversationEntity.status = "暂时不换工作";
            }
            conversationEntity.note = result.getViewvo().getUserObj().getNote();
            conversationEntity.skill = result.getViewvo().getUserObj().getSkillLabel();
        }

    }

    /**
     * Locked view: it hides education and the collect icon, then shows one empty placeholder entry
     * with isCheck set in each one-column list. Header fields come from the list-row entity
     * instead of a details response.
     */
    @Override
    public void doDetailsPermission() {
        llEdu.setVisibility(View.GONE);
        ivHideEdu.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);

        WorkExperienceAdapter workExperienceAdapter = new WorkExperienceAdapter(1);
        rvWorkExperience.setAdapter(workExperienceAdapter);
        List<WorkEntity> workEntityList = new ArrayList<>();
        WorkEntity workEntity = new WorkEntity();
        workEntity.isCheck = true;
        workEntityList.add(workEntity);
        workExperienceAdapter.setNewInstance(workEntityList);
        ProjectExperienceAdapter projectExperienceAdapter = new ProjectExperienceAdapter(1);
        rvProjectExperience.setAdapter(projectExperienceAdapter);
        List<ProjectEntity> projectEntityList = new ArrayList<>();
        ProjectEntity projectEntity = new ProjectEntity();
        projectEntity.isCheck = true;
        projectEntityList.add(projectEntity);
        projectExperienceAdapter.setNewInstance(projectEntityList);
        if (resumeEntity != null) {
            if (type == 3) {
                // The chat goes to this seeker too when the details are locked (as the other branch sets it).
                conversationEntity.seekerId = resumeEntity.getSeekId();
                tvName.setText(resumeEntity.getUserCvObj().getUserObj().getName());
                ivSex.setSelected(resumeEntity.getUserCvObj().getUserObj().getSex() == 1);
                ImageHelper.loadAvatar(ivHead, resumeEntity.getUserCvObj().getUserObj().getUserId(), R.mipmap.people_head_default);
                int year = DateTimeUtils.getCurrentYear();
                // An empty attend time becomes "0". Unlike doResumeDetailsSuc, 0 here gives the
                // internship label, and only identity 1 gives the in-school label.
                int attendTime = Integer.parseInt(!TextUtils.isEmpty(resumeEntity.getUserCvObj().getUserObj().getAttendTime()) ? resumeEntity.getUserCvObj().getUserObj().getAttendTime().substring(0, 4) : "0");
                tvExperience.setText(resumeEntity.getUserCvObj().getUserObj().getIdentity() == 1 ? "在校生" : attendTime == 0 ? "实习" : year <= attendTime ? "1年及以下" : (year - attendTime) + "年经验");
                int birthday = Integer.parseInt(resumeEntity.getUserCvObj().getUserObj().getBirth().substring(0, 4));
                tvAge.setText((year - birthday) + "岁");
                tvCity.setText(resumeEntity.getUserCvObj().getUserObj().getCityName());
                tvAdvantage.setText(resumeEntity.getUserCvObj().getUserObj().getNote());
                List<String> stringList = Arrays.asList(resumeEntity.getUserCvObj().getUserObj().getSkillLabel().split(";"));
                resumeSkillAdapter.setNewInstance(stringList);
            } else {
                // Non-3 types read the seeker from getUserObj; if that is null, only seekerId is
                // set.
                conversationEntity.seekerId = resumeEntity.getUserId();
                if (resumeEntity.getUserObj() != null) {
                    tvName.setText(resumeEntity.getUserObj().getName());
                    ivSex.setSelected(resumeEntity.getUserObj().getSex() == 1);
                    ImageHelper.loadAvatar(ivHead, resumeEntity.getUserObj().getUserId(), R.mipmap.people_head_default);
                    int year = DateTimeUtils.getCurrentYear();
                    int attendTime = Integer.parseInt(!TextUtils.isEmpty(resumeEntity.getUserObj().getAttendTime()) ? resumeEntity.getUserObj().getAttendTime().substring(0, 4) : "0");
                    tvExperience.setText(resumeEntity.getUserObj().getIdentity() == 1 ? "在校生" : attendTime == 0 ? "实习" : year <= attendTime ? "1年及以下" : (year - attendTime) + "年经验");
                    int birthday = Integer.parseInt(resumeEntity.getUserObj().getBirth().substring(0, 4));
                    tvAge.setText((year - birthday) + "岁");
                    tvCity.setText(resumeEntity.getUserObj().getCityName());
                    tvAdvantage.setText(resumeEntity.getUserObj().getNote());
                    List<String> stringList = Arrays.asList(resumeEntity.getUserObj().getSkillLabel().split(";"));
                    resumeSkillAdapter.setNewInstance(stringList);

                    conversationEntity.seekerName = resumeEntity.getUserObj().getName();
                    conversationEntity.sex = resumeEntity.getUserObj().getSex();
                    conversationEntity.cityId = resumeEntity.getUserObj().getCityId();
                    conversationEntity.year = tvExperience.getText().toString();

                    if (!TextUtils.isEmpty(resumeEntity.getMaxEduName())) {
                        // Any education name that begins with the 本科 prefix is cut down to that
                        // prefix before it goes on the card.
                        if (resumeEntity.getMaxEduName().startsWith("本科")) {
                            conversationEntity.eduSeeker = "本科";
                        } else {
                            conversationEntity.eduSeeker = resumeEntity.getMaxEduName();
                        }
                    }
                    conversationEntity.note = resumeEntity.getUserObj().getNote();
                    conversationEntity.skill = resumeEntity.getUserObj().getSkillLabel();
                    // Set only on this branch, so a card built from a locked type 1 resume is
                    // marked as not collectable.
                    conversationEntity.cantCollect = true;
                    if (resumeEntity.getUserObj().getStatus() == 1) {
                        conversationEntity.status = "积极找工作";
                    } else
                        //                    随便看看
                        if (resumeEntity.getUserObj().getStatus() == 2) {
                            conversationEntity.status = "随便看看";
                        } else
                            //                    暂时不换工作
                            if (resumeEntity.getUserObj().getStatus() == 3) {
                                conversationEntity.status = "暂时不换工作";
                            }
                }

            }
        }

        if (resumeEntity != null && resumeEntity.getSeekerIntention() != null) {
            // For example, min 10 and max 15 give "10 - 15k". queryIntentionInfoSuc writes the
            // same field, so whichever runs last wins.
            conversationEntity.salarySeeker = resumeEntity.getSeekerIntention().getMin() + " - " + resumeEntity.getSeekerIntention().getMax() + "k";

        }
    }

    /**
     * Type 2 callback. It sets the sex icon image directly, unlike the selector state used in the
     * other callbacks.
     */
    @Override
    public void doDetailsSuc(OnlineResumeDetailsEntity result) {
        tvName.setText(result.getUserObj().getName());
        ivSex.setImageResource(result.getUserObj().getSex() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);

        ImageHelper.loadAvatar(ivHead, result.getUserObj().getUserId(), R.mipmap.people_head_default);
        int year = DateTimeUtils.getCurrentYear();

        // Identity 1 shows the in-school string resource; otherwise a null attend time leaves the
        // experience text as it was.
        if (result.getUserObj().getIdentity() == 1) {
            tvExperience.setText(getString(R.string.student_in_school));
        } else {
            if (result.getUserObj().getAttendTime() != null) {
                int attendTime = Integer.parseInt(result.getUserObj().getAttendTime().substring(0, 4));
                tvExperience.setText(year <= attendTime ? "1年及以下" : (year - attendTime) + "年经验");
            }
        }

        int birthday = Integer.parseInt(result.getUserObj().getBirth().substring(0, 4));
        tvAge.setText((year - birthday) + "岁");
        // Keeps only the text before the first "(", so "X(Y)" shows "X".
        tvEducation.setText(result.getMaxEduName().split("\\(")[0]);
        tvCity.setText(result.getUserObj().getCityName());
        tvAdvantage.setText(result.getUserObj().getNote());
        tvUniversityName.setText(result.getEduObj().getName());
        tvGoSchoolTime.setText(result.getEduObj().getBeginTime().substring(0, 7) + "-" + result.getEduObj().getEndTime().substring(0, 7));
        tvSpecialty.setText(result.getEduObj().getSpecName());
        tvEducationBackground.setText(result.getEduObj().getEduName());

        List<String> stringList = Arrays.asList(result.getUserObj().getSkillLabel().split(";"));
        resumeSkillAdapter.setNewInstance(stringList);
        this.workList = result.getWorkList();
        this.proList = result.getProList();
        // Column count follows the same rule as in doResumeDetailsSuc: more than one entry gives
        // two columns.
        setWorkAdapter(result.getWorkList().size() > 1 ? 2 : 1, workList);
        setProjectAdapter(result.getProList().size() > 1 ? 2 : 1, result.getProList());
        setProjectAdapter(result.getProList().size() > 1 ? 2 : 1, proList);
    }

    @Override
    public void doPositionListSuc(List<PubPositionListEntity> result) {
        // Stored for tv_immediately, which for type 3 needs at least one position before it opens
        // the picker.
        positionList = result;
    }

    //项目经验
    private void setProjectAdapter(int numColumns, List<ProjectEntity> projectEntityList) {
        ProjectExperienceAdapter projectExperienceAdapter = new ProjectExperienceAdapter(numColumns);
        rvProjectExperience.setAdapter(projectExperienceAdapter);
        projectExperienceAdapter.setOnItemClickListener(this::projectExperienceItemClick);
        projectExperienceAdapter.setNewInstance(projectEntityList);
    }

    /**
     * The dialog takes WorkEntity items, so each project is rebuilt as one, in order. The clicked
     * position therefore indexes the same project.
     */
    private void projectExperienceItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (workEntityList == null) {
            workEntityList = new ArrayList<>();
        }
        workEntityList.clear();
        //项目经验转成 WorkEntity 后交给弹窗展示
        for (ProjectEntity projectEntity : proList) {
            WorkEntity entity = new WorkEntity();
            entity.setContent(projectEntity.getDescription());
            entity.setBeginTime(projectEntity.getBeginTime());
            entity.setEndTime(projectEntity.getEndTime());
            entity.setName(projectEntity.getName());
            // The project's role is shown in the dialog's position-name slot, and its description
            // becomes the content.
            entity.setPositionName(projectEntity.getRole());
            workEntityList.add(entity);
        }
        ResumeDialog resumeDialog = new ResumeDialog(this);
        resumeDialog.setData(workEntityList, position);
        resumeDialog.show();
    }

    /**
     * Uses the same per-call adapter rebuild as setProjectAdapter.
     */
    private void setWorkAdapter(int numColumns, List<WorkEntity> workEntityList) {
        WorkExperienceAdapter workExperienceAdapter = new WorkExperienceAdapter(numColumns);
        rvWorkExperience.setAdapter(workExperienceAdapter);
        workExperienceAdapter.setNewInstance(workEntityList);
        workExperienceAdapter.setOnItemClickListener(this::workExperienceItemClick);
    }

    private void workExperienceItemClick(BaseQuickAdapter adapter, View view, int position) {
        ResumeDialog resumeDialog = new ResumeDialog(this);
        // Passes the workList field, that is the list from the latest details callback, not the
        // adapter's own copy.
        resumeDialog.setData(workList, position);
        resumeDialog.show();
    }

    @Override
    public void doSuc(String msg) {
        ToastHelper.show(this, msg, Gravity.CENTER);
    }


    /**
     * Chat card shared by every callback. Each one fills some fields, and goChatActivity sends
     * whatever state it holds at that moment.
     */
    ConversationCardEntity conversationEntity = new ConversationCardEntity();

    /**
     * Confirms a collect on the icon and card; it is skipped while the views are not bound.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "COLLECT_RESUME_SUC")
    public void collectedSuc(CollectedSucEvent event) {
        Log.i("ztg", "collected-suc-received");
        if (ivRight != null) {
            conversationEntity.isCollect = true;
            ivRight.setSelected(true);
        }
    }

    /**
     * Mirror of collectedSuc for a cancelled collect.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "UNCOLLECT_RESUME_SUC")
    public void uncollectedSuc(CollectedSucEvent event) {
        Log.i("ztg", "uncollected-suc-received");
        if (ivRight != null) {
            conversationEntity.isCollect = false;
            ivRight.setSelected(false);
        }
    }

    @Override
    public void queryIntentionInfoSuc(QueryIntentionInfoEntity result) {
        if (result != null) {
            conversationEntity.salarySeeker = result.intention.getMin() + " - " + result.intention.getMax() + "k";
        }
    }

    @Override
    public void getPoiDetailSuc(GetPoiDetailEntity result) {
        // A null result leaves the card unchanged and, for type 3, opens no chat.
        if (result != null) {
            // The company name comes from the logged-in user's profile, not from the position
            // detail.
            conversationEntity.companyName = UserManager.getInstance().getUserInfo(this).getAbbrName();
            conversationEntity.positionId = result.id;
            conversationEntity.hrId = result.userId;
            conversationEntity.businessId = result.companyId;
            conversationEntity.positionName = result.name;
            conversationEntity.jobName = result.name;
            // The salary unit is appended as given, for example "10 - 15" followed by the unit.
            conversationEntity.salaryCompany = result.min + " - " + result.max + result.salaryUnit;
            conversationEntity.address = result.addressObj.proName + result.addressObj.cityName + result.addressObj.areaName;
            conversationEntity.ex = result.expObj.getName();
            conversationEntity.eduCompany = result.eduObj.getName();
            // Type 3 reaches this only after a pick in the bottom sheet, so chat opens once the
            // position data is on the card.
            if (type == 3) {
                goChatActivity();
            }
        }
    }

    /**
     * Dereferences resumeEntity and its intention, so it needs the routed "object" extra.
     */
    private void goChatActivity() {
        if (!TextUtils.isEmpty(resumeEntity.getSeekerIntention().getId())) {
            conversationEntity.seekerIntentionId = resumeEntity.getSeekerIntention().getId();
            conversationEntity.poiId = poiId;
        }
        ARouter.getInstance().build("/app/ChatActivity")
                .withString("userId", conversationEntity.seekerId)
                .withString("field_info", new Gson().toJson(conversationEntity))
                .navigation();
    }

    /**
     * Both clicks rely on ivRight's selected state, which changes here before the presenter call
     * returns.
     */
    @OnClick({R2.id.iv_right, R2.id.tv_immediately})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_right) {
            // A non-zero chatCollect means the routed seekerId and seekerIntentionId identify the
            // seeker; otherwise the ids come from resumeEntity.
            if (chatCollect != 0) {
                if (ivRight.isSelected()) {
                    mPresenter.cancelCollect(seekerId);
                    ivRight.setSelected(false);
                } else {
                    ivRight.setSelected(true);
                    mPresenter.collect(seekerId, seekerIntentionId);
                }
            } else {
                if (ivRight.isSelected()) {
                    // Type 3 cancels by seek id and other types by user id, matching the ids used
                    // when the details were loaded.
                    mPresenter.cancelCollect(type == 3 ? resumeEntity.getSeekId() : resumeEntity.getUserId());
                    ivRight.setSelected(false);
                } else {
                    ivRight.setSelected(true);
                    if (type == 3) {
                        mPresenter.collect(resumeEntity.getSeekId(), resumeEntity.getSeekerIntention().getId());
                    } else {
                        mPresenter.collect(resumeEntity.getUserId(), resumeEntity.getSeekerIntention().getId());
                    }

                }
            }
        } else if (id == R.id.tv_immediately) {
            // Type 3 must pick one of the viewer's positions first; other types open chat with the
            // card as it stands.
            if (type == 3) {
                if (positionList != null && positionList.size() > 0) {
                    showBottomDialog();
                } else {
                    ToastHelper.show(this, "至少有一个在线职位", Gravity.CENTER);
                }
            } else {
                goChatActivity();
            }
        }
    }

    /**
     * Lists positionList in a bottom sheet; the sheet closes on any item click.
     */
    private void showBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_post_list, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        RecyclerView rvData = view.findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        PubPositionListAdapter adapter = new PubPositionListAdapter(positionList);
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            dialog.dismiss();
            // A row is acted on only when no poiId was routed in; otherwise the click just closes
            // the sheet.
            if (TextUtils.isEmpty(poiId)) {
                PubPositionListEntity pubPositionListEntity = adapter.getItem(position);
                conversationEntity.positionId = pubPositionListEntity.getId();
                conversationEntity.poiId = poiId;
                if (type == 3) {
                    // Type 3 fetches the chosen position, and getPoiDetailSuc then opens chat with
                    // it on the card.
                    mPresenter.getPoiDetail(pubPositionListEntity.getId());
                } else {
                    goChatActivity();
                }
            }
        });

    }
}
