/*
 * Connects JobMainFragment's fields to views found in a given root view. Clicks on eleven of those
 * views all go to the fragment's single onViewClicked method, which tells them apart by the view
 * passed in. Each clickable view is also kept in a field here, so unbind can remove its listener
 * later. unbind clears every fragment field the constructor set and every listener, and it may run
 * only once.
 */
package com.melrobex.kk.ui.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.melrobex.kk.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JobMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private JobMainFragment target;

    /**
     * This and the other View fields below each hold one clickable view, set only in the
     * constructor and read only by unbind to remove its listener.
     */
    private View llCityView;

    private View llShaixuanView;

    private View llChangelocationView;

    private View tvZhaogongView;

    private View tvZhaohuoView;

    private View idFjmFbImgView;

    private View rlConsultantView;

    private View llWorkView;

    private View tvWorkCompleteView;

    /**
     * etSearchView and imgRecruitmentView have no matching fragment field, so the fragment sees
     * these two views only as the argument to onViewClicked.
     */
    private View etSearchView;

    private View imgRecruitmentView;

    /**
     * source must contain every id looked up below, with the expected type. A missing id or a
     * wrong type makes the lookup throw, and the fields bound before it stay set.
     */
    @UiThread
    public JobMainFragment_ViewBinding(final JobMainFragment target, View source) {
        this.target = target;

        View view;
        // Display-only views are found and cast in one call. Clickable views are found first and
        // then cast, so the same uncast view can also get the listener and be stored.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The description string is the text of the error raised if the id is missing, so it names
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        llCityView = view;
        // DebouncingOnClickListener drops a tap that comes too soon after an earlier one, then
        // forwards the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view ends in this same call, so adding a clickable view means
                // adding its id to the fragment's switch as well.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
        target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        llShaixuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The ViewPager, like the indicator above, is only bound to its field and gets no
        // listener.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // Only the ll_changelocation layout is clickable; the city and tv_reallocation text views
        // bound just after it are display-only.
        view = Utils.findRequiredView(source, R.id.ll_changelocation, "field 'llChangelocation' and method 'onViewClicked'");
        target.llChangelocation = Utils.castView(view, R.id.ll_changelocation, "field 'llChangelocation'", LinearLayout.class);
        llChangelocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mcity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mcity'", TextView.class);
        target.tvReallocation = Utils.findRequiredViewAsType(source, R.id.tv_reallocation, "field 'tvReallocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_zhaogong, "field 'tvZhaogong' and method 'onViewClicked'");
        target.tvZhaogong = Utils.castView(view, R.id.tv_zhaogong, "field 'tvZhaogong'", TextView.class);
        tvZhaogongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhaohuo, "field 'tvZhaohuo' and method 'onViewClicked'");
        target.tvZhaohuo = Utils.castView(view, R.id.tv_zhaohuo, "field 'tvZhaohuo'", TextView.class);
        tvZhaohuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvShaixuan and rlOperation are display-only, unlike ll_shaixuan, which received a
        // listener above.
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
        // The underscored name is used both for the fragment field and in the error text, so a
        // renamed field must be renamed in both places.
        view = Utils.findRequiredView(source, R.id.id_fjm_fb_img, "field 'id_fjm_fb_img' and method 'onViewClicked'");
        target.id_fjm_fb_img = Utils.castView(view, R.id.id_fjm_fb_img, "field 'id_fjm_fb_img'", ImageView.class);
        idFjmFbImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_consultant, "field 'rlConsultant' and method 'onViewClicked'");
        target.rlConsultant = Utils.castView(view, R.id.rl_consultant, "field 'rlConsultant'", RelativeLayout.class);
        rlConsultantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three consultant head images only show content; taps on them do not reach
        // onViewClicked, while taps on rl_consultant do.
        target.consultantHead1 = Utils.findRequiredViewAsType(source, R.id.img_consultant1, "field 'consultantHead1'", ImageView.class);
        target.consultantHead2 = Utils.findRequiredViewAsType(source, R.id.img_consultant2, "field 'consultantHead2'", ImageView.class);
        target.consultantHead3 = Utils.findRequiredViewAsType(source, R.id.img_consultant3, "field 'consultantHead3'", ImageView.class);
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        // The banner and refresh layout are display-only here; any listeners on them would have to
        // be set by the fragment itself.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
        target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
        llWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_complete, "field 'tvWorkComplete' and method 'onViewClicked'");
        target.tvWorkComplete = Utils.castView(view, R.id.tv_work_complete, "field 'tvWorkComplete'", TextView.class);
        tvWorkCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The app bar is the last display-only view; the two bindings after it are click-only.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // The search field is bound only for clicks: the description names just the method, and no
        // fragment field is set.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        etSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_recruitment, "method 'onViewClicked'");
        imgRecruitmentView = view;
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
        // target is copied to a local before the field is cleared, so the rest of unbind can still
        // reach the fragment.
        JobMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor set is nulled, so the fragment stops referring to views of a
        // layout that is going away.
        target.magicIndicator = null;
        target.llCity = null;
        target.llShaixuan = null;
        target.mViewPager = null;
        target.llChangelocation = null;
        target.mcity = null;
        target.tvReallocation = null;
        target.tvZhaogong = null;
        target.tvZhaohuo = null;
        target.tvShaixuan = null;
        target.rlOperation = null;
        target.id_fjm_fb_img = null;
        target.rlConsultant = null;
        target.consultantHead1 = null;
        target.consultantHead2 = null;
        target.consultantHead3 = null;
        target.xbanner = null;
        target.refreshLayout = null;
        target.llWork = null;
        target.tvWorkComplete = null;
        target.appbar = null;

        // Each listener's anonymous class captured target, so it is removed before its view field
        // is dropped; otherwise the view would keep the fragment reachable.
        llCityView.setOnClickListener(null);
        llCityView = null;
        llShaixuanView.setOnClickListener(null);
        llShaixuanView = null;
        llChangelocationView.setOnClickListener(null);
        llChangelocationView = null;
        tvZhaogongView.setOnClickListener(null);
        tvZhaogongView = null;
        tvZhaohuoView.setOnClickListener(null);
        tvZhaohuoView = null;
        idFjmFbImgView.setOnClickListener(null);
        idFjmFbImgView = null;
        rlConsultantView.setOnClickListener(null);
        rlConsultantView = null;
        llWorkView.setOnClickListener(null);
        llWorkView = null;
        tvWorkCompleteView.setOnClickListener(null);
        tvWorkCompleteView = null;
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        // This is the last of the eleven clickable views; a view given a listener in the
        // constructor needs a matching pair of lines here.
        imgRecruitmentView.setOnClickListener(null);
        imgRecruitmentView = null;
    }
}
