/*
 * A compound input view for entering a money amount in USD or KHR. init inflates the layout, wires
 * a MoneyAmountTextWatcher to the EditText, and picks the starting currency from the first entry
 * of mListCurrency; any entry other than "USD" counts as KHR. With two or more entries, choosing
 * from the spinner resets the amount, switches the watcher's format and shows the matching wallet
 * balance. The balance is refreshed once in init and later read from the stored profile. The
 * chosen currency sits in a static field, and setError shows a timed, shaking message that
 * clearError hides.
 */
package kh.com.truemoney.truemoneymobile.component.amountcustomview;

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
import kh.com.truemoney.truemoneymobile.component.amountcustomview.adapter.AmountCustomerViewAdapter;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.listener.AmountCustomViewListener;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew;
import kh.com.truemoney.truemoneymobile.restructure.common.model.UserBalance;
import kh.com.truemoney.truemoneymobile.restructure.di.AppModule;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter;
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.MoneyAmountTextWatcher;

import kotlin.Unit;

/**
 * Child views are looked up by id after inflating into this layout, so every view field is null
 * until init has run; each constructor calls init as its last step.
 */
public class AmountCustomView extends LinearLayout implements AmountCustomViewListener {

    /**
     * Static, so all instances share it; init writes "USD" or "KHR", and a spinner selection
     * writes the selected item's text as it stands.
     */
    private static String currency = "USD";
    private TextView txvTitle;
    /**
     * Stays empty unless the four-argument constructor passes a list; an empty list gives USD
     * formatting and a spinner with no items.
     */
    ArrayList<String> mListCurrency = new ArrayList<>();
    private ImageView img_clear;
    RelativeLayout layout;
    EditText edtAmount;
    Spinner spinneAmount;
    private ImageView imgSpinner;
    private TextView wallet_balance_value;
    private TextView txv_error_message;
    private ConstraintLayout spinnerLayout;
    private MoneyAmountTextWatcher moneyAmountTextWatcher;

    /**
     * True while the watcher and the adapter are set to KHR; each place that changes the format
     * updates it first.
     */
    private Boolean isKH = false;
    /**
     * Created in init with the no-argument constructor, so delayed runnables go to the looper of
     * the thread that built the view.
     */
    Handler handler;
    Runnable myRunnable;

    public AmountCustomView(Context context) {
        super(context);
        init();
    }

    public AmountCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AmountCustomView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * init reads mListCurrency; only this constructor supplies a list, the others leave it empty.
     * The length and drawable arrays are not read.
     */
    public AmountCustomView(Context context, int[] length, int[] drawable, ArrayList<String> currencyFormat) {


        super(context);
        this.mListCurrency = currencyFormat;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.amount_custom_view_layout, this);
        handler = new Handler();

        edtAmount = findViewById(R.id.edt_amount);
        layout = findViewById(R.id.layout);
        wallet_balance_value = findViewById(R.id.wallet_balance_value);
        txvTitle = findViewById(R.id.tv_amount);
        txv_error_message = findViewById(R.id.txv_error_message);
        layout = findViewById(R.id.layout);
        imgSpinner = findViewById(R.id.img_spinner);
        spinnerLayout = findViewById(R.id.spinner);
        spinneAmount = findViewById(R.id.spn_currency);
        img_clear = findViewById(R.id.img_clear);
        new TrueProfile(getContext());

