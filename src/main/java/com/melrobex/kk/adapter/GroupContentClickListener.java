/*
 * Click listener for GroupAdapter's content view that sends every tap through the double-click
 * aspect. The static part is built once when the class loads. Each onClick packs the listener, the
 * view and a new join point into a GroupContentClickClosure, which calls onClick_aroundBody0 when
 * the aspect proceeds.
 */
package com.melrobex.kk.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Click handler whose call is routed through the double-click aspect.
class GroupContentClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final GroupAdapter groupAdapter;

    static {
        // Class-load initialisation makes sure joinPoint is non-null by the time any click
        // arrives.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupAdapter.java", GroupContentClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.GroupAdapter$2", "android.view.View", "v", "", "void"), 69);
    }

    GroupContentClickListener(GroupAdapter groupAdapter) {
        this.groupAdapter = groupAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The array order here is the order GroupContentClickClosure.run casts back.
            Object[] state = new Object[]{this, view, point};
            aspect.onClickListener(new GroupContentClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the aspect, checked or not, leaves onClick unchanged; rethrow's
            // generic cast keeps it outside checked-exception rules.
            throw rethrow(th);
        }
    }

    static final void onClick_aroundBody0(GroupContentClickListener listener, View view, JoinPoint point) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
