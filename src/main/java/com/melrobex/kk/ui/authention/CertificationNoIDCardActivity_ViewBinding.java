/*
 * Binds the toolbar, the two input fields and the commit button of CertificationNoIDCardActivity,
 * and forwards commit clicks to its onViewClicked. When only the activity is given, it binds
 * against the decor view. unbind releases the fields and the listener, and may be called once.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.ClearEditTextWithBoder;

public class CertificationNoIDCardActivity_ViewBinding implements Unbinder {
    private CertificationNoIDCardActivity target;

    /**
     * Kept for unbind, which detaches its click listener.
     */
    private View tvCommitView;

    @UiThread
    public CertificationNoIDCardActivity_ViewBinding(CertificationNoIDCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationNoIDCardActivity_ViewBinding(CertificationNoIDCardActivity target, View source) {
        this.target = target;

        // The toolbar id is resolved through the easeui R imported here. The other ids use
        // com.melrobex.kk.R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ctvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ctv_name, "field 'ctvName'", ClearEditTextWithBoder.class);
        View view;
        // Throws if tv_commit is absent from the layout. The same view is then cast to TextView
        // for the field and given the click listener.
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, com.melrobex.kk.R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        // Debouncing keeps a rapid double tap from submitting twice through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ctvId = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ctv_id, "field 'ctvId'", ClearEditTextWithBoder.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationNoIDCardActivity target = this.target;
        // Calling unbind a second time throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ctvName = null;
        target.tvCommit = null;
        target.ctvId = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
