/*
 * Connects the legal person detail screen's views to the activity's fields and sends clicks on the
 * front and back ID images to the activity's onViewClicked. Each view is found in the source view
 * and cast to its field's type. The two clickable images are also stored here so unbind can detach
 * their listeners. unbind nulls every field and listener, and it may be called only once.
 */
package com.melrobex.kk.ui.authention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class LegalPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as already released.
   */
  private LegalPersonInfoActivity target;

  /**
   * The front image is kept here so its listener can be removed after the target's field is
   * cleared.
   */
  private View imageShenfenzhengmianView;

  private View imageShenfenfanmianView;

  @UiThread
  public LegalPersonInfoActivity_ViewBinding(LegalPersonInfoActivity target) {
    // Searches the whole window, starting from its decor view, for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPersonInfoActivity_ViewBinding(final LegalPersonInfoActivity target, View source) {
    this.target = target;

    // The toolbar id is resolved through the easeui R class imported above, while the remaining
    // ids come from com.melrobex.kk.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.image_shenfenzhengmian, "field 'imageShenfenzhengmian' and method 'onViewClicked'");
    target.imageShenfenzhengmian = Utils.castView(view, com.melrobex.kk.R.id.image_shenfenzhengmian, "field 'imageShenfenzhengmian'", ImageView.class);
    imageShenfenzhengmianView = view;
    // The debouncing wrapper ignores quick repeat taps before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFace and llBack are bound as fields only and get no click handling.
    target.llFace = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_face, "field 'llFace'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.image_shenfenfanmian, "field 'imageShenfenfanmian' and method 'onViewClicked'");
    target.imageShenfenfanmian = Utils.castView(view, com.melrobex.kk.R.id.image_shenfenfanmian, "field 'imageShenfenfanmian'", ImageView.class);
    imageShenfenfanmianView = view;
    // Both images share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalPersonInfoActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageShenfenzhengmian = null;
    target.llFace = null;
    target.llBack = null;
    target.imageShenfenfanmian = null;
    target.tvName = null;
    target.tvId = null;

    // Removes the listeners from the stored views so they no longer point at the activity.
    imageShenfenzhengmianView.setOnClickListener(null);
    imageShenfenzhengmianView = null;
    imageShenfenfanmianView.setOnClickListener(null);
    imageShenfenfanmianView = null;
  }
}
