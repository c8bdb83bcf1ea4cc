/*
 * Collects first name, last name, date of birth and an occupation for account activation and
 * forwards them to PhotoUpgrade. Occupation choices come from the listOccupation extra, a JSON
 * array string shown in a spinner whose selected index is kept in idOccupation. Name fields are
 * trimmed while typing so they hold only letters and spaces, and the date field opens a picker
 * capped at a date in the past. The Next button checks only that both names are non-empty, then
 * forwards all values together with the incoming is_upload extra.
 */
package kh.com.truemoney.truemoneymobile.accountactivation;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.profile.PhotoUpgrade;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivateInputInfo extends AppCompatActivity {
   Context context;
    private EditText firstName,lastName;
    EditText dob;
    /**
     * -1 means the spinner has not reported a selection; validateSubmit then sends an empty
     * occupation.
     */
    int idOccupation = -1;
    private Intent intent;
    private String isUpload;
    private Button btnNext;
    private Spinner spOccupation;
    private List<String> spinnerModelListOccupation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_input_info);
        context = this;
        if(getSupportActionBar() != null) {
            ToolBarHelper.setToolBar(context,getSupportActionBar(),false);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        intent = getIntent();
        // is_upload is passed through unchanged to PhotoUpgrade.
        isUpload = intent.getStringExtra("is_upload");
        init();


    }
    private void init(){
        firstName = (EditText) findViewById(R.id.edt_first_name);
        lastName = (EditText) findViewById(R.id.edt_last_name);
        dob = (EditText) findViewById(R.id.edt_dob);
        spOccupation= (Spinner) findViewById(R.id.cb_occupation);
        btnNext = (Button) findViewById(R.id.btn_next_two_step);
        validateInput(firstName);
        validateInput(lastName);

        initClick();
        // initOccupation reads the intent field, which onCreate assigns before calling init.
        initOccupation();

    }

    private void initClick() {
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDate();
                // Opening the picker also clears any error shown on the date field.
                dob.setError(null);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateSubmit();
            }
        });

    }
    final void showDate(){
        Calendar today = Calendar.getInstance();
        final int yyyy = today.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, which is what DatePickerDialog takes, so no adjustment is
        // needed going in.
        final int mm = today.get(Calendar.MONTH);
        final int dd = today.get(Calendar.DATE);

        DatePickerDialog datePicker = new DatePickerDialog(
                context, R.style.DatePicker, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is 0-based, hence the +1, and no zero padding is added: 5 March 2000
                // arrives as month 2 and becomes "5/3/2000".
                dob.setText(dayOfMonth + "/" + (monthOfYear+1) + "/" + year);
            }
        }, yyyy, mm, dd);
        long value = 473353890000L;
        // The offset is in milliseconds and is subtracted from the current time, so dates after
        // that cutoff cannot be picked. The picker is started with today's date, which lies after
        // the cutoff.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - value);  //max  15year
        // Back presses and outside taps do not dismiss the picker.
        datePicker.setCancelable(false);

        datePicker.show();
    }

    final void validateSubmit(){
        boolean checkType = true;
        // Only exactly empty text fails, so a name made only of spaces passes. Both fields are
        // checked before returning so both errors can show at once. Date of birth is never checked
        // and may be sent empty.
        if(firstName.getText().toString().equalsIgnoreCase("")){
            // The error text is wrapped in HTML so it is drawn in white.
            firstName.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.et_error_first_name) + "</font>"));
            checkType = false;
        }
        if(lastName.getText().toString().equalsIgnoreCase("")){
            lastName.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.et_error_last_name) + "</font>"));
            checkType = false;
        }
        if(checkType){
            Intent intent = new Intent(ActivateInputInfo.this, PhotoUpgrade.class);
            intent.putExtra("first_name",firstName.getText().toString());
            intent.putExtra("last_name",lastName.getText().toString());
            // Guards the -1 case; otherwise the spinner index picks the occupation string from the
            // same list the adapter shows.
            intent.putExtra("occupation",idOccupation >= 0 ? spinnerModelListOccupation.get(idOccupation) : "");
            intent.putExtra("dob",dob.getText().toString());
            intent.putExtra("is_upload",isUpload);
            startActivity(intent);
        }

    }

    private void validateInput(final EditText sender){
        sender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (sender.getText().toString().length() > 0) {
                    // The whole text is matched against letters and spaces, so one bad character
                    // anywhere fails the check.
                    if (!sender.getText().toString().matches("[a-zA-Z ]+")) {
                        try {
                            sender.setError(Html.fromHtml("<font color='#FFFFFF'>" + context.getResources().getString(R.string.enter_only_characters) + "</font>"));
                        } catch (StackOverflowError e) {
                            e.printStackTrace();
                        }
                        String name = sender.getText().toString();
                        try {
                            // Removes the last character, not necessarily the bad one. setText
                            // fires this watcher again, so trimming repeats until the text matches
                            // or is empty: a pasted "A1b" becomes "A1", then "A".
                            sender.setText(name.substring(0, name.length() - 1));
                        } catch (StackOverflowError e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Keeps the caret at the end after any change to valid text.
                        sender.setSelection(sender.getText().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initOccupation() {
        JSONArray jArr = new JSONArray();
        spinnerModelListOccupation = new ArrayList<>();
        try {
            // Elements are copied one by one, so a parse failure part-way keeps those already
            // added and the spinner shows just them.
            jArr = new JSONArray(intent.getStringExtra("listOccupation"));
            for (int i = 0; i < jArr.length(); i++) {
                spinnerModelListOccupation.add(jArr.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, spinnerModelListOccupation);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spOccupation.setAdapter(dataAdapter);
        spOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the position only; validateSubmit resolves it to the occupation string.
                idOccupation = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


}
