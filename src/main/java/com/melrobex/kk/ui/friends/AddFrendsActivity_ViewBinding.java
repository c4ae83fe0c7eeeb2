/*
 * Wires AddFrendsActivity's five views to its fields and sends clicks on each of them to
 * onViewClicked. It keeps each clicked view so unbind can detach that view's listener.
 * Construction must run on the UI thread after the layout is set, because each lookup requires the
 * view to exist. unbind clears the fields and listeners and may be called only once.
 */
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

public class AddFrendsActivity_ViewBinding implements Unbinder {
  private AddFrendsActivity target;

  private View toolbarView;

  private View searchView;

  private View scanView;

  private View contactsView;

  private View cardView;

  @UiThread
  public AddFrendsActivity_ViewBinding(AddFrendsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFrendsActivity_ViewBinding(final AddFrendsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the field and method named if the id is missing from the layout, so a layout
    // change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, com.melrobex.kk.R.id.search, "field 'search'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, com.melrobex.kk.R.id.scan, "field 'scan'", RelativeLayout.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.contacts, "field 'contacts' and method 'onViewClicked'");
    target.contacts = Utils.castView(view, com.melrobex.kk.R.id.contacts, "field 'contacts'", RelativeLayout.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, com.melrobex.kk.R.id.card, "field 'card'", TextView.class);
    cardView = view;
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
    // A second unbind fails this check, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.scan = null;
    target.contacts = null;
    target.card = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners, which capture the activity.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
