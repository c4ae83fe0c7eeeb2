/*
 * Binds the seven view fields of a SendVerificationCodeDialog by id. The get-code, no and yes
 * views get debouncing click listeners, each forwarding to onViewClicked. The other four views are
 * bound only as fields and take no clicks through this binding. unbind nulls every field, removes
 * the three listeners, and throws if called a second time.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.MyNewEditText;

public class SendVerificationCodeDialog_ViewBinding implements Unbinder {
  private SendVerificationCodeDialog target;

  /**
   * The three clickable views are kept here because unbind nulls the dialog's own fields before it
   * detaches the listeners.
   */
  private View huoquyanzhengmaView;

  private View noView;

  private View yesView;

  @UiThread
  public SendVerificationCodeDialog_ViewBinding(SendVerificationCodeDialog target) {
    // The search starts from the window's decor view, so the content must already be set, as
    // onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendVerificationCodeDialog_ViewBinding(final SendVerificationCodeDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAftertime = Utils.findRequiredViewAsType(source, R.id.tv_aftertime, "field 'tvAftertime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma' and method 'onViewClicked'");
    target.tvHuoquyanzhengma = Utils.castView(view, R.id.tv_huoquyanzhengma, "field 'tvHuoquyanzhengma'", TextView.class);
    huoquyanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view at tv_input must be a MyNewEditText; any other type makes binding fail with an
    // error naming tvInput.
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", MyNewEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    yesView = view;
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
    SendVerificationCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind reach the check above and
    // throw instead of clearing twice.
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvAftertime = null;
    target.tvHuoquyanzhengma = null;
    target.tvInput = null;
    target.tvNo = null;
    target.tvYes = null;

    huoquyanzhengmaView.setOnClickListener(null);
    huoquyanzhengmaView = null;
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
