/*
 * Shows position names as a list of selectable chips, highlighting the chip at the stored adapter
 * position, which setSelectPosition changes before redrawing every row.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.PostListEntity;

import java.util.List;

public class PositionAdapter extends BaseQuickAdapter<PostListEntity, BaseViewHolder> {
    /**
     * Selected index. It starts at 0, so the first chip is highlighted before any choice is made.
     */
    private int position;

    public PositionAdapter(List<PostListEntity> data) {
        super(R.layout.item_selected, data);
        position = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostListEntity item) {
        TextView tv_item = (TextView) helper.getView(R.id.tv_item);
        tv_item.setText(item.getPositionName());
        // The selector background is set on each bind so the selected state set next draws the
        // highlighted look.
        tv_item.setBackground(getContext().getDrawable(R.drawable.selector_screen_item));
        tv_item.setSelected(helper.getAdapterPosition() == position);
    }

    public void setSelectPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
