/*
 * Strategy contract for filling a LinearLayout with views built from a list of first-level
 * operation beans, using the given LayoutInflater.
 */
package com.melrobex.kk.impl;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melrobex.kk.bean.service.FirstLevelOperationBean;

import java.util.List;

public interface LoadFirstOperationStrategy {

     void LoadFirstOperation(
             LayoutInflater layoutInflater,
             LinearLayout lly1,
             List<FirstLevelOperationBean> categoryData
     );

}
