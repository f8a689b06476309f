/*
 * Lists plain strings in tv_item with a fixed text colour; the constructor takes no data, so items
 * are supplied later through the base adapter.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;

public class WelfareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WelfareAdapter() {
        super(R.layout.item_welfare);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The colour is set on each bind, so every row uses 0xff1731f1 whatever the layout
        // defines.
        helper.setText(R.id.tv_item, item)
                .setTextColor(R.id.tv_item,0xff1731f1);
    }
}
