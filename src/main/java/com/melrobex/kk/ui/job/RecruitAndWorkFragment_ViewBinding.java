/*
 * Looks up thirteen views of RecruitAndWorkFragment's layout and stores them in its fields: a
 * RecyclerView, a SmartRefreshLayout, five RelativeLayouts, two ImageViews, a LinearLayout and
 * three TextViews. There are no click bindings, so unbind only clears those fields. The
 * constructor has to run on a view that already contains every listed id, and unbind may be called
 * only once.
 */
package com.melrobex.kk.ui.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class RecruitAndWorkFragment_ViewBinding implements Unbinder {
  private RecruitAndWorkFragment target;

  @UiThread
  public RecruitAndWorkFragment_ViewBinding(RecruitAndWorkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the requested class;
    // the quoted field name is used in that error message.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    target.rlQuesheng1 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng1, "field 'rlQuesheng1'", RelativeLayout.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
    target.rlQuesheng3 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng3, "field 'rlQuesheng3'", RelativeLayout.class);
    // These two fields are ImageViews even though their names begin like the RelativeLayout
    // fields.
    target.rlSkeleton1 = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton1, "field 'rlSkeleton1'", ImageView.class);
    target.rlSkeleton2 = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton2, "field 'rlSkeleton2'", ImageView.class);
    target.rl_quesheng4 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng4, "field 'rl_quesheng4'", RelativeLayout.class);
    target.id_fraw_search_msg_layout = Utils.findRequiredViewAsType(source, R.id.id_fraw_search_msg_layout, "field 'id_fraw_search_msg_layout'", LinearLayout.class);
    target.id_asraw_show_msg_head_txt = Utils.findRequiredViewAsType(source, R.id.id_asraw_show_msg_head_txt, "field 'id_asraw_show_msg_head_txt'", TextView.class);
    target.id_asraw_show_msg_txt = Utils.findRequiredViewAsType(source, R.id.id_asraw_show_msg_txt, "field 'id_asraw_show_msg_txt'", TextView.class);
    target.id_asraw_show_msg_end_txt = Utils.findRequiredViewAsType(source, R.id.id_asraw_show_msg_end_txt, "field 'id_asraw_show_msg_end_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitAndWorkFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's fields are null, so code touching them must run only while the
    // bindings are in place.
    target.rcList = null;
    target.refreshLayout = null;
    target.rlNew = null;
    target.rlQuesheng1 = null;
    target.rlQuesheng2 = null;
    target.rlQuesheng3 = null;
    target.rlSkeleton1 = null;
    target.rlSkeleton2 = null;
    target.rl_quesheng4 = null;
    target.id_fraw_search_msg_layout = null;
    target.id_asraw_show_msg_head_txt = null;
    target.id_asraw_show_msg_txt = null;
    target.id_asraw_show_msg_end_txt = null;
  }
}
