/*
 * Vertical scrolling list of centered text labels, one per bean, showing each bean's reflective
 * getValue. Constructors set size and background, then initViews creates the inner vertical
 * LinearLayout and the layout params shared by all children. refreshList(data) rebuilds every
 * child, optionally with a hidden selection line before and a divider after each label. A click
 * stores the label's position, restyles labels through changeStates and notifies the
 * OnItemSelectListener. Selection styling applies only when both selectedBackground and a nonzero
 * selectedTextColor are set.
 */
package com.soldalix.job.common.widget.doubletoggle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single child, main; labels, selection lines and dividers are all direct children of
 * main, so child indexes in main differ from data positions when lines or dividers are shown.
 */
public class ToggleItem extends ScrollView {

    /**
     * 控件属性
     */
    private LinearLayout main;
    private List<TextView> textViews; // 所有索引标签管理，控制选中状态
    /**
     * Holds one view per label only when showSelectLine was on at the last rebuild, otherwise it
     * is empty.
     */
    private List<View> selectedLines; // 选中时分割线管理

    /**
     * 数据
     */
    private ArrayList<BaseBean> data; // 要保存的数据

    /**
     * 控件尺寸
     */
    private int mPosition; // 当前选中的position
    private int itemWidth; // 控件宽度
    /**
     * Label height in pixels, read once by initViews into textParams; the four-argument
     * constructor replaces this default.
     */
    private int itemHeight = 140; // 单个子标签高度，可以单独设置
    private float textSize; // 小标签字体大小，可以单独设置
    private Drawable normalBackground; // 小标签正常时背景，可以单独设置
    private Drawable selectedBackground; // 小标签选中时背景，可以单独设置,默认null
    private int normalTextColor; // 小标签正常时字体颜色，可以单独设置,默认透明
    private int selectedTextColor; // 小标签选中时字体颜色，可以单独设置
    private boolean showSelectLine; // 是否显示选中时分割线，默认不显示
    private Drawable selectLineColor; // 选中时分割线颜色

    /**
     * 分隔线属性
     */
    private boolean showDivider; // 是否显示分隔线，默认不显示
    private Drawable dividerColor; // 分割线颜色，统一用一个颜色
    /**
     * One params object shared by every divider: full width, 1 pixel tall.
     */
    LinearLayout.LayoutParams dividerParams;
    /**
     * One params object shared by all labels, sized from itemHeight when initViews runs.
     */
    LinearLayout.LayoutParams textParams;
    LinearLayout.LayoutParams selectedLineParams;
    int index;

    private OnItemSelectListener mListener;

    public interface OnItemSelectListener {
        void selectItem(int position); // 小标签被选中
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public Drawable getNormalBackground() {
        return normalBackground;
    }

    public void setNormalBackground(Drawable normalBackground) {
        this.normalBackground = normalBackground;
    }

    public Drawable getSelectedBackground() {
        return selectedBackground;
    }

