/*
 * Opens the dynamic detail web page when the blank area of a multi-image post is clicked, but
 * routes each click through the AspectDoubleClick around advice first. onClick builds a JoinPoint
 * from the static part prepared once in the static block. It packs listener, view and join point
 * into a DynamicDetailClickClosure and gives it to the aspect. The page is opened only if the
 * advice proceeds through the closure, which then calls onClickBody with the same three values.
 */
package com.melrobex.kk.adapter.circle;

import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.bean.circle.MainRecommendBean;
import com.melrobex.kk.ui.others.WebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicDetailClickListener implements View.OnClickListener {

    /**
     * Read by onClickBody for the activity that starts the web page.
     */
    final MainRecommendAdapter adapter;
    /**
     * Supplies the id that goes into the page parameters.
     */
    final MainRecommendBean item;

    DynamicDetailClickListener(MainRecommendAdapter adapter, MainRecommendBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Built once per class load and reused for every click; onClick depends on it being set before
     * the first click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("MainRecommendAdapter.java", DynamicDetailClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.circle.MainRecommendAdapter$1", "android.view.View", "v", "", "void"), 152);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // Element order must match the casts in DynamicDetailClickClosure.run.
            Object[] args = {this, view, joinPoint};
            aspectDoubleClick.onClickListener(new DynamicDetailClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the click body leaves onClick unwrapped, even
            // though onClick declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    // rethrows checked throwables from the aspect unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    static final void onClickBody(DynamicDetailClickListener clickListener, View v, JoinPoint joinPoint) {
        // For an item with id 42 this builds "&id=42&isApp=true", which WebViewActivity receives
        // as the pareams extra alongside the "#/DynamicDetail" route.
        String pareams = "&id=" + clickListener.item.getId() + "&isApp=true";
        clickListener.adapter.mActivity.startActivity(new Intent(clickListener.adapter.mActivity, WebViewActivity.class).putExtra("webview_url", "#/DynamicDetail").putExtra("pareams", pareams));
    }
}
