/*
 * Shows service points from the static JSON array ListMap.lis as typed markers on a map, each with
 * its great-circle distance in metres from a start point held in lat and log. onCreate wires the
 * views and reads the intent extras, and onMapReady then parses the points, draws them and
 * attaches marker taps, so nothing is drawn before the map is ready. Three paths pick a point to
 * highlight: the all_data and western_union tabs, a province search, and a marker tap; each fills
 * the bottom card and shows one marker enlarged. The selected point's coordinates feed a
 * directions link, while the GPS button only recentres the camera.
 */
package kh.com.truemoney.truemoneymobile.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own OnMapReadyCallback and keeps its state in fields that several callbacks
 * share. The tab handlers and the search watcher overwrite listModelmap, and those paths plus the
 * marker listener overwrite lastClicked, lastselect, lastlat and lastlog. Whichever path ran last
 * decides what the card shows and where directions lead.
 */
public class MapsActivitys extends FragmentActivity implements OnMapReadyCallback {

    private static final String TAG = "MapsActivitys";
    private static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COURSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    /**
     * Zoom used whenever a point is selected through setIconMapSelect; the GPS button passes 15
     * instead, one level further out.
     */
    private static final float DEFAULT_ZOOM = 16f;
    /**
     * Request code handed to the system dialog that asks the user to turn on location settings;
     * kept distinct from the permission code 1234.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1235;
    /**
     * Assigned in onMapReady and null until then; every handler that clears or adds markers goes
     * through it, so those paths assume the map has been delivered.
     */
    GoogleMap mMap;
    //check location
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Set to true by getLocationPermission or onRequestPermissionsResult; getDeviceLocation reads
     * it to choose between asking for the last known location and falling back to lat and log.
     */
    private Boolean mLocationPermissionsGranted = false;
    CardView windowInfo;
    /**
     * txv_contact3 is looked up only near the end of onCreate, after the listeners are registered;
     * that is in time because none of those listeners can fire before onCreate returns.
     */
    TextView txv_promotion_title, tittle, txv_shop_name, all_data, western_union, txv_contact3;
    ImageView img_clear;
    Context mContext;
    LinearLayout lnl_direction, have_wu;
    /**
     * Destination of the directions link, copied from whichever point was last selected or tapped;
     * both stay 0.0, the field default, until then.
     */
    private double lastlat , lastlog;
    /**
     * The raw point array taken from ListMap.lis once the map is ready.
     */
    private JSONArray lis;
    /**
     * listModelmap is the point the tabs and search last highlighted, and it doubles as the
     * scratch variable while parsing. After parsing it holds the last parsed entry unless an item
     * from the intent replaces it. Marker taps do not change it.
     */
    ListModelmap listModelmap, listModelmap2;
    /**
     * listModelmapArrayList holds every parsed point, listModelmapArrayListWU only the agent_wun
     * ones (the same objects, added to both), and listModelmapArrayLists is rebuilt on each search
     * from the province matches.
     */
    ArrayList<ListModelmap> listModelmapArrayList, listModelmapArrayListWU, listModelmapArrayLists;
    /**
     * Only assigned when allows is not true, and then it refers to the same GoogleMap object as
     * mMap.
     */
    private GoogleMap mMap2;
    /**
     * Marker currently shown at the large size; setIconMapLastClick shrinks it again before
     * another marker is enlarged.
     */
    private Marker lastClicked = null;
    private Intent intent;
    /**
     * Type of the point behind lastClicked, used to pick the right icon when shrinking it; while
     * it is empty, the fall-through branch picks the agent icon.
     */
    String lastselect = "";
    EditText ed_billpay_search;
    /**
     * Start point for every distance and for the directions link. It comes from the intent extras
     * in onCreate and is replaced with the fallback coordinates in onMapReady when allows is not
     * true.
     */
    public double lat, log;
    /**
     * Applied with setMinZoomPreference, so the camera cannot zoom out past level 13.
     */
    private static final float MIN_ZOOM = 13.0f;
    /**
     * Duration in milliseconds of the animated zoom in moveCamera.
     */
    private static final int ANIMATE_SPEEED = 1500;
    LinearLayout icon_back;
    ConstraintLayout all;
    private FloatingActionButton ic_gps;
    /**
     * Last known location read in onCreate; only whether it is null is used, to decide whether to
     * check the location settings.
     */
    Location currentLocation;
    private TrueProfile trueProfile;
    TrueSetting trueSetting;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_activitys);
        mContext = this;
        listModelmapArrayList = new ArrayList<>();
        listModelmapArrayListWU = new ArrayList<>();
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Parsing and drawing wait for onMapReady, which the map fragment calls once the map
        // exists.
        mapFragment.getMapAsync(this);
        windowInfo = (CardView) findViewById(R.id.windowinfo);
        ic_gps = findViewById(R.id.ic_gps);
        ic_gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on the device at zoom 15 without redrawing markers or changing the
                // selection.
                getDeviceLocation(15f);
            }
        });
        ed_billpay_search = findViewById(R.id.ed_billpay_search);
        have_wu = findViewById(R.id.have_wu);
        all_data = findViewById(R.id.all_data);
        western_union = findViewById(R.id.western_union);
        intent = getIntent();
        img_clear = findViewById(R.id.img_clear);
        lnl_direction = findViewById(R.id.lnl_direction);
        txv_promotion_title = (TextView) findViewById(R.id.txv_promotion_title);
        txv_shop_name = (TextView) findViewById(R.id.txv_shop_name);
        icon_back = findViewById(R.id.icon_back);
        all = findViewById(R.id.all);
        tittle = findViewById(R.id.tittle);
        txv_shop_name.setTypeface(txv_shop_name.getTypeface(), Typeface.BOLD);
        tittle.setTypeface(tittle.getTypeface(), Typeface.BOLD);
        trueProfile = new TrueProfile(mContext);
        // Any touch on the root layout hides the keyboard; returning false leaves the event
        // unconsumed, so the layout's normal touch handling still runs.
        all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(MapsActivitys.this);
                return false;
            }
        });
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the search watcher, whose length check hides the clear
                // icon again and redraws nothing.
                img_clear.setVisibility(View.GONE);
                ed_billpay_search.setText("");
            }
        });
        // Tab that shows every parsed point and makes the nearest one the selection.
        all_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All markers are removed here, so every marker that should remain must be redrawn
                // below. With one or no parsed points the map stays empty after this tab is
                // tapped.
                mMap.clear();
                all_data.setTextColor(getResources().getColor(R.color.white));
                all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));
                western_union.setTextColor(getResources().getColor(R.color.blues));
                western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));
                windowInfo.setVisibility(View.GONE);
                // Sorts ascending by distance in metres. Subtracting the ints cannot overflow,
                // because distFrom never returns more than half the Earth's circumference at
                // radius 6371000, about 20,015,086 m.
                Collections.sort(listModelmapArrayList, (o1, o2) -> o1.getNer() - o2.getNer());
                // Redrawing happens only with at least two points; index 0 is then the nearest.
                if (listModelmapArrayList.size() > 1) {
                    mMap.clear();
                    // Redraws the previous selection at the small size; straight after parsing,
                    // when isall was not no, that is the last parsed entry.
                    setIconMapUnSelect(listModelmap);
                    listModelmap = listModelmapArrayList.get(0);
                    // The card text depends on type: paygo names get the paygo string as a prefix,
                    // merchant names get none in English, and every other type gets the trues
                    // string as a prefix.
                    if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                        have_wu.setVisibility(View.GONE);
                        // Any language code other than en uses the _local name and address fields.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            // From 1000 m the distance is shown in kilometres with up to two
                            // decimals, otherwise in whole metres. Example: 1536 m gives 1.536,
                            // formatted as 1.54 KM; 2500 m gives 2.5 KM; 850 m gives 850 M.
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                // DecimalFormat follows the default locale's decimal separator, so
                                // a comma is swapped for a dot. The distance is wrapped in big and
                                // bold tags that Html.fromHtml turns into styling after the
                                // address.
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        } else {
                            txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name_local());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        }
                        // slideUp only makes the card visible, without animation.
                        slideUp(windowInfo);
                    } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                        have_wu.setVisibility(View.GONE);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            txv_shop_name.setText(listModelmap.getAgent_name());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        } else {
                            txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        }
                    } else {
                        // Among the remaining types only agent_wun shows the have_wu row; the
                        // others hide it.
                        if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                            have_wu.setVisibility(View.VISIBLE);
                        } else {
                            have_wu.setVisibility(View.GONE);
                        }
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        } else {
                            txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        }
                        slideUp(windowInfo);
                    }
                    // Adds the large marker for the selection, records it as lastClicked and moves
                    // the camera to it at DEFAULT_ZOOM.
                    setIconMapSelect(listModelmap);
                    // Every other point is redrawn small. Ids are the array positions assigned
                    // during parsing, so comparing them with != picks out the selection.
                    for (int j = 0; j < listModelmapArrayList.size(); j++) {
                        ListModelmap listModelmap3 = listModelmapArrayList.get(j);
                        if (listModelmap3.getId() != listModelmap.getId()) {
                            setIconMapUnSelect(listModelmap3);
                        }
                    }
                }
            }
        });
        // Same flow as the all_data tab but over the agent_wun list only, and the previous
        // selection is not redrawn first.
        western_union.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                western_union.setTextColor(getResources().getColor(R.color.white));
                western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));
                windowInfo.setVisibility(View.GONE);
                all_data.setTextColor(getResources().getColor(R.color.blues));
                all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));
                Collections.sort(listModelmapArrayListWU, (o1, o2) -> o1.getNer() - o2.getNer());
                // With fewer than two agent_wun points nothing is cleared or redrawn; only the tab
                // colours change and the card is hidden.
                if (listModelmapArrayListWU.size() > 1) {
                    mMap.clear();
                    listModelmap = listModelmapArrayListWU.get(0);
                    if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                        have_wu.setVisibility(View.GONE);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        } else {
                            txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name_local());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        }
                        slideUp(windowInfo);
                    } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                        have_wu.setVisibility(View.GONE);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            txv_shop_name.setText(listModelmap.getAgent_name());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        } else {
                            txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        }
                    } else {
                        if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                            have_wu.setVisibility(View.VISIBLE);
                        } else {
                            have_wu.setVisibility(View.GONE);
                        }
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        } else {
                            txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                            txv_contact3.setText(listModelmap.getBusiness_schedule());
                            if (listModelmap.getNer() >= 1000) {
                                DecimalFormat df = new DecimalFormat("#.##");
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                            } else {
                                txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                            }
                        }
                        slideUp(windowInfo);
                    }
                    setIconMapSelect(listModelmap);
                    for (int j = 0; j < listModelmapArrayListWU.size(); j++) {
                        ListModelmap listModelmap3 = listModelmapArrayListWU.get(j);
                        if (listModelmap3.getId() != listModelmap.getId()) {
                            setIconMapUnSelect(listModelmap3);
                        }
                    }
                }
            }
        });
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Filters points by province as the user types; only onTextChanged does any work.
        ed_billpay_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the clear icon; an empty field hides it in the else branch.
                if (ed_billpay_search.getText().length() >= 1) {
                    img_clear.setVisibility(View.VISIBLE);
                    // Filtering starts at three characters, so one or two characters change
                    // nothing on the map.
                    if (ed_billpay_search.getText().length() >= 3) {
                        if (listModelmapArrayList.size() > 0) {
                            // A new list per keystroke, so matches never build up across edits.
                            listModelmapArrayLists = new ArrayList<>();
                            for (int i = 0; i < listModelmapArrayList.size(); i++) {
                                new StringBuilder().append(ed_billpay_search.getText()).append("  ").append(listModelmapArrayList.size());
                                StringBuilder append5 = new StringBuilder("");
                                append5.append(listModelmapArrayList.get(i).getProvince().contains(ed_billpay_search.getText()));
                                // Case-insensitive substring match against the province field
                                // only, whatever the language. Example: typing abc matches a
                                // province value that contains ABC anywhere.
                                if (listModelmapArrayList.get(i).getProvince().toLowerCase().contains(ed_billpay_search.getText().toString().toLowerCase())) {
                                    listModelmapArrayLists.add(listModelmapArrayList.get(i));
                                    new StringBuilder().append(listModelmapArrayLists.size()).append("  ").append(listModelmapArrayList.size());
                                }
                            }
                            Collections.sort(listModelmapArrayLists, (o1, o2) -> o1.getNer() - o2.getNer());
                            // At least two matches are needed; the nearest match becomes the
                            // selection and the camera moves to it.
                            if (listModelmapArrayLists.size() > 1) {
                                mMap.clear();
                                listModelmap = listModelmapArrayLists.get(0);
                                if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                                    have_wu.setVisibility(View.GONE);
                                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                        txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name());
                                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                                        if (listModelmap.getNer() >= 1000) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                                        } else {
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                                        }
                                    } else {
                                        txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name_local());
                                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                                        if (listModelmap.getNer() >= 1000) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                                        } else {
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                                        }
                                    }
                                    slideUp(windowInfo);
                                } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                                    have_wu.setVisibility(View.GONE);
                                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                        txv_shop_name.setText(listModelmap.getAgent_name());
                                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                                        if (listModelmap.getNer() >= 1000) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                                        } else {
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                                        }
                                    } else {
                                        txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                                        if (listModelmap.getNer() >= 1000) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                                        } else {
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                                        }
                                    }
                                } else {
                                    if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                                        have_wu.setVisibility(View.VISIBLE);
                                    }
                                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                        txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name());
                                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                                        if (listModelmap.getNer() >= 1000) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                                        } else {
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                                        }
                                    } else {
                                        txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                                        if (listModelmap.getNer() >= 1000) {
                                            DecimalFormat df = new DecimalFormat("#.##");
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                                        } else {
                                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                                        }
                                    }
                                    slideUp(windowInfo);
                                }
                                // Only the matches decide the selection, but the loop below
                                // redraws every parsed point, so a search changes the camera
                                // target rather than which markers are shown.
                                setIconMapSelect(listModelmap);
                                for (int j = 0; j < listModelmapArrayList.size(); j++) {
                                    ListModelmap listModelmap3 = listModelmapArrayList.get(j);
                                    if (listModelmap3.getId() != listModelmap.getId()) {
                                        setIconMapUnSelect(listModelmap3);
                                    }
                                }

                            }
                        }
                    }
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txv_contact3 = (TextView) findViewById(R.id.txv_contact3);
        // TrueSetting supplies the language code that every card-filling branch checks.
        trueSetting = new TrueSetting(mContext);
        // Default start point when the extras are absent; onMapReady uses the same pair as its
        // fallback.
        lat = intent.getDoubleExtra("lat", 11.5572819);
        log = intent.getDoubleExtra("log", 104.9280294);
        // The intent must carry an allows string extra, since it is dereferenced directly. Only
        // the value true asks the fused provider for a last known location here.
        if (intent.getStringExtra("allows").equalsIgnoreCase("true")) {
            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
            try {
                // The result matters only when it is null, meaning no location is available;
                // enableLocationSettings may then prompt the user to turn location on.
                mFusedLocationProviderClient.getLastLocation()
                        .addOnCompleteListener(new OnCompleteListener() {
                            @Override
                            public void onComplete(@NonNull Task task) {
                                if (task.isSuccessful()) {
                                    currentLocation = (Location) task.getResult();
                                    if (currentLocation == null) {
                                        enableLocationSettings();
                                    }
                                }
                            }
                        });
            } catch (SecurityException e) {
            }
        }
        // If mMap is still null at this point, enabling the my-location layer is left to
        // onMapReady or to onRequestPermissionsResult.
        getLocationPermission();
    }

    /**
     * Handles a marker tap: reads the point stored as the marker's tag, fills the card, shrinks
     * the previously enlarged marker and enlarges this one in place, without clearing or redrawing
     * the other markers.
     */
    private boolean onMarkerClick(final Marker marker) {
        try {
            // A local that shadows the listModelmap field, so taps leave the field alone. Markers
            // without a tag, such as the plain marker added in onMapReady when allows is not true,
            // give null here; the next call then throws and the catch leaves the card and icons
            // unchanged.
            ListModelmap listModelmap = (ListModelmap) marker.getTag();
            // Stored as the directions destination.
            lastlat = listModelmap.getLat();
            lastlog = listModelmap.getLng();
            if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                have_wu.setVisibility(View.GONE);
                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name());
                    txv_contact3.setText(listModelmap.getBusiness_schedule());
                    if (listModelmap.getNer() >= 1000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                    } else {
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                    }
                } else {
                    txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name_local());
                    txv_contact3.setText(listModelmap.getBusiness_schedule());
                    if (listModelmap.getNer() >= 1000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                    } else {
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                    }
                }
                slideUp(windowInfo);
                // On the first tap lastClicked is null, so the shrink step is skipped here; the
                // other two branches call setIconMapLastClick directly, which absorbs that case in
                // its own catch.
                if (lastClicked != null) {
                    setIconMapLastClick();
                }
                // Replaces the tapped marker's icon with the large version for its type.
                setIconMapByDrawableSelect((BitmapDrawable) getResources().getDrawable(R.drawable.icon_paygo_map), marker);
                // Remembered so the next tap can shrink it again.
                lastClicked = marker;
                lastselect = listModelmap.getType();
            } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                have_wu.setVisibility(View.GONE);
                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    txv_shop_name.setText(listModelmap.getAgent_name());
                    txv_contact3.setText(listModelmap.getBusiness_schedule());
                    if (listModelmap.getNer() >= 1000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                    } else {
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                    }
                } else {
                    // For merchants the local-language name is shown without a prefix here, unlike
                    // in the tab and search handlers.
                    txv_shop_name.setText(listModelmap.getAgent_name_local());
                    txv_contact3.setText(listModelmap.getBusiness_schedule());
                    if (listModelmap.getNer() >= 1000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                    } else {
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                    }
                }
                slideUp(windowInfo);
                setIconMapLastClick();
                //merchant
                setIconMapByDrawableSelect((BitmapDrawable) getResources().getDrawable(R.drawable.icon_merchant_map), marker);
                lastClicked = marker;
                lastselect = listModelmap.getType();


            } else {
                if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                    txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name());
                    txv_contact3.setText(listModelmap.getBusiness_schedule());
                    if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                        have_wu.setVisibility(View.VISIBLE);
                    } else {
                        have_wu.setVisibility(View.GONE);
                    }
                    if (listModelmap.getNer() >= 1000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                    } else {
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                    }
                } else {
                    txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                    txv_contact3.setText(listModelmap.getBusiness_schedule());
                    if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                        have_wu.setVisibility(View.VISIBLE);
                    } else {
                        have_wu.setVisibility(View.GONE);
                    }
                    if (listModelmap.getNer() >= 1000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                    } else {
                        txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                    }
                }
                slideUp(windowInfo);
                setIconMapLastClick();
                //agent
                setIconMapByDrawableSelect((BitmapDrawable) getResources().getDrawable(R.drawable.icon_agent_map), marker);
                lastClicked = marker;
                lastselect = listModelmap.getType();
            }
        } catch (Exception e) {
            // A failure while filling the card or swapping icons is discarded; whatever was set
            // before the failure stays on screen.
            e.toString();

        }

        // Returning false lets the map also run its default marker behaviour, moving the camera to
        // the marker and showing its info window when it has one.
        return false;
    }


    /**
     * Parses ListMap.lis into the point lists, computes each distance from lat and log, then draws
     * markers: an optional pre-selected item from the intent at the large size, and either every
     * point or only agent_wun points at the small size. It appends to the lists without clearing
     * them, and onMapReady is its caller.
     */
    private void renderLocalDataAgentMap() {
        try {
            // With a null array nothing is parsed or drawn, and the lists stay empty for the tabs
            // and the search.
            lis = ListMap.lis;
            if (lis == null) {
                return;
            }
            new StringBuilder().append(" doen ").append(lis.length());
            // Each element must have values under the keys an, anl, ad, adl, pr, prl, bs, la, lo
            // and t; getString throws JSONException on a missing key, which ends parsing at that
            // element.
            for (int i = 0; i < lis.length(); i++) {
                JSONObject jSONObject = lis.getJSONObject(i);
                listModelmap = new ListModelmap();
                // The id is the array position, so ids are unique within one parse and are what
                // the redraw loops compare.
                listModelmap.setId(i);
                listModelmap.setAgent_name(jSONObject.getString("an"));
                listModelmap.setAgent_name_local(jSONObject.getString("anl"));
                listModelmap.setAddress(jSONObject.getString("ad"));
                listModelmap.setAddress_local(jSONObject.getString("adl"));
                listModelmap.setProvince(jSONObject.getString("pr"));
                listModelmap.setProvince_local(jSONObject.getString("prl"));
                listModelmap.setBusiness_schedule(jSONObject.getString("bs"));
                // Coordinates are read through getString and then parsed, so both a quoted value
                // such as "12.5" and a JSON number are accepted.
                listModelmap.setLat(Double.parseDouble(jSONObject.getString("la")));
                listModelmap.setLng(Double.parseDouble(jSONObject.getString("lo")));
                listModelmap.setType(jSONObject.getString("t"));
                // Distance in whole metres from the start point as it stands now; it is fixed at
                // parse time and never recomputed when the camera or device location changes.
                listModelmap.setNer(distFrom(Double.parseDouble(jSONObject.getString("la")), Double.parseDouble(jSONObject.getString("lo"))));
                listModelmapArrayList.add(listModelmap);
                // The same object goes into both lists, so each agent_wun point appears in each.
                if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                    listModelmapArrayListWU.add(listModelmap);
                }
            }
            // Both lists end up sorted nearest first.
            Collections.sort(listModelmapArrayList, (o1, o2) -> o1.getNer() - o2.getNer());
            Collections.sort(listModelmapArrayListWU, (o1, o2) -> o1.getNer() - o2.getNer());
            new StringBuilder().append(" doen ").append(listModelmapArrayList.size());
            // With isall equal to no, the intent must also carry a Serializable ListModelmap under
            // item; that item is drawn enlarged and shown on the card before the other markers.
            // The intent must carry isall in every case, since it is dereferenced directly.
            if (intent.getStringExtra("isall").equalsIgnoreCase("no")) {
                // The item's distance comes from the object as sent, not from distFrom, and its id
                // must equal its position in ListMap.lis for the loops below to skip it.
                listModelmap = (ListModelmap) intent.getSerializableExtra("item");
                if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                    have_wu.setVisibility(View.GONE);
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name());
                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                        if (listModelmap.getNer() >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                        } else {
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                        }
                    } else {
                        txv_shop_name.setText(mContext.getString(R.string.paygo) + " " + listModelmap.getAgent_name_local());
                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                        if (listModelmap.getNer() >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                        } else {
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                        }
                    }
                    slideUp(windowInfo);
                } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                    have_wu.setVisibility(View.GONE);
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        txv_shop_name.setText(listModelmap.getAgent_name());
                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                        if (listModelmap.getNer() >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                        } else {
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                        }
                    } else {
                        txv_shop_name.setText(listModelmap.getAgent_name_local());
                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                        if (listModelmap.getNer() >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                        } else {
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                        }
                    }
                    slideUp(windowInfo);
                } else {
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name());
                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                        if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                            have_wu.setVisibility(View.VISIBLE);
                        } else {
                            have_wu.setVisibility(View.GONE);
                        }
                        if (listModelmap.getNer() >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                        } else {
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                        }
                    } else {
                        txv_shop_name.setText(mContext.getString(R.string.trues) + " " + listModelmap.getAgent_name_local());
                        txv_contact3.setText(listModelmap.getBusiness_schedule());
                        if (listModelmap.getType().equalsIgnoreCase("agent_wun")) {
                            have_wu.setVisibility(View.VISIBLE);
                        } else {
                            have_wu.setVisibility(View.GONE);
                        }
                        if (listModelmap.getNer() >= 1000) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + df.format(((double) listModelmap.getNer() / 1000)).toString().replace(",", ".") + " KM</b></big>"));
                        } else {
                            txv_promotion_title.setText(Html.fromHtml(listModelmap.getAddress_local() + "<big><b>" + " . " + listModelmap.getNer() + " M</b></big>"));
                        }
                    }
                    slideUp(windowInfo);
                }
                // setIconMapSelect also moves the camera to the item and makes it the directions
                // destination.
                setIconMapSelect(listModelmap);
            }
            // When isall is not "no", listModelmap still holds the last parsed entry, so the loops
            // below skip an entry only when a selected item was drawn above.
            boolean skipSelected = intent.getStringExtra("isall").equalsIgnoreCase("no");
            // The intent must carry a wu extra; the value yes starts on the western_union tab with
            // the card hidden and only agent_wun markers drawn.
            if (intent.getStringExtra("wu").equalsIgnoreCase("yes")) {
                western_union.setTextColor(getResources().getColor(R.color.white));
                western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));
                windowInfo.setVisibility(View.GONE);
                all_data.setTextColor(getResources().getColor(R.color.blues));
                all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));
                for (int i = 0; i < listModelmapArrayListWU.size(); i++) {
                    ListModelmap listModelmap5 = listModelmapArrayListWU.get(i);
                    if (!skipSelected || listModelmap5.getId() != listModelmap.getId()) {
                        setIconMapUnSelect(listModelmap5);
                    }
                }
            } else {
                // Otherwise all parsed points are drawn small.
                for (int i = 0; i < listModelmapArrayList.size(); i++) {
                    ListModelmap listModelmap5 = listModelmapArrayList.get(i);
                    if (!skipSelected || listModelmap5.getId() != listModelmap.getId()) {
                        setIconMapUnSelect(listModelmap5);
                    }
                }
            }
        } catch (JSONException e) {
            // On a JSON error the points added so far stay in the lists, but sorting and all
            // drawing are skipped.
            e.toString();
        }
    }

    /**
     * Large icon, 120 by 144 pixels; the small one is 80 by 104, so a selected marker is half as
     * wide again. Passing false skips bilinear filtering when scaling.
     */
    private void setIconMapByDrawableSelect(BitmapDrawable drawable, Marker marker2) {
        marker2.setIcon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(drawable.getBitmap(), 120, 144, false)));
    }

    private void setIconMapByDrawableUnSelect(BitmapDrawable drawable, Marker marker2) {
        marker2.setIcon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(drawable.getBitmap(), 80, 104, false)));
    }

    /**
     * Shrinks lastClicked back to the small icon for type lastselect. When lastClicked is null,
     * setIcon throws and the catch turns the call into a no-op.
     */
    private void setIconMapLastClick() {
        try {
            Bitmap mapImg = null;
            if (lastselect.equalsIgnoreCase("paygo")) {
                mapImg = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_paygo_map)).getBitmap();
            } else if (lastselect.equalsIgnoreCase("merchant")) {
                mapImg = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_merchant_map)).getBitmap();
            } else {
                mapImg = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_agent_map)).getBitmap();
            }
            Bitmap finalMapImg = mapImg;
            Bitmap smallMarker = Bitmap.createScaledBitmap(finalMapImg, 80, 104, false);
            lastClicked.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarker));
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Adds a new large marker for a point rather than resizing an existing one, tags it with the
     * point, makes it the current selection for later taps and for directions, and centres the
     * camera on it at DEFAULT_ZOOM.
     */
    final void setIconMapSelect(ListModelmap listModelmap) {
        try {
            Bitmap mapImg;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(listModelmap.getLat(), listModelmap.getLng()));
            BitmapDrawable bitmapdraw;
            if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_paygo_map);
                mapImg = bitmapdraw.getBitmap();
            } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_merchant_map);
                mapImg = bitmapdraw.getBitmap();
            } else {
                bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_agent_map);
                mapImg = bitmapdraw.getBitmap();
            }
            Bitmap smallMarker = Bitmap.createScaledBitmap(mapImg, 120, 144, false);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
            // addMarker throws while mMap is null; the catch then drops the whole selection step,
            // camera move included.
            Marker marker = mMap.addMarker(markerOptions);
            marker.setTag(listModelmap);
            // Recording the marker and its type here lets the next marker tap shrink it with the
            // right icon.
            lastClicked = marker;
            lastselect = listModelmap.getType();
            lastlat = listModelmap.getLat();
            lastlog = listModelmap.getLng();
            LatLng first = new LatLng(listModelmap.getLat(), listModelmap.getLng());
            moveCamera(first, DEFAULT_ZOOM);
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Adds a small, tagged marker for a point; the tag is what lets onMarkerClick fill the card
     * when it is tapped. It changes no selection state and does not move the camera.
     */
    final void setIconMapUnSelect(ListModelmap listModelmap) {
        try {
            Bitmap mapImg;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(listModelmap.getLat(), listModelmap.getLng()));
            String type = listModelmap.getType();
            String agent_name = listModelmap.getAgent_name();
            BitmapDrawable bitmapdraw;
            if (listModelmap.getType().equalsIgnoreCase("paygo")) {
                bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_paygo_map);
                mapImg = bitmapdraw.getBitmap();
            } else if (listModelmap.getType().equalsIgnoreCase("merchant")) {
                bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_merchant_map);
                mapImg = bitmapdraw.getBitmap();
            } else {
                bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_agent_map);
                mapImg = bitmapdraw.getBitmap();
            }
            Bitmap smallMarker = Bitmap.createScaledBitmap(mapImg, 80, 104, false);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
            Marker marker = mMap.addMarker(markerOptions);
            marker.setTag(listModelmap);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Haversine great-circle distance in metres, truncated to int, from the start point lat, log
     * to the given coordinates, using an Earth radius of 6371000 m. Example: a point 0.01 degree
     * of latitude north gives c of about 0.00017453 rad, and 6371000 times that is 1111.95,
     * returned as 1111.
     */
    public int distFrom(double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - log);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // c is the central angle between the two points in radians, from 0 to pi.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        float dist = (float) (6371000 * c);
        // The cast truncates toward zero, so 999.9 m becomes 999 and is shown in metres rather
        // than kilometres.
        return (int) dist;
    }

    /**
     * Shows the view at once; a null view is tolerated.
     */
    public void slideUp(View view) {
        try {
            view.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    public void slideDown(View view) {
        try {
            view.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.toString();
        }
    }

    private int distance(double lat2, double lon2) {
        double theta = log - lon2;
        double dist = Math.sin(deg2rad(lat)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;

        return (int) (dist * 1000);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Runs once the map exists: applies the UI limits, settles the start point, then parses and
     * draws the points and registers the click handlers. The order matters because distances use
     * lat and log, which the else branch replaces before parsing, and because initClick needs
     * mMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Hides the map toolbar and the built-in my-location button; the ic_gps button recentres
        // instead.
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setMinZoomPreference(MIN_ZOOM);
        if (intent.getStringExtra("allows").equalsIgnoreCase("true")) {
            // Markers, card data and marker clicks are set up either way.
            // setMyLocationEnabled throws SecurityException without a location permission, which
            // is why it sits inside the check.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
            }
        } else {
            // Without allowed location the start point is reset to the default coordinates,
            // overriding any lat and log passed in the intent.
            lat = 11.5572819;
            log = 104.9280294;
            //phnom penh     11.5572819,104.9280294,
            mMap2 = googleMap;
            mMap2.getUiSettings().setMapToolbarEnabled(false);
            mMap2.getUiSettings().setMyLocationButtonEnabled(false);
            LatLng sydney = new LatLng(lat, log);
            // This plain marker has no tag, so tapping it triggers only the default map behaviour.
            // It stays until a tab or search clears the map.
            mMap2.addMarker(new MarkerOptions().position(sydney));
            // The camera moves to the start point here only when isall is yes; with no,
            // setIconMapSelect for the item moves it instead.
            if (intent.getStringExtra("isall").equalsIgnoreCase("yes")) {
                moveCamera(sydney, DEFAULT_ZOOM);
            }
        }
        // Parsing waits until here because markers need mMap and distances need the final lat and
        // log.
        renderLocalDataAgentMap();
        initClick();
    }

    /**
     * Centres the camera on the device's last known location and stores those coordinates in the
     * profile, falling back to lat and log when no location is available. It does not change lat
     * and log, so distances and directions keep the original start point.
     */
    private void getDeviceLocation(final float zoom) {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        try {
            // Without a granted permission the camera simply returns to the start point and
            // nothing is saved.
            if (mLocationPermissionsGranted){
                final Task location = mFusedLocationProviderClient.getLastLocation();
                location.addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(@NonNull Task task) {
                        if (task.isSuccessful()) {
                            // This local shadows the currentLocation field, which keeps the value
                            // onCreate gave it.
                            Location currentLocation = (Location) task.getResult();
                            if (currentLocation!=null) {
                                moveCamera(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), zoom);
                                // Both coordinates are stored as decimal strings through
                                // TrueProfile.
                                trueProfile.saveUserLocationLongitude(String.valueOf(currentLocation.getLongitude()));
                                trueProfile.saveUserLocationLatitude(String.valueOf(currentLocation.getLatitude()));
                            }else {
                                // A successful task can still yield null when no location is
                                // available; the start point is then used and saved in its place.
                                moveCamera(new LatLng(lat, log), zoom);
                                trueProfile.saveUserLocationLongitude(String.valueOf(log));
                                trueProfile.saveUserLocationLatitude(String.valueOf(lat));
                            }
                        } else {

                            // Only a failed task shows this message; the camera stays where it
                            // was.
                            Toast.makeText(mContext, "unable to get current location", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                });
            }else {
                moveCamera(new LatLng(lat, log), zoom);
            }

        } catch (SecurityException e) {
            // A SecurityException is absorbed and the camera stays where it was.
            StringBuilder append5 = new StringBuilder("getDeviceLocation: SecurityException: ");
            append5.append(e.getMessage());
        }
    }


    /**
     * Jumps to the target at the current zoom, then animates the zoom to the requested level over
     * ANIMATE_SPEEED milliseconds; the null callback means nothing runs when the animation ends or
     * is cancelled.
     */
    private void moveCamera(LatLng latLng, float zoom) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(
                        new LatLng(latLng.latitude,
                                latLng.longitude), zoom);
        mMap.animateCamera(center, ANIMATE_SPEEED, null);
    }

    /**
     * The flag becomes true when coarse location is granted; otherwise both are requested. The
     * permission result handler also sets it once every requested permission is granted.
     */
    private void getLocationPermission() {
        // Both permissions are requested together, so one system prompt covers fine and coarse
        // access.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        if (ContextCompat.checkSelfPermission(mContext,
                FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext,
                COURSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(mContext,
                    COURSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionsGranted = true;
                // Before onMapReady mMap is null, so enabling the my-location layer is left for
                // later.
                if (mMap != null) {
                    mMap.setMyLocationEnabled(true);
                }
            } else {
                ActivityCompat.requestPermissions(this,
                        permissions,
                        LOCATION_PERMISSION_REQUEST_CODE);
            }
        } else {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    LOCATION_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with no grants, which arrives when the request is interrupted, leaves the flag
        // unchanged, as does a single denied permission in the loop below.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            mLocationPermissionsGranted = true;
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
            }
        }
    }


    /**
     * Checks whether the device's location settings satisfy a high-accuracy request and, when the
     * user can fix them, shows the system dialog. No location updates are requested; the
     * LocationRequest only describes what the check tests.
     */
    public void enableLocationSettings() {
        LocationRequest locationRequest = new LocationRequest();

        // The 10 s interval, 10 m minimum displacement and 5 s fastest interval are all part of
        // the request being checked.
        locationRequest.setInterval(10000);
        locationRequest.setSmallestDisplacement(10);
        //The maximum rate at which your application can handle location updates in milliseconds
        locationRequest.setFastestInterval(5 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(mContext)
                        .checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult with ApiException.class rethrows a failure as that type, so a
                    // settings problem lands in the catch below.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                } catch (ApiException exception) {
                    // Only RESOLUTION_REQUIRED opens the dialog; any other status code ends
                    // silently.
                    if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable.startResolutionForResult((Activity) mContext, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        } catch (ClassCastException e) {
                            // Ignore the error.
                        }catch (NullPointerException e){
                            // Ignore the error.
                        }
                    }
                }
            }
        });
    }

    /**
     * Registers the handlers that need the map or a selection: the directions row, the card and
     * marker taps. It must run after mMap is assigned, which is why onMapReady calls it.
     */
    public void initClick() {
        lnl_direction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the event name fundIn_direction to GGAppEventHelper before the directions
                // screen opens.
                GGAppEventHelper.cX_Tag_Master_KH(mContext, "fundIn_direction");
                // Builds a maps URL from lat, log to lastlat, lastlog and hands it to whichever
                // app handles ACTION_VIEW. Example: a start of 10.0, 20.0 and a selected point at
                // 10.5, 20.5 give saddr=10.0,20.0 and daddr=10.5,20.5; with nothing selected yet
                // the destination is 0.0,0.0.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + lat + "," + log + "&daddr=" + lastlat + "," + lastlog)));
            }
        });
        // An empty listener still makes the card clickable, so taps on it are consumed by the card
        // instead of reaching the map beneath.
        windowInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Marker taps go to the private onMarkerClick, whose return value decides whether the
        // default marker behaviour also runs.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return MapsActivitys.this.onMarkerClick(marker);
            }
        });
    }
}
