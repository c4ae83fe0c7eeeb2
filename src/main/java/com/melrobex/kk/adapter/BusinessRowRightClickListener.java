/*
 * Toggles the expansion of a business row in ExpandableItemAdapter when its right-hand part is
 * tapped. A class-load step builds one static join-point description for onClick. Each click wraps
 * the listener, the view and a fresh join point in a BusinessRowRightClickClosure and hands it to
 * the double-click aspect. The aspect receives it as a proceeding join point, and onClickBody runs
 * only if the aspect proceeds.
 */
package com.melrobex.kk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.bean.ItemTypeBusiness;
import com.yanzhenjie.nohttp.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BusinessRowRightClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ExpandableItemAdapter adapter;
    final BaseViewHolder helper;
    final ItemTypeBusiness itemTypeBusiness;

    static {
        // Runs once at class load, so onClickStaticPart is set before the first onClick uses it.
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ExpandableItemAdapter.java", BusinessRowRightClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.ExpandableItemAdapter$2",
                        "android.view.View", "view", "", "void"), 141);
    }

    BusinessRowRightClickListener(ExpandableItemAdapter expandableItemAdapter, BaseViewHolder baseViewHolder, ItemTypeBusiness itemTypeBusiness) {
        this.adapter = expandableItemAdapter;
        this.helper = baseViewHolder;
        this.itemTypeBusiness = itemTypeBusiness;
    }

    // Routes the click through the double-click filter aspect before running the body
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            // The closure's state order (listener, view, join point) is the order
            // BusinessRowRightClickClosure.run reads back.
            AspectDoubleClick.aspectOf().onClickListener(new BusinessRowRightClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(BusinessRowRightClickListener listener, View view, JoinPoint joinPoint) {
        Logger.d("onClick right:" + listener.helper.getAdapterPosition());
        // The bean's own expanded flag picks the action: an expanded row collapses and a collapsed
        // row expands, both at the holder's current adapter position.
        if (listener.itemTypeBusiness.isExpanded()) {
            listener.adapter.collapse(listener.helper.getAdapterPosition());
        } else {
            listener.adapter.expand(listener.helper.getAdapterPosition());
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through undeclared, and the caller's throw statement keeps the catch block from falling
        // through.
        throw (T) throwable;
    }
}
