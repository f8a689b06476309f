/*
 * Renders each PubPositionListEntity as one item_sent_interview row, with the name in tv_left and
 * a min-max range followed by the unit in tv_right.
 */
package com.soldalix.job.login.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.login.R;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

public class SentInterviewAdapter extends BaseQuickAdapter<PubPositionListEntity, BaseViewHolder> {
    private int position = 0;

    public SentInterviewAdapter() {
        super(R.layout.item_sent_interview);
    }

    @Override
    protected void convert(BaseViewHolder helper, PubPositionListEntity item) {
        TextView tv_left = helper.getView(R.id.tv_left);
        TextView tv_right = helper.getView(R.id.tv_right);
        tv_left.setText(item.getName());
        // Built by string concatenation: min 5, max 8 and unit "K" give "5-8K". No separator goes
        // before the unit.
        tv_right.setText(item.getMin() + "-" + item.getMax() + item.getUnit());
    }

}
