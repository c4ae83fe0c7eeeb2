/*
 * Binds the toolbar and WebView of a TongLianWebviewActivity layout to that activity's fields, and
 * clears both again in unbind. There are no click listeners, so unbinding only resets the fields
 * and the target.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class TongLianWebviewActivity_ViewBinding implements Unbinder {
  private TongLianWebviewActivity target;

  @UiThread
  public TongLianWebviewActivity_ViewBinding(TongLianWebviewActivity target) {
    // Falls back to the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongLianWebviewActivity_ViewBinding(TongLianWebviewActivity target, View source) {
    this.target = target;

    // The toolbar id comes from easeui's R and webview from com.melrobex.kk.R. Either one missing
    // throws during binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongLianWebviewActivity target = this.target;
    // A repeated unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webview = null;
  }
}
