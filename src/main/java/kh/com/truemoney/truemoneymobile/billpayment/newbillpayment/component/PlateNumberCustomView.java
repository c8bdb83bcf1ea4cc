/*
 * A compound input view for entering a vehicle plate: a picker for the plate type or region, and a
 * text field for the plate number. On construction, init inflates the layout and wires the
 * listeners. It then loads the list of plate types from JSON cached in TrueProfile, or, if nothing
 * is cached, fetches it behind a loading dialog. setupPlate parses that JSON into PlateNumber
 * entries, selects the first one and attaches licensePlateTextWatcher to the field; picking
 * another entry from the popup changes the selected code, the hint and the watcher pattern.
 * getPlate joins the selected code and the typed text, and setError shows a shaking message that a
 * shared Handler hides again after 1.5 s.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.RequestConfig;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.LicensePlateTextWatcher;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.adapter.SpinnerPlanteNameAdapter;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.model.PlateNumber;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.dialog.MainDialogLoader;
import kh.com.truemoney.truesdkrequest.Responses;
import kh.com.truemoney.truesdkrequest.TrueRequestSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlateNumberCustomView extends LinearLayout {

    /*
     * physic component
     */

    EditText edtAmount;


    EditText planteName;
    Handler handler;
    Runnable myRunnable;


    /*
     * public component
     */

    public Context context;

    /*
     * private
     */

    private ImageView imgSpinner, img_clear;
    private RelativeLayout layout;
    private TextView txvTitle, txv_error_message;
    private ConstraintLayout spinnerLayout;
    private LinearLayout lytRemark;
    private TextView remark;
    private String mRemark;
    MainDialogLoader dialogLoader;

    /*
    * preparing plate number.
    *
    * */


    private Boolean isKH = false;
    /**
     * Entries shown in the picker popup; stays null until setupPlate runs.
     */
    List<PlateNumber> plateNumber;
    /**
     * Code of the currently selected entry, which getPlate puts before the "&".
     */
    String idOfPlate;
    ArrayList<PlateNumber> mListPlateNumber;
    private int amountIndex = 0;

    public PlateNumberCustomView(Context context) {
        super(context);
        init();
    }

    /**
     * mRemark is assigned before init because init reads it to decide whether the remark row is
     * shown; the other constructors leave it null, so the row is hidden.
     */
    public PlateNumberCustomView(Context context, String mRemark) {
        super(context);
        this.mRemark = mRemark;
        init();
    }

    public PlateNumberCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public PlateNumberCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.plante_number_custom_view_billpay, this);

        handler = new Handler();
        mListPlateNumber = new ArrayList<>();
        edtAmount = (EditText) findViewById(R.id.edt_amount);
        planteName = (EditText) findViewById(R.id.plante_name);
        layout = findViewById(R.id.layout);
        txvTitle = (TextView) findViewById(R.id.tv_plante_number);
        txv_error_message = findViewById(R.id.txv_error_message);
        layout = (RelativeLayout) findViewById(R.id.layout);
        imgSpinner = (ImageView) findViewById(R.id.img_spinner);
        spinnerLayout = (ConstraintLayout) findViewById(R.id.spinner);
        img_clear = (ImageView) findViewById(R.id.img_clear);
        context = getContext();
        remark = findViewById(R.id.remark);
        lytRemark = findViewById(R.id.lytRemark);
        if (StringNullChecker.isNullOrEmpty(mRemark)) {
            lytRemark.setVisibility(GONE);
        } else {
            lytRemark.setVisibility(VISIBLE);
            // On API 24 and above the HTML remark goes through the shared helper; older releases
            // use Html.fromHtml directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                remark.setText(FutureUtilsKt.htmlToSpanned(mRemark));
            } else {
                remark.setText(Html.fromHtml(mRemark));
            }
        }

        // The clear icon empties the field and hides itself; the text watchers then react to the
        // empty text.
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                img_clear.setVisibility(INVISIBLE);
                edtAmount.setText("");


            }
        });

        // The surrounding layout, not the EditText, carries the border: blue while the field has
        // focus, grey otherwise.
        edtAmount.setOnFocusChangeListener((OnFocusChangeListener) (v, hasFocus) -> {
            int drawableId = hasFocus ? R.drawable.shape_amount_edittext_layout_background_blue : R.drawable.shape_amount_edittext_layout_background_gary;
            layout.setBackground(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        });

        // The plate list JSON from an earlier successful request is kept in TrueProfile.
        TrueProfile mTrueProfile = new TrueProfile(context);
        if (StringNullChecker.isNullOrEmpty(mTrueProfile.getPlatecode())) {
            // With nothing cached, the request shows a dialog, and its success callback calls
            // setupPlate, so the picker fills only after the response arrives.
            requestPlateId(true);
        } else {
            // With a cached copy, the view is built from the cache at once and the request runs
            // silently. Its response only overwrites the stored copy, so fresh data appears the
            // next time this view is created.
            requestPlateId(false);
            setupPlate(mTrueProfile.getPlatecode());
        }

        // Tapping either the arrow area or the name field opens the same popup; the two handlers
        // are identical, so a change to the selection logic must be made in both.
        spinnerLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                MobilePhone.hideSoftKeyboard((Activity) context);
                // A new popup and adapter are built on each tap from whatever plateNumber
                // currently holds.
                final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                final SpinnerPlanteNameAdapter adapter = new SpinnerPlanteNameAdapter(context, plateNumber);
                listPopupWindow.setAdapter(adapter);
                listPopupWindow.setContentWidth(500);
                listPopupWindow.setModal(true);
                adapter.notifyDataSetChanged();
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Selecting an entry stores its code and sets its placeholder as the hint.
                        // It shows the name in the app language and resets the watcher to the new
                        // placeholder pattern.
                        idOfPlate = plateNumber.get(position).getCode();
                        edtAmount.setHint(plateNumber.get(position).getPlaceholder());
                        if (new TrueSetting(context).isLanguageEnglish()) {
                            planteName.setText(plateNumber.get(position).getName_en());
                        } else {
                            planteName.setText(plateNumber.get(position).getName_kh());
                        }

                        // The placeholder is trimmed here, while setupPlate passes it to applyTo
                        // untrimmed.
                        licensePlateTextWatcher.reset(plateNumber.get(position).getPlaceholder().trim());

                        listPopupWindow.dismiss();
                    }

                });

                listPopupWindow.setVerticalOffset(-40);
                listPopupWindow.setAnchorView(planteName);
                listPopupWindow.show();
            }
        });

        planteName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobilePhone.hideSoftKeyboard((Activity) context);
                final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
                final SpinnerPlanteNameAdapter adapter = new SpinnerPlanteNameAdapter(context, plateNumber);
                listPopupWindow.setAdapter(adapter);
                listPopupWindow.setContentWidth(500);
                listPopupWindow.setModal(true);
                adapter.notifyDataSetChanged();
                listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        idOfPlate = plateNumber.get(position).getCode();
                        edtAmount.setHint(plateNumber.get(position).getPlaceholder());
                        if (new TrueSetting(context).isLanguageEnglish()) {
                            planteName.setText(plateNumber.get(position).getName_en());
                        } else {
                            planteName.setText(plateNumber.get(position).getName_kh());
                        }

                        licensePlateTextWatcher.reset(plateNumber.get(position).getPlaceholder().trim());

                        listPopupWindow.dismiss();
                    }

                });
                listPopupWindow.setVerticalOffset(-40);
                listPopupWindow.setAnchorView(planteName);
                listPopupWindow.show();
            }
        });
    }

    /**
     * Guards against overlapping plate requests; both callbacks clear it so that a later call can
     * run.
     */
    boolean isRequestingPlate = false;

    private void requestPlateId(boolean isShowDialog) {
        if (isRequestingPlate) {
            return;
        }
        isRequestingPlate = true;
        if (isShowDialog) {
            dialogLoader = new MainDialogLoader(context);
            dialogLoader.show();
        }
        String mSCCode = null;
        String mToken = null;
        String mRefreshToken = null;

        // If reading the stored tokens throws GeneralSecurityException, the values stay null and
        // the request is still sent with them.
        final TrueToken prefToken = new TrueToken(context);
        try {
            mSCCode = prefToken.getSCCode();
            mToken = prefToken.getAccessToken();
            mRefreshToken = prefToken.getRefreshToken();
        } catch (GeneralSecurityException ev) {
            ev.toString();
        }
        TrueRequestSDK mRequest = new TrueRequestSDK(context, new RequestConfig(context).requestModelMap);
        mRequest.requestServicesMethodGETs(context.getString(R.string.path_plate_code_api), mSCCode, mToken, mRefreshToken, new Responses() {
            @Override
            public void onFail(JSONObject jsonObject) {
                // On failure the dialog is dismissed only when this call created it; the picker
                // keeps whatever list it already had.
                isRequestingPlate = false;
                if (isShowDialog) {
                    dialogLoader.dismiss();
                }
                jsonObject.toString();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                TrueProfile profile = new TrueProfile(context);
                // Every success caches the raw response. The UI is updated only on the dialog
                // path, because on the other path setupPlate already ran from the cache.
                profile.savePlatecode(jsonObject.toString());
                if (isShowDialog) {
                    setupPlate(jsonObject.toString());
                    dialogLoader.dismiss();
                }
                isRequestingPlate = false;
                jsonObject.toString();

            }
        });

    }

    /**
     * Each element of "data" must have the keys code, name_kh, name_en, regex and placeholder as
     * strings. A missing key throws JSONException, which is caught, leaving the entries parsed so
     * far and skipping the default selection below.
     */
    private void setupPlate(String jsonString) {
        plateNumber = new ArrayList<>();
        try {
            JSONObject jObj = new JSONObject(jsonString);
            // Without a "data" key the list stays empty and the watcher is attached with an empty
            // pattern.
            if (jObj.has("data")) {
                JSONArray mArray = jObj.getJSONArray("data");
                for (int b = 0; b < mArray.length(); b++) {
                    JSONObject childJSONObject = mArray.getJSONObject(b);
                    plateNumber.add(new PlateNumber(
                            childJSONObject.getString("code"),
                            childJSONObject.getString("name_kh"),
                            childJSONObject.getString("name_en"),
                            childJSONObject.getString("regex"),
                            childJSONObject.getString("placeholder")
                    ));
                }

                // The first entry becomes the default selection: its placeholder drives the
                // watcher and the hint, and its code becomes idOfPlate.
                licensePlateTextWatcher.applyTo(plateNumber.get(0).getPlaceholder(), edtAmount, img_clear);
                idOfPlate = plateNumber.get(0).getCode();
                edtAmount.setHint(plateNumber.get(0).getPlaceholder());
                if (new TrueSetting(context).isLanguageEnglish()) {
                    planteName.setText(plateNumber.get(0).getName_en());
                } else {
                    planteName.setText(plateNumber.get(0).getName_kh());
                }
            } else {
                licensePlateTextWatcher.applyTo("", edtAmount, img_clear);
            }

        } catch (JSONException eve) {
            eve.toString();
        }
    }


    /**
     * Field initializers run after super() and before the constructor body, so this watcher
     * already exists when init calls setupPlate.
     */
    LicensePlateTextWatcher licensePlateTextWatcher = new LicensePlateTextWatcher();

    /*
     * return plate id and plate number joined by "&"
     */
    public String getPlate() {
        // For example, a selected code "X1" and typed text "1234" give "X1&1234".
        return idOfPlate + "&" + edtAmount.getText().toString();
    }

    public String getText() {
        return edtAmount.getText().toString();
    }

    /*
     * error message of edt amount
     */

    public void setError(String errorMessage) {

        // The message is shown at once; the red background is applied at the end of this method.
        txv_error_message.setText(errorMessage);

        txv_error_message.setVisibility(VISIBLE);

        // A new runnable is posted on each call, and earlier ones stay queued. So after a second
        // call within 1.5 s, the message is hidden when the first call's delay ends.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                txv_error_message.setVisibility(GONE);
                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                edtAmount.clearFocus();

            }
        };

        // After 1500 ms the runnable hides the message, restores the normal background selector
        // and drops focus from the field.
        handler.postDelayed(myRunnable, 1500);

        // Shakes the message sideways through these offsets in pixels over 1000 ms, with the swing
        // shrinking toward 0.
        BankTransferHelpers.animateFloatProperty(txv_error_message, "translationX",
                new float[]{0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f}, 1000);
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
    }

    public void setErrorNull() {
        // Clears only the EditText's own error; the text and visibility of txv_error_message are
        // left unchanged.
        edtAmount.setError(null);
    }

    /*
     * set Title for edt amount
     */
    public void setTitle(String title) {
        txvTitle.setText(title);
    }

    public void setValue(String value) {
        edtAmount.setText(value);
    }

    // Toggle the clear icon and cut the text to the given maximum length
    public void validateEdittext(Context context, int amountIndex, String currenyString) {

        // Each call adds another listener, so calling this twice runs both checks on every change.
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the trimmed text is non-empty.
                if (edtAmount.getText().toString().trim().length() == 0) {
                    img_clear.setVisibility(INVISIBLE);
                }
                if (edtAmount.getText().toString().trim().length() > 0) {
                    img_clear.setVisibility(VISIBLE);
                }

                // The amountIndex parameter hides the field of the same name. For example, with
                // amountIndex 8, typing a ninth character cuts the text back to the first 8
                // characters of s. The setText call fires this listener again, but the length is
                // then within the limit, so it stops there.
                if (edtAmount.getText().toString().trim().length() > amountIndex) {
                    edtAmount.setText(s.toString().substring(0, amountIndex));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
