/*
 * Activity that shows one marker on a map. onCreate sets the layout and asks the map fragment for
 * its map asynchronously. onMapReady then adds a marker with a title, an address snippet and a
 * custom icon, centres the camera on it, enables the zoom, compass and indoor controls, and sets
 * the info window adapter from this package. context is set in onCreate and read in onMapReady,
 * which the map calls only after getMapAsync, so it is set by then.
 */
package kh.com.truemoney.truemoneymobile.truemoneylocation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import kh.com.truemoney.truemoneymobile.R;

public class TrueOffice extends FragmentActivity implements OnMapReadyCallback {
    private Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_office);

        context = this;
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync calls onMapReady on this activity once the map exists, so all map setup has
        // to wait for that callback.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Add a marker at the office and move the camera
        LatLng truesetting = new LatLng(11.544891, 104.9296231);

        // The empty-string prefix turns the resource text into a String; this title and snippet
        // are what the custom info window displays.
        googleMap.addMarker(new MarkerOptions().position(truesetting)
                .title("" + context.getResources().getString(R.string.true_money_office))
                .snippet("" + context.getResources().getString(R.string.true_address))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.true_marker)));

        // newLatLngZoom centres on the marker and sets zoom level 16 in one step, with no
        // animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(truesetting, 16));
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setIndoorLevelPickerEnabled(true);

        // The adapter reads the title and snippet set on the marker above when the marker's info
        // window opens.
        googleMap.setInfoWindowAdapter(new CostomWindowsAdapter(getLayoutInflater()));
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
    }
}
