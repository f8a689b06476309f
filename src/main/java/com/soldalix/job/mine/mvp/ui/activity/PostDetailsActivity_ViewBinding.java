/*
 * Wires PostDetailsActivity's layout views into its fields and sends clicks on three views to its
 * onViewClicked(View), then undoes all of this in unbind. The constructor looks up each view by
 * resource id inside the source view, and Utils fails if a view is absent or of the wrong type.
 * The three clickable views are also kept in private fields so that unbind can detach their
 * listeners. unbind can run only once: it clears the target first, so a second call throws.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class PostDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the binding counts as cleared, and unbind checks this
   * before doing anything.
   */
  private PostDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener later; the same holds for the next two
   * fields.
   */
  private View viewTvRight;

  private View viewTvClosePost;

  private View viewLlLocation;

  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    // Binds against the window's decor view, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first because the same view serves both the field and the click handler;
    // the description string is what Utils puts in its error when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener forwards to doClick, and the view passed on lets onViewClicked tell
    // which of the three sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_post, "field 'tvClosePost' and method 'onViewClicked'");
    target.tvClosePost = Utils.castView(view, R.id.tv_close_post, "field 'tvClosePost'", TextView.class);
    viewTvClosePost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostDetails = Utils.findRequiredViewAsType(source, R.id.tv_post_details, "field 'tvPostDetails'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // ll_location has no field on the target, so only the listener and the reference used by
    // unbind are kept.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailsActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared, so any
    // repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvStatus = null;
    target.tvPost = null;
    target.tvUrgent = null;
    target.tvEducation = null;
    target.tvAge = null;
    target.tvCity = null;
    target.tvSalary = null;
    target.ivPicture = null;
    target.tvIndustry = null;
    target.tvCompanyType = null;
    target.tvCompanyNumber = null;
    target.tvClosePost = null;
    target.tvPostDetails = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvCompanyName = null;

    // Listeners are removed from the kept views as well as the fields being dropped, so the views
    // no longer hold the anonymous listeners that refer to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvClosePost.setOnClickListener(null);
    viewTvClosePost = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
  }
}
