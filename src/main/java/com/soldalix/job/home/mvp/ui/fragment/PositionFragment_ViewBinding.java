/*
 * Butter Knife binding that, when constructed, finds views in a PositionFragment's layout, stores
 * them in the fragment's fields and sends clicks on seven views to the fragment's one
 * onViewClicked handler, which tells them apart by the clicked view. unbind undoes this by nulling
 * the fragment's view fields and removing every listener, and it may run only once. The binding
 * keeps its own references to the clickable views so it can remove listeners even from
 * tv_more_company and ll_screen, which have no field on the fragment.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.home.R;

public class PositionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private PositionFragment target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View tvRecommendView;
  private View tvPracticeView;
  private View tvPartTimeView;
  private View tvCityView;
  private View tvPostView;
  private View llScreenView;
  private View tvMoreCompanyView;

  @UiThread
  public PositionFragment_ViewBinding(final PositionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    // The debouncing listener ignores a second click that arrives before its pending re-enable has
    // run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice, "field 'tvPractice' and method 'onViewClicked'");
    target.tvPractice = Utils.castView(view, R.id.tv_practice, "field 'tvPractice'", TextView.class);
    tvPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_time, "field 'tvPartTime' and method 'onViewClicked'");
    target.tvPartTime = Utils.castView(view, R.id.tv_part_time, "field 'tvPartTime'", TextView.class);
    tvPartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views have no click handler, so they are only looked up and assigned, with
    // findRequiredViewAsType doing the lookup and the cast together.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.tvScreenNum = Utils.findRequiredViewAsType(source, R.id.tv_screen_num, "field 'tvScreenNum'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.llSelectPost = Utils.findRequiredViewAsType(source, R.id.ll_select_post, "field 'llSelectPost'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // This view and ll_screen are bound for clicks only, so the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_more_company, "method 'onViewClicked'");
    tvMoreCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionFragment target = this.target;
    // Calling unbind twice fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent for any later call.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views it no longer shows.
    target.tvRecommend = null;
    target.tvPractice = null;
    target.tvPartTime = null;
    target.tvCity = null;
    target.tvPost = null;
    target.viewBg = null;
    target.ivScreen = null;
    target.tvScreenNum = null;
    target.ivDown = null;
    target.llSelectPost = null;
    target.view = null;

    // Removing each listener drops the anonymous listener that captures target, so these views no
    // longer keep the fragment reachable.
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvPracticeView.setOnClickListener(null);
    tvPracticeView = null;
    tvPartTimeView.setOnClickListener(null);
    tvPartTimeView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    tvMoreCompanyView.setOnClickListener(null);
    tvMoreCompanyView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
  }
}
