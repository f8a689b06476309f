/*
 * Binds past exams into a timeline list with load-more support, each row showing the exam time and
 * position name. The first row gets the latest-marker circle and no top divider, and the last row
 * gets no bottom divider. Because a row's look depends on whether anything follows it, addData
 * rebinds the old last row after appending.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;

import java.util.Collection;

public class HistoryTestAdapter extends BaseQuickAdapter<HistoryExamEntity, BaseViewHolder> implements LoadMoreModule {


    public HistoryTestAdapter() {
        super(R.layout.test_history_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryExamEntity entity) {

        // getItemPosition looks the entity up in the data list, so these positions do not count
        // header rows.
        if (getItemPosition(entity) == 0) {
            holder.setImageResource(R.id.ivTestTime, R.drawable.study_history_latest_circle_bg);
            holder.setGone(R.id.historyDividerTop, true);
        } else {
            holder.setImageResource(R.id.ivTestTime, R.drawable.study_history_circle_bg);
            holder.setGone(R.id.historyDividerTop, false);
        }

        if (getItemPosition(entity) == getData().size() - 1) {
            holder.setGone(R.id.historyDividerBottom, true);
        } else {
            holder.setGone(R.id.historyDividerBottom, false);
        }

        holder.setText(R.id.tvTestTime, entity.getExamTime());
        holder.setText(R.id.tvTestTitle, entity.getPositionName());
    }

    @Override
    public void addData(@NonNull Collection<? extends HistoryExamEntity> newData) {
        // Read before appending, since super.addData grows the list; -1 means the list was empty
        // and nothing needs rebinding.
        int lastPosition = getData().size() - 1;
        super.addData(newData);
        // The former last entry is bound again to get its bottom divider back.
        if (lastPosition >= 0) {
            // Adds the header count to turn the data index into an adapter position.
            notifyItemChanged(lastPosition + getHeaderLayoutCount());
        }
    }
}
