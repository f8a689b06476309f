/*
 * Binds the views of the post-editing activity's layout to that activity's fields with
 * ButterKnife. It also wires eleven clickable views to the activity's single onViewClicked(View)
 * handler. Each lookup searches the given root and throws when a required id is absent or has the
 * wrong type, so the constructor must run after the activity's content view is set. The class
 * keeps its own reference to every clickable view so that unbind can detach the listeners. unbind
 * also clears every activity field it filled, and after that the activity's view fields are null
 * and must not be used.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class RedactPostActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is also how a second unbind call is
   * detected.
   */
  private RedactPostActivity target;

  /**
   * Each of these View fields holds one clickable view only so unbind can remove its listener.
   * They are kept even for views the activity also stores in a field of its own.
   */
  private View tvSelectNatureView;

  private View tvSelectPostNameView;

  private View tvSelectPostTypeView;

  private View tvSelectCityView;

  private View ivSettingUrgentView;

  private View tvPostDetailsView;

  private View tvSelectPostDetailsView;

  private View tvDeleteView;

  private View tvIssueView;

  /**
   * The back button and tv_know have no field on the activity, so this field and tvKnowView are
   * the only references kept to them for unbind.
   */
  private View ivBackView;

  private View tvKnowView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * with setContentView or the required lookups below throw.
   */
  public RedactPostActivity_ViewBinding(RedactPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root for binding against a view other than the decor view. The target is
   * final so the anonymous click listeners can call it.
   */
  public RedactPostActivity_ViewBinding(final RedactPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not under source or the
    // view is not of the given class. The quoted string names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.flTopHint = Utils.findRequiredViewAsType(source, R.id.fl_top_hint, "field 'flTopHint'", FrameLayout.class);
    target.tvPostNature = Utils.findRequiredViewAsType(source, R.id.tv_post_nature, "field 'tvPostNature'", TextView.class);
    // Clickable views are looked up once as a plain View and then cast for the field, so the same
    // instance serves both the activity field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_nature, "field 'tvSelectNature' and method 'onViewClicked'");
    target.tvSelectNature = Utils.castView(view, R.id.tv_select_nature, "field 'tvSelectNature'", TextView.class);
    tvSelectNatureView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has finished
    // dispatching on the main thread. Every clickable view passes itself to the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_post_name, "field 'tvSelectPostName' and method 'onViewClicked'");
    target.tvSelectPostName = Utils.castView(view, R.id.tv_select_post_name, "field 'tvSelectPostName'", TextView.class);
    tvSelectPostNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvPostType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_post_type, "field 'tvSelectPostType' and method 'onViewClicked'");
    target.tvSelectPostType = Utils.castView(view, R.id.tv_select_post_type, "field 'tvSelectPostType'", TextView.class);
    tvSelectPostTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkSite = Utils.findRequiredViewAsType(source, R.id.tv_work_site, "field 'tvWorkSite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    tvSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_urgent, "field 'ivSettingUrgent' and method 'onViewClicked'");
    target.ivSettingUrgent = Utils.castView(view, R.id.iv_setting_urgent, "field 'ivSettingUrgent'", ImageView.class);
    ivSettingUrgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_details, "field 'tvPostDetails' and method 'onViewClicked'");
    target.tvPostDetails = Utils.castView(view, R.id.tv_post_details, "field 'tvPostDetails'", TextView.class);
    tvPostDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_post_details, "field 'tvSelectPostDetails' and method 'onViewClicked'");
    target.tvSelectPostDetails = Utils.castView(view, R.id.tv_select_post_details, "field 'tvSelectPostDetails'", TextView.class);
    tvSelectPostDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostRule = Utils.findRequiredViewAsType(source, R.id.tv_post_rule, "field 'tvPostRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two stubs are bound as ViewStub, so any views they later inflate are not bound here and
    // need their own lookup after inflation.
    target.vsExperience = Utils.findRequiredViewAsType(source, R.id.vs_experience, "field 'vsExperience'", ViewStub.class);
    target.vsCompensation = Utils.findRequiredViewAsType(source, R.id.vs_compensation, "field 'vsCompensation'", ViewStub.class);
    // No activity field is bound for iv_back or tv_know. These views are only wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards every activity field set by the constructor is null.
   */
  @Override
  public void unbind() {
    RedactPostActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind sees the bindings as gone.
    this.target = null;

    target.title = null;
    target.flTopHint = null;
    target.tvPostNature = null;
    target.tvSelectNature = null;
    target.tvPostName = null;
    target.tvSelectPostName = null;
    target.tvPostType = null;
    target.tvSelectPostType = null;
    target.tvWorkSite = null;
    target.tvSelectCity = null;
    target.ivSettingUrgent = null;
    target.tvPostDetails = null;
    target.tvSelectPostDetails = null;
    target.tvPostRule = null;
    target.tvDelete = null;
    target.tvIssue = null;
    target.vsExperience = null;
    target.vsCompensation = null;

    // Each anonymous listener holds the activity. Removing the listeners stops a view that
    // outlives the binding from still routing clicks to the activity.
    tvSelectNatureView.setOnClickListener(null);
    tvSelectNatureView = null;
    tvSelectPostNameView.setOnClickListener(null);
    tvSelectPostNameView = null;
    tvSelectPostTypeView.setOnClickListener(null);
    tvSelectPostTypeView = null;
    tvSelectCityView.setOnClickListener(null);
    tvSelectCityView = null;
    ivSettingUrgentView.setOnClickListener(null);
    ivSettingUrgentView = null;
    tvPostDetailsView.setOnClickListener(null);
    tvPostDetailsView = null;
    tvSelectPostDetailsView.setOnClickListener(null);
    tvSelectPostDetailsView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
