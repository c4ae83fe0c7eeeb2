/*
 * Binds JoinCircleActivity's views by finding each required view in a source view and writing it
 * into the activity's fields. Clicks on the image row go to the activity's onViewClicked through a
 * debouncing listener. The one-argument constructor uses the window's decor view as the source.
 * unbind clears the fields and detaches the listener; it nulls target first, so a second call
 * throws.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class JoinCircleActivity_ViewBinding implements Unbinder {
  private JoinCircleActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's fields have been
   * cleared.
   */
  private View rlImageView;

  @UiThread
  public JoinCircleActivity_ViewBinding(JoinCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinCircleActivity_ViewBinding(final JoinCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    rlImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This id comes from the easeui library's R class rather than the app's, so the layout must
    // contain that library's toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.rcCirclelist = Utils.findRequiredViewAsType(source, R.id.rc_circlelist, "field 'rcCirclelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinCircleActivity target = this.target;
    // Guards against a double unbind, since target is the only marker that bindings are still
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImage = null;
    target.tvName = null;
    target.toolbar = null;
    target.rcCirclelist = null;

    rlImageView.setOnClickListener(null);
    rlImageView = null;
  }
}
