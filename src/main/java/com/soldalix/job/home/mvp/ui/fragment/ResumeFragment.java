/*
 * Shows the company's received resumes for one of its posted positions, filtered by work
 * experience, education, salary range and a skill search. initData asks the presenter for the
 * company's posts. doIssuePostSuc then stores the filter options, makes the first post the current
 * one, splits the posts into full-time, part-time and practice lists, and requests the first page
 * of resumes; after that, doRefresh reuses the applied filter fields. The post and screen pop-ups
 * edit pending copies of those fields, and only their confirm buttons copy them back and call
 * refresh. The "SEARCH" event sets the skill, and the "REDACT_POST" event reloads the posts.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.ApiException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.event.BaseEvent;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.GridDividerItemDecoration;
import com.soldalix.job.home.R;
import com.soldalix.job.home.R2;
import com.soldalix.job.home.di.component.DaggerResumeComponent;
import com.soldalix.job.home.mvp.contract.ResumeContract;
import com.soldalix.job.home.mvp.model.entity.CompanyIssuePostEntity;
import com.soldalix.job.home.mvp.model.entity.ExpEduListEntity;
import com.soldalix.job.home.mvp.model.entity.PubPoiEntity;
import com.soldalix.job.home.mvp.model.entity.SalaryListEntity;
import com.soldalix.job.home.mvp.model.entity.event.SearchEvent;
import com.soldalix.job.home.mvp.presenter.ResumePresenter;
import com.soldalix.job.home.mvp.ui.adapter.PostAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ResumeAdapter;
import com.soldalix.job.home.mvp.ui.adapter.SalaryAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ScreenAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 简历
 *
 */
