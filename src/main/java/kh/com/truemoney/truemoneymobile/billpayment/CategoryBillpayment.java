/*
 * Shows bill-payment categories and lets the user either search billers by text or expand a
 * category to see its billers. onCreate fetches the category list from the server. The success
 * handler maps each category to an empty biller list, orders the map by sequence number in a
 * TreeMap and hands it to the section adapter. A tap on a category row comes back through
 * onClickCellRecyclerView, which requests that category's billers only while its list is still
 * empty and stores them under the tapped position. Typing and then pressing the search icon, IME
 * next or IME done posts the text to a search service and swaps the category list for the result
 * list. All three requests show a non-cancelable progress dialog held in the shared progressDialog
 * field, and on failure each separates an expired access token from other errors.
 */
package kh.com.truemoney.truemoneymobile.billpayment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.billpayment.adapter.SearchBillpayAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.adapter.SectionBillpayAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.listener.BillPayListenner;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillerListModel;
import kh.com.truemoney.truemoneymobile.billpayment.model.BillpaymentModel;
import kh.com.truemoney.truemoneymobile.billpayment.model.ModelBillpay;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.InternetChecking;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BillPayListenner so the section adapter, which receives this activity as its
 * listener, can report category taps through onClickCellRecyclerView.
 */
public class CategoryBillpayment extends TrueActivity implements BillPayListenner {

    /**
     * Request codes passed to the expiry dialog so each failed request carries its own code: 40001
     * for the category list, 40002 for search and 40003 for the biller list.
     */
    private static final int REQUEST_LIST_CATEGORY_CODE = 40001;
    private static final int REQUEST_SEARCH_BILLER_CODE = 40002;
    private static final int REQUEST_LIST_BILLER_CODE = 40003;
    private Intent intent;

    private ArrayList<BillpaymentModel> models = new ArrayList<>();

    Context mContext;
    TrueSetting trueSetting;
    /**
     * Position of the last tapped category row; set in onClickCellRecyclerView and read again when
     * the biller-list response arrives to find which key to update.
     */
    int selectedPosition = 0;
    /**
     * Shared by all three requests: each call replaces it with a new dialog, and each response
     * handler dismisses whichever dialog the field holds when the response arrives.
     */
    ProgressDialog progressDialog;
    RecyclerView rlv_billpaysearch;
    SearchBillpayAdapter adapterSearch;
    EditText ed_billpay_search;
    /**
     * Search results, cleared and rebuilt by each successful search and then passed to
     * adapterSearch.
     */
    ArrayList<BillpaymentModel> bilpayModels;
    RecyclerView bilpayRecyclerView;
    /**
     * Unsorted staging map filled by the category response, in which every value starts as an
     * empty biller list.
     */
    HashMap<ModelBillpay, List<BillerListModel>> billersByCategory;
    /**
     * The same entries ordered by seqNumber through MySort. This code treats a row position as an
     * index into its key order, and loaded biller lists are stored back into it.
     */
    Map<ModelBillpay, List<BillerListModel>> sortedBillersByCategory;
    SectionBillpayAdapter sectionAdapter;
    /**
     * Model being built in the search loop; after the loop it holds the last result, or keeps its
     * earlier value when a search returns no billers.
     */
    BillpaymentModel currentBiller;
    private RelativeLayout rll_all;
    ImageView searchButton, clearButton;
    private NestedScrollView nestscrollviewbillpay;


    /**
     * Orders categories by their sequence number
     */
    class MySort implements Comparator<ModelBillpay>{

        @Override
        public int compare(ModelBillpay m1, ModelBillpay m2) {
            // Ascending by sequence number: seqNumbers 5 and 2 give 3, so 2 sorts first. Because
            // the TreeMap uses only this comparison, two categories with the same seqNumber count
            // as one key.
            return m1.getSeqNumber() - m2.getSeqNumber();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_billpayment);
        mContext = this;
        bilpayModels = new ArrayList<>();
        searchButton = findViewById(R.id.iv_category_search);
        clearButton = findViewById(R.id.iv_category_clear);
        // The clear icon stays hidden until the search field has text.
        clearButton.setVisibility(View.INVISIBLE);
        try {
            ToolBarHelper.setActionBar(mContext, getSupportActionBar(),
                    true,false, mContext.getString(R.string.text_billpayment));

            trueSetting = new TrueSetting(mContext);
            intent = getIntent();
            // Created before initView, which attaches it to the search RecyclerView.
            adapterSearch = new SearchBillpayAdapter(mContext);

            // The category request is sent only when online; otherwise an information dialog with
            // the no-internet text appears and no categories are loaded.
            if (InternetChecking.isConnectingToInternet(mContext)) {
                //Calling Service list category
                requestListCategory();
            } else {
                DialogHelper.One_Button_Dialog_close(mContext,
                        getString(R.string.text_information),
                        mContext.getString(R.string.text_no_internet));
            }
        } catch (Exception e) {
            // Any exception thrown during setup is reported through the dialog helper with its
            // message, so onCreate does not propagate it.
            DialogHelper.One_Button_Dialog_close(mContext,
                    mContext.getString(R.string.text_alret_error_input_data),
                    e.getMessage());
        }
        // Runs after the try block whether or not setup failed, so the views are found and the
        // search field and both lists are wired either way.
        initView();
    }

