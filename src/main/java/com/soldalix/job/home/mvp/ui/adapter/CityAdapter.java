/*
 * Shows the cities of a province as a list of names and highlights the row whose code exactly
 * equals the stored code; selectedPosition changes that code and redraws the list.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.home.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<ProEntity.CityListBean, BaseViewHolder> {

    /**
     * Code of the highlighted city, compared with equals against each row's code during binding.
     */
    public String code;

    public CityAdapter(List<ProEntity.CityListBean> data) {
        super(R.layout.item_city, data);
        code = "";
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEntity.CityListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(code.equals(item.getCode()));
    }

    /**
     * Despite its name, this takes a city code rather than an index, then refreshes all rows.
     */
    public void selectedPosition(String code) {
        this.code = code;
        notifyDataSetChanged();
    }
}
