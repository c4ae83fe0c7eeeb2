/*
 * Connects InfoDetailActivity's view fields to views in its layout. The constructor looks each one
 * up by ID and casts it, and unbind clears them again. A lookup throws, naming the field, when the
 * ID is absent or the view has another type. The toolbar ID comes from the easeui library's R
 * class and the others from the app's own R.
 */
package com.melrobex.kk.ui.others;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  private InfoDetailActivity target;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // With no root given, the window's decor view is searched, so views anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.title, "field 'title'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.source, "field 'source'", TextView.class);
    target.readTime = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.read_time, "field 'readTime'", TextView.class);
    target.readNumber = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.read_number, "field 'readNumber'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a second unbind call fail the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.source = null;
    target.readTime = null;
    target.readNumber = null;
    target.text = null;
  }
}
