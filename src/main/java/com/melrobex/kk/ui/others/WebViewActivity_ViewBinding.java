/*
 * Binds the views of a WebViewActivity to its fields and wires two click handlers, then undoes
 * this in unbind. The constructor finds each view by id under a source root and fails if the view
 * is missing or has the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners after the target fields are cleared. A binding can be unbound only once; a second call
 * throws.
 */
package com.melrobex.kk.ui.others;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.melrobex.kk.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View refreshView;

  private View toolbarView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onClick'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", TextView.class);
    // Kept so unbind can remove the listener after target.refresh has been nulled.
    refreshView = view;
    // The debouncing listener drops rapid repeat clicks, so onClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick();
      }

    });
    target.llErrView = Utils.findRequiredViewAsType(source, R.id.ll_errView, "field 'llErrView'", LinearLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    // The toolbar id comes from the easeui library's R class, not the app's own R, so the layout
    // must use that id.
    view = Utils.findRequiredView(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked();
      }

    });

  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail at once instead of clearing the
    // fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.refresh = null;
    target.llErrView = null;
    target.lottieAnimationView = null;
    target.toolbar = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }

}
