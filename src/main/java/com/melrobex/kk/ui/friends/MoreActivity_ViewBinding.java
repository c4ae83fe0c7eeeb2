/*
 * Binds MoreActivity's toolbar, memoName text, switchBlack switch and five clickable rows from an
 * inflated view tree, and undoes that binding later. The constructor looks up each view, casts it
 * to the field's type and, for the five rows, installs a listener that forwards every click to the
 * one onViewClicked(View) handler, which must tell the rows apart by view id. The rows are also
 * kept in private fields so unbind() can detach their listeners. unbind() may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already released.
   */
  private MoreActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on this row; the same holds for the
   * four fields below.
   */
  private View sendInfoCardView;
  private View editInfoView;
  private View complaintsReportView;
  private View removeFriendsView;
  private View rlMemoNameView;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the easeui R class, while the other ids come from com.melrobex.kk.R.
    // Each id must exist in the inflated layout or findRequiredView throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.memoName = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.memoName, "field 'memoName'", TextView.class);
    View view;
    // One view is both stored in a field and wired for clicks, so the description names both; it
    // appears in the exception message if the id is missing.
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.send_info_card, "field 'sendInfoCard' and method 'onViewClicked'");
    target.sendInfoCard = Utils.castView(view, com.melrobex.kk.R.id.send_info_card, "field 'sendInfoCard'", RelativeLayout.class);
    sendInfoCardView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled its pending
    // messages, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.edit_info, "field 'editInfo' and method 'onViewClicked'");
    target.editInfo = Utils.castView(view, com.melrobex.kk.R.id.edit_info, "field 'editInfo'", RelativeLayout.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener here; only the five rows route through onViewClicked.
    target.switchBlack = Utils.findRequiredViewAsType(source, com.melrobex.kk.R.id.switch_black, "field 'switchBlack'", Switch.class);
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.complaints_report, "field 'complaintsReport' and method 'onViewClicked'");
    target.complaintsReport = Utils.castView(view, com.melrobex.kk.R.id.complaints_report, "field 'complaintsReport'", RelativeLayout.class);
    complaintsReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.remove_friends, "field 'removeFriends' and method 'onViewClicked'");
    target.removeFriends = Utils.castView(view, com.melrobex.kk.R.id.remove_friends, "field 'removeFriends'", RelativeLayout.class);
    removeFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.melrobex.kk.R.id.rl_memoName, "field 'rlMemoName' and method 'onViewClicked'");
    target.rlMemoName = Utils.castView(view, com.melrobex.kk.R.id.rl_memoName, "field 'rlMemoName'", RelativeLayout.class);
    rlMemoNameView = view;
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
    MoreActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes any later unbind() hit the check above.
    this.target = null;

    target.toolbar = null;
    target.memoName = null;
    target.sendInfoCard = null;
    target.editInfo = null;
    target.switchBlack = null;
    target.complaintsReport = null;
    target.removeFriends = null;
    target.rlMemoName = null;

    // Removing the listeners drops their captured reference to the activity.
    sendInfoCardView.setOnClickListener(null);
    sendInfoCardView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    complaintsReportView.setOnClickListener(null);
    complaintsReportView = null;
    removeFriendsView.setOnClickListener(null);
    removeFriendsView = null;
    rlMemoNameView.setOnClickListener(null);
    rlMemoNameView = null;
  }
}
