/*
 * Connects a FriendsApplyActivity's send, toolbar, message-edit and clear views to its fields, and
 * sends clicks on send and clear to its onViewClicked. The constructor looks each view up under a
 * root view, and unbind later clears those fields and removes both click listeners. unbind may run
 * only once per binding.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.MyEditText;

public class FriendsApplyActivity_ViewBinding implements Unbinder {
  private FriendsApplyActivity target;

  private View sendClickView;

  private View clearClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view or the required-view lookups fail.
   */
  @UiThread
  public FriendsApplyActivity_ViewBinding(FriendsApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsApplyActivity_ViewBinding(final FriendsApplyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendClickView = view;
    // A debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the views are released, so a second unbind hits the null check
    // and throws instead of running again.
    FriendsApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send = null;
    target.toolbar = null;
    target.editMsg = null;
    target.clear = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listener classes.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
