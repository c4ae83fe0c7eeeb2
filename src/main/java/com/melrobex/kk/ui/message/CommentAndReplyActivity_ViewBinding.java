/*
 * Binds the fields of CommentAndReplyActivity to views found in a source view and wires the back
 * area's click to onViewClicked; unbind undoes all of this. The one-argument constructor uses the
 * window's decor view as the source. The binding keeps the target and the clickable view so that
 * unbind can clear the fields and detach the listener.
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

public class CommentAndReplyActivity_ViewBinding implements Unbinder {
  private CommentAndReplyActivity target;

  private View rlImageClickView;

  @UiThread
  public CommentAndReplyActivity_ViewBinding(CommentAndReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentAndReplyActivity_ViewBinding(final CommentAndReplyActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if the id is missing from the layout or the view has a
    // different type, and the message names the field.
    target.rcComments = Utils.findRequiredViewAsType(source, R.id.rc_comments, "field 'rcComments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    rlImageClickView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvImage1 = Utils.findRequiredViewAsType(source, R.id.tv_image1, "field 'tvImage1'", TextView.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAndReplyActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcComments = null;
    target.rlImage = null;
    target.tvName = null;
    target.toolbar = null;
    target.vLine = null;
    target.tvImage1 = null;
    target.rlQuesheng2 = null;

    // Removing the listener stops the view from holding a reference to the activity.
    rlImageClickView.setOnClickListener(null);
    rlImageClickView = null;
  }
}
