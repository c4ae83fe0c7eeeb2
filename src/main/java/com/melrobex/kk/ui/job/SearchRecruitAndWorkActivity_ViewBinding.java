/*
 * Binds SearchRecruitAndWorkActivity to its layout. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also gives the cancel text and the
 * delete icon click listeners, and both listeners call the activity's onViewClicked with the
 * tapped view. unbind reverses this by nulling the fields and detaching both listeners, and it can
 * run only once per binding.
 */
package com.melrobex.kk.ui.job;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.ClearEditTextWithBoder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchRecruitAndWorkActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call sees null and throws.
   */
  private SearchRecruitAndWorkActivity target;

  /**
   * Both views are held so unbind can detach their listeners; the delete icon has no field on the
   * activity.
   */
  private View tvCancelView;
  private View deleteView;

  @UiThread
  public SearchRecruitAndWorkActivity_ViewBinding(SearchRecruitAndWorkActivity target) {
    // The root is the window's decor view, so the layout must already be set on the activity. If
    // it is not, each required lookup throws an exception that names the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRecruitAndWorkActivity_ViewBinding(final SearchRecruitAndWorkActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.id_asraw_et_search, "field 'etSearch'", ClearEditTextWithBoder.class);
    view = Utils.findRequiredView(source, R.id.id_asraw_tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.id_asraw_tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that comes before it re-enables, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_asraw_magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.id_asraw_viewpager, "field 'viewpager'", ViewPager.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.id_asraw_recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.id_asraw_rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.id_asraw_ll_list, "field 'llList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    deleteView = view;
    // onViewClicked has to tell the delete icon from the cancel text by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecruitAndWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.magicIndicator = null;
    target.viewpager = null;
    target.recyclerHistory = null;
    target.rlHistory = null;
    target.llList = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
