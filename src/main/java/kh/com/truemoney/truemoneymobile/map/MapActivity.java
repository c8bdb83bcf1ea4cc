/*
 * Shows an extended MapView and passes the activity lifecycle calls on to it. Once the map is
 * ready, it turns on the my-location layer and centres the camera on a fixed coordinate.
 * getDeviceLocation asks the fused provider for the last known fix and animates the camera there.
 * When no fix exists, it falls to enableLocationSettings, which may show the system dialog to
 * change location settings. mContext is set in onCreate and must be set before either location
 * helper runs.
 */
package kh.com.truemoney.truemoneymobile.map;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.MapView;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.OnMapReadyCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class MapActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Duration in milliseconds that moveCamera passes to animateCamera.
     */
    private static final int ANIMATE_SPEEED = 1500;

    private GoogleMap mMap;
    private static final float DEFAULT_ZOOM = 14f;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Request code passed to startResolutionForResult; the result of the settings dialog comes
     * back to this activity tagged with it.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1235;
    private Context mContext;
    private Marker lastClicked = null;
    private MapView mapView;
    private CardView windowInfo;


    /**
     * The client is fetched again on every call. The lookup is asynchronous, so the camera moves
     * later in the completion callback and not before this method returns.
     */
    private void getDeviceLocation(float zoom){
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);

        try {
                Task location = mFusedLocationProviderClient.getLastLocation();
                location.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        // A failed task is ignored. A successful task with a null result means
                        // there is no cached location, which triggers the settings check.
                        if(task.isSuccessful()){
                            Location currentLocation = (Location) task.getResult();

                            if (currentLocation != null) {
                                moveCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), zoom);

                            }else {
                                enableLocationSettings();
                            }
                        }
                    }
                });

        }catch (SecurityException e){

        }
    }

    /**
     * Jumps to the target first, so the 1500 ms animation that follows only changes the zoom
     * level, not the position.
     */
    private void moveCamera(LatLng latLng, float zoom) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), zoom);
        mMap.animateCamera(update, ANIMATE_SPEEED, null);
    }

    /**
     * Clears the last clicked marker, hides the info card and removes everything drawn on the map.
     * The catch covers a windowInfo that is still null before onCreate has run.
     */
    private void resetMap() {
        lastClicked = null;
        try {
            windowInfo.setVisibility(View.GONE);
        }catch (NullPointerException e){
            e.toString();
        }

        if (mMap != null) {
            mMap.clear();
        }
    }

    /**
     * Asks the settings client whether the current device settings meet a high-accuracy request:
     * 10 s interval, 5 s fastest interval, 10 m minimum displacement. If they do, nothing further
     * happens. Only RESOLUTION_REQUIRED acts; every other failure code is ignored.
     */
    public void enableLocationSettings() {

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setSmallestDisplacement(10);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(mContext);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    LocationSettingsResponse response = task.getResult(ApiException.class);
            } catch (ApiException exception) {

                switch (exception.getStatusCode()) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:

                    try {

                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // mContext is this activity, so the cast holds. The user's answer to the
                        // dialog returns with REQUEST_CHECK_SETTINGS.
                        resolvable.startResolutionForResult((Activity) mContext, REQUEST_CHECK_SETTINGS);

                    } catch (IntentSender.SendIntentException e) {

                    } catch (ClassCastException e) {

                    }catch (NullPointerException e){

                    }

                    break;
                }
            }
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map2);

        mContext = MapActivity.this;
        windowInfo = (CardView)findViewById(R.id.windowinfo);

        mapView = (MapView) findViewById(R.id.test_map);
        // MapView needs onCreate before anything else, and onMapReady then arrives through
        // getExtendedMapAsync.
        mapView.onCreate(savedInstanceState);
        mapView.getExtendedMapAsync(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The later lifecycle forwards each guard against mapView being null.
        try {
            mapView.onDestroy();
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            mapView.onLowMemory();
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Turning on the my-location layer requires location permission to already be granted.
        mMap.setMyLocationEnabled(true);

        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        // The starting view is a fixed coordinate despite the variable's name; the zoom stays at
        // the map's default here.
        LatLng sydney = new LatLng(11.5572819, 104.9280294);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mapView.onPause();
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            mapView.onResume();
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Unlike the other forwards, this one has no null guard, so it relies on onCreate having
        // assigned mapView.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
