/*
 * Handles clicks on card one. onClick wraps the click in an AspectJ join point and hands it,
 * through OperationClickClosure1, to the double-click aspect. onClick_aroundBody0 runs only if
 * that advice proceeds. The body reads entry 0 of the shared list, stores a new
 * SelectedOperationInfoBean on the owning strategy and posts it as JSON on the default EventBus.
 */
package com.melrobex.kk.strategy;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.bean.service.FirstLevelOperationBean;
import com.melrobex.kk.bean.service.SelectedOperationInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class OperationClickListener1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution. It is set once in the static block before any
     * click and reused for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final LoadFirstOperationWhenFour outer;
    /**
     * The same list object the strategy rendered. Entry 0 is read at click time, not when the
     * listener is built.
     */
    final List operations;

    static {
        ajc$preClinit();
    }

    OperationClickListener1(LoadFirstOperationWhenFour outer, List firstLevelOperationBeans) {
        this.outer = outer;
        this.operations = firstLevelOperationBeans;
    }

    @Override
    public void onClick(View v) {
        // the click runs through the double-click aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // The array order of listener, view and join point must match the casts in
            // OperationClickClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new OperationClickClosure1(new Object[]{this,
                    v, joinPoint
            }).linkClosureAndJoinPoint(69648);
            aspectDoubleClick.onClickListener(proceedingJoinPoint);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, propagates unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LoadFirstOperationWhenFour.java", OperationClickListener1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.melrobex.kk.strategy.LoadFirstOperationWhenFour$1",
                        "android.view.View", "v", "", "void"), 47);
    }

    static final void onClick_aroundBody0(OperationClickListener1 outerInstance, View v, JoinPoint thisJoinPoint) {
        // A fresh bean per click, so no field from an earlier click carries over.
        outerInstance.outer.operationInfoBean = new SelectedOperationInfoBean();
        outerInstance.outer.operationInfoBean.setFirstOperationId(((FirstLevelOperationBean) outerInstance.operations.get(0)).getId());
        outerInstance.outer.operationInfoBean.setUrlAndroid(((FirstLevelOperationBean) outerInstance.operations.get(0)).getUrlAndroid());
        outerInstance.outer.operationInfoBean.setUrlLink(((FirstLevelOperationBean) outerInstance.operations.get(0)).getUrlLink());
        outerInstance.outer.operationInfoBean.setType(((FirstLevelOperationBean) outerInstance.operations.get(0)).getUrlTitle());
        // Posted only after all four fields are set. Subscribers receive the bean as a JSON string
        // tagged Check_OneOperation_Exceed.
        MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(outerInstance.outer.operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(th) so the catch block ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
