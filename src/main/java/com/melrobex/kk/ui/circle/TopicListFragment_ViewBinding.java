/*
 * Finds the three views TopicListFragment needs in the given root by id and stores them in its
 * fields, failing if any is absent or has another type. unbind sets those fields back to null and
 * works only once: a second call throws IllegalStateException because target was already cleared.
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

import com.melrobex.kk.R;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  @UiThread
  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.rcTopiclist = Utils.findRequiredViewAsType(source, R.id.rc_topiclist, "field 'rcTopiclist'", RecyclerView.class);
    target.tvImage1 = Utils.findRequiredViewAsType(source, R.id.tv_image1, "field 'tvImage1'", TextView.class);
    target.rlQuesheng2 = Utils.findRequiredViewAsType(source, R.id.rl_quesheng2, "field 'rlQuesheng2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTopiclist = null;
    target.tvImage1 = null;
    target.rlQuesheng2 = null;
  }
}
