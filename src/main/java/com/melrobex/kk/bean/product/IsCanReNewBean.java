/*
 * Holds one boolean renew flag, false until setRenew is called.
 */
package com.melrobex.kk.bean.product;

public class IsCanReNewBean {

    private boolean renew;

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }
}
