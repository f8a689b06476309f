/*
 * Displays each finance entry's name in the online resume item layout; items are supplied after
 * construction, since the constructor passes no list.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.FinanceObjEntity;

public class OnlineResumeAdapter extends BaseQuickAdapter<FinanceObjEntity, BaseViewHolder> {
    public OnlineResumeAdapter() {
        super(R.layout.item_online_resume);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceObjEntity item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
