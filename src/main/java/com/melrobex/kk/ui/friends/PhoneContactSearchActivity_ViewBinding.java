/*
 * Looks up the back button, search field, list and empty-state layout in a
 * PhoneContactSearchActivity's view tree and stores them in its fields, sending back-button taps
 * to its onViewClicked(). unbind() reverses this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrobex.kk.R;
import com.melrobex.kk.views.SearchEditText;

public class PhoneContactSearchActivity_ViewBinding implements Unbinder {
  private PhoneContactSearchActivity target;

  private View backView;

  @UiThread
  public PhoneContactSearchActivity_ViewBinding(PhoneContactSearchActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run, or the
    // required lookups fail for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneContactSearchActivity_ViewBinding(final PhoneContactSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The raw view is kept so that unbind can remove its click listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.noFriends = Utils.findRequiredViewAsType(source, R.id.no_friends, "field 'noFriends'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneContactSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.recyclerView = null;
    target.noFriends = null;

    // Removing the listener drops its reference to target, which it captured as a final parameter.
    backView.setOnClickListener(null);
    backView = null;
  }
}
