/*
 * Binds work experience entries in one of two layouts, chosen by type at construction. Type 1
 * shows the content in an expandable text view; any other type uses a plain text view. Items
 * flagged isCheck collapse to a hidden marker instead of showing company, time and position.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.widget.ExpandableTextView;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.WorkEntity;

public class WorkExperienceAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {
    private int type;

    public WorkExperienceAdapter(int type) {
        super(type == 1 ? R.layout.item_work_experience : R.layout.item_multi_work_experience);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity item) {
        // For a checked item, iv_hide is shown and cl_item is set gone; no text is bound.
        if (item.isCheck) {
            helper.setGone(R.id.iv_hide, false);
            helper.setGone(R.id.cl_item, true);
        } else {
            // Each date drops its last three characters, e.g. "2018-07-01" becomes "2018-07". A
            // date shorter than three characters throws StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_company_name, item.getName())
                    .setText(R.id.tv_work_company_time, item.getBeginTime().substring(0, item.getBeginTime().length() - 3) + "-" + item.getEndTime().substring(0, item.getEndTime().length() - 3))
                    .setText(R.id.tv_post_name, item.getPositionName());
            // Type must match the layout chosen in the constructor, since tv_work_content exists
            // only in the type 1 layout.
            if (type == 1) {
                ExpandableTextView tv_work_content = helper.getView(R.id.tv_work_content);
                tv_work_content.setText(item.getContent(), new SparseBooleanArray(), helper.getLayoutPosition());
            } else {
                helper.setText(R.id.tv_content, item.getContent());
            }
        }
    }
}
