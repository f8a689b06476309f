/*
 * Lists top-level position categories as single-choice rows, marking the row whose adapter
 * position equals selectPosition.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.SelectPostEntity;

import java.util.List;

public class PostListAdapter extends BaseQuickAdapter<SelectPostEntity, BaseViewHolder> {


    /**
     * Starts at 0, so the first row shows as selected before any call to selectPosition.
     */
    private int selectPosition = 0;

    public PostListAdapter(List<SelectPostEntity> data) {
        super(R.layout.item_post_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectPostEntity item) {
        holder.setText(R.id.tv_post_name, item.getName());
        holder.getView(R.id.tv_post_name).setSelected(selectPosition == holder.getAdapterPosition());
    }

    public void selectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws all rows so both the old and the new selection update.
        notifyDataSetChanged();
    }
}
