/*
 * Binds SelectTagActivity's fields and click handling to its layout. The constructor looks up
 * fifteen views by id under a root view and stores them in the activity's package-visible fields.
 * Four of them, rl_image, tv_next, rl_state1 and rl_state2, also get a debouncing listener that
 * forwards to onViewClicked. unbind nulls the activity's fields and detaches those listeners, and
 * it may be called only once.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class SelectTagActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeat call.
   */
  private SelectTagActivity target;

  /**
   * Views with listeners are also held here, so unbind can detach the listeners after the
   * activity's own fields are cleared.
   */
  private View rlImageView;

  private View tvNextView;

  private View rlState1View;

  private View rlState2View;

  @UiThread
  public SelectTagActivity_ViewBinding(SelectTagActivity target) {
    // Uses the decor view as the search root, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTagActivity_ViewBinding(final SelectTagActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast, so one lookup
    // serves both uses. castView fails with an error naming the field if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onViewClicked'");
    target.rlImage = Utils.castView(view, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    rlImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar id comes from the easeui library's R class rather than the app's, so the layout
    // must contain a view with that library id or the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.rcTaglist = Utils.findRequiredViewAsType(source, R.id.rc_taglist, "field 'rcTaglist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
    target.ivChoubei = Utils.findRequiredViewAsType(source, R.id.iv_choubei, "field 'ivChoubei'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_state1, "field 'rlState1' and method 'onViewClicked'");
    target.rlState1 = Utils.castView(view, R.id.rl_state1, "field 'rlState1'", RelativeLayout.class);
    rlState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
    target.ivJingying = Utils.findRequiredViewAsType(source, R.id.iv_jingying, "field 'ivJingying'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_state2, "field 'rlState2' and method 'onViewClicked'");
    target.rlState2 = Utils.castView(view, R.id.rl_state2, "field 'rlState2'", RelativeLayout.class);
    rlState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvChoubei = Utils.findRequiredViewAsType(source, R.id.tv_choubei, "field 'tvChoubei'", TextView.class);
    target.tvJingying = Utils.findRequiredViewAsType(source, R.id.tv_jingying, "field 'tvJingying'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference so the activity's fields can still be cleared after this.target is
    // nulled.
    SelectTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImage = null;
    target.toolbar = null;
    target.tvContent1 = null;
    target.rcTaglist = null;
    target.tvNext = null;
    target.tvContent2 = null;
    target.tvState1 = null;
    target.ivChoubei = null;
    target.rlState1 = null;
    target.tvState2 = null;
    target.ivJingying = null;
    target.rlState2 = null;
    target.tvContent = null;
    target.tvChoubei = null;
    target.tvJingying = null;

    // Removing the listeners stops the views from holding listener objects that capture the
    // activity.
    rlImageView.setOnClickListener(null);
    rlImageView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlState1View.setOnClickListener(null);
    rlState1View = null;
    rlState2View.setOnClickListener(null);
    rlState2View = null;
  }
}
