/*
 * Handles clicks on share popup items by passing each click through AspectDoubleClick's around
 * advice. The advice receives a ShareItemClickClosure and decides whether the click body runs.
 * That body, onClickAroundBody, closes the owner's popup, restores the window alpha and shares the
 * code image to the platform chosen by the clicked view's id. The static join point part is built
 * once when the class loads and reused for every click.
 */
package com.melrobex.kk.ui.friends;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareItemClickListener implements android.view.View.OnClickListener {

    final QrCodeActivity owner;

    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPoint = new Factory("QrCodeActivity.java", ShareItemClickListener.class);
        clickPoint = joinPoint.makeSJP("method-execution", joinPoint.makeMethodSig("1", "onClick", "com.melrobex.kk.ui.friends.QrCodeActivity$2", "android.view.View", "v", "", "void"), 182);
    }

    ShareItemClickListener(QrCodeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            // A new join point is built for each click, joining the shared static part with this
            // listener and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            AspectDoubleClick aspectDoubleClickListener = AspectDoubleClick.aspectOf();
            aspectDoubleClickListener.onClickListener(new ShareItemClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickAroundBody(ShareItemClickListener shareItemClickListener, View v, JoinPoint joinPoint) {
        // The popup is closed and the alpha restored before the switch, so an id outside the four
        // cases still closes the popup without sharing anything.
        shareItemClickListener.owner.mPopwindow.dismiss();
        shareItemClickListener.owner.mPopwindow.backgroundAlpha(shareItemClickListener.owner, 1.0f);
        switch (v.getId()) {
            case R.id.weixinghaoyou:
                shareItemClickListener.owner.share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qqkongjian:
                shareItemClickListener.owner.share(SHARE_MEDIA.SINA);
                break;
            case R.id.qqhaoyou:
                shareItemClickListener.owner.share(SHARE_MEDIA.QQ);
                break;
            case R.id.pengyouquan:
                shareItemClickListener.owner.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }
}
