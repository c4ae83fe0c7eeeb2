/*
 * Contract for mapping between a list of letter sections and item positions.
 */
package com.melrobex.kk.sidebar.helper;

import com.melrobex.kk.sidebar.sections.EasySection;

import java.util.List;

public interface EasyRecyclerSectionIndexer<T extends EasySection> {
    List<T> getSections();
    int getPositionForSection(int sectionIndex);
    int getSectionForPosition(int position);
}
