/*
 * Assigns RanQiActivity's toolbar, call row and decoration plan list from views found under a root
 * view, and clears them again in unbind. A click on the call row reaches target.onViewClicked
 * through Butter Knife's debouncing listener. callView keeps that row so unbind can detach the
 * listener after the target is gone.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Binds the views and click handler of {@link RanQiActivity}.
 */
public class RanQiActivity_ViewBinding implements Unbinder {
    private RanQiActivity target;

    private View callView;

    @UiThread
    public RanQiActivity_ViewBinding(RanQiActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RanQiActivity_ViewBinding(final RanQiActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Looked up once as a plain View so the same view can be cast into target.call and also
        // get the click listener.
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.call, "field 'call' and method 'onViewClicked'");
        target.call = Utils.castView(view, com.melrobex.kk.R.id.call, "field 'call'", RelativeLayout.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llDecorationPlanList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_decorationPlanList, "field 'llDecorationPlanList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // touching bindings that were already cleared.
        RanQiActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.call = null;
        target.llDecorationPlanList = null;

        callView.setOnClickListener(null);
        callView = null;
    }
}
