/*
 * Wires the close icon and both cards of a SelectKuaiKuaiOrWuBaDialog. Each view is found by id,
 * cast into the dialog's field, kept in a private field here, and given a debouncing click
 * listener that forwards to onViewClicked. unbind nulls the dialog's fields and detaches all three
 * listeners, and it throws if called again.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wj.android.colorcardview.CardView;

import com.melrobex.kk.R;

public class SelectKuaiKuaiOrWuBaDialog_ViewBinding implements Unbinder {
  private SelectKuaiKuaiOrWuBaDialog target;

  /**
   * These are kept apart from the dialog's fields so that unbind can still remove the listeners
   * after it has nulled those fields.
   */
  private View ivCloseView;

  private View cvKuaikuaiView;

  private View cvWubaView;

  @UiThread
  public SelectKuaiKuaiOrWuBaDialog_ViewBinding(SelectKuaiKuaiOrWuBaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectKuaiKuaiOrWuBaDialog_ViewBinding(final SelectKuaiKuaiOrWuBaDialog target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error from a missing id shows
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_kuaikuai, "field 'cvKuaikuai' and method 'onViewClicked'");
    target.cvKuaikuai = Utils.castView(view, R.id.cv_kuaikuai, "field 'cvKuaikuai'", CardView.class);
    cvKuaikuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_wuba, "field 'cvWuba' and method 'onViewClicked'");
    target.cvWuba = Utils.castView(view, R.id.cv_wuba, "field 'cvWuba'", CardView.class);
    cvWubaView = view;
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
    SelectKuaiKuaiOrWuBaDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.cvKuaikuai = null;
    target.cvWuba = null;

    // Detaching the listeners stops the views from calling into the dialog after it has been
    // unbound.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    cvKuaikuaiView.setOnClickListener(null);
    cvKuaikuaiView = null;
    cvWubaView.setOnClickListener(null);
    cvWubaView = null;
  }
}
