/*
 * Lists test types by name and highlights the selected one. The first row starts out selected.
 * selectPosition stores an adapter position and refreshes the whole list, so convert compares each
 * row's position with it and sets the selected state on every bind.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.SelectTestTypeEntity;

import java.util.List;

public class TestTypeListAdapter extends BaseQuickAdapter<SelectTestTypeEntity, BaseViewHolder> {

    /**
     * 0 highlights the first row before any selection is made.
     */
    private int selectPosition = 0;

    public TestTypeListAdapter(List<SelectTestTypeEntity> data) {
        super(R.layout.item_test_type_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTestTypeEntity item) {
        helper.setText(R.id.tv_post_name, item.getName());
        helper.getView(R.id.tv_post_name).setSelected(selectPosition == helper.getAdapterPosition());
    }

    public void selectPosition(int position) {
        selectPosition = position;
        // A full refresh redraws both the previous and the new selection.
        notifyDataSetChanged();
    }
}
