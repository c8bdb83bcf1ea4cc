/*
 * Shows service points of one kind at a time, agents or merchants, as clustered markers on a map,
 * and shows a detail card for a tapped merchant with contact numbers that can be dialed. onCreate
 * captures the context and settings, and onCreateView binds the views only when Play Services is
 * available. Once location permission is granted, the map is requested asynchronously. setUpMap
 * then picks the tab, clears the map and loads markers, either from the cached agent list or from
 * a server GET whose agent results are written back to that cache. The fields lastClicked, click,
 * done and is_match hold state shared by the listeners, and the static accessors expose fields and
 * private methods through a Map instance.
 */
package kh.com.truemoney.truemoneymobile.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.MapView;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.androidmapsextensions.OnMapReadyCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.security.GeneralSecurityException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.listener.Onclickok;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.map.models.MerchantShopModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment whose onClick handles the Agent and Merchant tab buttons, and whose onMapReady passes
 * the map on to setUpMap.
 */
public class Map extends Fragment implements View.OnClickListener,
        OnMapReadyCallback {

    public static final String TAG = "MAP";
    /**
     * Stays null until setUpMap runs, so code that can run before the map is ready checks it for
     * null first.
     */
    private GoogleMap mMap;
    private MapView mapView;

    /**
     * object var informaiton windows
     */
    private TextView txvShopName,txvPromotionTitle,
            txvContact,txvContact2,txvContact3,txvAddress;

    /**
     * 0 means the agent tab and 1 the merchant tab. onClick ignores a tap on the tab that is
     * already active, so the markers are not reloaded.
     */
    private int currentTap;
    /**
     * Set to true by the GPS button and by a tab switch. While it is true, camera changes show the
     * active GPS icon, and a one-second timer started after done turns it false again, so a later
     * pan by the user shows the plain icon.
     */
    private boolean click = true;
    /**
     * user_account comes from the fragment arguments. In the merchant tab, the list entry whose
     * account_id equals it is highlighted and the camera zooms to it. Tapping the Agent tab
     * empties it.
     */
    private String user_account,branch_name;
    /**
     * Turns true when a merchant load finds user_account. Nothing in this class sets it back to
     * false, and while it is true a load does not recentre on the device by the second check.
     */
    private boolean is_match = false;

    /**
     * Hold the parts of the last contact string split by SubString. The contact click listeners
     * read them. firstSubString stays null until a card has been filled.
     */
    private String firstSubString;
    private String secondSubString;

    private Button btnAgent, btnMerchant;

    /**
     * Duration in milliseconds passed to animateCamera for camera moves and zooms.
     */
    private static final int ANIMATE_SPEEED = 1500;
    /**
     * Matched in onRequestPermissionsResult; permission results with any other code leave the
     * permission flag false.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    /**
     * Passed to the location-settings resolution and matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1235;

    /**
     * Fallback camera target, used together with DEFAULT_ZOOM when the user declines to enable GPS
     * or no device location is known.
     */
    public static final double PHNOM_PENH_LAT = 11.562108;
    public static final double PHNOM_PENH_LNG = 104.888535;
    private static final float DEFAULT_ZOOM = 14.0f;

    private static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COURSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * addMarkers loads markers only while this is true. Otherwise it asks for permission, and a
     * grant then reloads the map.
     */
    private Boolean mLocationPermissionsGranted = false;
    private FusedLocationProviderClient mFusedLocationProviderClient;

    private FloatingActionButton mGps;

    /*
    Request code for the Google Play Services error dialog
     */
    public static final int ERROR_DIALOG_REQUEST = 9001;

    //Create window information window
    private CardView windowInfo;
    private Context mContext;
    /**
     * Reset to false in onCreateView and set to true by a one-second timer that each
     * getDeviceLocation call starts. The camera listener only starts clearing click once this is
     * true.
     */
    private boolean done = false;

    private TrueSetting trueSetting;
    /**
     * The marker that currently has a highlighted icon. Another marker tap, a tap on the map, a
     * cluster tap or resetMap restores the plain icon or forgets it.
     */
    private Marker lastClicked = null;
    /**
     * Decides which tab setUpMap opens. It is replaced by the "map_of" argument when that argument
     * is present and not empty.
     */
    private String map_of = "agent";
    private LinearLayout lytPromotion;
    /**
     * Shown by requestAgentMap and dismissed in both of its callbacks, on failure and on success.
     */
    private ProgressDialog progressDialog;
    private Onclickok onclickok;


    /**
     * Builds a point from randomScale: lat = scale * 0.6 + 11.54, so a scale in [-1, 2) gives
     * latitudes from 10.94 up to just under 12.74, and longitudes from 104.32 up to just under
     * 106.12.
     */
    private LatLng position() {

        double lat = randomScale() * 0.6 + 11.54;
        double lng = randomScale() * 0.6 + 104.92;
        return new LatLng(lat, lng);
    }

    /**
     * Creates a triple -1 + rnd
     *
     * @return value between <b>-1</b> and <b>2</b>
     */
    private double randomScale() {
        // Math.random() is in [0, 1). Times 3 that is [0, 3), and minus 1 it is [-1, 2), so 2
        // itself is never returned.
        return -1 + Math.random() * 3;
    }

    /**
     * Get first index from index
     * string return from server
     */
    public static String getFirstSubString(Map class_instance){
        // Returns what the last SubString call stored. This is the number the first contact view
        // dials.
        return class_instance.firstSubString;
    }

    /**
     *Get second index from index
     *string return from server
     */
    public static String getSecondSubString(Map class_instance){
        // Returns the part after the slash from the last SubString call that found two or more
        // parts.
        return class_instance.secondSubString;
    }

    /**
     * Check text
     */
    public static boolean isNullOrEmpty(String arg0){
        boolean result = false;
        // Counts the literal text "null" as empty, because org.json's getString returns "null" for
        // a JSON null value.
        if((arg0 == null || "".equals(arg0)) || "null".equals(arg0)){
            result = true;
        }
        return  result;
    }

    /**
     * Sub string text
     * then appand "/" between them
     */

    private void SubString(String arg0){
        String text = arg0;
        // Splits the contact on "/". For example "012 111/098 222" gives two numbers shown as
        // first, "/", second. "012 111" gives a single number, and the slash and second views are
        // hidden.
        String[] numbers = text.split("/");
        new StringBuilder().append(numbers.toString()).append("  length  ").append(numbers.length);

        // Parts beyond the second are ignored. An empty contact splits into one empty part and
        // takes the else branch.
        if(numbers.length >=2){
            firstSubString = numbers[0];
            secondSubString = numbers[1];
            txvContact2.setText("/");
            txvContact.setText(numbers[0]);
            txvContact3.setText(numbers[1]);
            txvContact2.setVisibility(View.VISIBLE);
            txvContact3.setVisibility(View.VISIBLE);
        }else {
            firstSubString = numbers[0];
            txvContact.setText(numbers[0]);
            txvContact2.setVisibility(View.GONE);
            txvContact3.setVisibility(View.GONE);
        }
    }

    /**
     * Loads agent or merchant markers, from the local
     * cache for agents when available; asks for the
     * location permission first when it is not granted
     */
    private void addMarkers(String type_map){
        // Markers load only with location permission. Otherwise the permission flow runs, and it
        // reloads the map itself once permission is granted.
        if (mLocationPermissionsGranted) {
            // Only the agent tab may use the cache, and only when "save_agent_map" is not empty.
            // Merchants always come from the server, and the first agent load fills the cache.
            if (!StringNullChecker.isNullOrEmpty(SharedPreferencesFileHelper.newInstance(mContext)
                    .getStringSharedPreference("save_agent_map", true))
                    && !"merchant".equalsIgnoreCase(type_map)){
                renderLocalDataAgentMap();
            }else {
                try {
                    requestAgentMap(type_map);
                }catch (JSONException e){
                    // A JSON error during the request setup is swallowed, and the map stays empty.
                    e.toString();
                }
            }
        } else {
            // No markers are added on this path. A grant or an existing coarse permission
            // re-requests the map instead.
            getLocationPermission();
        }
    }

    /**
     * We use MapExsentsion library
     * and CustomClusterOption poviders for customize
     * map cluster maker. You can see CustomClusterOptionsProvider.java
     */
    private void setUpMap(GoogleMap googleMap) {
        // The built-in map toolbar and my-location button are turned off, because the floating GPS
        // button does the recentring.
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);

        // setMyLocationEnabled needs a granted location permission. This class only asks for the
        // map after that permission has been granted.
        mMap.setMyLocationEnabled(true);

        // Clusters markers through CustomClusterOptionsProvider, with markers added dynamically as
        // the library option allows.
        ClusteringSettings clusteringSettings = new ClusteringSettings()
                .clusterOptionsProvider(new CustomClusterOptionsProvider(getResources(),mContext))
                .addMarkersDynamically(true);
        mMap.setClustering(clusteringSettings);

        // Chooses the tab from map_of with the same styling and reset as onClick. There is no
        // currentTap guard, so every setUpMap call reloads the markers.
        if ("agent".equalsIgnoreCase(map_of)) {
            btnAgent.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_action_bg));
            btnMerchant.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_bg));
            currentTap = 0;
            resetMap();
            addMarkers("agent");

        } else {
            btnMerchant.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_action_bg));
            btnAgent.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_bg));
            currentTap = 1;
            resetMap();
            addMarkers("merchant");
        }
        // Registers the listeners after the map is stored, because initClick uses mMap directly.
        initClick();
    }

    /**
     *
     * Init sub string then onclick function tell display
     * sub string on popup and move to check point
     */
    private void initClick() {
        // Tapping the first number opens the call popup for firstSubString.
        txvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp(Map.this, getFirstSubString(Map.this));
            }
        });

        // txvContact3 is only visible when the contact had a second part. Tapping it dials
        // secondSubString.
        txvContact3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp(Map.this, getSecondSubString(Map.this));
            }
        });

        // The empty listener makes the card clickable, so taps on it are consumed and do not reach
        // the map click handler, which would hide the card.
        windowInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Marker taps go to a MapEventListener built with 0, and the static onMarkerClick reaches
        // handleMarkerClick.
        mMap.setOnMarkerClickListener(new MapEventListener(Map.this,0));

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map restores the highlighted marker's plain icon, hides the card
                // and forgets the marker. If setting the icon fails, the card is still hidden.
                if (lastClicked != null){
                    try {
                        lastClicked.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_true_marker_100x100));
                    }catch (IllegalArgumentException e){
                        e.toString();
                    }
                }
                slideDown(windowInfo);
                lastClicked = null;
            }
        });


        // click is set to true before recentring, so the camera moves caused by the GPS button
        // show the active icon.
        mGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click = true;
                refreshDeviceLocation(Map.this);
                slideDown(windowInfo);
            }
        });

        // Trace: GPS tap sets click true → the animation fires camera changes → the icon is active
        // → once done is true, a one-second timer starts → click turns false → the next pan shows
        // ic_gps. Each camera change while click and done are both true starts another timer.
        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (isClick(Map.this)) {
                    mGps.setImageResource(R.drawable.ic_gps_active);
                    if (isDone(Map.this)){
                        // Only onFinish matters; the ticks every 10 ms do nothing.
                        new CountDownTimer(1000, 10){

                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                click = false;
                            }
                        }.start();
                    }
                } else {
                    mGps.setImageResource(R.drawable.ic_gps);
                }
            }
        });
    }

    /**
     * Cluster taps restore any highlight, hide the card and zoom in two levels on the cluster, for
     * example from 12 to 14 in 500 ms. Returning true consumes the tap.
     */
    private boolean handleMarkerClick(Marker marker) {
        if (marker.isCluster()){
            if (lastClicked != null){
                try {
                    lastClicked.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_true_marker_100x100));
                }catch (IllegalArgumentException e){
                    e.toString();
                }
            }
            slideDown(windowInfo);

            lastClicked = null;

            float zoom = mMap.getCameraPosition().zoom + 2.0f;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(marker.getPosition().latitude,marker.getPosition().longitude),zoom);
            mMap.animateCamera(cameraUpdate, 500, null);

            return true;
        }
        // Both loaders attach a MerchantShopModel as marker data, so the cast holds for every
        // non-cluster marker.
        MerchantShopModel merchantShopModel = (MerchantShopModel) marker.getData();
        // Merchant markers fill and show the card. Agent markers are only highlighted and zoomed
        // to level 15 without a card.
        if ("merchant".equalsIgnoreCase(merchantShopModel.getMap_of())){
            String phone_number = merchantShopModel.getUser_contact();
            SubString(merchantShopModel.getUser_contact());
            String item_name;
            String title_item ="";

            // Whether the promotion row shows is decided by the English promotion title, whichever
            // language is active.
            if(isNullOrEmpty(merchantShopModel.getPromotion_title_en())){
                lytPromotion.setVisibility(View.GONE);
            }else {
                lytPromotion.setVisibility(View.VISIBLE);
            }

            // The language "en" picks the English fields and any other value picks the Khmer ones.
            // A category is appended in parentheses, for example "Shop A (Food)", and is left off
            // when empty.
            if ("en".equalsIgnoreCase(trueSetting.getLanguage())){
                if(isNullOrEmpty(merchantShopModel.getCategory_en())){
                    txvShopName.setText(merchantShopModel.getShop_name());
                }else {
                    txvShopName.setText(merchantShopModel.getShop_name()+" ("+merchantShopModel.getCategory_en()+")");
                }

                title_item = merchantShopModel.getPromotion_title_en();
                item_name = merchantShopModel.getAddress_en();
                txvPromotionTitle.setText(title_item);
                txvAddress.setText(item_name);

            }else {
                if(isNullOrEmpty(merchantShopModel.getCategory_kh())){
                    txvShopName.setText(merchantShopModel.getShop_name());
                }else {
                    txvShopName.setText(merchantShopModel.getShop_name()+" ("+merchantShopModel.getCategory_kh()+")");
                }

                title_item =merchantShopModel.getPromotion_title_kh();
                item_name = merchantShopModel.getAddress_kh();

                txvPromotionTitle.setText(title_item);
                txvAddress.setText(item_name);
            }
            // The previous highlight is restored before the new marker gets the merchant icon, so
            // only one marker is highlighted at a time.
            slideUp(windowInfo);
            if (lastClicked != null){
                lastClicked.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_true_marker_100x100));
            }
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_merchant_marker_100x100));
            lastClicked = marker;
        }else {
            if (lastClicked != null) {
                lastClicked.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_true_marker_100x100));
            }
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_agent_marker_100x100));
            lastClicked = marker;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(merchantShopModel.getLat(), merchantShopModel.getLng()), 15f);
            mMap.animateCamera(cameraUpdate, Map.ANIMATE_SPEEED, null);
        }
        // Returning false lets the map also run its default marker-tap behaviour after this
        // handler.
        return false;
    }

    /**
     * @param lodingPosition MUST be a LatLng
     *                       from double Latitude,double longitude
     * @param zoomLevel      float between 1 to 20
     *                       animate camera to moving a location
     */
    private void moveCamera(LatLng lodingPosition, float zoomLevel) {
        // Jumps to the target at the current zoom first, then animates to zoomLevel over
        // ANIMATE_SPEEED ms, so only the zoom change is animated.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(lodingPosition));
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                new LatLng(lodingPosition.latitude,lodingPosition.longitude),zoomLevel);
        mMap.animateCamera(cameraUpdate, ANIMATE_SPEEED, null);
    }

    /**
     *
     * param zoomLevel
     * MUST be a float between 1 to 20
     * View GoogleMaps for more lear
     */
    private void getDeviceLocation(final float zoomLevel){
        // Creates a new client on each call.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        try{
            if(mLocationPermissionsGranted){
                // getLastLocation can succeed with a null location when no fix is cached. That
                // case asks the user to turn on location settings.
                Task location = mFusedLocationProviderClient.getLastLocation();
                location.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if(task.isSuccessful()){
                            Location currentLocation = (Location) task.getResult();
                            if(currentLocation != null){
                                moveCamera(new LatLng(currentLocation.getLatitude(),
                                        currentLocation.getLongitude()), zoomLevel);
                                mGps.setImageResource(R.drawable.ic_gps_active);
                            }else {
                                checkLocationSettings2();
                            }
                        }else {
                            // A failed task only shows a toast, and the camera stays where it is.
                            Toast.makeText(getContext(), "unable to get current location", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            // Starts even without permission. After one second done becomes true, which lets the
            // camera listener begin clearing click.
            new CountDownTimer(1000, 1){

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    done = true;
                }
            }.start();

        }catch (SecurityException e){
            // A SecurityException from the location call is swallowed.
            e.getMessage();
        }
    }

    /**
     *
     * getLocationPermission in order get granted
     * to get location user permission
     */
    private void getLocationPermission(){
        // Coarse location must be granted. If it is missing, both are requested together, and the
        // answer comes back to onRequestPermissionsResult.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,COURSE_LOCATION};
        // The coarse check decides the outcome. When it is granted, the flag is set, the blue dot
        // is enabled if the map exists, and the map is requested again with mode 1.
        if(ContextCompat.checkSelfPermission(mContext,FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, COURSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            if(ContextCompat.checkSelfPermission(mContext, COURSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                mLocationPermissionsGranted = true;
                if (mMap != null) {
                    mMap.setMyLocationEnabled(true);
                }
                try{
                    mapView.getExtendedMapAsync(new MapEventListener(Map.this,1));
                }catch (NullPointerException e){
                    e.toString();
                }
            }else{
                requestPermissions(permissions,LOCATION_PERMISSION_REQUEST_CODE);
            }
        }else{
            requestPermissions(permissions,LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Cleared first, so a cancelled request with empty results or any other request code
        // leaves location treated as denied.
        mLocationPermissionsGranted = false;
        switch(requestCode){
            case LOCATION_PERMISSION_REQUEST_CODE:
                if(grantResults.length > 0 ) {
                    // Stops at the first denied permission. Only when every result is a grant does
                    // the flag turn true and the map load with mode 2.
                    for(int i = 0; i < grantResults.length; i++){
                        String permission = permissions[i];
                        if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                            // After a denial with no rationale to show, which is how Android
                            // reports "don't ask again", a dialog offers to open this app's
                            // settings page.
                            if (!shouldShowRequestPermissionRationale(permission)){
                                // Built message alert turn got location permissions
                                new AlertDialog.Builder(mContext,R.style.CustomAlertDialog)

                                        .setTitle("Permissions Required")

                                        .setMessage("You have forcefully denied some of the required permissions " +
                                                "for this action. Please open settings, go to permissions and allow them.")
                                        .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                        Uri.fromParts("package", mContext.getPackageName(), null));
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                // is_map_tab is stored as true when the user goes to
                                                // settings and as false on Cancel.
                                                SharedPreferencesFileHelper.newInstance(mContext)
                                                        .putBooleanSharedPreference("is_map_tab", true);
                                            }
                                        })
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                SharedPreferencesFileHelper.newInstance(mContext).
                                                        putBooleanSharedPreference("is_map_tab",false);
                                            }
                                        })
                                        .setCancelable(false)
                                        .create()
                                        .show();
                            }
                            mLocationPermissionsGranted = false;
                            return;
                        }
                    }
                    mLocationPermissionsGranted = true;
                    {
                        mapView.getExtendedMapAsync(new MapEventListener(Map.this,2));
                    }
                }
            }
        }

    /**
     * Factory that keeps the callback in a field, not in the arguments bundle.
     */
    public static Map newInstance(Onclickok clickok){
        Map map = new Map();
        map.onclickok = clickok;
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInsturceState) {
        // The toolbar and tab buttons are bound whether or not Play Services is available.
        View view = inflater.inflate(R.layout.activity_map,container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.mr_toolbar);
        toolbar.setTitle(getString(R.string.truemoney_agents));
        btnAgent = (Button) view.findViewById(R.id.btnAgent);
        btnMerchant = (Button) view.findViewById(R.id.btnMerchant);
        btnAgent.setOnClickListener(this);
        btnMerchant.setOnClickListener(this);

        done = false;
        // Without Play Services none of the map views are bound. mapView and windowInfo then stay
        // null, which the NullPointerException catches in the lifecycle methods absorb.
        if (isServiceOK()){
            mGps = (FloatingActionButton) view.findViewById(R.id.ic_gps);

            //inflating window information
            windowInfo = (CardView)view.findViewById(R.id.windowinfo);
            //window info field
            txvShopName = (TextView) view.findViewById(R.id.txv_shop_name);
            txvPromotionTitle = (TextView) view.findViewById(R.id.txv_promotion_title);
            lytPromotion = (LinearLayout) view.findViewById(R.id.lyt_promotion);
            txvContact = (TextView) view.findViewById(R.id.txv_contact);
            txvContact2 = (TextView) view.findViewById(R.id.txv_contact2);
            txvContact3 = (TextView) view.findViewById(R.id.txv_contact3);
            txvAddress = (TextView) view.findViewById(R.id.txv_address);

            mapView = (MapView) view.findViewById(R.id.test_map);
            // MapView needs its lifecycle forwarded, starting with onCreate and the saved state,
            // and continuing in onResume, onPause, onDestroy and the other callbacks below.
            mapView.onCreate(savedInsturceState);
            // The map callback arrives asynchronously, so map_of and user_account are read below
            // before setUpMap uses them.
            getLocationPermission();
            if (getArguments() != null) {
                user_account = getArguments().getString("user_account");
                branch_name = getArguments().getString("branch_name");
                // A missing or empty "map_of" argument, including after onDestroyView cleared the
                // arguments, falls back to the agent tab.
                if(isNullOrEmpty(getArguments().getString("map_of"))){
                    map_of = "agent";
                }else {
                    map_of = getArguments().getString("map_of");
                }
            }
        }
        return view;
    }

    /**
     * setHasOptionsMenu
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The context captured here is the one the rest of the class and the static getHostContext
        // use.
        mContext = getContext();
        trueSetting = new TrueSetting(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A null mapView, when Play Services was unavailable, is tolerated.
            mapView.onDestroy();
        }catch (NullPointerException e){
            e.toString();
        }

        // is_map_tab is stored as false whenever the fragment is destroyed.
        SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab",false);
    }

    /**
     *  onDestroyView clears all arguments
     *  and puts is_map_tab false
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getArguments() != null) {
            // Clearing the arguments makes a recreated view open the agent tab with no
            // user_account, because getString on the empty bundle returns null.
            getArguments().clear();
        }
        SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab", false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be Home and its navigation menu must have an item at index 1. That item is
        // unchecked here and again in onStart.
        Home activity = (Home) getActivity();
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.navigation);
        navigation.getMenu().getItem(1).setChecked(false);
    }

    public void onStart() {
        super.onStart();
        Home activity = (Home) getActivity();
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.navigation);
        navigation.getMenu().getItem(1).setChecked(false);;
    }

    public void slideDown(View view){
        try {
            // Only toggles visibility, with no animation. A null view, such as an unbound card, is
            // ignored.
            view.setVisibility(View.GONE);
        }catch (NullPointerException e){
            e.toString();
        }
    }

    public void slideUp(View view){
        try {
            // Shows the view immediately. A null view is ignored in the same way as in slideDown.
            view.setVisibility(View.VISIBLE);
        }catch (NullPointerException e){
            e.toString();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            mapView.onPause();
        }catch (NullPointerException e){
            e.toString();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            mapView.onSaveInstanceState(outState);
        }catch (NullPointerException e){
            e.toString();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            mapView.onLowMemory();
        }catch (NullPointerException e){
            e.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            mapView.onResume();
        }catch (NullPointerException e){
            e.toString();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        setUpMap(googleMap);
    }

    public boolean isServiceOK(){
        // SUCCESS returns true. A resolvable problem shows Play Services' own error dialog, and
        // any other problem shows a toast; both return false.
        int avaliable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        if(avaliable == ConnectionResult.SUCCESS){
           //everything is ok and user can make map request

            return true;
        }else if(GoogleApiAvailability.getInstance().isUserResolvableError(avaliable)){
            //an error accourd but we can resovle it
            Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(getActivity(),avaliable,ERROR_DIALOG_REQUEST);
            dialog.show();
        }else {
            Toast.makeText(mContext, "You cann't make map request", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    /**
     * statusCheck
     * Check GSP is ON
     */
    public void statusCheck() {
        final LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE );
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the dialog.
        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
            buildAlertMessageNoGps();
    }

    /**
     * buildAlertMessageNoGps
     * this dialog will appear when user GPS off
     * once user take action go to setting
     * GPS will enable
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.CustomAlertDialog);
        // Yes opens the system location settings and stores is_map_tab as true. No and cancelling
        // store false and move to the fallback point.
        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                .setCancelable( true )
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab",true);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab",false);
                        // cancel() also runs the OnCancelListener below, so choosing No passes
                        // through both handlers.
                        dialog.cancel();
                        moveCamera(new LatLng(Map.PHNOM_PENH_LAT,Map.PHNOM_PENH_LNG),Map.DEFAULT_ZOOM);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab",false);
                        moveCamera(new LatLng(Map.PHNOM_PENH_LAT,Map.PHNOM_PENH_LNG),Map.DEFAULT_ZOOM);
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * checkLocationSettings2
     * asks the user to turn on location settings
     * when no last location is known
     */
    public final void checkLocationSettings2() {
        // Sets the parameters for the settings check: 10 s interval, 5 s fastest, 10 m
        // displacement and high accuracy. No location updates are subscribed.
        LocationRequest request = new LocationRequest();
        request.setInterval(10000);
        request.setSmallestDisplacement(10);
        request.setFastestInterval(5000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder settingsRequestBuilder = new LocationSettingsRequest.Builder();
        settingsRequestBuilder.addLocationRequest(request);

        SettingsClient locationSettingsResponseTask =
                LocationServices.getSettingsClient(mContext);
        locationSettingsResponseTask.checkLocationSettings(settingsRequestBuilder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    @Override
                    public void onComplete(Task<LocationSettingsResponse> task) {
                        try {
                            // A successful result means location is already usable, and nothing
                            // further happens.
                            LocationSettingsResponse response = task.getResult(ApiException.class);
                        } catch (ApiException exception) {
                            switch (exception.getStatusCode()) {
                                // Only RESOLUTION_REQUIRED is handled. It starts the system prompt
                                // whose answer is matched against REQUEST_CHECK_SETTINGS, and
                                // failures to start it are ignored. Other status codes are
                                // ignored.
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                                        resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);

                                    } catch (IntentSender.SendIntentException e) {

                                    } catch (ClassCastException e) {

                                    } catch (NullPointerException e) {

                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * onActivityResult
     * Return if user request with mapview
     * will open gsp
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // States are read from the result intent.
        LocationSettingsStates states = LocationSettingsStates.fromIntent(data);
        switch (requestCode){
            case REQUEST_CHECK_SETTINGS:
                switch(resultCode){
                    case Activity.RESULT_OK:
                        // On acceptance the camera moves to the map's own my-location fix, or to
                        // the fallback point when there is none yet.
                        Location location = mMap.getMyLocation();
                        if (location != null) {
                            double lng = location.getLongitude();
                            double lat = location.getLatitude();
                            moveCamera(new LatLng(lat, lng), DEFAULT_ZOOM);
                        }else {
                            moveCamera(new LatLng(Map.PHNOM_PENH_LAT,Map.PHNOM_PENH_LNG),DEFAULT_ZOOM);
                        }
                        break;

                    case Activity.RESULT_CANCELED:
                        // If the user declines, statusCheck may show the GPS dialog, whose No
                        // answer moves the camera to the fallback point.
                        statusCheck();
                        break;
                }
                break;
        }
    }

    /**
     * @requestServicesMethodGETs
     * This function request to server
     * and server return json Array in
     * order to reture many data as at time
       currentTap = AGENT/MERCHANT.
     */

    private void requestAgentMap(String currentTap) throws JSONException {

        // The dialog cannot be dismissed by the user while the request runs.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();

        TrueProfile trueProfile = new TrueProfile(mContext);
        TrueToken trueToken = new TrueToken(mContext);


        // If reading the tokens throws, the request is still sent with null values.
        String sc_code = null,access_token = null;
        try{
            sc_code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();

        }catch (GeneralSecurityException e) {
            e.toString();
        }

        // Sends a GET to path_service_map using the SC code and access token. The callbacks reach
        // the fragment's state through the static accessors.
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);

        String URL = mContext.getString(R.string.path_service_map);

        final String finalCurrentTap = currentTap;

        trueRequestSDK.requestServicesMethodGETs(URL, sc_code, access_token, new Responses() {
            @Override
            public void onFail(JSONObject errors) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        // Errors that AccessTokenExpire reports as handled are not shown again
                        // through HandlerErrors.
                        if (!AccessTokenExpire.accessTokenExpire(errors)) {
                            HandlerErrors.HandlerErrors(getHostContext(Map.this),errors);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject results) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        try {
                            // Any status code other than "success", in any letter case, shows a
                            // dialog with the server message in the current language and adds no
                            // markers.
                            if (!results.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                DialogHelper.One_Button_Dialog(
                                        getHostContext(Map.this),
                                        getHostContext(Map.this).getString(R.string.message_ok_button),
                                        MessageError.messages(results,getTrueSetting(Map.this).getLanguage()));
                                return;
                            }
                            JSONObject dataValue = results.getJSONObject("data");
                            // Only agent results are cached. The whole data object is stored, so
                            // renderLocalDataAgentMap can read its user_map_list.
                            if ("agent".equalsIgnoreCase(finalCurrentTap)) {
                                // we save agent map list to localstore
                                SharedPreferencesFileHelper.newInstance(getHostContext(Map.this))
                                        .putStringSharedPreference("save_agent_map", dataValue.toString(), true);
                            }
                            JSONArray jsonArray = dataValue.getJSONArray("user_map_list");

                            // Each entry needs account_id, shop_name, user_contact, both addresses
                            // and both promotion titles. A missing key throws, stops the loop and
                            // shows a toast, and markers already added stay on the map.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                String account_id ="",shop_name ="",
                                        user_contact ="",address_en ="",address_kh ="",
                                        promotion_title_en ="",promotion_title_kh="",
                                        category_en ="",category_kh ="";

                                double lat = 0;
                                double lng = 0;

                                JSONObject object = jsonArray.getJSONObject(i);
                                account_id = object.getString("account_id");
                                shop_name = object.getString("shop_name");
                                user_contact = object.getString("user_contact");

                                // Each address falls back to the other language. For example,
                                // address_en "" with address_kh "X" becomes "X", and both empty
                                // become "N/A".
                                if(isNullOrEmpty(object.getString("address_en"))){
                                    if (isNullOrEmpty(object.getString("address_kh"))){
                                        address_en = "N/A";
                                    }else {
                                        address_en = object.getString("address_kh");
                                    }
                                }else{
                                    address_en = object.getString("address_en");
                                }

                                if(isNullOrEmpty(object.getString("address_kh"))){
                                    if (isNullOrEmpty(object.getString("address_en"))){
                                        address_kh = "N/A";
                                    }else {
                                        address_kh = object.getString("address_en");
                                    }
                                }else{
                                    address_kh = object.getString("address_kh");
                                }

                                // Category keys are optional. A missing key leaves "", and an
                                // empty value borrows the other language's category.
                                if (object.has("category_en")){
                                    if (isNullOrEmpty(object.getString("category_en"))){
                                        if(isNullOrEmpty(object.getString("category_kh"))){
                                            category_en = "";
                                        }else {
                                            category_en = object.getString("category_kh");
                                        }
                                    }else {
                                        category_en = object.getString("category_en");
                                    }
                                }

                                if (object.has("category_kh")){
                                    if (isNullOrEmpty(object.getString("category_kh"))){
                                        if(isNullOrEmpty(object.getString("category_en"))){
                                            category_kh = "";
                                        }else {
                                            category_kh = object.getString("category_en");
                                        }
                                    }else {
                                        category_kh = object.getString("category_kh");
                                    }
                                }

                                try {
                                    // Both values are parsed in one try block, so a bad "lat"
                                    // leaves both at 0 and a bad "long" leaves lng at 0.
                                    lat = Double.parseDouble(object.getString("lat"));
                                    lng = Double.parseDouble(object.getString("long"));
                                } catch (Exception ex) {
                                    ex.toString();
                                }

                                promotion_title_en = object.getString("promotion_title_en");
                                promotion_title_kh = object.getString("promotion_title_kh");

                                MerchantShopModel tpi = new MerchantShopModel();
                                tpi.setAccount_id(account_id);
                                tpi.setShop_name(shop_name);
                                tpi.setUser_contact(user_contact);
                                tpi.setAddress_en(address_en);
                                tpi.setAddress_kh(address_kh);
                                tpi.setLat(lat);
                                tpi.setLng(lng);
                                tpi.setPromotion_title_en(promotion_title_en);
                                tpi.setPromotion_title_kh(promotion_title_kh);
                                tpi.setCategory_en(category_en);
                                tpi.setCategory_kh(category_kh);
                                // The tab name is copied into the model, and handleMarkerClick
                                // later reads it to choose merchant or agent behaviour.
                                tpi.setMap_of(finalCurrentTap);

                                //Merchant tap
                                if (account_id.equalsIgnoreCase(user_account) && "merchant".equalsIgnoreCase(finalCurrentTap)){
                                    is_match = true;
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    markerOptions.position(new LatLng(lat,lng))
                                            .data(tpi);
                                    markerOptions.icon(BitmapDescriptorFactory.
                                            fromResource(R.drawable.ic_merchant_marker_100x100));

                                    lastClicked = getGoogleMap(Map.this).addMarker(markerOptions);

                                    SubString(user_contact);
                                    if(isNullOrEmpty(promotion_title_en)){
                                        getLytPromotion(Map.this).setVisibility(View.GONE);
                                    }else {
                                        getLytPromotion(Map.this).setVisibility(View.VISIBLE);
                                    }

                                    if ("en".equalsIgnoreCase(getTrueSetting(Map.this).getLanguage())){
                                        getTxvPromotionTitle(Map.this).setText(promotion_title_en);
                                        getTxvAddress(Map.this).setText(address_en);
                                        if(isNullOrEmpty(category_en)){
                                            getTxvShopName(Map.this).setText(shop_name);
                                        }else {
                                            getTxvShopName(Map.this).setText(shop_name+" ("+category_en+")");
                                        }
                                    }else {
                                        getTxvPromotionTitle(Map.this).setText(promotion_title_kh);
                                        getTxvAddress(Map.this).setText(address_kh);
                                        if(isNullOrEmpty(category_kh)){
                                            getTxvShopName(Map.this).setText(shop_name);
                                        }else {
                                            getTxvShopName(Map.this).setText(shop_name+" ("+category_kh+")");
                                        }
                                    }

                                    slideUp(getWindowInfo(Map.this));

                                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                            new LatLng(lat,lng),20f);
                                    getGoogleMap(Map.this).animateCamera(cameraUpdate, Map.ANIMATE_SPEEED, null);
                                } else {
                                    try{
                                        MarkerOptions markerOptions = new MarkerOptions();
                                        markerOptions.position(new LatLng(lat,lng))
                                                .data(tpi);
                                        markerOptions.icon(BitmapDescriptorFactory.
                                                fromResource(R.drawable.ic_true_marker_100x100));
                                           // All other entries get the plain icon. They are
                                           // skipped when the map is null.
                                           if (getGoogleMap(Map.this) != null) {
                                                getGoogleMap(Map.this).addMarker(markerOptions);
                                        }
                                    }catch (NullPointerException nullPointerException){
                                        nullPointerException.toString();
                                    }
                                }
                            }

                            // Trace: the agent tab normally passes both checks, so
                            // getDeviceLocation runs twice. A merchant load that found
                            // user_account passes neither, so the camera stays on the shop.
                            if ("agent".equalsIgnoreCase(finalCurrentTap) || isNullOrEmpty(getUserAccount(Map.this))) {
                                refreshDeviceLocation(Map.this);
                            }

                            if (!isMatch(Map.this) ){
                                refreshDeviceLocation(Map.this);
                            }
                        } catch (JSONException e) {
                            e.toString();
                            Toast.makeText(getHostContext(Map.this), "" + e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Renders the agent map list
     * saved in shared preferences
     */

    private void renderLocalDataAgentMap(){
        try {
            String json_data =SharedPreferencesFileHelper.newInstance(mContext).getStringSharedPreference("save_agent_map",true);
            JSONObject jsonObject = new JSONObject(json_data);
            // The cached object has the same shape as the server's data object.
            JSONArray jsonArray = jsonObject.getJSONArray("user_map_list");

            // The cached list is parsed the same way as the server list, and every model is
            // tagged as an agent.
            for (int i = 0; i < jsonArray.length(); i++) {

                String account_id ="",shop_name ="",
                        user_contact ="",address_en ="",address_kh ="",
                        promotion_title_en ="",promotion_title_kh="",
                        category_en ="",category_kh ="";

                double lat = 0;
                double lng = 0;

                JSONObject object = jsonArray.getJSONObject(i);
                account_id = object.getString("account_id");
                shop_name = object.getString("shop_name");
                user_contact = object.getString("user_contact");

                if (object.has("category_en")){
                    if (isNullOrEmpty(object.getString("category_en"))){
                        if(isNullOrEmpty(object.getString("category_kh"))){
                            category_en = "";
                        }else {
                            category_en = object.getString("category_kh");
                        }
                    }else {
                        category_en = object.getString("category_en");
                    }
                }

                if (object.has("category_kh")){
                    if (isNullOrEmpty(object.getString("category_kh"))){
                        if(isNullOrEmpty(object.getString("category_en"))){
                            category_kh = "";
                        }else {
                            category_kh = object.getString("category_en");
                        }
                    }else {
                        category_kh = object.getString("category_kh");
                    }
                }

                if(isNullOrEmpty(object.getString("address_en"))){
                    if (isNullOrEmpty(object.getString("address_kh"))){
                        address_en = "N/A";
                    }else {
                        address_en = object.getString("address_kh");
                    }
                }else{
                    address_en = object.getString("address_en");
                }

                if(isNullOrEmpty(object.getString("address_kh"))){
                    if (isNullOrEmpty(object.getString("address_en"))){
                        address_kh = "N/A";
                    }else {
                        address_kh = object.getString("address_en");
                    }
                }else{
                    address_kh = object.getString("address_kh");
                }

                try {
                    // As in the server path, a bad "lat" leaves both coordinates at 0 and a bad
                    // "long" leaves lng at 0.
                    lat = Double.parseDouble(object.getString("lat"));
                    lng = Double.parseDouble(object.getString("long"));
                } catch (Exception ex) {
                    ex.toString();
                }
                new StringBuilder().append(lat).append("  ").append(lat);

                promotion_title_en = object.getString("promotion_title_en");
                promotion_title_kh = object.getString("promotion_title_kh");

                MerchantShopModel tpi = new MerchantShopModel();
                tpi.setAccount_id(account_id);
                tpi.setShop_name(shop_name);
                tpi.setUser_contact(user_contact);
                tpi.setAddress_en(address_en);
                tpi.setAddress_kh(address_kh);
                tpi.setLat(lat);
                tpi.setLng(lng);
                tpi.setPromotion_title_en(promotion_title_en);
                tpi.setPromotion_title_kh(promotion_title_kh);
                tpi.setCategory_en(category_en);
                tpi.setCategory_kh(category_kh);
                // No user_account matching happens here, so cached agents never open the card
                // automatically.
                tpi.setMap_of("agent");

                new StringBuilder().append(account_id).append("  ").append(user_account);

                try{
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(lat,lng))
                            .data(tpi);
                    markerOptions.icon(BitmapDescriptorFactory.
                            fromResource(R.drawable.ic_true_marker_100x100));
                    if (mMap != null) {
                        mMap.addMarker(markerOptions);
                    }
                }catch (NullPointerException nullPointerException){
                    nullPointerException.toString();
                }
            }
            // After all markers are added the camera recentres on the device. On a parse error it
            // still recentres and then shows the error text in a dialog.
            getDeviceLocation(DEFAULT_ZOOM);
        }catch (JSONException e){
            getDeviceLocation(DEFAULT_ZOOM);
            e.toString();
            DialogHelper.One_Button_Dialog(
                    mContext,
                    mContext.getString(R.string.message_ok_button),
                    e.getMessage());
        }
    }

    /**
     * resetMap
     * this function will called when user click button
     * Agent and Merchant
     */
    private void resetMap() {
        // Forgets the highlight, hides the card and removes every marker, so the next addMarkers
        // starts from an empty map.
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
     *
     * onPrepareOptionsMenu
     * hides the notifications action
     **/

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // findItem returns null if the host menu lacks actionNotifications.
        MenuItem item2 = menu.findItem(R.id.actionNotifications);
        item2.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * onClick transition on button Agent
     * and Merchant
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnAgent:
                // The currentTap guard makes a tap on the active tab do nothing.
                if (currentTap != 0) {
                    // The agent tab clears user_account and the arguments, so a later merchant
                    // load will not highlight a shop.
                    user_account = "";
                    if (getArguments() != null) {
                        getArguments().clear();
                    }
                    slideDown(windowInfo);
                    click = true;
                    btnAgent.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_action_bg));
                    btnMerchant.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_bg));
                    currentTap = 0;
                    resetMap();
                    addMarkers("agent");
                }
                break;

            case R.id.btnMerchant:
                // The merchant tab keeps user_account, so the user's own shop is highlighted again
                // when it reloads.
                if (currentTap != 1) {
                    slideDown(windowInfo);
                    click = true;
                    btnMerchant.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_action_bg));
                    btnAgent.setBackground(getResources().getDrawable(R.drawable.shape_button_tap_bg));
                    currentTap = 1;
                    resetMap();
                    addMarkers("merchant");
                }
                break;
        }
    }

    private static final int REQUEST_CALL = 1;
    public void makePhoneCall(Context context,String numberCall){
        // Without CALL_PHONE the permission is requested through the context cast to Activity, and
        // nothing is dialed on this tap.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);

        } else {
            // ACTION_CALL dials directly. For example "012 111" becomes the URI "tel:012 111".
            String dial = "tel:" + numberCall;
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(dial)));
        }
    }
    
    /**
     * responPopUp
     * This function will trigger or
     * display pop up in order to response
     * user Agree or Disagree
     */
    @SuppressLint("NewApi")
    private void responPopUp(String numberCall){
        // A title-less dialog showing the number with Call and Cancel. Neither the back key nor an
        // outside touch closes it, only the buttons.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.callpopupmessagetxt);

        TextView numbercall = (TextView)dialog.findViewById(R.id.numbercall);
        TextView btncencel = (TextView)dialog.findViewById(R.id.btncancel);
        TextView btncall = (TextView)dialog.findViewById(R.id.btncall);
        numbercall.setText(numberCall);



        btncall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makePhoneCall(getActivity(),numberCall);
                dialog.dismiss();
            }
        });
        btncencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The dialog width is 85% of the screen width, for example 1080 px gives 918 px, and its
        // height wraps the content.
        int val1 = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        int val2 = getResources().getDisplayMetrics().heightPixels;
        dialog.getWindow().setLayout(val1, ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            dialog.show();
        }catch (Exception e){
            e.toString();
        }
    }

    /**
     * Get GoogleMap
     * @param map
     * @return googleMap
     */
    public static GoogleMap getGoogleMap(Map map) {
        // Returns null until setUpMap has run.
        return map.mMap;
    }


    /**
     * Get getTrueSetting
     * @param map
     * @return TrueSetting
     */
    public static TrueSetting getTrueSetting(Map map) {
        return map.trueSetting;
    }


    /**
     * Get getTxvPromotionTitle
     * @param map
     * @return TextView
     */
    public static TextView getTxvPromotionTitle(Map map) {
        return map.txvPromotionTitle;
    }


    /**
     * Get getTxvAddress
     * @param map
     * @return TextView
     */
    public static TextView getTxvAddress(Map map) {
        return map.txvAddress;
    }


    /**
     * Get getTxvShopName
     * @param map
     * @return TextView
     */
    public static TextView getTxvShopName(Map map) {
        return map.txvShopName;
    }


    /**
     * Get getWindowInfo
     * @param map
     * @return CardView
     */
    public static CardView getWindowInfo(Map map) {
        return map.windowInfo;
    }


    /**
     * Get getLytPromotion
     * @param map
     * @return LinearLayout
     */
    public static LinearLayout getLytPromotion(Map map) {
        return map.lytPromotion;
    }


    /**
     * Get getTxvContact
     * @param map
     * @return TextView
     */
    public static TextView getTxvContact(Map map) {
        return map.txvContact;
    }


    /**
     * Get isMatch
     * @param map
     * @return is_match
     */
    public static boolean isMatch(Map map) {
        return map.is_match;
    }


    /**
     * setIsMatch
     * @param map
     */
    public static void setIsMatch(Map map) {
        // Can only set the flag to true.
        map.is_match = true;
    }


    /**
     * Get getLastClicked
     * @param map
     * @return lastClicked marker
     */
    public static Marker getLastClicked(Map map) {
        return map.lastClicked;
    }


    /**
     * setLastClicked
     */
    public static void setLastClicked(Map map, Marker marker) {
        // Replaces the highlighted marker without changing any icons.
        map.lastClicked = marker;
    }


    /**
     * Get getUserAccount
     * @param map
     * @return user_account
     */
    public static String getUserAccount(Map map) {
        return map.user_account;
    }


    /**
     * doSetUpMap
     * @param map, googleMap
     */
    public static void doSetUpMap(Map map, GoogleMap googleMap) {
        // Runs setUpMap again, which clears and reloads the markers for map_of.
        map.setUpMap(googleMap);
    }


    /**
     * refreshDeviceLocation
     * @param map,
     */
    public static void refreshDeviceLocation(Map map) {
        // Always recentres at DEFAULT_ZOOM and restarts the done timer.
        map.getDeviceLocation(DEFAULT_ZOOM);
    }


    /**
     * animateCameraTo
     * @param map, latLng, float
     */
    public static void animateCameraTo(Map map, LatLng latLng, float zoomLevel) {
        // Moves the camera and then animates the zoom, as moveCamera does.
        map.moveCamera(latLng, zoomLevel);
    }


    /**
     * Get getFloatingActionButton
     * @param map
     * @return gps
     */
    public static FloatingActionButton getGps(Map map) {
        return map.mGps;
    }


    /**
     * Get getHostContext
     * @param map
     * @return mContext
     */
    public static Context getHostContext(Map map) {
        // Returns the context captured in onCreate.
        return map.mContext;
    }


    /**
     * Get getProgressDialog
     * @param map
     * @return ProgressDialog
     */
    public static ProgressDialog getProgressDialog(Map map) {
        return map.progressDialog;
    }


    /**
     * onMarkerClick
     * @param map
     */
    public static boolean onMarkerClick(Map map, Marker marker) {
        // Forwards to handleMarkerClick. true means a cluster tap was consumed.
        boolean result = map.handleMarkerClick(marker);
        return result;
    }


    /**
     * showPopUp
     * @param map
     */
    public static void showPopUp(Map map, String phone_number) {
        // Opens the call confirmation dialog for the given number.
        map.responPopUp(phone_number);
    }


    /**
     * Get isClick
     * @param map
     * @return click
     */
    public static boolean isClick(Map map) {
        return map.click;
    }


    /**
     * setClick
     * @param map
     */
    public static void setClick(Map map, boolean argo) {
        // Sets the flag the camera listener uses to choose the GPS icon.
        map.click = argo;
    }


    /**
     * isDone
     * @param map
     */
    public static boolean isDone(Map map) {
        return map.done;
    }


    /**
     * setDone
     * @param map
     */
    public static void setDone(Map map) {
        // Like the getDeviceLocation timer, this can only set done to true. Only onCreateView
        // resets it to false.
        map.done = true;
    }
}
