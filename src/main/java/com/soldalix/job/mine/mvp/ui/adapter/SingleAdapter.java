/*
 * Shows finance options as single-select chips. The chip whose item id equals the stored value is
 * selected. setSelectPosition replaces that value and redraws all rows.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;

import java.util.List;

public class SingleAdapter extends BaseQuickAdapter<FinanceListEntity, BaseViewHolder> {
    /**
     * Holds an item id compared against getId(), not a list index. The initial "-1" selects
     * nothing unless an item's id equals it.
     */
    private String position = "-1";

    public SingleAdapter(List<FinanceListEntity> data) {
        super(R.layout.item_welfare, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceListEntity item) {
        TextView textView = (TextView) helper.getView(R.id.tv_item);
        textView.setText(item.getName());
        textView.setBackground(getContext().getDrawable(R.drawable.selector_company_item));
        // getId() must not be null, since equals is called on it.
        textView.setSelected(item.getId().equals(position));
    }

    public void setSelectPosition(String position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
