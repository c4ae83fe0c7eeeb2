package com.melrobex.kk.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class InfomationRecFragment_ViewBinding implements Unbinder {
  private InfomationRecFragment target;

  @UiThread
  public InfomationRecFragment_ViewBinding(InfomationRecFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlQuesheng = Utils.findRequiredViewAsType(source, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
    target.rlSkeleton = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton, "field 'rlSkeleton'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_image1, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfomationRecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlQuesheng = null;
    target.rlSkeleton = null;
    target.imgEmpty = null;
    target.tvEmpty = null;
  }
}
