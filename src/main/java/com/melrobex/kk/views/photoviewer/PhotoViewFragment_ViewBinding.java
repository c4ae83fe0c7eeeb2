/*
 * Connects PhotoViewFragment to its inflated layout. It finds the required photovoew view, stores
 * it in the fragment's field and routes its clicks to onViewClicked. unbind undoes both steps and
 * may run only once.
 */
package com.melrobex.kk.views.photoviewer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.melrobex.kk.R;

public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  private View photovoewView;

  @UiThread
  public PhotoViewFragment_ViewBinding(final PhotoViewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photovoew, "field 'photovoew' and method 'onViewClicked'");
    target.photovoew = Utils.castView(view, R.id.photovoew, "field 'photovoew'", PhotoView.class);
    photovoewView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // reaches onViewClicked once.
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
    PhotoViewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listener stops the fragment and the view from keeping each other
    // alive after unbinding.
    target.photovoew = null;

    photovoewView.setOnClickListener(null);
    photovoewView = null;
  }
}
