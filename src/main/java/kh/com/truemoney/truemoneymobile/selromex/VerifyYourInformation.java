/*
 * Collects and checks a customer's ID type, first and last name, date of birth and occupation
 * ahead of an account upgrade. onCreate binds the views and then setupOccupation requests the
 * occupation data. Only a successful response sets up the context, language settings, title list,
 * handler and ID-type popup that the rest of the screen depends on. The ID-type popup, the
 * occupation dialog and the date picker write their choices into static fields, and validateSubmit
 * reads those together with the name fields. When every check passes it logs the result and sends
 * Student ID users to one upgrade screen and everyone else to another.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.SpinnerOccupationAdapter;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNews;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.KYCStatus;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.OccupationModel;
import kh.com.truemoney.truemoneymobile.models.auth.PostLoad;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.KycUpgradeCustomerInfoContinueSuccessLog;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent;
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform;
import kh.com.truemoney.truemoneymobile.restructure.common.managers.AppDateFormatter;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCInfo;
import kh.com.truemoney.truemoneymobile.restructure.feature.kyc.KYCUpgradeAccountActivity;
import kh.com.truemoney.truemoneymobile.restructure.presentation.account.AccountDetailActivity;
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper;
import kh.com.truemoney.truesdkrequest.Responses;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class VerifyYourInformation extends Hilt_VerifyYourInformation {

    /**
     * Static so the nested GetDatePiker fragment can write the chosen date without holding the
     * activity. The field shows day/month/year text, while dateOfBirthValue holds the
     * machine-format value that is sent on.
     */
    public static EditText dateOfBirth;

    TrueSetting trueSetting;
    private EditText spinnerIdType;
    private EditTextCustomViewNews edtFirstName;
    private EditTextCustomViewNews edtLastName;

    private EventLogger eventLogger;
    /**
     * These static fields outlive this activity instance and are exposed through the static
     * getters below. validateSubmit assigns idType, firstName and lastName only when every check
     * passes.
     */
    public static String idType, firstName;
    public static String lastName;
    private ListPopupWindow listPopupWindow;
    List<OccupationModel> occupationModels;
    private TextView errorInputIdType;
    private TextView errorInputOccupation;
    private TextView errorInputDate;

    EditText occupationList;
    /**
     * Holds either the raw profile date copied in onCreate or the yyyy-MM-dd'T'HH:mm:ss'Z' text
     * built in onDateSet.
     */
    private static String dateOfBirthValue;
    public ProgressDialog progressDialog;
    OccupationListModel occupationListModel;
    private List<OccupationListModel> occupationListModels;
    /**
     * Both the English and the local-language occupation names are kept whatever the display
     * language is. selectOccupation fills them, and choosing Student ID clears both to empty.
     */
    public static String occupationValue;
    public static String occupationValueKh;
    /**
     * Raw occupation JSON from the server response, which popUpOccupationList parses again into
     * models each time it opens.
     */
    JSONArray occupationArrayList;

    Runnable myRunnable;
    Handler handler;
    /**
     * Lowercase titles that may not be used as a whole first or last name. The list is filled only
     * by the occupation response.
     */
    ArrayList<String> list;

    @Inject
    AppDateFormatter dateFormatter;

    Context mContext;
    /**
     * Packs the static values into a KYCInfo for the Student ID path. The two empty strings are
     * fixed, and the occupation values are empty because choosing Student ID cleared them.
     */
    private KYCInfo generateInput() {

        return new KYCInfo(idType, firstName, lastName, dateOfBirthValue, "", "", occupationValue, occupationValueKh);
    }

    public static String getOccupationValue() {
        return occupationValue;
    }


    public static String getOccupationValueKH() {
        return occupationValueKh;
    }


    public static String getDateOfBirthValue() {
        return dateOfBirthValue;
    }


    public static String getIdType() {
        return idType;
    }

    public static String getFirstName() {
        return firstName;
    }

    public static String getLastName() {
        return lastName;
    }

    /**
     * Builds, but does not show, the ID-type popup anchored under spinnerIdType; initClick shows
     * it on tap. It needs occupationModels, and its click handler needs trueSetting, and
     * setupOccupation sets both. The Student ID test compares the English name, so it works in
     * either language. The text written into spinnerIdType is the English name when the language
     * is en and the local-language label otherwise.
     */
    final void idTypeTopUp() {
        listPopupWindow = new ListPopupWindow(mContext);
        SpinnerOccupationAdapter spinnerOccupationAdapter = new SpinnerOccupationAdapter(mContext, occupationModels);
        listPopupWindow.setAdapter(spinnerOccupationAdapter);
        listPopupWindow.setModal(true);
        spinnerOccupationAdapter.notifyDataSetChanged();
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            String selected = occupationModels.get(position).getOccupation();
            boolean isStudent = selected.equalsIgnoreCase("Student ID");
            TextView occupatioTitle = findViewById(R.id.textViewOccupationTitle);
            EditText occupationList = findViewById(R.id.occupation_list);

            // Students don't have to choose an occupation
            if (isStudent) {
                occupatioTitle.setVisibility(View.GONE);
                occupationList.setVisibility(View.GONE);
                occupationValue = "";
                occupationValueKh = "";
                // Clearing the field's text means a hidden occupation field carries no earlier
                // choice into a later submit.
                this.occupationList.setText("");
            } else {
                occupatioTitle.setVisibility(View.VISIBLE);
                occupationList.setVisibility(View.VISIBLE);
            }
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                spinnerIdType.setText(occupationModels.get(position).getOccupation());

            } else {
                spinnerIdType.setText(occupationModels.get(position).getOccupationKhmer());
            }
            listPopupWindow.dismiss();
        });
        listPopupWindow.setVerticalOffset(-40);
        listPopupWindow.setAnchorView(spinnerIdType);
    }

    /**
     * TYPE_NULL stops the soft keyboard and typing, so the date can only come from the picker
     * opened by showDate. Tapping the ID-type field expects listPopupWindow to exist, which
     * idTypeTopUp provides.
     */
    final void initClick() {
        dateOfBirth.setInputType(InputType.TYPE_NULL);
        dateOfBirth.setFocusable(true);
        dateOfBirth.setOnClickListener(view -> showDate());
        spinnerIdType.setOnClickListener(view -> listPopupWindow.show());
    }

    /**
     * Prefills both name fields from the stored profile. The user can still edit them before
     * validateSubmit checks them.
     */
    final void initView() {
        TrueProfile trueProfile = new TrueProfile(mContext);
        edtFirstName.setText(trueProfile.getFirstName());
        edtLastName.setText(trueProfile.getLastName());
    }

    /**
     * Decides whether Student ID is offered in the ID-type list that setupOccupation builds.
     */
    final boolean isUpgradableToStandard() {
        return AppModule.INSTANCE.provideTrueProfileNew(this).isUserAbleToUpgradeToStandard();
    }

    /**
     * The field shows the name in the current display language, and the static value for that
     * language is read back from the field. The other language's value comes straight from the
     * model. Example: with language en and a row whose name is Farmer, the field shows Farmer,
     * occupationValue becomes Farmer and occupationValueKh becomes that row's nameLocal.
     */
    private void selectOccupation(Dialog dialogList, int position) {
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            occupationList.setText(occupationListModels.get(position).getOccupationName());
            occupationValueKh = occupationListModels.get(position).getOccupationNameKh();
            occupationValue = occupationList.getText().toString();
        } else {
            occupationList.setText(occupationListModels.get(position).getOccupationNameKh());
            occupationValue = occupationListModels.get(position).getOccupationName();
            occupationValueKh = occupationList.getText().toString();
        }
        // Closes the dialog one second after a choice. If the dialog is dismissed first, the
        // dismiss listener removes that pending close, so no stale close stays queued on the
        // handler.
        final Handler handler = new Handler();
        final Runnable runnable = () -> {
            if (dialogList.isShowing()) {
                dialogList.dismiss();
            }
        };
        dialogList.setOnDismissListener(dialog -> {
            handler.removeCallbacks(runnable);

        });
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Shows a dialog listing each occupation in occupationArrayList. The list is rebuilt from the
     * JSON on every call, so it follows the latest response. Each object needs the string keys
     * name and nameLocal. If either is missing, getString throws a JSONException that is caught
     * before show, so no dialog appears.
     */
    @SuppressLint("SetTextI18n")
    final void popUpOccupationList() {
        try {

            Dialog dialogList = new Dialog(mContext, android.R.style.Theme_Dialog);
            dialogList.requestWindowFeature(1);
            dialogList.setContentView(R.layout.popup_occupation_list);
            TextView cancel = (TextView) dialogList.findViewById(R.id.cancel);
            TextView title = dialogList.findViewById(R.id.title);
            title.setTypeface(title.getTypeface(), Typeface.BOLD);
            cancel.setTypeface(cancel.getTypeface(), Typeface.BOLD);
            RecyclerView productList = (RecyclerView) dialogList.findViewById(R.id.occupation_list);
            cancel.setOnClickListener(v -> dialogList.dismiss());
            occupationListModels = new ArrayList<OccupationListModel>();

            for (int i = 0; i < occupationArrayList.length(); i++) {
                JSONObject occupationList = occupationArrayList.getJSONObject(i);
                String name = occupationList.getString("name");
                String nameLocal = occupationList.getString("nameLocal");
                occupationListModel = new OccupationListModel(name,nameLocal);
                occupationListModels.add(occupationListModel);
            }

            // A row tap calls selectOccupation with this dialog and the row position, which
            // indexes the occupationListModels built just above.
            OccupationListAdapter occupationListAdapter = new OccupationListAdapter(mContext,
                    position -> selectOccupation(dialogList, position), occupationListModels);
            productList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            productList.setItemAnimator(new DefaultItemAnimator());
            productList.setAdapter(occupationListAdapter);
            occupationListAdapter.notifyDataSetChanged();
            productList.setVisibility(View.VISIBLE);
            dialogList.setCanceledOnTouchOutside(true);
            dialogList.setCanceledOnTouchOutside(true);
            dialogList.setCancelable(true);
            // The transparent window background lets the layout's own shape show, and the
            // wrap-content size keeps the dialog from filling the screen.
            dialogList.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogList.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Window window = dialogList.getWindow();
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogList.show();
        } catch (JSONException e) {
            e.toString();
        }
    }


    /**
     * These setters let other code replace the static values this screen reads. setDateOfBirth
     * replaces only the machine-format value, not the visible field text.
     */
    public static void setDateOfBirth(String dateOfBirth) {

        VerifyYourInformation.dateOfBirthValue = dateOfBirth;
    }

    public static void setFirstName(String firstName) {

        VerifyYourInformation.firstName = firstName;
    }

    public static void setLastName(String lastName) {

        VerifyYourInformation.lastName = lastName;
    }

    /**
     * Requests the occupation data and defers almost all screen setup to the success callback. The
     * title bar, mContext, title list, handler, ID-type list and popup, and the occupation click
     * handler are set up only after a response whose data and occupation are both non-null. A
     * response with null data or a null occupation returns without any of that setup. A failure
     * goes to HandlerErrors.
     */
    private void setupOccupation(){
        Responses responses;
        responses = new Responses() {
            @Override
            public void onSuccess(@NonNull JSONObject data) {
                data.toString();
                Gson gson = new Gson();
                // Gson parses the response into PostLoadResponse, and only its occupation payload
                // is used here.
                PostLoad.PostLoadResponse LoadResponse = gson.fromJson(data.toString(), PostLoad.PostLoadResponse.class);
                if (LoadResponse.getData() == null) {

                    return;
                }
                if (LoadResponse.getData().getOccupation() != null) {
                    occupationArrayList = new JSONArray(LoadResponse.getData().getOccupation());
                    MixpanelEventHelper mixpanelEventHelper = new MixpanelEventHelper();
                    mixpanelEventHelper.mixpanelInitTrack(VerifyYourInformation.this, "Start KYC process", new HashMap<String, JSONObject>(), null);
                    // mContext is first assigned here, so validateSubmit and the popup code depend
                    // on this callback having run.
                    mContext = VerifyYourInformation.this;
                    ToolBarHelper.setActionBar(mContext, Objects.requireNonNull(getSupportActionBar()), true, false, mContext.getString(R.string.verify_your_information_title));

                    // Titles and honorifics that are not accepted as names
                    list = new ArrayList<>();
                    list.add("excellency");
                    list.add("princess");
                    list.add("president");
                    list.add("samdach");
                    list.add("okna");
                    list.add("nakokna");
                    list.add("chom teav");
                    list.add("mr");
                    list.add("mrs");
                    list.add("ms");
                    handler = new Handler();
                    initView();
                    initClick();

                    // LinkedHashMap keeps insertion order, so the popup lists Student ID first
                    // when it is offered, then National ID, Passport and Driving License. Each key
                    // is the English name and each value is the label shown when the language is
                    // not en.
                    LinkedHashMap<String, String> arr = new LinkedHashMap<>();
                    if (isUpgradableToStandard()) {
                        arr.put("Student ID", "\u1780\u17b6\u178f\u179f\u17b7\u179f\u17d2\u179f");
                    }
                    arr.put("National ID", "\u17a2\u178f\u17d2\u178f\u179f\u1789\u17d2\u1789\u17b6\u178e\u1794\u17d0\u178e\u17d2\u178e");
                    arr.put("Passport", "\u179b\u17b7\u1781\u17b7\u178f\u1786\u17d2\u179b\u1784\u178a\u17c2\u1793");
                    arr.put("Driving License", "\u1794\u17d0\u178e\u17d2\u178e\u1794\u17be\u1780\u1794\u179a");
                    occupationModels = new ArrayList<>();
                    for (Map.Entry<String, String> entry : arr.entrySet()) {
                        OccupationModel occupationModel = new OccupationModel(entry.getKey(), entry.getValue());
                        occupationModels.add(occupationModel);
                    }
                    // Set before any ID-type tap can reach the popup's click handler, which reads
                    // the language from it.
                    trueSetting = new TrueSetting(mContext);
                    idTypeTopUp();
                    occupationList.setOnClickListener(view -> popUpOccupationList());
                }

            }

            @Override
            public void onFail(@NonNull JSONObject data) {
                HandlerErrors.HandlerErrors(VerifyYourInformation.this, data);
            }
        };
        // All the setup lives in the callbacks passed here; nothing after this call waits for
        // them.
        ViewModelModule.INSTANCE.provideDataLoadRepository(this).getOccupations(responses);
    }
    /**
     * Must run after setContentView because it looks the views up in that layout. The Next button
     * is wired to validateSubmit.
     */
    private void setupView(){
        dateOfBirth = findViewById(R.id.edt_date_of_birth);
        spinnerIdType = findViewById(R.id.sp_id_type);
        edtFirstName = findViewById(R.id.edt_first_name);
        edtLastName = findViewById(R.id.edt_last_name);
        errorInputIdType = findViewById(R.id.error_input_id_type);
        errorInputOccupation = findViewById(R.id.error_occupation_list);
        errorInputDate = findViewById(R.id.error_input_date);
        occupationList = findViewById(R.id.occupation_list);
        findViewById(R.id.buttonNext).setOnClickListener(view -> validateSubmit());
    }
    /**
     * Chooses the destination from the stored KYC state. Status 2 together with level 1 opens
     * AccountDetailActivity, and any other combination opens this screen.
     */
    public static void startActivity(Context context) {
        KYCStatus kycStatus = new KYCStatus(context);
        if (kycStatus.getKYCStatus() == 2 && kycStatus.getKYCLevel() == 1) {
            Intent intent = new Intent(context, AccountDetailActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, VerifyYourInformation.class);
            context.startActivity(intent);
        }
    }

    /**
     * Runs every check and marks each failing field rather than stopping at the first failure;
     * cancel carries the combined result. Nothing is stored or launched unless cancel is still
     * false at the end. If mContext is still null because no occupation response has arrived,
     * getResources throws, and the catch returns before any logging or checks.
     */
    private void validateSubmit() {
        Resources resources;

        try {
            resources = mContext.getResources();
        } catch (Exception ex) {
            return;
        }
        eventLogger.log(LogEvent.KycUpgradeCustomerInfoContinue.INSTANCE, new LogPlatform.Firebase());

        boolean cancel = false;
        final int timeDelay = 1000;
        // A last name that is blank after trimming, or shorter than two characters counting any
        // surrounding spaces, is rejected. For example, A fails and Ly passes.
        if (edtLastName.getText().toString().trim().equalsIgnoreCase("")) {

            cancel = true;
            String errorFirst = String.valueOf(Html.fromHtml("<font color='" + "#FFFFFF" + "'>" + resources.getString(R.string.error_first_name_register) + "</font>"));
            edtLastName.setError(errorFirst);
        } else if (!(edtLastName.getText().length() >= 2)) {
            cancel = true;
            String errorFirst = String.valueOf(Html.fromHtml("<font color='" + "#FFFFFF" + "'>" + resources.getString(R.string.error_first_name_register) + "</font>"));
            edtLastName.setError(errorFirst);
        } else {
            cancel = false;

        }
        if (edtFirstName.getText().toString().trim().equalsIgnoreCase("")) {

            cancel = true;
            String errorFirst = String.valueOf(Html.fromHtml("<font color='" + "#FFFFFF" + "'>" + resources.getString(R.string.error_first_name_register) + "</font>"));
            edtFirstName.setError(errorFirst);
        } else if (!(edtFirstName.getText().length() >= 2)) {
            cancel = true;
            String errorFirst = String.valueOf(Html.fromHtml("<font color='" + "#FFFFFF" + "'>" + resources.getString(R.string.error_first_name_register) + "</font>"));
            edtFirstName.setError(errorFirst);
        }

        // Same character three or more times in a row
        String patternString = "(.)\\1{2,}";
        // DOTALL lets the dot match any character, including line breaks. Annna is rejected for
        // its three n in a row, while Anna passes.
        Pattern pattern = Pattern.compile(patternString, Pattern.DOTALL);

        Matcher matcher = pattern.matcher(edtFirstName.getText());

        Matcher matcher1 = pattern.matcher(edtLastName.getText());

        // find searches anywhere in the text, so a repeated run in the middle of a name also
        // fails.
        if (matcher.find()) {

            String errorImportant = getResources().getString(R.string.error_first_name_register_small);
            edtFirstName.setError(errorImportant);
            cancel = true;
        }

        if (matcher1.find()) {

            String errorImportant = getResources().getString(R.string.error_first_name_register_small);
            edtLastName.setError(errorImportant);
            cancel = true;
        }

        // Each title must equal the whole name, ignoring case. Mr alone fails, while Mr Lee
        // matches no entry and passes this check.
        for (String aList : list) {
            if (edtFirstName.getText().toLowerCase().equalsIgnoreCase(aList)) {
                final String errorImportant = getResources().getString(R.string.error_first_name_register_small);
                edtFirstName.setError(errorImportant);
                cancel = true;
            }
            if (edtLastName.getText().toLowerCase().equalsIgnoreCase(aList)) {
                final String errorImportant = getResources().getString(R.string.error_first_name_register_small);
                edtLastName.setError(errorImportant);
                cancel = true;
            }
        }


        // The else-if chain reports only the first of these failures. The last name's letters are
        // checked only if the first name passes, and the same-name check runs only when both names
        // pass.
        if (!isContainVowelAndConsonant(edtFirstName.getText()))
        {
            final String errorImportant = getResources().getString(R.string.error_first_name_register_small);
            edtFirstName.setError(errorImportant);
            cancel = true;
        } else if (!isContainVowelAndConsonant(edtLastName.getText())){
            final String errorImportant = getResources().getString(R.string.error_first_name_register_small);
            edtLastName.setError(errorImportant);
            cancel = true;
        } else if (edtLastName.getText().equalsIgnoreCase(edtFirstName.getText()))
        {
            final String errorLastName = getResources().getString(R.string.error_first_name_register_same);
            final String errorFirstName = getResources().getString(R.string.error_first_name_register_same);
            edtLastName.setError(errorLastName);
            edtFirstName.setError(errorFirstName);
            cancel = true;
        }

        if (dateOfBirth.getText().toString().trim().equalsIgnoreCase("")) {
            final String error = getResources().getString(R.string.error_input_date);
            errorInputDate.setText(error);
            errorInputDate.setVisibility(View.VISIBLE);
            cancel = true;
            // Each empty picker field shows its error for 1.5 seconds, shaken over timeDelay
            // milliseconds, with a red background that the posted runnable restores. myRunnable is
            // reassigned for each field, but each runnable is posted separately, so every one
            // still runs.
            myRunnable = () -> {
                errorInputDate.setVisibility(View.GONE);
                dateOfBirth.setBackgroundResource(R.drawable.edittext_item_selector);
            };
            handler.postDelayed(myRunnable, 1500);
            // The offsets swing the error text right and left with shrinking amplitude and end at
            // 0, so the view settles back in place.
            BankTransferHelpers.animateFloatProperty(errorInputDate, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, timeDelay);
            dateOfBirth.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
        }
        if (spinnerIdType.getText().toString().trim().equalsIgnoreCase("")) {
            final String error = getResources().getString(R.string.error_id_type);
            errorInputIdType.setText(error);
            errorInputIdType.setVisibility(View.VISIBLE);
            cancel = true;
            myRunnable = () -> {
                errorInputIdType.setVisibility(View.GONE);
                spinnerIdType.setBackgroundResource(R.drawable.edittext_item_selector);
            };
            handler.postDelayed(myRunnable, 1500);
            BankTransferHelpers.animateFloatProperty(errorInputIdType, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, timeDelay);
            spinnerIdType.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
        } else {

            spinnerIdType.setError(null);
            spinnerIdType.setError(null);
        }

        // Occupation is required unless the ID-type field shows Student ID in either the English
        // or the local-language label, which are the two labels idTypeTopUp can write.
        if (!(spinnerIdType.getText().toString().equalsIgnoreCase("Student ID")) &&
                !(spinnerIdType.getText().toString().equalsIgnoreCase("\u1780\u17b6\u178f\u179f\u17b7\u179f\u17d2\u179f"))) {
            if (occupationList.getText().toString().trim().equalsIgnoreCase("")) {
                final String error = getResources().getString(R.string.error_occupation);
                errorInputOccupation.setText(error);
                errorInputOccupation.setVisibility(View.VISIBLE);
                cancel = true;
                myRunnable = () -> {
                    errorInputOccupation.setVisibility(View.GONE);
                    occupationList.setBackgroundResource(R.drawable.edittext_item_selector);
                };
                handler.postDelayed(myRunnable, 1500);
                BankTransferHelpers.animateFloatProperty(errorInputOccupation, "translationX",
                        new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F,
                                15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, timeDelay);
                occupationList.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
            }
        }


        if (!cancel) {
            // The names are stored exactly as typed, without trimming.
            firstName = edtFirstName.getText().toString();
            lastName = edtLastName.getText().toString();
            String currentSelectedText = spinnerIdType.getText().toString();
            TrueSetting trueSetting = new TrueSetting(this.mContext);
            String newLang = trueSetting.getLanguage();
            // Map the Khmer ID type label back to its English value
            if ("km".equalsIgnoreCase(newLang)) {
                if ("\u17a2\u178f\u17d2\u178f\u179f\u1789\u17d2\u1789\u17b6\u178e\u1794\u17d0\u178e\u17d2\u178e".equalsIgnoreCase(currentSelectedText)) {
                    idType = "National ID";
                } else if ("\u179b\u17b7\u1781\u17b7\u178f\u1786\u17d2\u179b\u1784\u178a\u17c2\u1793".equalsIgnoreCase(currentSelectedText)) {
                    idType = "Passport";
                } else if ("\u1794\u17d0\u178e\u17d2\u178e\u1794\u17be\u1780\u1794\u179a".equalsIgnoreCase(currentSelectedText)) {
                    idType = "Driving License";
                } else if ("\u1780\u17b6\u178f\u179f\u17b7\u179f\u17d2\u179f".equalsIgnoreCase(currentSelectedText)) {
                    idType = "Student ID";
                }
            } else {
                // For any language other than km, the field text itself becomes idType.
                idType = spinnerIdType.getText().toString();
            }

            // The logged occupation is fixed to Student for Student ID, because that path clears
            // occupationValue.
            String occupationNameEnglish = null;
            if (idType.equalsIgnoreCase("Student ID")) {
                occupationNameEnglish = "Student";
            } else {
                occupationNameEnglish = occupationValue;
            }
            // The log records the ID type label as displayed, not the mapped idType.
            KycUpgradeCustomerInfoContinueSuccessLog kycInfo = new KycUpgradeCustomerInfoContinueSuccessLog(occupationNameEnglish, null, null, null, lastName, firstName, dateOfBirthValue, currentSelectedText);
            eventLogger.log(new LogEvent.KycUpgradeCustomerInfoContinueSuccess(kycInfo), new LogPlatform.Firebase());

            // Student ID goes to the KYC upgrade flow with a KYCInfo built from the static values.
            // Other types start UpgradeAccount with no extras, and the collected values stay in
            // the static fields behind the getters.
            if (idType.equalsIgnoreCase("Student ID")) {
                KYCUpgradeAccountActivity.Companion.launch(this, generateInput());
            } else {
                Intent intent = new Intent(this, UpgradeAccount.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true only when the lowercase name has at least one Latin vowel and at least one
     * Latin consonant; spaces, digits and non-Latin characters are ignored. Y is in both lists but
     * always counts as a vowel, because the vowel test comes first. Examples: Sok gives one vowel
     * and two consonants, so true. Ty gives one consonant plus y as a vowel, so true. A name
     * written only in a non-Latin script counts zero of each, so false.
     */
    public Boolean isContainVowelAndConsonant(String name) {
        int vowelCount = 0;
        int consonantCount = 0;
        Boolean isContainVowelOrConConsonant = false;

        String nameLowerCase = name.toLowerCase();

        List<String> vowels = Arrays.asList("a,e,i,o,u,y".replaceAll("\\s", "").split(","));

        List<String> consonants = Arrays.asList("b,c,d,f,g,h,j,k,l,m,n,p,q,r,s,t,v,w,x,y,z".replaceAll("\\s", "").split(","));

        for (int i = 0; i < nameLowerCase.length(); i++) {
            String chART = String.valueOf(nameLowerCase.charAt(i));

            if (vowels.contains(chART)) {
                vowelCount++;
            } else if (consonants.contains(chART)) {
                consonantCount++;
            }
        }
        if (vowelCount > 0 && consonantCount > 0) {
            isContainVowelOrConConsonant = true;
        }
        return isContainVowelOrConConsonant;
    }

    /**
     * Order matters here. setContentView must come before setupView's lookups, and eventLogger
     * must be set before validateSubmit can log. The prefill turns the profile's server-format
     * date into day/month/year for display and keeps the raw value for submission. Any exception,
     * such as a missing profile date, skips the prefill, so the user has to pick a date.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_your_information);
        this.eventLogger = AppModule.INSTANCE.provideEventLogger(this);
        this.setupView();
        this.setupOccupation();
        eventLogger.log(LogEvent.KycUpgradeCustomerInfo.INSTANCE, new LogPlatform.Firebase("kycupload_customerInfo"), new LogPlatform.Mixpanel());

        try {
            String dob = AppModule.INSTANCE.provideTrueProfileNew(this).getProfile().getDate_of_birth();
            String formattedDate = dateFormatter.formatDateTime(dob,new AppDateFormatter.AppDateFormat.Server(true),new AppDateFormatter.AppDateFormat.DayMonthYear(false));
            dateOfBirth.setText(formattedDate);
            dateOfBirthValue = dob;
        } catch (Exception e) {
             }


    }


    /**
     * Uses the framework FragmentManager because GetDatePiker extends android.app.DialogFragment.
     */
    public void showDate() {
        DialogFragment dialogFragment = new GetDatePiker();
        dialogFragment.show(getFragmentManager(), "DatePicker");
    }

    /**
     * A static nested fragment with no reference to the activity, so it reports the chosen date
     * only through the static dateOfBirth field and dateOfBirthValue.
     */
    public static class GetDatePiker extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            int yy = calendar.get(Calendar.YEAR);
            int mm = calendar.get(Calendar.MONTH);
            int dd = calendar.get(Calendar.DAY_OF_MONTH);
            // The picker opens on the fixed year, month index and day given here; month indexes
            // start at 0.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    AlertDialog.THEME_HOLO_LIGHT, this, 2000, 00, 01);

            // Users must be at least 10 years old
            Calendar calendarMax = Calendar.getInstance();
            Calendar calendarMin = Calendar.getInstance();
            // Example: if the picker opens on day D of month M in year Y, the selectable range
            // runs from day D of month M in 1900 to day D of month M in year Y minus 10.
            calendarMax.set(yy - 10, mm, dd);
            calendarMin.set(1900, mm, dd);

            datePickerDialog.getDatePicker().setMaxDate(calendarMax
                    .getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(calendarMin
                    .getTimeInMillis());
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int yy, int mm, int dd) {
            // DatePicker months start at 0, so one is added for display and subtracted again for
            // Calendar. Example: year Y, month 0, day 5 shows 5/1/Y and stores Y-01-05T followed
            // by the current time of day, because only the year, month and day are set on the
            // calendar.
            mm = mm + 1;
            VerifyYourInformation.dateOfBirth.setText(dd + "/" + mm + "/" + yy);
            long date = 0;
            Calendar c = Calendar.getInstance();
            c.set(yy, mm - 1, dd);
            date = c.getTimeInMillis();
            // SimpleDateFormat uses the default time zone and locale here, and the Z is quoted
            // literal text rather than an offset the formatter computes.
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            String currentDate = format1.format(new Date(date));
            VerifyYourInformation.dateOfBirthValue = currentDate;
        }
    }
}
