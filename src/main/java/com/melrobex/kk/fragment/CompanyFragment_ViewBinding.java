/*
 * Connects CompanyFragment's five view fields to the inflated layout and routes clicks on the two
 * header buttons to onViewClicked. The clickable views are also held here so unbind can remove
 * their listeners when it clears the fields.
 */
package com.melrobex.kk.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  private View renvoationDesginView;
  private View renvoationCompanyView;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    target.tvDesgin = Utils.findRequiredViewAsType(source, R.id.tv_desgin, "field 'tvDesgin'", TextView.class);
    // The message names both the field and the method, since this one view serves both;
    // findRequiredView throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.renvoation_desgin, "field 'renvoationDesgin' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.renvoationDesgin = Utils.castView(view, R.id.renvoation_desgin, "field 'renvoationDesgin'", LinearLayout.class);
    renvoationDesginView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renvoation_company, "field 'renvoationCompany' and method 'onViewClicked'");
    target.renvoationCompany = Utils.castView(view, R.id.renvoation_company, "field 'renvoationCompany'", LinearLayout.class);
    renvoationCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // A second unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesgin = null;
    target.renvoationDesgin = null;
    target.tvCompany = null;
    target.renvoationCompany = null;
    target.framelayout = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind; the views are
    // then released.
    renvoationDesginView.setOnClickListener(null);
    renvoationDesginView = null;
    renvoationCompanyView.setOnClickListener(null);
    renvoationCompanyView = null;
  }
}
