/*
 * Binds project experience entries in one of two layouts, chosen by type at construction. Type 1
 * shows the description in an expandable text view; any other type uses a plain text view. Items
 * flagged isCheck collapse to a hidden marker instead of showing their details.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.widget.ExpandableTextView;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;

public class ProjectExperienceAdapter extends BaseQuickAdapter<ProjectEntity, BaseViewHolder> {

    private int type;

    public ProjectExperienceAdapter(int type) {
        super(type == 1 ? R.layout.item_work_experience : R.layout.item_multi_work_experience);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectEntity projectEntity) {
        // For a checked item, iv_hide is shown and the content block cl_item is set gone; no text
        // is bound.
        if (projectEntity.isCheck) {
            holder.setGone(R.id.iv_hide, false);
            holder.setGone(R.id.cl_item, true);
        } else {
            // Each date drops its last three characters, e.g. "2020-05-01" becomes "2020-05". A
            // date shorter than three characters throws StringIndexOutOfBoundsException.
            holder.setText(R.id.tv_company_name, projectEntity.getName())
                    .setText(R.id.tv_work_company_time, projectEntity.getBeginTime().substring(0, projectEntity.getBeginTime().length() - 3) + "-" + projectEntity.getEndTime().substring(0, projectEntity.getEndTime().length() - 3))
                    .setText(R.id.tv_post_name, projectEntity.getRole());
            // Type is fixed at construction and must agree with the layout chosen there, because
            // tv_work_content exists only in the type 1 layout and tv_content in the other.
            if (type == 1) {
                ExpandableTextView tv_work_content = holder.getView(R.id.tv_work_content);
                tv_work_content.setText(projectEntity.getDescription(), new SparseBooleanArray(), holder.getLayoutPosition());
            } else {
                holder.setText(R.id.tv_content, projectEntity.getDescription());
            }
        }
    }
}
