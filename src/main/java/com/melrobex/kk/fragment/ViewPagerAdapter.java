/*
 * Serves the pages of a caller-built list to a pager by position, and counts them by the list's
 * size.
 */
package com.melrobex.kk.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The home screen's pager of page fragments.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages;

    public ViewPagerAdapter(FragmentManager manager, List<Fragment> pages) {
        super(manager);
        // The list is held, not copied, so later changes to it alter what the pager shows.
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
