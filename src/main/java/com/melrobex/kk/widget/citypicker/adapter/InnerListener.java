/*
 * Callbacks reporting a chosen City with its position, or a locate request.
 */
package com.melrobex.kk.widget.citypicker.adapter;

import com.melrobex.kk.widget.citypicker.model.City;

public interface InnerListener {

    void dismiss(int position, City data);

    void locate(boolean retryLocate);
}
