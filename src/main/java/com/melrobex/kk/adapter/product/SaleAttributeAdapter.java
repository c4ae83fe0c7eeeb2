/*
 * Renders one row per sale attribute of a product, each showing the attribute name above a
 * two-column grid of its option buttons, which are handled by an AttributeAdapter. Tapping a
 * button toggles single-choice selection within that row. Buttons in the row's list that are
 * selectable and selected are cleared, and the tapped one is then marked or left cleared. The
 * choice is packed into a SelectAttributeInfoBean, serialized to JSON and posted on the default
 * EventBus as an Attribute_Select_Change MessageEvent. The button beans are changed in place, so
 * the selection state lives in the shared ProductBean data.
 */
package com.melrobex.kk.adapter.product;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.product.ProductBean;
import com.melrobex.kk.bean.product.SelectAttributeInfoBean;
import com.melrobex.kk.event.MessageEvent;
import com.melrobex.kk.utils.EventTypeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleAttributeAdapter extends BaseMultiItemQuickAdapter<ProductBean.SkuReturnBean, BaseViewHolder> {


    /**
     * Only view type registered, so every row inflates R.layout.saleattribute.
     */
    public static final int TYPE_Attribute = 0;


    /**
     * Reassigned on every bind, so it holds the adapter of the row bound most recently, not one
     * per row.
     */
    AttributeAdapter attributeAdapter;
    public SaleAttributeAdapter(@Nullable List<ProductBean.SkuReturnBean> data) {
        super(data);
        addItemType(TYPE_Attribute, R.layout.saleattribute);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductBean.SkuReturnBean skuList) {
        switch (helper.getItemViewType()) {
            case TYPE_Attribute:
                helper.setText(R.id.tv_saleAttribute,skuList.getAttrName());
                RecyclerView recyclerView= helper.getView(R.id.recycler_attribute);
                // A fresh two-column grid layout manager is set on each bind, replacing the one
                // set on a previous bind of this view.
                recyclerView.setLayoutManager(new GridLayoutManager(KKApplication.getContext(), 2));
                final List<ProductBean.SkuReturnBean.ButtonsListBean> attributeList = skuList.getButtonsList();
                // A row whose button list is null or empty gets no new adapter and no click
                // listener.
                if(attributeList!=null && attributeList.size()>0){
                    attributeAdapter=new AttributeAdapter(attributeList);
                    recyclerView.setAdapter(attributeAdapter);
                    attributeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            SelectAttributeInfoBean bean = new SelectAttributeInfoBean();
                            // Tapping an already selected button clears it. Every selectable,
                            // selected button in this row is unset, and the event carries null IDs
                            // and names and no sku list.
                            if (attributeList.get(position).isSelected()) {
                                for (ProductBean.SkuReturnBean.ButtonsListBean info : attributeList) {
                                    if (info.isCanSelect() && info.isSelected()) {
                                        info.setSelected(false);
                                    }
                                }
                                // Both the outer rows and this row's inner grid are redrawn so the
                                // changed flags show.
                                notifyDataSetChanged();
                                attributeAdapter.notifyDataSetChanged();
                                // Index is the attribute row's layout position and position is the
                                // button's index inside that row, which together locate the
                                // choice.
                                bean.setIndex(helper.getLayoutPosition());
                                bean.setAttributeID(null);
                                bean.setAttributeName(null);
                                bean.setPosition(position);
                                bean.setSaleAttributeID(null);
                            } else {
                                // Single choice per row: selectable buttons are cleared first,
                                // then the tapped one is marked selected. For example, with
                                // buttons 0 and 2 selected and 2 tapped, 0 is cleared if
                                // selectable and 2 ends up selected.
                                for (ProductBean.SkuReturnBean.ButtonsListBean info : attributeList) {
                                    if (info.isCanSelect() && info.isSelected()) {
                                        info.setSelected(false);
                                    }
                                }
                                attributeList.get(position).setSelected(true);
                                notifyDataSetChanged();
                                attributeAdapter.notifyDataSetChanged();
                                bean.setIndex(helper.getLayoutPosition());
                                // The button's attrValue fills both the ID and the name, and the
                                // sale attribute ID is the row's attribute name.
                                bean.setAttributeID(attributeList.get(position).getAttrValue());
                                bean.setAttributeName(attributeList.get(position).getAttrValue());
                                bean.setPosition(position);
                                bean.setSaleAttributeID(skuList.getAttrName());
                                bean.setSkuList(attributeList.get(position).getSkuList());
                            }
                            // Listeners receive the bean as a JSON string, not as an object, so
                            // they must parse it back.
                            MessageEvent messageEvent = new MessageEvent(JSON.toJSONString(bean), EventTypeUtil.Attribute_Select_Change);
                            EventBus.getDefault().post(messageEvent);

                        }
                    });
                }


                break;
        }
    }


    /**
     * Refreshes only the grid adapter held in the field, which is the one from the last bound row.
     */
    public void notifyData(){
        attributeAdapter.notifyDataSetChanged();
    }




}
