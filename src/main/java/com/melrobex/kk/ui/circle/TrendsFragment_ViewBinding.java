/*
 * Connects each @BindView field of TrendsFragment to the view with its id inside source and routes
 * ll_like clicks to onViewClicked. unbind undoes all of it.
 */
package com.melrobex.kk.ui.circle;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendsFragment_ViewBinding implements Unbinder {
  private TrendsFragment target;

  /**
   * Kept so unbind can detach the click listener after the field on the fragment is cleared.
   */
  private View likeView;

  @UiThread
  public TrendsFragment_ViewBinding(final TrendsFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, and the message
    // names the field.
    target.rcPeopleList = Utils.findRequiredViewAsType(source, R.id.rc_peopleList, "field 'rcPeopleList'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // One lookup serves both the llLike field and the click target. DebouncingOnClickListener
    // drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlSkeleton = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton, "field 'rlSkeleton'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsFragment target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rcPeopleList = null;
    target.magicIndicator = null;
    target.llList = null;
    target.tvLike = null;
    target.llLike = null;
    target.vLine = null;
    target.refreshLayout = null;
    target.rlSkeleton = null;

    // Removing the listener releases its reference to the fragment.
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
