/*
 * Binds the views of a FaRenAccountInfoActivity layout to that activity's fields and routes clicks
 * on the tv_next view to the activity's onViewClicked. The constructor does every lookup at once,
 * so a layout without one of these ids fails at bind time rather than at first use. unbind
 * reverses the work: it clears each field, detaches the one click listener and drops the target.
 * It can run only once per binding.
 */
package com.melrobex.kk.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.MyNewEditText;

public class FaRenAccountInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. The null check in unbind depends on this, so a
   * second unbind throws.
   */
  private FaRenAccountInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View tvNextView;

  @UiThread
  public FaRenAccountInfoActivity_ViewBinding(FaRenAccountInfoActivity target) {
    // With no explicit root, the activity window's decor view is searched, so any view in the
    // activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaRenAccountInfoActivity_ViewBinding(final FaRenAccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported com.hyphenate.easeui R class; every other id is
    // qualified with com.melrobex.kk.R. Each lookup throws if the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBangdingduigongcontent = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_bangdingduigongcontent, "field 'tvBangdingduigongcontent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.et_name, "field 'etName'", MyNewEditText.class);
    target.vLine5 = Utils.findRequiredView(source, com.melrobex.kk.R.id.v_line5, "field 'vLine5'");
    target.tvKahao = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.tv_kahao, "field 'tvKahao'", TextView.class);
    target.etKahao = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.et_kahao, "field 'etKahao'", MyNewEditText.class);
    // The view is first looked up as a plain View so that the same instance can be both cast into
    // the tvNext field and given the listener.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, com.melrobex.kk.R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another one, so a
    // double tap reaches onViewClicked once.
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
    FaRenAccountInfoActivity target = this.target;
    // Fails fast if unbind runs twice, because the target and the saved view would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBangdingduigongcontent = null;
    target.tvName = null;
    target.etName = null;
    target.vLine5 = null;
    target.tvKahao = null;
    target.etKahao = null;
    target.tvNext = null;

    // Detaching the listener stops the view from holding the anonymous listener, which in turn
    // holds the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
