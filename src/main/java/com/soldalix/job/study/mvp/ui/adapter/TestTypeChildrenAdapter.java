/*
 * Lists child test types by name and highlights at most one of them. selectPosition stores the
 * chosen adapter position, and -1 means nothing is selected at first. Selecting calls
 * notifyDataSetChanged, so convert runs for every row, and only the row whose adapter position
 * matches gets the selected state.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.TestTypeChildrenEntity;

import java.util.List;

/**
 * 说明：题目类型
 */
public class TestTypeChildrenAdapter extends BaseQuickAdapter<TestTypeChildrenEntity, BaseViewHolder> {

    private int selectPosition = -1;

    public TestTypeChildrenAdapter(List<TestTypeChildrenEntity> data) {
        super(R.layout.item_test_type_children, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestTypeChildrenEntity item) {
        // Set on every bind so recycled rows drop an old highlight.
        helper.getView(R.id.tv_post).setSelected(selectPosition == helper.getAdapterPosition());
        helper.setText(R.id.tv_post, item.getName());
    }

    public void selectPosition(int position) {
        selectPosition = position;
        // Refreshes every row, so both the old and the new selection are redrawn.
        notifyDataSetChanged();
    }
}
