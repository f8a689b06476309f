/*
 * Wires the activity's annotated view fields to the views found by id under a root view, and
 * clears them again on unbind. Each lookup is required, so a layout without one of these ids or
 * with a different view type makes binding fail.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class AdvantageInputActivity_ViewBinding implements Unbinder {
    private AdvantageInputActivity target;

    public AdvantageInputActivity_ViewBinding(AdvantageInputActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AdvantageInputActivity_ViewBinding(AdvantageInputActivity target, View source) {
        this.target = target;

        target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
        target.tvWriteLength = Utils.findRequiredViewAsType(source, R.id.tv_write_length, "field 'tvWriteLength'", AppCompatTextView.class);
        // Collects both check boxes into one list in declaration order, woman at index 0 and man
        // at index 1, with null entries dropped.
        target.radios = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cb_woman, "field 'radios'", CheckBox.class),
                Utils.findRequiredViewAsType(source, R.id.cb_man, "field 'radios'", CheckBox.class));
    }

    @Override
    public void unbind() {
        AdvantageInputActivity target = this.target;
        // A second unbind call throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view references; the activity must not use these fields
        // after unbinding.
        target.ToolbarTitle = null;
        target.tvRight = null;
        target.etContent = null;
        target.tvWriteLength = null;
        target.radios = null;
    }
}
