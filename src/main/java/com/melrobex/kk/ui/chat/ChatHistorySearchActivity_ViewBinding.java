/*
 * Binds ChatHistorySearchActivity's views by id into its fields and sends clicks on back, search,
 * image and file to its onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the root to search. unbind nulls every bound field and detaches the four click
 * listeners. It throws if called a second time, because it clears target first.
 */
package com.melrobex.kk.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.SearchEditText;

public class ChatHistorySearchActivity_ViewBinding implements Unbinder {
  private ChatHistorySearchActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View backClickView;

  private View searchClickView;

  private View imageClickView;

  private View fileClickView;

  @UiThread
  public ChatHistorySearchActivity_ViewBinding(ChatHistorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatHistorySearchActivity_ViewBinding(final ChatHistorySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The library's debouncing listener ignores a click that follows too closely on the one
    // before, then forwards it to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", SearchEditText.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img and img1 are bound as plain views with no click handling.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", RelativeLayout.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.file, "field 'file' and method 'onViewClicked'");
    target.file = Utils.castView(view, R.id.file, "field 'file'", RelativeLayout.class);
    fileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noHistory = Utils.findRequiredViewAsType(source, R.id.no_history, "field 'noHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHistorySearchActivity target = this.target;
    // Checking target before nulling it makes a second unbind fail loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.img = null;
    target.image = null;
    target.img1 = null;
    target.file = null;
    target.llHistory = null;
    target.recyclerView = null;
    target.noHistory = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous classes.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    fileClickView.setOnClickListener(null);
    fileClickView = null;
  }
}
