/*
 * Registers the given request callback with BaseModel and adds no request methods of its own.
 */
package com.melrobex.kk.ui.circle.model;

import com.melrobex.kk.base.BaseModel;
import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.ui.circle.contract.TopicContract;

public class TopicModel extends BaseModel implements TopicContract.Model {
    public TopicModel(IBaseRequestCallBack callBack) {
        setRequestCallBack(callBack);
    }

}
