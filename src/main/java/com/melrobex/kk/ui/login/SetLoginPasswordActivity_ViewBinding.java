/*
 * Connects SetLoginPasswordActivity's fields to the views in its layout and routes clicks on the
 * skip, send-code and submit views to onViewClicked. The constructor must run after the layout is
 * set, because every lookup is required and fails when its view is missing. unbind reverses the
 * work by nulling each field and removing the three click listeners, and may be called only once.
 */
package com.melrobex.kk.ui.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.ClearEditTextWithBoder;
import com.melrobex.kk.views.ShowOrHidePwd;

public class SetLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as already released.
   */
  private SetLoginPasswordActivity target;

  /**
   * The three clickable views are kept in their own fields so unbind can detach their listeners
   * after the activity's fields have been nulled.
   */
  private View tvJumpView;

  private View identifyingView;

  private View completeView;

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPasswordActivity_ViewBinding(SetLoginPasswordActivity target, View source) {
    this.target = target;

    // The description string only appears in the error raised when the view is absent or of the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Clickable views are looked up untyped first, cast separately, and stored for unbind.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, com.melrobex.kk.R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    // DebouncingOnClickListener drops a second click that lands before its reset runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTel = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    target.rlCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.telphone = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.telphone, "field 'telphone'", TextView.class);
    target.tvYanzhengma = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_yanzhengma, "field 'tvYanzhengma'", TextView.class);
    target.editIdentifyingCode = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.edit_identifying_code, "field 'editIdentifyingCode'", ClearEditTextWithBoder.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.identifying, "field 'identifying' and method 'onViewClicked'");
    target.identifying = Utils.castView(view, com.melrobex.kk.R.id.identifying, "field 'identifying'", TextView.class);
    identifyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMima = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_mima, "field 'tvMima'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.pwd, "field 'pwd'", ClearEditTextWithBoder.class);
    target.showPwd = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.show_pwd, "field 'showPwd'", ShowOrHidePwd.class);
    target.tvQuerenmima = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_querenmima, "field 'tvQuerenmima'", TextView.class);
    target.pwdAgain = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.pwd_again, "field 'pwdAgain'", ClearEditTextWithBoder.class);
    target.qurenshowPwd = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.qurenshow_pwd, "field 'qurenshowPwd'", ShowOrHidePwd.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, com.melrobex.kk.R.id.complete, "field 'complete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgain = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_again, "field 'tvAgain'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_content1, "field 'tvContent1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPasswordActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes any later unbind fail the check above.
    this.target = null;

    target.toolbar = null;
    target.tvJump = null;
    target.rlTel = null;
    target.rlCode = null;
    target.tvTel = null;
    target.telphone = null;
    target.tvYanzhengma = null;
    target.editIdentifyingCode = null;
    target.identifying = null;
    target.tvMima = null;
    target.pwd = null;
    target.showPwd = null;
    target.tvQuerenmima = null;
    target.pwdAgain = null;
    target.qurenshowPwd = null;
    target.complete = null;
    target.tvAgain = null;
    target.tvContent = null;
    target.tvContent1 = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous listener classes.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    identifyingView.setOnClickListener(null);
    identifyingView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
