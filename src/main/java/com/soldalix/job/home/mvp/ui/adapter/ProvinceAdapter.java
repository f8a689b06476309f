/*
 * Shows provinces as a list of names, highlighting the row whose code exactly equals the stored
 * code.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.home.R;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProEntity, BaseViewHolder> {

    /**
     * Code of the highlighted province, compared with each row's code.
     */
    public String code;

    public ProvinceAdapter(List<ProEntity> data) {
        super(R.layout.item_city, data);
        code = "";
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(code.equals(item.getCode()));
    }

    /**
     * Takes a province code, not an index, and refreshes all rows.
     */
    public void selectedPosition(String code) {
        this.code = code;
        notifyDataSetChanged();
    }
}
