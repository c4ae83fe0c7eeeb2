/*
 * Finds each annotated view of PhoneContactsActivty in its view tree and assigns it to the
 * matching field. It wires three clickable views, martch_contact, set_permission and search, to
 * onViewClicked(View), passing the tapped view so the activity can switch on its id. unbind()
 * nulls every field and detaches those three listeners, and throws IllegalStateException on a
 * second call.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.camnter.easyrecyclerview.widget.EasyRecyclerView;
import com.melrobex.kk.R;
import com.melrobex.kk.sidebar.EasyFloatingImageView;
import com.melrobex.kk.sidebar.EasyRecyclerViewSidebar;
import com.melrobex.kk.views.SearchEditText;

public class PhoneContactsActivty_ViewBinding implements Unbinder {
  private PhoneContactsActivty target;

  private View martchContactView;

  private View setPermissionView;

  private View searchView;

  @UiThread
  public PhoneContactsActivty_ViewBinding(PhoneContactsActivty target) {
    // Using the decor view as the root requires the content view to be set already, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneContactsActivty_ViewBinding(final PhoneContactsActivty target, View source) {
    this.target = target;

    View view;
    target.frend = Utils.findRequiredViewAsType(source, R.id.frend, "field 'frend'", TextView.class);
    // This id comes from another library's R class, so the layout must contain a view with that
    // id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RelativeLayout.class);
    // The lookup and the cast are separate so the raw view can be kept for removing its listener;
    // the description string is used in the exception message when the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.martch_contact, "field 'martchContact' and method 'onViewClicked'");
    target.martchContact = Utils.castView(view, R.id.martch_contact, "field 'martchContact'", TextView.class);
    martchContactView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // on a later main-thread pass, so a double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so the activity's switch can tell the three sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.noMate = Utils.findRequiredViewAsType(source, R.id.no_mate, "field 'noMate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.set_permission, "field 'setPermission' and method 'onViewClicked'");
    target.setPermission = Utils.castView(view, R.id.set_permission, "field 'setPermission'", TextView.class);
    setPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noPermission = Utils.findRequiredViewAsType(source, R.id.no_permission, "field 'noPermission'", RelativeLayout.class);
    target.imageSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'imageSidebar'", EasyRecyclerViewSidebar.class);
    target.imageFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'imageFloatingIv'", EasyFloatingImageView.class);
    target.imageFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'imageFloatingTv'", TextView.class);
    target.imageSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'imageSectionRv'", EasyRecyclerView.class);
    target.imageFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'imageFloatingRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", SearchEditText.class);
    searchView = view;
    // The search view also gets a listener from the activity through setOnViewClickListener; this
    // one leads to the activity's empty search case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noFriends = Utils.findRequiredViewAsType(source, R.id.no_friends, "field 'noFriends'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared first, so a second unbind sees null and throws.
    PhoneContactsActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frend = null;
    target.toolbar = null;
    target.contactList = null;
    target.martchContact = null;
    target.noMate = null;
    target.setPermission = null;
    target.noPermission = null;
    target.imageSidebar = null;
    target.imageFloatingIv = null;
    target.imageFloatingTv = null;
    target.imageSectionRv = null;
    target.imageFloatingRl = null;
    target.search = null;
    target.noFriends = null;

    // Each listener captured target as a final parameter, so removing it drops the view's
    // reference to the activity.
    martchContactView.setOnClickListener(null);
    martchContactView = null;
    setPermissionView.setOnClickListener(null);
    setPermissionView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