@SuppressWarnings("all")
public class ResumeFragment extends BaseListFragment<CompanyResumeEntity, ResumePresenter>
        implements ResumeContract.View {

    /**
     * Request code passed when opening the resume preview screen from a list item.
     */
    public final static int REQUEST_CODE = 1100;
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.ll_select_post)
    LinearLayout llSelectPost;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    @BindView(R2.id.iv_down)
    ImageView ivDown;
    @BindView(R2.id.iv_screen)
    ImageView ivScreen;
    @BindView(R2.id.tv_screen_num)
    TextView tvScreenNum;
    @BindView(R2.id.tv_screen)
    TextView tvScreen;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.view_bg)
    View viewBg;
    @BindView(R2.id.vs_empty)
    ViewStub vsEmpty;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.view)
    View view;
    //筛选Dialog
    private List<PubPoiEntity> partTimeList = new ArrayList<>();
    /**
     * Filled in doIssuePostSuc by post type: 1 goes to the full-time list, 2 to the part-time
     * list, and every other type goes to the practice list.
     */
    private List<PubPoiEntity> fullTimeList = new ArrayList<>();
    private List<PubPoiEntity> practiceList = new ArrayList<>();

    /**
     * Every post from the last load, in server order; index 0 becomes the current post.
     */
    private List<PubPoiEntity> pubPoiList;
    /**
     * Recreated each time the screen pop-up opens, so the reset and item callbacks always refer to
     * the adapters on screen.
     */
    private ScreenAdapter experiencesAdapter;
    private ScreenAdapter educationAdapter;
    private SalaryAdapter salaryAdapter;

    private LayoutInflater inflater;
    /**
     * Replaced only when the post response carries a non-null list; otherwise the previous options
     * stay.
     */
    private List<ExpEduListEntity> experiencesList;
    private List<ExpEduListEntity> educationList;
    /**
     * 职位
     */
    private PubPoiEntity pubPoiEntity;
    /**
     * Applied post name shown in tvPost; selectPostName is the pending name picked in the pop-up.
     */
    private String postName;
    private String selectPostName;
    /**
     * 工作经验
     */
    public static Set<String> checkExpSet = new HashSet<>();
    /**
     * 学历
     */
    public static Set<String> checkEduSet = new HashSet<>();
    /**
     * Applied experience and education ids sent with each resume request; they are rebuilt from
     * the checked sets only on confirm.
     */
    private List<String> expList = new ArrayList<>();
    private List<String> eduList = new ArrayList<>();
    /**
     * Index 0 is always a 0/0 entry added in doIssuePostSuc, so salary position 0 means no salary
     * limit.
     */
    private List<SalaryListEntity> salaryList = new ArrayList<>();
    private PostAdapter fullTimePostAdapter;
    private PostAdapter practiceAdapter;
    private PostAdapter partTimeAdapter;
    /**
     * Pending per-type selections in the open post pop-up; -1 means nothing is picked in that
     * list.
     */
    private int fullTimePostPosition;
    private int partTimePostPosition;
    private int practicePostPosition;
    /**
     * Region ids of the applied post; proId and cityId go into the resume request.
     */
    private String proId;
    private String cityId;
    private String areaId;
    /**
     * 职位id
     */
    private String positionId;
    /**
     * 1：全职，2：兼职，3：实习
     */
    private int positionType;
    /**
     * Pending salary index in the open pop-up; salaryPosition is the applied one.
     */
    private int selectSalaryPosition;
    private int salaryPosition;
    /**
     * Number shown on the filter badge, computed on confirm.
     */
    private int count = 0;
    /**
     * Applied selection per type; after a load or a confirmed pick, at most one of the three is
     * non-negative.
     */
    private int selectFullTimePostPosition = -1;//全职选中
    private int selectPartTimePostPosition = -1;//兼职选中
    private int selectPracticePostPosition = -1;//实习选中
    private String selectPositionId;
    private String selectProId;
    private String selectCityId;
    private String selectAreaId;
    private int selectPositionType;
    /**
     * Picks which empty view getEmptyView builds.
     */
    private boolean isSearch;//是否搜索
    //技能
    private String skill;
    /**
     * Set once posts have loaded; until then doRefresh does nothing.
     */
    private boolean isLoad;
    //薪资区间
    private int min;
    private int max;
    /**
     * Pending salary bounds from the last salary item tapped in the open pop-up.
     */
    private int salaryMin;
    private int salaryMax;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which injects mPresenter.
        DaggerResumeComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_resume;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; rows arrive through doSucNew.
        return new ResumeAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        CompanyResumeEntity companyResumeEntity = (CompanyResumeEntity) adapter.getItem(position);
        // Passes the applied positionId rather than anything from the item, with the seeker ids
        // read from the row; getUserObj must not be null here.
        ARouter.getInstance().build("/mine/ResumePreviewActivity")
                .withString("poiId", positionId)
                .withInt("type", 1)
                .withSerializable("object", companyResumeEntity)
                .withString("seeker_id", companyResumeEntity.getId())
                .withString("user_seeker_id", companyResumeEntity.getUserObj().getId())
                .navigation(getActivity(), REQUEST_CODE);

    }

    @Override
    public void doRefresh() {
        // Refreshes before the first post load are ignored. With a current post, the resume list
        // is reloaded; with none, the posts are fetched again, which also reloads the resumes.
        if (isLoad) {
            if (!TextUtils.isEmpty(positionId)) {
                // An empty skill is sent as null.
                mPresenter.getResumeList(getPager(), expList, eduList, proId, cityId, positionId, TextUtils.isEmpty(skill) ? null : skill, positionType, min, max);
            } else {
                mPresenter.getCompanyPost();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(view).init();
        pubPoiList = new ArrayList<>();
        inflater = getLayoutInflater();
        // First load; the resume list follows from doIssuePostSuc.
        mPresenter.getCompanyPost();
    }

    @OnClick({R2.id.iv_add, R2.id.ll_select_post, R2.id.ll_screen, R2.id.iv_delete, R2.id.ll_search})
    public void onViewClicked(View view) {
        // The final else branch handles iv_add, the one id in the annotation not tested
        // explicitly.
        int i = view.getId();
        if (i == R.id.ll_select_post) {
            // The arrow stays selected until the pop-up's dismiss callback clears it.
            ivDown.setSelected(true);
            showDialog(view, 1);
        } else if (i == R.id.ll_screen) {
            showDialog(view, 2);
        } else if (i == R.id.ll_search) {
            ARouter.getInstance().build("/home/SearchActivity")
                    .withString("name", skill)
                    .withString("key", "company_search")
                    .navigation();
        } else if (i == R.id.iv_delete) {
            // Clearing the search restores the hint, drops the skill and reloads, so getEmptyView
            // goes back to the post-job variant.
            tvSearch.setText(getString(R.string.search_skill_hint));
            skill = null;
            ivDelete.setVisibility(View.GONE);
            isSearch = false;
            refresh();
        } else {
            ARouter.getInstance().build("/mine/RedactPostActivity").withInt("type", 2).withBoolean("key", true).navigation();
        }
    }

    @SuppressLint("NewApi")
    private void showDialog(View mView, int type) {

        switch (type) {
            case 1:
                // Type 1 builds the post pop-up and type 2 the screen pop-up; both dismiss
                // callbacks restore the arrow and hide the dim background.
                View inflate = inflater.inflate(R.layout.item_post, null);
                initPostView(inflate, PopWindowUtil.buildPopWindow(getContext(), mView, inflate, () -> {
                    ivDown.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    return null;
                }));
                break;
            case 2:
                @SuppressLint("InflateParams") View inflate1 = inflater.inflate(R.layout.item_screen, null);
                initScreenView(inflate1, PopWindowUtil.buildPopWindow(getContext(), mView, inflate1, () -> {
                    ivDown.setSelected(false);
                    viewBg.setVisibility(View.GONE);
                    return null;
                }));
                break;
        }
        // The dim background is shown after the pop-up is built, whatever the type.
        viewBg.setVisibility(View.VISIBLE);
    }

    private void initScreenView(View view, CustomPopWindow popWindow) {
        RecyclerView rvEducation = (RecyclerView) view.findViewById(R.id.rv_education);
        RecyclerView rvExperiences = (RecyclerView) view.findViewById(R.id.rv_experiences);
        RecyclerView rvSalary = (RecyclerView) view.findViewById(R.id.rv_salary);
        //初始化经验
        ArmsUtils.configRecyclerView(rvExperiences, new GridLayoutManager(getActivity(), 3));
        //初始化学历
        ArmsUtils.configRecyclerView(rvEducation, new GridLayoutManager(getActivity(), 3));
        //初始化薪资
        ArmsUtils.configRecyclerView(rvSalary, new GridLayoutManager(getActivity(), 3));
        // Built from the current salaryList, so options loaded by a later post fetch appear the
        // next time the pop-up opens.
        salaryAdapter = new SalaryAdapter(salaryList);
        rvSalary.setAdapter(salaryAdapter);
        // Pending salary values start from the applied ones, so dismissing without confirm leaves
        // the applied filter unchanged.
        salaryMin = min;
        salaryMax = max;
        selectSalaryPosition = salaryPosition;
        salaryAdapter.setSelectPosition(salaryPosition);
        // A salary tap updates only the pending values, until confirm.
        salaryAdapter.setOnItemClickListener((adapter, view1, position) -> salaryItemClick(adapter, view1, position));
        educationAdapter = new ScreenAdapter(educationList, 2, 3);
        rvExperiences.addItemDecoration(new GridDividerItemDecoration(16));
        rvEducation.addItemDecoration(new GridDividerItemDecoration(16));
        rvSalary.addItemDecoration(new GridDividerItemDecoration(16));
        rvEducation.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener((adapter, view1, position) -> onEducationItemClick(adapter, view1, position));
        experiencesAdapter = new ScreenAdapter(experiencesList, 1, 3);
        rvExperiences.setAdapter(experiencesAdapter);
        experiencesAdapter.setOnItemClickListener((adapter, view1, position) -> onExperiencesItemClick(adapter, view1, position));


        // Reset clears the pending and applied filters and the checked sets, and hides the
        // badge at once. The resume list reloads only on confirm.
        view.findViewById(R.id.tv_reset).setOnClickListener((v) -> {

            checkEduSet.clear();
            checkExpSet.clear();
            expList.clear();
            eduList.clear();
            // Position 0 is the no-limit entry, which matches min and max of 0.
            salaryPosition = 0;
            max = 0;
            min = 0;
            salaryMax = 0;
            salaryMin = 0;
            selectSalaryPosition = 0;
            experiencesAdapter.notifyDataSetChanged();
            educationAdapter.notifyDataSetChanged();
            // Highlights the no-limit entry again.
            salaryAdapter.setSelectPosition(0);

            ivScreen.setVisibility(View.VISIBLE);
            tvScreenNum.setVisibility(View.GONE);
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // Copies the checked sets into the lists that the request uses; HashSet order is not
            // preserved.
            eduList = new ArrayList<>(checkEduSet);
            expList = new ArrayList<>(checkExpSet);
            min = salaryMin;
            max = salaryMax;
            salaryPosition = selectSalaryPosition;
            // One per checked experience and education id, plus one if a salary range is set.
            // Example: two experiences, one education and 5000–8000 give 4; the same picks without
            // salary give 3.
            count = (max == 0 && min == 0) ? ((expList.size() + eduList.size())) : (expList.size() + eduList.size() + 1);
            // The number badge replaces the filter icon only when at least one filter is active.
            ivScreen.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            tvScreenNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tvScreenNum.setText(String.valueOf(count));
            // Reloads with the new filters, then closes the pop-up.
            refresh();
            popWindow.dismiss();
        });
    }

    /**
     * Records the pending bounds and highlight only; min and max change on confirm.
     */
    private void salaryItemClick(BaseQuickAdapter adapter, View view, int position) {
        SalaryListEntity entity = (SalaryListEntity) adapter.getItem(position);
        salaryMin = entity.getMin();
        salaryMax = entity.getMax();
        selectSalaryPosition = position;
        salaryAdapter.setSelectPosition(position);
    }

    /**
     * Toggles the tapped experience id in the shared set that the adapter reads for its checked
     * state.
     */
    private void onExperiencesItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExpEduListEntity entity = (ExpEduListEntity) adapter.getItem(position);
        addExpRemove(entity.getId());
    }

    /**
     * Toggles the tapped education id in checkEduSet.
     */
    private void onEducationItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExpEduListEntity entity = (ExpEduListEntity) adapter.getItem(position);
        addEduRemove(entity.getId());
    }

    /**
     * Fills the post pop-up with the three type lists, highlighting the applied selection.
     */
    private void initPostView(View view, CustomPopWindow popWindow) {
        RecyclerView rvPartTime = (RecyclerView) view.findViewById(R.id.rv_part_time);
        RecyclerView rvFullTime = (RecyclerView) view.findViewById(R.id.rv_full_time);
        RecyclerView rvPractice = (RecyclerView) view.findViewById(R.id.rv_practice);
        TextView tvFullTime = (TextView) view.findViewById(R.id.tv_full_time);
        TextView tvPartTime = (TextView) view.findViewById(R.id.tv_part_time);
        TextView tvPractice = (TextView) view.findViewById(R.id.tv_practice);
        // A type's header is hidden when that type has no posts.
        tvFullTime.setVisibility(fullTimeList.size() > 0 ? View.VISIBLE : View.GONE);
        tvPartTime.setVisibility(partTimeList.size() > 0 ? View.VISIBLE : View.GONE);
        tvPractice.setVisibility(practiceList.size() > 0 ? View.VISIBLE : View.GONE);
        // Pending values start from the applied post, so closing without confirm discards any
        // pick.
        fullTimePostPosition = selectFullTimePostPosition;
        partTimePostPosition = selectPartTimePostPosition;
        practicePostPosition = selectPracticePostPosition;
        selectPositionId = positionId;
        selectPostName = postName;
        selectProId = proId;
        selectCityId = cityId;
        selectAreaId = areaId;
        selectPositionType = positionType;
        fullTimePostAdapter = new PostAdapter(fullTimeList);
        fullTimePostAdapter.setSelectPosition(selectFullTimePostPosition);
        ArmsUtils.configRecyclerView(rvFullTime, new GridLayoutManager(getActivity(), 3));
        rvFullTime.addItemDecoration(new GridDividerItemDecoration(16));
        rvFullTime.setAdapter(fullTimePostAdapter);

        partTimeAdapter = new PostAdapter(partTimeList);
        partTimeAdapter.setSelectPosition(selectPartTimePostPosition);
        ArmsUtils.configRecyclerView(rvPartTime, new GridLayoutManager(getActivity(), 3));
        rvPartTime.addItemDecoration(new GridDividerItemDecoration(16));
        rvPartTime.setAdapter(partTimeAdapter);

        practiceAdapter = new PostAdapter(practiceList);
        practiceAdapter.setSelectPosition(selectPracticePostPosition);
        ArmsUtils.configRecyclerView(rvPractice, new GridLayoutManager(getActivity(), 3));
        rvPractice.addItemDecoration(new GridDividerItemDecoration(16));
        rvPractice.setAdapter(practiceAdapter);
        fullTimePostAdapter.setOnItemClickListener((adapter, view1, position) -> onFullTimePostItemClick(adapter, view1, position));
        partTimeAdapter.setOnItemClickListener((adapter, view1, position) -> onPartTimePostItemClick(adapter, view1, position));
        practiceAdapter.setOnItemClickListener((adapter, view1, position) -> onPracticePostItemClick(adapter, view1, position));
        // The post pop-up has no reset; only confirm applies a choice.
        view.findViewById(R.id.tv_reset).setVisibility(View.GONE);
        view.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // Confirm copies every pending post field into the applied fields, then reloads
            // resumes for that post.
            selectFullTimePostPosition = fullTimePostPosition;
            selectPartTimePostPosition = partTimePostPosition;
            selectPracticePostPosition = practicePostPosition;
            positionId = selectPositionId;
            postName = selectPostName;
            proId = selectProId;
            cityId = selectCityId;
            areaId = selectAreaId;
            positionType = selectPositionType;
            tvPost.setText(postName);
            refresh();
            popWindow.dismiss();
        });
    }

    /**
     * A pick in one type list clears the other two, keeping at most one selection across all three
     * lists.
     */
    private void onPracticePostItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        practiceAdapter.setSelectPosition(position);
        partTimeAdapter.setSelectPosition(-1);
        fullTimePostAdapter.setSelectPosition(-1);
        fullTimePostPosition = -1;
        partTimePostPosition = -1;
        practicePostPosition = position;
        // Reads the post from the adapter that was tapped, so the index is relative to that type's
        // list.
        selectedPosition(adapter, position);
    }

    private void onPartTimePostItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        partTimeAdapter.setSelectPosition(position);
        fullTimePostAdapter.setSelectPosition(-1);
        practiceAdapter.setSelectPosition(-1);
        fullTimePostPosition = -1;
        partTimePostPosition = position;
        practicePostPosition = -1;
        selectedPosition(adapter, position);
    }

    private void onFullTimePostItemClick(BaseQuickAdapter adapter, View view, int position) {
        fullTimePostAdapter.setSelectPosition(position);
        practiceAdapter.setSelectPosition(-1);
        partTimeAdapter.setSelectPosition(-1);
        fullTimePostPosition = position;
        partTimePostPosition = -1;
        practicePostPosition = -1;
        selectedPosition(adapter, position);
    }

    /**
     * Fills every pending post field from the tapped post; getAddressObj must not be null.
     */
    private void selectedPosition(BaseQuickAdapter adapter, int position) {
        pubPoiEntity = (PubPoiEntity) adapter.getItem(position);
        selectPositionId = pubPoiEntity.getId();
        selectPostName = pubPoiEntity.getName();
        selectProId = pubPoiEntity.getAddressObj().proId;
        selectCityId = pubPoiEntity.getAddressObj().cityId;
        selectAreaId = pubPoiEntity.getAddressObj().areaId;
        selectPositionType = pubPoiEntity.getType();
    }

    @Subscriber(tag = "SEARCH")
    public void getSearchEvent(SearchEvent event) {
        // An empty name clears the search, hiding the delete icon and resetting the hint.
        skill = event.name;
        tvSearch.setText(TextUtils.isEmpty(skill) ? getString(R.string.search_skill_hint) : skill);
        ivDelete.setVisibility(TextUtils.isEmpty(skill) ? View.GONE : View.VISIBLE);
        isSearch = TextUtils.isEmpty(skill) ? false : true;
        refresh();
    }


    @Override
    public void doSuc(List<CompanyResumeEntity> list) {
        // The empty view is set again on every result, so it reflects the current isSearch.
        mAdapter.setEmptyView(getEmptyView());
        doSucNew(list);
    }

    @Subscriber(mode = ThreadMode.POST, tag = "REDACT_POST")
    public void getEvent(BaseEvent event) {
        // Reloads from page 1, and the first post becomes current again once the posts return.
        mPageIndex = 1;
        mPresenter.getCompanyPost();
    }

    @Override
    public void doFail(@NonNull Throwable e) {
        // Code 999 clears the stored preferences, opens login and finishes every activity. Other
        // API error codes are dropped without a message, and non-API errors go to doError.
        if (e instanceof ApiException) {
            if (((ApiException) e).code == 999) {
                DataHelper.clearShareprefrence(getActivity());
                ARouter.getInstance().build("/login/LoginActivity").withCharSequence("to", "com.soldalix.job.ui.activity").navigation();
                AppManager.getAppManager().killAll();
            }
        } else {
            doError(e);
        }

    }


    @Override
    public void doIssuePostSuc(CompanyIssuePostEntity issuePostEntity) {
        // Allows doRefresh to run from now on; the page index restarts at 1 for the new query.
        isLoad = true;
        mPageIndex = 1;
        // Missing option lists keep their earlier values.
        if (issuePostEntity.getEduList() != null)
            educationList = issuePostEntity.getEduList();
        if (issuePostEntity.getExpList() != null)
            experiencesList = issuePostEntity.getExpList();
        // Rebuilds the salary options with a 0/0 no-limit entry at index 0, before the server
        // ranges.
        salaryList.clear();
        SalaryListEntity salaryListEntity = new SalaryListEntity();
        salaryListEntity.setMax(0);
        salaryListEntity.setMin(0);
        salaryList.add(salaryListEntity);
        //搜索全部时回传参数
        if (issuePostEntity.getSalaryRangelist() != null) {
            salaryList.addAll(issuePostEntity.getSalaryRangelist());
        }

        // With at least one post, the first one becomes the applied post, replacing any earlier
        // choice.
        if (issuePostEntity.getPubPoi() != null && issuePostEntity.getPubPoi().size() > 0) {
            partTimeList.clear();
            fullTimeList.clear();
            practiceList.clear();
            pubPoiList = issuePostEntity.getPubPoi();
            pubPoiEntity = issuePostEntity.getPubPoi().get(0);
            postName = pubPoiEntity.getName();
            tvPost.setText(postName);
            this.proId = pubPoiEntity.getAddressObj().proId;
            this.cityId = pubPoiEntity.getAddressObj().cityId;
            this.areaId = pubPoiEntity.getAddressObj().areaId;
            positionId = pubPoiEntity.getId();
            positionType = pubPoiEntity.getType();
            ivAdd.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            // Marks index 0 of the list matching the first post's type. This is correct because
            // the loop below adds posts in order, so the first post lands at index 0 of its own
            // list. A type outside 1–3 leaves all three at -1.
            selectFullTimePostPosition = -1;
            selectPartTimePostPosition = -1;
            selectPracticePostPosition = -1;
            switch (pubPoiList.get(0).getType()) {
                case 1:
                    selectFullTimePostPosition = 0;
                    break;
                case 2:
                    selectPartTimePostPosition = 0;
                    break;
                case 3:
                    selectPracticePostPosition = 0;
                    break;
            }
            // Rebuilt from scratch here, since the three lists were cleared above.
            for (int i = 0; i < pubPoiList.size(); i++) {
                if (pubPoiList.get(i).getType() == 1) {
                    fullTimeList.add(pubPoiList.get(i));
                } else if (pubPoiList.get(i).getType() == 2) {
                    partTimeList.add(pubPoiList.get(i));
                } else {
                    practiceList.add(pubPoiList.get(i));
                }
            }
            // The first query after loading posts uses the applied salary bounds; 0, 0 means no limit.
            mPresenter.getResumeList(getPager(), expList, eduList, proId, cityId, positionId, skill, positionType, min, max);
        } else {
            // With no posts, the header and add button are hidden and an empty page-1 result is
            // shown with the empty view.
            ivAdd.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
            doSuc(null, 1);
            mAdapter.setEmptyView(getEmptyView());
        }

    }


    @Override
    public View getEmptyView() {
        // During a search, the empty view shows a not-found message; otherwise it shows a layout
        // whose button opens the post editor.
        EmptyView emptyView;
        if (isSearch) {
            emptyView = new EmptyView(getActivity(), "找不到该技能，请重新搜索");
        } else {
            emptyView = new EmptyView(getActivity(), R.layout.view_resume_empty);
            TextView tvIssuePost = (TextView) emptyView.findViewById(R.id.tv_issue_post);
            tvIssuePost.setOnClickListener((v) -> {
                ARouter.getInstance().build("/mine/RedactPostActivity").withInt("type", 2).navigation();
            });
        }
        return emptyView;
    }

    /**
     * Adds the id if absent and removes it if present; both branches then refresh the adapter the
     * same way.
     */
    private void addExpRemove(String id) {
        if (checkExpSet.contains(id)) {
            checkExpSet.remove(id);
        } else {
            checkExpSet.add(id);
        }
        if (checkExpSet.size() == 0) {
            experiencesAdapter.notifyDataSetChanged();
        } else {
            experiencesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as addExpRemove, for education ids.
     */
    private void addEduRemove(String id) {
        if (checkEduSet.contains(id)) {
            checkEduSet.remove(id);
        } else {
            checkEduSet.add(id);
        }
        if (checkEduSet.size() == 0) {
            educationAdapter.notifyDataSetChanged();
        } else {
            educationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty override that does not call super, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Messages from the presenter are ignored.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }
}
