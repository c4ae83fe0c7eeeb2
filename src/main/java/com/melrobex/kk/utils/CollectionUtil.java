package com.melrobex.kk.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Set operations on lists.
 */
public class CollectionUtil {
    /** The items of the first collection that the second also holds, in the first's order. */
    public static <T> List<T> getSame(Collection<T> first, Collection<T> second) {
        List<T> same = new ArrayList<>();
        for (T item : first) if (second.contains(item)) same.add(item);
        return same;
    }
}
