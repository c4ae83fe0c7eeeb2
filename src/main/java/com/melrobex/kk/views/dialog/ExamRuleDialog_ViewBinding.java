/*
 * Looks up the tv_ok TextView in an ExamRuleDialog's view tree and stores it in the dialog's tv_ok
 * field. unbind clears that field and refuses a second call.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class ExamRuleDialog_ViewBinding implements Unbinder {
  private ExamRuleDialog target;

  @UiThread
  public ExamRuleDialog_ViewBinding(ExamRuleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRuleDialog_ViewBinding(ExamRuleDialog target, View source) {
    this.target = target;

    // Throws if tv_ok is missing or is not a TextView.
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while still reaching the dialog's field.
    ExamRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ok = null;
  }
}
