/*
 * Binds a MessageMainActivity's toolbar so that taps call its onViewClicked through a debouncing
 * listener. No field of the activity is assigned, and the view is held only so the listener can be
 * detached later. unbind may be called once; a second call throws.
 */
package com.melrobex.kk.ui.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * 消息主页
 *
 * @see Unbinder
 */
public class MessageMainActivity_ViewBinding implements Unbinder {

  private MessageMainActivity target;

  private View toolbarView;

  @UiThread
  public MessageMainActivity_ViewBinding(final MessageMainActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMainActivity_ViewBinding(final MessageMainActivity target, View source) {
    this.target = target;

    View view;
    // The id comes from the R class imported above and must match the toolbar in the activity
    // layout, or the required lookup throws.
    view = Utils.findRequiredView(source, R.id.toolbar, "method 'onViewClicked'");
    toolbarView = view;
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
    MessageMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops its reference to the activity.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
