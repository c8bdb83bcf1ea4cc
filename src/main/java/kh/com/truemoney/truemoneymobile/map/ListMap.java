/*
 * Shows a list of agent locations sorted by distance from the device, with a second tab for
 * entries of type agent_wun and a province search box. Each time the activity resumes before a
 * list has been shown, it runs a chain: location permission, then a check for Play services and
 * GPS, then the last known location, which falls back to default coordinates. After that, chack
 * either reuses the location JSON cached in TrueProfile for the current day or fetches it again
 * through TrueRequestSDK. chacks parses that JSON into ListModelmap objects, measures each one's
 * distance and binds them to the RecyclerViews. Tapping an item opens MapsActivitys with that
 * item, and the direction button opens a Google Maps route from the current coordinates.
 */
package kh.com.truemoney.truemoneymobile.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.service.firebase.GGAppEventHelper;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListMap extends TrueActivityNew {
    RecyclerView rlv_map,rlv_maps,rlv_map_wu;
    ConstraintLayout all;
    Context mContext;
    ListModelmap listModelmap;
    public String bestProvider;
    private RelativeLayout list1;
    TextView western_union,all_data;
    LocationTrack locationTrack;
    //latlon
    public double lat = 11.5572819, log = 104.9280294;
    private static final int REQUEST_CHECK_SETTINGS = 1235;
    private static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COURSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    private TrueSetting trueSetting;

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    LocationManager locationManager;
    public Criteria criteria;
    /**
     * Static, so it is shared by every instance of this activity. It holds the last location array
     * passed to chacks, and the search results send it on to MapsActivitys as text.
     */
    public static JSONArray lis;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private ShimmerFrameLayout mShimmerViewContainer;

    EditText ed_billpay_search;
    /**
     * Holds only the entries whose "t" value is agent_wun. These are the same ListModelmap objects
     * that also appear in the full list.
     */
    private ArrayList<ListModelmap> listModelmapArrayListWesternUnion;
    ArrayList<ListModelmap> listModelmapArrayList;
    ArrayList<ListModelmap> listModelmapArrayLists;
    LinearLayout lyt_no_data;
    ImageView img_clear;
    /**
     * allows is set at the end of chacks and is sent to MapsActivitys. isAllows is set before each
     * chack call and records whether a real device location was used, so onActivityResult can
     * retry with the same value.
     */
    boolean allows,isAllows =false;
    /**
     * Becomes true once chacks has run. onResume checks it so the permission and location chain is
     * not started again after the list is loaded.
     */
    boolean seletion = false;
    private Location currentLocation;
    /**
     * Wires the views and listeners only. The data itself is loaded from onResume through
     * getLocationPermission, not from here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_map);


        rlv_map = findViewById(R.id.rlv_map);
        rlv_maps = findViewById(R.id.rlv_maps);
        rlv_map_wu = findViewById(R.id.rlv_map_wu);
        all_data = findViewById(R.id.all_data);
        list1 = findViewById(R.id.list1);
        western_union = findViewById(R.id.western_union);
        all = findViewById(R.id.all);
        img_clear = findViewById(R.id.img_clear);
        ed_billpay_search = findViewById(R.id.ed_billpay_search);
        lyt_no_data = findViewById(R.id.lyt_no_data);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        mContext = ListMap.this;
        listModelmapArrayList = new ArrayList<>();
        listModelmapArrayListWesternUnion = new ArrayList<>();
        // The shimmer runs until chacks or the request's onFail stops it and hides it.
        mShimmerViewContainer.startShimmer();

        // Returning false lets the touch go on to the child views after the keyboard is hidden.
        all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(ListMap.this);
                return false;
            }
        });
        ToolBarHelper.setActionBariconnew(mContext,getSupportActionBar(),1,mContext.getString(R.string.add_money_Locations), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {

            }
        });


        // The two tab buttons switch which of the three RecyclerViews is visible and swap their
        // text colours and backgrounds. Search results in rlv_maps are hidden by both tabs.
        western_union.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlv_maps.setVisibility(View.GONE);
                rlv_map.setVisibility(View.GONE);
                rlv_map_wu.setVisibility(View.VISIBLE);
                western_union.setTextColor(getResources().getColor(R.color.white));
                western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));

                all_data.setTextColor(getResources().getColor(R.color.blues));
                all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));
            }
        });

        all_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlv_maps.setVisibility(View.GONE);
                rlv_map.setVisibility(View.VISIBLE);
                rlv_map_wu.setVisibility(View.GONE);
                all_data.setTextColor(getResources().getColor(R.color.white));
                all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));


                western_union.setTextColor(getResources().getColor(R.color.blues));
                western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));
            }
        });


        // Returns to the state before a search: the "all" tab is selected and the full list is
        // shown. Clearing the text also fires onTextChanged with an empty field, which repeats
        // part of this reset.
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                all_data.setTextColor(getResources().getColor(R.color.white));
                all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));


                western_union.setTextColor(getResources().getColor(R.color.blues));
                western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));

                img_clear.setVisibility(View.GONE);
                lyt_no_data.setVisibility(View.GONE);
                rlv_maps.setVisibility(View.GONE);
                rlv_map.setVisibility(View.VISIBLE);
                rlv_map_wu.setVisibility(View.GONE);
                ed_billpay_search.setText("");
            }
        });

        ed_billpay_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With one or two characters, only the clear icon appears and the shown list stays
                // unchanged. Filtering starts at three characters.
                if (ed_billpay_search.getText().length() >= 1) {
                    img_clear.setVisibility(View.VISIBLE);
                    if (ed_billpay_search.getText().length() >= 3) {
                        lyt_no_data.setVisibility(View.GONE);
                        // A new list is built on every keystroke from three characters up. Each
                        // result therefore reflects the whole current text and does not narrow the
                        // previous results.
                        listModelmapArrayLists = new ArrayList<>();
                        rlv_maps.setVisibility(View.VISIBLE);
                        rlv_map.setVisibility(View.GONE);
                        rlv_map_wu.setVisibility(View.GONE);
                        // A search always filters the full list, whichever tab is selected, so the
                        // tab styling is reset to "all".
                        all_data.setTextColor(getResources().getColor(R.color.white));
                        all_data.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_blue));
                        western_union.setTextColor(getResources().getColor(R.color.blues));
                        western_union.setBackground(getResources().getDrawable(R.drawable.shape_eitd_txt_gra));
                        // While the full list is still empty, for example before chacks has run,
                        // this step is skipped. In that case no adapter is set and the no-data
                        // view stays hidden.
                        if (listModelmapArrayList.size() > 0) {
                            for (int i = 0; i < listModelmapArrayList.size(); i++) {
                                Log.i("Test", "" + ed_billpay_search.getText() + "  "+listModelmapArrayList.size());
                                Log.e("Test", "" + listModelmapArrayList.get(i).getProvince().contains(ed_billpay_search.getText()));
                                // The match is a case-insensitive substring test on the province
                                // only. For example, typing "ABC" matches a province "xabcy".
                                if (listModelmapArrayList.get(i).getProvince().toLowerCase().contains(ed_billpay_search.getText().toString().toLowerCase())) {
                                    listModelmapArrayLists.add(listModelmapArrayList.get(i));
                                    Log.i("Test", "" +listModelmapArrayLists.size()+ "  "+listModelmapArrayList.size());
                                }
                            }
                            Log.i("Test", "" +listModelmapArrayLists.size() + "  "+listModelmapArrayList.size());
                            // nearest first
                            Collections.sort(listModelmapArrayLists, (obj1, obj2) -> obj1.getNer() - obj2.getNer());
                            // An empty result shows the no-data layout instead of the list.
                            if (listModelmapArrayLists.size() > 0) {
                                RecyclerView.Adapter adapter = new MapListAdapter(mContext, listModelmapArrayLists,allows, new OnItemClickfromMap() {
                                    @Override
                                    public void onItemClick(int position) {
                                        if (isGmsAvailable(mContext)) {
                                            isGmsAvailable(mContext);
                                            double latlo = lat;
                                            double lang = log;
                                            Intent mapView = new Intent(ListMap.this, MapsActivitys.class);
                                            // Only the search path sends the whole location array,
                                            // as text from the static lis. The two lists built in
                                            // chacks do not send it.
                                            mapView.putExtra("QuestionListExtra",lis.toString());
                                            mapView.putExtra("isall","no");
                                            mapView.putExtra("wu","no");
                                            // This cast needs ListModelmap to be Serializable, or
                                            // it throws ClassCastException when an item is tapped.
                                            mapView.putExtra("item", (Serializable) listModelmapArrayLists.get(position));
                                            mapView.putExtra("allows", "" + allows);
                                            mapView.putExtra("position",position);
                                            mapView.putExtra("lat", lat);
                                            mapView.putExtra("log",  log);
                                            startActivity(mapView);
                                        }
                                    }

                                    @Override
                                    public void ondirectionClick(int position) {
                                        String saddre =   "http://maps.google.com/maps?saddr="+lat+","+log;
                                        String daddre = "&daddr="+listModelmapArrayLists.get(position).getLat()+","+ listModelmapArrayLists.get(position).getLng();
                                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                                Uri.parse(saddre+daddre));
                                        startActivity(intent);

                                    }

                                });
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                                rlv_maps.setLayoutManager(mLayoutManager);
                                rlv_maps.setItemAnimator(new DefaultItemAnimator());
                                rlv_maps.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                lyt_no_data.setVisibility(View.VISIBLE);
                                rlv_maps.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Reached when the field becomes empty: the full list comes back. The tab
                    // views themselves are not touched here.
                    lyt_no_data.setVisibility(View.GONE);
                    img_clear.setVisibility(View.GONE);
                    rlv_maps.setVisibility(View.GONE);
                    rlv_map.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        trueSetting = new TrueSetting(mContext);
        isGmsAvailable(mContext);

    }

    /**
     * Haversine distance in whole metres from the current lat/log to the given point, truncated by
     * the int cast. For example, a point 0.01° due north gives dLat ≈ 0.000174533 rad and c ≈
     * 0.000174533. That yields 6371000 × c ≈ 1111.95, which is returned as 1111.
     */
    public int distFrom(double lat2, double lng2) {
        double earthRadius = 6371000; //meters
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - log);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) *
                        Math.sin(dLng / 2) * Math.sin(dLng / 2);
                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                float dist = (float) (earthRadius * c);
                return (int) (dist);
    }

    /**
     * Fetches the location list from the service path without a signature, using the stored access
     * token. On success it caches the list with today's date and hands it to chacks. The allow
     * flag is passed through unchanged.
     */
    private void requestAgentMap(final boolean allow) throws JSONException {

        TrueProfile trueProfile = new TrueProfile(mContext);
        TrueToken trueToken = new TrueToken(mContext);
        String res = null;
        try {
            trueToken.getSCCode();
            // If reading the token throws GeneralSecurityException, res stays null and the request
            // is still sent with it.
            res = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            res = null;
            e.toString();
        }

        final Context mcon = mContext;
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, new RequestConfig(mContext).requestModelMap);
        trueRequestSDK.requestServicesMethodGETNoSignature(mContext.getString(R.string.path_service_map), res, new Responses() {
            @Override
            public void onFail(JSONObject response) {
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                // An expired token shows a dialog tagged with request code 0x000458.
                // onActivityResult checks that same code to reload the list. Other failures go to
                // HandlerErrors.
                if (AccessTokenExpire.accessTokenExpire(response)) {
                    DialogHelper.One_Button_Dialog_expire(mcon, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), 0x000458);
                } else {
                    HandlerErrors.HandlerErrors(mcon, response);
                    return;
                }
            }

            @Override
            public void onSuccess(JSONObject result) {
                try {
                    // Only a status.code of "success", compared without case, is treated as data.
                    // Any other code shows the server message in the language from TrueSetting.
                    String status = result.getJSONObject("status").getString("code");
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = result.getJSONObject("data").getJSONArray("locations");
                        lis = jsonArray;
                        TrueProfile trueProfile = new TrueProfile(mContext);
                        // The date is stored as a yyyy-MM-dd string next to the list. chack
                        // compares that string with today's to decide whether the cache can be
                        // reused.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date date = new Date();
                        trueProfile.saveDateMaps(sdf.format(date));
                        trueProfile.saveListMap(lis.toString());
                        chacks(allow,lis);
                    } else {
                        DialogHelper.One_Button_Dialog(mcon, mcon.getString(R.string.message_ok_button), MessageError.messages(result, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    // A malformed response shows the exception text as a toast. In that case
                    // chacks is not called, so the shimmer keeps running.
                    Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
                    e.toString();
                }
            }

        });

    }

    /**
     * Returns true only when Google Play services reports SUCCESS. A null context gives false
     * without asking the library.
     */
    public boolean isGmsAvailable(Context context) {
        if (context == null) {
            return false;
        }
        final int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Keeps a once-per-day cache. An empty stored date or one different from today's date string,
     * for example one saved yesterday, triggers a network request. Otherwise the stored JSON is
     * parsed and shown.
     */
    private void chack(boolean allows) {
        String datemaps = new TrueProfile(mContext).getDateMaps();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = new Date();
        String currentDate = sdf.format(date);
        if ("".equalsIgnoreCase(datemaps) || !datemaps.equalsIgnoreCase(currentDate)) {
            try {
                requestAgentMap(allows);
            } catch (JSONException e) {
                e.toString();
            }
        } else {
            JSONArray locationListt = null;
            try {
                locationListt = new JSONArray(new TrueProfile(mContext).getListMap());
            } catch (JSONException e) {
                locationListt = null;
                e.toString();
            }
            // If the cached text does not parse, locationListt stays null. chacks is then not
            // called and the shimmer keeps running.
            if (locationListt != null) {
                chacks(allows,locationListt);
            }
        }
    }
    /**
     * Rebuilds both lists from the JSON array, sorts them and creates a fresh adapter for each
     * RecyclerView. It is reached both from a network success and from the daily cache.
     */
    private void  chacks(boolean allow,JSONArray locationListt){
        ListMap.lis = locationListt;
        mShimmerViewContainer.stopShimmer();
        mShimmerViewContainer.setVisibility(View.GONE);
        rlv_map.setVisibility(View.VISIBLE);
        // Set before parsing, so onResume does not restart the location chain even if parsing
        // later throws.
        seletion = true;
        try {
            // The lists are cleared first, so each call replaces whatever the lists held.
            listModelmapArrayList.clear();
            listModelmapArrayListWesternUnion.clear();
            for (int i = 0; i < locationListt.length(); i++) {
                JSONObject jsonObject = locationListt.getJSONObject(i);
                listModelmap = new ListModelmap();
                // The id is the entry's index in the JSON array, taken before sorting, so it need
                // not match the position in the sorted list.
                listModelmap.setId(i);
                // A missing key throws JSONException, which ends the loop. Entries parsed before
                // it stay in the lists, but no adapter is set.
                listModelmap.setAgent_name(jsonObject.getString("an"));
                listModelmap.setAgent_name_local(jsonObject.getString("anl"));
                listModelmap.setAddress(jsonObject.getString("ad"));
                listModelmap.setAddress_local(jsonObject.getString("adl"));
                listModelmap.setProvince(jsonObject.getString("pr"));
                listModelmap.setProvince_local(jsonObject.getString("prl"));
                listModelmap.setBusiness_schedule(jsonObject.getString("bs"));
                listModelmap.setLat(Double.parseDouble(jsonObject.getString("la")));
                listModelmap.setLng(Double.parseDouble(jsonObject.getString("lo")));
                listModelmap.setType(jsonObject.getString("t"));
                // The distance is taken from lat/log as they stand at this moment. If no device
                // location was read, that means the default coordinates.
                listModelmap.setNer(distFrom(Double.parseDouble(jsonObject.getString("la")),Double.parseDouble(jsonObject.getString("lo"))));

                listModelmapArrayList.add(listModelmap);
                // An agent_wun entry is added to both lists as the same object.
                if (jsonObject.getString("t").equalsIgnoreCase("agent_wun")) {
                    listModelmapArrayListWesternUnion.add(listModelmap);
                }
            }
            // nearest first
            Collections.sort(listModelmapArrayList, (obj1, obj2) -> obj1.getNer() - obj2.getNer());
            // Subtracting the two distances orders the list ascending. For example, 300 and 1200
            // give -900, so 300 comes first. Collections.sort is stable, so equal distances keep
            // their JSON order.
            Collections.sort(listModelmapArrayListWesternUnion, (obj1, obj2) -> obj1.getNer() - obj2.getNer());
            RecyclerView.Adapter adapter = new MapListAdapter(mContext, listModelmapArrayList,allow, new OnItemClickfromMap() {
                @Override
                public void onItemClick(int position) {
                    if (isGmsAvailable(mContext)) {
                        isGmsAvailable(mContext);
                        double latlo = lat;
                        double lang = log;
                        Intent mapView = new Intent(ListMap.this, MapsActivitys.class);
                        mapView.putExtra("wu","no");
                        mapView.putExtra("isall","no");
                        mapView.putExtra("item", (Serializable) listModelmapArrayList.get(position));
                        // This reads the field allows, not the allow parameter. The field is only
                        // updated at the end of this method, so a tap always sees the value from
                        // the latest completed chacks.
                        mapView.putExtra("allows", "" + allows);
                        mapView.putExtra("position",position);
                        mapView.putExtra("lat", lat);
                        mapView.putExtra("log",  log);
                        startActivity(mapView);
                    }
                }

                @Override
                public void ondirectionClick(int position) {
                    GGAppEventHelper.cX_Tag_Master_KH(mContext,"fundIn_direction");
                    String saddre =   "http://maps.google.com/maps?saddr="+lat+","+log;
                    String daddre = "&daddr="+listModelmapArrayList.get(position).getLat()+","+ listModelmapArrayList.get(position).getLng();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(saddre+daddre));
                    startActivity(intent);

                }

            });
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            rlv_map.setLayoutManager(mLayoutManager);
            rlv_map.setItemAnimator(new DefaultItemAnimator());
            rlv_map.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // A second adapter over the agent_wun list. It differs from the first only in sending
            // "wu" as "yes" and in reading positions from that list.
            RecyclerView.Adapter adapter1 = new MapListAdapter(mContext, listModelmapArrayListWesternUnion,allow, new OnItemClickfromMap() {
                @Override
                public void onItemClick(int position) {
                    if (isGmsAvailable(mContext)) {
                        isGmsAvailable(mContext);
                        double latlo = lat;
                        double lang = log;
                        Intent mapView = new Intent(ListMap.this, MapsActivitys.class);
                        mapView.putExtra("isall","no");
                        mapView.putExtra("wu","yes");
                        mapView.putExtra("item", (Serializable) listModelmapArrayListWesternUnion.get(position));
                        mapView.putExtra("allows", "" + allows);
                        mapView.putExtra("position",position);
                        mapView.putExtra("lat", lat);
                        mapView.putExtra("log",  log);
                        startActivity(mapView);
                    }
                }

                @Override
                public void ondirectionClick(int position) {
                    GGAppEventHelper.cX_Tag_Master_KH(mContext,"fundIn_direction");
                    String saddre =   "http://maps.google.com/maps?saddr="+lat+","+log;
                    String daddre = "&daddr="+listModelmapArrayListWesternUnion.get(position).getLat()+","+ listModelmapArrayListWesternUnion.get(position).getLng();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(saddre+daddre));
                    startActivity(intent);

                }

            });

            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mContext);
            rlv_map_wu.setLayoutManager(mLayoutManager1);
            rlv_map_wu.setItemAnimator(new DefaultItemAnimator());
            rlv_map_wu.setAdapter(adapter1);
            adapter1.notifyDataSetChanged();

            // The tab row is shown only once a list has been bound.
            list1.setVisibility(View.VISIBLE);
            this.allows = allow;
        } catch (JSONException e) {
            e.toString();
        }
    }
    /**
     * Reads the last known location from the best enabled provider. If a location exists, it
     * overwrites the default lat/log before the list is built. Every path ends in chack, with true
     * only when a real location was read.
     */
    private void getLocation() {
        locationManager = (LocationManager) ListMap.this.getSystemService(LOCATION_SERVICE);
        criteria = new Criteria();
        // getBestProvider is asked only for enabled providers, and String.valueOf turns a null
        // result into the text "null".
        bestProvider = String.valueOf(locationManager.getBestProvider(criteria, true));

        // Loads the list without location only when both fine and coarse permissions are missing.
        // Either one being granted is enough to go on.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)&&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            isAllows = false;
            chack(false);
            return;
        }
        // A null last location, for example when no fix has been recorded yet, keeps the default
        // coordinates and loads the list with false.
        Location location = locationManager.getLastKnownLocation(bestProvider);
        if (location != null) {
            lat = location.getLatitude();
            log = location.getLongitude();
            isAllows = true;
            chack(true);
        } else {
            isAllows = false;
            chack(false);

        }
    }
    /**
     * Asks the user to turn GPS on. "Yes" only opens the location settings screen and does not
     * load the list, so loading waits until onResume runs the chain again, since seletion is still
     * false.
     */
    private void OnGPS() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ListMap.this,R.style.CustomAlertDialog);
        builder.setMessage("Enable GPS").setCancelable(false).setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        final Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(i);
                        dialog.cancel();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {

            // "No" loads the list with the default coordinates.
            public void onClick(final DialogInterface dialog, final int id) {
                isAllows = false;
                chack(false);
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }
    private void currentLocation() {
        // Without Play services the list is loaded without location.
        if (isGmsAvailable(mContext)) {
            // When GPS is off the user is prompted. When it is on, getLocation reads the last
            // known position.
            locationManager = (LocationManager) ListMap.this.getSystemService(LOCATION_SERVICE);
            assert locationManager != null;
            final boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsStatus) {
                OnGPS();
            } else {
                getLocation();
            }
        } else {
            isAllows = false;
            chack(false);
        }
    }
    // compute distance Location
    private double rad2deg(double rad) {
        // Converts radians to degrees. Its only caller is distance.
        return (rad * 180 / Math.PI);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Spherical law of cosines between lat/log and the given point, computed in degrees. It
     * returns an int and, unlike distFrom, is not in metres.
     */
    private int distance(double lat2, double lon2) {
        double degtheta = log - lon2;
        double dist = Math.sin(deg2rad(lat)) * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(degtheta));
        // If rounding pushes the cosine sum just past 1, acos returns NaN, and the int cast turns
        // NaN into 0.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // The arc in degrees is scaled by 60, 1.1515 and 1000. For example, 0.01° due north gives
        // 0.01 × 60 × 1.1515 × 1000 ≈ 690.9, which is returned as 690.
        dist = dist * 60 * 1.1515*1000;
        return (int) (dist);
    }
    //Permission
    private void getLocationPermission() {
        // Both permissions are asked for together, so onRequestPermissionsResult receives a result
        // for each one.
        String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};

        // Coarse location must already be granted to go on. Below API 23 no request is made, so
        // nothing further happens from here.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(mContext,android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                currentLocation();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request result arrives in onRequestPermissionsResult under
                    // LOCATION_PERMISSION_REQUEST_CODE.
                    requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE);
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, LOCATION_PERMISSION_REQUEST_CODE);
            }
        }

    }
    /**
     * Acts only on the first denied permission and returns after it. When every permission is
     * granted, nothing happens here, and the chain continues only through a later
     * getLocationPermission call such as the one in onResume.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];

                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        boolean showRationale = false;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Below API 23, showRationale stays false, so a denial there is
                            // treated as permanent.
                            showRationale = shouldShowRequestPermissionRationale(permission);
                        }

                        if (! showRationale) {
                            //Permanent deny
                            new AlertDialog.Builder(mContext,R.style.CustomAlertDialog)
                                    .setTitle("Permissions Required")
                                    .setMessage("You have forcefully denied some of the required permissions " +
                                            "for this action. Please open settings, go to permissions and allow them.")
                                    .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", mContext.getPackageName(), null));
                                            // The settings screen opens in a new task and this
                                            // activity finishes. The stored is_map_tab flag
                                            // records that the user chose Settings.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            finish();
                                            SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab",true);
                                        }
                                    })
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Cancel loads the list without location and stores
                                            // is_map_tab as false.
                                            isAllows = false;
                                            chack(false);
                                            SharedPreferencesFileHelper.newInstance(mContext).putBooleanSharedPreference("is_map_tab",false);
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();
                        } else {
                            // A denial the system can still ask about again loads the list with
                            // the default coordinates and no dialog.
                            isAllows = false;
                            chack(false);
                        }
                        return;
                    }
                }
            }
        }
    }
    /**
     * Retries loading when the result carries the same request code used by the session-expired
     * dialog in requestAgentMap. The retry uses isAllows, so it keeps whether a real location was
     * in use.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 0x000458 && resultCode == Activity.RESULT_OK) {
            // Without a connection the retry is skipped and a no-internet dialog is shown instead.
            if (InternetChecking.isConnectingToInternet(mContext)) {
                chack(isAllows);
            } else {
                DialogHelper.One_Button_Dialog(mContext, getString(R.string.message_ok_button), mContext.getString(R.string.no_internet_connection));
            }

        }
    }
    @Override
    public void onResume() {
        super.onResume();
         // The chain restarts on every resume until a list has been shown. This is what resumes
         // loading after a return from the GPS settings screen or after the permission dialog.
         if (!seletion){
             getLocationPermission();
         }
    }
}
