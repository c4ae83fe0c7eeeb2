/*
 * Binds notification rows with two layouts picked by each item's type code. Both show content text
 * and a formatted creation time, and only the clickable layout exposes a reason view for taps.
 */
package com.melrobex.kk.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.NotifyBean;
import com.melrobex.kk.utils.DateUtils;

import java.util.List;

public class NotifyAdapter extends BaseMultiItemQuickAdapter<NotifyBean, BaseViewHolder> {

    /**
     * Item type codes that addItemType maps to the two row layouts; beans must report one of them.
     */
    public static final int CLICKABLE = 1;
    public static final int NOT_CLICKABLE = 2;

    public NotifyAdapter(List<NotifyBean> data) {
        super(data);
        addItemType(CLICKABLE, R.layout.item_click_notify);
        addItemType(NOT_CLICKABLE, R.layout.item_not_click_notify);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyBean item) {
        switch (helper.getItemViewType()) {
            case CLICKABLE:
                helper.setText(R.id.title, item.getContent())
                        .setText(R.id.time, DateUtils.timeText(item.getCreateTime()));
                // Only clickable rows register the reason view, so child click callbacks fire only
                // for them.
                helper.addOnClickListener(R.id.reason);
                break;
            case NOT_CLICKABLE:
                helper.setText(R.id.title, item.getContent())
                        .setText(R.id.time, DateUtils.timeText(item.getCreateTime()));
                break;

        }
    }
}
