package kh.com.truemoney.truemoneymobile.map;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.OnMapReadyCallback;

/**
 * Kind 1 routes onMapReady to Map.doSetUpMap, and any other kind goes to handler.onMapReady.
 * Marker clicks always go to Map.onMarkerClick, whatever the kind.
 */
public final class MapEventListener implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {
    public final int kind;
    public final Map handler;

    public MapEventListener(Map map, int i2) {
        this.kind = i2;
        this.handler = map;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return Map.onMarkerClick(this.handler, marker);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        switch (this.kind) {
            case 1:
                Map.doSetUpMap(this.handler, googleMap);
                return;
            default:
                this.handler.onMapReady(googleMap);
                return;
        }
    }
}
