/*
 * Click listener for one tab of TabLayoutView that sends each click through the AspectDoubleClick
 * aspect before the tab logic runs. onClick builds an AspectJ join point from the static part
 * prepared in the static initializer. It packs itself, the view and that join point into an
 * ItemClickClosure and hands the closure to the aspect's onClickListener advice. Resuming that
 * closure ends in handleClick, which updates the owner's selected style and then reports the tab
 * index to the owner's item listener.
 */
package com.melrobex.kk.views;

import android.text.TextUtils;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.utils.PreferenceUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final TabLayoutView owner;
    final int index;

    // Passes the click through the double-click aspect, which then runs handleClick
    @Override
    public void onClick(View view) {
        try {
            // staticPart is already set here because the static initializer runs before any
            // instance can exist.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            ItemClickClosure aroundClosure = new ItemClickClosure(new Object[]{this, view, joinPoint});
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            aspect.onClickListener(aroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice leave onClick without being wrapped.
            throw ItemClickListener.<RuntimeException>rethrow(throwable);
        }
    }

    ItemClickListener(TabLayoutView owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Reached through ItemClickClosure.run with the listener, view and join point that onClick
     * packed.
     */
    final static void handleClick(ItemClickListener itemClickListener, View view, JoinPoint joinPoint) {

        // Without a token, tab 3 does not change the selection
        if(!TextUtils.isEmpty(PreferenceUtils.getToken()) || itemClickListener.index != 3){
            itemClickListener.owner.setSelectStyle(itemClickListener.index);
        }
            // The owner's listener is told about the click even when the selection was left
            // unchanged, for example tab 3 with no token.
            if (itemClickListener.owner.onItemOnclickListener != null)
            itemClickListener.owner.onItemOnclickListener.onItemClick(itemClickListener.index);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private static  JoinPoint.StaticPart staticPart = null;

    private static void initStaticPart() {
        Factory factory = new Factory("TabLayoutView.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.TabLayoutView$1", "android.view.View", "view", "", "void"), 199);
    }
    static {
        initStaticPart();
    }
}
