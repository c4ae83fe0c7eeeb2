/*
 * AroundClosure carrying the listener, the clicked view and the join point in its state array; run
 * opens the coin page through CoinClickListener.openCoinPage.
 */
package com.melrobex.kk.utils.toastutil;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CoinClickListenerClosure extends AroundClosure {



    public CoinClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Returns null because openCoinPage is void; it reads the state stored by the constructor,
        // whose order (listener, view, join point) must match onClick.
        Object result = null;
        CoinClickListener listener = (CoinClickListener) this.state[0];
        View view = (View) this.state[1];
        CoinClickListener.openCoinPage(listener, view, (JoinPoint) this.state[2]);
        return result;
    }


}
