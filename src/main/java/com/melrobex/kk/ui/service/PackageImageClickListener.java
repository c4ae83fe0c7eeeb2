/*
 * Sends a package item's image URLs to a detail screen when its cover is tapped, with the click
 * passing through AspectDoubleClick first. onClick creates a join point from the static part built
 * at class load, wraps this listener, the view and that join point in a PackageImageClickClosure,
 * and gives the closure to the aspect. Only the closure's run reaches onClick_aroundBody0, where
 * the URLs are gathered and the intent is sent.
 */
package com.melrobex.kk.ui.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.bean.DabaoRuleBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PackageImageClickListener implements View.OnClickListener {
    final PackOrderFragment.MyAdapter adapter;
    final DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean item;

    PackageImageClickListener(PackOrderFragment.MyAdapter adapter, DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Builds the URL list in image order, so an empty image list gives an empty extra. It starts
     * the activity for the com.kk.DaBaoDetailActivity action from the application context and
     * passes the list under the Images extra; ArrayList is Serializable, so the cast is valid.
     */
    static final void onClick_aroundBody0(PackageImageClickListener listener, View v, JoinPoint point) {
        List<String> urles = new ArrayList<String>();
        for (DabaoRuleBean.PackageRuleDTOSBean.PackageDTOSBean.ImageBean image : listener.item.getImage()) {
            urles.add(image.getUrl());
        }
        Context context = KKApplication.getContext();
        context.startActivity(new Intent().setAction("com.kk.DaBaoDetailActivity").addFlags(268435456).putExtra("Images", (Serializable) urles));
    }

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("PackOrderFragment.java", PackageImageClickListener.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.service.PackOrderFragment$MyAdapter$1", "android.view.View", "v", "", "void"), 212);
    }

    // Routes the click through the double-click aspect
    @Override
    public void onClick(View v) {
        try {
            PackageImageClickListener packageImageClickListener = this;
            JoinPoint point = Factory.makeJP(joinPoint, (Object)this, packageImageClickListener, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The indices must match PackageImageClickClosure.run, which casts slot 0 to the
            // listener, slot 1 to the View and slot 2 to the JoinPoint.
            Object[] state = {packageImageClickListener, v, point};
            aspectDoubleClick.onClickListener(new PackageImageClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred type parameter rethrows any Throwable unchanged, checked ones
     * included. The declared RuntimeException return only lets the caller write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
