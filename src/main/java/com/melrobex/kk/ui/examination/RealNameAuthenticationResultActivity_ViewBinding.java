/*
 * Binds the seven views of the real-name result screen to the activity's fields and clears them
 * again. The one-argument constructor uses the window's decor view as the root for every lookup.
 * The two-argument constructor finds each id under the given root and casts it to the field's
 * type. A missing view or a view of the wrong type makes the lookup fail. unbind nulls every one
 * of those fields. It throws when it is called a second time.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class RealNameAuthenticationResultActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationResultActivity target;

  @UiThread
  public RealNameAuthenticationResultActivity_ViewBinding(RealNameAuthenticationResultActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's content view are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationResultActivity_ViewBinding(RealNameAuthenticationResultActivity target,
      View source) {
    this.target = target;

    // Lookups run in the constructor, so setContentView must already have run before the binding
    // is created.
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.id_arar_img = Utils.findRequiredViewAsType(source, R.id.id_arar_img, "field 'id_arar_img'", ImageView.class);
    target.id_arar_jieguo_txt = Utils.findRequiredViewAsType(source, R.id.id_arar_jieguo_txt, "field 'id_arar_jieguo_txt'", TextView.class);
    target.id_arar_yuanyin_txt = Utils.findRequiredViewAsType(source, R.id.id_arar_yuanyin_txt, "field 'id_arar_yuanyin_txt'", TextView.class);
    target.id_arar_name_txt = Utils.findRequiredViewAsType(source, R.id.id_arar_name_txt, "field 'id_arar_name_txt'", TextView.class);
    target.id_arar_id_txt = Utils.findRequiredViewAsType(source, R.id.id_arar_id_txt, "field 'id_arar_id_txt'", TextView.class);
    target.id_ara_renzheng_txt = Utils.findRequiredViewAsType(source, R.id.id_ara_renzheng_txt, "field 'id_ara_renzheng_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationResultActivity target = this.target;
    // target is the marker for an active binding: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared from a local copy because this.target was nulled just above.
    target.rl_image = null;
    target.id_arar_img = null;
    target.id_arar_jieguo_txt = null;
    target.id_arar_yuanyin_txt = null;
    target.id_arar_name_txt = null;
    target.id_arar_id_txt = null;
    target.id_ara_renzheng_txt = null;
  }
}
