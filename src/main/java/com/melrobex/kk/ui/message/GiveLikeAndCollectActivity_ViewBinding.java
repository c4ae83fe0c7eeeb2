/*
 * Wires a GiveLikeAndCollectActivity to its views. The constructor looks up five required views by
 * id, stores them in the activity's fields, and sends clicks on the image row to the activity's
 * onViewClicked through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the listener. It may run only once per binding, because a second call finds target
 * already null and throws.
 */
package com.melrobex.kk.ui.message;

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

/**
 * 点赞与收藏
 *
 * @see Unbinder
 */
public class GiveLikeAndCollectActivity_ViewBinding implements Unbinder {

  private GiveLikeAndCollectActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's rlImage field has been
   * cleared.
   */
  private View rlImageView;

  @UiThread
  public GiveLikeAndCollectActivity_ViewBinding(final GiveLikeAndCollectActivity target) {
      // Uses the window's decor view as the root, so every id is searched across the whole
      // activity layout.
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveLikeAndCollectActivity_ViewBinding(final GiveLikeAndCollectActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if rl_image is absent from source, so a layout without it fails at
    // bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    rlImageView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.rcCollects = Utils.findRequiredViewAsType(source, R.id.rc_collects, "field 'rcCollects'", RecyclerView.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveLikeAndCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated unbind hits the check above instead of
    // touching the activity again.
    this.target = null;

    target.rlImage = null;
    target.tvName = null;
    target.toolbar = null;
    target.rcCollects = null;
    target.rlQuesheng2 = null;

    rlImageView.setOnClickListener(null);
    rlImageView = null;
  }
}
