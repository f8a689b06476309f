/*
 * Gives each grid cell horizontal offsets that share the spacing between columns, and gives every
 * row after the first a top gap.
 */
package com.soldalix.job.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距: 列之间平分间距, 第一行之外的每行上方留出间距
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public GridDividerItemDecoration(int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        // Each cell gets spacing*(spanCount-1)/spanCount in total; e.g. spacing 30, 3 spans:
        // column 0 gets left 0, right 20; column 1 gets 10 and 10; column 2 gets 20 and 0.
        outRect.left = column * mSpacing / spanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = mSpacing;
        }
    }
}
