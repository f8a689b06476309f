/*
 * Shows companies in a paged list. Each row has a logo looked up by company id, a line naming the
 * latest job and the count of posted jobs, and the company's short name, city and area, financing
 * stage, size and trade.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;

public class CompanyListAdapter extends BaseQuickAdapter<CompanyListEntity, BaseViewHolder> implements LoadMoreModule {

    public CompanyListAdapter() {
        super(R.layout.item_company_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListEntity item) {
        // The logo is loaded by company id, with the default company icon as fallback.
        ImageHelper.loadAvatar((ImageView) helper.getView(R.id.iv_picture), item.getCompanyId(), R.mipmap.icon_company_default);
        ((TextView) helper.getView(R.id.tv_post_name)).setText(Html.fromHtml(TextUtils.isEmpty(item.getRecentPoiName()) ? item.getComPubNum() + "" : item.getRecentPoiName() + "<font color='#66708A'>等</font>" + item.getComPubNum()));
        helper.setText(R.id.tv_company_name, item.getAbbrName())
                .setText(R.id.tv_company_site, item.getAddr().cityName + "-" + item.getAddr().areaName)
                .setText(R.id.tv_company_type, item.getFinanceName())
                .setText(R.id.tv_company_number, item.getScaleName())
                .setText(R.id.tv_company_industry, item.getTradeName());
    }
}
