/*
 * Closes the refund-reason dialog. onClick makes a join point from onClickJoinPoint and passes it,
 * with the listener and view, in a RefundReasonCloseClickClosure to AspectDoubleClick's around
 * advice. That advice reaches onClickBody and its dismiss only by proceeding.
 */
package com.melrobex.kk.views.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefundReasonCloseClickListener implements View.OnClickListener {
  final RefundReasonDialog dialog;

  RefundReasonCloseClickListener(RefundReasonDialog dialog) {
    this.dialog = dialog;
  }

  static final void onClickBody(RefundReasonCloseClickListener listener, View view, JoinPoint thisJoinPoint) {
    listener.dialog.dismiss();
  }

  private static JoinPoint.StaticPart onClickJoinPoint;

  static {
    // Fills onClickJoinPoint at class load, before any onClick can pass it to Factory.makeJP.
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("RefundReasonDialog.java", RefundReasonCloseClickListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.dialog.RefundReasonDialog$2", "android.view.View", "v", "", "void"), 92);
  }

  @Override
  public void onClick(View v) {
    // Built before the try, so only throwables from the advice call go through sneakyThrow.
    JoinPoint thisJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
    try {
      // The array order listener, view, join point is the order in which
      // RefundReasonCloseClickClosure.run casts them.
      AspectDoubleClick.aspectOf().onClickListener(new RefundReasonCloseClickClosure(new Object[]{this, v, thisJoinPoint}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without wrapping it in a checked exception
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
