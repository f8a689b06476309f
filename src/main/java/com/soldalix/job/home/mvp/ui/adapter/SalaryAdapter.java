/*
 * Shows salary ranges as selectable chips, formatting each range in thousands and highlighting the
 * chip at the stored position.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.SalaryListEntity;

import java.util.List;

public class SalaryAdapter extends BaseQuickAdapter<SalaryListEntity, BaseViewHolder> {
    /**
     * Selected index. -1 matches no row, so no chip starts highlighted.
     */
    private int position;

    public SalaryAdapter(List<SalaryListEntity> data) {
        super(R.layout.item_selected, data);
        position = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryListEntity item) {
        helper.getView(R.id.tv_item).setBackground(getContext().getDrawable(R.drawable.selector_screen_item));
        helper.getView(R.id.tv_item).setSelected(helper.getAdapterPosition() == position);
        // Both bounds 0 means unrestricted, min 0 gives "max k以下", max 0 gives "min k以上", and
        // otherwise the text is "min-max k", e.g. 10 and 20 give "10-20k".
        String wage = item.getMin() == 0 && item.getMax() == 0 ? "不限" :
                item.getMin() == 0 ? item.getMax() + "k以下" :
                        item.getMax() == 0 ? item.getMin() + "k以上" :
                                item.getMin() + "-" + item.getMax() + "k";

        helper.setText(R.id.tv_item, wage);
    }

    /**
     * Stores the index and redraws every chip so only the chosen one appears selected.
     */
    public void setSelectPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
