/*
 * Lists addresses across three columns: province, city, and district followed directly by the
 * street address.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.mine.R;

import java.util.List;

public class MoreSiteAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    public MoreSiteAdapter(List<AddressEntity> data) {
        super(R.layout.item_more_site, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.tv_province, item.proName);
        helper.setText(R.id.tv_city, item.cityName);
        // District and address are joined with no separator, so areaName "X" and address "Y 5"
        // display as "XY 5".
        helper.setText(R.id.tv_county, item.areaName + item.address);
    }
}
