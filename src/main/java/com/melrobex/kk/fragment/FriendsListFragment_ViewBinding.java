/*
 * Binds FriendsListFragment's views from its layout and wires the send button to onViewClicked.
 * The constructor looks up each required view by id, casts it to its field's type and assigns it
 * on the fragment. It keeps the send view so unbind can later detach its listener. unbind clears
 * every bound field and the listener, and may run only once.
 */
package com.melrobex.kk.fragment;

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

public class FriendsListFragment_ViewBinding implements Unbinder {
  private FriendsListFragment target;

  private View viewSend;

  @UiThread
  public FriendsListFragment_ViewBinding(final FriendsListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    viewSend = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that closely follows another before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mulitChoicePerson = Utils.findRequiredViewAsType(source, R.id.mulit_choice_person, "field 'mulitChoicePerson'", RelativeLayout.class);
    target.selectRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_recyclerview, "field 'selectRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsListFragment target = this.target;
    // A second call finds target already null and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.send = null;
    target.mulitChoicePerson = null;
    target.selectRecyclerview = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
