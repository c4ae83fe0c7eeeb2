/*
 * Binds User rows into a list and serves section data for a letter sidebar. Each row shows an
 * avatar, a name and a catalog label that appears only on the first row of a run of equal headers.
 * getSections rebuilds the section list and two SparseIntArray maps on every call, so
 * getPositionForSection(int) and getSectionForPosition read stale or empty data until getSections
 * runs after the data changes. Rows flagged top each become their own image section.
 */
package com.melrobex.kk.sidebar;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrobex.kk.R;
import com.melrobex.kk.bean.User;
import com.melrobex.kk.sidebar.helper.EasyRecyclerSectionIndexer;
import com.melrobex.kk.sidebar.sections.EasyImageSection;
import com.melrobex.kk.sidebar.sections.EasySection;
import com.melrobex.kk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LetterSectionAdapter extends BaseQuickAdapter<User, BaseViewHolder> implements EasyRecyclerSectionIndexer<EasySection> {

    /**
     * When true, convert leaves the catalog view untouched, so it keeps whatever visibility the
     * layout or a recycled row gave it.
     */
    private boolean hasHeader;
    private List<User> data;
    private List<EasySection> easySections;
    private SparseIntArray sectionOfPosition;//所在Section的集合。
    private SparseIntArray positionOfSection;//每个Section的位置。

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String keyword;

    public LetterSectionAdapter(@Nullable List<User> data) {
        super(R.layout.item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, User item) {
        // A null or empty keyword shows the plain name; otherwise the name is parsed as HTML built
        // by Utils.matcherSearchTitle.
        holder.setText(R.id.name, TextUtils.isEmpty(keyword) ?
                item.getName() : Html.fromHtml(Utils.matcherSearchTitle(item.getName(), keyword)));
        ImageView avatar = holder.getView(R.id.avatar);
        TextView catalog = holder.getView(R.id.catalog);
        Utils.loadCircleImg(mContext, item.getHeardUrl(), avatar);

        int position = holder.getPosition();
        item.getFirstLetter();
        if (!hasHeader) {
            if (position == 0) {
                setHeader(true, catalog, item.getHeader());
            } else {
                // Calls equals on this row's header, so it must be non-null, and headers must be
                // contiguous (sorted) for each letter to be labelled once.
                if (!item.getHeader().equals(getItem(position - 1).getHeader())) {
                    //如果不一样，说明是新的字母
                    setHeader(true, catalog, item.getHeader());
                } else {
                    //字母相同隐藏。
                    setHeader(false, catalog, null);
                }
            }
        }
    }


    /**
     * 设置字母到Header的View
     */
    public void setHeader(boolean show, TextView catalog, String header) {
        if (show) {
            catalog.setText(header);
            catalog.setVisibility(View.VISIBLE);
        } else {
            catalog.setVisibility(View.GONE);
        }
    }

    @Override
    public List<EasySection> getSections() {
        //DataStructure for cache
        resetSectionCache();

        // With no items the cleared, empty list is returned and both maps stay empty.
        final int size = getItemCount();
        if (size < 1)
            return easySections;
        for (int i = 0; i < size; i++) {
            User t = getItem(i);

            String sectionText = t.getHeader();
            // Index of the newest section, or 0 when none exists yet; new sections get this value
            // plus one, except the very first.
            int mLastSectionIndex = easySections.size() == 0 ? 0 : easySections.size() - 1;
            if (t.top) {//图片分组
                // For example, items [top, A, A, B] give sections [image, A, B], positionOfSection
                // {0:0, 1:1, 2:3} and sectionOfPosition {0:0, 1:1, 2:1, 3:2}.
                int sectionIndex = i == 0 ? mLastSectionIndex : mLastSectionIndex + 1;

                positionOfSection.put(sectionIndex, i);
                sectionOfPosition.put(i, sectionIndex);

                // The image section stores the row's resId, the fixed value from
                // getEasyImageSection and its adapter position.
                EasyImageSection easyImageSection = new EasyImageSection(t.resId, getEasyImageSection(), i);
                easySections.add(easyImageSection);
            } else {
                //最后一个的index
                if (mLastSectionIndex >= easySections.size()) {
                    // Reached only while the list is empty, that is for a non-top first row, which
                    // opens section 0.
                    if (mLastSectionIndex == 0) {//数组为空，没有一项
                        easySections.add(new EasySection(sectionText));
                        positionOfSection.put(mLastSectionIndex, i);
                        sectionOfPosition.put(i, mLastSectionIndex);
                    }
                } else if (mLastSectionIndex < easySections.size()) {
                    // A letter row after an image section always starts a new section, even if its
                    // header matches an earlier letter.
                    if (easySections.get(mLastSectionIndex) instanceof EasyImageSection) {
                        easySections.add(new EasySection(sectionText));
                        int sectionIndex = mLastSectionIndex + 1;
                        positionOfSection.put(sectionIndex, i);
                        sectionOfPosition.put(i, sectionIndex);
                    } else if (!easySections.get(mLastSectionIndex).letter.equals(sectionText)) {
                        easySections.add(new EasySection(sectionText));
                        int sectionIndex = mLastSectionIndex + 1;
                        positionOfSection.put(sectionIndex, i);
                        sectionOfPosition.put(i, sectionIndex);
                    } else {
                        // A repeated letter maps the row to the current section without adding a
                        // section start.
                        sectionOfPosition.put(i, mLastSectionIndex);
                    }
                }
            }
        }
        return easySections;
    }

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
    public int getPositionForSection(int section) {
        // SparseIntArray.get yields 0 for an unknown key, so an unmapped section scrolls to
        // position 0.
        return positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    /**
     * Linear scan of the constructor's list comparing first letters case-insensitively; returns
     * the first match or -1.
     */
    public int getPositionForSection(String word) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = data.get(i).getFirstLetter();
            if (word.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    public int getCount() {
        return data.size();
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public int getEasyImageSection() {
        // Fixed value handed to every EasyImageSection built in getSections.
        return 2602;
    }
}