    public void setSelectedBackground(Drawable selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Only stored; the view's own layout params were built from itemWidth in initViews and are not
     * rebuilt here.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Only stored; textParams was sized in initViews, so labels keep the height known at
     * construction.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public Drawable getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(Drawable dividerColor) {
        this.dividerColor = dividerColor;
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public boolean isShowSelectLine() {
        return showSelectLine;
    }

    public void setShowSelectLine(boolean showSelectLine) {
        this.showSelectLine = showSelectLine;
    }

    public Drawable getSelectLineColor() {
        return selectLineColor;
    }

    public void setSelectLineColor(Drawable selectLineColor) {
        this.selectLineColor = selectLineColor;
    }

    /**
     * itemWidth is still 0 here, so initViews gives this view a zero width in its LinearLayout
     * params.
     */
    public ToggleItem(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor calls initViews, since refreshList(data) relies on the inner layout it
     * creates.
     */
    public ToggleItem(Context context, int width, int itemHeight, Drawable background) {
        super(context);
        this.itemWidth = width;
        this.itemHeight = itemHeight;
        this.normalBackground = background;
        initViews();
    }

    public ToggleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews sets the normal background, so the one the layout gives is kept.
        this.normalBackground = getBackground();
        initViews();
    }

    public ToggleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.normalBackground = getBackground();
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        this.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        this.setVerticalScrollBarEnabled(false);
        // A null normalBackground clears the background.
        this.setBackground(normalBackground);

        main = new LinearLayout(this.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        main.setLayoutParams(layoutParams);
        main.setOrientation(LinearLayout.VERTICAL);
        // main is the only child, as a ScrollView allows just one.
        addView(main);

        // 初始化所有子控件的对齐方式
        textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        selectedLineParams = new LinearLayout.LayoutParams(5, LinearLayout.LayoutParams.MATCH_PARENT);
        selectedLineParams.gravity = Gravity.START;
    }

    /**
     * Rebuilds all children from data, so data must be set first. Styles are read from the fields
     * at this point, so setters only take effect on the next rebuild. With three beans and both
     * lines and dividers on, main holds line, label, divider three times: nine children.
     */
    private void refreshList() {
        main.removeAllViews();
        // Fresh lists each rebuild keep changeStates indexes in step with the current data.
        textViews = new ArrayList<>();
        selectedLines = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            index = i;

            // 添加选中时分隔线
            if (isShowSelectLine()) {
                // Added above its label and hidden; only changeStates makes a line visible.
                addSelectedLine();
            }

            final TextView textView = new TextView(this.getContext());
            textViews.add(textView);// 保存到list中去
            // selectedBackground或selectedTextColor未设置时不设置背景和字体颜色
            if (selectedBackground != null && selectedTextColor != 0) {
                if (mPosition == i) { // 选中且颜色规定，则先换背景和颜色
                    textView.setBackground(selectedBackground); // 设置了选中颜色，才有选中效果
                    textView.setTextColor(selectedTextColor); // 设置选中颜色
                } else {
                    // Set only when selection styling is enabled; otherwise the label keeps the
                    // TextView default color.
                    textView.setTextColor(normalTextColor);
                }
            }
            // A null field value shows as the text "null" through string concatenation.
            textView.setText(data.get(i).getValue() + "");
            // Value is in sp per TextView.setTextSize(float), and stays 0 unless setTextSize was
            // called before the rebuild.
            textView.setTextSize(textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(textParams);
            // The tag keeps this label's position for its click handler.
            textView.setTag(index);
            main.addView(textView);

            textView.setOnClickListener(v -> {
                // Reads the tag rather than index, which holds the last position once the loop
                // ends.
                mPosition = (int) textView.getTag();
                // Labels are restyled before the listener runs; mPosition survives later rebuilds,
                // so the same row is marked again, or none if the new data is shorter.
                changeStates(mPosition);
                if (mListener != null) {
                    mListener.selectItem(mPosition);
                }
            });
            // A divider follows every label, the last one included.
            if (isShowDivider()) {
                addDivider();
            }
        }
    }

    /**
     * 切换点击状态
     * @param position selected position
     */
    private void changeStates(int position) {
        // Without both selection styles a click changes nothing visible, matching refreshList,
        // which skips styling in that case.
        if (selectedBackground == null || selectedTextColor == 0) {
            return;
        }
        for (int i = 0; i < textViews.size(); i++) {
            if (i == position) {
                // selectedLines is empty when lines were off; when on it has one entry per label,
                // so get(i) lines up with textViews.
                if (selectedLines.size() > 0 && selectedLines.get(i) != null) {
                    selectedLines.get(i).setVisibility(View.VISIBLE);
                }
                textViews.get(i).setBackground(selectedBackground);
                textViews.get(i).setTextColor(selectedTextColor);
            } else { // 其他未选中
                if (selectedLines.size() > 0 && selectedLines.get(i) != null) {
                    selectedLines.get(i).setVisibility(View.GONE);
                }
                // Cleared to null rather than normalBackground, which styles only the ScrollView
                // itself.
                textViews.get(i).setBackground(null);
                textViews.get(i).setTextColor(normalTextColor);
            }
        }
    }

    /**
     * 添加分隔线
     */
    private void addDivider() {
        View view = new View(getContext());
        view.setLayoutParams(dividerParams);
        // A null dividerColor leaves a blank 1-pixel gap.
        view.setBackground(getDividerColor());
        main.addView(view);
    }

    /**
     * 添加选中时分隔线
     */
    private void addSelectedLine() {
        View view = new View(getContext());
        view.setLayoutParams(selectedLineParams);
        view.setBackground(getSelectLineColor());
        view.setVisibility(View.GONE); // 默认隐藏，点击时再设置成显示
        // Appended in label order, so entry i belongs to textViews entry i.
        selectedLines.add(view);
        main.addView(view);
    }

    /**
     * 设置点击事件
     * @param listener 回调接口
     */
    public void setListener(OnItemSelectListener listener) {
        // May be null; the click handler checks before calling it.
        this.mListener = listener;
    }

    /**
     * 刷新列表数据
     * @param data
     */
    public void refreshList(ArrayList<BaseBean> data) {
        // Keeps this list reference rather than a copy; later changes to it appear only after
        // another refreshList call.
        this.data = data;
        refreshList();
    }
}
