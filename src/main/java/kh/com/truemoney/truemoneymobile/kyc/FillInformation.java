/*
 * Collects a user's first name, last name, date of birth and occupation, and starts PhotoUpgrade
 * with them once every field passes its checks, along with the is_upload value it received.
 * onCreate sets up the views and listeners. It then parses the listOccupation extra, a JSON array
 * of strings, into the list behind a popup anchored to the occupation field. The birth date starts
 * fifteen years back and changes only through a static nested date-picker dialog. That dialog
 * writes into static fields shared with this activity: the shown d-M-yyyy text and a yyyy/M/d
 * value sent as dob. The name fields are filtered on every keystroke, and validateSubmit reports
 * all failing fields in one pass before moving on.
 */
package kh.com.truemoney.truemoneymobile.kyc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.adapters.SpinnerOccupationAdapter;
import kh.com.truemoney.truemoneymobile.helper.Age;
import kh.com.truemoney.truemoneymobile.helper.AgeCalculator;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.models.OccupationModel;
import kh.com.truemoney.truemoneymobile.profile.PhotoUpgrade;

import org.json.JSONArray;

/**
 * This activity will allow user to fill their first name, last name, date of birth and occupation.
 */
public class FillInformation extends TrueActivity {

    /**
     * Popup listing occupationModels; built by occupationPopup at the end of onCreate and shown
     * from the occupation field's click listener.
     */
    private ListPopupWindow listPopupWindow;
    /**
     * Filled from the listOccupation extra; each entry gets the same string for its English and
     * Khmer text, so the language check in the popup picks identical values.
     */
    private List<OccupationModel> occupationModels;
    /**
     * Touching it hides the soft keyboard; see initClick.
     */
    private ScrollView kycScrollview;

    /**
     * Parses the shown text as dd-MM-yyyy and hands the date to AgeCalculator, returning the Age
     * as a string for the caller to parse as an int. When parsing fails, age stays null and the
     * concatenation yields the text null instead of throwing here.
     */
    private String CalculateAge(String dateofbirth) {
        Age age;
        try {
            Date c = new SimpleDateFormat("dd-MM-yyyy").parse(dateofbirth);
            age = AgeCalculator.calculateAge(c);
        } catch (ParseException ignored) {
            age = null;
        } catch (NumberFormatException ignored){
            age = null;
        }
        return age + "";
    }

