/*
 * Binds the views of a MessageFragment layout into that fragment's fields and sends clicks on
 * three rows (llXitong, llPinglun, llHudong) to its onViewClicked method, using ButterKnife's
 * lookup helpers. The constructor finds each view by id under the source view, and the required
 * lookups stop binding if an id is absent or has the wrong type. The three clickable rows are also
 * kept in this object's own fields, so unbind can later detach their listeners. Call unbind once
 * after construction: it clears target first, so a second call throws.
 */
package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

//消息中心
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept only so unbind can remove the listener set in the constructor, separately from nulling
   * the fragment's fields.
   */
  private View llXitongView;
  private View llPinglunView;
  private View llHudongView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_RootView, "field 'rlRootView'", RelativeLayout.class);
    target.tvXitong = Utils.findRequiredViewAsType(source, R.id.tv_xitong, "field 'tvXitong'", TextView.class);
    target.rlXitong = Utils.findRequiredViewAsType(source, R.id.rl_xitong, "field 'rlXitong'", RelativeLayout.class);
    // Each row is found as a plain View first, so the same reference can be cast into the typed
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_xitong, "field 'llXitong' and method 'onViewClicked'");
    target.llXitong = Utils.castView(view, R.id.ll_xitong, "field 'llXitong'", LinearLayout.class);
    llXitongView = view;
    // All three rows call the same onViewClicked, which must tell them apart by the passed view.
    // The debouncing listener collapses rapid repeat taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    target.rlPinglun = Utils.findRequiredViewAsType(source, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pinglun, "field 'llPinglun' and method 'onViewClicked'");
    target.llPinglun = Utils.castView(view, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    llPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHudong = Utils.findRequiredViewAsType(source, R.id.tv_hudong, "field 'tvHudong'", TextView.class);
    target.rlHudong = Utils.findRequiredViewAsType(source, R.id.rl_hudong, "field 'rlHudong'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_hudong, "field 'llHudong' and method 'onViewClicked'");
    target.llHudong = Utils.castView(view, R.id.ll_hudong, "field 'llHudong'", LinearLayout.class);
    llHudongView = view;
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
    MessageFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.recyclerView = null;
    target.rlRootView = null;
    target.tvXitong = null;
    target.rlXitong = null;
    target.llXitong = null;
    target.tvPinglun = null;
    target.rlPinglun = null;
    target.llPinglun = null;
    target.tvHudong = null;
    target.rlHudong = null;
    target.llHudong = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to target, from views that may outlive this binding.
    llXitongView.setOnClickListener(null);
    llXitongView = null;
    llPinglunView.setOnClickListener(null);
    llPinglunView = null;
    llHudongView.setOnClickListener(null);
    llHudongView = null;
  }
}
