/*
 * onClick does not finish the activity itself. It packs this listener, the view and a join point
 * into a PhotoClickClosure and passes it to AspectDoubleClick, and the aspect's advice decides
 * whether clickBody runs.
 */
package com.melrobex.kk.ui.chat;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Closes the viewer on a tap; the click is routed through the double-click aspect.
class PhotoClickListener implements View.OnClickListener {

    /**
     * Static description of onClick, built once by the static initializer and shared by every join
     * point that onClick creates.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final ImageViewerActivity activity;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImageViewerActivity.java", PhotoClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.chat.PhotoClickListener", "android.view.View", "v", "", "void"), 139);
    }

    static {
        ajc$preClinit();
    }

    PhotoClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds the click action, which finishes the activity; it is reached only through
     * PhotoClickClosure.run.
     */
    static final void clickBody(PhotoClickListener photoClickListener, View view, JoinPoint joinPoint) {
        photoClickListener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            PhotoClickClosure closure = new PhotoClickClosure(new Object[]{this, view, joinPoint});
            aspect.onClickListener(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the advice leave onClick unchanged, because
            // onClick cannot declare it.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
