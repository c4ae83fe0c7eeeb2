/*
 * Connects the avatar-and-nickname activity to its layout: the constructor looks up two views into
 * the activity's fields and routes clicks on two other views to its onViewClicked, and unbind
 * undoes all of it. The binding must be created after the activity's content view is set, and
 * unbind may run only once; a second call throws.
 */
package com.melrobex.kk.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class SetUserAvatarAndNicknameActivity_ViewBinding implements Unbinder {
  private SetUserAvatarAndNicknameActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view and release the reference.
   */
  private View idAsuaanTouxiangLayoutView;

  private View idAsuaanSaveTxtView;

  @UiThread
  public SetUserAvatarAndNicknameActivity_ViewBinding(SetUserAvatarAndNicknameActivity target) {
    // Searches the window's decor view, so the layout must already be inflated into the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserAvatarAndNicknameActivity_ViewBinding(final SetUserAvatarAndNicknameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.id_asuaan_img = Utils.findRequiredViewAsType(source, R.id.id_asuaan_img, "field 'id_asuaan_img'", ImageView.class);
    target.id_asuaan_editview = Utils.findRequiredViewAsType(source, R.id.id_asuaan_editview, "field 'id_asuaan_editview'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_asuaan_touxiang_layout, "method 'onViewClicked'");
    idAsuaanTouxiangLayoutView = view;
    // Both clickable views share one onViewClicked, which receives the clicked view so it can tell
    // them apart by id; the debouncing listener ignores further clicks until the current one has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_asuaan_save_txt, "method 'onViewClicked'");
    idAsuaanSaveTxtView = view;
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
    SetUserAvatarAndNicknameActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_asuaan_img = null;
    target.id_asuaan_editview = null;

    idAsuaanTouxiangLayoutView.setOnClickListener(null);
    idAsuaanTouxiangLayoutView = null;
    idAsuaanSaveTxtView.setOnClickListener(null);
    idAsuaanSaveTxtView = null;
  }
}
