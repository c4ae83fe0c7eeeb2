/*
 * Presenter for the topic screen that only builds its model with the inherited callBack; it sends
 * no requests and overrides no reply handler.
 */
package com.melrobex.kk.ui.circle.presenter;

import com.melrobex.kk.base.BasePresenter;
import com.melrobex.kk.ui.circle.contract.TopicContract;
import com.melrobex.kk.ui.circle.model.TopicModel;

public class TopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View> implements TopicContract.Presenter {


    @Override
    protected TopicContract.Model createModule() {
        return new TopicModel(callBack);
    }

    @Override
    public void start() {

    }
}
