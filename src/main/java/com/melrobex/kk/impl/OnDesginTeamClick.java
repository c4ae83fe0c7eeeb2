/*
 * Callback interface whose single onClick takes no arguments and returns nothing.
 */
package com.melrobex.kk.impl;

public interface OnDesginTeamClick {

    void onClick();
}
