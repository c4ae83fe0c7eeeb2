package com.melrobex.kk.widget.citypicker.adapter;

import com.melrobex.kk.widget.citypicker.model.City;

/**
 * What the city picker reports: a city picked, a request to locate the device, or cancel.
 */
public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
