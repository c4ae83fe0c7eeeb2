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

/**
 * Binds the job main fragment's views. All eleven clickable views call onViewClicked, so that
 * method has to tell them apart by view id.
 */
public class JobMainFragment_ViewBinding implements Unbinder {
    private JobMainFragment target;

    private View view2131297007;

    private View view2131297093;

    private View view2131297005;

    private View view2131298025;

    private View view2131298026;

    private View view2131296763;

    private View view2131297426;

    private View view2131297111;

    private View view2131298008;

    private View view2131296603;

    private View view2131296852;

    /**
     * Every findRequired call throws if the id is missing from the layout or the view is of
     * another type, so the layout and the field types must agree. The caller supplies the
     * fragment's root view as source.
     */
    @UiThread
    public JobMainFragment_ViewBinding(final JobMainFragment target, View source) {
        this.target = target;

        View view;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        // The local view is reused for each clickable view. Its reference is copied into a view
        // field before the next lookup overwrites it, because unbind needs it to remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
        target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
        view2131297007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
        target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
        view2131297093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and assigned, with no extra reference
        // kept.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_changelocation, "field 'llChangelocation' and method 'onViewClicked'");
        target.llChangelocation = Utils.castView(view, R.id.ll_changelocation, "field 'llChangelocation'", LinearLayout.class);
        view2131297005 = view;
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
        view2131298025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhaohuo, "field 'tvZhaohuo' and method 'onViewClicked'");
        target.tvZhaohuo = Utils.castView(view, R.id.tv_zhaohuo, "field 'tvZhaohuo'", TextView.class);
        view2131298026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
        target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.id_fjm_fb_img, "field 'id_fjm_fb_img' and method 'onViewClicked'");
        target.id_fjm_fb_img = Utils.castView(view, R.id.id_fjm_fb_img, "field 'id_fjm_fb_img'", ImageView.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_consultant, "field 'rlConsultant' and method 'onViewClicked'");
        target.rlConsultant = Utils.castView(view, R.id.rl_consultant, "field 'rlConsultant'", RelativeLayout.class);
        view2131297426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Three consultant head images are bound in order, 1 to 3.
        target.consultantHead1 = Utils.findRequiredViewAsType(source, R.id.img_consultant1, "field 'consultantHead1'", ImageView.class);
        target.consultantHead2 = Utils.findRequiredViewAsType(source, R.id.img_consultant2, "field 'consultantHead2'", ImageView.class);
        target.consultantHead3 = Utils.findRequiredViewAsType(source, R.id.img_consultant3, "field 'consultantHead3'", ImageView.class);
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
        target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_complete, "field 'tvWorkComplete' and method 'onViewClicked'");
        target.tvWorkComplete = Utils.castView(view, R.id.tv_work_complete, "field 'tvWorkComplete'", TextView.class);
        view2131298008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // et_search and img_recruitment have click handlers but no field in the fragment. Only
        // this binding keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        view2131296603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_recruitment, "method 'onViewClicked'");
        view2131296852 = view;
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
        JobMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field assigned in the constructor is cleared here. A new binding needs a
        // matching line, or the fragment keeps holding that view.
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

        // Every view that got a listener is detached and dropped. Adding a click binding needs a
        // matching pair here, or the listener keeps the fragment reachable through the view.
        view2131297007.setOnClickListener(null);
        view2131297007 = null;
        view2131297093.setOnClickListener(null);
        view2131297093 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
        view2131298026.setOnClickListener(null);
        view2131298026 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131297426.setOnClickListener(null);
        view2131297426 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131298008.setOnClickListener(null);
        view2131298008 = null;
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131296852.setOnClickListener(null);
        view2131296852 = null;
    }
}
