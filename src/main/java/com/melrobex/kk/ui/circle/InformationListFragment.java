/*
 * Fragment shell for an information list that only supplies its layout and an InfoPresenter.
 * initView and setInfoListData do nothing, and getPageNum and getType always return 0, so no data
 * is requested or shown.
 */
package com.melrobex.kk.ui.circle;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpFragment;
import com.melrobex.kk.bean.InfoBean;
import com.melrobex.kk.ui.home.contract.InfoContract;
import com.melrobex.kk.ui.home.presenter.InfoPresenter;

public class InformationListFragment extends BaseMvpFragment<InfoPresenter> implements InfoContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setInfoListData(InfoBean infoBean) {

    }

    @Override
    public int getPageNum() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }
}
