/*
 * Shows phone contacts in rows with avatar, name, number, nickname and an add or invite action,
 * grouped under header labels for a side index bar. convert draws a label above a row whenever its
 * header differs from the row before, so equal headers must sit next to each other in the list.
 * getSections walks the items once to build the section list and two maps between positions and
 * section indexes. getPositionForSection and getSectionForPosition read those maps, so getSections
 * must run first, since the maps are created there.
 */
package com.melrobex.kk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.PhoneContactBean;
import com.melrobex.kk.sidebar.helper.EasyRecyclerSectionIndexer;
import com.melrobex.kk.sidebar.sections.EasyImageSection;
import com.melrobex.kk.sidebar.sections.EasySection;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactAdapter extends BaseQuickAdapter<PhoneContactBean, BaseViewHolder> implements EasyRecyclerSectionIndexer<EasySection> {
    private List<PhoneContactBean> list = null;
    private Context mContext;
    private SparseIntArray sectionOfPosition;
    private SparseIntArray positionOfSection;
    private List<EasySection> easySections;

    public PhoneContactAdapter(@Nullable List<PhoneContactBean> data) {
        super(R.layout.item_contact_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneContactBean item) {
        mContext = helper.itemView.getContext();
        helper.setText(R.id.name, item.getName());
        ImageView coverg = helper.getView(R.id.coverg);
        TextView catalog = helper.getView(R.id.catalog);
        Utils.loadCircleImg(mContext, item.getHeardUrl(), coverg);
        helper.setText(R.id.phone_number, item.getNumber());
        TextView add_status = helper.getView(R.id.add_status);
        TextView reAdd = helper.getView(R.id.reAdd);
        helper.addOnClickListener(R.id.reAdd);
        if (!TextUtils.isEmpty(item.getNickName())) {
            helper.setText(R.id.nickName, "   " + item.getNickName());
        } else {
            helper.setText(R.id.nickName, "    " + "未使用快快");
        }
        Utils.loadCircleImg(mContext, item.getHeardUrl(), coverg);
        // An app user who is a friend shows only the status text. An app user who is not a friend
        // gets an add button, and a non-user gets an invite button.
        if (item.isUseApp() && item.isFriends()) {
            add_status.setVisibility(View.VISIBLE);
            reAdd.setVisibility(View.GONE);
        } else if (item.isUseApp() && !item.isFriends()) {
            add_status.setVisibility(View.GONE);
            reAdd.setVisibility(View.VISIBLE);
            reAdd.setText("添加");
        } else {
            add_status.setVisibility(View.GONE);
            reAdd.setVisibility(View.VISIBLE);
            reAdd.setText("邀请");
        }
        // The label shows on row 0 and on each row whose header differs from the previous item's
        // header. For example, headers A, A, B give labels on rows 0 and 2 only.
        int position = helper.getPosition();
        if (position == 0) {
            //组名显示
            setHeader(true, catalog, item.getHeader());
        } else {
            PhoneContactBean phoneContactBean = getItem(position - 1);
            if (!item.getHeader().equals(phoneContactBean.getHeader())) {
                setHeader(true, catalog, item.getHeader());
            } else {
                setHeader(false, catalog, null);
            }
        }
    }

    /**
     * When hiding, the section argument is ignored and the view is set to GONE, so a recycled row
     * never shows an old label.
     */
    public void setHeader(boolean header, TextView catalog, String section) {
        if (header) {
            catalog.setText(section);
            catalog.setVisibility(View.VISIBLE);
        } else {
            catalog.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds everything on every call. pos starts as the index of the last section so far, and
     * each new section gets an index equal to the previous section count. Trace with a top item,
     * then A, A, B. Item 0 adds the image section 0. Item 1 follows an image section, so it adds A
     * as section 1. Item 2 matches A. Item 3 adds B as section 2. The result is sectionOfPosition
     * 0,1,1,2 and positionOfSection 0→0, 1→1, 2→3.
     */
    @Override
    public List<EasySection> getSections() {
        resetSectionCache();
        int size = getItemCount();
        // With no items, the emptied list is returned and both maps stay empty.
        if (size < 1) {
            return easySections;
        }
        for (int i = 0; i < size; i++) {
            PhoneContactBean model = getItem(i);
            String section = model.getHeader();
            int sectionSize = easySections.size();
            int pos = sectionSize == 0 ? 0 : sectionSize - 1;
            // A top item always opens its own image section from its resId, even right after
            // another top item.
            if (model.top) {
                if (i != 0) {
                    pos = pos + 1;
                }
                positionOfSection.put(pos, i);
                easySections.add(new EasyImageSection(model.resId, getEasyImageSection(), i));
            } else {
                // A. 正常section
                if (pos < easySections.size()) {
                    EasySection sectionModel = easySections.get(pos);
                    // B. 上一组是图片section
                    if (sectionModel instanceof EasyImageSection) {
                        easySections.add(new EasySection(section));
                        pos = pos + 1;
                        positionOfSection.put(pos, i);
                    } else if (!easySections.get(pos).letter.equals(section)) {
                        // 1. 组名不同
                        easySections.add(new EasySection(section));
                        pos = pos + 1;
                        positionOfSection.put(pos, i);
                    }
                    // 2. 组名相等，不做其他处理
                } else {
                    // 初始状态
                    if (pos == 0) {
                        easySections.add(new EasySection(section));
                        positionOfSection.put(pos, i);
                    }
                }
            }

            // Items that only continue the current section are mapped to it too.
            sectionOfPosition.put(i, pos);
        }
        return easySections;
    }

    /**
     * Creates the list and maps on first use and empties them afterwards, so entries from an
     * earlier item list never survive a rebuild.
     */
    private void resetSectionCache() {
        if (easySections == null) {
            easySections = new ArrayList<>();
        }
        if (easySections.size() > 0) {
            easySections.clear();
        }

        if (sectionOfPosition == null) {
            sectionOfPosition = new SparseIntArray();
        }
        if (sectionOfPosition.size() > 0) {
            sectionOfPosition.clear();
        }

        if (positionOfSection == null) {
            positionOfSection = new SparseIntArray();
        }
        if (positionOfSection.size() > 0) {
            positionOfSection.clear();
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return positionOfSection.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    /**
     * Passed as the second argument of every image section built in getSections.
     */
    public int getEasyImageSection() {
        return 2602;
    }
    /**
     * ButterKnife.bind fills these annotated fields through
     * PhoneContactAdapter$ViewHolder_ViewBinding when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.coverg)
        ImageView coverg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.nick_name)
        TextView nickName;
        @BindView(R.id.phone_number)
        TextView phoneNumber;
        @BindView(R.id.reAdd)
        TextView reAdd;
        @BindView(R.id.add_status)
        TextView addStatus;
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.divider)
        View divider;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
