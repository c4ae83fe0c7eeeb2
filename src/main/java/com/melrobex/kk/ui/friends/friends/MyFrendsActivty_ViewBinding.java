/*
 * Connects the friends activity's layout to its fields and sends the clicks of five views to one
 * handler, then undoes both in unbind. The constructor looks up each view by id under the given
 * root and stores it on the target. For each clickable view it installs a debouncing listener that
 * forwards to target.onViewClicked, which must tell the views apart by the one it is passed. Bind
 * once before calling unbind, and call unbind only once per binding.
 */
package com.melrobex.kk.ui.friends.friends;

import android.view.View;
import android.widget.LinearLayout;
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

public class MyFrendsActivty_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, so null marks a binding that is already
     * released.
     */
    private MyFrendsActivty target;

    /**
     * This and the next four View fields keep the clickable views, so unbind can still remove
     * their listeners after the target's typed fields are nulled.
     */
    private View addFrendsView;

    private View searchView;

    private View frendsAddView;

    private View myGroupView;

    private View mobileContactsView;

    @UiThread
    public MyFrendsActivty_ViewBinding(MyFrendsActivty target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFrendsActivty_ViewBinding(final MyFrendsActivty target, View source) {
        this.target = target;

        View view;
        // When the id is missing or the view has another type, the lookup fails instead of leaving
        // the field null, and the quoted description names the field.
        target.frend = Utils.findRequiredViewAsType(source, R.id.frend, "field 'frend'", TextView.class);
        // Views with a click handler are found once as a plain View and then cast, so the same
        // object serves both the typed field and the listener.
        view = Utils.findRequiredView(source, R.id.add_frends, "field 'addFrends' and method 'onViewClicked'");
        target.addFrends = Utils.castView(view, R.id.add_frends, "field 'addFrends'", TextView.class);
        addFrendsView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from the easeui library's R class, so the layout must hold that library's
        // toolbar view.
        target.toolbar = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.frends_add, "field 'frendsAdd' and method 'onViewClicked'");
        target.frendsAdd = Utils.castView(view, R.id.frends_add, "field 'frendsAdd'", RelativeLayout.class);
        frendsAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_group, "field 'myGroup' and method 'onViewClicked'");
        target.myGroup = Utils.castView(view, R.id.my_group, "field 'myGroup'", RelativeLayout.class);
        myGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_contacts, "field 'mobileContacts' and method 'onViewClicked'");
        target.mobileContacts = Utils.castView(view, R.id.mobile_contacts, "field 'mobileContacts'", RelativeLayout.class);
        mobileContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.below = Utils.findRequiredViewAsType(source, R.id.below, "field 'below'", LinearLayout.class);
        target.noFriends = Utils.findRequiredViewAsType(source, R.id.no_friends, "field 'noFriends'", TextView.class);
        target.friends = Utils.findRequiredViewAsType(source, R.id.friends, "field 'friends'", RelativeLayout.class);
        target.imageSidebar = Utils.findRequiredViewAsType(source, R.id.section_sidebar, "field 'imageSidebar'", EasyRecyclerViewSidebar.class);
        target.imageFloatingIv = Utils.findRequiredViewAsType(source, R.id.section_floating_iv, "field 'imageFloatingIv'", EasyFloatingImageView.class);
        target.imageFloatingTv = Utils.findRequiredViewAsType(source, R.id.section_floating_tv, "field 'imageFloatingTv'", TextView.class);
        target.imageSectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'imageSectionRv'", EasyRecyclerView.class);
        target.imageFloatingRl = Utils.findRequiredViewAsType(source, R.id.section_floating_rl, "field 'imageFloatingRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFrendsActivty target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so the binding drops its reference to the activity even
        // if a later step throws.
        this.target = null;

        target.frend = null;
        target.addFrends = null;
        target.toolbar = null;
        target.search = null;
        target.frendsAdd = null;
        target.myGroup = null;
        target.mobileContacts = null;
        target.below = null;
        target.noFriends = null;
        target.friends = null;
        target.imageSidebar = null;
        target.imageFloatingIv = null;
        target.imageFloatingTv = null;
        target.imageSectionRv = null;
        target.imageFloatingRl = null;

        // Listeners are removed through the saved views, because the target's fields were already
        // set to null above.
        addFrendsView.setOnClickListener(null);
        addFrendsView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        frendsAddView.setOnClickListener(null);
        frendsAddView = null;
        myGroupView.setOnClickListener(null);
        myGroupView = null;
        mobileContactsView.setOnClickListener(null);
        mobileContactsView = null;
    }
}
