/*
 * Binds RealNameAuthentionDialog's content text, divider and no and yes buttons into its fields,
 * and sends clicks on both buttons to its onViewClicked, which switches on the view id. unbind
 * undoes all of it once. It sets target to null first so a second call throws
 * IllegalStateException, then clears the four fields and removes the listeners so the views stop
 * referring to the dialog.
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

public class RealNameAuthentionDialog_ViewBinding implements Unbinder {
  private RealNameAuthentionDialog target;

  private View tvNoView;

  private View tvYesView;

  @UiThread
  public RealNameAuthentionDialog_ViewBinding(RealNameAuthentionDialog target) {
    // Looks up views under the window's decor view, so the dialog must have set its content first;
    // a required id that is missing throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthentionDialog_ViewBinding(final RealNameAuthentionDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.vGuigeline = Utils.findRequiredView(source, R.id.v_guigeline, "field 'vGuigeline'");
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // The listener is debounced, so in a quick run of clicks only the first one reaches the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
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
    RealNameAuthentionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.vGuigeline = null;
    target.tvNo = null;
    target.tvYes = null;

    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
