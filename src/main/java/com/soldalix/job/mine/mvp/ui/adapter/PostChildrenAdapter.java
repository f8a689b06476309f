/*
 * Lists sub-positions as single-choice rows. selectPosition stores the chosen adapter position and
 * redraws every row, so only the row at that position is marked selected.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.PostChildrenEntity;

import java.util.List;

public class PostChildrenAdapter extends BaseQuickAdapter<PostChildrenEntity, BaseViewHolder> {


    /**
     * -1 matches no adapter position, so nothing starts selected.
     */
    private int selectPosition = -1;

    public PostChildrenAdapter(List<PostChildrenEntity> data) {
        super(R.layout.item_post_children, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostChildrenEntity item) {
        holder.getView(R.id.tv_post).setSelected(selectPosition == holder.getAdapterPosition());
        holder.setText(R.id.tv_post, item.getName());

    }

    public void selectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used so the previously selected row also clears its selected state.
        notifyDataSetChanged();
    }
}
