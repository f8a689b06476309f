/*
 * Lets a candidate choose up to 20 skill tags. The upper group shows the chosen tags in list1. The
 * lower group shows list2, which holds dictionary tags fetched through the presenter plus any tags
 * typed in by hand. Tapping a lower tag toggles it in list1 and tapping an upper tag removes it;
 * both paths redraw tvGroup1 and hide the selected section once list1 is empty. Saving or pressing
 * back opens a confirm dialog whose positive button posts list1 on the event bus under
 * CANDIDATES_SKILL and closes the screen. Among the contract callbacks, only getSkillDictSuc has a
 * body.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.event.BaseEvent;
import com.soldalix.job.common.widget.MultipleTextViewGroup;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.dialog.InputDialog;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCandidatesComponent;
import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.event.SkillEvent;
import com.soldalix.job.login.mvp.presenter.CandidatesPresenter;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.ArrayList;
import java.util.List;

public class SkillInputActivity extends BaseActivity<CandidatesPresenter> implements CandidatesContract.View {

    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_selected1)
    AppCompatTextView tvSelected1;
    @BindView(R2.id.tv_selected2)
    AppCompatTextView tvSelected2;
    @BindView(R2.id.tv_group1)
    MultipleTextViewGroup tvGroup1;
    @BindView(R2.id.tv_group2)
    MultipleTextViewGroup tvGroup2;

    /**
     * Intent extra key for a string ArrayList of tags that are already chosen; when present, that
     * list replaces list1, and later taps add to it and remove from it.
     */
    public static final String PARAM_LIST_SKILL = "PARAM_LIST_SKILL";

    /**
     * Created on the first call to showExitDialog and reused afterwards; its button listeners are
     * set again on every show.
     */
    private ExitDialog exitDialog;

    // 已选标签
    List<String> list1 = new ArrayList<>();
    // 选择标签
    List<String> list2 = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_skill;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCandidatesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Starts the dictionary request; getSkillDictSuc receives the entries, fills list2 and
        // attaches the lower group's tap handler.
        mPresenter.getSkillDict();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));

        tvRight.setText(getString(R.string.save));

        // Save opens the confirm dialog only when at least one tag is chosen; the back key path
        // through onBackPressed does not make this check.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (list1 == null || list1.size() == 0) {
                    Toast.makeText(SkillInputActivity.this, "请至少选择一项技能标签", Toast.LENGTH_SHORT).show();
                    return;
                }

                showExitDialog();
            }
        });

        // A non-null extra replaces the empty default list1; the extra is read twice, once to test
        // it and once to assign it.
        Intent intent = getIntent();
        if (intent != null) {

            if (intent.getStringArrayListExtra(PARAM_LIST_SKILL) != null) {
                list1 = intent.getStringArrayListExtra(PARAM_LIST_SKILL);
            }
        }

        // The selected label and group start visible only when list1 has entries, which is the
        // same state the tap handlers keep later.
        if (list1 == null || list1.size() == 0) {
            tvSelected1.setVisibility(View.GONE);
            tvGroup1.setVisibility(View.GONE);
        } else {
            tvSelected1.setVisibility(View.VISIBLE);
            tvGroup1.setVisibility(View.VISIBLE);
        }

        tvGroup1.setDefaultSelected(true);

        tvGroup1.setTextViews(list1);
        // Tapping an upper tag removes the first entry in list1 with the same text and redraws the
        // group. For example, with list1 [Java, Go], tapping Go leaves [Java]; removing the last
        // tag hides the whole section.
        tvGroup1.setOnMultipleTVItemClickListener((textView, strings) -> {

            String text = textView.getText().toString();

            if(list1 == null || list1.size() <= 0 || TextUtils.isEmpty(text))
                return;

            for(int i = 0; i < list1.size(); i++) {
                if(text.equals(list1.get(i))) {
                    list1.remove(i);
                    break;
                }
            }

            if(list1.size() == 0) {
                tvSelected1.setVisibility(View.GONE);
                tvGroup1.setVisibility(View.GONE);
            }

            tvGroup1.setTextViews(list1);

        });
    }

    /**
     * Builds the confirm dialog once, then sets both of its buttons on every call.
     */
    private void showExitDialog() {

        if (exitDialog == null)
            exitDialog = new ExitDialog(SkillInputActivity.this, getString(R.string.hint_save_content));
        exitDialog.setOnClickListener(v -> {
            // The same list1 is posted twice under CANDIDATES_SKILL, once wrapped in a SkillEvent
            // and once as BaseEvent.skillList, so subscribers to either event type can receive it.
            EventBusManager.getInstance().post(new SkillEvent(list1), "CANDIDATES_SKILL");
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.skillList = list1;
            EventBusManager.getInstance().post(baseEvent, "CANDIDATES_SKILL");
            finish();
        });
        // Declining leaves without posting. super.onBackPressed() runs the inherited back handling
        // directly, because this class's own onBackPressed would only reopen the dialog.
        exitDialog.dialogNegative.setOnClickListener(v -> {
            exitDialog.dismiss();
            super.onBackPressed();
        });
        exitDialog.show();
    }

    /**
     * Adds a typed-in tag. It is selected in list1 only while list1 holds fewer than 20 tags, but
     * it is always appended to list2 so it appears among the tags that can be chosen. With 20
     * already selected, the new tag shows only in the lower group and no toast is shown.
     */
    @OnClick(R2.id.tv_add_self)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_self) {

            new InputDialog.Builder(SkillInputActivity.this)
                    .setTitle(getResources().getString(R.string.add_skill_node))
                    .setHint(getResources().getString(R.string.please_input_skill_node))
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton(getResources().getString(R.string.cancel), view1 -> {

                    })
                    .setPositiveButton(getResources().getString(R.string.confirm), (view1, content) -> {

                        // Both lists are re-created if null, because list1 may have been replaced
                        // by the intent extra.
                        if (list1 == null) {
                            list1 = new ArrayList<>();
                        }

                        if (list2 == null) {
                            list2 = new ArrayList<>();
                        }

                        if(list1.size() < 20) {
                            list1.add(content);
                            tvGroup1.setTextViews(list1);
                            tvSelected1.setVisibility(View.VISIBLE);
                            tvGroup1.setVisibility(View.VISIBLE);
                        }

                        list2.add(content);
                        tvGroup2.setTextViews(list2);

                    }).show();
        }
    }

    @Override
    public void seekerQueryInterviewDetailSuc(CompanyInterviewResponse model) {

    }

    @Override
    public void companyQueryInterviewDetailSuc(CompanyInterviewResponse model) {

    }

    @Override
    public void inviteInterviewSuc(DataResponse<InterviewEntity> data) {

    }

    @Override
    public void agreeInterviewSuc(String response) {

    }

    @Override
    public void refuseInterviewSuc(String response) {

    }

    /**
     * Replaces the lower group's contents with the dictionary names, which drops any custom tags
     * added before the response. A null or empty response leaves list2 and the lower group
     * untouched, and no tap handler is attached.
     */
    @Override
    public void getSkillDictSuc(List<SkillDictEntity> entities) {

        if (entities != null && entities.size() > 0) {

            list2.clear();

            for(int i = 0; i < entities.size(); i++)
                list2.add(entities.get(i).name);

            tvGroup2.setDefaultSelected(false);
            tvGroup2.setTextViews(list2);

            tvGroup2.setOnMultipleTVItemClickListener((textView, l) -> {

                String text = textView.getText().toString();

                if (list1 == null || TextUtils.isEmpty(text))
                    return;

                // Toggle: the loop removes a matching tag, and the else-if fires only at the last
                // index when nothing matched, in which case the tag is added if fewer than 20 are
                // chosen. Example with list1 [A, B]: tapping C gives no match at i=0, and i=1 is
                // the last index with no match, so C is added. Tapping B matches at i=1, so B is
                // removed.
                if(list1.size() != 0) {
                    for (int i = 0; i < list1.size(); i++) {
                        if (text.equals(list1.get(i))) {
                            list1.remove(i);
                            break;
                        } else if(!text.equals(list1.get(i)) && i == list1.size() - 1){
                            if(list1.size() < 20) {
                                list1.add(text);
                            } else {
                                ToastHelper.show(getApplicationContext(), "最多添加20个标签");
                            }
                            break;
                        }
                    }
                } else {
                    // With nothing chosen the loop body would never run, so the tag is added
                    // directly; the 20-tag limit cannot be reached here.
                    list1.add(text);
                }

                // Redraws the upper group and keeps its label and group visible only while list1
                // is non-empty.
                tvGroup1.setTextViews(list1);
                if(list1.size() == 0) {
                    tvSelected1.setVisibility(View.GONE);
                    tvGroup1.setVisibility(View.GONE);
                } else {
                    tvSelected1.setVisibility(View.VISIBLE);
                    tvGroup1.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Back always asks for confirmation, even when no tag is chosen, so confirming from here can
     * post an empty list.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setPostData(List<PubPositionListEntity> entities) {

    }

    @Override
    public void doDetailsSuc(int type, String code, OnlineResumeDetailsEntity onlineResumeDetailsEntity) {

    }

    @Override
    public void doDetailsFail(int type, String code) {

    }

}
