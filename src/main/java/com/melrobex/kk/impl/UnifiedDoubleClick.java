/*
 * Declares one no-argument method carrying the double-click library's ACancelActivity annotation,
 * listing ProductDetailActivity.
 */
package com.melrobex.kk.impl;

import com.liys.doubleclicklibrary.annotation.ACancelActivity;
import com.melrobex.kk.ui.product.ProductDetailActivity;

public interface UnifiedDoubleClick {

    @ACancelActivity(activitys = {ProductDetailActivity.class})
    void cancelActivity();
}
