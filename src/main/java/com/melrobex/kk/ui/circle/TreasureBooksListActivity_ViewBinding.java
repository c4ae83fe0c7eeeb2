/*
 * Binds the title view of TreasureBooksListActivity and sets a debounced click listener on the
 * back image that calls onViewClicked. The back view is kept in a field so that unbind can remove
 * its listener. unbind clears the title field and that view, and throws IllegalStateException on a
 * second call.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class TreasureBooksListActivity_ViewBinding implements Unbinder {
  private TreasureBooksListActivity target;

  private View idAtblBackImgView;

  @UiThread
  public TreasureBooksListActivity_ViewBinding(TreasureBooksListActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureBooksListActivity_ViewBinding(final TreasureBooksListActivity target,
      View source) {
    this.target = target;

    View view;
    target.id_atbl_name = Utils.findRequiredViewAsType(source, R.id.id_atbl_name, "field 'id_atbl_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_atbl_back_img, "method 'onViewClicked'");
    idAtblBackImgView = view;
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
    TreasureBooksListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_atbl_name = null;

    idAtblBackImgView.setOnClickListener(null);
    idAtblBackImgView = null;
  }
}
