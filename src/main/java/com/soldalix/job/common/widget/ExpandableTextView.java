/*
 * Shows text that folds to three lines under a toggle link once it runs longer. setText puts the
 * text in with no line limit, hides the link and posts a task that reads the laid-out line count.
 * applyState then uses that count and mCollapsed to set the link's visibility and label and the
 * text's line limit. In a list, a caller-owned SparseBooleanArray keyed by position keeps each
 * row's collapsed flag across rebinds, and each toggle writes the new flag back.
 */
package com.soldalix.job.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldalix.job.common.R;

/**
 * 可展开/收起的文本: 超过 {@link #MAX_COLLAPSED_LINES} 行时收起, 点击 "展开"/"收起" 切换
 */
public class ExpandableTextView extends LinearLayout {
    private static final int MAX_COLLAPSED_LINES = 3;

    private final TextView mTv;
    private final TextView mButton;
    private boolean mCollapsed = true;
    /**
     * Owned by the caller and shared across rows; null until the list overload runs, after which
     * plain setText calls keep using it.
     */
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;
    /**
     * Zero until the first posted count arrives, so applyState keeps the link hidden before then.
     */
    private int mLineCount;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTv = new TextView(context);
        mTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTv.setTextColor(getResources().getColor(R.color.common_text_content));
        mTv.setLineSpacing(0, 1.2f);
        addView(mTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mButton = new TextView(context);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mButton.setTextColor(getResources().getColor(R.color.common_text_link));
        mButton.setVisibility(GONE);
        mButton.setOnClickListener(v -> {
            // The link is visible only for text longer than three lines, so a flip here always
            // changes the line limit.
            mCollapsed = !mCollapsed;
            if (mCollapsedStatus != null) {
                mCollapsedStatus.put(mPosition, mCollapsed);
            }
            applyState();
        });
        addView(mButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        mTv.setText(text);
        mTv.setMaxLines(Integer.MAX_VALUE);
        mButton.setVisibility(GONE);
        // 行数要等排版后才知道
        mTv.post(() -> {
            mLineCount = mTv.getLineCount();
            applyState();
        });
    }

    /**
     * 列表中使用: 各位置的展开状态保存在 collapsedStatus 中
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        // A position with no saved entry starts collapsed.
        mCollapsed = collapsedStatus.get(position, true);
        setText(text);
    }

    private void applyState() {
        // E.g. 3 lines: no link and every line shown; 4 lines: link visible, cut to 3 while
        // collapsed.
        if (mLineCount <= MAX_COLLAPSED_LINES) {
            mButton.setVisibility(GONE);
            mTv.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        mButton.setVisibility(VISIBLE);
        mButton.setText(mCollapsed ? "展开" : "收起");
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
