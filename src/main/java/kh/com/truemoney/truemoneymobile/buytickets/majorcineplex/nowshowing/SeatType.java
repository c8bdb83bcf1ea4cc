/*
 * Shows the chosen showing's movie details and lets the user pick how many tickets of each seat
 * type to buy before choosing seats. Loading runs as a chain. RequestSeatTypeInfo fetches the
 * ticket types and the seat limit into seatTypes, then requestSeatType walks that list from the
 * last index down, one network call at a time for entries whose package status is Y, and builds
 * the CustomizeSeat adapter once the index drops below zero. The continue button sums chosen count
 * times price in cents and, if the sum is non-zero, sends the chosen types through RequestSeat,
 * which opens SelecetSeat when a seat layout comes back. Every call wraps a TrueApiRequest inside
 * a SessionRequest, and the request flag and seatTypes persist across view rebuilds so a returning
 * view reuses the list with its counts reset.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.SelecetSeat;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.ListtimeMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.PlayVideo;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.PicassoTrustAll;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose request results all land in its fields, so any method that reads seatTypes,
 * requestId or limite depends on RequestSeatTypeInfo having succeeded first.
 */
public class SeatType extends Fragment {
    /**
     * Sum of chosen count times price over all seat types, in the same cents unit as the prices;
     * countSeatPrice adds to it, so it must be zeroed before each sum.
     */
    double totalPrice = 0;
    private Button btn_conitue;
    private Button countValue;
    private ListView listView;
    /**
     * Adapter over seatTypes; a new instance is built each time the list is shown rather than the
     * old one being updated.
     */
    private CustomizeSeat customizeSeat;
    private String timeframe;
    private ImageView imv_movie_detail;
    /**
     * Scratch fields overwritten for each item parsed in RequestSeatTypeInfo; after the loop they
     * hold the values of the last list item, which is what Re_requestSeatTypeInfo reads.
     */
    String Ticket_Price, Ticket_Type_Description, Cinema_strID, Ticket_Type_Code, Price_strPackage;
    String AreaCat_strCode;
    String ChairDes;
    private TextView txv_namemovie, txv_type_move, txv_timemovie, txv_release_date, txv_resolution_type, txv_mv_date, txv_mv_time;
    ListLocationMovieModel locationModel;
    ModelMovie modelMovie;
    private MoviedetailModel moviedetailModel;
    ListtimeMovieModel listtimeMovieModel;
    ProgressDialog progressDialog1;
    private boolean price_strtype = true;
    private TrueSetting trueSetting;
    String userSessionId;
    String sessionKey;
    /**
     * Maximum seat count from the limitSeats field of the type-list response, kept as text, shown
     * on screen and copied into each SeatModelType.
     */
    String limite;
    /**
     * Id returned by the type-list call; the package lookups send it back and it is passed on to
     * SelecetSeat.
     */
    String requestId;
    TextView txv_limiteSeat;
    /**
     * 0 until the package chain has built a non-empty adapter, then 1; onCreateView uses it to
     * choose between a fresh fetch and rebuilding from the kept seatTypes.
     */
    private int request =0;
    String getSession_strAttributes;
    /**
     * Ticket types for this showing in response order; the package chain replaces entries in
     * place, and each entry carries the user's chosen count that countSeatPrice and RequestSeat
     * read.
     */
    ArrayList<SeatModelType> seatTypes = new ArrayList<>();
    private ArrayList<SeatModelType> seatModels1 = new ArrayList<>();


