/*
 * Shows the analysis history of answered questions; each row has a numbered title and a nested
 * grid with that question's options and images. On each bind a new HistoryOptionsAdapter is built
 * for the question. initGridLayoutManager then builds a 12-span grid whose span sizes depend on
 * how many stem and analysis images the question has, and both are set on the row's inner
 * RecyclerView. setData copies a fresh list into the held one and redraws all rows.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.AnswerQuestionEntity;
import com.soldalix.job.study.mvp.widget.SpaceItemDecoration;

import java.util.List;

import timber.log.Timber;

/**
 * 题目解析历史记录 adapter
 */
public class HistoryAnalyzeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AnswerQuestionEntity> historyExamEntityList;
    /**
     * Replaced on every bind; it carries the adapter just created for the row being bound into
     * initGridLayoutManager.
     */
    private HistoryOptionsAdapter historyOptionsAdapter;

    /**
     * Also rebuilt on every bind. Each row's inner RecyclerView keeps the instance it was given,
     * not whatever this field later holds.
     */
    private GridLayoutManager gridLayoutManager;
    private SpaceItemDecoration spaceItemDecoration;

    public HistoryAnalyzeAdapter(Context context, List<AnswerQuestionEntity> historyExamEntityList) {
        this.context = context;
        this.historyExamEntityList = historyExamEntityList;
    }

    public void setData(List<AnswerQuestionEntity> list) {
        if (list == null) {
            return;
        }
        // Cleared and refilled in place, so the list passed to the constructor changes as well.
        historyExamEntityList.clear();
        historyExamEntityList.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryAnalyzeViewHolder(LayoutInflater.from(context).inflate(R.layout.study_history_exam_item_layout, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (historyExamEntityList == null || historyExamEntityList.size() == 0) {
            return;
        }
        AnswerQuestionEntity questionEntity = historyExamEntityList.get(position);
        HistoryAnalyzeViewHolder viewHolder = (HistoryAnalyzeViewHolder) holder;
        // Titles are numbered from one: position 0 gives "1. " followed by the title.
        viewHolder.tvQuestionTitle.setText((position + 1) + ". " + questionEntity.getTitle());
        historyOptionsAdapter = new HistoryOptionsAdapter(context, questionEntity);

        // A null image list counts as zero images.
        int titleImgCount = 0;
        int analyzeImgCount = 0;
        if (questionEntity.getTitleImgArr() == null) {
            titleImgCount = 0;
        } else {
            titleImgCount = questionEntity.getTitleImgArr().size();
        }

        if (questionEntity.getAnalyzeImgArr() == null) {
            analyzeImgCount = 0;
        } else {
            analyzeImgCount = questionEntity.getAnalyzeImgArr().size();
        }
        Timber.i("titleImgCount " + titleImgCount + "; analyzeImgCount" + analyzeImgCount);
        // Must run after historyOptionsAdapter is assigned, because the span lookup reads that
        // adapter's view types.
        initGridLayoutManager(titleImgCount, analyzeImgCount);
        viewHolder.rlQuestionOptions.setLayoutManager(gridLayoutManager);
        viewHolder.rlQuestionOptions.setAdapter(historyOptionsAdapter);
    }

    @Override
    public int getItemCount() {
        return historyExamEntityList == null ? 0 : historyExamEntityList.size();
    }

    class HistoryAnalyzeViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvQuestionTitle;
        public RecyclerView rlQuestionOptions;

        public HistoryAnalyzeViewHolder(View itemView) {
            super(itemView);

            tvQuestionTitle = itemView.findViewById(R.id.tvQuestionTitle);
            rlQuestionOptions = itemView.findViewById(R.id.rlQuestionOptions);
        }
    }

    private void initGridLayoutManager(int titleImgCount, int explainImgCount) {
        if (gridLayoutManager != null) {
            gridLayoutManager = null;
        }
        // 12 spans allow full-width items (12), halves (6) and thirds (4) within the same grid.
        gridLayoutManager = new GridLayoutManager(context, 12);
        // Copied to a final local so the lookup stays tied to this row's adapter even after a
        // later bind replaces the field.
        final HistoryOptionsAdapter optionsAdapter = historyOptionsAdapter;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // 图片项按图片张数分列：1 张占满，3 张三列，其余两列
                switch (optionsAdapter.getItemViewType(position)) {
                    // The image counts used here are the values captured when this lookup was
                    // created, so they belong to the question bound at that time.
                    case 1:
                        if (titleImgCount == 1) {
                            return 12;
                        } else if (titleImgCount == 3) {
                            return 4;
                        } else {
                            return 12 / 2;
                        }
                    // Types 2 and 3 always fill the whole row.
                    case 2:

                        return 12;

                    case 3:

                        return 12;

                    case 4:

                        // Type 4 follows the same rule as type 1 but counts analysis images, so
                        // two analysis images sit side by side at 6 spans each.
                        if (explainImgCount == 1) {
                            return 12;
                        } else if (explainImgCount == 3) {
                            return 4;
                        } else {
                            return 12 / 2;
                        }
                    // Any other view type takes the full width.
                    default:
                        return 12;
                }
            }
        });
    }
}
