/*
 * Closes the given SelectedProviderActivity when its view is tapped; the activity attaches it to
 * its back area.
 */
package com.melrobex.kk.ui.service;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SelectedProviderActivity activity;

    BackClickListener(SelectedProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
