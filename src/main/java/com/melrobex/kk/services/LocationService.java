/*
 * Returns its own binder so that a bound client can call setLocationListener directly. Each call
 * picks the newest last known fix among the enabled providers, asks the geocoder for one address
 * near it, and reports once, synchronously, to the listener passed in. The listener isn't kept, so
 * no later updates arrive.
 */
package com.melrobex.kk.services;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;

import com.melrobex.kk.impl.LocationListener;

import java.util.List;
import java.util.Locale;

/**
 * The location service that HomeActivity binds: gives the listener set on it one fix, the
 * device's last known position with the place that the geocoder names for it.
 */
public class LocationService extends Service {
    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    private final LocationBinder binder = new LocationBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @SuppressWarnings("MissingPermission")
    public void setLocationListener(LocationListener listener) {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Of fixes taken at times 100 and 250, the one at 250 is kept; providers with no
                // last known fix are skipped.
                if (location != null && (fix == null || location.getTime() > fix.getTime())) fix = location;
            }
        } catch (SecurityException e) {
            // Without location permission, the listener is never called.
            return;
        }
        if (fix == null) return;
        Address address = null;
        try {
            // The geocoder lookup runs on the calling thread and asks for at most one result.
            List<Address> found = new Geocoder(this, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) address = found.get(0);
        } catch (Exception e) {
            // no geocoder: the place stays unnamed
        }
        String city = address == null ? "" : nonNull(address.getLocality());
        String area = address == null ? "" : nonNull(address.getSubLocality());
        String details = address == null ? "" : nonNull(address.getAddressLine(0));
        String province = address == null ? "" : nonNull(address.getAdminArea());
        // Longitude comes before latitude here; address parts the geocoder lacks arrive as empty
        // strings, never null.
        listener.onLoadResult(fix.getLongitude(), fix.getLatitude(), details, city, area, province);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
