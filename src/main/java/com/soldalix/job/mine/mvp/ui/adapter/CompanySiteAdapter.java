/*
 * Lists company addresses with paging through LoadMoreModule. Each row shows province, city and
 * district joined by spaces, and the detailed address on a second line.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.mine.R;

import java.util.List;

public class CompanySiteAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> implements LoadMoreModule {
    public CompanySiteAdapter(List<AddressEntity> data) {
        super(R.layout.item_company_site, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        // String concatenation turns a null name part into the literal text "null" rather than
        // skipping it.
        helper.setText(R.id.tv_address, item.proName + " "
                + item.cityName + " " + item.areaName);
        helper.setText(R.id.tv_address_details, item.address);
    }
}
