/*
 * Numeric input row with a title, a clear button and an error line inside a bordered layout. The
 * constructor stores the title and the maximum character count. setUpProperty then creates the
 * Handler, and init inflates the views that setupInputFilters attaches its length filter and text
 * watcher to. setError and the watcher share handler and myRunnable: setError posts a 4-second
 * reset, and typing removes the pending one and clears the error at once.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;

public class EditTextCustomViewNewVCM extends LinearLayout {
    RelativeLayout layout;
    public TextView txvLabel;
    public EditText edtInput;
    private ImageView img_spinner;
    ImageView img_clear;
    public TextView show_title , error_text ;
    public String str;
    /**
     * Each new error replaces myRunnable, so typing can cancel only the most recently posted
     * reset.
     */
    Handler handler;
    Runnable myRunnable;
    /**
     * The watcher trims text longer than this many characters and flashes the error line.
     */
    int max = 20 ;
    private Context context;
    /**
     * Character limit for the LengthFilter, given by the caller as the digit count of the limit.
     */
    private int length;


    public EditTextCustomViewNewVCM(Context context, String str, int lenght) {
        super(context);
        this.context = context;
        this.str = str;
        this.length=lenght;
        setUpProperty();
    }

    private void setupInputFilters() {
        edtInput.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(length) });
        // With long click off, a long press does not open the text selection and paste menu.
        edtInput.setLongClickable(false);
        edtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                    img_clear.setVisibility(GONE);
                }
                if (BankTransferHelpers.getTextLength(edtInput) > 0) {
                    layout.setBackgroundResource(R.drawable.edittext_item_selector);
                    img_clear.setVisibility(VISIBLE);
                    // Typing cancels a pending delayed reset and restores the title, error line
                    // and background right away on this call.
                    handler.removeCallbacks(myRunnable);
                    clearError();
                }

                //Input cannot start with 0
                if (charSequence.toString().length() == 1 && charSequence.toString().startsWith("0")) {
                    edtInput.setText("");
                }
               // Text over max is cut to its first max characters with the cursor at the end. The
               // error line then shows with a shake and a red border until the 4-second reset.
               if(BankTransferHelpers.getTextLength(edtInput) > max){
                   edtInput.setText(charSequence.toString().substring(0, max));
                   edtInput.setSelection(max);
                   error_text.setVisibility(VISIBLE);
                   // A fresh Handler replaces the shared one, so the next keystroke's
                   // removeCallbacks targets this handler and runnable.
                   handler = new Handler();
                   layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                   myRunnable = new Runnable() {
                       @Override
                       public void run() {
                           clearErrorState();
                       }
                   };
                   handler.postDelayed(myRunnable, 4000);
                   BankTransferHelpers.animateFloatProperty(error_text, "translationX",
                           new float[]{0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f}, 1000L);
                   }
               }

               @Override
               public void afterTextChanged (Editable editable){

               }

               //Clear error state
               private void clearErrorState () {
                   error_text.setVisibility(GONE);
                   layout.setBackgroundResource(R.drawable.edittext_item_selector);
               }
           });
       }

       private void init () {
           View.inflate(getContext(), R.layout.edittext_custom_view_new_layout, this);
           edtInput = findViewById(R.id.edt_input);
           txvLabel = findViewById(R.id.txv_label);

           show_title = findViewById(R.id.show_title);
           img_clear = findViewById(R.id.img_clear);
           img_spinner = findViewById(R.id.img_spinner);
           error_text = findViewById(R.id.error_text);
           layout = findViewById(R.id.layout);
           img_spinner.setVisibility(GONE);

           show_title.setVisibility(VISIBLE);
           show_title.setText(str);
           img_clear.setOnClickListener(this::onClearClick);

           edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
               @Override
               public void onFocusChange(View view, boolean b) {
                   // The border is blue while the input has focus and grey otherwise.
                   Drawable mDrawable = b ? getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue): getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                   layout.setBackground(mDrawable);
               }
           });
       }

       /**
        * Clearing the text also triggers the watcher, which hides img_clear again whenever the
        * text is empty.
        */
       private void onClearClick (View view){
           img_clear.setVisibility(GONE);
           error_text.setVisibility(GONE);
           edtInput.setText("");
       }

       //Restore the title and clear the error state
       private void clearError () {
           show_title.setVisibility(VISIBLE);
           error_text.setVisibility(GONE);
           layout.setBackgroundResource(R.drawable.edittext_item_selector);


       }


       /**
        * The Handler must exist before the watcher can run, and init must come first because
        * setupInputFilters uses edtInput and the other views.
        */
       private void setUpProperty () {
           handler = new Handler();
           init();
           setupInputFilters();
       }


       /**
        * Hides the title, shows str in the error line and shakes it over 1000 ms with the given
        * offsets. It also turns the border red and posts clearError after 4000 ms, unless typing
        * removes the reset first.
        */
       public void setError (String str){

           show_title.setVisibility(GONE);
           error_text.setText(str);
           error_text.setVisibility(VISIBLE);
           myRunnable = new Runnable() {
               @Override
               public void run() {
                   clearError();
               }
           };
           handler.postDelayed(myRunnable, 4000);
           BankTransferHelpers.animateFloatProperty(error_text, "translationX",
                   new float[]{0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f}, 1000L);
           layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
       }

       /**
        * Applies focusability to the inner EditText rather than to this layout.
        */
       @Override
       public void setFocusable ( boolean focusable){
           edtInput.setFocusable(focusable);
       }

       public void setInputType ( int type){
           edtInput.setInputType(type);
       }

       public void setText ( String str){
           edtInput.setText(str);
       }
   }
