/*
 * Shows the checkout screen for a cinema ticket order and sends the purchase confirmation.
 * newInstance stores the showtime, movie, location and ticket-detail JSON in fields; onCreateView
 * fills the view from them and reads price, seat and promo data from that JSON. Continue opens
 * LoginActivity for a PIN with request code 1807, first showing an exchange-rate dialog when the
 * response carries cross-currency data. onActivityResult passes the PIN to ConfirmCheckBuyTicket,
 * which posts a signed confirm request and, when status is T, opens BuyTicketSuccessfully. Shared
 * static flags on SelecetSeat and the HomeMajor singleton link this screen to the seat screen and
 * to the order countdown, whose callback cancels the order.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.checkBuyTicket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.ListLocationMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.MoviedetailModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.SelecetSeat;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.listener.HandleCallback;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.showtime.ListtimeMovieModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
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
 * Checkout fragment that also serves as the HandleCallback HomeMajor invokes to cancel the pending
 * order and close the flow.
 */
public class CheckBuyTicket extends Fragment implements HandleCallback {
    private static final String TAG = CheckBuyTicket.class.getSimpleName();
    private TextView txv_genres, txv_namemovie, txv_release_date, txv_type_move, txv_resolution_type, txv_theatre, txv_theatre_id, txv_price, txv_total_price,
            txv_date, txv_time, txv_cinemalocate, txv_timemovie, txv_discount ;

    private Button btn_continue;

    private ImageView imv_movie_detail;

    private MoviedetailModel moviedetailModel;
    private static String requestSerivceId;
    /**
     * Segments of attributeInfo split on ";". Only index 0 is read, as the resolution label and as
     * ticketType and attributes in the confirm body.
     */
    private String[] parts;
    private String timeframe;

    ListtimeMovieModel mlisttimeMovieModel;
    ModelMovie modelMovie;
    ListLocationMovieModel listLocationMovieModel;

    private TextView txv_director, txv_synopsis, txv_actors;

    /**
     * Sets the fragment's fields directly. onCreateView and ConfirmCheckBuyTicket read them, so
     * every model and attributeInfo must be non-null before the view is created.
     * ticketdetailRespone must be the JSON whose data object holds the price and ticket fields.
     */
    public static CheckBuyTicket newInstance(String userSessionId, String ticketdetailRespone,
            ListtimeMovieModel mlistSctime, ModelMovie mmodelmovie,
            ListLocationMovieModel mListLocationMovieModel, String TheaterName,
            String attributeInfo, String requestId) {
        CheckBuyTicket checkBuyTicket = new CheckBuyTicket();
        checkBuyTicket.modelMovie = mmodelmovie;
        checkBuyTicket.mlisttimeMovieModel = mlistSctime;
        checkBuyTicket.listLocationMovieModel = mListLocationMovieModel;
        checkBuyTicket.userSessionId = userSessionId;
        checkBuyTicket.responseJson = ticketdetailRespone;
        checkBuyTicket.attributeInfo = attributeInfo;
        checkBuyTicket.screenName = TheaterName;
        checkBuyTicket.requestId = requestId;
        return checkBuyTicket;
    }

    private TrueSetting trueSetting;
    /**
     * Taken from the response's data.amount and sent as the confirm amount, while totalAmount is
     * only displayed.
     */
    private String amount;
    private String totalAmount;
    private String userSessionId;
    private String responseJson;
    String attributeInfo;
    String screenName;
    /**
     * Seat labels from each ticket's seatData, sorted before being joined into seatNames.
     */
    private List<String> sortString;
    /**
     * The raw tickets list Gson parsed from data.tickets, forwarded unchanged as data.tickets in
     * the confirm request.
     */
    private List<Object> jsonArray;
    /**
     * Starts as USD and is overwritten by data.currency when the view is built. The confirm
     * request sends this value.
     */
    private String currency = "USD";

