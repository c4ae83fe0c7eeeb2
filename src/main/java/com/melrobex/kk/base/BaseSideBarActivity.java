/*
 * Declares no members, so it behaves exactly like BaseToolBarActivity.
 */
package com.melrobex.kk.base;

public abstract class BaseSideBarActivity<P extends BasePresenter> extends BaseToolBarActivity<P> {

}
