/*
 * Connects a CompanyMessageActivity to the views of its layout and later disconnects them. The
 * constructor looks up each required view by id and stores six of them in the activity's fields.
 * It also gives four views debounced click listeners that all forward to the activity's
 * onViewClicked. Those four views are kept in this object so unbind can detach their listeners.
 * unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and also serves as the already-unbound flag once it is set to
   * null.
   */
  private CompanyMessageActivity target;

  private View stageView;

  private View companyScaleView;

  private View rightView;

  private View uploadingView;

  @UiThread
  public CompanyMessageActivity_ViewBinding(CompanyMessageActivity target) {
    // Searches the window's decor view. The findRequired lookups throw when an id is absent, so
    // the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMessageActivity_ViewBinding(final CompanyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check, and names the field in the
    // exception if either one fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCompanyFull = Utils.findRequiredViewAsType(source, R.id.tv_company_full, "field 'tvCompanyFull'", TextView.class);
    target.tvCompanyAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_company_abbreviation, "field 'tvCompanyAbbreviation'", TextView.class);
    target.tvIndustryTerritory = Utils.findRequiredViewAsType(source, R.id.tv_industry_territory, "field 'tvIndustryTerritory'", TextView.class);
    // tv_stage is both a field and a click target, so the view is fetched once, cast into the
    // field, and kept in stageView so it can be unbound.
    view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'onViewClicked'");
    target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
    stageView = view;
    // The debouncing listener passes the clicked view through, so the activity's single
    // onViewClicked has to tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_scale, "field 'tvCompanyScale' and method 'onViewClicked'");
    target.tvCompanyScale = Utils.castView(view, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    companyScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right and tv_uploading only carry clicks; no activity field receives them, so this object
    // holds the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploading, "method 'onViewClicked'");
    uploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMessageActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views that belong to a torn-down
    // layout.
    target.ivHead = null;
    target.tvCompanyFull = null;
    target.tvCompanyAbbreviation = null;
    target.tvIndustryTerritory = null;
    target.tvStage = null;
    target.tvCompanyScale = null;

    // Removing each listener releases the listener's capture of the activity before this object
    // drops its own reference to the view.
    stageView.setOnClickListener(null);
    stageView = null;
    companyScaleView.setOnClickListener(null);
    companyScaleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    uploadingView.setOnClickListener(null);
    uploadingView = null;
  }
}
