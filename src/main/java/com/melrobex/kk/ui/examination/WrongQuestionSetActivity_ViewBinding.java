/*
 * Binds the list, the refresh layout and the back area of the error question screen to the
 * activity's fields and clears them again. Note that the rl_image view goes into the field
 * rlImage. Lookups use the window's decor view unless a root is given. A missing view or a view of
 * the wrong type makes a lookup fail. unbind may run only once.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class WrongQuestionSetActivity_ViewBinding implements Unbinder {
  private WrongQuestionSetActivity target;

  @UiThread
  public WrongQuestionSetActivity_ViewBinding(WrongQuestionSetActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionSetActivity_ViewBinding(WrongQuestionSetActivity target, View source) {
    this.target = target;

    target.id_kt_List = Utils.findRequiredViewAsType(source, R.id.id_kt_List, "field 'id_kt_List'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionSetActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_kt_List = null;
    target.swipeRefreshLayout = null;
    target.rlImage = null;
  }
}
