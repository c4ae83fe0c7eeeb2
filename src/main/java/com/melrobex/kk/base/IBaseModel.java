/*
 * Declares no methods, so it serves only as a shared type.
 */
package com.melrobex.kk.base;

public interface IBaseModel {

}
