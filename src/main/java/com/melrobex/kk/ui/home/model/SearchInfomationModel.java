/*
 * Only registers the request callback with BaseModel and adds no request methods, matching the
 * empty model contract.
 */
package com.melrobex.kk.ui.home.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.home.contract.SearchInfomationContract;

public class SearchInfomationModel extends BaseModel implements SearchInfomationContract.Model {

    public SearchInfomationModel(IBaseRequestCallBack requestCallBack) {
        setRequestCallBack(requestCallBack);
    }

}
