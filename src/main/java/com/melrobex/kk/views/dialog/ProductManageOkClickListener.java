/*
 * Confirms a purchase from the product bottom dialog. A tap passes through AspectDoubleClick's
 * around advice by way of a ProductManageOkClickClosure. The body then writes the picker's
 * quantity into ProductManageBottomDialog's static selectedProduct, serializes it to JSON with
 * fastjson and posts it on the default EventBus as a Buy_Product MessageEvent. The dialog is not
 * dismissed here.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.views.QuantityPickerView;
import com.melrobex.kk.utils.EventTypeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

//点击选择好了
class ProductManageOkClickListener implements View.OnClickListener {
    /**
     * Assigned in the static block below; the null initializer runs first because it precedes the
     * block in the text.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ProductManageBottomDialog dialog;
    /**
     * The quantity picker of the same dialog, read only when a tap gets past both guards.
     */
    final QuantityPickerView number;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProductManageBottomDialog.java", ProductManageOkClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.ProductManageBottomDialog$1", "android.view.View", "view", "", "void"), 188);
    }

    ProductManageOkClickListener(ProductManageBottomDialog productManageBottomDialog, QuantityPickerView quantityPickerView) {
        this.dialog = productManageBottomDialog;
        this.number = quantityPickerView;
    }

    // 点击先交给防重复点击切面处理，再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The closure must receive this, view and joinPoint in the order its run method unpacks
            // them.
            ProceedingJoinPoint proceedingJoinPoint = new ProductManageOkClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.onClickListener(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ProductManageOkClickListener listener, View view, JoinPoint joinPoint) {
        // A second guard besides the aspect: when EaseCommonUtils reports a fast click, nothing is
        // updated or posted.
        if (!EaseCommonUtils.isFastClick()) {
            // selectedProduct is static, so the dialog must have set it before this tap. Its
            // number is overwritten on each accepted tap; for example, a picker showing 3 makes
            // the posted JSON carry 3.
            ProductManageBottomDialog.selectedProduct.setNumber(listener.number.getQuantity());
            MessageEvent msg = new MessageEvent(JSON.toJSONString(ProductManageBottomDialog.selectedProduct), EventTypeUtil.Buy_Product);
            EventBus.getDefault().post(msg);
        }
    }

    // 原样抛出切面中的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
