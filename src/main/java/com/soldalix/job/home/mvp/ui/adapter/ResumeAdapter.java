/*
 * Shows job-seeker resumes in a paged list. Each row shows the seeker's name, sex, experience,
 * education, expected salary, note and avatar. Skills appear in a horizontal nested list built
 * fresh for every bind with its own SkillAdapter. The nested list shows at most three skill chips,
 * plus a trailing count chip when more exist. Touches on that nested list are handed to the row
 * view so the whole row still reacts.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.home.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 简历
 */
public class ResumeAdapter extends BaseQuickAdapter<CompanyResumeEntity, BaseViewHolder> implements LoadMoreModule {

    public ResumeAdapter(List<CompanyResumeEntity> data) {
        super(R.layout.item_resume, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyResumeEntity item) {
        holder.setText(R.id.tv_name, item.getUserObj().getName());
        int currentYear = DateTimeUtils.getCurrentYear(); //获取当前年份
        // The divider is shown on every bind, since recycled rows keep the previous visibility.
        holder.setGone(R.id.view_line, false);
        // The start year is the first four characters of attendTime. A null attendTime is treated
        // as year 0, which selects the no-experience label below.
        int expYear = Integer.parseInt(item.getUserObj().getAttendTime() == null ? "0" : item.getUserObj().getAttendTime().substring(0, 4)); //工作经验 入职时间
        // The sex icon uses the selected state: selected when sex is 1, unselected otherwise.
        holder.getView(R.id.iv_sex).setSelected(item.getUserObj().getSex() == 1);

        // Salary text from the seeker's intention. Both bounds 0 means unrestricted, only min 0
        // gives "max k以下", only max 0 gives "min k以上", and otherwise "min-max k", e.g. 8 and 15
        // give "8-15k".
        String money = item.getSeekerIntention().getMin() == 0 && item.getSeekerIntention().getMax() == 0 ? "不限" :
                item.getSeekerIntention().getMin() == 0 ? item.getSeekerIntention().getMax() + "k以下" :
                        item.getSeekerIntention().getMax() == 0 ? item.getSeekerIntention().getMin() + "k以上" :
                                item.getSeekerIntention().getMin() + "-" + item.getSeekerIntention().getMax() + "k";

        // Identity 1 shows the student label. Otherwise year 0 shows no experience, a year not
        // earlier than the current one shows one year or less, and anything else shows the
        // difference in years. The post text is cleared on every bind.
        holder.setText(R.id.tv_age_limit, item.getUserObj().getIdentity() == 1 ? "在校生" : expYear == 0 ? "无经验" : currentYear <= expYear ? "1年及以下" : (currentYear - expYear) + "年")
                .setText(R.id.tv_post, "")
                .setText(R.id.tv_education, item.getMaxEduName())
                .setText(R.id.tv_salary, money)
                .setText(R.id.tv_skill, item.getUserObj().getNote());
        // Skills are split on semicolons, with trailing empty pieces dropped; an empty label
        // yields one empty skill.
        List<String> skillList = Arrays.asList(item.getUserObj().getSkillLabel().split(";"));

        ImageHelper.loadAvatar((ImageView) holder.getView(R.id.iv_head), item.getUserObj().getUserId(), R.mipmap.people_head_default);

        // A new horizontal layout manager and adapter are attached on each bind, so a recycled row
        // never keeps the previous seeker's chips.
        RecyclerView rv_skill = holder.getView(R.id.rv_skill);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_skill.setLayoutManager(layoutManager);
        List<ItemEntity> itemEntities = new ArrayList<>();
        // Up to the first three skills become chips with ids "0" to "2".
        if (skillList.size() > 3) {
            for (int i = 0; i < 3; i++) {
                ItemEntity itemEntity = new ItemEntity();
                itemEntity.setName(skillList.get(i));
                itemEntity.setId(i + "");
                itemEntities.add(itemEntity);
            }
        } else {
            for (int i = 0; i < skillList.size(); i++) {
                ItemEntity itemEntity = new ItemEntity();
                itemEntity.setName(skillList.get(i));
                itemEntity.setId(i + "");
                itemEntities.add(itemEntity);
            }
        }
        SkillAdapter skillAdapter = new SkillAdapter(itemEntities);
        rv_skill.setAdapter(skillAdapter);
        // With more than three skills, a trailing chip with id "-1" shows the hidden count over
        // the total, e.g. five skills give "2/5".
        if (skillList.size() > 3) {
            ItemEntity itemEntity = new ItemEntity();
            itemEntity.setName(skillList.size() - 3 + "/" + skillList.size());
            itemEntity.setId("-1");
            skillAdapter.addData(itemEntity);
        }
        // Touches on the chip list are replayed on the row's own view, so the nested list does not
        // swallow taps meant for the row.
        rv_skill.setOnTouchListener((view, motionEvent) -> holder.itemView.onTouchEvent(motionEvent));
    }

}
