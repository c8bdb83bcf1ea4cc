/*
 * Builds an amount-entry widget from an EditText formatted by a MoneyAmountTextWatcher, a currency
 * spinner and a clear button, all inflated and wired in init(). The currency list from the
 * three-argument constructor sets the first format: USD when its first entry is "USD" in any
 * letter case, otherwise KHR, which includes the empty list the other constructors leave. The
 * spinner is enabled only for two or more currencies, and each selection switches the watcher's
 * format before reporting the position to the SpinneAmountClick callback. setError shows a shaking
 * message and a red border that a handler clears after four seconds.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter;
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.MoneyAmountTextWatcher;

public class EditTextCustomViewAmout extends LinearLayout {
    /**
     * Assigned only by the list constructor; init() uses getContext() instead.
     */
    Context context;
    public EditText edtInput;
    TextView error_text;
    Handler handler;
    Runnable myRunnable;
    Spinner spinneAmount;
    /**
     * Defaults to an empty list, so the one- and two-argument constructors get the KHR format and
     * a disabled spinner.
     */
    ArrayList<String> mListCurrency = new ArrayList<>();
    /**
     * Null unless the list constructor was used.
     */
    SpinneAmountClick spinneAmountClick;
    private ImageView imgSpinner;
    private ConstraintLayout spinnerLayout;
    private MoneyAmountTextWatcher moneyAmountTextWatcher;
    RelativeLayout layout;
    private RelativeLayout lnl_edt_input;
    private ImageView img_clear;

    public EditTextCustomViewAmout(Context context) {
        super(context);

        setUpProperty(context);
    }

    public EditTextCustomViewAmout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpProperty(context);
    }

    /**
     * An empty mListCurrency gives the KHR format. spinneAmountClick is
     * called on every spinner selection.
     */
    public EditTextCustomViewAmout(Context context, ArrayList<String> mListCurrency, SpinneAmountClick spinneAmountClick) {
        super(context);
        this.context = context;
        this.mListCurrency = mListCurrency;
        this.spinneAmountClick = spinneAmountClick;

        setUpProperty(context);
    }

    /**
     * Creates the handler before init() so setError always has one to post to.
     */
    private void setUpProperty(Context context) {
        handler = new Handler();
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.edittext_custom_view_new_layout_amout, this);

        edtInput = findViewById(R.id.edt_input);
        error_text = findViewById(R.id.error_text);
        spinneAmount = findViewById(R.id.spn_currency);
        imgSpinner = findViewById(R.id.img_spinner);
        lnl_edt_input = findViewById(R.id.lnl_edt_input);
        layout = findViewById(R.id.layout);
        spinnerLayout = findViewById(R.id.spinner);
        img_clear = findViewById(R.id.img_clear);
        // Clicking hides the clear button and empties the input; the text watcher below also
        // toggles its visibility.
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                img_clear.setVisibility(View.INVISIBLE);
                edtInput.setText("");
            }
        });

        // Must exist before the changeCurrencyFormat calls below and the spinner listener use it.
        moneyAmountTextWatcher = new MoneyAmountTextWatcher(edtInput);

        edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
             @Override
             public void onFocusChange(View v, boolean hasFocus) {
                 // The keyboard request is posted to the view's queue and runs on both focus gain
                 // and focus loss.
                 edtInput.post(new Runnable() {
                     @Override
                     public void run() {
                         InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                         imgr.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT);
                     }
                 });
                 if (hasFocus) {
                     Drawable drab_bg = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                     layout.setBackground(drab_bg);
                 } else {
                     Drawable drab_bg = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                     layout.setBackground(drab_bg);
                 }
             }
         }
        );
        // Focuses the input at construction; when focus is granted the listener above requests the
        // soft keyboard and sets the blue background.
        edtInput.requestFocus();
        // With fewer than two currencies the spinner is disabled and its arrow hidden. Example:
        // ["USD"] gives USD, [] or ["KHR"] gives KHR.
        if (mListCurrency.size() < 2) {
            imgSpinner.setVisibility(GONE);
            spinneAmount.setEnabled(false);
            if (!mListCurrency.isEmpty() && mListCurrency.get(0).equalsIgnoreCase("USD")) {
                moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
            } else {
                moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
            }

        } else {
            imgSpinner.setVisibility(VISIBLE);
            if (mListCurrency.get(0).equalsIgnoreCase("USD")) {
                moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
            } else {
                moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
            }
            spinneAmount.setEnabled(true);

        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mListCurrency);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinneAmount.setAdapter(adapter);

        // After selecting index 0, the selected view is coloured black only if the spinner has
        // already built it.
        spinneAmount.setSelection(0, true);
        View v = spinneAmount.getSelectedView();
        if (v != null) {
            ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.black));
        }
        spinneAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The format follows the selected item's text, not its position; any entry other
                // than USD selects KHR.
                if (spinneAmount.getSelectedItem().toString().equalsIgnoreCase("USD")) {
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
                } else {
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
                }

                // Reports the position only after the format has been switched.
                spinneAmountClick.spinneAmountclick(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear button hidden at length 0 and visible otherwise, using the
                // length from BankTransferHelpers.getTextLength.
                if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                    img_clear.setVisibility(View.INVISIBLE);
                }
                if (BankTransferHelpers.getTextLength(edtInput) > 0)
                    img_clear.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Receives the spinner index of each selected currency, in the order of mListCurrency.
     */
    public interface SpinneAmountClick {
        void spinneAmountclick(int index);
    }

    public EditTextCustomViewNew.ClickImage clickImage;

    /**
     * Delegates to the formatting watcher instead of reading the EditText's displayed text.
     */
    public String getCleanAmount() {
        return moneyAmountTextWatcher.getAmountValue();
    }

    /**
     * Works like the text widget's setError: the message, shake and red border on layout appear at
     * once, and after 4000 ms the message is hidden, the background reset and focus cleared;
     * earlier posts are not cancelled.
     */
    public void setError(String message) {
        error_text.setText(message);
        error_text.setVisibility(View.VISIBLE);
        myRunnable = new Runnable() {
            @Override
            public void run() {
                error_text.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                edtInput.clearFocus();
            }
        };
        handler.postDelayed(myRunnable, 4000);
        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
    }
}
