/*
 * Click handler for the second of two first-level operations. onClick wraps the click in a join
 * point and hands it to the double-click aspect. When the aspect proceeds,
 * SecondOfTwoOperationsClickClosure calls onClick_aroundBody0. That method fills the outer
 * object's operationInfoBean from list item 1 and posts it as JSON on the default EventBus.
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
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

class SecondOfTwoOperationsClickListener implements View.OnClickListener {
	/**
	 * Built once in the static initializer and shared by every click; each click pairs it with its
	 * own this and view.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final LoadFirstOperationWhenTwo outer;
	/**
	 * A raw list of FirstLevelOperationBean. It must hold at least two items, since the click body
	 * reads index 1.
	 */
	final List firstLevelOperations;

	SecondOfTwoOperationsClickListener(LoadFirstOperationWhenTwo outer, List list) {
		this.outer = outer;
		firstLevelOperations = list;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint factory = Factory.makeJP(ajc$tjp_0, this, this, view);
			AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
			// The slot order (listener, view, join point) is the order the closure casts them back
			// in.
			Object[] closureState = { this, view, factory };
			aspect.onClickListener(new SecondOfTwoOperationsClickClosure(closureState).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Each click creates a new outer.operationInfoBean, so no field carries over from an earlier
	 * click; the bean's type comes from the item's title.
	 */
	static final void onClick_aroundBody0(SecondOfTwoOperationsClickListener listener, View view, JoinPoint joinPoint) {
		listener.outer.operationInfoBean = new SelectedOperationInfoBean();
		listener.outer.operationInfoBean.setFirstOperationId(((FirstLevelOperationBean) listener.firstLevelOperations.get(1)).getId());
		listener.outer.operationInfoBean.setUrlAndroid(((FirstLevelOperationBean) listener.firstLevelOperations.get(1)).getUrlAndroid());
		listener.outer.operationInfoBean.setUrlLink(((FirstLevelOperationBean) listener.firstLevelOperations.get(1)).getUrlLink());
		listener.outer.operationInfoBean.setType(((FirstLevelOperationBean) listener.firstLevelOperations.get(1)).getUrlTitle());
		MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(listener.outer.operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
		EventBus.getDefault().post(messageEvent);
	}

	// 将环绕通知抛出的异常原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The generic cast is erased, so the original Throwable is rethrown unchanged while
		// callers see only an unchecked return type.
		throw (T) thrown;
	}

	static {
		Factory factory = new Factory("LoadFirstOperationWhenTwo.java", SecondOfTwoOperationsClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.strategy.LoadFirstOperationWhenTwo$2", "android.view.View", "v", "", "void"),
				68);
	}

}
