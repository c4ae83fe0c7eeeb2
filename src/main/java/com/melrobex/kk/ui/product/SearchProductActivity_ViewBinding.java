/*
 * Wires SearchProductActivity's view fields to views found by id under a root view, and routes
 * clicks on the cancel view to onViewClicked. unbind nulls those fields and detaches the listener.
 */
package com.melrobex.kk.ui.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.ClearEditTextWithBoder;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  private View tvCancelView;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup throw, naming the field in the message.
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextWithBoder.class);
    // The cancel view is looked up once because it serves both as a field and as a click source,
    // and it is kept in tvCancelView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores clicks arriving in quick succession before passing
    // one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llNocontent = Utils.findRequiredViewAsType(source, R.id.ll_nocontent, "field 'llNocontent'", LinearLayout.class);
    target.rcReslut = Utils.findRequiredViewAsType(source, R.id.rc_reslut, "field 'rcReslut'", RecyclerView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // Only the first call succeeds; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHistory = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.tvContent = null;
    target.llNocontent = null;
    target.rcReslut = null;
    target.rlNumber = null;
    target.tvNumber = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
