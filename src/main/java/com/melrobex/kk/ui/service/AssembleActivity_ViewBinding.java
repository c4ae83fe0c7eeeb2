/*
 * Wires AssembleActivity's annotated fields to the views with matching ids under a root view, and
 * throws when a required view is missing or has the wrong type. Only agreement and submit get
 * click listeners. Both go through a debouncing listener to target.onViewClicked, and those two
 * views are kept so unbind can detach their listeners. unbind nulls every bound field and may only
 * be called once per instance.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.stx.xhb.xbanner.XBanner;

public class AssembleActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, which is how a second unbind call is detected.
     */
    private AssembleActivity target;

    /**
     * These references exist only so unbind can remove the click listeners it set.
     */
    private View agreementClickView;
    private View submitClickView;

    @UiThread
    public AssembleActivity_ViewBinding(AssembleActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssembleActivity_ViewBinding(final AssembleActivity target, View source) {
        this.target = target;

        // This local variable is reused for the two views that get both a field and a click
        // listener.
        View view;
        // Only the toolbar id comes from com.hyphenate.easeui.R, matching its @BindView. All other
        // ids come from com.melrobex.kk.R.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.xbanner = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.assembleName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_name, "field 'assembleName'", TextView.class);
        target.assembleDiscount = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_discount, "field 'assembleDiscount'", TextView.class);
        target.assembleType = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_type, "field 'assembleType'", TextView.class);
        target.assembleRenovationType = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_Renovation_type, "field 'assembleRenovationType'", TextView.class);
        target.assemblePersonNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_person_number, "field 'assemblePersonNumber'", TextView.class);
        target.assembleDiscountType = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_discount_type, "field 'assembleDiscountType'", TextView.class);
        target.assembleAddress = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_address, "field 'assembleAddress'", TextView.class);
        target.assembleDeadline = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_deadline, "field 'assembleDeadline'", TextView.class);
        target.rbAgree = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rb_agree, "field 'rbAgree'", CheckBox.class);
        // The view is looked up once, then cast for the field and also used as the listener
        // target. The quoted description string appears in the exception message if the lookup or
        // cast fails.
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.agreement, "field 'agreement' and method 'onViewClicked'");
        target.agreement = Utils.castView(view, com.melrobex.kk.R.id.agreement, "field 'agreement'", TextView.class);
        agreementClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // runs the re-enable it posts after each handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.deadlineTime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.deadline_time, "field 'deadlineTime'", TextView.class);
        view = Utils.findRequiredView(source, com.melrobex.kk.R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, com.melrobex.kk.R.id.submit, "field 'submit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgList = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.img_list, "field 'imgList'", LinearLayout.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.original_price, "field 'originalPrice'", TextView.class);
        target.assembleNum = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.assemble_num, "field 'assembleNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssembleActivity target = this.target;
        // A second call reaches here with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.xbanner = null;
        target.assembleName = null;
        target.assembleDiscount = null;
        target.assembleType = null;
        target.assembleRenovationType = null;
        target.assemblePersonNumber = null;
        target.assembleDiscountType = null;
        target.assembleAddress = null;
        target.assembleDeadline = null;
        target.rbAgree = null;
        target.agreement = null;
        target.deadlineTime = null;
        target.submit = null;
        target.imgList = null;
        target.originalPrice = null;
        target.assembleNum = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity reachable.
        agreementClickView.setOnClickListener(null);
        agreementClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