    private String requestId;
    /**
     * PIN returned by LoginActivity in the majorConfirm extra. If the result intent is null it
     * keeps its previous value, initially null.
     */
    private String all_pin;
    private String timestamp;
    private static String showDate, showTime, price, totalPrice, discount, mtheater, cinemalocation;
    /**
     * A single builder reused on every Continue click; each click sets its title, view and buttons
     * again before creating dialog1.
     */
    AlertDialog.Builder dialog ;
    AlertDialog dialog1;
    private String isShowPromoMs;
    private String isShowPromoMsgEn;
    private String isShowPromoMsgKh;
    /**
     * Comma-joined sorted seat list, shown on screen, sent as ticketInfo.seats and passed to
     * BuyTicketSuccessfully.
     */
    String seatNames;
    private TextView txtPromoMessage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hands this fragment to the HomeMajor singleton as its HandleCallback so onClickcallback
        // can be triggered from there.
        HomeMajor.getInstance().timefish(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(getActivity().getString(R.string.details_checkout));
        View view = inflater.inflate(R.layout.fragment_checkbuyticket, container, false);
        // Resets shared static flags. The confirm success path and onClickcallback set the
        // SelecetSeat flag back to true.
        HomeMajor.getInstance().setNotCancelOrder(false);
        SelecetSeat.setSuceec(false);
        FormatDate formatDate = new FormatDate();
        dialog = new AlertDialog.Builder(getActivity());

        trueSetting = new TrueSetting(getActivity());
        btn_continue = (Button) view.findViewById(R.id.btn_continue);

        imv_movie_detail = (ImageView) view.findViewById(R.id.imv_movie_detail);

        txv_namemovie = (TextView) view.findViewById(R.id.txv_namemovie);
        txv_release_date = (TextView) view.findViewById(R.id.txv_release_date);
        txv_timemovie = (TextView) view.findViewById(R.id.txv_timemovie);
        txv_type_move = (TextView) view.findViewById(R.id.txv_type_move);
        txv_resolution_type = (TextView) view.findViewById(R.id.txv_resolution_type);
        txv_theatre = (TextView) view.findViewById(R.id.txv_theatre);
        txv_theatre_id = (TextView) view.findViewById(R.id.txv_theatre_id);
        txv_price = (TextView) view.findViewById(R.id.txv_price);
        txv_discount = (TextView) view.findViewById(R.id.txv_discount);
        txv_total_price = (TextView) view.findViewById(R.id.txv_total_price);

        txv_date = (TextView) view.findViewById(R.id.txv_date);
        txv_time = (TextView) view.findViewById(R.id.txv_time);
        txv_cinemalocate = (TextView) view.findViewById(R.id.txv_cinemalocate);
        txtPromoMessage = (TextView) view.findViewById(R.id.txtPromoMessage);

        // Unit text appended to the duration: Min for the en language setting, otherwise the text
        // for the other language.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            timeframe = "Min";
        } else {
            timeframe = "នាទី";
        }

        // Must run after txv_theatre_id is bound, because it sets that view's padding.
        CheckScreenSize();
        PicassoTrustAll.getInstance(getActivity()).load(modelMovie.getImgeUrl())
                .placeholder(R.drawable.popcorn_movie).into(imv_movie_detail);


        txv_namemovie.setText(modelMovie.getTitleMovie());

        txv_release_date.setText(formatDate.formatdateshows(modelMovie.getDate()));

        txv_timemovie.setText(" " + modelMovie.getMovie_intDuration() + timeframe);
        txv_type_move.setText(modelMovie.getMovie_Rating());
        txv_theatre.setText(screenName);
        // For example, attributeInfo "2D;ATMOS" gives parts[0] "2D". Without a semicolon, parts[0]
        // is the whole string.
        parts = attributeInfo.split(";");

        txv_resolution_type.setText(parts[0]);


        Gson gson = new Gson();


