/*
 * Renders welfare options as multi-select chips. Each chip's selected state mirrors
 * CompanyWelfareActivity.checkNameSet, a static set shared with that activity. After the set
 * changes, the adapter must be notified for the chips to redraw.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.ui.activity.CompanyWelfareActivity;

import java.util.List;

public class MultipleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MultipleAdapter(List<String> data){
        super(R.layout.item_welfare,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView= (TextView) helper.getView(R.id.tv_item);
        textView.setText(item);
        textView.setBackground(getContext().getDrawable(R.drawable.selector_company_item));
        // The selector background draws its look from the view's selected state. Both branches set
        // that state explicitly because recycled views keep their last state.
        if (CompanyWelfareActivity.checkNameSet.contains(item)) {
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }

    }
}
