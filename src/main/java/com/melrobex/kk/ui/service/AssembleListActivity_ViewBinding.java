/*
 * Binds the views of AssembleListActivity's layout into its fields and sends clicks on the three
 * img containers to its onViewClicked method. The two-argument constructor looks every id up under
 * one root view and keeps each clickable view, so unbind can later detach its listener; unbind may
 * run only once and leaves the activity's view fields null.
 */
package com.melrobex.kk.ui.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.ViewPagerForScrollView;

public class AssembleListActivity_ViewBinding implements Unbinder {
  private AssembleListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; img2View and img3View serve the
   * same purpose.
   */
  private View img1View;

  private View img2View;

  private View img3View;

  @UiThread
  public AssembleListActivity_ViewBinding(AssembleListActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembleListActivity_ViewBinding(final AssembleListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error that quotes this description; the one view found
    // becomes both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", LinearLayout.class);
    img1View = view;
    // Passes the clicked view itself, so a single onViewClicked handles all three containers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", LinearLayout.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", LinearLayout.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
    // The toolbar id comes from the easeui library's R class, not the app's own.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleListActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.viewpager = null;
    target.toolbar = null;

    // Removing the listeners drops their captured reference to the activity.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
  }
}
