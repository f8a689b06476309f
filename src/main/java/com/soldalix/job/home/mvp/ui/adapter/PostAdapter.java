/*
 * Shows published posts as selectable chips, with the chip at the stored position highlighted and
 * all chips plain until a position is chosen.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.PubPoiEntity;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<PubPoiEntity, BaseViewHolder> {
    /**
     * Starts at -1, which no adapter position equals, so nothing is highlighted initially.
     */
    private int position;

    public PostAdapter(List<PubPoiEntity> data) {
        super(R.layout.item_selected, data);
        position = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, PubPoiEntity item) {
        helper.getView(R.id.tv_item).setBackground(getContext().getDrawable(R.drawable.selector_screen_item));
        helper.getView(R.id.tv_item).setSelected(helper.getAdapterPosition() == position);
        helper.setText(R.id.tv_item, item.getName());
    }

    /**
     * Stores the new index and redraws every chip so only that one shows as selected.
     */
    public void setSelectPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
