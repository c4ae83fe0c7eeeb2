/*
 * Shows a themed dialog from a layout, with ButterKnife binding its views. A tap on tv_yes opens
 * this app's system details screen, where the location permission can be granted. Every tap routed
 * to onViewClicked then closes the dialog.
 */
package com.melrobex.kk.widget.citypicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseDialog;

import butterknife.ButterKnife;

/**
 * Asks for the location permission the city picker locates with: 去设置 opens the app's settings.
 */
public class LocationPermissionDialog extends BaseDialog {
    public LocationPermissionDialog(@NonNull Context context) {
        super(context, R.style.AgreementDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_permission_dialog_layout);
        // Binding runs after setContentView so that the layout's views exist.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_yes) {
            // The package URI built from this app's own name points the settings screen at this
            // app. NEW_TASK allows the start from a context that is not an activity.
            getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getContext().getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Runs for every view id, so any view wired here closes the dialog, not just the settings
        // button.
        dismiss();
    }
}
