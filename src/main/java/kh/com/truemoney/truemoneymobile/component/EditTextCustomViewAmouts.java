/*
 * Builds an amount entry field: a LinearLayout that inflates a layout holding an EditText, a
 * currency Spinner, a clear icon, an optional title and an error line. Each constructor sets up
 * the currency list (and, in the third one, the title, callback and length) before calling
 * setUpProperty, which creates the Handler and then runs init, so init reads values that are
 * already in place. The chosen currency drives the input type and filters, and each spinner
 * selection is passed on to the SpinnerAmountClick callback. setError shows a message, turns the
 * border red and posts resetError to undo this four seconds later.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.DecimalDigitsInputFilter;

public class EditTextCustomViewAmouts extends LinearLayout {
    public EditText edtInput;
    private ImageView img_clear;
    private RelativeLayout layout;
    Spinner spinnerAmount;
    TextView error_text;
    Runnable myRunnable;
    Handler handler;
    public String str;
    TextView show_title;
    public boolean show_titles = false;
    Context context;
    /**
     * Currencies shown in the spinner. Index 0 is the initial selection and decides the first
     * input setup, so the list must hold at least one entry.
     */
    ArrayList<String> mListCurrency = new ArrayList<>();
    SpinnerAmountClick spinnerAmountClick;
    /**
     * Maximum character count applied with the USD filters. The value 0, which the first two
     * constructors leave in place, means no length cap.
     */
    private int length;


    public EditTextCustomViewAmouts(Context context) {
        super(context);
        // The default list holds only USD, so init takes the single-currency branch with the
        // spinner disabled.
        mListCurrency.add("USD");
        setUpProperty(context);
    }

    public EditTextCustomViewAmouts(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListCurrency.add("USD");
        setUpProperty(context);
    }

    /**
     * Supplies the currency list, selection callback, title text and length cap. show_titles is
     * set to true so that init makes the title visible.
     */
    public EditTextCustomViewAmouts(Context context,  ArrayList<String> list, SpinnerAmountClick spinnerAmountClick, String title, int length) {
        super(context);
        this.context = context;
        mListCurrency = list;
        this.spinnerAmountClick = spinnerAmountClick;
        this.str = title;
        show_titles = true;
        this.length = length;
        setUpProperty(context);

    }

    /**
     * Inflates the layout, looks up its views and wires the clear, focus, spinner and text
     * listeners. It runs once per instance from setUpProperty and relies on mListCurrency,
     * show_titles, str and length being set beforehand.
     */
    private void init() {
        View.inflate(getContext(), R.layout.edittext_custom_view_new_layout_amout, this);
        edtInput = (EditText) findViewById(R.id.edt_input);
        error_text = (TextView) findViewById(R.id.error_text);
        spinnerAmount = (Spinner) findViewById(R.id.spn_currency);
        ImageView img_spinner = (ImageView) findViewById(R.id.img_spinner);
        layout = (RelativeLayout) findViewById(R.id.layout);
        show_title = (TextView) findViewById(R.id.show_title);

        if (show_titles) {
             show_title.setVisibility(VISIBLE);
            show_title.setText(str);
        }

        img_clear = (ImageView) findViewById(R.id.img_clear);
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInput(v);
            }
        });
        // On every focus change, gain or loss, a keyboard request is posted to the field's queue.
        // The border switches to the blue shape when focused and to the gray shape when not. Any
        // exception thrown here is caught and dropped.
        edtInput.setOnFocusChangeListener((view, hasFocus) -> {
            try {
                edtInput.post(() -> showKeyboard());
                if (hasFocus == true) {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                    layout.setBackground(drawable);


                } else {

                    Drawable drawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                    layout.setBackground(drawable);
                }
            }catch (Exception e){
                e.toString();
            }

        });

        // The focus listener is attached above this call, so any focus change from here on passes
        // through it.
        edtInput.requestFocus();

        // With fewer than two currencies, the spinner arrow is hidden and the spinner is disabled.
        // In both branches, only USD gets the decimal-digits filter and, when length is positive,
        // the length cap of length characters.
        if (mListCurrency.size() < 2) {
            img_spinner.setVisibility(GONE);
            spinnerAmount.setEnabled(false);

            if (mListCurrency.get(0).equalsIgnoreCase("USD")){
                // At setup the USD input type has no decimal flag. The decimal flag is added only
                // when onItemSelected sees USD.
                edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtInput.setFilters(amountFilters());
            }else{
                edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            img_spinner.setVisibility(VISIBLE);
            if (mListCurrency.get(0).equalsIgnoreCase("USD")){
                edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                edtInput.setFilters(amountFilters());
            }else{
                edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            spinnerAmount.setEnabled(true);
        }
        // The adapter is backed by mListCurrency itself, so spinner positions equal list indexes.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, mListCurrency);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerAmount.setAdapter(dataAdapter);
        spinnerAmount.setSelection(0, true);
        // The selected row's view is cast to TextView, which the platform simple_spinner_item
        // layout provides, so the shown currency can be drawn in black.
        View view = spinnerAmount.getSelectedView();
        ((TextView)view).setTextColor(getContext().getResources().getColor(R.color.black));
        spinnerAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {


                // USD gets a number type with the decimal flag plus the amount filters. Any other
                // currency changes only the input type, so filters set by an earlier USD setup
                // stay on the field.
                if (spinnerAmount.getSelectedItem().toString().equalsIgnoreCase("USD")) {
                    edtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    edtInput.setFilters(amountFilters());
                } else {
                    edtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                // The position passed on is the index into mListCurrency.
                spinnerAmountClick.spinneAmountclick(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {


            }

        });

        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is hidden for an empty field and shown otherwise, based on the
                // length the helper reports.
                if (BankTransferHelpers.getTextLength(edtInput) == 0)
                    img_clear.setVisibility(INVISIBLE);

                if (BankTransferHelpers.getTextLength(edtInput) > 0)
                    img_clear.setVisibility(VISIBLE);

                // A lone leading zero is removed. Typing 0 into an empty field leaves it empty,
                // and deleting the 5 from 50 also leaves it empty. The setText call re-enters this
                // watcher with empty text, which hides the clear icon.
                if (s.toString().length() == 1 && s.toString().startsWith("0")) {
                    edtInput.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Hides the icon and empties the field. Emptying the field also runs the text watcher, which
     * keeps the icon hidden.
     */
    private void clearInput(View view) {
        img_clear.setVisibility(INVISIBLE);
        edtInput.setText("");
    }

    /**
     * Builds a fresh array on each call, and setFilters replaces the field's whole filter set.
     * With length 10 the field gets the decimal filter plus a 10-character cap. With length 0 or
     * below it gets only the decimal filter.
     */
    private InputFilter[] amountFilters() {
        if (length > 0) {
            return new InputFilter[]{new DecimalDigitsInputFilter(), new InputFilter.LengthFilter(length)};
        }
        return new InputFilter[]{new DecimalDigitsInputFilter()};
    }

    /**
     * SHOW_IMPLICIT makes this an implicit request to show the soft keyboard for edtInput.
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Undoes setError: hides the message, restores the title when titles are on, puts back the
     * selector background and drops focus.
     */
    private void resetError() {
        error_text.setVisibility(GONE);
        if (show_titles){
            show_title.setVisibility(VISIBLE);
        }
        layout.setBackgroundResource(R.drawable.edittext_item_selector);
        edtInput.clearFocus();
    }

    private void setUpProperty(Context context) {
        // Handler() binds to the looper of the thread that builds the view, which is where the
        // delayed reset from setError later runs.
        handler = new Handler();
        init();
    }

    /**
     * Each call posts its own reset 4000 ms later, and earlier posts are not removed. After two
     * calls one second apart, the first reset fires three seconds after the second call.
     */
    public void setError(String error) {
        if (show_titles){
            show_title.setVisibility(GONE);
        }
        error_text.setText(error);

        error_text.setVisibility(VISIBLE);

        myRunnable = () -> resetError();
        handler.postDelayed(myRunnable, 4000);

        // The shake offsets alternate in sign and step down from 25 through 15 and 6, ending at 0
        // so the text comes back to its resting offset. 1000 is passed as the duration.
        BankTransferHelpers.animateFloatProperty(error_text,
                "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);


        // The red border stays until resetError or a focus change replaces it.
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

    }


    /**
     * Receives the selected spinner position from onItemSelected.
     */
    public interface SpinnerAmountClick{
        void spinneAmountclick(int position);
    }

}
