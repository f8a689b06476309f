/*
 * Lists published positions with their name and a salary range.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

import java.util.List;

public class PubPositionListAdapter extends BaseQuickAdapter<PubPositionListEntity, BaseViewHolder> {


    public PubPositionListAdapter(List<PubPositionListEntity> data) {
        super(R.layout.item_position_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PubPositionListEntity item) {
        // The unit is appended right after the max, e.g. min 3, max 5 and unit "K" give "3-5K".
        holder.setText(R.id.tv_position_name, item.getName())
                .setText(R.id.tv_salary, item.getMin() + "-" + item.getMax() + item.getUnit());
    }
}
