/*
 * Binds four views of a SelectCircleOrTopic to its fields by resource id and clears them again in
 * unbind. The one-argument constructor searches under the window's decor view, and the
 * two-argument one searches any root it is given. Each lookup throws an error naming the field if
 * the id is missing or the view has a different type.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

public class SelectCircleOrTopic_ViewBinding implements Unbinder {
  private SelectCircleOrTopic target;

  @UiThread
  public SelectCircleOrTopic_ViewBinding(SelectCircleOrTopic target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCircleOrTopic_ViewBinding(SelectCircleOrTopic target, View source) {
    this.target = target;

    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvQuesheng = Utils.findRequiredViewAsType(source, R.id.tv_quesheng, "field 'tvQuesheng'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCircleOrTopic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the check above and throws
    // instead of running again.
    this.target = null;

    target.rlList = null;
    target.tvTitle = null;
    target.tvImage = null;
    target.tvQuesheng = null;
  }
}
