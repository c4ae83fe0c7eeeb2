/*
 * Binds the views of BusinessListActivity and routes clicks on the add button to its
 * onViewClicked. The single-argument constructor binds against the activity's decor view. unbind
 * may be called once and clears every bound field and the click listener.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class BusinessListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private BusinessListActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity reference is nulled.
     */
    private View tvAddView;

    @UiThread
    public BusinessListActivity_ViewBinding(BusinessListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessListActivity_ViewBinding(BusinessListActivity target, View source) {
        this.target = target;

        // The toolbar id comes from the com.hyphenate.easeui R imported here, while the other ids
        // use com.melrobex.kk.R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // findRequiredView throws if the id is missing from the layout. The message string names
        // the field and the method for that error.
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, com.melrobex.kk.R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables it, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvToolbar = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.rcList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessListActivity target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvAdd = null;
        target.tvToolbar = null;
        target.rcList = null;
        target.swipeRefreshLayout = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
