/*
 * Connects FoodSafeActivity's views to its fields and click handler, and undoes that in unbind.
 * The two-argument constructor looks up each required view by id in the source view, casts it
 * where the field is typed and stores it in the activity's package-private fields. It also wraps
 * onViewClicked in a DebouncingOnClickListener for six views and keeps those views in its own
 * fields so unbind can detach the listeners. unbind may run only once: it nulls target first, so a
 * second call throws IllegalStateException.
 */
package com.melrobex.kk.ui.study;

import android.view.View;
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

public class FoodSafeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how the guard there detects a repeated call.
     */
    private FoodSafeActivity target;
    /**
     * The six clickable views are kept only so unbind can remove their listeners.
     */
    private View tvCityView;
    private View tvStudyMoreView;
    private View tvTestMoreView;
    private View rlBackView;
    private View llFoodTestView;
    private View llFoodStudyView;

    @UiThread
    public FoodSafeActivity_ViewBinding(FoodSafeActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set;
        // otherwise the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodSafeActivity_ViewBinding(final FoodSafeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the exception that is thrown when
        // the id is missing or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        // The debouncing wrapper filters rapid repeated clicks before doClick forwards the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A typed lookup with no click handling: it fails with an exception if the view is absent
        // or is not a RelativeLayout.
        target.rlStudy = Utils.findRequiredViewAsType(source, R.id.rl_study, "field 'rlStudy'", RelativeLayout.class);
        target.rlTest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'rlTest'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_study_more, "field 'tvStudyMore' and method 'onViewClicked'");
        target.tvStudyMore = Utils.castView(view, R.id.tv_study_more, "field 'tvStudyMore'", TextView.class);
        tvStudyMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_more, "field 'tvTestMore' and method 'onViewClicked'");
        target.tvTestMore = Utils.castView(view, R.id.tv_test_more, "field 'tvTestMore'", TextView.class);
        tvTestMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The divider only needs a plain View, so it is not cast.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.rvStudy = Utils.findRequiredViewAsType(source, R.id.rv_study, "field 'rvStudy'", RecyclerView.class);
        target.rvTest = Utils.findRequiredViewAsType(source, R.id.rv_test, "field 'rvTest'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // rl_back, ll_food_test and ll_food_study are bound only for clicks; no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_food_test, "method 'onViewClicked'");
        llFoodTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_food_study, "method 'onViewClicked'");
        llFoodStudyView = view;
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
        FoodSafeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later unbind call hits the guard above.
        this.target = null;

        // Nulling the fields drops the activity's references to the destroyed view tree.
        target.tvCity = null;
        target.rlStudy = null;
        target.rlTest = null;
        target.tvStudyMore = null;
        target.tvTestMore = null;
        target.divider = null;
        target.rvStudy = null;
        target.rvTest = null;
        target.llEmpty = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture target.
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        tvStudyMoreView.setOnClickListener(null);
        tvStudyMoreView = null;
        tvTestMoreView.setOnClickListener(null);
        tvTestMoreView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        llFoodTestView.setOnClickListener(null);
        llFoodTestView = null;
        llFoodStudyView.setOnClickListener(null);
        llFoodStudyView = null;
    }
}
