/*
 * Declares an empty bean with no fields or methods.
 */
package com.melrobex.kk.bean.wallet;

public class ProviderStepBean {
}
