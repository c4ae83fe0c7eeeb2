/*
 * Fills QrCodeActivity's view fields from a root view and connects both buttons to onViewClicked.
 * It keeps the two button views so that unbind can later remove their listeners. unbind clears
 * everything once, and a second call throws.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View saveAlbemView;

  private View shareView;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // The decor view holds the content set by setContentView, so the lookups below only find the
    // views after that call has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails and names the quoted field when the id is missing or the view has
    // the wrong type, so a layout mismatch shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avtar = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.avtar, "field 'avtar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.huawei.android.hms.base.R.id.name, "field 'name'", TextView.class);
    target.erweima = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.erweima, "field 'erweima'", ImageView.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.save_albem, "field 'saveAlbem' and method 'onViewClicked'");
    target.saveAlbem = Utils.castView(view, com.melrobex.kk.R.id.save_albem, "field 'saveAlbem'", Button.class);
    saveAlbemView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on save or
    // share runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, com.melrobex.kk.R.id.share, "field 'share'", Button.class);
    shareView = view;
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
    QrCodeActivity target = this.target;
    // target also serves as the bound flag. It is nulled first, so a repeat call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avtar = null;
    target.name = null;
    target.erweima = null;
    target.saveAlbem = null;
    target.share = null;

    // The listeners are removed from the kept views because each one captures target and would
    // keep it reachable.
    saveAlbemView.setOnClickListener(null);
    saveAlbemView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
