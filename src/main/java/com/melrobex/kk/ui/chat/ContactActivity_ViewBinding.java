/*
 * Binds ContactActivity's views by id into its fields and sends clicks on the right-hand text to
 * onViewClicked. The one-argument constructor uses the window's decor view as the root. unbind
 * nulls every field and removes the single click listener, and it throws if called a second time.
 */
package com.melrobex.kk.ui.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;
import com.melrobex.kk.views.SearchEditText;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View rightTextClickView;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id resolves through the imported easeui R, matching the activity's binding.
    // Every other id names the app's R explicitly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noFriends = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.no_friends, "field 'noFriends'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.title, "field 'title'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.search_edit, "field 'searchEdit'", SearchEditText.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, com.melrobex.kk.R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    // Only the right-hand text gets a click handler. The debouncing listener ignores a click that
    // follows too closely on the last.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.search, "field 'search'", RelativeLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.recent = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.recent, "field 'recent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.noFriends = null;
    target.title = null;
    target.searchEdit = null;
    target.rightText = null;
    target.search = null;
    target.framelayout = null;
    target.recent = null;

    // Detaching the listener drops the view's reference back to the activity.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
  }
}
