/*
 * Connects the share dialog's views to its fields and its click handler, and undoes that on
 * unbind. The constructor stores the container and cancel views in the dialog's fields. It then
 * gives the cancel view and the four share views a debouncing listener that passes the clicked
 * view to onViewClicked, which switches on its id. unbind may run only once, and it clears the
 * dialog's fields, the listeners and its own view references.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View shareCancleView;

  private View llShareweixinView;

  private View llSharepengyouView;

  private View llShareqqView;

  private View llQqkongjianView;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // Uses the window's decor view as the root, so this needs content already set. ShareDialog
    // binds right after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if share_ll is absent or is not a LinearLayout, and the quoted
    // text names the field in that error.
    target.shareLl = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'shareLl'", LinearLayout.class);
    // The cancel view is both a field and a click source, so it is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.share_cancle, "field 'shareCancle' and method 'onViewClicked'");
    target.shareCancle = Utils.castView(view, R.id.share_cancle, "field 'shareCancle'", TextView.class);
    shareCancleView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareweixin, "method 'onViewClicked'");
    llShareweixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sharepengyou, "method 'onViewClicked'");
    llSharepengyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareqq, "method 'onViewClicked'");
    llShareqqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqkongjian, "method 'onViewClicked'");
    llQqkongjianView = view;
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
    // Keeping a local copy lets the dialog's fields be cleared after this.target is nulled; that
    // null is what makes a second call throw.
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareLl = null;
    target.shareCancle = null;

    // Removing the listeners keeps a late click from reaching a dialog whose bound fields are now
    // null.
    shareCancleView.setOnClickListener(null);
    shareCancleView = null;
    llShareweixinView.setOnClickListener(null);
    llShareweixinView = null;
    llSharepengyouView.setOnClickListener(null);
    llSharepengyouView = null;
    llShareqqView.setOnClickListener(null);
    llShareqqView = null;
    llQqkongjianView.setOnClickListener(null);
    llQqkongjianView = null;
  }
}
