package com.melrobex.kk.fragment;

import com.melrobex.kk.bean.AssembleListBean;
import com.melrobex.kk.ui.service.AssembleListActivity;

import java.util.List;

/**
 * The 局部改造 tab of the group decoration offers: the 拆旧 tab's list and join button over this
 * tab's offers.
 */
public class JubuFragment extends ChaijiuFragment {
    @Override
    protected List<AssembleListBean> offers(AssembleListActivity activity) {
        return activity.jubu;
    }

    @Override
    protected void onLoaded(AssembleListActivity activity, Runnable reload) {
        activity.setOnLoadSucessListener(reload::run);
    }
}
