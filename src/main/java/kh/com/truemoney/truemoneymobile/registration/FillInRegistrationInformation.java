/*
 * Sign-up screen that collects a first name, a family name and an optional inviter code, checks
 * them on the device, and opens ConfirmYourPin with the names capitalized and the incoming
 * otp_ref. The phone number comes from a static field of RegistrationFirstPage and is attached to
 * every analytics event. Static nested classes carry a server-side name check: the response
 * listener either continues to ConfirmYourPin, marks one name field with a server message, or
 * shows a warning dialog through twoButtonDailog, while the error listener turns a 403 auth
 * failure into a dialog that restarts this screen. These nested classes read the activity's fields
 * (context, phonenumber, inputs, trueSetting, click), so onCreate must have run before a request
 * is sent. An access-token fetch stores its result in a static field shared by all instances.
 */
package kh.com.truemoney.truemoneymobile.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.TokenModel;
import kh.com.truemoney.truemoneymobile.request.AccessTokenRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequestPublic;
import timber.log.Timber;

/**
 * Instance fields are filled in onCreate and are later read both by the click handlers and by the
 * nested listener classes through their activity reference.
 */
public class FillInRegistrationInformation extends TrueActivity {
    private Button btnContinue;
    private EditText edtFamilyName;
    private EditText edtFirstName;
    private EditText edtInviterCode;
    /**
     * Starts empty and is overwritten with the inviter input's text each time Continue passes
     * validation.
     */
    String inviterCode ="";

    Context context;
    String accessTokenValue;
    /**
     * Static, so every instance shares it; it stays null until getAccessTokenActivate receives a
     * response containing access_token.
     */
    private static String tokenValue;
    TokenModel tokenModel;
    EditTextCustomViewNew firstNameInput,familyNameInput,inviterCodeInput;

    /**
     * The first-name and family-name labels start hidden and are shown only by
     * ValidateNameResponseListener, which fills them with server restriction messages.
     */
    TextView tvErrorFirstName, tvErrorFamilyName, tvEerrorInputTrueInviteCode;
    public Intent intentdata;
    /**
     * Sent as an analytics parameter on every event, and forwarded to ConfirmYourPin by the
     * server-validation paths.
     */
    String phonenumber;
    private ScrollView scrollView;


    public static String getTokenValue() {
        return tokenValue;
    }

    public static void setTokenValue(String tokenValue) {
        FillInRegistrationInformation.tokenValue = tokenValue;
    }

