/*
 * Builder-style entry point for a city choice dialog. from() wraps an activity, the setters store
 * the located city and the listener, and show() adds a PickerDialog fragment under a fixed tag
 * that reads back this picker. The dialog lists a location row followed by every city loaded from
 * the region data, and it forwards taps and cancel to the listener. locateComplete finds that
 * fragment by its tag, stores the new location or clears it, and replaces the dialog with a fresh
 * one so the first row shows the new state.
 */
package com.melrobex.kk.widget.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melrobex.kk.utils.Utils;
import com.melrobex.kk.widget.citypicker.adapter.OnPickListener;
import com.melrobex.kk.widget.citypicker.model.City;
import com.melrobex.kk.widget.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city: a list with the located city (tap it to locate again) above the cities of
 * assets/Region.json; the choice goes to the listener.
 */
public class CityPicker {
    /**
     * Fragment tag shared by show and locateComplete; locateComplete can only find a dialog that
     * was added under it.
     */
    private static final String TAG = "CityPicker";
    private final FragmentActivity activity;
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The listener must be set before any row or cancel is tapped, because the dialog calls it
     * without a null check.
     */
    public void show() {
        PickerDialog dialog = new PickerDialog();
        dialog.picker = this;
        // commitAllowingStateLoss lets this run even after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    /** 132: located; anything else: locating failed. The open picker shows the new location. */
    public void locateComplete(LocatedCity city, int state) {
        // When no picker dialog is open this returns quietly, so a late location result is
        // dropped.
        PickerDialog dialog = (PickerDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (dialog == null) return;
        // Writes to the picker held by the open dialog, which need not be this instance. Any state
        // other than the located one clears the city, so the first row offers locating again.
        dialog.picker.locatedCity = state == 132 ? city : null;
        // Dismisses the old dialog and shows a new one, because the row names are built only when
        // a dialog is created.
        dialog.dismissAllowingStateLoss();
        dialog.picker.show();
    }

    /**
     * Parses the region JSON as an array of provinces, each holding a "city" array; each city
     * entry becomes one City with its province's name. Missing coordinates default to 0. Any
     * exception, from reading or from parsing, stops the loops and returns the cities gathered up
     * to that point.
     */
    List<City> cities() {
        List<City> cities = new ArrayList<>();
        try {
            JSONArray provinces = new JSONArray(Utils.getJson(activity, "Region.json"));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray list = province.getJSONArray("city");
                for (int j = 0; j < list.length(); j++) {
                    JSONObject city = list.getJSONObject(j);
                    JSONArray districts = city.optJSONArray("city");
                    // The district is the name of the first entry nested under the city, or empty
                    // when there is none. For nested entries [{"name":"A"},{"name":"B"}] the
                    // district is "A".
                    String district = districts != null && districts.length() > 0 ? districts.getJSONObject(0).optString("name") : "";
                    cities.add(new City(city.optString("name"), province.optString("name"), "", city.optString("id"),
                            city.optDouble("lng", 0), city.optDouble("lat", 0), district));
                }
            }
        } catch (Exception e) {
            // no region data
        }
        return cities;
    }

    public static class PickerDialog extends DialogFragment {
        CityPicker picker;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // picker is set only by show(). A dialog recreated by the framework has no picker, so
            // it closes itself and returns a plain dialog.
            if (picker == null) {
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            List<City> cities = picker.cities();
            // One extra slot is kept for the location row, so row which maps to cities.get(which -
            // 1); for example, row 3 is cities.get(2).
            String[] names = new String[cities.size() + 1];
            names[0] = picker.locatedCity == null ? "定位当前城市" : "当前定位：" + picker.locatedCity.getName();
            for (int i = 0; i < cities.size(); i++) names[i + 1] = cities.get(i).getName();
            return new AlertDialog.Builder(getActivity()).setTitle("选择城市").setItems(names, (d, which) -> {
                if (which == 0) {
                    // Row 0 reports the located city at position 0 when one is known; otherwise it
                    // asks the listener to locate.
                    if (picker.locatedCity != null) picker.listener.onPick(0, picker.locatedCity);
                    else picker.listener.onLocate();
                } else {
                    // The position passed on is the row index, which is one above the city's index
                    // in the list.
                    picker.listener.onPick(which, cities.get(which - 1));
                }
            }).setNegativeButton("取消", (d, w) -> picker.listener.onCancel()).create();
        }
    }
}
