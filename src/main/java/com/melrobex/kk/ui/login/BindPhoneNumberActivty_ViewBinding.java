/*
 * Connects the phone-binding activity to its layout. The constructor finds each required view by
 * id under the source view and casts it into the matching activity field. The back, code and
 * submit views get click listeners that all forward to onViewClicked. unbind reverses this by
 * nulling the activity's fields and detaching those listeners, and it may run only once per
 * instance.
 */
package com.melrobex.kk.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.MyEditText;
import com.melrobex.kk.widget.EditextWithClearView;

public class BindPhoneNumberActivty_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees null and throws.
   */
  private BindPhoneNumberActivty target;

  /**
   * The clickable views are kept apart from the activity fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View backClickedView;

  private View identifyingClickedView;

  private View loginClickedView;

  @UiThread
  public BindPhoneNumberActivty_ViewBinding(BindPhoneNumberActivty target) {
    // With no source given, lookups start at the window's decor view, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberActivty_ViewBinding(final BindPhoneNumberActivty target, View source) {
    this.target = target;

    View view;
    // This Utils is butterknife.internal.Utils, not the app's Utils. A missing id throws with the
    // quoted description instead of yielding null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickedView = view;
    // DebouncingOnClickListener collapses taps that arrive before the previous click has been
    // handled, so a burst reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditextWithClearView.class);
    target.editIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.edit_identifying_code, "field 'editIdentifyingCode'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.identifying, "field 'identifying' and method 'onViewClicked'");
    target.identifying = Utils.castView(view, R.id.identifying, "field 'identifying'", TextView.class);
    identifyingClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickedView = view;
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
    BindPhoneNumberActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.editPhone = null;
    target.editIdentifyingCode = null;
    target.identifying = null;
    target.login = null;

    backClickedView.setOnClickListener(null);
    backClickedView = null;
    identifyingClickedView.setOnClickListener(null);
    identifyingClickedView = null;
    loginClickedView.setOnClickListener(null);
    loginClickedView = null;
  }
}
