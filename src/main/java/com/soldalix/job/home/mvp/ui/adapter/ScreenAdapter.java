/*
 * Renders each ExpEduListEntity as a text chip and marks it selected when its id is in a selection
 * set kept as a static field on PositionFragment, ResumeFragment or CompanyListActivity. Two
 * numbers fixed at construction choose the set: page picks the owning screen and type picks one of
 * its sets. The adapter only reads these shared sets at bind time, so a change to a set shows only
 * after the affected rows are bound again.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.ExpEduListEntity;
import com.soldalix.job.home.mvp.ui.activity.CompanyListActivity;
import com.soldalix.job.home.mvp.ui.fragment.PositionFragment;
import com.soldalix.job.home.mvp.ui.fragment.ResumeFragment;

import java.util.List;
import java.util.Set;

public class ScreenAdapter extends BaseQuickAdapter<ExpEduListEntity, BaseViewHolder> {
    private int type;
    /**
     * Stays 0 when the two-argument constructor is used, which sends every row to the default
     * branch below.
     */
    private int page;

    /**
     * Without a page, rows read the CompanyListActivity sets.
     */
    public ScreenAdapter(@Nullable List<ExpEduListEntity> data, int type) {
        super(R.layout.item_selected, data);
        this.type = type;
    }

    public ScreenAdapter(@Nullable List<ExpEduListEntity> data, int type, int page) {
        super(R.layout.item_selected, data);
        this.type = type;
        this.page = page;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpEduListEntity item) {
        TextView tvItem = helper.getView(R.id.tv_item);
        // The selector drawable is reapplied on every bind so a recycled view always has it, and
        // it draws from the selected state set at the end.
        tvItem.setBackground(getContext().getDrawable(R.drawable.selector_screen_item));
        tvItem.setText(item.getName());
        Set<String> set;
        // For example, page 2 with type 1 reads PositionFragment.checkExpSet, and page 0 with type
        // 3 reads CompanyListActivity.checkFinSet.
        switch (page) {
            case 2:
                switch (type) {
                    case 1:
                        set = PositionFragment.checkExpSet;
                        break;
                    case 2:
                        set = PositionFragment.checkEduSet;
                        break;
                    case 3:
                        set = PositionFragment.checkFinSet;
                        break;
                    default:
                        // An unmapped type throws during binding rather than showing a chip with
                        // no set.
                        throw new IllegalStateException("Unexpected value: " + type);
                }
                break;
            case 3:
                switch (type) {
                    case 1:
                        set = ResumeFragment.checkExpSet;
                        break;
                    case 2:
                        set = ResumeFragment.checkEduSet;
                        break;
                    default:
                        set = null;
                }
                break;
            default:
                switch (type) {
                    case 1:
                        set = CompanyListActivity.checkExpSet;
                        break;
                    case 2:
                        set = CompanyListActivity.checkEduSet;
                        break;
                    case 3:
                        set = CompanyListActivity.checkFinSet;
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
                break;
        }
        // Both branches set the state explicitly because a recycled view would otherwise keep the
        // selection of the row it showed before.
        if (set.contains(item.getId())) {
            tvItem.setSelected(true);
        } else {
            tvItem.setSelected(false);
        }
    }
}