    /**
     * Init main components
     */
    private void initView(){
        nestscrollviewbillpay = findViewById(R.id.nestscrollviewbillpay);
        ed_billpay_search = findViewById(R.id.ed_category_search);
        bilpayRecyclerView = (RecyclerView) findViewById(R.id.rlv_category);
        rll_all = (RelativeLayout) findViewById(R.id.rll_category);

        ed_billpay_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION keeps only the action bits, so extra flags combined
                // into actionId don't stop NEXT or DONE from matching.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_NEXT:
                        // Empty text restores the category list and hides the clear icon.
                        // Otherwise the text is searched and the result list replaces the category
                        // list. The DONE case below repeats the same steps.
                        if (ed_billpay_search.getText().toString().equalsIgnoreCase("") || ed_billpay_search.getText().toString().isEmpty()) {
                            clearButton.setVisibility(View.INVISIBLE);
                            bilpayRecyclerView.setVisibility(View.VISIBLE);
                            rlv_billpaysearch.setVisibility(View.GONE);
                        } else {
                            clearButton.setVisibility(View.VISIBLE);
                            try {
                                requestSearchBiller(ed_billpay_search.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            bilpayRecyclerView.setVisibility(View.GONE);
                            rlv_billpaysearch.setVisibility(View.VISIBLE);
                        }
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        if (ed_billpay_search.getText().toString().equalsIgnoreCase("") || ed_billpay_search.getText().toString().isEmpty()) {
                            clearButton.setVisibility(View.INVISIBLE);
                            bilpayRecyclerView.setVisibility(View.VISIBLE);
                            rlv_billpaysearch.setVisibility(View.GONE);
                        } else {
                            clearButton.setVisibility(View.VISIBLE);
                            try {
                                requestSearchBiller(ed_billpay_search.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            bilpayRecyclerView.setVisibility(View.GONE);
                            rlv_billpaysearch.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        rlv_billpaysearch = (RecyclerView) findViewById(R.id.rlv_category_search);
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself.
        rlv_billpaysearch.setHasFixedSize(true);
        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_billpaysearch.setItemAnimator(new DefaultItemAnimator());
        rlv_billpaysearch.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rlv_billpaysearch.setLayoutManager(llm1);
        rlv_billpaysearch.setAdapter(adapterSearch);
        // The category success handler puts each category into this map.
        billersByCategory = new HashMap<>();
        LinearLayoutManager lLayoutRlvCate = new LinearLayoutManager(getApplicationContext());
        bilpayRecyclerView.setLayoutManager(lLayoutRlvCate);
        bilpayRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Touching the scroll area or the root layout hides the soft keyboard; returning false
        // lets the touch continue on to scrolling and to child views.
        nestscrollviewbillpay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(CategoryBillpayment.this);
                return false;
            }
        });
        rll_all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                MobilePhone.hideSoftKeyboard(CategoryBillpayment.this);
                return false;
            }
        });

