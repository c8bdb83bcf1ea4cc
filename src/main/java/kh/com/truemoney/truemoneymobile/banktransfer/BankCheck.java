/*
 * Builds a bank-transfer details form from an input model sent by the server, checks what the user
 * typed, and sends the values to a server check before moving to the next step. onCreate reads the
 * partner extras, shows the logo and name, and requests the input model. The success callback
 * sorts the field definitions and adds one view per field, filling parallel lists that validation
 * later reads by index. The next button runs validation, which copies accepted values into
 * dataRef, then posts dataRef to the check service when the model's isValidate is yes. One error
 * code from the input model service loads the profile instead and gates the screen on its KYC
 * level and status.
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.TrueActivityNew;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomView;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.AmountCustomView;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DialogLoad;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.MessageError;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity;
import kh.com.truemoney.truesdkrequest.AccessTokenExpire;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several methods cast the Context they use to Activity or FragmentActivity. They must therefore
 * run with this activity or another activity as their context.
 */
public class BankCheck extends TrueActivityNew {
    /**
     * Assigned at the start of onCreate. Every request method and view builder below reads it, so
     * none of them may run before onCreate.
     */
    public Context context;
    /**
     * Holds the dataDetail object from the last successful input model response. That object is
     * also what generateUIInputModel builds the form from.
     */
    JSONObject inputModel = null;
    public TrueProfile trueProfile;
    public TrueSetting trueSetting;
    private Button btn_next;
    private CircleImageView imgLogo;
    private LinearLayout lytDynamicFundTransfer;
    private TextView txv_partner_name;

    /**
     * Entry i in each of these six lists describes the same text field, in sorted sequence order.
     * validateInputOnPressButton walks them by index up to editTexts.size(), so each field must
     * add exactly one entry to every list.
     */
    private List<String> valueRequire = new ArrayList<>();
    private List<Integer> minLeght = new ArrayList<>();
    private List<Integer> maxLeght = new ArrayList<>();
    private List<String> name = new ArrayList<>();
    private List<String> key = new ArrayList<>();
    private List<EditTextCustomView> editTexts = new ArrayList<>();

    /**
     * Parallel lists for the amount fields. They hold only shown fields whose key is amount,
     * indexed the same way as the text-field lists.
     */
    private List<String> valueRequireAmount = new ArrayList<>();
    private List<Integer> minLeghtAmount = new ArrayList<>();
    private List<Integer> maxLeghtAmount = new ArrayList<>();
    private List<String> nameAmount = new ArrayList<>();
    private List<String> keyAmount = new ArrayList<>();
    private List<AmountCustomView> editTextsAmount = new ArrayList<>();

    /**
     * dataRef collects each accepted value under its field key and is sent as dataRef in the check
     * request. It lives as long as the activity, so a later button press overwrites the keys it
     * already holds.
     */
    private JSONObject dataRef = new JSONObject();
    /**
     * Receives the same key and value pairs as dataRef during validation.
     */
    private JSONObject object = new JSONObject();
    /**
     * Replaced by the profile object each time requestPostLoad succeeds.
     */
    private JSONObject profile = new JSONObject();

    /**
     * Stays "no" until an input model is loaded. The next button sends the check only when this
     * reads yes, ignoring case, so a press before the model arrives does nothing.
     */
    private String isValidate = "no";
    private String companyLogo = "";
    private String companyNameEn;
    private String mPartnerKey, mServiceType, toBankAccount;
    private ProgressDialog progressDialog;
    private Intent intent;
    /**
     * Optional extra forwarded to the second step. It stays null when the launching intent has no
     * donate extra.
     */
    private String donate;

    /**
     * Both arrays stay null until an input model containing amountRanks arrives. A currency
     * missing from amountRanks yields an empty array rather than null.
     */
    private int[] arrayAmountUSD, arrayAmountKHR;

