/*
 * Renders address records one row each: province and city in their own views, then the area name
 * joined to the street address in the third view.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.home.R;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_more_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        // The area name and street address are joined with no separator. A null part would appear
        // as the text null, since Java string concatenation prints it that way.
        helper.setText(R.id.tv_province, item.proName)
                .setText(R.id.tv_city, item.cityName)
                .setText(R.id.tv_county, item.areaName + item.address);
    }
}
