/*
 * Binds CirclesFragmentV260 to its layout. The constructor looks up the skeleton, refresh layout,
 * list and banner views in the source view by id and stores them in the fragment's fields. It also
 * routes clicks on the search row and the publish button to onViewClicked, and keeps those two
 * views so that unbind can detach them. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.melrobex.kk.ui.circle;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melrobex.kk.R;

public class CirclesFragmentV260_ViewBinding implements Unbinder {
    private CirclesFragmentV260 target;

    private View llSearchView;
    private View idFcvImgFabuView;

    @UiThread
    public CirclesFragmentV260_ViewBinding(final CirclesFragmentV260 target, View source) {
        this.target = target;

        View view;
        target.rlSkeleton = Utils.findRequiredViewAsType(source, R.id.rl_Skeleton, "field 'rlSkeleton'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rcCirclelist = Utils.findRequiredViewAsType(source, R.id.id_fcv_circlelist, "field 'rcCirclelist'", RecyclerView.class);
        target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        llSearchView = view;
        // Both click views use ButterKnife's debouncing listener, which ignores a click arriving
        // right after another one, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_fcv_img_fabu, "method 'onViewClicked'");
        idFcvImgFabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CirclesFragmentV260 target = this.target;
        // target is cleared here, which is what makes any later unbind call fail with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSkeleton = null;
        target.refreshLayout = null;
        target.rcCirclelist = null;
        target.rlNew = null;

        // The click listeners are removed so these views no longer hold a reference to the
        // fragment.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        idFcvImgFabuView.setOnClickListener(null);
        idFcvImgFabuView = null;
    }
}
