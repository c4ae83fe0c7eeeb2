/*
 * Binds AddBankCardSucessActivity's complete button and toolbar, throwing if either id is missing,
 * and sends complete clicks to its no-argument onViewClicked. unbind clears both fields and the
 * listener and may run only once.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class AddBankCardSucessActivity_ViewBinding implements Unbinder {
  private AddBankCardSucessActivity target;

  /**
   * Kept so unbind can detach the listener after the complete field itself is nulled.
   */
  private View completeView;

  @UiThread
  public AddBankCardSucessActivity_ViewBinding(AddBankCardSucessActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardSucessActivity_ViewBinding(final AddBankCardSucessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, com.melrobex.kk.R.id.complete, "field 'complete'", TextView.class);
    completeView = view;
    // The handler ignores the clicked view because onViewClicked takes no argument; debouncing
    // keeps a quick double tap from finishing the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The toolbar id comes from com.hyphenate.easeui.R, the imported R. "complete" names
    // com.melrobex.kk.R in full.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardSucessActivity target = this.target;
    // Clearing target first makes any repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complete = null;
    target.toolbar = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
