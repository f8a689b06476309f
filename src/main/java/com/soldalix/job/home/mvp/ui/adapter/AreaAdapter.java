/*
 * Shows area entries (the type nested under a city, itself nested under a province entity) as a
 * list of names, highlighting the row whose code equals the stored code.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.home.R;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<ProEntity.CityListBean.AreaListBean, BaseViewHolder> {

    /**
     * Code of the highlighted area. It starts as "0", so a row is highlighted before any selection
     * only if its own code is "0".
     */
    public String code;

    public AreaAdapter(List<ProEntity.CityListBean.AreaListBean> data) {
        super(R.layout.item_city, data);
        code = "0";
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEntity.CityListBean.AreaListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(code.equals(item.getCode()));
    }

    /**
     * Takes a code, not a position, and redraws every row so the old highlight clears and the new
     * one is drawn.
     */
    public void selectedPosition(String code) {
        this.code = code;
        notifyDataSetChanged();
    }
}
