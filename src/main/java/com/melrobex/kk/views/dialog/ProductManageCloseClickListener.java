/*
 * Dismisses the product-manage bottom dialog. The click becomes a join point, is wrapped in a
 * ProductManageCloseClickClosure and is passed to AspectDoubleClick, whose around advice decides,
 * by proceeding or not, whether onClick_aroundBody0 runs.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

//右上角关闭叉的点击事件
class ProductManageCloseClickListener implements View.OnClickListener {
    /**
     * Set by ajc$preClinit in the static block. The = null initializer comes first in the text, so
     * the block's value is the one kept; moving the block above this line would leave the field
     * null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ProductManageBottomDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductManageBottomDialog.java", ProductManageCloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.ProductManageBottomDialog$2", "android.view.View", "v", "", "void"), 201);
    }

    ProductManageCloseClickListener(ProductManageBottomDialog productManageBottomDialog) {
        // The dialog kept here is the one dismissed when the advice proceeds.
        this.dialog = productManageBottomDialog;
    }

    // 点击先交给防重复点击切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ProductManageCloseClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.onClickListener(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ProductManageCloseClickListener listener, View view, JoinPoint joinPoint) {
        // Only dismisses; unlike the OK listener, it posts no event.
        listener.dialog.dismiss();
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