        // The listener can use moneyAmountTextWatcher even though it is assigned below, because a
        // click can only arrive after init returns.
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                img_clear.setVisibility(View.INVISIBLE);
                moneyAmountTextWatcher.reset();
            }
        });
        moneyAmountTextWatcher = new MoneyAmountTextWatcher(edtAmount);

        edtAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Posted to the view's queue, so the keyboard request runs after this callback
                // returns; it is made when focus is lost as well as when it is gained.
                edtAmount.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edtAmount, InputMethodManager.SHOW_IMPLICIT);

                    }
                });

                // Blue border while focused, gray otherwise; setError and clearError also replace
                // this background.
                if (hasFocus) {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                    layout.setBackground(drawable);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                    layout.setBackground(drawable);
                }
            }
        });
        edtAmount.requestFocus();


        TrueProfileNew profile = AppModule.INSTANCE.provideTrueProfileNew(edtAmount.getContext());
        // The callback reads the balance from the profile after the refresh. An empty list or a
        // first entry of "USD" shows the USD balance; any other first entry shows riel.
        ViewModelModule.INSTANCE.provideDataLoadRepository(edtAmount.getContext()).refreshUserBalance(() -> {
            UserBalance balance = profile.getBalance();
            if (mListCurrency.isEmpty() || mListCurrency.get(0).equalsIgnoreCase("USD")) {
                wallet_balance_value.setText(balance.getUsdWithCurrencyFormat());
            } else {
                wallet_balance_value.setText(balance.getRielWithCurrencyFormat());
            }
            return Unit.INSTANCE;
        });



        // With fewer than two currencies, the arrow is hidden and the spinner disabled. An empty
        // list makes get(0) throw; the catch leaves isKH false, so the view falls back to USD.
        // Example: ["KHR"] sets isKH to true and applies KHR format.
        if (mListCurrency.size() < 2) {
            imgSpinner.setVisibility(GONE);
            try {
                if (mListCurrency.get(0).equalsIgnoreCase("USD")) {
                    isKH = false;
                    AmountCustomerViewAdapter.setKH(isKH);
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
                } else {
                    isKH = true;
                    AmountCustomerViewAdapter.setKH(isKH);
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
                }
            } catch (IndexOutOfBoundsException e) {
                e.toString();

            }

            spinneAmount.setEnabled(false);

        } else {
            // With two or more entries, the first still sets the starting format, and a tap
            // anywhere on the spinner area opens the dropdown.
            imgSpinner.setVisibility(VISIBLE);
            try {
                if (mListCurrency.get(0).equalsIgnoreCase("USD")) {
                    isKH = false;
                    AmountCustomerViewAdapter.setKH(isKH);
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
                } else {
                    isKH = true;
                    AmountCustomerViewAdapter.setKH(isKH);
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
                }

            } catch (IndexOutOfBoundsException e) {
                e.toString();
            }
            spinnerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    spinneAmount.performClick();
                }
            });
            spinneAmount.setEnabled(true);

        }


        // Publishes the choice to the static currency as the fixed code "KHR" or "USD", not the
        // list's own text.
        if (isKH) {
            currency = "KHR";
            isKH = true;
            AmountCustomerViewAdapter.setKH(isKH);
            moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
        } else {
            currency = "USD";
            isKH = false;
            AmountCustomerViewAdapter.setKH(isKH);
            moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
        }

        // The adapter is backed by mListCurrency itself, so the spinner lists the entries in the
        // order whose first item chose the starting currency.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, mListCurrency);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinneAmount.setAdapter(dataAdapter);



        spinneAmount.setSelection(0, true);
        // getSelectedView can return null before the spinner has laid out its child, hence the
        // check.
        TextView selectTv = (TextView) spinneAmount.getSelectedView();
        if (selectTv != null) {
            selectTv.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        // Any item other than "USD" (case ignored) is handled as KHR. The typed amount is reset
        // before the format is switched, and the balance shown is the one last stored in the
        // profile, without a new refresh.
        spinneAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinneAmount.getSelectedView();

                if (spinneAmount.getSelectedItem().toString().equalsIgnoreCase("USD")) {

                    currency = spinneAmount.getSelectedItem().toString();
                    moneyAmountTextWatcher.reset();
                    isKH = false;
                    AmountCustomerViewAdapter.setKH(isKH);
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
                    wallet_balance_value.setText(profile.getBalance().getUsdWithCurrencyFormat());
                } else {

                    currency = spinneAmount.getSelectedItem().toString();
                    moneyAmountTextWatcher.reset();
                    isKH = true;
                    AmountCustomerViewAdapter.setKH(isKH);
                    moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
                    wallet_balance_value.setText(profile.getBalance().getRielWithCurrencyFormat());

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Shows the clear icon only while the trimmed text is non-empty, so a field holding only
        // spaces counts as empty.
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (AmountCustomView.this.edtAmount.getText().toString().trim().length() == 0) {
                    img_clear.setVisibility(View.INVISIBLE);

                }

                if (AmountCustomView.this.edtAmount.getText().toString().trim().length() > 0) {
                    img_clear.setVisibility(VISIBLE);

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Returns the value last set by any AmountCustomView, or "USD" if none has been built yet.
     */
    public static String getCurrency() {
        return currency;
    }

    public void setTitle(String title) {

        txvTitle.setText(title);
    }

    /**
     * Returns the watcher's amount value, not the raw EditText text with its formatting.
     */
    public String getAmount() {
        String amount = moneyAmountTextWatcher.getAmountValue();
        return amount;
    }

    /**
     * Gives the same result as getAmount.
     */
    public String getText() {
        return moneyAmountTextWatcher.getAmountValue();
    }

    /**
     * Writes the raw text straight into the EditText, so the clear-icon watcher sees the change.
     */
    public void setText(String text) {
        edtAmount.setText(text);

    }

    /**
     * Each call schedules its own clearError 4000 ms later. It shakes the message sideways for
     * 1000 ms through translationX keyframes that shrink from 25 to 0, and the red border stays
     * until the message is cleared.
     */
    public void setError(String error) {
        txv_error_message.setText(error);
        txv_error_message.setVisibility(VISIBLE);
        myRunnable = () -> clearError(this);
        handler.postDelayed(myRunnable, 4000L);
        BankTransferHelpers.animateFloatProperty(txv_error_message, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000L);
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);


    }
    /**
     * Resets the background to the selector and clears the EditText's focus; if focus really
     * leaves the field, the focus listener then sets the gray background.
     */
    public static void clearError(AmountCustomView view){
        view.txv_error_message.setVisibility(GONE);
        view.layout.setBackgroundResource(R.drawable.edittext_item_selector);
        view.edtAmount.clearFocus();
    }

    /**
     * Clears only the EditText's own error indicator; the message shown by setError stays until
     * clearError runs.
     */
    public void setErrorNull() {
        edtAmount.setError(null);
    }

    /**
     * Passes the setting only to the EditText; super is not called, so the container's own
     * focusability does not change.
     */
    @Override
    public void setFocusable(boolean focusable) {
        edtAmount.setFocusable(focusable);
    }

    /**
     * Each call adds one more watcher that uses the same clear-icon rule as the one in init;
     * context, length and errorMsg are not read.
     */
    public void validateEdittext(Context context, int length, String errorMsg) {
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (AmountCustomView.this.edtAmount.getText().toString().trim().length() == 0) {
                    img_clear.setVisibility(View.INVISIBLE);
                }
                if (AmountCustomView.this.edtAmount.getText().toString().trim().length() > 0) {
                    img_clear.setVisibility(VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Left empty, so the AmountCustomViewListener callback has no effect on this view.
     */
    @Override
    public void onClickAmountItem(int selectedItem) {

    }


}
