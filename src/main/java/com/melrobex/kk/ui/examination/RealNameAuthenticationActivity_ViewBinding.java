/*
 * Binds four views of the real-name entry screen to fields of the activity and clears those fields
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id under the given root and casts the view to the field's type. A missing view or a view
 * of another type makes that lookup fail. unbind nulls every bound field and may run only once.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // Each lookup passes the field's name so that a failed lookup can say which field could not be
    // bound.
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.id_ara_name_editview = Utils.findRequiredViewAsType(source, R.id.id_ara_name_editview, "field 'id_ara_name_editview'", EditText.class);
    target.id_ara_id_editview = Utils.findRequiredViewAsType(source, R.id.id_ara_id_editview, "field 'id_ara_id_editview'", EditText.class);
    target.id_ara_renzheng_txt = Utils.findRequiredViewAsType(source, R.id.id_ara_renzheng_txt, "field 'id_ara_renzheng_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.rl_image = null;
    target.id_ara_name_editview = null;
    target.id_ara_id_editview = null;
    target.id_ara_renzheng_txt = null;
  }
}
