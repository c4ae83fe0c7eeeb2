/*
 * An empty model that meets IBaseModel and holds no state.
 */
package com.melrobex.kk.ui.others.model;

import com.melrobex.kk.base.IBaseModel;

public class CommonModel implements IBaseModel {

}
