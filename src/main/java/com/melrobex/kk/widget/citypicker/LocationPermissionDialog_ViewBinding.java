/*
 * Connects a LocationPermissionDialog's two views, tv_no and tv_yes, to its single onViewClicked
 * handler through debounced click listeners, so the handler must tell the buttons apart by the
 * passed view. The constructor installs the listeners; unbind later removes them and drops every
 * reference.
 */
package com.melrobex.kk.widget.citypicker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class LocationPermissionDialog_ViewBinding implements Unbinder {
    private LocationPermissionDialog target;

    private View tvNoView;
    private View tvYesView;

    @UiThread
    public LocationPermissionDialog_ViewBinding(LocationPermissionDialog target) {
        // Looks the views up under the dialog window's decor view, so the window must already
        // exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationPermissionDialog_ViewBinding(final LocationPermissionDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id; the string only names the binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_no, "method 'onViewClicked'");
        tvNoView = view;
        // Debouncing ignores rapid repeat clicks across bound views, so a double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yes, "method 'onViewClicked'");
        tvYesView = view;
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
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvNoView.setOnClickListener(null);
        tvNoView = null;
        tvYesView.setOnClickListener(null);
        tvYesView = null;
    }
}
