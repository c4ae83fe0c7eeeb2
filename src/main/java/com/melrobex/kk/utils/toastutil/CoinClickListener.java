/*
 * Click listener that opens the "/#/MyCoin" route in WebViewActivity, but passes each click
 * through AspectDoubleClick first. A static JoinPoint.StaticPart is built once when the class
 * loads. onClick packs the listener, the view and a new join point into a CoinClickListenerClosure
 * and hands it to the aspect's onClickListener; the page opens when that closure's run calls
 * openCoinPage.
 */
package com.melrobex.kk.utils.toastutil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.ui.others.WebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CoinClickListener implements View.OnClickListener{
    private static final int AJC_ASPECTOF_AUTO_METHOD_HASH = 69648;
    private static JoinPoint.StaticPart joinPointStatic = null;
    /**
     * Used as the Context that starts WebViewActivity; it stays referenced for as long as the view
     * keeps this listener.
     */
    final Activity activity;
    static {
        initJoinPoints();
    }
    CoinClickListener(Activity activity) {
        this.activity = activity;
    }

    // 点击事件交给 AspectDoubleClick 切面处理，防止重复点击
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new CoinClickListenerClosure(state).linkClosureAndJoinPoint(AJC_ASPECTOF_AUTO_METHOD_HASH));
        } catch (Throwable e) {
            // rethrow uses an unchecked generic cast so any Throwable from the aspect leaves
            // onClick unchanged without being declared.
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static private void initJoinPoints()
    {
        Factory factory = new Factory("ToastUtils.java", CoinClickListener.class);

        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.utils.toastutil.ToastUtils$1", "android.view.View", "v", "", "void"), 120);
    }

    /**
     * Called from CoinClickListenerClosure.run; the route is passed to WebViewActivity under the
     * "webview_url" extra.
     */
    static final void openCoinPage(CoinClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.startActivity(new Intent(listener.activity, WebViewActivity.class).putExtra("webview_url", "/#/MyCoin"));
    }

}
