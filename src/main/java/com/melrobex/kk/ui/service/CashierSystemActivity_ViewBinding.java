/*
 * Connects the views of CashierSystemActivity's layout to its fields and routes clicks on four of
 * them to onViewClicked; unbind undoes both. Each lookup throws an exception that names the field
 * when the id is missing or the view has the wrong type. The click handlers are debouncing
 * listeners, so rapid repeat taps are collapsed into one.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.MyEditText;

public class CashierSystemActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private CashierSystemActivity target;

    /**
     * The four clickable views are kept so that unbind can detach their listeners.
     */
    private View editOwnerNameView;
    private View ServiceProviderView;
    private View nextStepView;
    private View selectAddressView;

    @UiThread
    public CashierSystemActivity_ViewBinding(CashierSystemActivity target)
    {
        // Searches the whole window through its decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashierSystemActivity_ViewBinding(CashierSystemActivity target, View source)
    {
        this.target = target;

        View view;
        // The R imported here is the easeui one, so the toolbar id comes from that library while
        // every other id is written out with the app's R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Views that also carry a click binding are first found as a plain View and then cast, so
        // the same reference can hold the listener.
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.edit_owner_name, "field 'editOwnerName' and method 'onViewClicked'");
        target.editOwnerName = Utils.castView(view, com.melrobex.kk.R.id.edit_owner_name, "field 'editOwnerName'", MyEditText.class);
        editOwnerNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Passes the tapped view so that onViewClicked can tell which of the four sources
                // fired by its id.
                target.onViewClicked(p0);
            }
        });
        target.shopLocation = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.shop_location, "field 'shopLocation'", MyEditText.class);
        target.describe = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.describe, "field 'describe'", MyEditText.class);
        target.describeTextLength = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.describe_text_length, "field 'describeTextLength'", TextView.class);
        target.tvServiceProvider = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
        target.moreServices = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.more_services, "field 'moreServices'", ImageView.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.Service_provider, "field 'ServiceProvider' and method 'onViewClicked'");
        target.ServiceProvider = Utils.castView(view, com.melrobex.kk.R.id.Service_provider, "field 'ServiceProvider'", LinearLayout.class);
        ServiceProviderView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
        target.nextStep = Utils.castView(view, com.melrobex.kk.R.id.next_step, "field 'nextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.address = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.address, "field 'address'", TextView.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
        target.selectAddress = Utils.castView(view, com.melrobex.kk.R.id.select_address, "field 'selectAddress'", LinearLayout.class);
        selectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CashierSystemActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if( target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Fields are nulled and listeners removed so that nothing here refers to the activity's
        // views after unbinding.
        this.target = null;

        target.toolbar = null;
        target.editOwnerName = null;
        target.shopLocation = null;
        target.describe = null;
        target.describeTextLength = null;
        target.tvServiceProvider = null;
        target.moreServices = null;
        target.ServiceProvider = null;
        target.nextStep = null;
        target.address = null;
        target.selectAddress = null;

        editOwnerNameView.setOnClickListener(null);
        editOwnerNameView = null;
        ServiceProviderView.setOnClickListener(null);
        ServiceProviderView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
        selectAddressView.setOnClickListener(null);
        selectAddressView = null;
    }
}
