/*
 * Lists the level question banks of the exercise tab, one row per prompt string. Each row's title
 * is built from its position as A1, A2 and so on, and its background drawable level is set to that
 * position. A tap reports the position to the listener set through setOnItemClickListener. setData
 * copies a new list into the held one and redraws all rows.
 */
package com.soldalix.job.study.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalix.job.study.R;

import java.util.List;

/**
 * 练习Tab 等级题库 adapter
 */
public class ExerciseLevelAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list given to the constructor is kept, then cleared and refilled by setData, so the
     * caller's list changes along with it.
     */
    private List<String> promptList;
    private OnItemClickListener mOnItemClickListener;

    public ExerciseLevelAdapter(Context context, List<String> promptList) {
        this.context = context;
        this.promptList = promptList;
    }

    public void setData(List<String> list) {
        // A null list is ignored and the current rows stay.
        if (list == null) {
            return;
        }
        promptList.clear();
        promptList.addAll(list);

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExerciseLevelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exercise_level_des_layout, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (promptList == null || promptList.size() == 0) {
            return;
        }
        String prompt = promptList.get(position);
        ExerciseLevelViewHolder levelViewHolder = (ExerciseLevelViewHolder) holder;
        // The position is passed as the drawable level so a level-aware background can differ per
        // row: the first row uses level 0, the second level 1.
        levelViewHolder.constraintLayout.getBackground().setLevel(position);

        levelViewHolder.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is the final parameter captured at bind time, so the reported index
                    // is the one this row had when it was last bound.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Only the fifth row, position 4, uses white text. Every other row is set back to the dark
        // colors, which must happen because rows are recycled.
        if(position == 4){
            levelViewHolder.tvLevel.setTextColor(context.getResources().getColor(R.color.white));
            levelViewHolder.tvLabel.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            levelViewHolder.tvLevel.setTextColor(context.getResources().getColor(R.color.color_3E424B));
            levelViewHolder.tvLabel.setTextColor(context.getResources().getColor(R.color.color_61646B));
        }
        // Levels are numbered from one: position 0 gives "A1等级题库".
        levelViewHolder.tvLevel.setText(String.format("A%d等级题库", (position + 1)));
        levelViewHolder.tvLabel.setText(prompt);
    }

    @Override
    public int getItemCount() {
        return promptList == null ? 0 : promptList.size();
    }

    class ExerciseLevelViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tvLevel;
        public AppCompatTextView tvLabel;
        public ConstraintLayout constraintLayout;

        public ExerciseLevelViewHolder(View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tvLevel);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            constraintLayout = itemView.findViewById(R.id.container);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
