/*
 * Finds the banner, back image and progress bar of AnswerQuestionActivity, stores them in its
 * fields, and wires the back image to onViewClicked. Each lookup throws with a message naming the
 * field if the layout lacks that id. unbind nulls the three fields, clears the back image's
 * listener, and throws if called a second time.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;
import com.youth.banner.Banner;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
  private AnswerQuestionActivity target;

  private View view7f0b00d0;

  @UiThread
  public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mBannerQuestion = Utils.findRequiredViewAsType(source, R.id.bannerQuestion, "field 'mBannerQuestion'", Banner.class);
    // The back image is both a field and a click source, so the found view is cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0b00d0 = view;
    // Drops repeat clicks until the main thread re-enables them; the activity adds its own
    // fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerQuestion = null;
    target.ivBack = null;
    target.progressBar = null;

    view7f0b00d0.setOnClickListener(null);
    view7f0b00d0 = null;
  }
}
