/*
 * Builds a labelled date field that takes no typed input; the calendar button opens a date picker
 * dialog, and the chosen date is written into the field as dd/MM/yyyy. The dialog is a static
 * nested DialogFragment with no reference to its view, so the two meet through the static
 * edtInput. showDate() points edtInput at this view's field just before showing the dialog, and
 * onDateSet writes to whatever edtInput holds when the user confirms. setError() shows a shaking
 * message with a red background that goes away after a delay.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;

public class EditTextDateCustomView extends LinearLayout {

    /**
     * Static target of the picker; showDate() points it at this view's field before opening the
     * dialog.
     */
    public static EditText edtInput;
    /**
     * This view's own field; getText, setText and the error methods always use it rather than the
     * shared static.
     */
    private EditText mEdtInput;
    private TextView txvLabel;
    private TextView txv_error_message;
    Handler handler;
    Runnable myRunnable;
    private RelativeLayout lyt_border;
    private ImageView btnCalendar;
    private static String dateOfBirthValue;
    private String mRemark;
    private TextView remark;
    private LinearLayout lytRemark;

    public EditTextDateCustomView(Context context, String remark) {
        super(context);
        this.mRemark = remark;
        init();
    }

    /**
     * init() also assigns the static target, so until showDate() is called it points at the most
     * recently built instance.
     */
    private void init() {
        inflate(getContext(), R.layout.edittext_date_custom_view_layout, this);
        handler = new Handler();
        mEdtInput = (EditText) this.findViewById(R.id.edt_input);
        edtInput = mEdtInput;
        txvLabel = (TextView) this.findViewById(R.id.txv_label);
        txv_error_message = (TextView) this.findViewById(R.id.txv_error_message);
        btnCalendar = (ImageView) this.findViewById(R.id.btnCalendar);

        remark = findViewById(R.id.remark);
        lytRemark = findViewById(R.id.lytRemark);
        // The remark is parsed as HTML, with htmlToSpanned on Android N and later and
        // Html.fromHtml before that; with no remark its row is hidden.
        if (StringNullChecker.isNullOrEmpty(mRemark)) {
            lytRemark.setVisibility(GONE);
        } else {
            lytRemark.setVisibility(VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                remark.setText(FutureUtilsKt.htmlToSpanned(mRemark));
            } else {
                remark.setText(Html.fromHtml(mRemark));
            }
        }

        // Input type 0 is InputType.TYPE_NULL, so no keyboard opens and the field is set only
        // through the picker or setText; setInputType() can change this later.
        edtInput.setInputType(0);
        edtInput.setFocusable(true);
        btnCalendar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate();
            }
        });

    }

    public String getText() {
        return this.mEdtInput.getText().toString();
    }

    /**
     * Shows the message, shakes it over 1000 ms and turns the field red; after 1500 ms the posted
     * runnable hides it, restores the grey background and clears focus.
     */
    public void setError(String errorMessage) {
        txv_error_message.setText(errorMessage);
        txv_error_message.setVisibility(VISIBLE);

        myRunnable = new Runnable() {
            @Override
            public void run() {
                txv_error_message.setVisibility(View.GONE);
                mEdtInput.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_gary);
                mEdtInput.clearFocus();
            }
        };

        handler.postDelayed(myRunnable, 1500);
        BankTransferHelpers.animateFloatProperty(
                txv_error_message,
                "translationX",
                new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0},
                1000
        );
        mEdtInput.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
    }

    public void setErrorNull() {
        this.mEdtInput.setError(null);
    }

    public void setInputType(int inputType) {
        this.mEdtInput.setInputType(inputType);
    }

    public void setLabel(String label) {
        txvLabel.setText(label);
    }

    public void setMaxLines(int numberLines) {
        this.mEdtInput.setMaxLines(numberLines);
    }

    public void setText(String text) {
        this.mEdtInput.setText(text);
    }

    /**
     * Re-targets the shared edtInput first, so a screen with several date views writes each result
     * into the one whose button was pressed. The context must be an Activity for the cast and the
     * platform fragment manager.
     */
    public void showDate() {
        edtInput = mEdtInput;
        GetDatePiker getDatePiker = new GetDatePiker();
        getDatePiker.show(((Activity) getContext()).getFragmentManager(), "DatePicker");
    }


    public EditTextDateCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextDateCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Platform DialogFragment (android.app), shown through getFragmentManager(); it keeps no state
     * of its own apart from the static target field.
     */
    public static class GetDatePiker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The picker opens on today's date, taken from the default Calendar.
            final Calendar c = Calendar.getInstance();
            final int year = c.get(Calendar.YEAR);
            final int month = c.get(Calendar.MONTH);
            final int day = c.get(Calendar.DAY_OF_MONTH);
            return new DatePickerDialog(getActivity(), R.style.AlertDialogCustom, this, year, month, day);
        }

        /**
         * DatePicker months run from 0 to 11, the same base as Calendar.MONTH, so month is passed
         * through unchanged; the pattern pads day and month to two digits. Locale.US keeps the
         * digits Western whatever the device locale.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            InputMethodManager inputMethodManager =  (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String strDate = dateFormat.format(calendar.getTime());

            edtInput.setText(dateFormat.format(calendar.getTime()));
        }
    }
}
