/*
 * Collects device context for log records into one map: the default time zone ID, the brand name
 * when non-empty, and latitude and longitude when location permissions are granted. After
 * construction it stays registered for network location updates. Each update overwrites the
 * coordinates in the same map that getExtParams returns.
 */
package com.drabelio.stack.lite.aplog.core.layout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.drabelio.stack.lite.aplog.core.utils.DeviceHWInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class MasExtParams implements LayoutExtParams, LocationListener {

    private Map<String, String> mExtParams = new HashMap<String, String>();

    public MasExtParams(Context context) {
        initTimeZone();
        initBrand();
        initLocations(context);
    }

    /**
     * Returns true only if every listed permission is granted; with no permissions given it
     * returns true.
     */
    private boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    private void initLocations(Context context) {
        try {
            if (hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Location location = null;
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // The GPS last-known location is tried first, then the network provider's, but
                // only if that provider is listed.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (location == null) {
                    List<String> list = locationManager.getAllProviders();
                    if (list.contains(LocationManager.NETWORK_PROVIDER)) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }

                // Requests network updates at most every 1000 ms with no minimum distance. The
                // initial location is stored only after this call succeeds. If it throws, for
                // example on a thread without a Looper, the exception is dropped and no
                // coordinates are stored.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this);
                putLocation(location);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    private void initBrand() {
        String brand = DeviceHWInfo.getBrandName();
        if (!TextUtils.isEmpty(brand)) {
            mExtParams.put("brand", brand);
        }
    }

    private void initTimeZone() {
        try {
            mExtParams.put("TimeZone", TimeZone.getDefault().getID());
        } catch (Throwable e) {
            // ignored.
        }
    }

    private void putLocation(Location location) {
        if (location != null) {
            // Coordinates are stored as decimal strings; a null location leaves earlier values in
            // place.
            mExtParams.put("latitude", location.getLatitude() + "");
            mExtParams.put("longitude", location.getLongitude() + "");
        }
    }

    @Override
    public Map<String, String> getExtParams() {
        return mExtParams;
    }

    @Override
    public void onLocationChanged(Location location) {
        putLocation(location);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }
}
