/*
 * Fills paged job-post rows (via LoadMoreModule) for a management list. Each row gets a type
 * badge, title, urgent tag, open or closed status, education, experience, city, note and salary.
 * The badge text, color and background come from a switch on the post type. The remaining fields
 * are set in one chained call.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;

import java.util.List;

public class PostManageAdapter extends BaseQuickAdapter<PositionListEntity, BaseViewHolder> implements LoadMoreModule {

    public PostManageAdapter(List<PositionListEntity> posts) {
        super(R.layout.item_post_manage, posts);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionListEntity item) {
        TextView tvType = helper.getView(R.id.tv_status);
        // Types 1 and 2 get their own styling. Type 3 and any other value fall to the default
        // branch, which is shared with case 3.
        switch (item.getType()) {
            default:
            case 3:
                tvType.setText(getContext().getString(R.string.home_practice));
                tvType.setTextColor(0xFF2EBC70);
                tvType.setBackground(getContext().getDrawable(R.drawable.shape_green_corners));
                break;
            case 2:
                tvType.setText(getContext().getString(R.string.home_part_time));
                tvType.setTextColor(0xFFFF8C01);
                tvType.setBackground(getContext().getDrawable(R.drawable.shape_red_corners_9));
                break;
            case 1:
                tvType.setText(getContext().getString(R.string.full_time));
                tvType.setTextColor(0xFF3462FC);
                tvType.setBackground(getContext().getDrawable(R.drawable.shape_gray_corners_9));
                break;
        }
        // The urgent tag shows only when level equals 2. Status 1 reads "open" in blue, and any
        // other status reads "closed" in gray. eduObj, expObj, addressObj and unitObj are
        // dereferenced directly, so each must be non-null. The salary joins its parts directly,
        // e.g. min 5, max 8, unit text "K" and unit name "month" give "5-8K/month".
        helper.setText(R.id.tv_post, item.getName())
                .setVisible(R.id.tv_urgent, item.getLevel()==2)
                .setText(R.id.tv_open, item.getStatus() == 1 ? "已开放" : "已关闭")
                .setTextColor(R.id.tv_open, item.getStatus() == 1 ? 0xFF1731F1 : 0xFF66708A)
                .setText(R.id.tv_education, item.getEduObj().getName()) //学历
                .setText(R.id.tv_age, item.getExpObj().getName()) //工作经验
                .setText(R.id.tv_city, item.getAddressObj().cityName)
                .setText(R.id.tv_skill, item.getNote())
                .setText(R.id.tv_salary,
                        item.getMin() + "-" + item.getMax() + item.getSalaryUnit() + "/" + item.getUnitObj().getName());

    }
}