        // Only afterTextChanged acts; the other two callbacks exist because TextWatcher requires
        // them.
        ed_billpay_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    // Empty text hides the clear icon and shows the categories again. Any text
                    // shows the clear icon and attaches fresh click listeners to the clear and
                    // search icons, so in this code searchButton gets its listener only after text
                    // has been typed.
                    if (ed_billpay_search.getText().toString().equalsIgnoreCase("") || ed_billpay_search.getText().toString().isEmpty()) {
                        clearButton.setVisibility(View.INVISIBLE);
                        bilpayRecyclerView.setVisibility(View.VISIBLE);
                        rlv_billpaysearch.setVisibility(View.GONE);
                    } else {
                        clearButton.setVisibility(View.VISIBLE);
                        clearButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Setting empty text fires afterTextChanged again, which takes the
                                // empty branch; the next lines apply the same visibility result
                                // directly.
                                ed_billpay_search.setText("");
                                clearButton.setVisibility(View.INVISIBLE);
                                bilpayRecyclerView.setVisibility(View.VISIBLE);
                                rlv_billpaysearch.setVisibility(View.GONE);
                            }
                        });
                        searchButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    // Searches with the text of the Editable captured when this
                                    // listener was attached, read at the moment of the click.
                                    requestSearchBiller(editable.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                bilpayRecyclerView.setVisibility(View.GONE);
                                rlv_billpaysearch.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Reload with access token expired
     * @param cash
     */
    private void Reload(String cash) {
        // An invalid_token value leads to the login screen: the static LoginActivity setters are
        // called first, then the expiry dialog uses the reload action so its button starts
        // LoginActivity for result with code 302.
        if (cash.equalsIgnoreCase("invalid_token")) {
            Intent intent = new Intent(CategoryBillpayment.this, LoginActivity.class);
            LoginActivity.setToActivity("PTU_Operator_Expired");
            LoginActivity.setTitlePin(getString(R.string.text_dilog_expire_pin));
            One_Button_Dialog(CategoryBillpayment.this, getString(R.string.text_information), getString(R.string.text_app_expired), intent, 302, "reload");


        } else {
            // Any other value shows a single-button information dialog through the helper.
            DialogHelper.One_Button_Dialog(CategoryBillpayment.this, getString(R.string.text_information), getString(2131821411));
        }

    }

    /**
     * Define the method for displaying the Access Token error message
     * @param mContext
     * @param m
     * @param mm
     * @param intent
     * @param requestCode
     * @param activity
     */
    public void One_Button_Dialog(Context mContext, String m, String mm, final Intent intent, final Integer requestCode, final String activity) {
        // m becomes the button label and mm the message. The title always comes from
        // text_title_information, so mContext only supplies the builder and that string.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(mContext.getString(R.string.text_title_information));
        // Non-cancelable, so the dialog can be left only through its single button.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mm);
        alertDialog.setPositiveButton(m, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // activity chooses the button action. reload starts the given intent for result
                // with requestCode, and forbidden opens SplashActivity and finishes this activity.
                // Any other value only closes the dialog.
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    Intent intent = new Intent(CategoryBillpayment.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    /**
     * Method on click biller to display on RecyclerView
     * @param billerTypeId
     * @param position
     */
    @Override
    public void onClickCellRecyclerView(int billerTypeId, int position) {

        // Recorded before the request so the biller-list response can find which category to fill.
        selectedPosition = position;
        try {
            // request to server to get list data
            ModelBillpay tempKey = new ArrayList<ModelBillpay>(sortedBillersByCategory.keySet()).get(position);
            if (sortedBillersByCategory.get(tempKey).size() <= 0)
                requestListBiller(billerTypeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Method request category data to server
     */
    private void requestListCategory() {

        // Non-cancelable, and both response callbacks dismiss it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.srl_ballance_dialog_load));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(mContext);
        String AccessToken = null;
        try {
            // If reading the token throws, the exception is printed and the request still goes out
            // with a null token.
            AccessToken = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        RequestConfig requestConfig = new RequestConfig(this);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, requestConfig.requestModelMap);

        // GET without a signature to the path held in the service_billpay_category string
        // resource.
        trueRequestSDK.requestServicesMethodGETNoSignature(mContext.getString(R.string.service_billpay_category), AccessToken, new Responses() {
            @Override
            public void onSuccess(JSONObject responseObject) {

                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                try {
                    JSONObject statuss = responseObject.getJSONObject("status");
                    // tranObject is a new object parsed from the response text. The category data
                    // is read from it, while the status is read from the original.
                    JSONObject tranObject = new JSONObject(responseObject.toString());

                    // The data is parsed only when the status code equals success, ignoring case;
                    // any other code is handed to MessageError with the current language to build
                    // the dialog text.
                    if ("success".equalsIgnoreCase(statuss.getString("code"))) {

                        JSONObject object = tranObject.getJSONObject("data");
                        JSONObject object2 = object.getJSONObject("dataDetail");
                        JSONArray jArray = object2.getJSONArray("billerType");
                        for (int k = 0; k < jArray.length(); k++) {
                            JSONObject jsonObject = jArray.getJSONObject(k);
                            String billtypename = "";

                            // The language setting en selects the English name; any other setting
                            // uses the nameKh field.
                            if (trueSetting.getLanguage().equals("en")) {
                                billtypename = jsonObject.getString("name");
                            } else {
                                billtypename = jsonObject.getString("nameKh");;
                            }

                            int biller_type_id = jsonObject.getInt("seqNumber");

                            ModelBillpay modelmapbill = new ModelBillpay(jsonObject.getString("icon"),
                                                                            billtypename,
                                                                                jsonObject.getInt("id"),
                                                                                    biller_type_id,
                                                                                        Boolean.FALSE);
                            // Each category starts with an empty biller list, which
                            // onClickCellRecyclerView treats as not yet loaded.
                            ArrayList<BillerListModel> listOfBiller = new ArrayList<>();
                            billersByCategory.put(modelmapbill, listOfBiller);
                        }
                        MySort compare = new MySort();
                        // The TreeMap ordered by MySort turns the hash map's arbitrary order into
                        // ascending seqNumber, so 3, 1, 2 become 1, 2, 3. If two categories share
                        // a seqNumber, only one key is kept.
                        sortedBillersByCategory = new TreeMap<>(compare);

                        sortedBillersByCategory.putAll(billersByCategory);

                        // The adapter receives this activity as its listener, along with the same
                        // map that requestListBiller later updates.
                        sectionAdapter = new SectionBillpayAdapter(getApplicationContext(), sortedBillersByCategory, CategoryBillpayment.this);
                        bilpayRecyclerView.setAdapter(sectionAdapter);
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.text_information),
                                MessageError.messages(responseObject,
                                        trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    // A missing or mistyped field in the response is reported with the
                    // JSONException message.
                    DialogHelper.One_Button_Dialog_close(mContext,
                            getString(R.string.text_alret_error_input_data),
                            e.getMessage());
                }


            }

            @Override
            public void onFail(JSONObject responseObject) {

                try {
                    // When the token has expired, the expiry dialog is shown with
                    // REQUEST_LIST_CATEGORY_CODE. The progress dialog is dismissed in both
                    // branches.
                    if (AccessTokenExpire.accessTokenExpire(responseObject)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        DialogHelper.One_Button_Dialog_expire(mContext,
                                getString(R.string.text_information),
                                getString(R.string.text_app_expired),
                                REQUEST_LIST_CATEGORY_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, responseObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Method request search data to server
     * @param billername
     * @throws JSONException
     */
    final void requestSearchBiller(String billername) throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.srl_ballance_dialog_load));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(mContext);
        String ACCESS_TOKEN = null, RefreshTokens, SCODE;
        try {
            SCODE = trueToken.getSCCode();
            // As in requestListCategory, a GeneralSecurityException leaves the access token null
            // and the request still goes out.
            ACCESS_TOKEN = trueToken.getAccessToken();
            RefreshTokens = trueToken.getRefreshToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();
        // Empty text sends {} with no inputData key; for example, water gives
        // {"inputData":"water"}.
        if (billername.isEmpty() == false) {
            jsonObject.put("inputData", billername);
        }
        String jsontext = String.valueOf(jsonObject);

        RequestConfig requestConfig = new RequestConfig(this);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, requestConfig.requestModelMap);
        // POST without a signature to the biller search path, with the JSON text as the body and
        // the access token.
        trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.service_billpay_biller_search),
                                                                jsontext,
                                                                    ACCESS_TOKEN,
                                                                        new Responses() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject jsonStatus = responseObject.getJSONObject("status");
                    if ("success".equalsIgnoreCase(jsonStatus.getString("code"))) {
                        JSONObject jsData = responseObject.getJSONObject("data");
                        JSONObject jsDataDetail = jsData.getJSONObject("dataDetail");
                        JSONArray jsbillerListByType = jsDataDetail.getJSONArray("billerListByType");
                        // Previous results are cleared before the new ones are added. The adapter
                        // is updated once after the loop, even when the response holds zero billers.
                        bilpayModels.clear();
                        for (int i = 0; i < jsbillerListByType.length(); i++) {
                            JSONObject json;
                            json = jsbillerListByType.getJSONObject(i);
                            currentBiller = new BillpaymentModel();

                            // The name comes from billerName for en and from billerNameKh
                            // otherwise. Code, type id, logo and type are read with getString,
                            // which also returns numbers as text.
                            if (trueSetting.getLanguage().equals("en")) {
                                currentBiller.setName(json.getString("billerName"));
                            } else {
                                currentBiller.setName(json.getString("billerNameKh"));
                            }
                            currentBiller.setCode(json.getString("billerCode"));
                            currentBiller.setId(json.getString("billerTypeId"));
                            currentBiller.setImage_url(json.getString("billerNameLogo"));
                            currentBiller.setBillerType(json.getString("billerType"));
                            bilpayModels.add(currentBiller);
                        }
                        adapterSearch.addAdapter(bilpayModels);
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.text_information), MessageError.messages(responseObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.text_alret_error_input_data), e.getMessage());
                }
            }

            @Override
            public void onFail(JSONObject responseObject) {
                try {
                    // Here the dialog is dismissed before the expiry check, so both branches close
                    // it.
                    DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                    if (AccessTokenExpire.accessTokenExpire(responseObject)) {
                        DialogHelper.One_Button_Dialog_expire(mContext,
                                getString(R.string.text_information),
                                getString(R.string.text_app_expired),
                                REQUEST_SEARCH_BILLER_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, responseObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Method request list biller data to server to filter based on biller type
     * @param billertypeid
     * @throws JSONException
     */
    private void requestListBiller(int billertypeid) throws JSONException {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.srl_ballance_dialog_load));
        progressDialog.setCancelable(false);
        progressDialog.show();
        TrueToken trueToken = new TrueToken(mContext);
        String ACCESS_TOKEN = null, RefreshTokens, SCODE;
        try {
            SCODE = trueToken.getSCCode();
            ACCESS_TOKEN = trueToken.getAccessToken();
            RefreshTokens = trueToken.getRefreshToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        // The body carries only the type id; for example, 7 gives {"billerTypeId":7}.
        jsonObject.put("billerTypeId", billertypeid);
        String jsontext = String.valueOf(jsonObject);

        RequestConfig requestConfig = new RequestConfig(this);
        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(mContext, requestConfig.requestModelMap);
        // POST without a signature to the biller list path, with the type id body and the access
        // token.
        trueRequestSDK.requestServicesMethodPOSTNoSignature(mContext.getString(R.string.service_billpay_biller_list), jsontext, ACCESS_TOKEN, new Responses() {
            @Override
            public void onSuccess(JSONObject responseObject) {
                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                try {
                    JSONObject jsonStatus = responseObject.getJSONObject("status");
                    if ("success".equalsIgnoreCase(jsonStatus.getString("code"))) {
                        JSONObject jsData = responseObject.getJSONObject("data");
                        JSONObject jsDataDetail = jsData.getJSONObject("dataDetail");
                        Gson gson = new Gson();
                        // The billerListByType array is turned back into text so Gson can map it
                        // onto BillerListModel objects.
                        String jsonApp = jsDataDetail.getJSONArray("billerListByType").toString();

                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<BillerListModel>, which a plain class literal would lose to
                        // erasure.
                        Type type = new TypeToken<ArrayList<BillerListModel>>() {
                        }.getType();

                        // An empty array gives an empty list, which leaves the category looking
                        // unloaded, so the next tap requests it again.
                        List<BillerListModel> list = (List<BillerListModel>) gson.fromJson(jsonApp, type);

                        // The key is looked up by selectedPosition when the response arrives. put
                        // replaces that category's empty list, and notifyItemChanged redraws only
                        // that row.
                        List<ModelBillpay> modelBillpayList = new ArrayList<ModelBillpay>(sortedBillersByCategory.keySet());
                        sortedBillersByCategory.put(modelBillpayList.get(selectedPosition), list);
                        sectionAdapter.notifyItemChanged(selectedPosition);
                    } else {
                        DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.text_information), MessageError.messages(responseObject, trueSetting.getLanguage()));
                    }
                } catch (JSONException e) {
                    DialogHelper.One_Button_Dialog_close(mContext, getString(R.string.text_alret_error_input_data), e.getMessage());
                }


            }

            @Override
            public void onFail(JSONObject responseObject) {
                try {
                    // Expired tokens pass REQUEST_LIST_BILLER_CODE to the expiry dialog; other
                    // failures go to HandlerErrors with the response.
                    if (AccessTokenExpire.accessTokenExpire(responseObject)) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        DialogHelper.One_Button_Dialog_expire(mContext,
                                getString(R.string.text_information),
                                getString(R.string.text_app_expired),
                                REQUEST_LIST_BILLER_CODE);
                    } else {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        HandlerErrors.HandlerErrors(mContext, responseObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
