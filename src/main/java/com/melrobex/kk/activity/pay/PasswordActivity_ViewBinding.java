/*
 * Looks up PasswordActivity's seven bound views in a root view and stores them in its fields. No
 * click handlers are attached, and unbind sets the same fields back to null.
 */
package com.melrobex.kk.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.PasswordInputView;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    // R here is imported from com.hyphenate.easeui, so the toolbar id resolves from that library,
    // while the other ids name com.melrobex.kk.R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.passwordInputView = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.passwordInputView, "field 'passwordInputView'", PasswordInputView.class);
    target.confirmPwd = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.confirm_pwd, "field 'confirmPwd'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.subtitle, "field 'subtitle'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.notice, "field 'notice'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // Calling unbind twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // throws a NullPointerException.
    target.toolbar = null;
    target.passwordInputView = null;
    target.confirmPwd = null;
    target.title = null;
    target.subtitle = null;
    target.notice = null;
    target.toolbarTitle = null;
  }
}
