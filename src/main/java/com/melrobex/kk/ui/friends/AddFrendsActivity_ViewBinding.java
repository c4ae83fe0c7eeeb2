package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Looks up the five views of AddFrendsActivity and sends every click to onViewClicked. unbind
 * undoes both steps.
 */
public class AddFrendsActivity_ViewBinding implements Unbinder {
  private AddFrendsActivity target;

  private View view7f0905b2;

  private View view7f090508;

  private View view7f0904fe;

  private View view7f0900e5;

  private View view7f0900a6;

  @UiThread
  public AddFrendsActivity_ViewBinding(AddFrendsActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFrendsActivity_ViewBinding(final AddFrendsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the view tree. The description names the field
    // and method in that error, so every id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is kept here so unbind can still detach its listener after the target's field is
    // cleared.
    view7f0905b2 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread. This stops a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, com.melrobex.kk.R.id.search, "field 'search'", RelativeLayout.class);
    view7f090508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, com.melrobex.kk.R.id.scan, "field 'scan'", RelativeLayout.class);
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.contacts, "field 'contacts' and method 'onViewClicked'");
    target.contacts = Utils.castView(view, com.melrobex.kk.R.id.contacts, "field 'contacts'", RelativeLayout.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, com.melrobex.kk.R.id.card, "field 'card'", TextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFrendsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.scan = null;
    target.contacts = null;
    target.card = null;

    // Detaching the listeners stops the views holding the anonymous listeners, which reference the
    // activity.
    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f090508.setOnClickListener(null);
    view7f090508 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
