/*
 * Pages through opinion entries via LoadMoreModule, showing each entry's position name, city and
 * salary range in one chained bind.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;

public class ManageOpinionAdapter extends BaseQuickAdapter<ManageOpinionEntity, BaseViewHolder> implements LoadMoreModule {
    public ManageOpinionAdapter() {
        super(R.layout.item_manage_opinion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageOpinionEntity item) {
        // The salary reads as min-max with a "k" suffix, e.g. min 8 and max 12 give "8-12k".
        helper.setText(R.id.tv_post_name, item.getPositionName())
                .setText(R.id.tv_city, item.getCityName())
                .setText(R.id.tv_salary, item.getMin() + "-" + item.getMax() + "k");

    }
}
