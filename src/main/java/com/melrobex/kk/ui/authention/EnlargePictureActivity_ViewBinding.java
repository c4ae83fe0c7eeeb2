/*
 * Binds the viewpager field of EnlargePictureActivity to R.id.viewpager and clears it again on
 * unbind.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.PhotoViewPager;

public class EnlargePictureActivity_ViewBinding implements Unbinder {
    private EnlargePictureActivity target;

    @UiThread
    public EnlargePictureActivity_ViewBinding(EnlargePictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnlargePictureActivity_ViewBinding(EnlargePictureActivity target, View source) {
        this.target = target;

        // Throws if the layout has no viewpager view, or if that view is not a PhotoViewPager.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnlargePictureActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
    }
}
