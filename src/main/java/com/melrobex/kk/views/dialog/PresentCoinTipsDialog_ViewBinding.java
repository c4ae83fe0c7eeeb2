/*
 * Wires a PresentCoinTipsDialog to its views. The two-argument constructor looks up the coin-count
 * text view and the cancel and use buttons, and sends clicks on both buttons to the dialog's
 * onViewClicked; unbind undoes this. Binding needs the dialog's content to be set already, and
 * unbind may run only once per binding.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class PresentCoinTipsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, and a null value marks the binding as already cleared.
   */
  private PresentCoinTipsDialog target;

  /**
   * The button is kept here only so unbind can detach its listener; it is not stored on the
   * dialog.
   */
  private View cancleView;

  private View tvUseView;

  @UiThread
  public PresentCoinTipsDialog_ViewBinding(PresentCoinTipsDialog target) {
    // Looks up views under the window's decor view, so it only finds them after the dialog has set
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresentCoinTipsDialog_ViewBinding(final PresentCoinTipsDialog target, View source) {
    this.target = target;

    View view;
    target.tvCoinnumber = Utils.findRequiredViewAsType(source, R.id.tv_coinnumber, "field 'tvCoinnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onViewClicked'");
    cancleView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use, "method 'onViewClicked'");
    tvUseView = view;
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
    PresentCoinTipsDialog target = this.target;
    // Copying target to a local lets its fields be cleared after this.target is set to null; a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoinnumber = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    tvUseView.setOnClickListener(null);
    tvUseView = null;
  }
}
