/*
 * Looks up the five views TreasureBookFragment needs, namely the refresh layout, the list, the
 * loading cover, the empty-state view and the refresh hint, in the given root by id, failing if
 * any is absent or has another type. unbind sets all five fields back to null, which is why the
 * fragment's delayed tasks null-check the loading cover and hint. unbind works once and throws
 * IllegalStateException on a second call because target is already cleared.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class TreasureBookFragment_ViewBinding implements Unbinder {
  private TreasureBookFragment target;

  @UiThread
  public TreasureBookFragment_ViewBinding(TreasureBookFragment target, View source) {
    this.target = target;

    target.id_ftb_refreshLayout = Utils.findRequiredViewAsType(source, R.id.id_ftb_refreshLayout, "field 'id_ftb_refreshLayout'", SmartRefreshLayout.class);
    target.id_ftb_recyclerView = Utils.findRequiredViewAsType(source, R.id.id_ftb_recyclerView, "field 'id_ftb_recyclerView'", RecyclerView.class);
    target.id_ftb_loading_layout = Utils.findRequiredViewAsType(source, R.id.id_ftb_loading_layout, "field 'id_ftb_loading_layout'", RelativeLayout.class);
    target.id_ftb_nulldata = Utils.findRequiredViewAsType(source, R.id.id_ftb_nulldata, "field 'id_ftb_nulldata'", RelativeLayout.class);
    target.id_ftb_refresh_txt = Utils.findRequiredViewAsType(source, R.id.id_ftb_refresh_txt, "field 'id_ftb_refresh_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ftb_refreshLayout = null;
    target.id_ftb_recyclerView = null;
    target.id_ftb_loading_layout = null;
    target.id_ftb_nulldata = null;
    target.id_ftb_refresh_txt = null;
  }
}
