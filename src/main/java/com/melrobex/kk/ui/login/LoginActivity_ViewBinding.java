/*
 * Looks up eight LoginActivity views under a root view into the activity's fields. Six of them get
 * a debounced click listener that forwards the tapped view to onViewClicked; editPhone and
 * id_al_rb are bound without one. unbind clears the fields, then the listeners, and may run only
 * once.
 */
package com.melrobex.kk.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.melrobex.kk.R;
import com.melrobex.kk.views.ClearEditTextWithBoder;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LoginActivity's views from the decor view; the six tappable views go to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; serves as the already-unbound marker.
   */
  private LoginActivity target;

  /**
   * The six clickable views, kept so unbind can still reach them after the fields are nulled.
   */
  private View[] clickViews;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or its view has another type.
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", ImageButton.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditTextWithBoder.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.pwdLogin = Utils.findRequiredViewAsType(source, R.id.pwd_login, "field 'pwdLogin'", TextView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.yinshi = Utils.findRequiredViewAsType(source, R.id.yinshi, "field 'yinshi'", TextView.class);
    target.id_al_rb = Utils.findRequiredViewAsType(source, R.id.id_al_rb, "field 'id_al_rb'", CheckBox.class);
    // onViewClicked must tell these six apart by the view it receives.
    clickViews = new View[]{target.cancle, target.login, target.pwdLogin, target.wechat, target.service, target.yinshi};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeat call throws here, before clickViews (null after the first call) is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.editPhone = null;
    target.login = null;
    target.pwdLogin = null;
    target.wechat = null;
    target.service = null;
    target.yinshi = null;
    target.id_al_rb = null;

    // Runs after the fields are nulled; it still reaches the views because the array holds its own
    // references to them.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
