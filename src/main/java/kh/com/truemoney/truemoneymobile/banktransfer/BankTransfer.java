/*
 * Shows the partners a user can send money to by bank transfer and opens the next step for the
 * chosen one. The list comes either from a JSON string passed in the launching intent or, when
 * that is absent, from a GET request to the fund-partner service. Both paths sort the entries by
 * sequenceNumber, convert each to a FundPartnerModel with Gson and install a new adapter that
 * reports taps back to this activity. A search box filters the adapter one second after typing
 * pauses, and emptying the box fetches the list from the server again.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.FundPartnerModel;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MoneyTransferListenner;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.helper.TypeMoneyTransferAdapter;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankTransfer extends TrueActivityNew implements MoneyTransferListenner {
    /**
     * Request code handed to the session-expired dialog when the partner request fails because the
     * access token has expired.
     */
    private static final int REQUEST_FUND_PARTNER_CODE = 40001;
    private Context context;
    private TrueSetting trueSetting;
    private String tvBankAccount;
    private LinearLayout lyt_content, lyt_content_search;
    TypeMoneyTransferAdapter mTypeMoneyTransferAdapter;
    private RecyclerView rlvTypeMoneyTransfer;
    EditText editSearch;
    private  RecyclerView rvSearch;
    private List<FundPartnerModel> fundPartnerModelList;
    private ProgressDialog progressDialog;
    /**
     * Raw partner array parsed from the "fundOutPartners" intent extra; it is only set when that
     * extra is present.
     */
    private JSONArray fundOutPartners;
    private ImageView btnClear;
    private TextView search_info;
    /**
     * The launching intent is kept so that its optional "donate" extra can be forwarded when a
     * partner is tapped.
     */
    private Intent intent;

    /**
     * Holds this activity as the adapter callback, because inside the anonymous response handler
     * "this" would refer to the handler rather than the activity.
     */
    private MoneyTransferListenner moneyTransferListenner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer);
        context = this;
        intent = getIntent();
        editSearch = (EditText)findViewById(R.id.edit_search);
        btnClear = (ImageView)findViewById(R.id.btnClear);
        lyt_content_search = (LinearLayout)findViewById(R.id.lyt_content_search);
        rvSearch = (RecyclerView)findViewById(R.id.rv_search);
        search_info = (TextView)findViewById(R.id.search_info);

        // Back finishes the screen; the cancel and close actions do nothing here.
        ToolBarHelper.setActionBariconnew(
                context,
                getSupportActionBar(), 1,
                context.getString(R.string.transfer_to_bank), new ClickonActionBar() {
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

        trueSetting = new TrueSetting(context);
        moneyTransferListenner = this;

        // Must run before the list is filled, since both loading paths set up
        // rlvTypeMoneyTransfer.
        initView();

        // A caller that already has the partner list passes it as a JSON string, which skips the
        // network request; if parsing throws, the exception is swallowed and the adapter stays
        // null.
        if (intent.hasExtra("fundOutPartners")) {
            try {
                String objListParterner = intent.getStringExtra("fundOutPartners");
                fundOutPartners = new JSONArray(objListParterner);
                fundOutPartners.toString();
                JSONArray objSort = sortJSONArray(fundOutPartners);
                fundPartnerModelList = new ArrayList<>();
                // Each sorted object is turned back into JSON text so Gson can map it onto
                // FundPartnerModel.
                for (int i = 0; i < objSort.length(); i++) {
                    JSONObject jsonObject = objSort.getJSONObject(i);
                    Gson gson = new Gson();
                    FundPartnerModel article = gson.fromJson(jsonObject.toString(), FundPartnerModel.class);
                    fundPartnerModelList.add(article);
                }
                // The adapter receives the listener so that item taps come back to
                // onClickItemListParnterMoneyTransfer.
                mTypeMoneyTransferAdapter = new TypeMoneyTransferAdapter(context, moneyTransferListenner, fundPartnerModelList);
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                rlvTypeMoneyTransfer.setLayoutManager(horizontalLayoutManagaer);
                rlvTypeMoneyTransfer.setItemAnimator(new DefaultItemAnimator());
                rlvTypeMoneyTransfer.setAdapter(mTypeMoneyTransferAdapter);
                mTypeMoneyTransferAdapter.notifyDataSetChanged();
                rlvTypeMoneyTransfer.setHasFixedSize(true);
                rlvTypeMoneyTransfer.setVisibility(View.VISIBLE);

            } catch (Exception ex) {
                ex.toString();
            }
        }else {
            try {
                requestFundListPartner();
            } catch (Exception ex) {
                ex.toString();
            }
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key only hides the keyboard and consumes the event; filtering itself
                // is left to the text watcher, and other actions return false so default handling
                // still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Filter the list once typing has paused
        editSearch.addTextChangedListener(new TextWatcher() {
            // One Timer per watcher: each edit cancels the pending task and schedules a new one,
            // so typing "ab" quickly filters once, about 1000 ms after "b".
            private Timer timer=new Timer();
            private final long DELAY = 1000; // milliseconds

            @Override
            public void afterTextChanged(final Editable s) {
                // A cancelled Timer cannot accept new tasks, which is why a new one is created
                // right after.
                timer.cancel();
                timer = new Timer();
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's background thread, so the filter
                                // call is posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The adapter is null until a partner list has loaded; the
                                        // filter reads the current text at run time, not the
                                        // Editable passed in.
                                        if (mTypeMoneyTransferAdapter != null) {
                                            mTypeMoneyTransferAdapter.getFilter().filter(editSearch.getText().toString());
                                        }
                                    }
                                });
                            }
                        },
                        DELAY
                );
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // An empty or whitespace-only box hides the clear button and reloads the full list
                // from the server, even when it first came from the intent.
                if (editSearch.getText().toString().trim().length() == 0) {
                    btnClear.setVisibility(View.INVISIBLE);
                    try {
                        requestFundListPartner();
                    } catch (JSONException ex) {
                        ex.toString();
                    }
                }

                if (editSearch.getText().toString().trim().length() > 0) {
                    btnClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting the text to "" fires the watchers above, so clearing also triggers the server
        // reload and a debounced filter with empty text.
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear text
                editSearch.setText("");
                editSearch.clearFocus();
                ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            }
        });
    }

    private void initView() {

        rlvTypeMoneyTransfer = (RecyclerView) findViewById(R.id.rlv_type_money_transfer);
    }

    /**
     * Shows a loading dialog, reads the stored access token and issues an unsigned GET to the
     * fund-partner path; both callbacks close the dialog. If reading the token throws
     * GeneralSecurityException the request is still sent with a null token.
     */
    private void requestFundListPartner() throws JSONException {
        final Dialog dialog = new Dialog(context);

        DialogLoad.load(context,dialog);

        TrueToken mTrueToken = new TrueToken(context);
        String accessToken = null;

        try {
            accessToken = mTrueToken.getAccessToken();
        } catch (GeneralSecurityException gse) {
            gse.toString();
        }


        TrueRequestSDK mTrueRequestSDK = new TrueRequestSDK(
                context,
                new RequestConfig(context).requestModelMap
        );


        mTrueRequestSDK.requestServicesMethodGETNoSignature(
                context.getString(R.string.path_service_fund_list_partner),
                accessToken,
                new Responses() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // dismiss dialog first
                        DialogLoad.dismiss(dialog);
                        try {
                            // A missing "status" or "code" throws JSONException, which is caught
                            // below, so the dialog is closed and nothing else is shown.
                            boolean isSuccess = jsonObject.getJSONObject("status").getString("code").equalsIgnoreCase("success");

                            if (isSuccess) {

                                // Partner list from server, sorted by sequence number
                                JSONArray jsonArrayPartnernewview = sortJSONArray(jsonObject.getJSONObject("data").getJSONArray("partnerList"));
                                // Each success replaces the list and builds a fresh adapter, so
                                // any filter applied to the previous adapter is not carried over.
                                fundPartnerModelList = new ArrayList<>();
                                for (int i = 0; i < jsonArrayPartnernewview.length(); i++) {
                                    JSONObject jsonObject_i = jsonArrayPartnernewview.getJSONObject(i);
                                    Gson gson = new Gson();
                                    FundPartnerModel article = gson.fromJson(jsonObject_i.toString(), FundPartnerModel.class);
                                    fundPartnerModelList.add(article);
                                }
                                mTypeMoneyTransferAdapter = new TypeMoneyTransferAdapter(context, moneyTransferListenner, fundPartnerModelList);
                                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                                rlvTypeMoneyTransfer.setLayoutManager(horizontalLayoutManagaer);
                                rlvTypeMoneyTransfer.setItemAnimator(new DefaultItemAnimator());
                                rlvTypeMoneyTransfer.setAdapter(mTypeMoneyTransferAdapter);
                                mTypeMoneyTransferAdapter.notifyDataSetChanged();

                                rlvTypeMoneyTransfer.setVisibility(View.VISIBLE);


                            } else {

                                // A non-success status shows a single-button dialog with a message
                                // derived from the response in the user's chosen language.
                                DialogHelper.One_Button_Dialog(context, 1, context.getString(R.string.message_ok_button), MessageError.messages(jsonObject, trueSetting.getLanguage()));
                            }

                        } catch (JSONException ex) {
                            ex.toString();

                        }
                    }

                    @Override
                    public void onFail(JSONObject jsonObject) {

                        // If dismissing the dialog or checking expiry throws, the handler returns
                        // without showing any error.
                        boolean isTokenExpire = false;
                        try {
                            DialogLoad.dismiss(dialog);
                            isTokenExpire = AccessTokenExpire.accessTokenExpire(jsonObject);
                        } catch (Exception ex) {
                            ex.toString();
                            return;
                        }
                        try {
                            if (isTokenExpire) {
                                // An expired token shows the session-expired dialog tagged with
                                // REQUEST_FUND_PARTNER_CODE; other failures go to the shared error
                                // handler.
                                DialogHelper.One_Button_Dialog_expire(context, getString(R.string.message_ok_button), getString(R.string.your_session_is_expire), REQUEST_FUND_PARTNER_CODE);

                            } else {
                                // dismiss dailog
                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                                HandlerErrors.HandlerErrors(context, jsonObject);
                            }
                        } catch (Exception ex) {
                            ex.toString();

                        }
                    }
                }
        );
    }

    /**
     * Copies every object into a list, sorts it by the "sequenceNumber" field and rebuilds a new
     * JSONArray in that order, leaving the input array unchanged.
     */
    private JSONArray sortJSONArray(JSONArray array) {

        JSONArray sortedJsonArray = null;

        try {
            sortedJsonArray = new JSONArray();

            List<JSONObject> jsonValues = new ArrayList<JSONObject>();

            for (int i = 0; i < array.length(); i++) {

                jsonValues.add(array.getJSONObject(i));

            }

            Collections.sort(jsonValues, new Comparator<JSONObject>() {

                private static final String KEY_NAME = "sequenceNumber";

                @Override

                public int compare(JSONObject a, JSONObject b) {

                    String valA = new String();

                    String valB = new String();

                    try {

                        // Values are read with get and turned into strings, so the comparison
                        // below is on their text, not on numeric value.
                        valA = String.valueOf(a.get(KEY_NAME));

                        valB = String.valueOf(b.get(KEY_NAME));

                    }

                    catch (JSONException e) {
                        e.toString();

                    }

                    return valA.compareTo(valB);

                }

            });

            // The loop bound is the input length, which equals the list size because every element
            // was copied above.
            for (int i = 0; i < array.length(); i++) {

                sortedJsonArray.put(jsonValues.get(i));

            }

        } catch (JSONException ex) {
            ex.toString();

        }
        return sortedJsonArray;

    }

    /**
     * Opens BankCheck for the tapped partner with its key, service id, logo and English name, only
     * when a connection is available; otherwise a short toast is shown.
     */
    @Override
    public void onClickItemListParnterMoneyTransfer(int position, String partnerKey, String partnerName, String serviceId, String companyLogo, String companyNameEn) {
        if (InternetChecking.isConnectingToInternet(context)) {
            // This local intent shadows the field, so the launching intent is reached through
            // this.intent below.
            Intent intent = new Intent(this, BankCheck.class);
            intent.putExtra("partnerKey", partnerKey);
            intent.putExtra("service_id", serviceId);
            intent.putExtra("companyLogo", companyLogo);
            intent.putExtra("companyNameEn", companyNameEn);
            // The "donate" extra is forwarded only when the launching intent carried it.
            if (this.intent.hasExtra("donate")) {
                intent.putExtra("donate", this.intent.getStringExtra("donate"));
            }
            // Request code 1000 is the one onActivityResult checks to close this screen.
            startActivityForResult(intent, 1000);
        }
        else {
            Toast.makeText(context, "NO internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickAmountMoneyTransfer(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When BankCheck returns RESULT_OK this screen finishes too, so Back does not return to
        // the partner list; any other code or result leaves it open.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