    /**
     * Date picker opened by showDate; being a static nested class it can only reach the activity's
     * static members, which is why dateTime and dateOfBirthValue are static.
     */
    public static class GetDatePiker extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            // Opens on today's day and month ten years back; for example, day 7 with month index 2
            // opens on 7 March of the year ten before the current one.
            int year = c.get(Calendar.YEAR) - 10;
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(),R.style.AlertDialogCustom, this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months are zero-based, hence the +1. The two fields use different orders
            // and no zero padding: year Y, month 0 and day 5 show 5-1-Y and store Y/1/5, the form
            // later sent as dob.
            dateTime.setText(day + "-" + (month + 1) + "-" + year);
            dateOfBirthValue = year + "/" + (month + 1) + "/" + day;
        }
    }

    private void occupationPopup() {
        // Needs context and occupationModels to be set already; trueSetting is only read later,
        // inside the click handler.
        listPopupWindow = new ListPopupWindow(context);
        SpinnerOccupationAdapter adapter = new SpinnerOccupationAdapter(context, occupationModels);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setModal(true);
        adapter.notifyDataSetChanged();

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Language en shows the English text; any other language shows the Khmer text.
                if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                    edtOccupation.setText((occupationModels.get(position).getOccupation()));
                }else{
                    edtOccupation.setText((occupationModels.get(position).getOccupationKhmer()));
                }

                listPopupWindow.dismiss();
            }
        });
        // Shifts the popup 40 pixels up from its anchor, the occupation field.
        listPopupWindow.setVerticalOffset(-40);
        listPopupWindow.setAnchorView(edtOccupation);
    }



    /**
     * Called from the date field's click listener; uses the framework fragment manager because
     * GetDatePiker extends android.app.DialogFragment.
     */
    public void showDate() {
        DialogFragment newFragment = new GetDatePiker();
        newFragment.show(getFragmentManager(), "DatePicker");
    }

    /**
     * Each failed check clears validate without returning early, so every bad field gets its error
     * in the same pass. White inline errors go on the EditText and red ones on the
     * TextInputLayout.
     */
    private void validateSubmit() {
        boolean validate = true;
        if (firstName.getText().toString().trim().equalsIgnoreCase("")) {
            firstName.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getResources().getString(R.string.error_first_name)+"</font>"));
            validate = false;
        }
        if (lastName.getText().toString().trim().equalsIgnoreCase("")) {
            lastName.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getResources().getString(R.string.error_last_name)+"</font>"));
            validate = false;
        }
        if (dateTime.getText().toString().trim().equalsIgnoreCase("")) {
            dateTime.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getResources().getString(R.string.error_input_date)+"</font>"));
            dobTextInputLayout.setError(Html.fromHtml("<font color='#FF0000'>"+context.getResources().getString(R.string.error_input_date)+"</font>"));
            validate = false;
        } else {
            dobTextInputLayout.setError(null);
        }

        // The date text comes from initView's prefill or from the picker, both written in
        // day-month-year order to match the dd-MM-yyyy pattern.
        int calculatedAge = Integer.parseInt(CalculateAge(dateTime.getText().toString()));

        // An age below 1 is rejected with the at-least-one-year message.
        if(calculatedAge < 1){
            dateTime.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getResources().getString(R.string.error_input_date_at_least_1_year)+"</font>"));
            dobTextInputLayout.setError(Html.fromHtml("<font color='#FF0000'>"+context.getResources().getString(R.string.error_input_date_at_least_1_year)+"</font>"));
            validate = false;
        }else{
            dobTextInputLayout.setError(null);
        }


        if (edtOccupation.getText().toString().trim().equalsIgnoreCase("")) {
            edtOccupation.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getResources().getString(R.string.error_occupation)+"</font>"));
            occTextInputLayout.setError(Html.fromHtml("<font color='#FF0000'>"+context.getResources().getString(R.string.error_occupation)+"</font>"));
            validate = false;
        } else {
            edtOccupation.setError(null);
            occTextInputLayout.setError(null);
        }

        // All errors are cleared before leaving, so coming back to this screen shows none.
        if (validate) {

            firstName.setError(null);
            lastName.setError(null);
            dateTime.setError(null);
            edtOccupation.setError(null);
            occTextInputLayout.setError(null);
            dobTextInputLayout.setError(null);

            Intent intent = new Intent(this, PhotoUpgrade.class);
            intent.putExtra("first_name", firstName.getText().toString());
            intent.putExtra("last_name", lastName.getText().toString());
            intent.putExtra("occupation",edtOccupation.getText().toString());
            // dob carries the yyyy/M/d value from dateOfBirthValue, not the shown d-M-yyyy text.
            intent.putExtra("dob",dateOfBirthValue);
            // Passes on the is_upload extra received in onCreate unchanged.
            intent.putExtra("is_upload",isUpload);

            startActivity(intent);
        }
    }

    /**
     * Attaches a watcher that lets the field hold only ASCII letters and spaces.
     */
    public void validateInput(final EditText editText) {

        //prevent accept special character and number
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // On a disallowed character, shows the error and drops the last character. setText
                // fires this watcher again, so trimming repeats until the text matches or is
                // empty. Typing a digit after Jo gives Jo, while J3o is cut to J3 and then J,
                // because the character removed is always the last one.
                if (editText.getText().toString().length() > 0) {
                    if (!editText.getText().toString().matches("[a-zA-Z ]+")) {

                        // The re-entrant setText calls stack up on the same thread;
                        // StackOverflowError is caught here and below so a deep chain of them does
                        // not end the activity.
                        try {
                            editText.setError(Html.fromHtml("<font color='#FFFFFF'>"+context.getResources().getString(R.string.charactor_not_allow)+"</font>"));
                        } catch (StackOverflowError e) {
                            e.toString();
                        }
                        String str = editText.getText().toString();

                        try {
                            editText.setText(str.substring(0, str.length() - 1));
                        } catch (StackOverflowError e) {
                            e.toString();
                        }


                    } else {
                        // Valid text keeps the cursor at the end.
                        editText.setSelection(editText.getText().length());


                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Must run after initView, since every listener attaches to views it looks up.
     */
    public void initClick() {

        kycScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(FillInformation.this);
                // Returning false leaves the event unconsumed, so the scroll view still scrolls.
                return false;
            }
        });

        // TYPE_NULL keeps the keyboard from opening, so the date can only be set through the
        // picker.
        dateTime.setInputType(InputType.TYPE_NULL);

        dateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
                dateTime.setError(null);
            }
        });

        edtOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created by occupationPopup, which onCreate calls after this method;
                // click listeners only run after onCreate returns.
                listPopupWindow.show();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateSubmit();
            }
        });
    }

    /**
     * Looks up the views and prefills the birth date with today's day and month fifteen years
     * back, in the same two formats the picker writes.
     */
    public void initView() {
        dateTime = findViewById(R.id.edt_date);
        btnSubmit = findViewById(R.id.btn_submit);
        firstName = findViewById(R.id.edt_first_name);
        lastName = findViewById(R.id.edt_last_name);
        edtOccupation = findViewById(R.id.edt_occupation);
        dobTextInputLayout = findViewById(R.id.dob_TextInputLayout);
        occTextInputLayout = findViewById(R.id.occ_TextInputLayout);

        kycScrollview = findViewById(R.id.kyc_scrollView);


        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based
        dateTime.setText(day + "-" + (month + 1) + "-" + (year - 15));
        // Because this matches the picker's yyyy/M/d form, submitting without picking still sends
        // a dob.
        dateOfBirthValue = (year - 15) + "/" + (month + 1) + "/" + day;

    }

    private EditText firstName, lastName,edtOccupation;
    /**
     * Static so GetDatePiker can write into it; each initView call points it at the current
     * instance's field.
     */
    private static EditText dateTime;
    private Button btnSubmit;
    private Context context;
    /**
     * Raw JSON array text from the listOccupation extra.
     */
    private String listOccupation;
    private String isUpload;
    /**
     * yyyy/M/d form of the birth date, set by initView and GetDatePiker and sent as dob.
     */
    private static String dateOfBirthValue;

    private Intent intent;
    private TrueSetting trueSetting;
    private TextInputLayout dobTextInputLayout;
    private TextInputLayout occTextInputLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_information);

        // Any exception during setup, including malformed listOccupation text that makes the
        // JSONArray constructor throw, skips the remaining steps and shows its message in a
        // one-button dialog.
        try {
            //display back button on action bar
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // context must be set before initView and the validators, which read resources through
            // it.
            context = this;

            ActionBar actionbar = getSupportActionBar();

            ToolBarHelper.setActionBar(this, actionbar, true, false,
                    context.getString(R.string.Fill_Information));
            // Order matters: views first, then the name filters and the listeners that use them.
            initView();
            validateInput(firstName);
            validateInput(lastName);
            initClick();

            intent = getIntent();
            isUpload = intent.getStringExtra("is_upload");
            listOccupation = intent.getStringExtra("listOccupation");

            //Read data model from json
            occupationModels = new ArrayList<OccupationModel>();
            // Each array element is read as a string and used for both language variants.
            JSONArray listdata = new JSONArray(listOccupation);
            for (int i = 0; i < listdata.length(); i++) {

                OccupationModel occupationModel = new OccupationModel(listdata.getString(i), listdata.getString(i));
                occupationModels.add(occupationModel);
            }

            // get setting of language
            trueSetting = new TrueSetting(context);
            // Built last because it needs occupationModels and, inside its click handler,
            // trueSetting.
            occupationPopup();

        } catch (Exception e) {
            e.toString();
            DialogHelper.One_Button_Dialog(context, context.getString(R.string.message_ok_button), e.getMessage());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled above finishes this screen and returns to the previous one.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }


    }
}
