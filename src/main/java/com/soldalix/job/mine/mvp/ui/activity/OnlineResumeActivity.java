/*
 * Shows the user's online resume: avatar, name and age at the top, a status hint, and three lists
 * of education, work and project entries. initData first fills the routed extras and loads the
 * header. It then gives each RecyclerView its own adapter and click handler, and asks the
 * presenter for the resume, whose three lists doSuc hands to the adapters. Clicks open add,
 * existing-entry, settings or preview screens through ARouter paths. Two bus subscribers keep
 * state current: a settings event replaces status and redraws the hint, and a refresh event
 * reloads the whole resume.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CircleImageView;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerOnlineResumeComponent;
import com.soldalix.job.mine.mvp.contract.OnlineResumeContract;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeEntity;
import com.soldalix.job.mine.mvp.model.entity.event.SettingResumeEvent;
import com.soldalix.job.mine.mvp.presenter.OnlineResumePresenter;
import com.soldalix.job.mine.mvp.ui.adapter.OnlineResumeAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OnlineResumeActivity extends BaseActivity<OnlineResumePresenter> implements OnlineResumeContract.View {

    @BindView(R2.id.tv_mine_hint)
    TextView tvMineHint;
    @BindView(R2.id.tv_know)
    TextView tvKnow;
    @BindView(R2.id.fl_hint)
    FrameLayout flHint;
    @BindView(R2.id.iv_head)
    CircleImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.ll_head)
    LinearLayout llHead;
    @BindView(R2.id.tv_add_education)
    TextView tvAddEducation;
    @BindView(R2.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R2.id.tv_add_work)
    TextView tvAddWork;
    @BindView(R2.id.rv_work)
    RecyclerView rvWork;
    @BindView(R2.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R2.id.rv_project)
    RecyclerView rvProject;
    @BindView(R2.id.tv_preview)
    TextView tvPreview;
    /**
     * One adapter per list; each is created in initData and filled by doSuc.
     */
    private OnlineResumeAdapter educationAdapter;
    private OnlineResumeAdapter workAdapter;

    private OnlineResumeAdapter projectAdapter;
    //状态
    @Autowired(name = "status")
    int status;
    @Autowired(name = "name")
    String userName;
    @Autowired(name = "age")
    String age;

    /**
     * Cached from the stored user info in initData so the preview click can pass it as seeker_id.
     */
    private String userId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOnlineResumeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_online_resume;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getOnlineResumeData();
        // Fills status, userName and age from the intent extras; this must come before the header
        // texts and getSpannableString below read those fields.
        ARouter.getInstance().inject(this);
        UserEntity userInfo = UserManager.getInstance().getUserInfo(this);
        userId = userInfo.getId();
        // The avatar is looked up by user id, with people_head_default passed as the default
        // image.
        ImageHelper.loadAvatar(ivHead, userInfo.getId(), R.mipmap.people_head_default);
        tvAge.setText(age);
        tvName.setText(userName);
        // Each list gets its own vertical LinearLayoutManager, because one layout manager cannot
        // be attached to two RecyclerViews.
        ArmsUtils.configRecyclerView(rvEducation, new LinearLayoutManager(this));
        ArmsUtils.configRecyclerView(rvWork, new LinearLayoutManager(this));
        ArmsUtils.configRecyclerView(rvProject, new LinearLayoutManager(this));
        educationAdapter = new OnlineResumeAdapter();

        workAdapter = new OnlineResumeAdapter();
        projectAdapter = new OnlineResumeAdapter();


        rvEducation.setAdapter(educationAdapter);
        rvWork.setAdapter(workAdapter);
        rvProject.setAdapter(projectAdapter);
        // Item clicks go to private handlers that read the clicked entry from whichever adapter
        // raised the click.
        educationAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onEducationClick(baseQuickAdapter, view, i));
        workAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onWorkClick(baseQuickAdapter, view, i));
        projectAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onProjectClick(baseQuickAdapter, view, i));
        // Draws the hint for the routed status; with no status extra the field keeps its default
        // 0, which picks the open hint.
        getSpannableString(status);
    }




    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doFail(Throwable t) {

    }

    @Override
    public void doSuc(String msg) {

    }

    public void getSpannableString(int status) {
        // A status of 1 picks mine_hide_hint and any other value mine_open_hint; for example,
        // status 0 shows the open text.
        SpannableString ss = new SpannableString(getString(status == 1 ? R.string.mine_hide_hint : R.string.mine_open_hint));
        // Colors characters 3, 4 and 5 (end index 6 is exclusive), so both hint strings need at
        // least six characters or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1731F1")), 3, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMineHint.setText(ss);

    }

    @Subscriber(mode = ThreadMode.POST, tag = "SETTING_RESUME")
    public void getEvent(SettingResumeEvent event) {
        status = event.status;
        getSpannableString(event.status);
    }

    private void onEducationClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Casts every clicked item to FinanceObjEntity and passes its id with key false to the
        // education screen; the add button instead sends key true and no id.
        FinanceObjEntity financeObjEntity = (FinanceObjEntity) baseQuickAdapter.getItem(i);
        ARouter.getInstance().build("/mine/EducationExperienceActivity")
                .withString("id", financeObjEntity.getId())
                .withBoolean("key", false)
                .navigation();
    }

    private void onWorkClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Same pattern as the education handler, applied to work entries.
        FinanceObjEntity financeObjEntity = (FinanceObjEntity) baseQuickAdapter.getItem(i);
        ARouter.getInstance().build("/mine/WorkExperienceActivity")
                .withString("id", financeObjEntity.getId())
                .withBoolean("key", false)
                .navigation();
    }

    private void onProjectClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Same pattern again, applied to project entries.
        FinanceObjEntity financeObjEntity = (FinanceObjEntity) baseQuickAdapter.getItem(i);
        ARouter.getInstance().build("/mine/ProjectExperienceActivity")
                .withString("id", financeObjEntity.getId())
                .withBoolean("key", false)
                .navigation();
    }

    @Override
    public void doSuc(OnlineResumeEntity onlineResumeEntity) {
        educationAdapter.setNewInstance(onlineResumeEntity.getEduList());
        workAdapter.setNewInstance(onlineResumeEntity.getWorkList());
        projectAdapter.setNewInstance(onlineResumeEntity.getProList());
    }

    @OnClick({R2.id.iv_right, R2.id.tv_know, R2.id.tv_add_edu, R2.id.tv_add_work, R2.id.tv_add_project,R2.id.tv_preview})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_right) {
            ARouter.getInstance().build("/mine/SettingResumeActivity")
                    .withInt("status", status)
                    .navigation();
        } else if (view.getId() == R.id.tv_know) {
            flHint.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_add_edu) {
            ARouter.getInstance().build("/mine/EducationExperienceActivity")
                    .withBoolean("key", true)
                    .navigation();
        } else if (view.getId() == R.id.tv_add_work) {
            ARouter.getInstance().build("/mine/WorkExperienceActivity")
                    .withBoolean("key", true)
                    .navigation();
        } else if (view.getId() == R.id.tv_add_project) {
            ARouter.getInstance().build("/mine/ProjectExperienceActivity")
                    .withBoolean("key", true)
                    .navigation();
        }else if (view.getId() == R.id.tv_preview){
            ARouter.getInstance().build("/mine/ResumePreviewActivity")
                    .withInt("type", 2)
                    .withString("seeker_id",userId)
                    .navigation();
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "REFRESH_EDUCATION_EXPERIENCE")
    public void getEvent(boolean refresh) {
        mPresenter.getOnlineResumeData();
    }

}
