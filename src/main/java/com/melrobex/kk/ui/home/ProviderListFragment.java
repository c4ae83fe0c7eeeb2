package com.melrobex.kk.ui.home;

/**
 * The providers of one type, as a page of the recommended-providers screen: the service hall's
 * provider list without its pager.
 */
public class ProviderListFragment extends ServiceList {
    public ProviderListFragment(int code) {
        super(code, null, 0);
    }
}
