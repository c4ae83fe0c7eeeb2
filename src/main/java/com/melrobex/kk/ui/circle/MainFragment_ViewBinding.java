/*
 * Binds MainFragment's two image views from a caller-supplied source view. The jump button and the
 * search icon both send debounced clicks to the fragment's onViewClicked. The search icon is not
 * stored in any fragment field; only its listener is wired, and its view is kept locally. unbind
 * nulls the fragment fields and detaches both listeners; it clears target first, so a second call
 * throws.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View ivJumpXiaochengxuView;

  private View ivSearchView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.ivYinyin = Utils.findRequiredViewAsType(source, R.id.iv_yinyin, "field 'ivYinyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_jumpXiaochengxu, "field 'ivJumpXiaochengxu' and method 'onViewClicked'");
    target.ivJumpXiaochengxu = Utils.castView(view, R.id.iv_jumpXiaochengxu, "field 'ivJumpXiaochengxu'", ImageView.class);
    ivJumpXiaochengxuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon has no field binding, so only this listener links it to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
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
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYinyin = null;
    target.ivJumpXiaochengxu = null;

    // Both listeners are removed here, because the fragment holds no references to the views that
    // own them.
    ivJumpXiaochengxuView.setOnClickListener(null);
    ivJumpXiaochengxuView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
