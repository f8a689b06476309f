/*
 * Lists saved job-seeker resumes in rows that sit inside a swipeable SlidingMenu. Each row shows
 * the seeker's name, avatar, sex icon, job-search status, experience, target post, education, note
 * and up to three skill chips plus an overflow count. The adapter holds two menu references set
 * from outside: one for the menu being dragged and one for the menu left open. closeOpenMenu folds
 * the open menu back and forgets it. A tap on a row's menu content is passed to the ItemClick
 * listener with that row's entity, and paging comes from LoadMoreModule.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DateTimeUtils;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.widget.SlidingMenu;

import java.util.Arrays;
import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CompanyResumeEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Menu currently being dragged, read and written through the getter and setter below; the
     * adapter itself never changes it.
     */
    private SlidingMenu mScrollingMenu;

    /**
     * Menu left open, kept so a later closeOpenMenu call can close it.
     */
    private SlidingMenu mOpenMenu;

    public SlidingMenu getScrollingMenu() {
        return mScrollingMenu;
    }

    public void setScrollingMenu(SlidingMenu scrollingMenu) {
        mScrollingMenu = scrollingMenu;
    }

    /**
     * Records the open menu without closing any menu already held; closing is left to
     * closeOpenMenu.
     */
    public void holdOpenMenu(SlidingMenu menu) {
        mOpenMenu = menu;
    }

    /**
     * Clears the reference only when the menu was still open. A held menu that already closed
     * stays referenced until the next holdOpenMenu.
     */
    public void closeOpenMenu() {
        if (mOpenMenu != null && mOpenMenu.isOpen()) {
            mOpenMenu.closeMenu();
            mOpenMenu = null;
        }
    }

    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public CollectAdapter() {
        super(R.layout.item_collect);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyResumeEntity item) {
        // The divider is made visible on every bind because recycled rows keep whatever visibility
        // the previous row gave it.
        holder.setGone(R.id.view_line_1, false);
        String times;
        // Maps the seeker's status code to a status label: 1 actively looking, 2 just browsing, 3
        // not changing jobs for now. Any other code leaves the label empty.
        switch (item.getUserCvObj().getUserObj().getStatus()) {
            case 1:
                times = "积极找工作";
                break;
            case 2:
                times = "随便看看";
                break;
            case 3:
                times = "暂时不换工作";
                break;
            default:
                times = "";
                break;
        }
        holder.setText(R.id.tv_name, item.getUserCvObj().getUserObj().getName())
                .setVisible(R.id.tv_chance, true);

        ((SlidingMenu) holder.getView(R.id.slidingMenu)).setCustomOnClickListener(() -> {
            // The lambda captures this row's item, so the listener receives the entity of the row
            // that was tapped. Without a listener the tap does nothing.
            if (itemClick != null) {
                itemClick.onClick(item);
            }
        });

        int currentYear = DateTimeUtils.getCurrentYear(); //获取当前年份
        // The work start year is the first four characters of attendTime parsed as a number. A
        // null attendTime gives 0, which selects the one-year-or-less label below.
        int expYear = item.getUserCvObj().getUserObj().getAttendTime() == null ? 0 : Integer.parseInt(item.getUserCvObj().getUserObj().getAttendTime().substring(0, 4)); //工作经验 入职时间
        // Identity 1 shows the student label. Otherwise a start year of 0, or one not earlier than
        // the current year, shows one year or less. Any other year shows the difference, e.g. a
        // start year three below the current year gives 3年.
        holder.setImageResource(R.id.iv_sex, item.getUserCvObj().getUserObj().getSex() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl)
                .setText(R.id.tv_age_limit, item.getUserCvObj().getUserObj().getIdentity() == 1 ? "在校生" : expYear == 0 || currentYear <= expYear ? "1年及以下" : (currentYear - expYear) + "年")
                .setText(R.id.tv_post, item.getSeekerIntention().getPositionName())
                .setText(R.id.tv_education, item.getUserCvObj().getMaxEduName())
                .setText(R.id.tv_chance, times)
                .setText(R.id.tv_skill, item.getUserCvObj().getUserObj().getNote());

        //解析技能标签
        String tag = item.getUserCvObj().getUserObj().getSkillLabel();
        // Skills are split on semicolons. Trailing empty pieces are dropped, so "a;b;" gives two
        // skills, while an empty label gives one empty skill.
        List<String> skillList = Arrays.asList(tag.split(";"));

        // The avatar URL is built from the user's image field and loaded into the head view on
        // each bind.
        GlideArms.with(getContext()).load(CommonUtils.getImgUrl(item.getUserCvObj().getUserObj().getImg())).into((ImageView) holder.getView(R.id.iv_head));
        //技能标签处理
        if (skillList.size() <= 3) {
            holder.setGone(R.id.cv_skill_num, true);
            switch (skillList.size()) {
                case 1:
                    holder.setGone(R.id.cv_skill_1, false);
                    holder.setGone(R.id.cv_skill_2, true);
                    holder.setGone(R.id.cv_skill_3, true);
                    holder.setText(R.id.tv_skill_1, skillList.get(0));
                    break;
                case 2:
                    holder.setGone(R.id.cv_skill_1, false);
                    holder.setGone(R.id.cv_skill_2, false);
                    holder.setGone(R.id.cv_skill_3, true);
                    holder.setText(R.id.tv_skill_1, skillList.get(0));
                    holder.setText(R.id.tv_skill_2, skillList.get(1));
                    break;
                case 3:
                    holder.setGone(R.id.cv_skill_1, false);
                    holder.setGone(R.id.cv_skill_2, false);
                    holder.setGone(R.id.cv_skill_3, false);
                    holder.setText(R.id.tv_skill_1, skillList.get(0));
                    holder.setText(R.id.tv_skill_2, skillList.get(1));
                    holder.setText(R.id.tv_skill_3, skillList.get(2));
                    break;
            }
        } else {
            // With more than three skills, the first three are shown and the counter reports the
            // hidden share over the total, e.g. five skills give "2/5".
            holder.setGone(R.id.cv_skill_1, false);
            holder.setGone(R.id.cv_skill_2, false);
            holder.setGone(R.id.cv_skill_3, false);
            holder.setGone(R.id.cv_skill_num, false);
            holder.setText(R.id.tv_skill_1, skillList.get(0));
            holder.setText(R.id.tv_skill_2, skillList.get(1));
            holder.setText(R.id.tv_skill_3, skillList.get(2));
            holder.setText(R.id.tv_skill_num, (skillList.size() - 3) + "/" + skillList.size());
        }
    }

    public interface ItemClick {
        void onClick(CompanyResumeEntity mItem);
    }
}
