/*
 * Opens the gallery for the front shop photo when that image is clicked, with each click filtered
 * by the double-click aspect. onClick creates a join point from the static part built once per
 * class. It packs listener, view and join point into a ZmImageClickClosure and gives it to the
 * aspect. If the aspect proceeds, handleZmImageClick marks the front slot and starts the picker.
 */
package com.melrobex.kk.ui.examination;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.luck.picture.lib.config.PictureMimeType;
import com.melrobex.kk.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ZmImageClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;

    final PreExaminationInformationFillingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ZmImageClickListener.java", ZmImageClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.examination.ZmImageClickListener",
                        "android.view.View", "v", "", "void"), 167);
    }

    ZmImageClickListener(PreExaminationInformationFillingActivity activity) {
        this.activity = activity;
    }

    /**
     * Setting curImgview to 1 before opening the gallery sends the later upload result to zMImgUrl
     * and the front image view; request code 666 matches the case in onActivityResult.
     */
    static final void handleZmImageClick(ZmImageClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.curImgview = 1;
        Utils.startGallery(listener.activity, PictureMimeType.ofImage(), false, true, false, 666, 1, true, true, true);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new ZmImageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable as itself; the unchecked cast to T is erased, so checked exceptions
     * leave onClick without being declared, and the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
