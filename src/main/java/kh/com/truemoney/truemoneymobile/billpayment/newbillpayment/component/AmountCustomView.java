/*
 * Builds a bill-payment amount field: an EditText with a currency spinner, a clear button, an
 * optional HTML remark and a timed error message. init() inflates the layout and picks the
 * starting currency from the first entry of the currency list. That currency is pushed to the
 * static currency field, to AmountCustomerViewAdapter.setKH and to the MoneyAmountTextWatcher that
 * formats the typed amount. Later spinner picks repeat those three updates and tell the
 * ChangeCurrencyListener. Because currency is static, the last view to initialise or change
 * selection decides what getCurrency() returns for every instance.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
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
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.adapter.AmountCustomerViewAdapter;
import kh.com.truemoney.truemoneymobile.component.amountcustomview.listener.AmountCustomViewListener;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.CurrencyFormatter;
import kh.com.truemoney.truesdkrequest.moneyAmountFormat.MoneyAmountTextWatcher;

public class AmountCustomView extends LinearLayout implements AmountCustomViewListener {

    /**
     * Shared by all instances and read through getCurrency(); init() resets it to "KHR" or "USD",
     * and each spinner pick sets it to the picked item's text.
     */
    private static String currency = "USD";

    /**
     * Receives "USD" or "KHR" after the user picks a currency in the spinner; the initial
     * selection made in init() does not reach it.
     */
    public interface ChangeCurrencyListener {
        void changeCurrency(String currency);
    }

    private TextView txvTitle;
    private TextView txv_error_message;
    private EditText edtAmount;
    /**
     * Main-thread handler that runs the delayed hiding of the error message posted by setError().
     */
    Handler handler;
    Runnable myRunnable;
    private RelativeLayout layout;

    private MoneyAmountTextWatcher moneyAmountTextWatcher;


    private String mRemark;
    private TextView remark;
    private LinearLayout lytRemark;
    ChangeCurrencyListener mListener;

    public static String getCurrency() {
        return currency;
    }

    public Context context;

    private ImageView imgSpinner;
    ArrayList<String> mListCurrency;
    Spinner spinneAmount;
    /**
     * True when the current currency is handled as KHR; any list entry other than "USD"
     * (case-insensitive) counts as KHR.
     */
    private Boolean isKH = false;
    private ConstraintLayout spinnerLayout;
    private boolean isFirstInitialize;
    private ImageView img_clear;
    private int amountIndex = 0;

    /**
     * Every constructor ends here, so mListCurrency, mRemark and mListener must be assigned before
     * the call; the constructors without those arguments leave them null, which gives an empty
     * currency list and a hidden remark.
     */
    private void init() {
        inflate(getContext(), R.layout.amount_custom_view_billpay, this);
        handler = new Handler();
        edtAmount = (EditText) this.findViewById(R.id.edt_amount);
        layout = (RelativeLayout) this.findViewById(R.id.layout);
        txvTitle = (TextView) this.findViewById(R.id.tv_amount);
        txv_error_message = (TextView) this.findViewById(R.id.txv_error_message);
        layout = (RelativeLayout) this.findViewById(R.id.layout);
        imgSpinner = (ImageView) this.findViewById(R.id.img_spinner);
        spinnerLayout = this.findViewById(R.id.spinner);
        spinneAmount = (Spinner) this.findViewById(R.id.spn_currency);
        img_clear = this.findViewById(R.id.img_clear);
        context = this.getContext();
        new TrueProfile(getContext());



        remark = findViewById(R.id.remark);
        lytRemark = findViewById(R.id.lytRemark);
        // The remark is HTML: Android N and later use the shared htmlToSpanned helper, and older
        // versions use Html.fromHtml.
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

        // Focus swaps the border drawable: blue while the field is focused, grey once it loses
        // focus.
        edtAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Drawable wallpaperDrawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                    layout.setBackground(wallpaperDrawable);
                } else {
                    Drawable wallpaperDrawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                    layout.setBackground(wallpaperDrawable);
                }
            }
        });


        // A null list is replaced with an empty one so the size check and the spinner adapter
        // below still work.
        if (mListCurrency == null) {
            mListCurrency = new ArrayList<>();
        }
        // With zero or one currency the arrow is hidden and the spinner disabled; with two or more
        // the arrow shows and a click on the surrounding layout opens the spinner.
        if (mListCurrency.size() < 2) {
            imgSpinner.setVisibility(View.GONE);
            // For an empty list get(0) throws and the catch swallows it, so isKH stays false and
            // the view starts in USD; for ["KHR","USD"] the first entry makes isKH true.
            try {
                if (mListCurrency.get(0).equalsIgnoreCase("USD")) {
                    AmountCustomerViewAdapter.setKH(false);
                    isKH = false;
                } else {
                    AmountCustomerViewAdapter.setKH(true);
                    isKH = true;
                }
            } catch (IndexOutOfBoundsException e) {
                e.toString();
            }

            spinneAmount.setEnabled(false);
        } else {
            imgSpinner.setVisibility(View.VISIBLE);
            try {
                if (mListCurrency.get(0).equalsIgnoreCase("USD")) {
                    AmountCustomerViewAdapter.setKH(false);
                    isKH = false;
                } else {
                    AmountCustomerViewAdapter.setKH(true);
                    isKH = true;
                }
            } catch (IndexOutOfBoundsException e) {
                e.toString();
            }
            spinnerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    spinneAmount.performClick();
                }
            });

            spinneAmount.setEnabled(true);
        }

        // The formatter is created after isKH is settled so the currency format can be applied
        // straight away below.
        moneyAmountTextWatcher = new MoneyAmountTextWatcher(this.edtAmount);

        if (isKH) {
            currency = "KHR";
            AmountCustomerViewAdapter.setKH(true);
            isKH = true;

            moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
        } else {
            currency = "USD";
            AmountCustomerViewAdapter.setKH(false);
            isKH = false;
            moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
        }


        // Clearing hides the button and lets the formatter reset the field, rather than setting
        // the text directly.
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                img_clear.setVisibility(View.INVISIBLE);
                moneyAmountTextWatcher.reset();
            }
        });

        // Entry 0 is selected with the same first list entry that set isKH above, so the spinner
        // and the formatter start on the same currency; the selected view is coloured black only
        // if it already exists.
        ArrayAdapter adapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_spinner_item, mListCurrency);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinneAmount.setAdapter(adapter);
        spinneAmount.setSelection(0, true);
        View v = spinneAmount.getSelectedView();
        if (v != null) {
            ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.black));
        }


        // The initial setSelection runs before the listener is set and sends no event, so none is ignored
        isFirstInitialize = false;
        spinneAmount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!isFirstInitialize) {
                    View v = spinneAmount.getSelectedView();
                    ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.black));
                    // Only "USD" is matched; every other item takes the KHR branch. The static
                    // currency keeps the item's own spelling, so "usd" is stored as "usd", while
                    // the listener always gets the literal "USD" or "KHR".
                    if (spinneAmount.getSelectedItem().toString().equalsIgnoreCase("USD")) {
                        currency = spinneAmount.getSelectedItem().toString();

                        AmountCustomerViewAdapter.setKH(false);
                        isKH = false;

                        mListener.changeCurrency("USD");
                        moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.USD);
                    } else {
                        currency = spinneAmount.getSelectedItem().toString();

                        AmountCustomerViewAdapter.setKH(true);
                        isKH = true;


                        mListener.changeCurrency("KHR");
                        moneyAmountTextWatcher.changeCurrencyFormat(CurrencyFormatter.Currency.KHR);
                    }
                }
                isFirstInitialize = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the trimmed text is non-empty.
                if (edtAmount.getText().toString().trim().length() == 0) {
                    img_clear.setVisibility(View.INVISIBLE);
                }
                if (edtAmount.getText().toString().trim().length() > 0) {
                    img_clear.setVisibility(VISIBLE);
                }
                // Over 11 trimmed characters, the text is cut back to the first 11 characters of
                // s, the error is shown and the cursor goes to the end. setText fires this watcher
                // again, but the text is then 11 long, so it stops there: a 12th digit typed after
                // "12345678901" is dropped.
                if (edtAmount.getText().toString().trim().length() > 11) {
                    edtAmount.setText(s.toString().substring(0, 11));
                    setError(context.getString(R.string.amount_error_msg));
                    edtAmount.setSelection(11);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Only this constructor sets a remark; the three-argument one leaves it null, so its remark
     * row stays hidden.
     */
    public AmountCustomView(Context context, ArrayList<String> list, String remark, ChangeCurrencyListener mListener) {
        super(context);
        this.mListCurrency = list;
        this.mListener = mListener;
        this.mRemark = remark;
        init();
    }

    public AmountCustomView(Context context, ArrayList<String> list, ChangeCurrencyListener mListener) {
        super(context);
        this.mListCurrency = list;
        this.mListener = mListener;
        init();
    }


    /**
     * The framework and layout constructors set no list or listener, so the view starts in USD
     * with the spinner disabled.
     */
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
     * Returns the text as shown, including any formatting the watcher added; getCleanAmount()
     * gives the formatter's own value instead.
     */
    public String getAmount() {
        return String.valueOf(edtAmount.getText().toString());
    }

    /**
     * init() always creates the watcher, so null is returned only if this runs before construction
     * finishes.
     */
    public String getCleanAmount() {
        if (moneyAmountTextWatcher == null) {
            return null;
        }
        return moneyAmountTextWatcher.getAmountValue();
    }

    public String getText() {
        return this.edtAmount.getText().toString();
    }

    public EditText getTextField() {
        return edtAmount;
    }

    @Override
    public void onClickAmountItem(int position) {

    }

    /**
     * Shows the message, shakes it sideways over 1000 ms and turns the border red; 1500 ms later a
     * posted runnable hides the message, restores the selector background and drops focus. Each
     * call posts its own runnable, and myRunnable keeps only the latest one.
     */
    public void setError(String errorMessage) {
        txv_error_message.setText(errorMessage);
        txv_error_message.setVisibility(VISIBLE);

        myRunnable = new Runnable() {
            @Override
            public void run() {
                txv_error_message.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                edtAmount.clearFocus();
            }
        };

        handler.postDelayed(myRunnable, 1500);
        // The offsets swing right and left with shrinking size (25, then 15, then 6) and end at 0,
        // so the text settles back in place.
        BankTransferHelpers.animateFloatProperty(
                txv_error_message,
                "translationX",
                new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0},
                1000
        );
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
    }

    public void setErrorNull() {
        this.edtAmount.setError(null);
    }

    public void setTitle(String title) {
        txvTitle.setText(title);
    }

    public void setValue(String value) {
        edtAmount.setText(value);
    }

    /**
     * Adds a second watcher next to the one from init(); the init watcher is added first and runs
     * first, so its 11-character cap and error still apply when maxLength is larger. The context
     * and msg arguments are not read.
     */
    public void validateEdittext(Context context, int maxLength, String msg) {
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtAmount.getText().toString().trim().length() == 0) {
                    img_clear.setVisibility(View.INVISIBLE);
                }
                if (edtAmount.getText().toString().trim().length() > 0) {
                    img_clear.setVisibility(VISIBLE);
                }
                // Cuts silently to maxLength, without an error message or a cursor move; the
                // repeated call from setText stops once the length equals maxLength.
                if (edtAmount.getText().toString().trim().length() > maxLength) {
                    edtAmount.setText(s.toString().substring(0, maxLength));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
