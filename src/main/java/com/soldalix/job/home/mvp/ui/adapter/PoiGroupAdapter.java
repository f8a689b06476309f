/*
 * Shows job-group tabs labelled with the group name and its post count, highlighting the tab at
 * the stored adapter position.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.PoiGroupEntity;

public class PoiGroupAdapter extends BaseQuickAdapter<PoiGroupEntity, BaseViewHolder> {
    /**
     * Adapter position of the selected tab. It starts at 0, so the first tab is highlighted until
     * setSelectPosition is called.
     */
    private int position;

    public PoiGroupAdapter() {
        super(R.layout.item_tab);
        position = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiGroupEntity item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        // Label format is name, space and count in brackets, e.g. "Java" and 12 give "Java (12)".
        tv_title.setText(item.getPositionName() + " (" + item.getCount() + ")");
        tv_title.setSelected(helper.getAdapterPosition() == position);
    }

    public void setSelectPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
