/*
 * Connects ADActivity's two views and their clicks. The constructor finds each required view by id
 * under the source view, casts it into the activity's field, and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes all of this and may run
 * only once.
 */
package com.melrobex.kk.ui.start;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.AutoChangeBgTextView;

public class ADActivity_ViewBinding implements Unbinder {
  private ADActivity target;

  private View adImageView;

  private View nextStepView;

  /**
   * Searches from the window's decor view, so any view in the activity's layout can be found.
   */
  @UiThread
  public ADActivity_ViewBinding(ADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ADActivity_ViewBinding(final ADActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.ad_Image, "field 'adImage' and method 'onViewClicked'");
    target.adImage = Utils.castView(view, R.id.ad_Image, "field 'adImage'", ImageView.class);
    adImageView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", AutoChangeBgTextView.class);
    nextStepView = view;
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
    ADActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
    target.nextStep = null;

    // Clearing the listeners drops their references to the activity.
    adImageView.setOnClickListener(null);
    adImageView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
