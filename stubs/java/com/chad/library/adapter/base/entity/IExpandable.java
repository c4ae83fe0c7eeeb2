// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a row that opens onto the
// rows below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
