/*
 * Opens the detail web page of a TreadsBean when its image grid area is tapped in
 * TreadsListAdapter. clickPoint is built once at class load. Each click wraps the listener, view
 * and a new join point in an ImageGridMarginClickClosure for the double-click aspect, and
 * onClick_aroundBody0 runs only when the aspect proceeds.
 */
package com.melrobex.kk.adapter.circle;

import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.bean.circle.TreadsBean;
import com.melrobex.kk.ui.others.WebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageGridMarginClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final TreadsBean item;
    final TreadsListAdapter adapter;

    static final void onClick_aroundBody0(ImageGridMarginClickListener listener, View v, JoinPoint joinPoint) {
        // The item id is joined into a parameter string, so id 42 gives "&id=42&isApp=true".
        String paramsStr = "&id=" + listener.item.getId() + "&isApp=true";
        // The route and the parameter string travel as separate extras under "webview_url" and
        // "pareams". These keys must match the ones WebViewActivity reads, spelling included.
        listener.adapter.mActivity.startActivity(new Intent(listener.adapter.mActivity, WebViewActivity.class).putExtra("webview_url", "#/DynamicDetail").putExtra("pareams", paramsStr));
    }

    ImageGridMarginClickListener(TreadsListAdapter adapter, TreadsBean treadsBean) {
        this.adapter = adapter;
        this.item = treadsBean;
    }

    static {
        // Builds clickPoint once at class load, before any onClick reads it.
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("TreadsListAdapter.java", ImageGridMarginClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.circle.TreadsListAdapter$4", "android.view.View", "v", "", "void"), 195);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new ImageGridMarginClickClosure(state).linkClosureAndJoinPoint(69648));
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
