/*
 * Connects the identity check result screen's views to the activity's fields and sends clicks on
 * the update text to the activity's onViewClicked. The constructor finds each required view inside
 * the source view, casts it to the field's type and stores it on the target. unbind clears those
 * fields and removes the click listener, and it can run only once.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class IDCheckResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private IDCheckResultActivity target;

  /**
   * Holds the update view so unbind can still remove its listener after the target's tvUpdate
   * field has been nulled.
   */
  private View tvUpdateView;

  @UiThread
  public IDCheckResultActivity_ViewBinding(IDCheckResultActivity target) {
    // Uses the window's decor view as the source, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCheckResultActivity_ViewBinding(final IDCheckResultActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the easeui R class, while the other ids come from com.melrobex.kk.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, com.melrobex.kk.R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivResult = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCheckResultActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvUpdate = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvName = null;
    target.tvId = null;

    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
