/*
 * Binds DaBaoDetailActivity's image view, toolbar, list and back text, and forwards debounced taps
 * on the back text to onViewClicked. unbind clears all of them and may run only once.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class DaBaoDetailActivity_ViewBinding implements Unbinder
{
    private DaBaoDetailActivity target;

    /**
     * Kept only so that unbind can remove its click listener.
     */
    private View backView;

    @UiThread
    public DaBaoDetailActivity_ViewBinding(DaBaoDetailActivity target)
    {
        // Looks up the views in the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DaBaoDetailActivity_ViewBinding(DaBaoDetailActivity target, View source)
    {
        this.target = target;

        View view;
        target.imgCustomerService = Utils.findRequiredViewAsType(source, R.id.img_customer_service, "field 'imgCustomerService'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // onViewClicked takes no view, so the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DaBaoDetailActivity target = this.target;
        if( target == null)
        {
            // Reached on a second unbind, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.imgCustomerService = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.back = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