    /**
     * Stores every argument straight on the new instance's fields rather than in a Bundle;
     * onCreateView dereferences modelMovie, listtimeMovieModel and the attribute string without
     * null checks, so none of them may be null.
     */
    public static SeatType newInstance(ListtimeMovieModel listtimeMovieModel, ModelMovie modelMovie, String Session_strAttributes, String sessionKey, ListLocationMovieModel locationModel) {

        SeatType typeFragment = new SeatType();
        typeFragment.listtimeMovieModel = listtimeMovieModel;
        typeFragment.modelMovie = modelMovie;
        typeFragment.getSession_strAttributes = Session_strAttributes;
        typeFragment.sessionKey = sessionKey;
        typeFragment.locationModel = locationModel;

        return typeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so it survives view rebuilds; the continue button
        // shows it and the RequestSeat handlers dismiss it.
        progressDialog1 = new ProgressDialog(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeMajor.getInstance().setNotCancelOrder(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getActivity().getString(R.string.now_showing));
        View view = inflater.inflate(R.layout.fragment_type_movie, container, false);
        FormatDate formatDate = new FormatDate();
        moviedetailModel = new MoviedetailModel("http://www.cinema.example/v2017/web/uploads/movie/sUSxKj9szN201805212155.jpg", "The Incredibles 2", "23/06/2018", "120", "G", "DIGITAL", "https://www.youtube.com/watch?v=3h-h01YaJ6I", "test", "test", "test", "test", "test");
        trueSetting=new TrueSetting(getActivity());
        imv_movie_detail = view.findViewById(R.id.imv_movie_detail);
        txv_namemovie = view.findViewById(R.id.txv_namemovie);
        txv_release_date = view.findViewById(R.id.txv_release_date);
        txv_timemovie = view.findViewById(R.id.txv_timemovie);
        txv_type_move = view.findViewById(R.id.txv_type_move);
        txv_resolution_type = view.findViewById(R.id.txv_resolution_type);
        btn_conitue = view.findViewById(R.id.btn_conitue);
        countValue = view.findViewById(R.id.count);
        txv_mv_time = view.findViewById(R.id.txv_mv_time);
        txv_mv_date = view.findViewById(R.id.txv_mv_date);
        listView = (ListView) view.findViewById(R.id.listSeatType);
        txv_limiteSeat = view.findViewById(R.id.txv_limiteSeat);
        // Duration suffix: English text when the language setting is en, the Khmer word for any
        // other setting.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            timeframe = " Min";
        } else {
            timeframe = " នាទី";
        }

        txv_namemovie.setText(modelMovie.getTitleMovie());
        txv_release_date.setText(formatDate.formatdateshows(modelMovie.getDate()));    //release date
        txv_timemovie.setText(" " + modelMovie.getMovie_intDuration() + timeframe);//time minuit
        // Only the first ;-separated token is shown, so 2D;ENG displays 2D, and a string with no ;
        // is shown whole.
        String[] stringAttributes = getSession_strAttributes.split(";"); //Set Attribute movie
        txv_resolution_type.setText(stringAttributes[0]);

        txv_type_move.setText(modelMovie.getMovie_Rating());

        // The date and the time of the chosen showing are both formatted from the same times
        // value.
        txv_mv_date.setText(formatDate.formatdateshows(listtimeMovieModel.getTimes()));
        txv_mv_time.setText(formatDate.formatTime(listtimeMovieModel.getTimes()));

        // The poster loads asynchronously and the placeholder stays until it arrives.
        PicassoTrustAll.getInstance(getActivity()).load(modelMovie.getImgeUrl())
                .placeholder(R.drawable.movie)
                .into(imv_movie_detail);

        // Tapping the poster opens PlayVideo with the trailer address under the urlvideo extra.
        imv_movie_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), PlayVideo.class);
                intent.putExtra("urlvideo", modelMovie.getTrailer());
                startActivity(intent);

            }
        });


        // The first view creation fetches the types; later rebuilds of the view, such as after
        // returning from the back stack, reuse the kept list instead of calling the server again.
        if (this.request == 0) {

            RequestSeatTypeInfo();
        } else {
            txv_limiteSeat.setText(getActivity().getString(R.string.limite) + " " + limite + " " + getActivity().getString(R.string.seats));

            // Counts chosen before leaving are cleared so the screen starts from zero, while the
            // type and package data stay as they were.
            for(int i=0;i<seatTypes.size();i++){
                seatTypes.get(i).setChairnumber(0);
            }
            customizeSeat = new CustomizeSeat(getActivity(), seatTypes);//refresh
            // An empty list leaves the ListView without an adapter.
            if (customizeSeat.getCount() > 0) {
                customizeSeat.notifyDataSetChanged();
                listView.setAdapter(customizeSeat);
                listView.setTextFilterEnabled(true);

            }
        }


        btn_conitue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countSeatPrice accumulates with +=, so without this reset a second tap would add
                // onto the previous total.
                totalPrice = 0.0;
                countSeatPrice();

                // Nothing is sent when no seats are chosen; with two seats of a 500 type and one
                // of a 750 type the total is 1750 and the order goes out.
                if (totalPrice != 0) {
                    progressDialog1.setMessage(getActivity().getString(R.string.please_wait_item));
                    progressDialog1.setCancelable(false);
                    progressDialog1.show();
                    RequestSeat();
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host activity is HomeMajor; any other host makes this cast throw
        // ClassCastException.
        HomeMajor homeMajor = ((HomeMajor) getActivity());
        BottomNavigationView bottomView = (BottomNavigationView) homeMajor.findViewById(R.id.bottom_navigation);
        // Clears the check on the first bottom navigation item while this screen is showing.
        bottomView.getMenu().getItem(0).setChecked(false);
    }


    /**
     * Fetches the showing's ticket types and seat limit, refills seatTypes and starts the package
     * chain at the last index; the list view is filled at the end of that chain, not here.
     */
    public void RequestSeatTypeInfo() {

        String serviceId = "GetTicketTypeListRequest";
        String imeiMobile = MobilePhone.getIMEI(getActivity());
        TrueToken trueToken = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(getActivity());
        MobilePhone mobilePhone = new MobilePhone();
        String accessToken = "", cardId = null, userAccountID = null;

        // If reading the stored credentials throws, the failure is only printed and the request
        // still goes out with an empty token and null ids.
        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            userAccountID = trueProfile.getuserAccountId();


        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel buyPackageModel = new RequestModel();
        buyPackageModel.setAccountId(userAccountID);
        buyPackageModel.setRequestGateWay("mobile");
        buyPackageModel.setAppId("easy");
        buyPackageModel.setCardId(cardId);
        buyPackageModel.setAppVersion(MobilePhone.VersionName());
        buyPackageModel.setDeviceId(imeiMobile);
        buyPackageModel.setServiceId(serviceId);

        // The service identifies the showing by session id and cinema id, both taken from the
        // chosen time entry.
        HashMap<String, Object> data = new HashMap<>();
        data.put("sessionId", listtimeMovieModel.getSessionId());
        data.put("cinemaId", listtimeMovieModel.getCinemaId());

        buyPackageModel.setData(data);
        final String requestBody = new Gson().toJson(buyPackageModel);

        // Volley delivers both handlers on the main thread; getBody is overridden so the body sent
        // is the getJWT result for the JSON rather than the JSON itself.
        final TrueApiRequest trueApiRequest = new TrueApiRequest(getActivity(), getActivity().getString(R.string.loading), "service_checkbalance", accessToken, Boolean.TRUE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // Status T marks success; any other status shows the server's error text in a
                    // dialog and leaves seatTypes and the list untouched.
                    if (response.getString("status").equalsIgnoreCase("T")) {
                        try {

                            requestId = response.getString("requestId");
                            JSONObject dataa = response.getJSONObject("data");
                            // The limit is shown at once, before the package chain finishes.
                            limite = dataa.getString("limitSeats");
                            txv_limiteSeat.setText(getActivity().getString(R.string.limite) + " " + limite + " " + getActivity().getString(R.string.seats));
                            JSONArray jsonArray = dataa.getJSONArray("list");
                            // Cleared before refilling so that a repeated call does not duplicate
                            // types.
                            seatTypes.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Ticket_Price = jsonObject.getString("Price_intTicket_Price");
                                // AreaCat_strDesc becomes the type description, while
                                // Price_strTicket_Type_Description goes to ChairDes.
                                Ticket_Type_Description = jsonObject.getString("AreaCat_strDesc");
                                Cinema_strID = jsonObject.getString("Cinema_strID");
                                AreaCat_strCode = jsonObject.getString("AreaCat_strCode");
                                Ticket_Type_Code = jsonObject.getString("Price_strTicket_Type_Code");
                                Price_strPackage = jsonObject.getString("Price_strPackage");
                                ChairDes = jsonObject.getString("Price_strTicket_Type_Description");


                                // Each type starts with a zero chosen count and empty strings in
                                // the two slots that the package chain may fill later.
                                seatTypes.add(new SeatModelType(Ticket_Price, Ticket_Type_Description, 0, Cinema_strID, Ticket_Type_Code, Price_strPackage,
                                        "", "", AreaCat_strCode, ChairDes, limite));
                            }

                            // With an empty list no chain runs, so no adapter is set and request
                            // stays 0; starting at size minus one lets each step count down to the
                            // below-zero stop case.
                            if (seatTypes.size() > 0) {
                                requestSeatType(seatTypes.size() - 1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), GetStringError.getStringError(response, getActivity()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // An auth failure with status 403 offers the forbidden action, which sends the
                // user back to the splash screen; other auth failures are only printed, and every
                // other error goes to HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        int status = error.networkResponse.statusCode;
                        if(status == 403){
                            One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), status+" "+getActivity().getString(R.string.session_fail), null, null, "forbidden");
                        }


                    }
                } else {
                    HandlerErrorMessage.HandlerError(getActivity(), error);
                }

            }
        }) {
            // The body bytes are the UTF-8 form of the getJWT result for the JSON; if getJWT
            // throws, the exception is only printed and encoding goes ahead with the initial
            // value.
            @Override
            public byte[] getBody() {
                try {
                    String bodyEncrypted = "";

                    try {
                        bodyEncrypted = getJWT(requestBody);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : bodyEncrypted.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    // UTF-8 is a standard Java charset, so this branch only logs and returns no
                    // body.
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        // Cancelling the shared progress dialog from TrueApiRequest cancels this request, after
        // which Volley delivers neither handler for it.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trueApiRequest.cancel();
            }
        });

        // The API request is attached as the next request of a SessionRequest and only that
        // wrapper is queued, so the API call goes out through it.
        SessionRequest sessionRequest = new SessionRequest(getActivity());
        sessionRequest.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }


    /**
     * Recursive, asynchronous walk over seatTypes from index down to 0: each step either sends a
     * package lookup and recurses from its callback or recurses at once, so at most one lookup is
     * in flight. For three types with statuses N, Y, N and a start of 2, index 2 recurses
     * directly, index 1 sends a lookup, its callback calls index 0, and that step recurses to -1
     * and builds the list.
     */
    public void requestSeatType(final int index) {
        // Stop case: every type has been visited, so the adapter is built from the final list, and
        // request is set to 1 only if that list has rows.
        if (index < 0) {
            customizeSeat = new CustomizeSeat(getActivity(), seatTypes);//refresh
            if (customizeSeat.getCount() > 0) {
                customizeSeat.notifyDataSetChanged();
                listView.setAdapter(customizeSeat);
                this.request= 1;

            }

        } else {

            // Only types flagged Y need the package lookup; the others keep their values.
            if (seatTypes.get(index).getStatusPackage().equalsIgnoreCase("Y")) {
                String serviceId = "GetTicketTypePackageRequest";
                String imeiMobile = MobilePhone.getIMEI(getActivity());
                TrueToken trueToken = new TrueToken(getActivity());
                TrueProfile trueProfile = new TrueProfile(getActivity());
                MobilePhone mobilePhone = new MobilePhone();
                String accessToken = "", cardId = null, userAccountID = null;
                try {
                    accessToken = trueToken.getAccessToken();
                    cardId = trueProfile.getcardId();
                    userAccountID = trueProfile.getuserAccountId();


                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }

                RequestModel buyPackageModel = new RequestModel();
                buyPackageModel.setAccountId(userAccountID);
                buyPackageModel.setRequestGateWay("mobile");
                buyPackageModel.setAppId("easy");
                buyPackageModel.setAppVersion(MobilePhone.VersionName());
                buyPackageModel.setDeviceId(imeiMobile);
                buyPackageModel.setRequestId(requestId);
                buyPackageModel.setServiceId(serviceId);
                HashMap<String, Object> data = new HashMap<>();
                data.put("sessionId", listtimeMovieModel.getSessionId());
                data.put("cinemaId", listtimeMovieModel.getCinemaId());
                // Unlike the type-list call, this one sends requestId and the type's ticket code,
                // and no card id.
                data.put("ticketTypeCode", seatTypes.get(index).getTicketCode());

                buyPackageModel.setData(data);
                final String requestBody = new Gson().toJson(buyPackageModel);

                final TrueApiRequest trueApiRequest = new TrueApiRequest(getActivity(), getActivity().getString(R.string.loading), "service_checkbalance", accessToken, Boolean.TRUE, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            if (response.getString("status").equalsIgnoreCase("T")) {
                                try {
                                    ListView grid = getActivity().findViewById(R.id.listSeatType);
                                    final JSONArray jsonArray1 = response.getJSONArray("data");
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        final JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                        // Only package rows of type T are kept. Each one replaces
                                        // the entry at index with a copy that adds that row's
                                        // quantity and type and resets the chosen count to zero,
                                        // so when several rows match, the last one wins.
                                        if (jsonObject1.getString("PPack_strType").equalsIgnoreCase("T")) {
                                            seatTypes.set(index, new SeatModelType(seatTypes.get(index).getChairPrice(), seatTypes.get(index).getChairType(), 0,
                                                    seatTypes.get(index).getChairID(), seatTypes.get(index).getTicketCode(), seatTypes.get(index).getStatusPackage(), jsonObject1.getString("PPack_intQuantity"), jsonObject1.getString("PPack_strType"),
                                                    seatTypes.get(index).getAreaCatStrCode(), seatTypes.get(index).getChairDes(), seatTypes.get(index).getLimite()));


                                        }

                                    }
                                    // The chain continues only after this lookup's rows are
                                    // applied; a JSONException while reading them is printed and
                                    // the chain stops at this index, so no adapter is built.
                                    requestSeatType(index - 1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            } else {
                                // A failed status still moves the chain on before the error
                                // dialog, so one failed lookup does not block the remaining types.
                                requestSeatType(index - 1);
                                DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), GetStringError.getStringError(response, getActivity()));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors also advance the chain first and are then reported the
                        // same way as in the other requests.
                        requestSeatType(index - 1);
                        error.printStackTrace();
                        if (error instanceof AuthFailureError) {
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                int status = error.networkResponse.statusCode;
                                if(status == 403){
                                    One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), status+" "+getActivity().getString(R.string.session_fail), null, null, "forbidden");
                                }

                            }
                        } else {
                            HandlerErrorMessage.HandlerError(getActivity(), error);
                        }

                    }
                }) {
                    @Override
                    public byte[] getBody() {
                        try {
                            String bodyEncrypted = "";

                            try {
                                bodyEncrypted = getJWT(requestBody);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return requestBody == null ? null : bodyEncrypted.getBytes("utf-8");
                        } catch (UnsupportedEncodingException uee) {
                            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                            return null;
                        }
                    }
                };

                TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        trueApiRequest.cancel();
                    }
                });

                SessionRequest sessionRequest = new SessionRequest(getActivity());
                sessionRequest.setNextRequest(trueApiRequest);
                AppController.getInstance().addToRequestQueue(sessionRequest);
            } else {
                // Types not flagged Y move the chain on immediately, within the same call.
                requestSeatType(index - 1);
            }
        }
    }

    /**
     * Fetches packages for the ticket code left in Ticket_Type_Code by the last parse and appends
     * one new seat type per T row, then sets a fresh adapter on the list view found through the
     * activity. Unlike requestSeatType, it adds entries instead of replacing them, and it needs
     * RequestSeatTypeInfo to have filled the scratch fields and requestId first.
     */
    public void Re_requestSeatTypeInfo() {

        String serviceId = "GetTicketTypePackageRequest";
        String imeiMobile = MobilePhone.getIMEI(getActivity());
        TrueToken trueToken = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(getActivity());
        MobilePhone mobilePhone = new MobilePhone();
        String accessToken = "", cardId = null, userAccountID = null;
        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            userAccountID = trueProfile.getuserAccountId();


        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel buyPackageModel = new RequestModel();
        buyPackageModel.setAccountId(userAccountID);
        buyPackageModel.setRequestGateWay("mobile");
        buyPackageModel.setAppId("easy");
        buyPackageModel.setAppVersion(MobilePhone.VersionName());
        buyPackageModel.setDeviceId(imeiMobile);
        buyPackageModel.setRequestId(requestId);
        buyPackageModel.setServiceId(serviceId);
        HashMap<String, Object> data = new HashMap<>();
        data.put("sessionId", listtimeMovieModel.getSessionId());
        data.put("cinemaId", listtimeMovieModel.getCinemaId());
        data.put("ticketTypeCode", Ticket_Type_Code);

        buyPackageModel.setData(data);
        final String requestBody = new Gson().toJson(buyPackageModel);

        final TrueApiRequest trueApiRequest = new TrueApiRequest(getActivity(), getActivity().getString(R.string.loading), "service_checkbalance", accessToken, Boolean.TRUE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    if (response.getString("status").equalsIgnoreCase("T")) {
                        try {
                            // The list is looked up through the activity, so this fragment's
                            // layout must still be on screen when the response arrives.
                            ListView grid = getActivity().findViewById(R.id.listSeatType);
                            final JSONArray jsonArray1 = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                final JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                if (jsonObject1.getString("PPack_strType").equalsIgnoreCase("T")) {
                                    // Each new entry copies the scratch fields of the last parsed
                                    // item, adds this row's quantity and type, and starts with a
                                    // zero count.
                                    seatTypes.add(new SeatModelType(Ticket_Price, Ticket_Type_Description, 0, Cinema_strID, Ticket_Type_Code, Price_strPackage,
                                            jsonObject1.getString("PPack_intQuantity"), jsonObject1.getString("PPack_strType"), AreaCat_strCode, ChairDes, limite));


                                }

                            }
                            CustomizeSeat customizeSeat = new CustomizeSeat(getActivity(), seatTypes);
                            grid.setAdapter(customizeSeat);
                            customizeSeat.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), GetStringError.getStringError(response, getActivity()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        int status = error.networkResponse.statusCode;
                        if(status == 403){
                            One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), status+" "+getActivity().getString(R.string.session_fail), null, null, "forbidden");
                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(getActivity(), error);
                }

            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    String bodyEncrypted = "";

                    try {
                        bodyEncrypted = getJWT(requestBody);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : bodyEncrypted.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trueApiRequest.cancel();
            }
        });

        SessionRequest sessionRequest = new SessionRequest(getActivity());
        sessionRequest.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Non-cancelable information dialog whose button runs the given action. Reload starts intent
     * for a result with count as the request code, so both must be non-null for it; forbidden
     * restarts the app at SplashActivity; any other action just closes the dialog.
     */
    public void One_Button_Dialog(Context context, String postiveBtn, String txvMessage, Intent intent, Integer count, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(context.getString(R.string.info_title));
        builder.setCancelable(false);
        builder.setMessage(txvMessage);
        builder.setPositiveButton(postiveBtn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if("reload".equalsIgnoreCase(action)){
                    startActivityForResult(intent, count);
                }else if("forbidden".equalsIgnoreCase(action)){
                    // CLEAR_TASK together with NEW_TASK drops the activities of the current task,
                    // leaving SplashActivity as the only one.
                    Intent i1 = new Intent(getActivity(), SplashActivity.class);
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i1);
                }


            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the chosen ticket counts as an AddTicketsRequest and, if the reply carries a seat
     * layout, passes it to SelecetSeat along with the type list and the total. progressDialog1
     * must already be showing, because the success and error handlers dismiss it.
     */
    public void RequestSeat() {

        String serviceId = "AddTicketsRequest";
        String imeiMobile = MobilePhone.getIMEI(getActivity());
        TrueToken trueToken = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(getActivity());
        MobilePhone mobilePhone = new MobilePhone();
        // Current time in milliseconds, used only to make userSessionId differ from one call to
        // the next.
        long times = (Calendar.getInstance().getTimeInMillis());
        String accessToken = "", cardId = null, userAccountID = null;
        try {
            accessToken = trueToken.getAccessToken();
            cardId = trueProfile.getcardId();
            userAccountID = trueProfile.getuserAccountId();


        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel buyPackageModel = new RequestModel();
        buyPackageModel.setAccountId(userAccountID);
        buyPackageModel.setRequestGateWay("mobile");
        buyPackageModel.setAppId("easy");
        buyPackageModel.setAppVersion(MobilePhone.VersionName());
        buyPackageModel.setDeviceId(imeiMobile);
        buyPackageModel.setServiceId(serviceId);
        // Only types with a count above zero are sent. A type with count 2, code A1 and price 500
        // becomes qty 2 as text, ticketTypeCode A1 and priceInCents 500.
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < seatTypes.size(); i++) {
            if (seatTypes.get(i).getChairnumber() > 0) {
                Map<String, Object> seatList = new HashMap<>();
                seatList.put("qty", seatTypes.get(i).getChairnumber() + "");
                seatList.put("ticketTypeCode", seatTypes.get(i).getTicketCode());
                seatList.put("priceInCents", seatTypes.get(i).getChairPrice());

                mapList.add(seatList);
            }
        }
        // Built from TMN:, the card id, a colon and the timestamp, so card 123 at time 42 gives
        // TMN:123:42; a null card id puts the text null in its place, and the same value goes to
        // SelecetSeat.
        userSessionId = "TMN:" + cardId + ":" + times;
        HashMap<String, Object> data = new HashMap<>();
        data.put("sessionId", listtimeMovieModel.getSessionId());
        data.put("cinemaId", listtimeMovieModel.getCinemaId());
        data.put("userSessionId", userSessionId);
        data.put("ticketTypes", mapList);

        buyPackageModel.setData(data);
        final String requestBody = new Gson().toJson(buyPackageModel);
        final TrueApiRequest trueApiRequest = new TrueApiRequest(true, getActivity(), getActivity().getString(R.string.please_wait), "service_checkbalance", accessToken, Boolean.FALSE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    if (response.getString("status").equalsIgnoreCase("T")) {
                        JSONObject data = response.getJSONObject("data");
                        String sessionExpire = data.getString("sessionExpire");
                        // A success reply without seatLayoutData only closes the wait dialog and
                        // stays on this screen.
                        if(data.isNull("seatLayoutData")){
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog1);

                        }else{

                            FragmentManager fragmentManager = getFragmentManager();
                            // With flags 0 this pops the entries above a back-stack entry named
                            // SelecetSeat and returns true only if something was popped; otherwise
                            // a new SelecetSeat replaces this fragment and is recorded under that
                            // name.
                            boolean fragmentPopd = fragmentManager.popBackStackImmediate("SelecetSeat", 0);
                            if (!fragmentPopd) { //fragment not in back stack, create it.

                                FragmentTransaction ft = fragmentManager.beginTransaction();
                                // The total is converted from cents to a text amount, so 1750 is
                                // passed as 17.5.
                                ft.replace(R.id.frame_container, SelecetSeat.newInstance(response.toString(), seatTypes, listtimeMovieModel, modelMovie, userSessionId, sessionKey, totalPrice / 100 + "", locationModel, getSession_strAttributes, requestId, sessionExpire));
                                ft.addToBackStack("SelecetSeat");
                                ft.commit();
                            }

                            // The wait dialog is closed 100 ms after the transaction is committed,
                            // and any exception from closing it is only printed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try{
                                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog1);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                            }, 100);
                        }


                    } else {
                        // A non-T status closes the wait dialog first and then shows the server's
                        // error text.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog1);
                        DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), GetStringError.getStringError(response, getActivity()));
                    }
                } catch (Exception e) {
                    // Any exception in the success handler, including a missing field, is only
                    // printed.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // The wait dialog is closed before any error is shown.
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog1);
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        int status = error.networkResponse.statusCode;
                        if(status == 403){
                            One_Button_Dialog(getActivity(), getActivity().getString(R.string.fail), status+" "+getActivity().getString(R.string.session_fail), null, null, "forbidden");
                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(getActivity(), error);
                }

            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    String bodyEncrypted = "";

                    try {
                        bodyEncrypted = getJWT(requestBody);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return requestBody == null ? null : bodyEncrypted.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }
        };

        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trueApiRequest.cancel();
            }
        });

        SessionRequest sessionRequest = new SessionRequest(getActivity());
        sessionRequest.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Adds count times integer price for every type to totalPrice without resetting it; each price
     * must parse as an integer, since a value such as 5.00 throws NumberFormatException. Two seats
     * at 500 plus one at 750 add 1750.
     */
    public void countSeatPrice() {
        for (int i = 0; i < seatTypes.size(); i++) {
            totalPrice += (seatTypes.get(i).getChairnumber() * Integer.parseInt(seatTypes.get(i).getChairPrice()));
        }
    }


}
