/*
 * Binds IDCardActivity's views and click handlers in the form ButterKnife generates: the
 * constructor looks up each view by id, assigns the activity's fields, and sends every clickable
 * view to onViewClicked through a DebouncingOnClickListener. The clickable views are kept in
 * fields so unbind can detach their listeners and clear all references, and unbind may run only
 * once.
 */
package com.melrobex.kk.ui.others;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.ClearEditTextWithBoder;

public class IDCardActivity_ViewBinding implements Unbinder {
  private IDCardActivity target;

  /**
   * Held only so unbind can remove their click listeners; submit, tv_back and add_faren have no
   * matching field in the activity.
   */
  private View idcardFaceView;
  private View addFaceView;
  private View idcardConView;
  private View addConView;
  private View submitView;
  private View backView;
  private View farenView;

  @UiThread
  public IDCardActivity_ViewBinding(IDCardActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCardActivity_ViewBinding(final IDCardActivity target, View source) {
    this.target = target;

    // The toolbar id comes from com.hyphenate.easeui.R, as in the activity's annotation. The other
    // views use com.melrobex.kk.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.idcard_face, "field 'idcardFace' and method 'onViewClicked'");
    target.idcardFace = Utils.castView(view, com.melrobex.kk.R.id.idcard_face, "field 'idcardFace'", ImageView.class);
    idcardFaceView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts only one
    // capture or upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.add_face, "field 'addFace' and method 'onViewClicked'");
    target.addFace = Utils.castView(view, com.melrobex.kk.R.id.add_face, "field 'addFace'", ImageView.class);
    addFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.idcard_con, "field 'idcardCon' and method 'onViewClicked'");
    target.idcardCon = Utils.castView(view, com.melrobex.kk.R.id.idcard_con, "field 'idcardCon'", ImageView.class);
    idcardConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.add_con, "field 'addCon' and method 'onViewClicked'");
    target.addCon = Utils.castView(view, com.melrobex.kk.R.id.add_con, "field 'addCon'", ImageView.class);
    addConView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound without click listeners.
    target.farenCon = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.faren_con, "field 'farenCon'", ImageView.class);
    target.realName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.real_Name, "field 'realName'", ClearEditTextWithBoder.class);
    target.realIdcard = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.real_idcard, "field 'realIdcard'", ClearEditTextWithBoder.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.add_faren, "method 'onViewClicked'");
    farenView = view;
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
    IDCardActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.idcardFace = null;
    target.addFace = null;
    target.idcardCon = null;
    target.addCon = null;
    target.farenCon = null;
    target.realName = null;
    target.realIdcard = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    idcardFaceView.setOnClickListener(null);
    idcardFaceView = null;
    addFaceView.setOnClickListener(null);
    addFaceView = null;
    idcardConView.setOnClickListener(null);
    idcardConView = null;
    addConView.setOnClickListener(null);
    addConView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
    farenView.setOnClickListener(null);
    farenView = null;
  }
}
