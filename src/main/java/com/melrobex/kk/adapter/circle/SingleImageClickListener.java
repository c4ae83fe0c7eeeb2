/*
 * Opens EnlargePictureActivity for a TreadsBean's lone picture when it is tapped in
 * TreadsListAdapter. clickPoint is built once at class load. Each click wraps the listener, view
 * and a new join point in a SingleImageClickClosure for the double-click aspect, and
 * onClick_aroundBody0 runs only when the aspect proceeds.
 */
package com.melrobex.kk.adapter.circle;

import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.ui.authention.EnlargePictureActivity;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SingleImageClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final TreadsBean item;
    final TreadsListAdapter adapter;

    static final void onClick_aroundBody0(SingleImageClickListener listener, View v, JoinPoint joinPoint) {
        // The images are copied into an ArrayList because putStringArrayListExtra takes only
        // ArrayList<String>. An empty source gives an empty list, and the screen is still started.
        ArrayList<String> imageList = new ArrayList();
        for (String str : listener.item.getImage()) {
            imageList.add(str);
        }
        Intent intent = new Intent(listener.adapter.mActivity, EnlargePictureActivity.class);
        intent.putStringArrayListExtra("imageList", imageList);
        // Index 0 opens the viewer at the first entry of imageList.
        intent.putExtra("index", 0);
        listener.adapter.mActivity.startActivity(intent);
    }

    SingleImageClickListener(TreadsListAdapter adapter, TreadsBean treadsBean) {
        this.adapter = adapter;
        this.item = treadsBean;
    }

    static {
        // Builds clickPoint once at class load, before any onClick reads it.
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("TreadsListAdapter.java", SingleImageClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.circle.TreadsListAdapter$1", "android.view.View", "v", "", "void"), 124);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new SingleImageClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable from the aspect unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape onClick
        // without being declared.
        throw (T) thrown;
    }
}