    TrueSetting trueSetting;
    /**
     * Value of the incoming "click" extra, passed on unchanged to ConfirmYourPin by
     * twoButtonDailog and ValidateNameResponseListener.
     */
    String click;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fill_in_registration_information);
        context = this;

        trueSetting = new TrueSetting(context);

        intentdata = getIntent();
        // Taken from a static field of the earlier registration screen rather than from the
        // intent, so it is only set if that screen assigned it in the same process.
        phonenumber = RegistrationFirstPage.phonemuber;
        TrueProfile profile = new TrueProfile(context);

        Timber.wtf("what is phone " + " " + "%s", phonenumber);
        click = intentdata.getStringExtra("click");
        tokenModel = new TokenModel();

        // Only the cancel action closes the screen; the back and close callbacks do nothing.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(),3, context.getString(R.string.sign_up), new ClickonActionBar() {
            @Override
            public void clickCancel() {
                finish();
            }

            @Override
            public void clickBack() {

            }

            @Override
            public void clickClose() {

            }
        });

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        firstNameInput = findViewById(R.id.result_first_name);
        familyNameInput = findViewById(R.id.result_last_name);
        inviterCodeInput = findViewById(R.id.result_inviter_code);
        tvErrorFirstName = findViewById(R.id.tv_error_first_name);
        tvErrorFamilyName = findViewById(R.id.tv_error_family_name);
        btnContinue = findViewById(R.id.btn_continue);
        scrollView = findViewById(R.id.scrollView);

        tvErrorFirstName.setVisibility(View.GONE);
        tvErrorFamilyName.setVisibility(View.GONE);

        Timber.wtf("NORA user_inviter_code: %s", "111111111111111");
        ImageView inviteCodeAbove = findViewById(R.id.ic_invite_code_above);
        ImageView inviteCodeUnder = findViewById(R.id.ic_invite_code_under);
        // The inviter input starts hidden; the two icons switch between a shown state and a
        // collapsed state, and the input keeps its text either way.
        inviterCodeInput.setVisibility(View.INVISIBLE);
        inviteCodeUnder.setVisibility(View.INVISIBLE);

        intentdata = getIntent();

        // Prefills the inviter code from the launching intent, for example when this screen is
        // restarted with that extra.
        inviterCodeInput.setText(intentdata.getStringExtra("inviterCode"));
        Timber.wtf("NORA check inviteCode coming from Inviter Code Inout View : %s",inviterCodeInput);

        inviteCodeAbove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviterCodeInput.setVisibility(View.VISIBLE);
                inviteCodeAbove.setVisibility(View.INVISIBLE);
                inviteCodeUnder.setVisibility(View.VISIBLE);
            }
        });

        inviteCodeUnder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                inviterCodeInput.setVisibility(View.INVISIBLE);
                inviteCodeUnder.setVisibility(View.INVISIBLE);
                inviteCodeAbove.setVisibility(View.VISIBLE);
            }
        });


        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GGAppEventHelper.CXTagMasterKH(context, "register_fieldInput_continue_click","initiator_phone_number",phonenumber);
                // Both flags start true and each failed check clears one. The checks are not
                // chained, so errors can appear on both fields at once, and navigation happens
                // only if no check failed.
                boolean IsEnoughIputLastName = true, IsEnoughIputFirstName = true;
                // Length counts raw characters, spaces included, so "A" fails here while "  "
                // passes and is caught by the empty check below; that check runs later, so its
                // message is the last one set on the field.
                if (firstNameInput.getText().length() < 2) {
                    GGAppEventHelper.CXTagMasterKH(context, "register_fieldInput_continue_error","initiator_phone_number",phonenumber);
                    firstNameInput.setError(getResources().getString(R.string.input_two_character));
                    IsEnoughIputFirstName = false;
                }
                if (familyNameInput.getText().length() < 2) {
                    GGAppEventHelper.CXTagMasterKH(context, "register_fieldInput_continue_error","initiator_phone_number",phonenumber);
                    familyNameInput.setError(getResources().getString(R.string.input_two_character));
                    IsEnoughIputFirstName = false;
                }
                if (isEditTextEmptyData(firstNameInput)) {
                    GGAppEventHelper.CXTagMasterKH(context, "register_fieldInput_continue_error","initiator_phone_number",phonenumber);
                    firstNameInput.setError(getResources().getString(R.string.pls_enter_first_name));
                    IsEnoughIputLastName = false;
                }
                if (isEditTextEmptyData(familyNameInput)) {
                    GGAppEventHelper.CXTagMasterKH(context, "register_fieldInput_continue_error","initiator_phone_number",phonenumber);
                    familyNameInput.setError(getResources().getString(R.string.pls_enter_family_name));
                    IsEnoughIputFirstName = false;
                }

                if (IsEnoughIputFirstName && IsEnoughIputLastName) {
                    // Checks family name plus first name as one lowercase string. For example,
                    // "Sok" + "Dara" gives "sokdara", which has vowels (o, a) and consonants (s,
                    // k, d, r), so it passes. "Bcd" + "Fgh" has no vowel, so the error goes on the
                    // family-name field and nothing is sent.
                    if (!isContainVowelAndConsonant((familyNameInput.getText() + firstNameInput.getText()).toLowerCase())) {
                        familyNameInput.setError(getResources().getString(R.string.check_a_to_z_and_space));
                        familyNameInput.setError(getResources().getString(R.string.check_contain_vovel_and_consunant));
                        return;
                    }

                    Intent intent = new Intent(FillInRegistrationInformation.this, ConfirmYourPin.class);
                    // Reads the inner EditText directly, so a code typed before the input was
                    // collapsed is still sent.
                    inviterCode = inviterCodeInput.edtInput.getText().toString();
                    // Capitalizes only the first character and lowercases the rest, so "sOK"
                    // becomes "Sok". Both names are known here to have at least two characters, so
                    // substring(0, 1) has a character to take.
                    String last_name = familyNameInput.getText().substring(0, 1).toUpperCase() + familyNameInput.getText().substring(1).toLowerCase();
                    String first_name = firstNameInput.getText().substring(0, 1).toUpperCase() + firstNameInput.getText().substring(1).toLowerCase();
                    intent.putExtra("last_name", last_name);
                    intent.putExtra("first_name", first_name);
                    intent.putExtra("inviterCode", inviterCode);
                    // Passes the OTP reference through from the launching intent; it is null if
                    // that extra was absent.
                    intent.putExtra("otp_ref",intentdata.getStringExtra("otp_ref"));


                    GGAppEventHelper.CXTagMasterKH(context, "register_fieldInput_continue_success","initiator_phone_number",phonenumber);
                    startActivity(intent);
                }

            }
        });


    }

    /**
     * Trims before measuring, so a value made only of whitespace counts as empty.
     */
    final boolean isEditTextEmptyData(EditTextCustomViewNew etcvn) {
        return etcvn.getText().toString().trim().length() == 0;
    }

    /**
     * Requests a token with the grant type from resources. On success the token is copied into
     * accessTokenValue, the static tokenValue and tokenModel. A response without access_token only
     * prints the exception and leaves all three unchanged. Network errors are passed to
     * HandlerErrorMessage.
     */
    public void getAccessTokenActivate() {

        AccessTokenRequest accessTokenRequest = new AccessTokenRequest(true, context, context.getString(R.string.grant_type_social), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    accessTokenValue = response.getString("access_token");

                    setTokenValue(accessTokenValue);

                    tokenModel.setAccess_token(response.getString("access_token"));


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                HandlerErrorMessage.HandlerError(context, error);

            }
        }) {

        };
        // The request runs asynchronously, so getTokenValue reflects the new token only after
        // onResponse has run.
        AppController.getInstance().addToRequestQueue(accessTokenRequest);


    }

    /**
     * Shows a dialog that cannot be cancelled and has one button. "reload" starts the given intent
     * for a result, so it needs a non-null intent and requestCode. "forbidden" opens a fresh copy
     * of this screen and finishes the current one. Any other type just dismisses the dialog.
     */
    public void oneButtonDialog(Context context, String leftButton, String messageContent, Intent intent, Integer requestCode, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomCrtLogout);
        builder.setTitle(context.getString(R.string.dialog_error_title));
        builder.setCancelable(false);
        builder.setMessage(messageContent);
        final String activity = type;
        builder.setPositiveButton(leftButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (activity.equalsIgnoreCase("reload")) {
                    startActivityForResult(intent, requestCode);
                } else if (activity.equalsIgnoreCase("forbidden")) {
                    // The new instance gets no extras, so the otp_ref and inviterCode of the
                    // current launch are not carried over.
                    Intent intent = new Intent(FillInRegistrationInformation.this, FillInRegistrationInformation.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Warning dialog. Continue opens ConfirmYourPin with the names exactly as typed, without the
     * capitalization done by the main Continue button, plus the phone number, inviter code,
     * otp_ref and click. Cancel only dismisses.
     */
    public void twoButtonDailog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomCrtLogout);
        builder.setTitle(getString(R.string.warnning));

        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.cont), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(FillInRegistrationInformation.this, ConfirmYourPin.class);
                GGAppEventHelper.CXTagMasterKH(context, "registration_fieldInput_continue_success","initiator_phone_number",phonenumber);

                intent.putExtra("phonenumber", phonenumber);
                intent.putExtra("inviterCode", inviterCodeInput.getText().toString());
                intent.putExtra("first_name", firstNameInput.getText().toString());
                intent.putExtra("last_name", familyNameInput.getText().toString());
                intent.putExtra("otp_ref",intentdata.getStringExtra("otp_ref"));
                intent.putExtra("click", click);

                startActivity(intent);

            }
        });
        builder.setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

        // AlertDialog creates its buttons only during show(), so getButton must come after
        // dialog.show().
        Button pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        pbutton.setAllCaps(false);

        Button nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setAllCaps(false);
        // Context.getColor(int) exists from API 23; older devices fall back to the
        // Resources.getColor overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            pbutton.setTextColor(getColor(R.color.app_red));
            nbutton.setTextColor(getColor(R.color.app_red));


        } else {
            pbutton.setTextColor(getResources().getColor(R.color.app_red));
            nbutton.setTextColor(getResources().getColor(R.color.app_red));
        }
    }

    /**
     * Attaches a watcher that first resets the inviter border and hides its error on each change.
     * It then flags text that has characters other than digits or spaces, trims codes longer than
     * 8 characters, and otherwise moves the cursor to the end. Nothing checks an empty field.
     */
    public void validateInputReferralCode(EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inviterCodeInput.setBackgroundResource(R.drawable.border);
                inviterCodeInput.setPadding(20, 25, 20, 25);
                tvEerrorInputTrueInviteCode.setVisibility(View.GONE);
                if (input.getText().toString().length()>0) {
                    // Accepts only ASCII digits and spaces, so "12 34" passes and "12a4" is
                    // flagged with the error border and message.
                    if (!input.getText().toString().matches("[0-9 ]+")) {
                        Toast.makeText(context, "work", Toast.LENGTH_SHORT).show();
                        input.setBackgroundColor(Color.RED);
                        Timber.wtf("%s", "NORA_1");
                        tvEerrorInputTrueInviteCode.setVisibility(View.VISIBLE);
                        tvEerrorInputTrueInviteCode.setText(getResources().getString(R.string.input_referralcode_use_letters_number));
                        input.setBackgroundResource(R.drawable.border_error);
                        input.setPadding(20, 25, 20, 25);
                        String inviteCode = input.getText().toString();
                        input.setText(inviteCode);

                    } else {
                        // The limit of 8 counts spaces as well as digits.
                        if (input.getText().toString().length()>8) {
                            Timber.wtf("%s", "NORA_2");
                            tvEerrorInputTrueInviteCode.setVisibility(View.VISIBLE);
                            tvEerrorInputTrueInviteCode.setText(getResources().getString(R.string.input_referralcode_too_long));
                            inviterCodeInput.setBackgroundResource(R.drawable.border_error);
                            inviterCodeInput.setPadding(20, 25, 20, 25);
                            String inviteCode = input.getText().toString();
                            // Drops the last character. Because setText fires onTextChanged again,
                            // pasting "1234567890" trims to 9 characters, then to 8, and the next
                            // pass falls into the in-range branch.
                            input.setText(inviteCode.substring(0, inviteCode.length() - 1));
                        }else {
                            // Keeps the cursor at the end after each accepted change.
                            input.setSelection(input.getText().length());
                        }
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Back does not return to the previous registration step: after the default handling it opens
     * SplashActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * Counts each character once. 'y' is in both lists, but the vowel list is checked first, so
     * 'y' only ever counts as a vowel. Spaces, digits and letters outside a to z are ignored.
     * Returns true only when both counts are above zero: "sokdara" gives true, while "yyy", "bcd"
     * and an empty string give false.
     */
    public Boolean isContainVowelAndConsonant(String str) {
        Timber.wtf("compte vowel %s", str);
        Boolean CheckVowelAndConsonant = false;
        str = str.toLowerCase();

        String vowels = "a,e,i,o,u,y";
        String consonants = "b,c,d,f,g,h,j,k,l,m,n,p,q,r,s,t,v,w,x,y,z";
        // The regex splits on commas with any spaces around them, leaving one single-letter string
        // per entry for contains().
        List<String> vowelList = Arrays.asList(vowels.split("\\s*,\\s*"));
        List<String> consonantList = Arrays.asList(consonants.split("\\s*,\\s*"));
        int numbofvowel = 0;
        int numbofconsonant = 0;

        for (int i = 0; i < str.length(); i++) {
            String letter = String.valueOf(str.charAt(i));
            if (vowelList.contains(letter)) {
                numbofvowel = numbofvowel + 1;
            } else if (consonantList.contains(letter)) {
                numbofconsonant = numbofconsonant + 1;
            }
        }

        if (numbofvowel > 0 && numbofconsonant > 0) {
            CheckVowelAndConsonant = true;
        }
        Timber.wtf("%s", CheckVowelAndConsonant);


        return CheckVowelAndConsonant;
    }

    /**
     * Handles a name-check response using the activity passed at construction. Status "T" with
     * neither messageWarning nor messageRestriction in data continues to ConfirmYourPin (without
     * otp_ref). A restriction marks one name field. A warning opens twoButtonDailog. Any other
     * status shows an error popup built from the response.
     */
    static class ValidateNameResponseListener implements Response.Listener<JSONObject> {
        ValidateNameResponseListener( final  FillInRegistrationInformation activity) {
            super();
            information = activity;
        }

        public void onResponse(final JSONObject response) {
            Timber.wtf("NORA validateTruePayWithPhoneNumber response %s", response.toString());
            try {
                final String status = response.getString("status");
                if (status.equalsIgnoreCase("T")) {
                    final JSONObject data = response.getJSONObject("data");
                    // Only the absence of both keys counts as a clean pass; either key present
                    // leads to the error or warning paths.
                    if (!data.has("messageWarning") && !data.has("messageRestriction")) {
                        final Intent intent = new Intent(information, ConfirmYourPin.class);
                        GGAppEventHelper.CXTagMasterKH(information.context, "registration_fieldInput_continue_success", "initiator_phone_number", information.phonenumber);
                        Timber.wtf("NORA message check this %s", information.phonenumber);
                        intent.putExtra("phonenumber", information.phonenumber);
                        intent.putExtra("inviterCode", information.inviterCodeInput.getText().toString());
                        intent.putExtra("first_name", information.firstNameInput.getText().toString());
                        intent.putExtra("last_name", information.familyNameInput.getText().toString());
                        intent.putExtra("click", information.click);
                        information.startActivity(intent);
                    } else {
                        Timber.wtf("NORA failed $s", "1");
                        // When data has both keys, the restriction is handled and the warning is
                        // ignored.
                        if (data.has("messageRestriction")) {
                            final JSONObject mResponse = data.getJSONObject("messageRestriction");
                            // Only one field is marked per response: lastName when present,
                            // otherwise firstName.
                            if (mResponse.has("lastName")) {
                                final JSONObject lastname = mResponse.getJSONObject("lastName");
                                // A language setting of "en" picks messageEn; any other value uses
                                // messageKh for both the label and the analytics errorCode.
                                if (information.trueSetting.getLanguage().equalsIgnoreCase("en")) {

                                    information.familyNameInput.setBackgroundResource(R.drawable.border_error);
                                    information.familyNameInput.setPadding(20, 25, 20, 25);
                                    information.tvErrorFamilyName.setVisibility(View.VISIBLE);
                                    information.tvErrorFamilyName.setText(lastname.getString("messageEn"));

                                    GGAppEventHelper.CXTagMasterKHs(information.context, "registration_fieldInput_continue_error", "errorCode", lastname.getString("messageEn"), "initiator_phone_number", information.phonenumber);
                                } else {
                                    information.familyNameInput.setBackgroundResource(R.drawable.border_error);
                                    information.familyNameInput.setPadding(20, 25, 20, 25);
                                    information.tvErrorFamilyName.setVisibility(View.VISIBLE);
                                    information.tvErrorFamilyName.setText(lastname.getString("messageKh"));
                                    GGAppEventHelper.CXTagMasterKHs(information.context, "registration_fieldInput_continue_error", "errorCode", lastname.getString("messageKh"), "initiator_phone_number", information.phonenumber);
                                }
                            } else {
                                // If neither lastName nor firstName is present, this throws
                                // JSONException, which the catch below logs, and no field is
                                // marked.
                                final JSONObject firstname = mResponse.getJSONObject("firstName");
                                if (information.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                    GGAppEventHelper.CXTagMasterKHs(information.context, "registration_fieldInput_continue_error", "errorCode", firstname.getString("messageEn"), "initiator_phone_number", information.phonenumber);
                                    information.firstNameInput.setBackgroundResource(R.drawable.border_error);
                                    information.firstNameInput.setPadding(20, 25, 20, 25);
                                    information.tvErrorFirstName.setVisibility(View.VISIBLE);
                                    information.tvErrorFirstName.setText(firstname.getString("messageEn"));
                                } else {
                                    GGAppEventHelper.CXTagMasterKHs(information.context, "registration_fieldInput_continue_error", "errorCode", firstname.getString("messageKh"), "initiator_phone_number", information.phonenumber);
                                    information.firstNameInput.setBackgroundResource(R.drawable.border_error);
                                    information.firstNameInput.setPadding(20, 25, 20, 25);
                                    information.tvErrorFirstName.setVisibility(View.VISIBLE);
                                    information.tvErrorFirstName.setText(firstname.getString("messageKh"));
                                }
                            }
                        } else {
                            // Both messageEn and messageKh must exist, even though only one is
                            // shown; a missing one throws before the dialog opens.
                            final JSONObject messageWarning = data.getJSONObject("messageWarning");
                            final String messageEn = messageWarning.getString("messageEn");
                            final String messageKh = messageWarning.getString("messageKh");
                            if (information.trueSetting.getLanguage().equalsIgnoreCase("en")) {
                                GGAppEventHelper.CXTagMasterKHs(information.context, "registration_fieldInput_continue_error", "errorCode", messageEn, "initiator_phone_number", information.phonenumber);
                                information.twoButtonDailog(information.context, messageEn);
                            } else {
                                GGAppEventHelper.CXTagMasterKHs(information.context, "registration_fieldInput_continue_error", "errorCode", messageKh, "initiator_phone_number", information.phonenumber);
                                information.twoButtonDailog(information.context, messageKh);
                            }
                        }
                    }
                } else {
                    // Any status other than "T" (case-insensitive) is shown as a non-cancelable
                    // popup whose title and text are taken from the response by GetStringError.
                    DialogHelper.popUpMessageWithDynamicTitle(information.context, information.context.getString(R.string.error_title), GetStringError.getMessageTitle( response,  information.context),GetStringError.getStringError( response,  information.context), false);

                }
            } catch (JSONException e) {
                Timber.wtf("4444444444444444444444 %s", "4444444444444444444444");
                // Any missing key or wrong type in the response ends here, with only logging. UI
                // changes made before the failing read stay as they are.
                Timber.wtf("%s", e.toString());
                e.printStackTrace();
            }
        }

        /**
         * Strong reference to the activity, set once in the constructor; every callback reads the
         * activity's fields through it.
         */
        FillInRegistrationInformation information;
    }

    /**
     * Handles name-check failures. An AuthFailureError with a body and status 403 opens the
     * "forbidden" dialog that restarts this screen. Other auth failures are only logged. Every
     * non-auth error goes to HandlerErrorMessage.
     */
    static class ValidateNameErrorListener implements Response.ErrorListener {
        ValidateNameErrorListener( final  FillInRegistrationInformation activity) {
            super();
            information = activity;
        }

        public void onErrorResponse(final VolleyError volleyError) {
            volleyError.printStackTrace();
            Timber.wtf("NORA failed %s", volleyError.toString());
            if (volleyError instanceof AuthFailureError) {
                Timber.wtf("AuthFailureError %s", "AuthFailureError");
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    // Decodes the response body with the platform default charset; the result is
                    // used only for logging.
                    final VolleyError newError = new VolleyError(new String(volleyError.networkResponse.data));
                    Timber.wtf("NORA check error message %s", newError.getMessage());
                    Timber.wtf("%s", volleyError.networkResponse.statusCode + "");
                    final int statusCode = volleyError.networkResponse.statusCode;
                    if (statusCode == 403) {
                        String s = statusCode + " " + information.context.getString(R.string.forbidden_access);
                        // The null intent and requestCode are never used, because the "forbidden"
                        // branch of oneButtonDialog builds its own intent.
                        information.oneButtonDialog(information.context, information.context.getString(R.string.error_title), s, null, null, "forbidden");
                    }
                }
            } else {
                HandlerErrorMessage.HandlerError(information.context, volleyError);
            }
        }

        FillInRegistrationInformation information;
    }

    /**
     * Public API request whose body is the JSON string encoded by the inherited getJWT and sent as
     * UTF-8 bytes.
     */
    static class ValidateNameRequest extends TrueApiRequestPublic {
        private String mRequestBody;

        @Override
        public byte[] getBody() {
            try {
                String string = "";
                try {
                    // If getJWT throws, string stays empty, so a non-null body is sent as zero
                    // bytes rather than failing the request.
                    string = getJWT(this.mRequestBody);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A null request body gives a null body; getJWT is still called first and its
                // result is discarded.
                return this.mRequestBody == null ? null : string.getBytes("utf-8");
            } catch (UnsupportedEncodingException uee) {
                VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", this.mRequestBody, "utf-8");
                return null;
            }
        }
        /**
         * Takes the context from the activity, so the activity must have run onCreate; tag and url
         * are passed to the superclass in the order it expects.
         */
        protected ValidateNameRequest( final  FillInRegistrationInformation activity, final String tag, final String url, final String requestBody, final Response.Listener listener, final Response.ErrorListener errorListener) {
            super(activity.context, url, tag, listener, errorListener);
            this.mRequestBody = requestBody;
        }
    }
}
