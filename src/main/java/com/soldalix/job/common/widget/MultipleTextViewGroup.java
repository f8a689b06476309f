/*
 * Builds a wrapping group of clickable text tags from a list of strings. setTextViews throws away
 * all earlier tags, then creates one styled TextView per string with 4dp margins and 12dp by 6dp
 * padding, starting selected or not from the flag set beforehand. A tap hands the tapped tag and
 * the list of all tags to the listener; the group itself never changes any tag's selection.
 */
package com.soldalix.job.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.soldalix.job.common.R;
import com.soldalix.job.common.util.ScreenUtils;
import com.soldalix.job.common.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组流式排列的文字标签, 点击标签回调 {@link OnMultipleTVItemClickListener}
 */
public class MultipleTextViewGroup extends FlowLayout {
    /**
     * Tags in the order added; this same list goes to every click callback, so it is refilled when
     * setTextViews runs again.
     */
    private final List<TextView> mTextViews = new ArrayList<>();
    private boolean mDefaultSelected;
    private OnMultipleTVItemClickListener mListener;

    public MultipleTextViewGroup(Context context) {
        super(context);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 之后创建的标签是否默认选中
     */
    public void setDefaultSelected(boolean defaultSelected) {
        // Read only while tags are created, so it must be set before setTextViews to affect them.
        mDefaultSelected = defaultSelected;
    }

    public void setTextViews(List<String> texts) {
        removeAllViews();
        mTextViews.clear();
        // A null list leaves the group empty once it has been cleared.
        if (texts == null) {
            return;
        }
        int margin = ScreenUtils.dip2px(getContext(), 4);
        int paddingH = ScreenUtils.dip2px(getContext(), 12);
        int paddingV = ScreenUtils.dip2px(getContext(), 6);
        for (String text : texts) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // The text color is a ColorStateList, so the selected state set below can change it.
            tv.setTextColor(getResources().getColorStateList(R.color.common_selector_tag_text));
            tv.setBackgroundResource(R.drawable.common_selector_tag);
            tv.setPadding(paddingH, paddingV, paddingH, paddingV);
            tv.setSelected(mDefaultSelected);
            // The listener is looked up at click time, so one set after setTextViews still gets
            // clicks.
            tv.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onMultipleTVItemClick(tv, mTextViews);
                }
            });
            // FlowLayout casts each child's params to MarginLayoutParams, so tags are added with
            // that type.
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(tv, lp);
            mTextViews.add(tv);
        }
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        mListener = listener;
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(TextView textView, List<TextView> textViews);
    }
}
