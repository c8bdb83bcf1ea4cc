package kh.com.truemoney.truemoneymobile.registration;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GGAppEventHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Handles the name-validation response. It keeps the activity so it can read the entered fields
 * and open the next screen.
 */
class FillInRegistrationInformation$8 implements Response.Listener<JSONObject> {
    FillInRegistrationInformation$8( final  FillInRegistrationInformation activity) {
        super();
        information = activity;
    }

    public void onResponse(final JSONObject response) {
        Timber.wtf("NORA validateTruePayWithPhoneNumber response %s", response.toString());
        try {
            final String status = response.getString("status");
            // Status "T", in any letter case, means the check ran. Any other status shows an error
            // dialog built from the response.
            if (status.equalsIgnoreCase("T")) {
                final JSONObject data = response.getJSONObject("data");
                // With no warning and no restriction, the flow goes straight to ConfirmYourPin.
                // The names are sent as typed, without the capitalization used by the continue
                // button.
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
                    // A restriction takes precedence over a warning when both are present. A
                    // restriction only marks the field; the flow does not continue.
                    if (data.has("messageRestriction")) {
                        final JSONObject mResponse = data.getJSONObject("messageRestriction");
                        // lastName is checked first, so at most one field is flagged per response.
                        // When lastName is absent, firstName must be present; otherwise
                        // getJSONObject throws and the catch below only logs it.
                        if (mResponse.has("lastName")) {
                            final JSONObject lastname = mResponse.getJSONObject("lastName");
                            // The language code "en" selects messageEn; any other setting selects
                            // messageKh.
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
                        // A warning does not block: the two-button dialog lets the user continue
                        // anyway.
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
                DialogHelper.popUpMessageWithDynamicTitle(information.context, information.context.getString(R.string.error_title), GetStringError.getMessageTitle( response,  information.context),GetStringError.getStringError( response,  information.context), false);

            }
        } catch (JSONException e) {
            Timber.wtf("4444444444444444444444 %s", "4444444444444444444444");
            Timber.wtf("%s", e.toString());
            e.printStackTrace();
        }
    }

    FillInRegistrationInformation information;
}
