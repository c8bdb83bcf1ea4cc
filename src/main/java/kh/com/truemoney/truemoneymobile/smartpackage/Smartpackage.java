/*
 * Fetches data packages from the server and lists them in a RecyclerView. onCreate sets up the
 * toolbar, creates the empty model list and finds the recycler view, then calls
 * requestSmartPackage. That method shows a blocking progress dialog, reads the stored SC code and
 * access token, and sends a GET request without signature. On success the callback parses each
 * package into a DataPackageModel and attaches a SmartPackageAdapter over the shared list, then
 * sorts that list in place by sequence number and notifies the adapter. On failure it either hands
 * the body to HandlerErrors or, when the token has expired, shows a dialog tagged with
 * REQUEST_GET_PACKAGE_CODE.
 */
package kh.com.truemoney.truemoneymobile.smartpackage;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.smartpackage.adapter.DataPackageModel;
import kh.com.truemoney.truemoneymobile.smartpackage.adapter.SmartPackageAdapter;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Smartpackage extends TrueActivity {

    //Request Call back
    private static final int REQUEST_GET_PACKAGE_CODE = 40001;
    RecyclerView recyclerViewDatapackage;
    Context mContext;
    /**
     * Filled only by the success callback and never cleared, so every call of requestSmartPackage
     * appends to the same list that the adapter displays.
     */
    ArrayList<DataPackageModel> dataPackageModelArrayList;
    /**
     * Kept as a field so that both response callbacks, which run after requestSmartPackage
     * returns, can dismiss the dialog it opened.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartpackage);

        // The activity itself, used for strings, preferences, the request SDK, the adapter and
        // dialogs, including inside the later callbacks.
        mContext = Smartpackage.this;

        //Set up the toolbar
        ToolBarHelper.setActionBar(Smartpackage.this, getSupportActionBar(), true, false, mContext.getString(R.string.smart_package_title));

        //Initial data for smart package
        dataPackageModelArrayList = new ArrayList<>();
        //End Initial data for smart package

        //Initial Recycle View for smart package
        recyclerViewDatapackage = findViewById(R.id.recycler_view);
        //End Initial Recycle View for smart package

        try {
            // A JSONException from setting up the request is printed and not rethrown, so the
            // activity still opens, showing an empty list.
            requestSmartPackage(); //Request the smart data packages
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //Sort data plans by sequence number
    final void sortDataplane() {
        // Sorts dataPackageModelArrayList in place; the adapter sees the new order only after
        // notifyDataSetChanged.
        Collections.sort(dataPackageModelArrayList, new Comparator<DataPackageModel>() {
            public int compare(DataPackageModel s1,
                               DataPackageModel s2) {
                // sequenceNum is stored as a String, so both values are parsed to int. For "10"
                // and "2" this puts 2 first, where a string compare would put "10" first.
                // Integer.compare avoids the overflow a subtraction could hit, and a non-numeric
                // value throws NumberFormatException out of the sort.
                return Integer.compare(Integer.parseInt(s1.getSequenceNum()), Integer.parseInt(s2.getSequenceNum()));
            }
        });
    }


    //region Request Smart Package
    private void requestSmartPackage() throws JSONException {

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(mContext.getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it; only the success and failure callbacks
        // close it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Both values stay null if the token store throws GeneralSecurityException, and the
        // request is still sent with them.
        String walletSCCode = null;
        String walletSCCodeAccessToken = null;

        TrueProfile mTrueProfile = new TrueProfile(mContext);
        TrueToken mTrueToken = new TrueToken(mContext);
        try {
            walletSCCode = mTrueToken.getSCCode();
            walletSCCodeAccessToken = mTrueToken.getAccessToken();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        Object[] objectssign = { "start request" };

        RequestConfig mRequestFunctionConfig = new RequestConfig(mContext);
        // The SDK is configured from the request model map that RequestConfig holds.
        HashMap<String, String> mapConfig = mRequestFunctionConfig.requestModelMap;

        //instant request object
        TrueRequestSDK requestSDK = new TrueRequestSDK(mContext, mapConfig);

        //request get function without signature
        requestSDK.requestServicesMethodGETNoSignature(mContext.getString(R.string.s_prod_get_datapackage),
                walletSCCode,
                walletSCCodeAccessToken,
                "",
                new Responses() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // Dismissed before parsing, so the dialog closes whether parsing succeeds,
                        // throws or finds no packages.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                        Object[] objects = { jsonObject };

                        String error = "";
                        try {

                            // A missing status object or code throws JSONException, which ends in
                            // the toast below. Only "success", matched case-insensitively,
                            // proceeds; any other code goes to the error dialog.
                            String status = jsonObject.getJSONObject("status").getString("code").toString();
                            if (status.equalsIgnoreCase("success")) {

                                JSONObject dataJson = jsonObject.getJSONObject("data");
                                // A missing or null packages entry sets no adapter at all, while
                                // an empty array still sets an adapter with zero rows.
                                if (!dataJson.isNull("packages")) {
                                    JSONArray jsonArrayPackages = dataJson.getJSONArray("packages");
                                    for (int i = 0; i < jsonArrayPackages.length(); i++) {
                                        //Get object data
                                        JSONObject jsonObject_i = jsonArrayPackages.getJSONObject(i);

                                        //set object data to model
                                        DataPackageModel dataPackageModel = new DataPackageModel();
                                        // Any field missing from a package throws JSONException
                                        // and stops the loop there; packages added before it stay
                                        // in the list, but no adapter is set.
                                        dataPackageModel.setId(String.valueOf(jsonObject_i.getInt("id")));
                                        dataPackageModel.setDecEn(jsonObject_i.getString("decEn"));
                                        dataPackageModel.setDecKh(jsonObject_i.getString("decKh"));
                                        dataPackageModel.setFace(jsonObject_i.getString("face"));
                                        dataPackageModel.setTitleEn(jsonObject_i.getString("titleEn"));
                                        dataPackageModel.setTitleKh(jsonObject_i.getString("titleKh"));
                                        dataPackageModel.setNameEn(jsonObject_i.getString("nameEn"));
                                        dataPackageModel.setNameKh(jsonObject_i.getString("nameKh"));
                                        dataPackageModel.setBenefitsEn(jsonObject_i.getString("benefitsEn"));
                                        dataPackageModel.setBenefitsKh(jsonObject_i.getString("benefitsKh"));
                                        // Each benefit list is kept as its JSON array text, e.g.
                                        // ["1GB","Calls"], not as separate items.
                                        dataPackageModel.setListBenefitsEn(String.valueOf(jsonObject_i.getJSONArray("listBenefitsEn")));
                                        dataPackageModel.setListBenefitsKh(String.valueOf(jsonObject_i.getJSONArray("listBenefitsKh")));
                                        dataPackageModel.setConfirmMsgEn(jsonObject_i.getString("confirmMsgEn"));
                                        dataPackageModel.setConfirmMsgKh(jsonObject_i.getString("confirmMsgKh"));
                                        dataPackageModel.setSubscribe(jsonObject_i.getString("subscribe"));
                                        dataPackageModel.setExchangeFee(jsonObject_i.getString("exchangeFee"));
                                        dataPackageModel.setCurrency(jsonObject_i.getString("currency"));
                                        dataPackageModel.setValidity(jsonObject_i.getString("validity"));
                                        dataPackageModel.setValidityTypeEn(jsonObject_i.getString("validityTypeEn"));
                                        dataPackageModel.setValidityTypeKh(jsonObject_i.getString("validityTypeKh"));
                                        // Read as an int and stored as its decimal string, which
                                        // sortDataplane parses back to compare.
                                        dataPackageModel.setSequenceNum(String.valueOf(jsonObject_i.getInt("sequenceNum")));
                                        dataPackageModel.setImageUrl(jsonObject_i.getString("imageUrl"));

                                        //set object data to array of model
                                        dataPackageModelArrayList.add(dataPackageModel);
                                    }

                                    final JSONObject dataTrustedJsonObject = new JSONObject();

                                    final SmartPackageAdapter itemListDataAdapter = new SmartPackageAdapter(mContext, dataPackageModelArrayList, dataTrustedJsonObject.toString());

                                    recyclerViewDatapackage.setLayoutManager(new LinearLayoutManager(mContext));
                                    recyclerViewDatapackage.setAdapter(itemListDataAdapter); //set adapter to recycler

                                    // Sorting after setAdapter still reorders the rows, because
                                    // the adapter holds this same list object;
                                    // notifyDataSetChanged then rebinds them in sequence order.
                                    sortDataplane(); //Sort data plans by sequence number
                                    itemListDataAdapter.notifyDataSetChanged();
                                }

                            } else { //case status from server is not success

                                // MessageError builds the message from the failed response for the
                                // language stored in TrueSetting.
                                error = MessageError.messages(jsonObject, new TrueSetting(mContext).getLanguage());

                                DialogHelper.One_Button_Dialog(mContext, mContext.getString(R.string.dialog_information), error);
                            }
                        } catch (JSONException e) {
                            Object[] objectsError = { e.toString() };
                            // Parsing errors are shown to the user as the raw exception text in a
                            // short toast.
                            Toast.makeText(mContext, "" + e.toString(), Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onFail(JSONObject jsonObject) {
                        try {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            Object[] objectsError = { jsonObject };

                            // AccessTokenExpire decides from the failure body whether the token
                            // has expired; any other failure goes to the shared HandlerErrors.
                            if (!AccessTokenExpire.accessTokenExpire(jsonObject)) {

                                DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);

                                HandlerErrors.HandlerErrors(mContext, jsonObject);

                                Object[] objectsException = { jsonObject };
                                //end handler fail
                            } else {

                                // For an expired token, a one-button dialog carrying
                                // REQUEST_GET_PACKAGE_CODE replaces the generic error handling.
                                DialogHelper.One_Button_Dialog_expire(mContext, getString(R.string.dialog_information), getString(R.string.tt_invalid_access_expired), REQUEST_GET_PACKAGE_CODE);
                            }


                        } catch (Exception re) {
                            // Any exception raised while handling the failure is caught and
                            // printed, not rethrown from the callback.
                            re.printStackTrace();
                        }
                    }
                });

    }
    //endregion
}
