/*
 * Shows the showtimes of one film at one cinema for a chosen day, and lets the user pick today,
 * the next two days or any date from a picker. newInstance hands the film and cinema to the
 * fragment in two ways: it sets the fields directly and also stores Gson JSON copies in the
 * arguments, so onCreate can rebuild them when the fragment is recreated. onCreateView fills the
 * header, wires the four day tabs and posts a first request for today. The tabs and the picker all
 * call requestlistshowtime. Its response handler sorts the sessions, groups them into Snap rows by
 * screen and attributes, and installs a fresh SnapAdapter on the recycler view.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.ListtimeMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.Snap;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.SnapAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.PlayVideo;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Showtimes extends Fragment {
    /**
     * Cinema the showtimes are requested for. Its id is sent as cinemaId and is copied into every
     * ListtimeMovieModel built from the response.
     */
    ListLocationMovieModel listLocationMovieModel;

    /**
     * Selection indicators for the four day tabs. After any tab tap exactly one of them is
     * visible.
     */
    LinearLayout lnl_calendar;
    LinearLayout lnl_dayone;
    LinearLayout lnl_daytwo;
    LinearLayout lnl_daythree;
    private ImageView logo;
    /**
     * Clickable areas of the four day tabs. Each listener switches the indicators and starts a
     * request.
     */
    private RelativeLayout rll_dayone;
    private RelativeLayout rll_daytwo;
    private RelativeLayout rll_daythree;
    private RelativeLayout rll_calendar;

    private TextView txv_namemovie;
    private TextView txv_release_date;
    private TextView txv_day1;
    private TextView txv_day2;
    private TextView txv_day3;
    private TextView txv_timemovie;
    private TextView txv_type_move;
    private TextView txv_calendar;

    /**
     * Screen name of the most recent session handled by the response loop. It is overwritten for
     * every session and passed to each new Snap.
     */
    String Screen_strName;
    RecyclerView mRecyclerView;

    /**
     * Picker dialog, built anew on each calendar tap while btnfilter1 is true.
     */
    DatePickerDialog mDatePicker;
    private static final String TAG = Showtimes.class.getSimpleName();
    private String dateTime;
    TextView txv_no_data;
    ModelMovie modelMovie;
    /**
     * Grouping key for the response loop: the screen name followed by the normalized attribute
     * string.
     */
    String Screen_strName1;
    TextView txv_resolution_type;
    private Integer ok = 0;
    /**
     * Static fields, so they are shared by every instance of this fragment. They are reset to the
     * current date each time a picker is built.
     */
    static int currentYear;
    static int currentMonth;
    static int currentDay;
    /**
     * Guard that lets a calendar tap open only one picker at a time. It is cleared on tap and set
     * again when a date is chosen or the negative button is pressed.
     */
    boolean btnfilter1=true;
    List<ListtimeMovieModel> apps1 = new ArrayList<>();
    FormatDate formatDate=new FormatDate();
    /**
     * Response entries copied into a list so Collections.sort can order them. A new list is
     * created on every successful response.
     */
    List<JSONObject> sessions;
    /**
     * Slash-joined distinct first attribute tokens of the current response, for example "2D/3D".
     * It is reset to null before each response is processed.
     */
    String resolutionTypes;

    /**
     * The fields are set directly for the instance returned here. The JSON copies in the arguments
     * are what onCreate uses after the system recreates the fragment with empty fields.
     */
    public  static Showtimes newInstance(ListLocationMovieModel listLocationMovieModel, ModelMovie modelMovie) {
        Showtimes fragment = new Showtimes();
        Bundle args = new Bundle();
        args.putString("listLocationMovieModel", new Gson().toJson(listLocationMovieModel));
        args.putString("modelMovie", new Gson().toJson(modelMovie));
        fragment.setArguments(args);
        fragment.listLocationMovieModel = listLocationMovieModel;
        fragment.modelMovie=modelMovie;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deserializes only fields that are still null, so a fragment built by newInstance keeps
        // the original objects rather than Gson copies.
        if (getArguments() != null) {
            if (listLocationMovieModel == null && getArguments().getString("listLocationMovieModel") != null) {
                listLocationMovieModel = new Gson().fromJson(getArguments().getString("listLocationMovieModel"), ListLocationMovieModel.class);
            }
            if (modelMovie == null && getArguments().getString("modelMovie") != null) {
                modelMovie = new Gson().fromJson(getArguments().getString("modelMovie"), ModelMovie.class);
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(getActivity().getString(R.string.schedule));
        View view = layoutInflater.inflate(R.layout.fragment_showtimes, viewGroup, false);
        mRecyclerView = view.findViewById(R.id.rc_list_movie);
        logo=view.findViewById(R.id.ig_backgroundmovie);
        // modelMovie must be non-null here. onCreate only guarantees that when arguments were
        // supplied.
        PicassoTrustAll.getInstance(getActivity())
                .load(modelMovie.getImgeUrl())
                .placeholder(R.drawable.qr_code)
                .into(logo);

        // The first request is posted with a 100 ms delay on a Handler created on the UI thread.
        // This runner catches any Exception, while the tab listeners catch only JSONException.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                try {
                    // Today's date is formatted as yyyyMMdd, then converted by
                    // FormatDate.formatDate into the bizDate string.
                    requestlistshowtime(formatDate.formatDate(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(r, 100);
        // Tapping the poster opens PlayVideo, with the trailer URL under the extra key "urlvideo".
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent( getActivity(), PlayVideo.class);
                intent.putExtra("urlvideo",modelMovie.getTrailer());
                startActivity(intent);
            }
        });

        rll_dayone=view.findViewById(R.id.view_dayone);
        rll_daytwo=view.findViewById(R.id.view_daytwo);
        rll_daythree=view.findViewById(R.id.view_daythree);
        rll_calendar=view.findViewById(R.id.view_calendar);

        lnl_dayone=view.findViewById(R.id.lnl_dayone);
        lnl_daythree=view.findViewById(R.id.lnl_daythree);
        lnl_daytwo=view.findViewById(R.id.lnl_daytwo);
        lnl_calendar=view.findViewById(R.id.lnl_calendar);

        txv_day1=view.findViewById(R.id.txv_day1);
        txv_day2=view.findViewById(R.id.txv_day2);
        txv_day3=view.findViewById(R.id.txv_day3);
        txv_calendar=view.findViewById(R.id.txv_calendar);
        txv_no_data=view.findViewById(R.id.txv_no_data);
        txv_no_data.setVisibility(View.GONE);

        txv_namemovie=view.findViewById(R.id.txv_namemovie);
        txv_release_date=view.findViewById(R.id.txv_release_date);
        txv_timemovie=view.findViewById(R.id.txv_timemovie);
        txv_type_move=view.findViewById(R.id.txv_type_move);
        txv_resolution_type=view.findViewById(R.id.txv_resolution_type);

        txv_namemovie.setText(modelMovie.getTitleMovie());
        txv_release_date.setText(formatDate.formatdateshows(modelMovie.getDate()));
        txv_timemovie.setText(" "+modelMovie.getMovie_intDuration()+" "+getActivity().getString(R.string.minute));
        txv_type_move.setText(modelMovie.getMovie_Rating());
        // Tab one shows fixed "today" text. Tabs two and three show today plus 1 and plus 2 days
        // via formatDateadddayE, matching the offsets their listeners request.
        txv_day1.setText(getActivity().getText(R.string.today));
        txv_day2.setText(formatDate.formatDateadddayE(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()),1));
        txv_day3.setText(formatDate.formatDateadddayE(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()),2));
        // Initial state highlights tab one, which matches the delayed request for today.
        lnl_dayone.setVisibility(View.VISIBLE);
        lnl_daytwo.setVisibility(View.GONE);
        lnl_daythree.setVisibility(View.GONE);
        lnl_calendar.setVisibility(View.GONE);



        // Each fixed-day tab highlights only itself, then requests its date. Tabs two and three
        // pass offsets 1 and 2 to formatDateaddday.
        rll_dayone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnl_dayone.setVisibility(View.VISIBLE);
                lnl_daytwo.setVisibility(View.GONE);
                lnl_daythree.setVisibility(View.GONE);
                lnl_calendar.setVisibility(View.GONE);
                try {
                    requestlistshowtime(formatDate.formatDate(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime())));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        rll_daytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnl_dayone.setVisibility(View.GONE);
                lnl_daytwo.setVisibility(View.VISIBLE);
                lnl_daythree.setVisibility(View.GONE);
                lnl_calendar.setVisibility(View.GONE);
                try {
                    requestlistshowtime(formatDate.formatDateaddday(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()),1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        rll_daythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnl_dayone.setVisibility(View.GONE);
                lnl_daytwo.setVisibility(View.GONE);
                lnl_daythree.setVisibility(View.VISIBLE);
                lnl_calendar.setVisibility(View.GONE);
                try {
                    requestlistshowtime(formatDate.formatDateaddday(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()),2));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The calendar indicator turns on at once, before a date is chosen. The previous list
        // stays on screen until a date is set.
        rll_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lnl_dayone.setVisibility(View.GONE);
                lnl_daytwo.setVisibility(View.GONE);
                lnl_daythree.setVisibility(View.GONE);
                lnl_calendar.setVisibility(View.VISIBLE);

                // Without this guard, repeated taps would stack several picker dialogs.
                if (btnfilter1){
                    btnfilter1=false;
                    // The picker opens on today's date.
                    final Calendar c = Calendar.getInstance();
                    currentYear = c.get(Calendar.YEAR);
                    currentMonth = c.get(Calendar.MONTH);
                    currentDay = c.get(Calendar.DAY_OF_MONTH);
                    mDatePicker = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener()
                    {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day)
                        {

                            // DatePicker months are zero-based, so one is added, then month and
                            // day are padded to two digits. For example, month index 2 and day 7
                            // become "03" and "07", giving year + "0307" in yyyyMMdd form.
                            month=month+1;
                            String date_month=month+"";
                            String date_month_day=day+"";
                            if (month<10)
                                date_month="0"+month;
                            if (day<10)
                                date_month_day="0"+day;


                            String full_date_3=year+date_month+date_month_day;

                            try {
                                requestlistshowtime(formatDate.formatDate(full_date_3));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Re-enables the calendar tab once the request has been started.
                            btnfilter1=true;
                        }
                    }, currentYear, currentMonth, currentDay);
                    // The minimum is one second before now, so today stays selectable while
                    // earlier days are blocked.
                    mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
                    // Because the dialog is made non-cancelable, it is dismissed only through its
                    // buttons. The negative button is therefore the other path that resets
                    // btnfilter1.
                    mDatePicker.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.str_Cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(which==DialogInterface.BUTTON_NEGATIVE){
                                btnfilter1=true;
                            }
                        }
                    });
                    mDatePicker.setCancelable(false);
                    mDatePicker.getDatePicker().setCalendarViewShown(false);
                    mDatePicker.show();
                }
            }
        });


        // The layout manager is set here; an adapter is attached only when a response arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host activity is HomeMajor; the cast throws ClassCastException otherwise.
        // Unchecks the first bottom navigation item while this screen is shown.
        final BottomNavigationView navigationView=((HomeMajor)getActivity()).findViewById(R.id.navigationView);
        navigationView.getMenu().getItem(0).setChecked(false);
    }

    /**
     * Builds a RequestModel with card, account and device ids and the service id. Its data map
     * holds bizDate (the date string unchanged), cinemaId and filmCode. The request is then queued
     * behind a SessionRequest.
     */
    final void requestlistshowtime(String date) throws JSONException {
        String imei = MobilePhone.getIMEI(getActivity());
        TrueToken token = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(getActivity());
        String accessToken = "";
        String card_id = null;
        // If reading the token or card id throws GeneralSecurityException, the request still goes
        // out with an empty access token and a null card id.
        try {
            accessToken = token.getAccessToken();
            card_id = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(card_id);
        requestModel.setAccountId(trueProfile.getuserAccountId());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(imei);
        requestModel.setServiceId("GetMovieShowtimesRequest");
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizDate",date);
        map.put("cinemaId", listLocationMovieModel.getId());
        map.put("filmCode", modelMovie.getMovie_id());
        requestModel.setData(map);
        final Gson gson = new Gson();
        final String requestBody = gson.toJson(requestModel);
        final TrueApiRequest apiRequest = new TrueApiRequest(getActivity(), getActivity().getString(R.string.app_name_gateway),
                "service_checkbalance", accessToken, Boolean.TRUE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Success is a status of "T", compared case-insensitively.
                    if (response.getString("status").equalsIgnoreCase("T")) {

                        // A new adapter is built for each response, so the old rows are replaced
                        // only when setAdapter runs at the end.
                        final SnapAdapter sa = new SnapAdapter(getActivity());

                        try {
                            sa.clear();
                            // listMap maps each screen+attributes key to its list of times.
                            // generes records which first attribute tokens were already added to
                            // resolutionTypes.
                            Map<String,List<ListtimeMovieModel>> listMap=new HashMap<String,List<ListtimeMovieModel>>();
                            HashMap<String,String> generes = new HashMap<String,String>();

                            JSONArray jsonArray = response.getJSONArray("data");
                            JSONArray sortArray = new JSONArray();

                            sessions = new ArrayList<JSONObject>();
                            sessions.clear();
                            for (int index = 0; index < jsonArray.length(); index++) {
                                sessions.add(jsonArray.getJSONObject(index));
                            }

                            // Sort by screen name followed by the session attributes, defaulting to 2D
                            Collections.sort(sessions, new Comparator<JSONObject>() {
                                private static final String KEY_NAME = "Screen_strName";

                                @Override
                                public int compare(JSONObject a, JSONObject b) {
                                    String valA = new String();
                                    String valB = new String();
                                    try {
                                        String attributes = a.getString("Session_strAttributes");
                                        String battributes = b.getString("Session_strAttributes");
                                        String[] parts= attributes.split(";");
                                        String[] partsb = battributes.split(";");

                                        // split drops trailing empty strings, so "", "3D" and
                                        // "3D;" all give one part and are prefixed. "3D;" becomes
                                        // "2D;3D;", while "3D;ATMOS" stays unchanged.
                                        if(parts.length <= 1) {
                                            attributes = "2D;" + a.getString("Session_strAttributes");
                                        }

                                        if(partsb.length <= 1){
                                            battributes = "2D;" + b.getString("Session_strAttributes");
                                        }
                                        valA = a.get(KEY_NAME).toString();
                                        valA += attributes;

                                        valB = b.get(KEY_NAME).toString();
                                        valB += battributes;
                                    }
                                    catch (JSONException e) {
                                        return valA.compareTo(valB);
                                    }

                                    return valA.compareTo(valB);
                                }
                            });

                            // Copies the sorted list back into a JSONArray. It has the same length
                            // as the original array because sessions was filled from every entry.
                            for (int index = 0; index < jsonArray.length(); index++) {
                                sortArray.put(sessions.get(index));
                            }

                            apps1.clear();
                            resolutionTypes = null;
                            for (int index = 0; index < sortArray.length(); index++) {
                                JSONObject data = sortArray.getJSONObject(index);
                                // Entries without Session_dtmDate_Time are skipped entirely.
                                if(data.has("Session_dtmDate_Time")){

                                    String Session_dtmDate_Time = data.getString("Session_dtmDate_Time");
                                    String Session_intID = data.getString("Session_intID");
                                    // These getString calls throw JSONException when the key is
                                    // missing. That jumps to the catch below, so no adapter is
                                    // attached for this response.
                                    data.getString("Film_strCensor");

                                    String Session_strAttributes = data.getString("Session_strAttributes");
                                    // Normalizes attributes so type[0] is the resolution token.
                                    // "3D;ATMOS" keeps type[0] "3D". An empty string or a single
                                    // token such as "3D" gets "2D;" prepended, giving "2D;" or
                                    // "2D;3D" and type[0] "2D".
                                    String[] type = Session_strAttributes.split(";");
                                    if(Session_strAttributes.isEmpty()){
                                        Session_strAttributes = "2D;";
                                    }
                                    if(type.length > 1){
                                    }else{
                                        Session_strAttributes = "2D;" + data.getString("Session_strAttributes");
                                        type = Session_strAttributes.split(";");
                                    }

                                    // Each first token is added once. For first tokens 2D, 2D and
                                    // 3D the label becomes "2D", then stays "2D", then "2D/3D".
                                    if(generes.containsKey(type[0])){
                                        //Do Nothing
                                    }else {
                                        if(sortArray.length() > 1 && resolutionTypes != null ){
                                            generes.put(type[0],type[0]);
                                            resolutionTypes = resolutionTypes + "/" + type[0];
                                        }else {
                                            resolutionTypes = type[0];
                                            generes.put(type[0],type[0]);
                                        }
                                    }
                                    data.getString("Film_dtmOpeningDate");
                                    data.getString("Film_intDuration");
                                    data.getString("Film_strURLforTrailer");
                                    Screen_strName = data.getString("Screen_strName");
                                    // Entries sharing a screen and attribute string share one row.
                                    // The map lookup groups them whether or not they are adjacent.
                                    Screen_strName1 = data.getString("Screen_strName")+Session_strAttributes;

                                    // On the first occurrence of a key, the same list object is
                                    // given to both the map and the new Snap. Later sessions with
                                    // that key are appended to that list at the else branch.
                                    if(!listMap.containsKey(Screen_strName1)){
                                        List<ListtimeMovieModel> mapl=new ArrayList<>();
                                        mapl.add(new ListtimeMovieModel(Session_dtmDate_Time,Session_intID,listLocationMovieModel.getId()));
                                        listMap.put(Screen_strName1,mapl);
                                        sa.addSnap(new Snap(Gravity.START ,Screen_strName,Session_strAttributes, mapl, modelMovie,listLocationMovieModel));

                                        sa.notifyDataSetChanged();
                                    }else {
                                        List<ListtimeMovieModel> mapl=listMap.get(Screen_strName1);
                                        mapl.add(new ListtimeMovieModel(Session_dtmDate_Time,Session_intID,listLocationMovieModel.getId()));
                                        listMap.put(Screen_strName1,mapl);
                                    }



                                }
                            }
                            // If no entry had a date-time, resolutionTypes is still null when it
                            // is set as the label text.
                            txv_no_data.setVisibility(View.GONE);
                            txv_resolution_type.setVisibility(View.VISIBLE);
                            txv_resolution_type.setText(resolutionTypes);
                            mRecyclerView.setAdapter(sa);
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }



                    }else {
                        // Clears the list before reporting the failure.
                        mRecyclerView.setAdapter(null);
                        // Error code MJ0003 shows the no-data label. Any other code shows a dialog
                        // whose message comes from GetStringError.
                        if (response.getString("errorCode").equalsIgnoreCase("MJ0003")){
                            txv_no_data.setVisibility(View.VISIBLE);
                            txv_resolution_type.setVisibility(View.GONE);
                        }else {
                            txv_resolution_type.setVisibility(View.GONE);
                            txv_no_data.setVisibility(View.GONE);
                            DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.error), GetStringError.getStringError(response, getActivity()));
                        }

                    }
                } catch (JSONException e) {
                    // Reached when, for example, the status or errorCode field is missing from the
                    // response.
                    e.printStackTrace();

                }


            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Only an AuthFailureError that has a response body and status 403 produces a
                // message. Other AuthFailureErrors are only printed, and every other error goes to
                // HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                        if (error.networkResponse.statusCode== 403) {
                            // Passes "forbidden", so the dialog's button restarts the app at
                            // SplashActivity. The button is labelled with the error string.
                            One_Button_Dialog(getActivity(),getActivity().getString(R.string.error), (error.networkResponse.statusCode + " " + getActivity().getString(R.string.str_reload)),null,null, "forbidden");
                        }
                    }
                }else {
                    HandlerErrorMessage.HandlerError(getActivity(), error);
                }

            }
        }) {
            @Override
            public byte[] getBody() {
                String data = null;
                String jwtToken = "";
                try {
                    jwtToken = getJWT(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data = jwtToken;
                if (requestBody == null) return null;
                try {
                    return data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }

            }
        };
        // Cancelling the shared progress dialog cancels this showtimes request.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                apiRequest.cancel();
            }
        });

        // Only the SessionRequest is added to the queue; the showtimes request is attached to it
        // with setNextRequest.
        SessionRequest sessionRequest= new SessionRequest(getActivity());
        sessionRequest.setNextRequest(apiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }
    /**
     * Shows a non-cancelable dialog with a fixed title. btnString labels its single button, and
     * the activity argument chooses what a tap does.
     */
    public void One_Button_Dialog(Context context , String btnString, String message, Intent i, Integer requestCode, String activity )
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context,R.style.MyDatePickerDialogTheme);
        builder1.setTitle(context.getString(R.string.message));
        builder1.setCancelable(false);
        builder1.setMessage(message);
        builder1.setPositiveButton(btnString, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int index)
            {
                // "reload" starts i for a result, which needs a non-null requestCode because it is
                // unboxed. "forbidden" opens SplashActivity as a new task and clears the existing
                // task. Any other value only closes the dialog.
                if ("reload".equalsIgnoreCase(activity)){
                    startActivityForResult(i, requestCode);
                }else if ("forbidden".equalsIgnoreCase(activity)){
                    Intent splash = new Intent(getActivity(), SplashActivity.class);
                    splash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(splash);
                }
            }
        });
        AlertDialog alert1 = builder1.create();
        alert1.show();
    }
}
