/*
 * Binds a three-level expandable package picker: package rows with a radio-style highlight,
 * business rows with a checkbox that expands or collapses their option rows, and option rows, one
 * of which per business is highlighted as the chosen one. The selection lives in static maps keyed
 * by business name, so it is shared by every instance of this adapter and survives rebinding.
 * convert writes those maps on taps, calls the listener and then relies on a rebind to redraw
 * highlights from them. clearAllStatus empties all four maps.
 */
package com.melrobex.kk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrobex.kk.KKApplication;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.BuinessParent;
import com.melrobex.kk.bean.ItemTypeBusiness;
import com.melrobex.kk.bean.ItemTypeBusinessChild;
import com.yanzhenjie.nohttp.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * Multi-type adapter; the view type of each entity picks one of the three layouts registered in
 * the constructor.
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Checked state of each business row, keyed by business name; convert unboxes it, so every
     * business shown needs an entry before it is bound.
     */
    public static HashMap<String, Boolean> buinessSelect = new HashMap<>();

    /**
     * Name of the option chosen for each business, or an empty string once the business is
     * unchecked.
     */
    public static HashMap<String, String> buinessSelectType = new HashMap<>();
    /**
     * Offset of the chosen option row below its business row, so 1 means the first option; option
     * rows also unbox this, so it must be set before a business's options are bound.
     */
    public static HashMap<String, Integer> buinessSelectDetail = new HashMap<>();
    public static final int TYPE_BUSINESS_PARENT = 0;
    public static final int TYPE_BUSINESS = 1;
    public static final int TYPE_BUSINESS_CHILD = 2;

    /**
     * Business entity by the adapter position it was last bound at, letting option rows find their
     * parent from getParentPosition; entries stay until clearAllStatus.
     */
    public static HashMap<Integer, ItemTypeBusiness> itemTypeBusinessHashMap = new HashMap<>();
    /**
     * Last option picked, in any business; a tap on the same option again is ignored.
     */
    ItemTypeBusinessChild lastItemTypeBusinessChild1;
    private List<MultiItemEntity> data;
    OnMsgSelectListener mOnMsgSelectListener;
    /**
     * Receives selection changes: onCustom gets the business, option name and price, with isChild
     * false and empty strings when a business is unchecked.
     */
    public interface OnMsgSelectListener {

        void onTaoCan(int isChecked);

        void onCustom(String businessName, String title, String content, boolean isChild);
    }

    public ExpandableItemAdapter(List<MultiItemEntity> data,RecyclerView mRecyclerView) {
        super(data);
        this.data = data;
        this.mRecyclerView=mRecyclerView;
        addItemType(TYPE_BUSINESS_PARENT, R.layout.item_dabao);
        addItemType(TYPE_BUSINESS, R.layout.item_dabao_zidingyi_layout);
        addItemType(TYPE_BUSINESS_CHILD, R.layout.item_dabao_zidingyi_child_layout);
    }

    /**
     * Adapter position of the highlighted package row; -1 highlights none.
     */
    int selectPosition = -1;

    /**
     * The row at parentSize - 1 is the custom package. It shows no price or detail button, and
     * tapping it expands it (see PackageRowClickListener).
     */
    public void setParentSize(int parentSize) {
        this.parentSize = parentSize;
    }

    int parentSize;
    RecyclerView mRecyclerView;

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item1) {
        switch (holder.getItemViewType()) {
            case TYPE_BUSINESS_PARENT:
                BuinessParent priceParent = (BuinessParent) item1;
                holder.setText(R.id.dabao_name, priceParent.getName()).addOnClickListener(R.id.right_detail);
                // The custom package row skips setting a price, so it shows whatever text the
                // layout or a recycled view already holds.
                if (holder.getAdapterPosition() == parentSize - 1) {
                    holder.setVisible(R.id.right_detail, false);
                } else {
                    holder.setText(R.id.price, "¥" + priceParent.getPrice());
                    holder.setVisible(R.id.right_detail, true);
                }
                // Both branches set every styled view, because a recycled holder may still carry
                // the highlight of another row.
                if (selectPosition == holder.getAdapterPosition()) {
                    setParentViewColor(holder.itemView);
                } else {
                    View newView = holder.itemView;
                    RadioButton rbSelect = newView.findViewById(R.id.rb);
                    TextView dabaoName = newView.findViewById(R.id.dabao_name);
                    TextView price = newView.findViewById(R.id.price);
                    ImageView imgDetail = newView.findViewById(R.id.img_detail);
                    dabaoName.setTextColor(Color.parseColor("#333333"));
                    price.setTextColor(Color.parseColor("#333333"));
                    imgDetail.setImageResource(R.mipmap.dabao_right_not_select);
                    rbSelect.setChecked(false);
                }
                holder.itemView.setOnClickListener(new PackageRowClickListener(this, holder));
                break;
            case TYPE_BUSINESS:
                ItemTypeBusiness itemTypeBusiness = (ItemTypeBusiness) item1;
                TextView selectTxt = holder.getView(R.id.select);
                TextView businessType = holder.getView(R.id.business_type);
                CheckBox checkbox = holder.getView(R.id.checkbox);
                ImageView businessImg = holder.getView(R.id.business_img);
                String businessTypeStr = itemTypeBusiness.getBusinessName();
                holder.setText(R.id.business_type, businessTypeStr);
                // Checkbox and summary text are redrawn from the static maps rather than from the
                // view, so a rebind after expand or collapse shows the stored state.
                boolean checked = buinessSelect.get(businessTypeStr);
                checkbox.setChecked(checked);
                String selectName = buinessSelectType.get(businessTypeStr);
                // Recorded on each bind so the option rows below can look up this business by
                // position.
                itemTypeBusinessHashMap.put(holder.getAdapterPosition(), itemTypeBusiness);
                if (!TextUtils.isEmpty(selectName)) {
                    String string = KKApplication.getContext().getResources().getString(R.string.buiness_select_type);
                    String select = String.format(string, selectName);
                    selectTxt.setText(select);
                } else {
                    selectTxt.setText("");
                }
                if (itemTypeBusiness.isExpanded()) {
                    businessImg.setImageResource(R.mipmap.dabao_switch_top);
                } else {
                    businessImg.setImageResource(R.mipmap.dabao_switch_bottom);
                }
                // The left area toggles the business; the branch depends on the checkbox as
                // currently drawn, not on the map.
                holder.addOnClickListener(R.id.left).setOnClickListener(R.id.right, new BusinessRowRightClickListener(this, holder, itemTypeBusiness)).setOnClickListener(R.id.left, v -> {
                    TextView typeTitleTxt = holder.itemView.findViewById(R.id.select);
                    Logger.d("onClick left");
                    TextView businessType1 = v.findViewById(R.id.business_type);
                    CheckBox checkbox1 = v.findViewById(R.id.checkbox);
                    Logger.d("getParentPositionInAll:" + getParentPosition(itemTypeBusiness) + " posisition:" + holder.getAdapterPosition());
                    // Unchecking collapses the options without animation, clears the chosen name
                    // and the last-picked option, and reports an empty selection.
                    if (checkbox1.isChecked()) {
                        collapse(holder.getAdapterPosition(), false, true);
                        buinessSelect.put(businessType1.getText().toString(), false);
                        buinessSelectType.put(businessType1.getText().toString(), "");
                        lastItemTypeBusinessChild1 = null;
                        if (mOnMsgSelectListener != null) {
                            mOnMsgSelectListener.onCustom(itemTypeBusiness.getBusinessName(), "","", false);
                        }
                    } else {
                        // Checking expands the row and defaults to the first option, at offset 1,
                        // unless that option is already the last one picked, in which case no
                        // callback fires.
                        expand(holder.getAdapterPosition(), false, true);
                        buinessSelect.put(businessType1.getText().toString(), true);
                        ItemTypeBusinessChild subItem = itemTypeBusiness.getSubItem(0);
                        if (subItem != lastItemTypeBusinessChild1) {
                            lastItemTypeBusinessChild1 = subItem;
                            String name = subItem.getName();
                            buinessSelectType.put(businessType1.getText().toString(), name);
                            buinessSelectDetail.put(businessType1.getText().toString(), 1);
                            Logger.d("name:" + name);
                            if (mOnMsgSelectListener != null) {
                                mOnMsgSelectListener.onCustom(itemTypeBusiness.getBusinessName(), subItem.getName(), subItem.getPrice(), true);
                            }
                        }


                    }
                });
                break;
            case TYPE_BUSINESS_CHILD:
                ItemTypeBusinessChild itemTypeBusinessChild = (ItemTypeBusinessChild) item1;
                holder.setText(R.id.buissess_price, itemTypeBusinessChild.getPrice()).setText(R.id.buissess_name, itemTypeBusinessChild.getName());
                // The row is highlighted when it sits exactly at the stored offset below its
                // parent: with the business at position 3 and an offset of 2, the row at 5 is
                // highlighted and its siblings are drawn plain.
                int parentPosition1 = getParentPosition(itemTypeBusinessChild);
                ItemTypeBusiness itemTypeBusiness1 = itemTypeBusinessHashMap.get(parentPosition1);
                // A parent never bound since clearAllStatus has no map entry, and the row then
                // keeps whatever colours its recycled view had.
                if (itemTypeBusiness1 != null) {

                    int typesize = buinessSelectDetail.get(itemTypeBusiness1.getBusinessName());
                    if (holder.getAdapterPosition() == parentPosition1 + typesize) {
                        setCurrentViewColor(holder.itemView);
                    } else {
                        setLastViewColor(holder.itemView);
                    }
                }
                holder.itemView.setOnClickListener(v -> {
                    ItemTypeBusinessChild itemTypeBusinessChild1 = (ItemTypeBusinessChild) item1;
                    Logger.d("itemTypeBusinessChild1:" + itemTypeBusinessChild1);
                    // Re-tapping the current option does nothing; otherwise the offset is measured
                    // from the parent's position, for example 6 - 3 = 3, and the business is
                    // marked checked.
                    if (itemTypeBusinessChild1 != lastItemTypeBusinessChild1) {
                        int parentPosition = getParentPosition(itemTypeBusinessChild1);
                        ItemTypeBusiness parentItem = itemTypeBusinessHashMap.get(parentPosition);
                        buinessSelectType.put(parentItem.getBusinessName(), itemTypeBusinessChild1.getName());
                        int currentInt = holder.getAdapterPosition() - parentPosition;
                        buinessSelectDetail.put(parentItem.getBusinessName(), currentInt);
                        buinessSelect.put(parentItem.getBusinessName(), true);
                        // A full rebind is needed so the previously highlighted sibling is redrawn
                        // plain and the business row's summary text updates.
                        notifyDataSetChanged();
                        if (mOnMsgSelectListener != null) {
                            mOnMsgSelectListener.onCustom(parentItem.getBusinessName(), itemTypeBusinessChild1.getName(), itemTypeBusinessChild1.getPrice(), true);
                        }
                        lastItemTypeBusinessChild1 = itemTypeBusinessChild1;
                    }
                });
                holder.setOnClickListener(R.id.img_bottom, new OptionImageClickListener(this, item1));
                break;
        }
    }

    /**
     * Red text, selected arrow and selected background mark the chosen option row.
     */
    public void setCurrentViewColor(View view) {
        TextView buissessPrice = view.findViewById(R.id.buissess_price);
        TextView buissessName = view.findViewById(R.id.buissess_name);
        ImageView imgBottom = view.findViewById(R.id.img_bottom);
        LinearLayout content = view.findViewById(R.id.buissess_content);
        buissessPrice.setTextColor(Color.parseColor("#F35C59"));
        buissessName.setTextColor(Color.parseColor("#F35C59"));
        imgBottom.setImageResource(R.mipmap.dabao_right_select);
        content.setBackgroundResource(R.drawable.rect_buinesss_select_bg);
    }

    /**
     * Restores the plain grey style of an option row; a null view is ignored.
     */
    public void setLastViewColor(View view) {
        if (view != null) {
            TextView buissessPrice = view.findViewById(R.id.buissess_price);
            TextView buissessName = view.findViewById(R.id.buissess_name);
            ImageView imgBottom = view.findViewById(R.id.img_bottom);
            LinearLayout content = view.findViewById(R.id.buissess_content);
            buissessPrice.setTextColor(Color.parseColor("#333333"));
            buissessName.setTextColor(Color.parseColor("#333333"));
            imgBottom.setImageResource(R.mipmap.dabao_right_not_select);
            content.setBackgroundResource(R.drawable.rect_buinesss_not_select_bg);
        }

    }

    /**
     * Checks the radio button and turns name and price red for the selected package row.
     */
    private void setParentViewColor(View newView) {
        RadioButton rbSelect = newView.findViewById(R.id.rb);
        TextView dabaoName = newView.findViewById(R.id.dabao_name);
        TextView price = newView.findViewById(R.id.price);
        ImageView imgDetail = newView.findViewById(R.id.img_detail);
        rbSelect.setChecked(true);
        dabaoName.setTextColor(Color.parseColor("#F35C59"));
        price.setTextColor(Color.parseColor("#F35C59"));
        imgDetail.setImageResource(R.mipmap.dabao_right_select);
    }


    public void setOnMsgSelectListener(OnMsgSelectListener onMsgSelectListener) {
        mOnMsgSelectListener = onMsgSelectListener;
    }

    /**
     * Resets the shared selection for every adapter instance; the positions map is cleared too, so
     * business rows must be bound again before their options can be highlighted.
     */
    public void clearAllStatus() {
        buinessSelect.clear();
        buinessSelectType.clear();
        buinessSelectDetail.clear();
        itemTypeBusinessHashMap.clear();
    }

    /**
     * Takes effect on the next bind of the package rows, so a notify call must follow for it to
     * show.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
