/*
 * ButterKnife binding that assigns the dialog's rlList from the view with id rl_list and clears it
 * again on unbind. ButterKnife.bind(this) in the dialog's onCreate takes the one-argument path,
 * which searches the window's decor view.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class BindShopSelectJobGangWeiDialog_ViewBinding implements Unbinder {
    private BindShopSelectJobGangWeiDialog target;

    @UiThread
    public BindShopSelectJobGangWeiDialog_ViewBinding(BindShopSelectJobGangWeiDialog target) {
        // The decor view must already hold the layout, so binding has to follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindShopSelectJobGangWeiDialog_ViewBinding(BindShopSelectJobGangWeiDialog target, View source) {
        this.target = target;

        // Throws if rl_list is missing or is not a RecyclerView; the text names the field in that
        // error.
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindShopSelectJobGangWeiDialog target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlList = null;
    }
}
