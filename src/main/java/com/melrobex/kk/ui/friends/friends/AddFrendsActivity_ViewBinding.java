/*
 * Binds AddFrendsActivity's five option views to their fields. Each view also gets a debounced
 * click listener that passes the clicked view to onViewClicked(View), which switches on its id. A
 * reference to each clicked view is kept in a field of its own so unbind can remove every
 * listener. The one-argument constructor searches the activity's decor view. unbind nulls the
 * activity's fields, then clears and drops each listener, and it may run only once.
 */
package com.melrobex.kk.ui.friends.friends;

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
  /**
   * Set to null by unbind; the null check there is what rejects a second unbind.
   */
  private AddFrendsActivity target;

  /**
   * These five fields exist only so unbind can reach each view and clear its click listener.
   */
  private View toolbarView;

  private View searchView;

  private View scanView;

  private View contactsView;

  private View cardView;

  @UiThread
  public AddFrendsActivity_ViewBinding(AddFrendsActivity target) {
    // Binding against the decor view lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFrendsActivity_ViewBinding(final AddFrendsActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported R class, while the other four ids are written out
    // against the app's R. findRequiredView throws, naming the field, if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    // castView checks that the found view is a Toolbar before assigning it to the field.
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the view on lets onViewClicked pick its case by the view's id.
        target.onViewClicked(v);
      }
    });
    // The search, scan, contacts and card blocks repeat the toolbar pattern: find the view, cast
    // it into its field, keep a reference, attach a debounced listener.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, com.melrobex.kk.R.id.search, "field 'search'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.scan, "field 'scan' and method 'onViewClicked'");
    target.scan = Utils.castView(view, com.melrobex.kk.R.id.scan, "field 'scan'", RelativeLayout.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.contacts, "field 'contacts' and method 'onViewClicked'");
    target.contacts = Utils.castView(view, com.melrobex.kk.R.id.contacts, "field 'contacts'", RelativeLayout.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, com.melrobex.kk.R.id.card, "field 'card'", TextView.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFrendsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.search = null;
    target.scan = null;
    target.contacts = null;
    target.card = null;

    // Each listener is cleared before its reference is dropped, so the views no longer hold the
    // activity after unbinding.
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
