/*
 * Binds the settings screen's views to fields of the target activity and wires three of them,
 * clear_history, ll_info and item_search_chat, to its one onViewClicked method. The constructor
 * fills the fields; unbind clears them and removes the listeners, and a second unbind throws. The
 * clickable views are kept in fields of their own so that unbind can still reach them.
 */
package com.melrobex.kk.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;

/**
 * Looks up the views of SingleChatSettingAcitivty and sends their clicks to onViewClicked.
 */
public class SingleChatSettingAcitivty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks bindings already cleared.
   */
  private SingleChatSettingAcitivty target;

  private View view_clear_history;

  private View view_item_search_chat;

  private View view_ll_info;

  @UiThread
  public SingleChatSettingAcitivty_ViewBinding(SingleChatSettingAcitivty target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleChatSettingAcitivty_ViewBinding(final SingleChatSettingAcitivty target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails with an exception; the string names the field
    // in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.clear_history, "field 'clearHistory' and method 'onViewClicked'");
    target.clearHistory = Utils.castView(view, R.id.clear_history, "field 'clearHistory'", TextView.class);
    view_clear_history = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two switches, nickname and avtar are only looked up; no listener is attached to them
    // here.
    target.switchChatTop = Utils.findRequiredViewAsType(source, R.id.switch_chat_top, "field 'switchChatTop'", Switch.class);
    target.switchDeleteMessage = Utils.findRequiredViewAsType(source, R.id.switch_delete_message, "field 'switchDeleteMessage'", Switch.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.avtar = Utils.findRequiredViewAsType(source, R.id.avtar, "field 'avtar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view_ll_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_search_chat, "field 'itemSearchChat' and method 'onViewClicked'");
    target.itemSearchChat = Utils.castView(view, R.id.item_search_chat, "field 'itemSearchChat'", RelativeLayout.class);
    view_item_search_chat = view;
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
    SingleChatSettingAcitivty target = this.target;
    // A second unbind fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clearHistory = null;
    target.switchChatTop = null;
    target.switchDeleteMessage = null;
    target.nickname = null;
    target.avtar = null;
    target.llInfo = null;
    target.itemSearchChat = null;
    // The listeners are removed from the kept views, because each anonymous listener holds the
    // target activity.
    view_clear_history.setOnClickListener(null);
    view_clear_history = null;
    view_item_search_chat.setOnClickListener(null);
    view_item_search_chat = null;
    view_ll_info.setOnClickListener(null);
    view_ll_info = null;
  }
}
