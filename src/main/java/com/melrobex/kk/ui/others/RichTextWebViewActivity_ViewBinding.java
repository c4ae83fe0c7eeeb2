/*
 * Binds RichTextWebViewActivity's toolbar, WebView and WebProgress bar to their layout views by
 * ID. A lookup throws with the field's name if the view is missing or has another type. unbind
 * nulls all three fields. The toolbar ID comes from the easeui library's R class.
 */
package com.melrobex.kk.ui.others;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

import me.jingbin.progress.WebProgress;

public class RichTextWebViewActivity_ViewBinding implements Unbinder {
  private RichTextWebViewActivity target;

  @UiThread
  public RichTextWebViewActivity_ViewBinding(RichTextWebViewActivity target) {
    // The decor view serves as the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextWebViewActivity_ViewBinding(RichTextWebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.webview, "field 'webview'", WebView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.progress, "field 'progress'", WebProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTextWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.webview = null;
    target.progress = null;
  }
}
