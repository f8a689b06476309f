/*
 * Binds AddLocationActivity's views and clicks. The constructor looks up each required view by id
 * under the given root, or under the window's decor view, casts it into the activity's field, and
 * routes clicks on the save, city and delete views to onViewClicked through a debouncing listener.
 * unbind reverses this: it nulls the fields, removes the listeners, and may be called only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.soldalix.job.mine.R;

public class AddLocationActivity_ViewBinding implements Unbinder {
    private AddLocationActivity target;

    private View tvRightView;
    private View tvSelectCityView;
    private View tvDeleteView;

    @UiThread
    public AddLocationActivity_ViewBinding(AddLocationActivity target) {
        // Uses the activity's whole decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLocationActivity_ViewBinding(AddLocationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing from the layout. The description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onViewClicked'");
        target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
        tvSelectCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The street field and the map view get no click handler, so only their types are checked.
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLocationActivity target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.tvSelectCity = null;
        target.etLocation = null;
        target.tvDelete = null;
        target.mapView = null;

        // The listeners are detached through the kept view references, because the activity's
        // fields were already nulled above.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvSelectCityView.setOnClickListener(null);
        tvSelectCityView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
