/*
 * Shows a company's job postings as a paged list: post name, an urgent tag, city and area,
 * experience, education and a salary range.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;

public class CompanyDetailsAdapter extends BaseQuickAdapter<AllPoiListEntity, BaseViewHolder> implements LoadMoreModule {

    public CompanyDetailsAdapter() {
        super(R.layout.item_company_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPoiListEntity item) {
        // The urgent tag shows only for level 2. The view ids are reused as they stand:
        // tv_company_number gets the experience name and tv_company_industry the education name.
        // Salary reads min-max followed by the unit, e.g. 8, 12 and a unit give "8-12" plus that
        // unit.
        helper.setText(R.id.tv_post_name, item.getName())
                .setVisible(R.id.tv_urgent, item.getLevel() == 2)
                .setText(R.id.tv_company_type, item.getAddressObj().cityName + "-" + item.getAddressObj().areaName)
                .setText(R.id.tv_company_number, item.getExpObj().getName())
                .setText(R.id.tv_company_industry, item.getEduObj().getName())
                .setText(R.id.tv_salary, item.getMin() + "-" + item.getMax() + item.getSalaryUnit());
    }
}
