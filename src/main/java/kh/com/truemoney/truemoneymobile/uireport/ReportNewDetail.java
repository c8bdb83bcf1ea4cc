/*
 * Shows the detail of one transaction report as swipeable pages of labelled fields with a circle
 * page indicator. onCreate binds the views in init and then runs setup, which reads the report's
 * identifiers from the launching intent, fills the header and logo, and posts one of two detail
 * requests chosen by the static isNew flag. Each request's success callback turns the returned
 * dataDetail array into ReportDetailModel rows, sorts them by sequence number, and cuts them into
 * pages of five. Each page becomes a FragmentReport that sendData builds from JSON arguments.
 * Failures end in an expiry dialog or the shared error handler, and a progress dialog covers the
 * wait in both paths.
 */
package kh.com.truemoney.truemoneymobile.uireport;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetFormatCurrencys;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.ViewPagerMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.uireport.fragment.FragmentReport;
import kh.com.truemoney.truemoneymobile.uireport.model.ListReportDetail;
import kh.com.truemoney.truemoneymobile.uireport.model.ReportDetailModel;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportNewDetail extends TrueActivityNoActionBar {

    /**
     * Set to this activity in setup; both request methods, their dialogs and the currency helpers
     * use it, so setup must assign it before either request runs.
     */
    Context context;
    private TextView tvTitle, tvDateTime, tvSubTitle;
    private ProgressDialog progressDialog;
    /**
     * Filled from intent extras in setup: gateWay, txn and serviceType form the previous-style
     * request body, while currencys and totalAmout are formatted once into valueTotalPrice for the
     * first page's total row.
     */
    private String gateWay, txn, serviceType, serviceName, currencys, totalAmout, dateReport;
    ViewPager viewPager;
    CirclePageIndicator indicator;
    private ImageView imgLogo;
    /**
     * Passed to the session-expired dialog so the screen it opens can be matched to this request
     * code.
     */
    private final static int REQUEST_PIN_CHECK_CODE = 40001;
    /**
     * Label and formatted amount of the total row; both start empty, and the first page only gets
     * a total row when keyTotalPrice is non-empty.
     */
    private String keyTotalPrice = "", valueTotalPrice = "";
    /**
     * Body values for the new-style request; setup overwrites them with intent extras, so they can
     * become null if the extras are absent.
     */
    private String orderId ="", service_name = "";
    /**
     * Static, so the value set through setIsNew before launch is read by setup and stays in force
     * for later instances until it is changed again.
     */
    public static boolean isNew;
    /**
     * Left at the int default of 0 when the serviceGroupId extra is null or empty.
     */
    private int serviceGroupId;


    /**
     * Must run before setup, which sets the page margin, texts and image on these views.
     */
    private void init() {
        viewPager = (ViewPager) findViewById(R.id.view_pager_report);
        indicator = (CirclePageIndicator) findViewById(R.id.indicator_report);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDateTime = (TextView) findViewById(R.id.tv_time);
        tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        imgLogo = (ImageView) findViewById(R.id.img_logo);
    }


    /**
     * Read by setup to choose between requestNewReportDetail and requestPreviousReportDetail.
     */
    public static boolean isIsNew() {
        return isNew;
    }

    // Requests the report detail the previous way (gateway / txn / service type)
    private void requestPreviousReportDetail() throws JSONException {
        // Not cancelable, so the screen stays blocked until onSuccess or onFail dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String secret = null, mAccessToken = null;
        // If reading the stored codes throws GeneralSecurityException, secret and token stay null
        // and the request is still sent with them.
        try {
            secret = trueToken.getSCCode();
            mAccessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        // The service expects the fields wrapped as {"data": {"gateway", "txn", "serviceTypeId"}},
        // sent as a JSON string.
        JSONObject dataObject = new JSONObject();
        dataObject.put("gateway", gateWay);
        dataObject.put("txn", txn);
        dataObject.put("serviceTypeId", serviceType);

        JSONObject body = new JSONObject();
        body.put("data", dataObject);
        String encodeData = String.valueOf(body);
        // The request runs asynchronously; the results reach only the Responses callbacks below,
        // so nothing after this call can rely on the data.
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
                .requestService(context.getString(R.string.path_previous_report_detail), encodeData, secret,
                        mAccessToken, new Responses() {

                            @Override
                            public void onSuccess(JSONObject destinationResponse) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                                try {
                                    List<ReportDetailModel> detailModels = new ArrayList<>();
                                    // This endpoint marks success with a "status" string equal to
                                    // T, ignoring case; any other value goes to the error dialog
                                    // below.
                                    if (destinationResponse.getString("status").equalsIgnoreCase("T")) {
                                        // The "data" member is read as a string and parsed again
                                        // into an object before dataDetail is taken from it.
                                        JSONObject data_detail = new JSONObject(destinationResponse.getString("data"));
                                        JSONArray jsonArray = data_detail.getJSONArray("dataDetail");
                                        String toStrings = jsonArray.toString();

                                        // The currency id is looked up once before the loop so
                                        // every money field can be formatted with it.
                                        String currency = currency(jsonArray);

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject explrObject = jsonArray.getJSONObject(i);
                                            String fiedKey = explrObject.getString("fieldKey");
                                            String fieldName = explrObject.getString("fieldName");
                                            String fieldNameKh = explrObject.getString("fieldNameKh");
                                            String fieldValue = explrObject.getString("fieldValue");

                                            // Only these five keys (amount, customer_sc,
                                            // requested_value, customer_comm, transfer_value) are
                                            // treated as money and reformatted with the currency;
                                            // every other field keeps its value as received.
                                            if (explrObject.getString("key").equalsIgnoreCase("amount")) {
                                                fieldValue = addCurrency(currency, explrObject.getString("fieldValue"));
                                            } else if (explrObject.getString("key").equalsIgnoreCase("customer_sc")) {
                                                fieldValue = addCurrency(currency, explrObject.getString("fieldValue"));
                                            } else if (explrObject.getString("key").equalsIgnoreCase("requested_value")) {
                                                fieldValue = addCurrency(currency, explrObject.getString("fieldValue"));
                                            } else if (explrObject.getString("key").equalsIgnoreCase("customer_comm")) {
                                                fieldValue = addCurrency(currency, explrObject.getString("fieldValue"));
                                            } else if (explrObject.getString("key").equalsIgnoreCase("transfer_value")) {
                                                fieldValue = addCurrency(currency, explrObject.getString("fieldValue"));
                                            }

                                            String sequenceNum = explrObject.getString("sequenceNum");
                                            detailModels.add(new ReportDetailModel(fiedKey, fieldName, fieldValue, fieldNameKh, sequenceNum));
                                        }
                                        // Orders rows by sequenceNum parsed as integers, comparing
                                        // arg1 to arg0, so higher numbers come first; e.g.
                                        // sequences 1, 3, 2 end up as 3, 2, 1.
                                        Collections.sort(detailModels, new Comparator<ReportDetailModel>() {
                                            public int compare(ReportDetailModel arg0,
                                                               ReportDetailModel arg1) {
                                                return Integer.valueOf(arg1.getSequenceNum()).compareTo(Integer.valueOf(arg0.getSequenceNum()));
                                            }
                                        });

                                        // split the items into pages of five
                                        int jumpTime = 0;
                                        int categoryNumber = 5;
                                        // Page count rounds up: 12 rows give ceil(12 / 5.0) = 3
                                        // pages, and 0 rows give 0 pages, so no fragment is added
                                        // and setAdapter is never reached.
                                        int totalPage = (int) Math.ceil((detailModels.size() / (double) categoryNumber));
                                        ViewPagerMoneyTransferAdapter adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());
                                        for (int i = 0; i < totalPage; i++) {
                                            // From the second page on, the window slides forward
                                            // by five: the previous end becomes the start. With 12
                                            // rows the windows are [0,5), [5,10), then [10,15),
                                            // which the next check clamps.
                                            if (i > 0) {
                                                jumpTime = categoryNumber;
                                                categoryNumber = jumpTime + 5;
                                                ;
                                            }
                                            // The end index is clamped to the row count on the
                                            // last page, or whenever there are fewer than five
                                            // rows; with 12 rows the third window [10,15) becomes
                                            // [10,12).
                                            if (totalPage == i + 1 || detailModels.size() < 5) {
                                                categoryNumber = detailModels.size();
                                            }
                                            // subList is copied into a new list so each page owns
                                            // its rows apart from detailModels.
                                            ArrayList<ReportDetailModel> pages = new ArrayList<>(detailModels.subList(jumpTime, categoryNumber));
                                            int ss = pages.size();
                                            // Only the first page carries the total label and
                                            // amount; later pages are built with empty strings, so
                                            // sendData leaves out their total arguments.
                                            if (i == 0) {
                                                if (!keyTotalPrice.equalsIgnoreCase("")) {

                                                    FragmentReport fragment = sendData(pages, keyTotalPrice, valueTotalPrice);
                                                    adapter.addFrag(fragment, "");
                                                } else {
                                                    FragmentReport fragment = sendData(pages, "", "");
                                                    adapter.addFrag(fragment, "");
                                                }

                                            } else {
                                                FragmentReport fragment = sendData(pages, "", "");
                                                adapter.addFrag(fragment, "");

                                            }
                                            // Called on every pass with the same adapter; after
                                            // the last pass the pager shows every page added.
                                            viewPager.setAdapter(adapter);
                                        }
                                        // Binds the indicator only after the pages exist, so it
                                        // shows one dot per page.
                                        indicator.setViewPager(viewPager);

                                    } else {
                                        // A status other than T shows the server's message, picked
                                        // with the current language setting.
                                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                                MessageError.messages(destinationResponse, new TrueSetting(context).getLanguage()));
                                    }
                                } catch (JSONException e) {
                                    e.toString();

                                }

                            }

                            @Override
                            public void onFail(JSONObject responseError) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                // An expired access token gets its own dialog tied to
                                // REQUEST_PIN_CHECK_CODE; all other errors go to HandlerErrors.
                                if (AccessTokenExpire.accessTokenExpire(responseError)) {
                                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button),
                                            getString(R.string.your_session_is_expire), REQUEST_PIN_CHECK_CODE);
                                } else {
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    HandlerErrors.HandlerErrors(context, responseError);
                                    String str = responseError.toString();

                                }

                            }
                        });

    }

    /**
     * This method is request service for new way
     *
     * @throws JSONException
     */
    private void requestNewReportDetail() throws JSONException {
        // Same blocking dialog and credential read as the previous-style request; only the body,
        // path and success check differ.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueProfile trueProfile = new TrueProfile(context);
        TrueToken trueToken = new TrueToken(context);
        String secret = null, mAccessToken = null;
        try {
            secret = trueToken.getSCCode();
            mAccessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject dataObject = new JSONObject();
        // This endpoint identifies the report by order id, service group id and service name
        // instead of gateway, txn and service type.
        dataObject.put("order_id", orderId);
        dataObject.put("service_group_id", serviceGroupId);
        dataObject.put("service_name", service_name);

        JSONObject body = new JSONObject();
        body.put("data", dataObject);
        String encodeData = String.valueOf(body);
        new TrueRequestSDK(context, new RequestConfig(context).requestModelMap)
                .requestService(context.getString(R.string.path_new_report_detail), encodeData, secret,
                        mAccessToken, new Responses() {

                            @Override
                            public void onSuccess(JSONObject destinationResponse) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                                try {
                                    List<ReportDetailModel> detailModels = new ArrayList<>();
                                    // Here success is read from a nested status object whose
                                    // "code" must equal success, ignoring case.
                                    if (destinationResponse.getJSONObject("status").getString("code").equalsIgnoreCase("success")) {
                                        JSONObject data_detail = new JSONObject(destinationResponse.getString("data"));
                                        JSONArray jsonArray = data_detail.getJSONArray("dataDetail");
                                        // The currency id is looked up as in the previous path,
                                        // but the loop below keeps every fieldValue exactly as the
                                        // server sent it.
                                        String currency = currency(jsonArray);

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            String fieldKey = jsonObject.getString("fieldKey");
                                            String fieldName = jsonObject.getString("fieldName");
                                            String fieldNameKh = jsonObject.getString("fieldNameKh");
                                            String fieldValue = jsonObject.getString("fieldValue");
                                            String sequenceNum = jsonObject.getString("sequenceNum");
                                            detailModels.add(new ReportDetailModel(fieldKey, fieldName, fieldValue, fieldNameKh, sequenceNum));
                                        }
                                        // Same descending sort by integer sequenceNum as the
                                        // previous path.
                                        Collections.sort(detailModels, new Comparator<ReportDetailModel>() {
                                            public int compare(ReportDetailModel arg0,
                                                               ReportDetailModel arg1) {
                                                return Integer.valueOf(arg1.getSequenceNum()).compareTo(Integer.valueOf(arg0.getSequenceNum()));
                                            }
                                        });

                                        // split the items into pages of five
                                        int jumpTime = 0;
                                        int categoryNumber = 5;
                                        // Paging is the same as in requestPreviousReportDetail:
                                        // windows of five, with the last one clamped to the row
                                        // count.
                                        int totalPage = (int) Math.ceil((detailModels.size() / (double) categoryNumber));
                                        ViewPagerMoneyTransferAdapter adapter = new ViewPagerMoneyTransferAdapter(getSupportFragmentManager());
                                        for (int i = 0; i < totalPage; i++) {
                                            if (i > 0) {
                                                jumpTime = categoryNumber;
                                                categoryNumber = jumpTime + 5;
                                                ;
                                            }
                                            if (totalPage == i + 1 || detailModels.size() < 5) {
                                                categoryNumber = detailModels.size();
                                            }
                                            ArrayList<ReportDetailModel> pages = new ArrayList<>(detailModels.subList(jumpTime, categoryNumber));
                                            int ss = pages.size();
                                            if (i == 0) {
                                                if (!keyTotalPrice.equalsIgnoreCase("")) {

                                                    FragmentReport fragment = sendData(pages, keyTotalPrice, valueTotalPrice);
                                                    adapter.addFrag(fragment, "");
                                                } else {
                                                    FragmentReport fragment = sendData(pages, "", "");
                                                    adapter.addFrag(fragment, "");
                                                }

                                            } else {
                                                FragmentReport fragment = sendData(pages, "", "");
                                                adapter.addFrag(fragment, "");

                                            }
                                            viewPager.setAdapter(adapter);
                                        }
                                        indicator.setViewPager(viewPager);

                                    } else {
                                        DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button),
                                                MessageError.messages(destinationResponse, new TrueSetting(context).getLanguage()));
                                    }
                                } catch (JSONException e) {
                                    e.toString();

                                }

                            }

                            @Override
                            public void onFail(JSONObject responseError) {
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                // Expiry and other failures are split the same way as in the
                                // previous-style request.
                                if (AccessTokenExpire.accessTokenExpire(responseError)) {
                                    DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button),
                                            getString(R.string.your_session_is_expire), REQUEST_PIN_CHECK_CODE);
                                } else {
                                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                    HandlerErrors.HandlerErrors(context, responseError);
                                    String str = responseError.toString();

                                }
                            }
                        });
    }


    /**
     * Builds one page fragment: the rows are wrapped in ListReportDetail and serialized with Gson
     * under "array" for the fragment to read back.
     */
    private FragmentReport sendData(List<ReportDetailModel> reportDetailModels, String totalPrice, String valuePrice) {
        FragmentReport fragment = new FragmentReport();
        Bundle arg = new Bundle();
        ListReportDetail l = new ListReportDetail(reportDetailModels);
        String json = new Gson().toJson(l);
        arg.putString("array", json);
        // totalKey and totalValue are only put in the arguments when a label is given, so pages
        // after the first carry no total entries at all.
        if (!totalPrice.isEmpty()) {
            arg.putString("totalKey", totalPrice);
            arg.putString("totalValue", valuePrice);
        }
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Callers set this before starting the activity, since setup reads the flag once while the
     * screen is being created.
     */
    public static void setIsNew(boolean isNew) {
        ReportNewDetail.isNew = isNew;
    }

    private void setup() {
        context = this;
        ToolBarHelper.setActionBar(ReportNewDetail.this, getSupportActionBar(), true, false, getString(R.string.title_activity_report_detail));
        // negative page margin so the neighbouring pages show at the edges
        int pixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());

        // The negative margin is 30dp converted to pixels; at a density of 2.0 that is 60 px, so
        // the margin becomes -60.
        viewPager.setPageMargin(-pixel);
        Intent intent = getIntent();
        gateWay = intent.getStringExtra("gateWay");
        txn = intent.getStringExtra("txn");
        serviceType = intent.getStringExtra("serviceType");
        serviceName = intent.getStringExtra("title");
        orderId = intent.getStringExtra("orderId");
        currencys = intent.getStringExtra("currency");
        totalAmout = intent.getStringExtra("total_amout");
        dateReport = intent.getStringExtra("dateReport");
        // Parsed only when the extra is non-empty; a non-numeric value would throw from parseInt
        // here.
        if (!StringNullChecker.isNullOrEmpty(intent.getStringExtra("serviceGroupId"))){
            serviceGroupId = Integer.parseInt(intent.getStringExtra("serviceGroupId"));

        }
        service_name = intent.getStringExtra("serviceName");
        tvTitle.setText(intent.getStringExtra("title"));
        // The subtitle shows the raw serviceType extra, not the service name.
        tvSubTitle.setText(serviceType);
        tvDateTime.setText(dateReport);
        // The header total is formatted once here and later shown only on the first page.
        valueTotalPrice = addCurrency(currencys, totalAmout);
        // Both branches assign the same string resource, so the label follows the app's resource
        // language whatever the setting says.
        if (new TrueSetting(context).getLanguage().equalsIgnoreCase("en")) {
            keyTotalPrice = context.getString(R.string.total_payment);
        } else {
            keyTotalPrice = context.getString(R.string.total_payment);
        }
        // An IllegalArgumentException from Picasso while loading the image extra is caught, so
        // setup still goes on to send the request.
        try {
            Picasso.with(context)
                    .load(intent.getStringExtra("image"))
                    .placeholder(R.drawable.ice_placeholder)
                    .into(imgLogo);
        } catch (IllegalArgumentException ex) {
            ex.toString();
        }

        // Without a connection no request is made and only the no-internet dialog is shown, so the
        // pager stays empty.
        if (InternetChecking.isConnectingToInternet(context)) {
            try {
                if (isIsNew()) {
                    requestNewReportDetail();
                } else {
                    requestPreviousReportDetail();
                }
            } catch (Exception e) {
                e.toString();

            }
        } else {
            DialogHelper.One_Button_Dialog(context, getString(R.string.message_ok_button), context.getString(R.string.no_internet_connection));
        }

    }

    /**
     * Formats the amount with the given currency.
     */
    public String addCurrency(String currency, String amout) {
        // Delegates to GetFormatCurrencys, which takes the amount first and the currency second,
        // the reverse of this method's parameters.
        return GetFormatCurrencys.getFormatCurrencys(amout, currency);
    }

    /* Finds the tcy_currency_id field value, searching from both ends of the array */
    public String currency(JSONArray dataArray) {
        // Returns the fieldValue of the first element whose key is tcy_currency_id, or an empty
        // string when none matches.
        int leight = dataArray.length();

        String fieldValues = "";
        // Checks index i and its mirror length - i - 1 on each pass; for 6 elements the pairs are
        // (0,5), (1,4), (2,3), (3,2), so the two ends are searched first and the middle pair
        // twice.
        for (int i = 0; i < (leight / 2) + 1; i++) {
            try {
                JSONObject explrObject = dataArray.getJSONObject(i);
                if (explrObject.getString("key").equalsIgnoreCase("tcy_currency_id")) {
                    fieldValues = explrObject.getString("fieldValue");
                    String vlue = String.valueOf(i);
                    return fieldValues;
                }
                // Mirror index from the end; for an empty array the read at index 0 above throws,
                // which is caught, and the method returns "".
                explrObject = dataArray.getJSONObject(leight - i - 1);

                if (explrObject.getString("key").equalsIgnoreCase("tcy_currency_id")) {
                    fieldValues = explrObject.getString("fieldValue");
                    String vlue = String.valueOf(i);
                    return fieldValues;
                }
            } catch (JSONException e) {
                e.toString();
            }

        }
        return fieldValues;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before init looks up the views, and init must run before
        // setup uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_new_detail);

        init();
        setup();


    }


}