    @SuppressLint("NewApi")
    public static void bankTransferKYCPopUp(Context mContext) {
        final Context context = mContext;
        final TrueProfile trueProfile = new TrueProfile(context);
        final TrueSetting trueSetting = new TrueSetting(context);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bankaccount_restic_kyc);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        final Button btnStart = (Button) dialog.findViewById(R.id.btnStart);
        TextView titlepopup = (TextView) dialog.findViewById(R.id.titlepopup);
        TextView subtitlepopup = (TextView) dialog.findViewById(R.id.subtitlepopup);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The KYC benefit screen is started before this one finishes, so it takes this
                // screen's place rather than returning to it.
                context.startActivity(new Intent(context, KycBenefitActivity.class));
                ((Activity) context).finish();
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show. WRAP_CONTENT sizes the
        // dialog to its content rather than to the screen width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Loads the image through a GlideUrl with an empty header set. Memory and disk caching are
     * both off, so each call fetches the image again. thumbnail(0.2f) first requests a version at
     * 20% of full size, and the placeholder shows while loading.
     */
    public void load(Context context, ImageView imVi, String artistimage) {
        GlideUrl glideUrl = new GlideUrl(artistimage, new LazyHeaders.Builder().build());
        Glide
                .with(context)
                .load(glideUrl)
                .placeholder(R.drawable.nontrue)
                .dontAnimate()
                .skipMemoryCache(true)
                .thumbnail(0.2f)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imVi);
    }

    /**
     * Returns false for null or for "". Any other string returns true, including whitespace-only
     * text such as " ".
     */
    private boolean checkStringIsNotNullOrEmpty(String check) {
        if (check == null) {
            return false;
        }

        if (check.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Request codes handed to the session-expired dialog, one for each request. The profile load
     * passes 500 instead.
     */
    private static final int REQUEST_GET_INPUT_MODEL_CODE = 40005;
    private static final int REQUEST_FUND_INPUTMODEL_CHECK_CODE = 40007;

    /**
     * generate UI for dynamic input mode
     *
     * @param lytDynamicFundTransfer LinearLayout for add UI custom
     * @param msg_response           input model returned by the server
     */
    private void generateUIInputModel(LinearLayout lytDynamicFundTransfer, JSONObject msg_response) {
        // Kept in its own try, so a malformed amountRanks does not stop the fields below from
        // being built. For example, {"USD":[5,10]} with no KHR gives arrayAmountUSD {5,10} and an
        // empty arrayAmountKHR.
        try {
            if (msg_response.has("amountRanks")) {
                JSONObject amountRanks = msg_response.getJSONObject("amountRanks");
                if (amountRanks.has("USD")) {
                    JSONArray USD = amountRanks.getJSONArray("USD");

                    arrayAmountUSD = new int[USD.length()];
                    for (int i = 0; i < USD.length(); i++) {
                        // A non-numeric element makes getInt throw here. The array keeps zeros
                        // from that slot on, and KHR is not parsed.
                        arrayAmountUSD[i] = USD.getInt(i);
                    }
                } else {
                    arrayAmountUSD = new int[0];
                }

                if (amountRanks.has("KHR")) {
                    JSONArray KHR = amountRanks.getJSONArray("KHR");
                    arrayAmountKHR = new int[KHR.length()];
                    for (int i = 0; i < KHR.length(); i++) {
                        arrayAmountKHR[i] = KHR.getInt(i);
                    }
                } else {
                    arrayAmountKHR = new int[0];

                }

            }
        } catch (JSONException e) {
            e.toString();
        }
        try {
            // If isValidate or serviceModelInputs is missing, the exception skips every field, and
            // the form stays empty.
            isValidate = msg_response.getString("isValidate");
            JSONArray data = msg_response.getJSONArray("serviceModelInputs");
            data = sortJSONArray(data);
            for (int j = 0; j < data.length(); j++) {
                JSONObject data1 = data.getJSONObject(j);

                // isShow is compared ignoring case. Any value other than yes takes the
                // hidden-field branch below.
                if (data1.getString("isShow").equalsIgnoreCase("yes")) {

                    // A shown field whose key matches amount, in any case, becomes an
                    // AmountCustomView. In that case partnerAcceptCurrencies must be present;
                    // otherwise the exception ends the loop, and the fields after this one are
                    // never built.
                    if ("amount".equalsIgnoreCase(data1.getString("key"))) {
                        JSONArray partnerAcceptCurrencies = msg_response.getJSONArray("partnerAcceptCurrencies");
                        ArrayList<String> currency = new ArrayList<>();
                        for (int i = 0; i < partnerAcceptCurrencies.length(); i++) {
                            String code = partnerAcceptCurrencies.getString(i);
                            currency.add(code);
                        }
                        // The rank arrays passed here are still null when the input model had no
                        // amountRanks.
                        AmountCustomView editText = new AmountCustomView(context, arrayAmountUSD, arrayAmountKHR, currency);

                        String valueRequireAmount_ = data1.getString("valueRequire");
                        valueRequireAmount.add(data1.getString("valueRequire"));

                        // The limit passed to the view comes from getInt. The list entries below
                        // are parsed from getString, which gives the same number whether the
                        // server sends 6 or "6".
                        int maxLengthAmount_ = data1.getInt("maxLength");
                        String nameAmount_;
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            nameAmount_ = data1.getString("name");
                        } else {
                            nameAmount_ = data1.getString("nameKh");
                        }

                        editText.validateEdittext(context, maxLengthAmount_, nameAmount_);
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            editText.setTitle(data1.getString("name"));
                        } else {
                            editText.setTitle(data1.getString("nameKh"));
                        }

                        nameAmount.add(data1.getString("nameKh"));

                        // Integer.valueOf over getString accepts a JSON number or a numeric
                        // string. For example, minLength 6 reads as "6" and is stored as 6.
                        minLeghtAmount.add(Integer.valueOf(data1.getString("minLength")));
                        maxLeghtAmount.add(Integer.valueOf(data1.getString("maxLength")));

                        keyAmount.add(data1.getString("key"));
                        editTextsAmount.add(editText);
                        lytDynamicFundTransfer.addView(editText);
                    } else {
                        EditTextCustomView editText = new EditTextCustomView(context);
                        /*
                         * add value require
                         */
                        valueRequire.add(data1.getString("valueRequire"));
                        editText.setMaxLines(1);
                        // Input type follows dataType. Number allows digits only, Double adds a
                        // decimal point, and String or any unknown dataType gets the same text
                        // variation.
                        if (data1.getString("dataType").equalsIgnoreCase("String")) {
                            editText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                            int maxLength = data1.getInt("maxLength");
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = data1.getString("name");
                            } else {
                                name = data1.getString("nameKh");
                            }
                            // A field keyed phone gets the phone validator whatever its dataType.
                            // Every other key gets the generic validator with the same length and
                            // name.
                            if ("phone".equalsIgnoreCase(data1.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }

                        } else if (data1.getString("dataType").equalsIgnoreCase("Number")) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            int maxLength = data1.getInt("maxLength");
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = data1.getString("name");
                            } else {
                                name = data1.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(data1.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }

                        } else if (data1.getString("dataType").equalsIgnoreCase("Double")) {
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            int maxLength = data1.getInt("maxLength");
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = data1.getString("name");
                            } else {
                                name = data1.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(data1.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }
                        } else {
                            editText.setInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                            int maxLength = data1.getInt("maxLength");
                            String name;
                            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                name = data1.getString("name");
                            } else {
                                name = data1.getString("nameKh");
                            }
                            if ("phone".equalsIgnoreCase(data1.getString("key"))) {
                                editText.validateEdittextPhone(context, maxLength, name);
                            } else {
                                editText.validateEdittext(context, maxLength, name);
                            }
                        }

                        // The field key is set as the view's content description, so each
                        // generated view carries the key it will be submitted under.
                        editText.setContentDescription(data1.getString("key"));

                        // Label and list name follow the language. "en" uses name and any other
                        // language uses nameKh, and the name list supplies the field name in
                        // validation error messages.
                        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                            editText.setLabel(data1.getString("name"));

                            name.add(data1.getString("name"));
                        } else {
                            if ("yes".equalsIgnoreCase(data1.getString("valueRequire"))) {
                                editText.setLabel(data1.getString("nameKh"));
                            } else {
                                editText.setLabel(data1.getString("nameKh"));
                            }
                            name.add(data1.getString("nameKh"));
                        }

                        minLeght.add(Integer.valueOf(data1.getString("minLength")));
                        maxLeght.add(Integer.valueOf(data1.getString("maxLength")));

                        key.add(data1.getString("key"));
                        editTexts.add(editText);
                        lytDynamicFundTransfer.addView(editText);
                    }


                } else {
                    // A hidden field still gets a valueRequire entry of "no", a key and an
                    // unattached view. Validation then always takes the else branch for it and
                    // writes its key into dataRef. It also adds entries to minLeght, maxLeght and
                    // name, so all six lists stay aligned by index.
                    valueRequire.add("no");
                    // optInt and optString give 0 and an empty string when a hidden field omits
                    // these. Validation never reads them for a field whose valueRequire is no.
                    minLeght.add(data1.optInt("minLength"));
                    maxLeght.add(data1.optInt("maxLength"));
                    name.add(data1.optString("name"));
                    EditTextCustomView editText = new EditTextCustomView(context);

                    key.add(data1.getString("key"));
                    // This view is never added to the layout, so the user cannot edit it.
                    // Validation submits whatever text it holds as the field's value.
                    editTexts.add(editText);
                }
            }
        } catch (JSONException e) {
            e.toString();
        }

    }

    /**
     * Saves the KYC level and status of the profile and shows the KYC popup when needed.
     *
     * @param profile
     */
    private void handleProfile(JSONObject profile) {
        try {
            // Needs kyc with level, primary_identity and secondary_identity. A missing part
            // throws, and the exception is swallowed after whatever was already saved.
            JSONObject kyc = profile.getJSONObject("kyc");
            String klevel = kyc.getString("level");
            // The raw level string is saved first, then overwritten below with the normalised
            // number. An empty level is stored as "0".
            trueProfile.saveKycLevel(kyc.getString("level"));
            int level;
            if (StringNullChecker.isNullOrEmpty(klevel)) {
                level = 0;
                trueProfile.saveKycLevel("" + 0);
            } else {
                level = Integer.parseInt(klevel);
                trueProfile.saveKycLevel(level + "");
            }
            KYCStatus kycStatus = new KYCStatus(context);
            kycStatus.saveKYCLevel(level);
            JSONObject objectPrimary, objectSecond;
            objectSecond = kyc.getJSONObject("secondary_identity");
            objectPrimary = kyc.getJSONObject("primary_identity");

            int klevelStatus = 0;
            // An empty secondary identity type means the primary identity's status is used;
            // otherwise the secondary status is used. An empty status keeps 0. For example, type
            // "" and primary status "2" save status 2.
            if (StringNullChecker.isNullOrEmpty(objectSecond.getString("type"))) {
                if (!StringNullChecker.isNullOrEmpty(objectPrimary.getString("status"))) {
                    klevelStatus = objectPrimary.getInt("status");
                }
                kycStatus.saveKYCStatus(klevelStatus);
            } else {
                if (!StringNullChecker.isNullOrEmpty(objectSecond.getString("status"))) {
                    klevelStatus = objectSecond.getInt("status");
                }
                kycStatus.saveKYCStatus(klevelStatus);
            }

            // Level 2 or higher shows nothing. Level 1 with status 2 shows the under-review
            // message, which closes the screen. Level 0, or level 1 with any other status, shows
            // the KYC popup.
            if (level < 2) {
                if (level == 1 && klevelStatus == 2) {
                    DialogHelper.showMessageResponseFailCloseScreen(context,
                            context.getString(R.string.message_ok_button),
                            context.getString(R.string.underReview));

                } else {
                    bankTransferKYCPopUp(context);
                }
            }
        } catch (JSONException e) {
            e.toString();
        }
    }

    /**
     * Returns a new array, and the input is left in its original order. If an element is not an
     * object, the exception stops the copy, and an empty array is returned, so no fields are
     * built.
     */
    private JSONArray sortJSONArray(JSONArray data) {
        JSONArray sortedJsonArray = null;
        try {
            sortedJsonArray = new JSONArray();

            List<JSONObject> jsonList = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                jsonList.add(data.getJSONObject(i));
            }
            // Collections.sort is stable, so fields with equal sequence numbers keep the order the
            // server sent them in.
            Collections.sort(jsonList, new Comparator<JSONObject>() {
                private static final String KEY_NAME = "sequenceNumber";

                @Override
                public int compare(JSONObject a, JSONObject b) {
                    String valA = new String();
                    String valB = new String();

                    try {
                        valA = String.valueOf(a.get(KEY_NAME));
                        valB = String.valueOf(b.get(KEY_NAME));
                    } catch (JSONException e) {
                        e.toString();
                    }

                    // Values are compared as text, not as numbers. Sequence numbers 1, 2 and 10
                    // therefore order as "1", "10", "2", while single-digit values order as
                    // expected.
                    return valA.compareTo(valB);
                }
            });

            // The sorted list is copied back only after sorting, so the returned array holds each
            // element exactly once.
            for (int i = 0; i < data.length(); i++) {
                sortedJsonArray.put(jsonList.get(i));
            }
        } catch (JSONException e) {
            e.toString();
        }
        return sortedJsonArray;
    }

    /**
     * Returns a count of failures, where 0 means every field passed. Each field is checked in
     * order for being required and too short but not empty, then required and empty, then required
     * and too long. Anything else is accepted.
     */
    private int validateInputOnPressButton() {
        int number = 0;
        for (int i = 0; i < editTexts.size(); i++) {
            // Only the first branch that matches applies. With minLength 8, "123" fails as too
            // short, while "" skips the first test because its length is 0 and fails as empty.
            if (valueRequire.get(i).equalsIgnoreCase("yes")
                    && editTexts.get(i).getText().trim().length() < minLeght.get(i) && editTexts.get(i).getText().trim().length() > 0) {
                // The inner loop runs once for each entry in minLeght and sets the same error on
                // each pass. One short field among three therefore adds 3, and the caller only
                // tests the total against zero.
                for (int r = 0; r < minLeght.size(); r++) {
                    editTexts.get(i).setError(context.getString(R.string.number)
                            + " " + name.get(i) + " "
                            + context.getResources().getString(R.string.require)
                            + " " + minLeght.get(i)
                            + " " + context.getString(R.string.end));
                    ++number;
                }

            } else if (valueRequire.get(i).equalsIgnoreCase("yes")
                    && editTexts.get(i).getText().isEmpty()) {
                for (int r = 0; r < minLeght.size(); r++) {
                    editTexts.get(i).setError(context.getString(R.string.number)
                            + " " + name.get(i) + " "
                            + context.getResources().getString(R.string.emtry));
                    ++number;
                }

            } else if (valueRequire.get(i).equalsIgnoreCase("yes")
                    && editTexts.get(i).getText().trim().length() > maxLeght.get(i)) {
                for (int r = 0; r < maxLeght.size(); r++) {
                    editTexts.get(i).setError(context.getString(R.string.number)
                            + " " + name.get(i) + " "
                            + context.getResources().getString(R.string.require)
                            + " " + maxLeght.get(i)
                            + " " + context.getString(R.string.end));
                    ++number;
                }

            } else {
                try {
                    object.put(key.get(i), editTexts.get(i).getText());
                    dataRef.put(key.get(i), editTexts.get(i).getText());
                    editTexts.get(i).setErrorNull();
                } catch (JSONException e) {
                    e.toString();
                }
            }
        }
        // Amount fields get the same three checks and the same counting, using their own parallel
        // lists. Accepted values are written into object and dataRef as well.
        for (int i = 0; i < editTextsAmount.size(); i++) {
            if (valueRequireAmount.get(i).equalsIgnoreCase("yes")
                    && editTextsAmount.get(i).getText().trim().length() < minLeghtAmount.get(i) && editTextsAmount.get(i).getText().trim().length() > 0) {
                for (int r = 0; r < minLeghtAmount.size(); r++) {
                    editTextsAmount.get(i).setError(context.getString(R.string.number)
                            + " " + nameAmount.get(i) + " "
                            + context.getResources().getString(R.string.require)
                            + " " + minLeghtAmount.get(i)
                            + " " + context.getString(R.string.end));
                    ++number;
                }

            } else if (valueRequireAmount.get(i).equalsIgnoreCase("yes")
                    && editTextsAmount.get(i).getText().isEmpty()) {
                for (int r = 0; r < minLeghtAmount.size(); r++) {
                    editTextsAmount.get(i).setError(context.getString(R.string.number)
                            + " " + nameAmount.get(i) + " "
                            + context.getResources().getString(R.string.emtry));
                    ++number;
                }

            } else if (valueRequireAmount.get(i).equalsIgnoreCase("yes")
                    && editTextsAmount.get(i).getText().trim().length() > maxLeghtAmount.get(i)) {
                for (int r = 0; r < maxLeghtAmount.size(); r++) {
                    editTextsAmount.get(i).setError(context.getString(R.string.number)
                            + " " + nameAmount.get(i) + " "
                            + context.getResources().getString(R.string.require)
                            + " " + maxLeghtAmount.get(i)
                            + " " + context.getString(R.string.end));
                    ++number;
                }

            } else {
                try {
                    object.put(keyAmount.get(i), editTextsAmount.get(i).getText());
                    dataRef.put(keyAmount.get(i), editTextsAmount.get(i).getText());
                    editTextsAmount.get(i).setErrorNull();
                } catch (JSONException e) {
                    e.toString();
                }
            }
        }
        // The total covers both text and amount fields. A form with no generated fields returns 0.
        return number;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder()
                .append(resultCode)
                .append(" requestCode  :").append(requestCode);

        // Request code 1000 is the second-step screen started by either check method. When it
        // returns RESULT_OK, the OK is passed back and this screen closes as well.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_check);
        // context must be set before any helper below runs, since the TrueProfile, toolbar and
        // request code all read it.
        context = BankCheck.this;
        trueProfile = new TrueProfile(context);
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(),
                1, context.getString(R.string.transfer_details), new ClickonActionBar() {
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
        // trueSetting is created before the input model request, and the response callback reads
        // the language from it.
        trueSetting = new TrueSetting(context);
        lytDynamicFundTransfer = findViewById(R.id.lyt_dynamic_fund_transfer);
        imgLogo = findViewById(R.id.imgLogo);
        txv_partner_name = findViewById(R.id.txv_partner_name);
        btn_next = findViewById(R.id.btn_next);

        intent = getIntent();
        try {
            // The request goes out before the donate extra is read. The response arrives later in
            // a callback, and donate is only needed when the check succeeds.
            mPartnerKey = intent.getStringExtra("partnerKey");
            companyLogo = intent.getStringExtra("companyLogo");
            companyNameEn = intent.getStringExtra("companyNameEn");
            requestFundGetInpuModel(mPartnerKey);
            if (intent.hasExtra("donate")) {
                donate = intent.getStringExtra("donate");
            }
            // The companyLogo extra must be present, because contains is called on it. URLs
            // containing the checked host suffix load through load() with the nontrue placeholder;
            // any other URL loads directly with a different placeholder, and neither path caches.
            if (companyLogo.contains(".truemoney.com.kh")) {
                load(context, imgLogo, companyLogo);
            } else {
                Glide
                        .with(context)
                        .load(companyLogo)
                        .placeholder(R.drawable.ic_placeholder_logo_truemoney)
                        .dontAnimate()
                        .thumbnail(0.2f).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgLogo);
            }
            txv_partner_name.setText(companyNameEn);

        } catch (JSONException e) {
            e.toString();
        }

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check request is sent only when validation reports no failures and the input
                // model asked for validation. Otherwise the press leaves any error messages shown
                // and does nothing more.
                if (validateInputOnPressButton() == 0) {
                    try {
                        if ("yes".equalsIgnoreCase(isValidate)) {
                            requestFundGetInputModelCheck(context, mPartnerKey, mServiceType, dataRef);
                        }
                    } catch (JSONException e) {
                        e.toString();
                    }
                }

            }
        });
    }

    /**
     * Shows a loading dialog, posts the partner key to the input model service, and dismisses the
     * dialog first in both callbacks.
     */
    public void requestFundGetInpuModel(String partner_key) throws JSONException {
        final Dialog progres = new Dialog(context);
        DialogLoad.load(context, progres);
        TrueToken trueToken = new TrueToken(context);
        // If reading the stored credentials throws, both values stay null and the request is still
        // sent with them.
        String sc_code = null;
        String access_token = null;
        try {
            sc_code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jsonObject = new JSONObject();
        // Body sent: {"partnerKey": partner_key}.
        jsonObject.put("partnerKey", partner_key);
        String data = String.valueOf(jsonObject);

        TrueRequestSDK trueSocials = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueSocials.requestService(context.getString(R.string.path_service_fund_transfer_input_model),
                data, sc_code, access_token, new Responses() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        DialogLoad.dismiss(progres);
                        try {
                            JSONObject status = result.getJSONObject("status");
                            String messsage = status.getString("code");
                            // "success" builds the form from data.dataDetail. Code M04078 loads
                            // the profile so its KYC state decides what the user sees. Any other
                            // code shows the server message and closes the screen.
                            if (messsage.equalsIgnoreCase("success")) {
                                JSONObject data = result.getJSONObject("data");
                                inputModel = data.getJSONObject("dataDetail");
                                generateUIInputModel(lytDynamicFundTransfer, inputModel);

                            } else if (status.getString("code").equalsIgnoreCase("M04078")) {
                                requestPostLoad();
                            } else {
                                DialogHelper.showMessageResponseFailCloseScreen(context,
                                        context.getString(R.string.message_ok_button),
                                        MessageError.messages(result, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.toString();
                            // A malformed success response is shown to the user as a toast with
                            // the exception text.
                            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DialogLoad.dismiss(progres);
                        boolean isAccessExpire = AccessTokenExpire.accessTokenExpire(response);
                        // An expired access token shows the session-expired dialog with this
                        // request's code. Any other failure goes to the shared error handler.
                        if (isAccessExpire) {
                            DialogHelper.One_Button_Dialog_expire(context,
                                    getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire),
                                    REQUEST_GET_INPUT_MODEL_CODE);

                        } else {
                            HandlerErrors.HandlerErrors(context, response);
                        }

                    }
                }
        );
    }

    /**
     * Posts the partner key and the validated dataRef to the check service. On success it either
     * asks for confirmation of a warning or moves to the second step.
     */
    public void requestFundGetInputModelCheck(final Context context, String partner_key, String serviceType, JSONObject dataRef) throws JSONException {
        final TrueSetting trueSetting = new TrueSetting(context);
        final Dialog progress = new Dialog(context);
        DialogLoad.load(context, progress);

        TrueToken trueToken = new TrueToken(context);
        String sc_code = null;
        String access_token = null;
        try {
            sc_code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("partnerKey", partner_key);
        // dataRef is nested as an object, giving {"partnerKey": ..., "dataRef": {key: value,
        // ...}}.
        jsonObject.put("dataRef", dataRef);
        String data = String.valueOf(jsonObject);

        TrueRequestSDK trueSocials = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueSocials.requestService(context.getString(R.string.path_service_fund_transfer_input_check),
                data, sc_code, access_token, new Responses() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        DialogLoad.dismiss(progress);
                        try {
                            JSONObject status = result.getJSONObject("status");
                            String messsage = status.getString("code");
                            if (messsage.equalsIgnoreCase("success")) {
                                JSONObject data = result.getJSONObject("data");

                                // a warning from the server is confirmed in a bottom sheet first
                                if (data.has("warning") && !data.isNull("warning")) {
                                    JSONObject warning = data.getJSONObject("warning");
                                    String title;
                                    String message;
                                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                        title = warning.getString("title");
                                        message = warning.getString("message");
                                    } else {
                                        title = warning.getString("titleKh");
                                        message = warning.getString("messageKh");
                                    }
                                    // The bottom sheet receives the same data, partner, service,
                                    // logo and name as the second step would, plus the localised
                                    // warning and the mode "manually".
                                    ShareBottomSheetFragmentbank.newInstance(data.toString(), partner_key, serviceType,
                                            companyLogo, companyNameEn, title, message, "manually")
                                            .show(((FragmentActivity) context).getSupportFragmentManager(),
                                                    "Bottom Sheet Dialog Fragment");
                                    // Returning here keeps the second step from being launched
                                    // while the warning is shown.
                                    return;
                                }

                                // Started with request code 1000, so a RESULT_OK from the second
                                // step also closes this screen through onActivityResult.
                                Intent intent = new Intent(context, BankCheckSecondStep.class);
                                intent.putExtra("data", data.toString());
                                intent.putExtra("partnerKey", partner_key);
                                intent.putExtra("service_id", serviceType);
                                intent.putExtra("companyLogo", companyLogo);
                                intent.putExtra("companyNameEn", companyNameEn);
                                intent.putExtra("nextAction", "create_order");
                                intent.putExtra("donate", donate);
                                ((Activity) context).startActivityForResult(intent, 1000);

                            } else {
                                // Unlike the input model failure, a failed check leaves this
                                // screen open, so the user can edit the fields and press next
                                // again.
                                DialogHelper.One_Button_Dialog(context,
                                        context.getString(R.string.message_ok_button),
                                        MessageError.messages(result, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DialogLoad.dismiss(progress);
                        boolean isAccessExpire = AccessTokenExpire.accessTokenExpire(response);
                        if (isAccessExpire) {
                            DialogHelper.One_Button_Dialog_expire(context,
                                    getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire),
                                    REQUEST_FUND_INPUTMODEL_CHECK_CODE);

                        } else {
                            DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog);
                            HandlerErrors.HandlerErrors(context, response);
                        }
                    }
                }
        );
    }

    /**
     * Sends the same check request as requestFundGetInputModelCheck, but with two differences: it
     * never shows the warning bottom sheet, and it forwards the donate passed in rather than the
     * field.
     */
    public void requestFundGetInputModelChecks(final Context context, String partner_key, String serviceType, JSONObject dataRef, final String donate) throws JSONException {
        final TrueSetting trueSetting = new TrueSetting(context);
        final Dialog progress = new Dialog(context);
        DialogLoad.load(context, progress);

        TrueToken trueToken = new TrueToken(context);
        String sc_code = null;
        String access_token = null;
        try {
            sc_code = trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("partnerKey", partner_key);
        jsonObject.put("dataRef", dataRef);
        String data = String.valueOf(jsonObject);

        TrueRequestSDK trueSocials = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        trueSocials.requestService(context.getString(R.string.path_service_fund_transfer_input_check),
                data, sc_code, access_token, new Responses() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        DialogLoad.dismiss(progress);
                        try {
                            JSONObject status = result.getJSONObject("status");
                            String messsage = status.getString("code");
                            if (messsage.equalsIgnoreCase("success")) {
                                JSONObject data = result.getJSONObject("data");

                                Intent intent = new Intent(context, BankCheckSecondStep.class);
                                intent.putExtra("data", data.toString());
                                intent.putExtra("partnerKey", partner_key);
                                intent.putExtra("service_id", serviceType);
                                intent.putExtra("companyLogo", companyLogo);
                                intent.putExtra("companyNameEn", companyNameEn);
                                intent.putExtra("nextAction", "create_order");
                                // Uses the donate parameter, which shadows the field of the same
                                // name.
                                intent.putExtra("donate", donate);
                                ((Activity) context).startActivityForResult(intent, 1000);

                            } else {
                                DialogHelper.One_Button_Dialog(context,
                                        context.getString(R.string.message_ok_button),
                                        MessageError.messages(result, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DialogLoad.dismiss(progress);
                        boolean isAccessExpire = AccessTokenExpire.accessTokenExpire(response);
                        if (isAccessExpire) {
                            DialogHelper.One_Button_Dialog_expire(context,
                                    getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire),
                                    REQUEST_FUND_INPUTMODEL_CHECK_CODE);

                        } else {
                            HandlerErrors.HandlerErrors(context, response);
                        }
                    }
                }
        );
    }

    /**
     * Loads the profile and checks its KYC level.
     *
     * @throws JSONException
     */
    public void requestPostLoad() throws JSONException {
        // The SC code is read, but its value is dropped, because the unsigned POST below takes
        // only the access token.
        final Dialog progres = new Dialog(context);
        DialogLoad.load(context, progres);

        String access_token = null;
        TrueToken trueToken = new TrueToken(context);
        try {
            trueToken.getSCCode();
            access_token = trueToken.getAccessToken();
        } catch (GeneralSecurityException e) {
            e.toString();
        }

        JSONObject mJsonObj = new JSONObject();
        JSONObject jsonReqData = new JSONObject();
        // Body sent: {"profile": {}}.
        mJsonObj.put("profile", jsonReqData);
        String data = String.valueOf(mJsonObj);

        TrueRequestSDK trueRequestSDK = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);

        trueRequestSDK.requestServicesMethodPOSTNoSignature(context.getString(R.string.path_post_load),
                data, access_token, new Responses() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        DialogLoad.dismiss(progres);
                        result.toString();
                        try {
                            JSONObject status = result.getJSONObject("status");
                            String messsage = status.getString("code");
                            if (messsage.equalsIgnoreCase("success")) {
                                JSONObject data = result.getJSONObject("data");
                                // The profile is stored in the field and checked for KYC before it
                                // is saved. handleProfile catches its own JSON errors, so the save
                                // still runs when the kyc data is malformed.
                                profile = data.getJSONObject("profile");
                                handleProfile(profile);
                                TrueProfile trueProfile = new TrueProfile(context);
                                trueProfile.saveJsonProfile(profile.toString());
                            } else {
                                DialogHelper.One_Button_Dialog(context,
                                        context.getString(R.string.message_ok_button),
                                        MessageError.messages(result, trueSetting.getLanguage()));
                            }
                        } catch (JSONException e) {
                            e.toString();
                        }
                    }

                    @Override
                    public void onFail(JSONObject response) {
                        DialogLoad.dismiss(progres);
                        boolean isAccessExpire = AccessTokenExpire.accessTokenExpire(response);
                        if (isAccessExpire) {
                            // An expired token here shows the session-expired dialog with code
                            // 500. Any other failure goes to the shared error handler.
                            DialogHelper.One_Button_Dialog_expire(context,
                                    getString(R.string.message_ok_button),
                                    getString(R.string.your_session_is_expire),
                                    500);

                        } else {
                            HandlerErrors.HandlerErrors(context, response);
                            try {
                                response.toString();

                            } catch (NullPointerException e) {
                                e.toString();
                            }
                        }
                    }
                }
        );
    }
}
