/*
 * Connects ScreenFragment to its inflated layout: the constructor looks up the list view and both
 * buttons in source and routes both button clicks through a DebouncingOnClickListener to
 * onViewClicked, and unbind undoes all of it.
 */
package com.melrobex.kk.ui.job;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ScreenFragment_ViewBinding implements Unbinder {
    private ScreenFragment target;

    private View tvClearView;
    private View tvOkView;

    @UiThread
    public ScreenFragment_ViewBinding(final ScreenFragment target, View source) {
        this.target = target;

        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        tvClearView = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        // Both buttons share onViewClicked, which tells them apart by view id.
        tvClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        tvOkView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        tvOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcList = null;

        // The anonymous listeners hold target, so removing them lets the old views stop
        // referencing the fragment.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
