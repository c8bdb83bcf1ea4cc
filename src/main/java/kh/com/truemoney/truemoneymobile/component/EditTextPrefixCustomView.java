/*
 * Builds a text field wrapped in a bordered LinearLayout whose border drawable follows focus, with
 * an inline error line. Each constructor calls setUpProperty, which creates the Handler and then
 * runs init to inflate the layout and attach the focus and text listeners. The list-taking
 * constructor stores its list and callback before that. setError shows a message, shakes it, turns
 * the border red and posts a reset for seven seconds later.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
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

public class EditTextPrefixCustomView extends LinearLayout {
    public EditText edtInput;
    public EditTextCustomViewNew.ClickImage clickImage;
    private ImageView img_clear, img_spinner, img_spinners;
    private LinearLayout lyt_border;
    private RelativeLayout lnl_edt_input;
    Spinner spinneAmount;
    TextView error_text;
    Runnable myRunnable;
    Handler handler;
    Context context;
    ArrayList<String> mListCurrency = new ArrayList<>();
    private ConstraintLayout spinnerLayout;
    SpinneAmountClick spinneAmountClick;


    public EditTextPrefixCustomView(Context context) {
        super(context);
        setUpProperty(context);
    }

    public EditTextPrefixCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpProperty(context);
    }

    public EditTextPrefixCustomView(Context context,  ArrayList<String> list, SpinneAmountClick spinneAmountClickPrefix) {
        super(context);
        this.context = context;
        mListCurrency = list;
        spinneAmountClick = spinneAmountClickPrefix;
        setUpProperty(context);

    }

    private void init() {
        View.inflate(getContext(), R.layout.edittext_prefix_custom_view, this);
        edtInput = (EditText) findViewById(R.id.edt_input);
        error_text = (TextView) findViewById(R.id.error_text);
        lnl_edt_input = (RelativeLayout) findViewById(R.id.lnl_edt_input);
        lyt_border = (LinearLayout) findViewById(R.id.lyt_border);

        // Gaining focus puts edittext_item_selector on the border, and losing focus puts the blue
        // amount shape there.
        edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    lyt_border.setBackground(getResources().getDrawable(R.drawable.edittext_item_selector));
                } else {
                    lyt_border.setBackground(getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue));
                }
            }
        });

        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtInput.getText().toString().trim().length() == 0) {

                }
                if (edtInput.getText().toString().trim().length() > 0) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }


    private void setUpProperty(Context context) {
        // Handler() binds to the looper of the thread that builds the view, and the reset posted
        // by setError later runs there.
        handler = new Handler();
        init();
    }


    /**
     * Posts a new reset on each call without removing earlier ones, so each reset fires 7000 ms
     * after its own call.
     */
    public void setError(String error) {

        error_text.setText(error);
        error_text.setVisibility(VISIBLE);

        // The reset restores the EditText's own background, while the red drawable below is set on
        // lyt_border. The border changes again only on the next focus change.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                error_text.setVisibility(GONE);
                edtInput.setBackgroundResource(R.drawable.edittext_item_selector);
            }
        };
        handler.postDelayed(myRunnable, 7000);

        // Uses the same decaying offsets as the amount view: 0, then ±25, ±15 and ±6, then back to
        // 0, with 1000 passed as the duration.
        BankTransferHelpers.animateFloatProperty(error_text,
                "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);


        lyt_border.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

    }


    /**
     * Callback type taken by the list-taking constructor. It receives a position.
     */
    public interface SpinneAmountClick{
        void spinneAmountclick(int position);
    }
}
