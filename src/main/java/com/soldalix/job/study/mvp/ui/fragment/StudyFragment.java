/*
 * Shows the study home screen: a gallery carousel of open exams, a skill-level test hint and
 * button, and an advert carousel at the bottom. initData sizes the status-bar spacer and wires the
 * exam adapter once. Each onResume asks the presenter for the index, and getIndexSuc passes the
 * result to the level text, the exam list and the advert banner, in that order. The skill-level
 * step has to run before the button text is built, because mSign and examTime decide the
 * examTestedToday flag. Both the button state and the start-test click read that flag. Clicks on
 * the three bound views and on exam cards each open a routed screen.
 */
package com.soldalix.job.study.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.widget.dialog.SettingUrgentDialog;
import com.soldalix.job.study.R;
import com.soldalix.job.study.R2;
import com.soldalix.job.study.di.component.DaggerStudyComponent;
import com.soldalix.job.study.mvp.contract.StudyContract;
import com.soldalix.job.study.mvp.model.entity.StudyEntity;
import com.soldalix.job.study.mvp.presenter.StudyPresenter;
import com.soldalix.job.study.mvp.ui.adapter.ExaminationAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyFragment extends BaseFragment<StudyPresenter> implements StudyContract.View , ExaminationAdapter.OnItemExaminationClickListener {

    @BindView(R2.id.bannerExamination)
    Banner mBannerExamination;
    @BindView(R2.id.bannerBottom)
    Banner mBannerBottom;
    @BindView(R2.id.tvStartLevelTest)
    AppCompatTextView mTvStartLevelTest;
    @BindView(R2.id.btnStartSkillTest)
    AppCompatButton mBtnStartSkillTest;
    @BindView(R2.id.view)
    View mStatusBarView;

    /**
     * Starts empty so the adapter built in initData has a list to show; initStudyExaminations
     * later replaces this reference with the list from the server, which may be null.
     */
    private List<StudyEntity.OpenExamPoiList> mOpenExamPoiLists = new ArrayList<>();
    private ExaminationAdapter mExaminationAdapter;
    /**
     * Copied from each index response; 1 is the only value the hint and button logic treat as
     * signed up for the level test.
     */
    private int mSign;
    /**
     * Parses examTime as a calendar day only, so the time of day plays no part in the once-per-day
     * check.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String examTime;
    /**
     * Keeps its last value whenever mSign is not 1 or examTime fails to parse; read by
     * getBtnStartLevelTestHint for styling and by the start-test click.
     */
    private boolean examTestedToday;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast requires the spacer's parent to be a ConstraintLayout; setting its height to
        // the status-bar height pushes the content below the status bar.
        ConstraintLayout.LayoutParams statusBarViewParams = (ConstraintLayout.LayoutParams)mStatusBarView.getLayoutParams();
        statusBarViewParams.height = DeviceUtils.getStatuBarHeight(getContext());
        mStatusBarView.setLayoutParams(statusBarViewParams);
        // Created once over the initially empty list; later data goes in through
        // setOpenExamPoiList rather than through a new adapter.
        mExaminationAdapter = new ExaminationAdapter(getContext(),mOpenExamPoiLists);
        mExaminationAdapter.setOnItemExaminationClickListener(this);
        mBannerExamination.setAdapter(mExaminationAdapter)
                .addBannerLifecycleObserver(this);
        mBannerBottom.addBannerLifecycleObserver(this);
        mBannerExamination.setBannerGalleryEffect(0, 58, 14, 1.0f);
    }

    /**
     * Leaves the bundle empty and does not call the superclass, so no fragment or view state is
     * written here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //do nothing
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the exam date, button state and banners each time the
        // fragment returns to the foreground.
        mPresenter.getStudyIndex();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R2.id.tvHistoryTest, R2.id.btnStartSkillTest,R2.id.tvAllExamination})
    public void onViewClicked(View view) {
        // Drops taps that DoubleClick judges too close to the previous one, so a single screen is
        // not opened twice.
        if (DoubleClick.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.tvHistoryTest) {
            ARouter.getInstance().build("/study/HistoryCategoryTestActivity").navigation();
        } else if (viewId == R.id.btnStartSkillTest) {
            // When today's test is already taken, shows a reminder dialog whose OK handler does
            // nothing, instead of opening test-type selection.
            if(examTestedToday){
                new SettingUrgentDialog.Builder(getActivity())
                        .setTitle("温馨提醒")
                        .setMessage(getResources().getString(R.string.study_skill_level_test_dialog_content))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }else {
                ARouter.getInstance().build("/study/SelectTestTypeActivity").navigation();
            }

        } else if (viewId == R.id.tvAllExamination) {
            ARouter.getInstance().build("/study/AllExaminationActivity").navigation();
        }
    }

    @Override
    public void getIndexSuc(StudyEntity data) {
        // A null response leaves every section showing its previous content.
        if(data == null){
            return;
        }
        examTime = data.getExamTime();
        // examTime must be stored before this call, because initStudySkillLevel builds the button
        // text by parsing it.
        initStudySkillLevel(data);
        initStudyExaminations(data);
        initBannerBottom(data);
    }

    private void initStudySkillLevel(StudyEntity data){
        // mSign has to be set before both hint methods run, since each of them branches on it.
        mSign = data.getSign();
        mTvStartLevelTest.setText(getStartLevelTestHint(getContext(), data));
        mBtnStartSkillTest.setText(getBtnStartLevelTestHint());
    }

    private void initStudyExaminations(StudyEntity data){
        mOpenExamPoiLists = data.getOpenExamPoiList();
        // A null or empty list leaves the adapter showing its previous items.
        if(mOpenExamPoiLists == null || mOpenExamPoiLists.size()<=0){
            return;
        }
        mExaminationAdapter.setOpenExamPoiList(mOpenExamPoiLists);
    }

    private void initBannerBottom(StudyEntity data){
        List<StudyEntity.AdvertList> advertLists = data.getAdvertList();
        // With no adverts, the banner keeps any adapter and loop set by an earlier refresh.
        if(advertLists == null || advertLists.size() == 0){
            return;
        }
        // A new adapter is attached and the loop restarted on every successful refresh; the
        // lifecycle observer is added once in initData.
        mBannerBottom.setAdapter(new BannerImageAdapter<StudyEntity.AdvertList>(advertLists) {
            @Override
            public void onBindView(BannerImageHolder holder, StudyEntity.AdvertList  data, int position, int size) {
                // Each advert image is scaled to fill, cropped and given rounded corners, with a
                // placeholder shown while it loads.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideArms.with(getContext()).load(CommonUtils.getImgUrl(data.getImg()))
                        .placeholder(getResources().getDrawable(R.mipmap.bg_mine_collect))
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                                new CenterCrop(),
                                new RoundedCorners(12)
                        )))
                        .into(holder.imageView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only type 1 adverts react to a tap. They open the web screen with the
                        // advert id appended as a query, so url page with id 7 becomes
                        // page?advertId=7.
                        if(data.getType() == 1){
                            ARouter.getInstance().build("/study/BannerAdvertActivity")
                                    .withString("content",data.getUrl() + "?advertId=" + data.getId())
                                    .withString("title",data.getTitle())
                                    .navigation();
                        }
                    }
                });
            }
        }).setIndicator(new CircleIndicator(getContext()));
        // Starts the loop only while the fragment is resumed, so a response that arrives in the
        // background does not begin scrolling.
        if (isResumed()) {
            mBannerBottom.start();
        }

    }

    @Override
    public void getIndexFail(Throwable throwable) {

    }

    /**
     * Picks the hint text. With mSign 0 it shows the no-level text. With mSign 1 and status 1 it
     * shows the waiting text. With mSign 1, another status, skillName X and level 3, it formats X
     * and 3 into the current-level text. An empty name or level 0 falls back to the no-level text.
     */
    public String getStartLevelTestHint(Context context, StudyEntity studyEntity) {
        String skillName = studyEntity.getSkillName();
        int level =  studyEntity.getLevel();
        int status = studyEntity.getStatus();
        if(mSign != 1){
            return context.getResources().getString(R.string.study_start_skill_none_level_test);
        }else {
            if(status == 1){
                return context.getResources().getString(R.string.study_wait_skill_level_test);
            }else {
                if(!TextUtils.isEmpty(skillName) && level != 0){
                    return String.format(context.getResources().getString(R.string.study_skill_current_level_test), studyEntity.getSkillName(),studyEntity.getLevel());
                }else {
                    return  context.getResources().getString(R.string.study_start_skill_none_level_test);
                }
            }
        }
    }

    /**
     * Besides returning the label, this updates examTestedToday and the button's colour and
     * enabled state, so calling it has side effects and relies on mSign and examTime being set
     * first.
     */
    public String getBtnStartLevelTestHint(){
        String btnStr;
        if(mSign == 1) {
            try {
                // tested already if the last exam date is not before today
                examTestedToday = DateTimeUtils.dateCompare(simpleDateFormat.parse(examTime), new Date()) != -1;
            } catch (ParseException e) {
                // On a parse failure examTestedToday keeps its previous value and the button is
                // styled from that.
                e.printStackTrace();
            }
        }

        if (examTestedToday) {
            btnStr = getResources().getString(R.string.study_skill_level_test_btn_tomorrow);
            mBtnStartSkillTest.setTextColor(getResources().getColor(R.color.color_996266FA));
            mBtnStartSkillTest.setEnabled(false);
        } else {
            btnStr = getResources().getString(R.string.study_start_skill_level_test_btn);
            mBtnStartSkillTest.setTextColor(getResources().getColor(R.color.color_6266FA));
            mBtnStartSkillTest.setEnabled(true);
        }
        return btnStr;
    }

    @Override
    public void examinationClick(StudyEntity.OpenExamPoiList openExamPoiList) {
        // The cast requires getPromptList to return an ArrayList; any other List type throws
        // ClassCastException here.
        ARouter.getInstance().build("/study/ExerciseLevelActivity")
                .withStringArrayList("prompt_list", (ArrayList<String>) openExamPoiList.getPromptList())
                .withString("poiId",openExamPoiList.getPoiId())
                .withString("positionName",openExamPoiList.getPoiName())
                .navigation();
    }
}
