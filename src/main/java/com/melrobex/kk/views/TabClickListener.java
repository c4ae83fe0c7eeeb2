/*
 * Handles a tap on one tab row of VertacialTabLayoutView by routing it through AspectDoubleClick,
 * which may invoke onClickBody through TabClickClosure. When the body runs, it highlights the
 * tapped tab and then notifies the owner's item listener. Each instance is bound to one owner and
 * one fixed index when initDatas builds the rows. The static join-point descriptor is built once
 * at class load and shared by every instance.
 */
package com.melrobex.kk.views;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TabClickListener implements View.OnClickListener{
    /**
     * Built once in the static initializer; every onClick pairs it with the current listener and
     * view.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final VertacialTabLayoutView owner;
    final int index;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("VertacialTabLayoutView.java", TabClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.VertacialTabLayoutView$1", "android.view.View", "view", "", "void"), 152);
    }

    TabClickListener(VertacialTabLayoutView owner,int index){
        this.owner=owner;
        this.index=index;
    }

    /**
     * Restyles before notifying, so the listener sees the tapped tab already highlighted. With no
     * listener registered, only the style changes.
     */
    static final void onClickBody(TabClickListener listener, View view, JoinPoint joinPoint) {
        listener.owner.setSelectStyle(listener.index);
        if (listener.owner.onItemOnclickListener != null) {
            listener.owner.onItemOnclickListener.onItemClick(listener.index);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The click goes through AspectDoubleClick, which decides whether onClickBody runs via
            // the closure. The order of the state array must match the casts in
            // TabClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this,view,joinPoint};

            aspect.onClickListener(new TabClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow always throws, so this outer throw is never reached; it only ends the catch
            // block.
            throw rethrow(th);
        }

    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
