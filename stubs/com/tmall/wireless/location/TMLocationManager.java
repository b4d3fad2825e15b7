/*
 * Stand-in for the location SDK's manager, on android.location: a request answers every
 * registered listener with the last known GPS fix, else the last known network fix, else a
 * location without a fix. The area code is the postal code that Geocoder gives for the fix. The
 * cached location is the last fix a request found; an empty location before any.
 */
package com.tmall.wireless.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TMLocationManager {
    private static final TMLocationManager instance = new TMLocationManager();
    private final List<ITMLocationListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private LocationManager locationManager;
    private Geocoder geocoder;
    private volatile TMLocation cachedLocation = new TMLocation();

    public static TMLocationManager getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (this.context != context) {
            this.context = context;
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            geocoder = new Geocoder(context);
        }
    }

    public void registerLocationListener(ITMLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterAllListeners() {
        listeners.clear();
    }

    public TMLocation getCachedLocation() {
        return cachedLocation;
    }

    public void requestLocation() {
        TMLocation location = new TMLocation();
        Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix != null) {
            location.mStatus.a = 0;
            location.mLatitude = fix.getLatitude();
            location.mLongitude = fix.getLongitude();
            location.mAccuracy = fix.getAccuracy();
            location.mAreaCode = postalCode(fix);
            cachedLocation = location;
        }
        for (ITMLocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }

    private String postalCode(Location fix) {
        try {
            List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0).getPostalCode();
        } catch (IOException e) {
            return null;
        }
    }
}
