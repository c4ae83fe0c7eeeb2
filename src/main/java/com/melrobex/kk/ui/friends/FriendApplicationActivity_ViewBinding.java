/*
 * Binds FriendApplicationActivity's add button, toolbar and list, and sends a click on the add
 * button to onViewClicked with no arguments. It must be built on the UI thread once the layout is
 * set. unbind clears the three fields and the one listener, and throws if called twice.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class FriendApplicationActivity_ViewBinding implements Unbinder {
  private FriendApplicationActivity target;

  private View addFrendsView;

  @UiThread
  public FriendApplicationActivity_ViewBinding(FriendApplicationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendApplicationActivity_ViewBinding(final FriendApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.add_frends, "field 'addFrends' and method 'onViewClicked'");
    target.addFrends = Utils.castView(view, R.id.add_frends, "field 'addFrends'", TextView.class);
    // Kept so unbind can detach the listener. The toolbar and list are not clickable here, so no
    // reference is kept for them.
    addFrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.addFrends = null;
    target.toolbar = null;
    target.recyclerView = null;

    addFrendsView.setOnClickListener(null);
    addFrendsView = null;
  }
}