        // Precondition: data must contain amount, totalAmount, discount, currency and tickets. A
        // missing key makes toString throw here.
        CheckResponse checkResponse = gson.fromJson(responseJson, CheckResponse.class);
        Map dataObject = checkResponse.getData();
        // Value and currency code are joined with no space, e.g. amount 10 and currency USD
        // display as 10USD.
        txv_price.setText(dataObject.get("amount").toString() + dataObject.get("currency").toString());
        txv_total_price.setText(dataObject.get("totalAmount").toString() + dataObject.get("currency").toString());
        txv_discount.setText(dataObject.get("discount").toString() + dataObject.get("currency").toString());
        amount = dataObject.get("amount").toString();
        totalAmount = dataObject.get("totalAmount").toString();
        currency = dataObject.get("currency").toString();
        jsonArray = (List<Object>) dataObject.get("tickets");

        // Promo text appears only when data.isShowPromoMs is Y (any case). A missing key or
        // another value hides it. A JSON error leaves the view's default visibility.
        try {
            JSONObject mainObject = new JSONObject(responseJson);
            JSONObject uniObject = mainObject.getJSONObject("data");
            if (uniObject.has("isShowPromoMs")) {
                isShowPromoMs = uniObject.getString("isShowPromoMs");
                if (isShowPromoMs.equalsIgnoreCase("Y")) {
                    txtPromoMessage.setVisibility(View.VISIBLE);
                    isShowPromoMsgEn = uniObject.getString("isShowPromoMsgEn");
                    isShowPromoMsgKh = uniObject.getString("isShowPromoMsgKh");

                    if (TrueSetting.getInstance(getContext()).getLanguage().equalsIgnoreCase("en")) {
                        txtPromoMessage.setText("- " + isShowPromoMsgEn);
                    } else {
                        // org.json getString renders a JSON null as the text "null", so that
                        // literal, empty or null Khmer text falls back to the English message.
                        if ((isShowPromoMsgKh == null) || (isShowPromoMsgKh.isEmpty()) || (isShowPromoMsgKh.equals("null"))) {
                            txtPromoMessage.setText("- " + isShowPromoMsgEn);
                        } else {
                            txtPromoMessage.setText("- " + isShowPromoMsgKh);
                        }
                    }
                } else {
                    txtPromoMessage.setVisibility(View.GONE);
                }
            } else {
                txtPromoMessage.setVisibility(View.GONE);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A second parse of the same JSON reads seat labels as strings. A JSON error here skips
        // the seat, date, time and location fields, leaving seatNames null.
        try {
            JSONObject mainObject = new JSONObject(responseJson);
            JSONObject uniObject = mainObject.getJSONObject("data");
            JSONArray ticketsArray = uniObject.getJSONArray("tickets");
            String checkDuplicate = null ;
            sortString = new ArrayList<>();
            for (int i =0; i < ticketsArray.length(); i++){
                JSONObject ticketsObj = ticketsArray.getJSONObject(i);
                sortString.add(ticketsObj.getString("seatData"));
            }
            Collections.sort(sortString);
            // Builds a comma list from the sorted labels. For B2, A1, A3: sorted A1, A3, B2; i=0
            // sets A1 (checkDuplicate is null); i=1 gives A1,A3; i=2 gives A1,A3,B2. A single
            // ticket yields its label, and no tickets leave it null.
            for (int i =0; i < sortString.size(); i++) {

                if( sortString.size() > 1 && checkDuplicate != null){
                        checkDuplicate = checkDuplicate + "," + sortString.get(i);
                    } else {
                        checkDuplicate = sortString.get(0);
                }
            }
            seatNames = checkDuplicate;
            txv_theatre_id.setText(checkDuplicate);
            txv_date.setText(formatDate.formatdateshows(mlisttimeMovieModel.getTimes()));
            txv_time.setText(formatDate.formatTime(mlisttimeMovieModel.getTimes()));
            txv_cinemalocate.setText(listLocationMovieModel.getLocationEn());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Cross-currency data, parsed by Gson as a LinkedTreeMap, triggers an
                    // exchange-rate confirmation before the PIN step; otherwise the PIN screen
                    // opens at once.
                    if(dataObject.containsKey("crossCurrencyInfo")  && dataObject.get("crossCurrencyInfo") != null){
                        LinkedTreeMap crossCurrencyInfo = (LinkedTreeMap) dataObject.get("crossCurrencyInfo");
                        View layoutInfo = getLayoutInflater().inflate(R.layout.dialog_layout, null);
                        View titleView = getLayoutInflater().inflate(R.layout.custom_title, null);
                        TextView message = (TextView) layoutInfo.findViewById(R.id.message);
                        // Maps the target currency id to a display label. currency() requires a
                        // non-null id, so toCurrencyId must be present.
                        String currencys = currency(crossCurrencyInfo.get("toCurrencyId").toString());

                        // The last line reads 1 oneOfCurrency = exchangeRateConvert
                        // exchangeCurrency, using the map values as they arrived.
                        message.setText(getActivity().getResources().getString(R.string.txt_bbdialog1)
                                + " " + currencys + " " + getActivity().getResources().getString(R.string.txt_bbdialog2)
                                + "\n" + Html.fromHtml("<b>" + getActivity().getResources().getString(R.string.txt_bbdialog3) + "</b>")
                                + "\n" + getActivity().getResources().getString(R.string.txt_bbdialog4) + "" + "\n" + "1 " + crossCurrencyInfo.get("oneOfCurrency") +
                                " = " + crossCurrencyInfo.get("exchangeRateConvert") + " " + crossCurrencyInfo.get("exchangeCurrency") + "");
                        dialog.setCustomTitle(titleView);
                        dialog.setView(layoutInfo);
                        dialog.setCancelable(false);
                        dialog.setPositiveButton(getActivity().getResources().getString(R.string.btn_Continue),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // LoginActivity's title and target are static setters, so
                                        // they must be set before the intent starts. Request code
                                        // 1807 is the code onActivityResult checks.
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        LoginActivity.setTitlePin(getResources().getString(R.string.title_Pin));
                                        LoginActivity.setToActivity("majorCheckbuyTicket");
                                        startActivityForResult(intent, 1807);
                                    }
                                });
                        // Cancel only closes the dialog; the order stays pending on this screen.
                        dialog.setNegativeButton(getActivity().getResources().getString(R.string.btn_cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                });
                        dialog1 = dialog.create();
                        try{
                            // getWindow can return null before the dialog is attached; that case
                            // is caught and the animation skipped.
                            dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        } catch (NullPointerException e){
                            e.printStackTrace();
                        }
                        // Button colors are applied in onShow because AlertDialog buttons do not
                        // exist until the dialog is shown.
                        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.bluemoney));
                                dialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.bluemoney));
                            }
                        });
                        dialog1.show();
                    }else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        LoginActivity.setTitlePin(getResources().getString(R.string.title_Pin));
                        LoginActivity.setToActivity("majorCheckbuyTicket");
                        startActivityForResult(intent, 1807);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            // A null result intent (e.g. back pressed on the PIN screen) throws here, is caught,
            // and leaves all_pin unchanged.
            all_pin = data.getStringExtra("majorConfirm");
        }catch (NullPointerException e){
            e.printStackTrace();
        }


        // -1 is Activity.RESULT_OK. Only a successful PIN result for request 1807 sends the
        // confirm request, and only when a connection is present.
        if (requestCode == 1807 && resultCode == -1 ) {
            if (InternetChecking.isConnectingToInternet(getContext())){
                try {
                    ConfirmCheckBuyTicket(all_pin);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {

                DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.title_error), getActivity().getString(R.string.minor_dialog_check_buyticket));
            }

        }



    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host activity to be HomeMajor. It unchecks the first bottom-navigation item
        // while checkout is shown.
        BottomNavigationView navView = ((HomeMajor) getActivity()).findViewById(R.id.nav_view);
        navView.getMenu().getItem(0).setChecked(false);
    }


    /**
     * Builds the confirm request from the fields set in newInstance and onCreateView, so it must
     * run only after the view has been created. The PIN is placed in the data map before signing.
     */
    public void ConfirmCheckBuyTicket(String pin) throws JSONException {

        MobilePhone phone = new MobilePhone();
        String imei = phone.getIMEI(getActivity());
        String mcardId = null, maccessToken = "";
        String muserAccountId = null;

        TrueToken trueToken = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(getActivity());
        // If secure storage fails, the token stays empty and the card and account ids stay null;
        // the request is still sent with those values.
        try {
            maccessToken = trueToken.getAccessToken();
            mcardId = trueProfile.getcardId();
            muserAccountId = trueProfile.getuserAccountId();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        RequestModel requestModel = new RequestModel();
        requestModel.setAccountId(muserAccountId);
        requestModel.setRequestGateWay("mobile");
        requestModel.setCardId(mcardId);
        requestModel.setAppId("easy");
        requestModel.setPlatform("android");
        requestModel.setAppVersion(phone.VersionName());
        requestModel.setDeviceId(imei);
        requestModel.setRequestId(requestId);
        requestModel.setServiceId("ticketing");
        requestModel.setStep("confirm");


        // Ticket details are rebuilt from the showtime, location and movie models. parts[0] is
        // sent as both ticketType and attributes.
        HashMap<String, Object> ticketinfomap = new HashMap<>();

        ticketinfomap.put("sessionId", mlisttimeMovieModel.getSessionId());
        ticketinfomap.put("cinemaId", mlisttimeMovieModel.getCinemaId());
        ticketinfomap.put("cinemaName", listLocationMovieModel.getLocationEn());
        ticketinfomap.put("filmCode", modelMovie.getMovie_id());
        ticketinfomap.put("movieName", modelMovie.getTitleMovie());
        ticketinfomap.put("sessionDateTime", mlisttimeMovieModel.getTimes());
        ticketinfomap.put("ticketType", parts[0]);
        ticketinfomap.put("userSessionId", userSessionId);
        ticketinfomap.put("releaseDate", modelMovie.getDate());
        ticketinfomap.put("attributes", parts[0]);
        ticketinfomap.put("screenName", screenName);
        ticketinfomap.put("rating", modelMovie.getMovie_Rating());
        ticketinfomap.put("duration", modelMovie.getMovie_intDuration());
        ticketinfomap.put("poster", modelMovie.getImgeUrl());
        ticketinfomap.put("seats", seatNames);



        HashMap<String, Object> data_map = new HashMap<String, Object>();
        data_map.put("amount", amount);
        data_map.put("currency", currency);
        data_map.put("payeeAccountId", modelMovie.getUserAccountId());
        data_map.put("pin", pin);
        data_map.put("ticketInfo", ticketinfomap);
        // Sends amount, not totalAmount, together with the ticket objects exactly as the detail
        // response returned them.
        data_map.put("tickets", jsonArray);



        requestModel.setData(data_map);
        Gson gson = new Gson();
        String requestBody = gson.toJson(requestModel);

        final TrueApiRequest trueApiRequest = new TrueApiRequest(getActivity(), getActivity().getString(R.string.TruemoneyAPIEasyyGet)
                , "service_checkbalance", maccessToken, true
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String walletActionStatus = response.getString("status");
                    // Status T is success. The seat flag is set and the HomeMajor countdown
                    // stopped before navigating, so the order is not cancelled afterwards.
                    if (walletActionStatus.equalsIgnoreCase("T")) {
                        SelecetSeat.setSuceec(true);
                        HomeMajor.getInstance().stopCounDown();
                        FragmentManager fmgr = getFragmentManager();
                        // With flags 0, popBackStackImmediate returns to an existing
                        // BuyTicketSuccessfully entry without removing it. Only when no such entry
                        // exists is a new one pushed under that name.
                        boolean transactionVerify = fmgr.popBackStackImmediate("BuyTicketSuccessfully", 0);
                        if (!transactionVerify) {
                            FragmentTransaction fragmentTransaction = fmgr.beginTransaction();
                            fragmentTransaction.replace(R.id.container, BuyTicketSuccessfully.newInstance(response.toString(), mlisttimeMovieModel,
                                    modelMovie, attributeInfo, listLocationMovieModel, screenName, seatNames));
                            fragmentTransaction.addToBackStack("BuyTicketSuccessfully");
                            fragmentTransaction.commit();
                        }
                    } else {
                        DialogHelper.One_Button_Dialog(getActivity(), getActivity().getString(R.string.title_error), GetStringError.getStringError(response, getActivity()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Auth failures with no response body are ignored. Status 403 shows a dialog that
                // restarts the app at SplashActivity; other auth status codes show nothing.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse == null || error.networkResponse.data == null) {
                        return;
                    }


                    VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                    final int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 403) {
                        String exceptionCode = statusCode + " " + getActivity().getString(R.string.error_fobbiden);
                        One_Button_Dialog(getActivity(), getActivity().getString(R.string.title_error), exceptionCode, null, null, "forbidden");
                    }

                } else {
                    HandlerErrorMessage.HandlerError(getActivity(), error);
                }
            }
        }) {
            @Override
            public byte[] getBody() {

                String requestBody3 = "";
                try {
                    requestBody3 = getJWT(requestBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    return requestBody == null ? null : requestBody3.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }


        };
        // Cancelling the shared progress dialog cancels this request.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trueApiRequest.cancel();
            }
        });
        // The confirm request is handed to a SessionRequest as its next request, and only the
        // SessionRequest is queued directly.
        SessionRequest sessionRequest = new SessionRequest(getActivity());
        sessionRequest.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(sessionRequest);

    }

    /**
     * buttonTitle labels the only button. The action reload starts the given intent for result;
     * forbidden starts SplashActivity with CLEAR_TASK and NEW_TASK, clearing the back stack. Any
     * other or null action only closes the dialog.
     */
    public void One_Button_Dialog(Context context, final String buttonTitle, final String Message, final Intent intent, final Integer requestCode, final String action) {
        AlertDialog.Builder Dialog = new AlertDialog.Builder(context, R.style.AlertDialog);
        Dialog.setTitle(context.getString(R.string.title_pop_Note));
        Dialog.setCancelable(false);
        Dialog.setMessage(Message);

        Dialog.setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if ("reload".equalsIgnoreCase(action)) {
                    startActivityForResult(intent, requestCode);
                } else if ("forbidden".equalsIgnoreCase(action)) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        AlertDialog alert = Dialog.create();
        alert.show();

    }
    /**
     * USD in any letter case maps to the dollar-symbol string and every other id to the other
     * account-currency string. A null id throws.
     */
    public String currency(String currency) {
        String currencys = "";
        if (currency.equalsIgnoreCase("USD")) {
            currencys = getResources().getString(R.string.txt_dollarssymbol);
        } else {
            currencys = getResources().getString(R.string.txt_acc_currency);
        }
        return currencys;
    }
    /**
     * Non-cancelable notice whose only button finishes the host HomeMajor activity, ending the
     * ticket flow.
     */
    public void One_Button_Dialog1(Context context, final String buttonTitle, final String Message) {
        AlertDialog.Builder Dialog = new AlertDialog.Builder(context, R.style.AlertDialog);
        Dialog.setTitle(context.getString(R.string.title_pop_Note));
        Dialog.setCancelable(false);
        Dialog.setMessage(Message);

        Dialog.setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ((HomeMajor) getActivity()).finish();

            }
        });
        AlertDialog alert = Dialog.create();
        alert.show();

    }

    /**
     * Marks the seat flow finished, asks HomeMajor to cancel the order for this session and
     * request id, then shows a notice that closes the activity. The states argument is not read.
     */
    @Override
    public void onClickcallback(boolean states) {
        SelecetSeat.setSuceec(true);
        HomeMajor.getInstance().CancelOrderRequest(getActivity(), userSessionId,requestId);
        One_Button_Dialog1(getActivity(), getActivity().getString(R.string.button_ok),getActivity().getString(R.string.string_ticket_no_activation));
    }

    public void CheckScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Converts pixels to inches per axis and takes the diagonal. For 1080x1920 at 440 dpi:
        // 2.45 and 4.36 inches, squares 6.03 + 19.04, root about 5.01, so the smaller padding
        // applies.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// inches
        if (screenInches < 5.5) {
            // Padding values are raw pixels, not dp, so the left inset looks different across
            // screen densities.
            txv_theatre_id.setPadding(9,0,0,0);
        } else {
            txv_theatre_id.setPadding(27,0,0,0);
        }
    }






}
