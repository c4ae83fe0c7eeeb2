/*
 * Handles a click on a second-level operation cell by routing it through the AspectJ double-click
 * aspect's around advice. The click's real work runs in onClick_aroundBody0 only when that advice
 * proceeds the OperationCellClickClosure. That work replaces the adapter's operationInfoBean with
 * a fresh selection built from the adapter's second operation id and the clicked item, then posts
 * it as JSON on EventBus. Class initialisation sets the static join-point part before any click
 * can use it.
 */
package com.melrobex.kk.adapter.service;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.bean.service.SecondLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class OperationCellClickListener implements View.OnClickListener {
    final TwoOrFourOprationNumberAdapter adapter;
    final SecondLevelOperationBean.OperationOneDtoListBean item;
    /**
     * Set once in the static block; every click's join point is built from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
         ajc$preClinit();
    }

    private static  void ajc$preClinit() {
        Factory factory = new Factory("TwoOrFourOprationNumberAdapter.java", OperationCellClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.melrobex.kk.adapter.service.TwoOrFourOprationNumberAdapter$1", "android.view.View", "v", "", "void"), 84);
    }

     OperationCellClickListener(TwoOrFourOprationNumberAdapter adapter, SecondLevelOperationBean.OperationOneDtoListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // The listener is both this and target of the join point, with the view as its one
            // argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            // The array order (listener, view, join point) must match the casts in
            // OperationCellClickClosure.run.
            aspect.onClickListener(new OperationCellClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final  void onClick_aroundBody0(OperationCellClickListener listener, View view, JoinPoint joinPoint) {
        // A fresh bean per click, so no field from an earlier selection is carried over.
        listener.adapter.operationInfoBean = new SelectedOperationInfoBean();
        listener.adapter.operationInfoBean.setSecondOperationId(listener.adapter.mSecondOperationId);
        listener.adapter.operationInfoBean.setSecondOPerationProductId(listener.item.getId());
        listener.adapter.operationInfoBean.setProductId(listener.item.getMallIds());
        listener.adapter.operationInfoBean.setTitle(listener.item.getTitle());
        EventBus.getDefault().post(new MessageEvent(JSON.toJSONString(listener.adapter.operationInfoBean), EventTypeUtil.Check_TwoOperation_Exceed));
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
