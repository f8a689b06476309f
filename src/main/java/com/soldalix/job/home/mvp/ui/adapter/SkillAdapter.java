/*
 * Shows each ItemEntity as a card with its name, drawn one way for the item whose id is "-1" and
 * another way for all other items.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.home.R;

import java.util.List;

public class SkillAdapter extends BaseQuickAdapter<ItemEntity, BaseViewHolder> {
    public SkillAdapter(@Nullable List<ItemEntity> data) {
        super(R.layout.item_skill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEntity item) {
        CardView cv = helper.getView(R.id.cv);
        // The id "-1" gets background 0xfff2f3f6 and all others 0xffeff2ff; the id must be
        // non-null, since equals is called on it.
        cv.setCardBackgroundColor(item.getId().equals("-1")?0xfff2f3f6:0xffeff2ff);
        helper.setText(R.id.tv_name, item.getName());
        // iv_right is hidden for every item except the one with id "-1".
        helper.setGone(R.id.iv_right,!item.getId().equals("-1"));
    }
}
