/*
 * Adds spacing around RecyclerView items laid out by a GridLayoutManager. Every item gets the
 * vertical gap on its top and bottom and the horizontal gap on both sides, except the left edge of
 * adapter position 0 and the right edge of the last position.
 */
package com.soldalix.job.study.mvp.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;
    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws ClassCastException for any other layout manager. With leftRight 10 and
        // three items, the offsets (left, right) are (0,10), (10,10) and (10,0), so neighbours end
        // up 20 apart.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        //屏蔽最右边的空白
         if(parent.getChildAdapterPosition(view) == gridLayoutManager.getItemCount()-1){
            outRect.right = 0;
        }else{
            outRect.right = leftRight;
        }
        //屏蔽第一个的边空白
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.left = 0;
        }else{
            outRect.left = leftRight;
        }
        outRect.bottom = topBottom;
        outRect.top = topBottom;

    }
}
