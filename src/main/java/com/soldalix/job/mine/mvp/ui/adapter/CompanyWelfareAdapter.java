/*
 * Shows each welfare label string as a text item in the welfare layout, drawn in a fixed blue
 * (0xFF1731F1, an opaque ARGB color).
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;

import java.util.List;

public class CompanyWelfareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CompanyWelfareAdapter(List<String> data) {
        super(R.layout.item_welfare, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item).setTextColor(R.id.tv_item, 0xFF1731F1);
    }
}
