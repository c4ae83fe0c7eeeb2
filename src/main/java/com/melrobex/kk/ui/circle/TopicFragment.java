/*
 * Fragment that supplies its presenter and the fragment_topic layout to its MVP base; initView
 * does no setup of its own.
 */
package com.melrobex.kk.ui.circle;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.ui.circle.contract.TopicContract;
import com.melrobex.kk.ui.circle.presenter.TopicPresenter;

public class TopicFragment extends BaseMvpFragment<TopicPresenter> implements TopicContract.View {


    @Override
    protected TopicPresenter createPresenter() {
        return new TopicPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initView() {

    }
}
