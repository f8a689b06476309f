/*
 * Shows a placeholder for empty states by inflating a layout into this LinearLayout and keeping
 * its icon, message and clickable text views. Every constructor goes through init, which inflates
 * the chosen layout and looks up the three children by id. Constructors that take content or an
 * image id then overwrite what the layout shows. The click listener lives in a field and is
 * attached to the clickable text whenever that view exists.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.R;

public class EmptyView extends LinearLayout {

  public static final int TYPE_DEFAULT = 0;
  public static final int TYPE_TEXT    = 1;

  private Context   mCtx;
  private int       type = TYPE_DEFAULT;

  private OnClickListener listener;
  private ImageView       ivImage;
  private TextView        tvNoData;
  private TextView        tvOnClick;

  public EmptyView(Context ctx) {
    super(ctx);
    init(ctx, R.layout.view_empty);
  }

  /**
   * A layoutId of 0 falls back to view_empty in init; a custom layout may lack any of the three
   * ids, leaving those fields null.
   */
  public EmptyView(Context ctx, int layoutId) {
    super(ctx);
    init(ctx, layoutId);
  }

  /**
   * A null content keeps the layout's text; any other string, even an empty one, replaces it.
   */
  public EmptyView(Context ctx, String content) {
    super(ctx);
    init(ctx, R.layout.view_empty);
    if (content != null) {
      tvNoData.setText(content);
    }
  }

  /**
   * Unlike the String-only constructor, an empty content here keeps the layout's text.
   */
  public EmptyView(Context ctx, int id, String content) {
    super(ctx);
    init(ctx, R.layout.view_empty);
    if (ivImage != null) {
      ivImage.setImageResource(id);
    }
    if (!TextUtils.isEmpty(content)) {
      tvNoData.setText(content);
    }
  }

  public void setOnTvClickListener(View.OnClickListener listener) {
    this.listener = listener;
    if (null != tvOnClick) {
      tvOnClick.setOnClickListener(listener);
    }
  }

  public EmptyView(Context ctx, AttributeSet attrs) {
    super(ctx, attrs);
    init(ctx, R.layout.view_empty);
  }

  public EmptyView(Context ctx, AttributeSet attrs, int defStyle) {
    super(ctx, attrs, defStyle);
    init(ctx, R.layout.view_empty);

  }

  private void init(Context context, int resource) {

    this.mCtx = context;

    // Inflating with this as the root attaches the layout to the widget, so the lookups below
    // search inside it.
    final View view = LayoutInflater.from(context)
        .inflate(resource == 0 ? R.layout.view_empty : resource, this);

    this.ivImage   = (ImageView) view.findViewById(R.id.iv_icon);
    this.tvNoData  = (TextView) view.findViewById(R.id.tv_content);
    this.tvOnClick = (TextView) view.findViewById(R.id.tv_onclick);
    if (null != tvOnClick) {
      tvOnClick.setOnClickListener(listener);
    }
  }
}
