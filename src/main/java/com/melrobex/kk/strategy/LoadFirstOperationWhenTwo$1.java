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

/**
 * Click handler for the first card. Every click passes through AspectDoubleClick before the body
 * runs.
 */
class LoadFirstOperationWhenTwo$1 implements View.OnClickListener {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	final LoadFirstOperationWhenTwo this$0;
	final List val$firstLevelOperations;

	LoadFirstOperationWhenTwo$1(LoadFirstOperationWhenTwo this$0, List list) {
		this.this$0 = this$0;
		val$firstLevelOperations = list;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint factory = Factory.makeJP(ajc$tjp_0, this, (Object) this, (Object) view);
			AspectDoubleClick aspectof = AspectDoubleClick.aspectOf();
			// The order this, view, join point must match the indices that the closure's run
			// method casts back.
			Object[] closureState = { this, view, factory };
			aspectof.onClickListener(new LoadFirstOperationWhenTwo$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			// rethrow passes exceptions from the advice on unchanged, without wrapping them.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Click body, which runs only when the aspect proceeds. It builds a fresh selection from entry
	 * 0 and posts it as JSON with event code 30 on the default EventBus.
	 */
	static final void onClick_aroundBody0(LoadFirstOperationWhenTwo$1 listener, View view, JoinPoint joinPoint) {
		listener.this$0.operationInfoBean = new SelectedOperationInfoBean();
		listener.this$0.operationInfoBean.setFirstOperationId(((FirstLevelOperationBean) listener.val$firstLevelOperations
				.get(0)).getId());
		listener.this$0.operationInfoBean.setUrlAndroid(((FirstLevelOperationBean) listener.val$firstLevelOperations
				.get(0)).getUrlAndroid());
		listener.this$0.operationInfoBean.setUrlLink(((FirstLevelOperationBean) listener.val$firstLevelOperations
				.get(0)).getUrlLink());
		// The type field is filled from the entry's URL title.
		listener.this$0.operationInfoBean.setType(((FirstLevelOperationBean) listener.val$firstLevelOperations
				.get(0)).getUrlTitle());
		MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(listener.this$0.operationInfoBean), EventTypeUtil.Check_OneOperation_Exceed);
		EventBus.getDefault().post(messageEvent);
	}

	// 将环绕通知抛出的异常原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// The static join point is built once, when the class loads, and reused for every click.
		Factory factory = new Factory("LoadFirstOperationWhenTwo.java", LoadFirstOperationWhenTwo$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.strategy.LoadFirstOperationWhenTwo$1", "android.view.View", "v", "", "void"), 47);
	}

}
