/*
 * Lists exam history grouped by position, or shows a single empty-state row when there is no data.
 * getItemCount and getItemViewType test the same condition, a null or empty list, so the empty row
 * appears exactly when no entries exist. onCreateViewHolder then picks the layout from that view
 * type. Taps go to the listener set through setOnCategoryItemClickListener: the empty row's button
 * asks to start an exam, and a category row opens its exam records.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalix.job.study.R;
import com.soldalix.job.study.mvp.model.entity.HistoryCategoryEntity;

import java.util.List;

/**
 * 历史考试记录按岗位分组 adapter
 */
public class HistoryCategoryTestAdapter extends RecyclerView.Adapter {

    /**
     * View types chosen by whether any data exists; when there is data, every row is
     * VIEW_ITEM_TYPE.
     */
    private final static int VIEW_EMPTY_TYPE = 0;
    private final static int VIEW_ITEM_TYPE = 1;

    private Context context;
    private List<HistoryCategoryEntity> historyCategoryEntities;
    private OnCategoryItemClickListener listener;

    public HistoryCategoryTestAdapter(Context context, List<HistoryCategoryEntity> historyExamEntityList) {
        this.context = context;
        this.historyCategoryEntities = historyExamEntityList;
    }

    public void setOnCategoryItemClickListener(OnCategoryItemClickListener listener){
        this.listener = listener;
    }

    public void setData(List<HistoryCategoryEntity> list) {
        // A null or empty list is ignored, so setData cannot switch a filled adapter back to the
        // empty row.
        if (list == null || list.size() == 0) {
            return;
        }
        // Cleared and refilled in place, so the list passed to the constructor changes too.
        historyCategoryEntities.clear();
        historyCategoryEntities.addAll(list);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list and not on the position, which keeps it in step with
        // getItemCount.
        if (historyCategoryEntities != null && historyCategoryEntities.size() != 0) {
            return VIEW_ITEM_TYPE;
        }
        return VIEW_EMPTY_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_EMPTY_TYPE){
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.study_exam_empty_view, parent,
                    false));
        }
        return new HistoryCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.test_history_category_item_layout, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class, not the position, decides which binding runs.
        if(holder instanceof EmptyViewHolder){
            ((EmptyViewHolder) holder).tvOnClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.goToExamTest();
                    }
                }
            });
        }else{
            HistoryCategoryViewHolder viewHolder = (HistoryCategoryViewHolder) holder;
            // Indexing by position holds because item rows exist only when the list is non-empty,
            // and then the count equals its size.
            HistoryCategoryEntity categoryEntity = historyCategoryEntities.get(position);
            viewHolder.tvPositionName.setText(categoryEntity.getPositionName());

            /**
             * 点击岗位，跳到 考试记录列表
             * **/
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.openHistoryExam(categoryEntity);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (historyCategoryEntities != null && historyCategoryEntities.size() != 0) {
            return historyCategoryEntities.size();
        }
        // A null or empty list reports one row, so that the empty-state view is shown.
        return 1;
    }

    class HistoryCategoryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvPositionName;
        public ImageView ivGoToDetail;

        public HistoryCategoryViewHolder(View itemView) {
            super(itemView);

            tvPositionName = itemView.findViewById(R.id.tvPositionName);
            ivGoToDetail =  itemView.findViewById(R.id.ivGoToDetail);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{

        public AppCompatTextView tvOnClick;

        public EmptyViewHolder(View itemView){
            super(itemView);

            tvOnClick = itemView.findViewById(R.id.tv_onclick);
        }
    }

    /**
     * Each callback is invoked only when a listener has been set.
     */
    public interface OnCategoryItemClickListener{
        /**
         * 点击某一个岗位，跳到具体岗位的考试记录列表界面
         * **/
        void openHistoryExam(HistoryCategoryEntity categoryEntity);

        /**
         * 点击  暂无记录  执行跳到考试界面操作
         * **/
        void goToExamTest();
    }
}
