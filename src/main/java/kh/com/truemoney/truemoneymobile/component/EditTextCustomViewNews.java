/*
 * A compound input field inflates a layout holding a label, an EditText, clear and spinner icons
 * and an error line. It then reads styled attributes and installs one validating TextWatcher,
 * chosen by the inputType attribute. Construction runs setUpProperty, which creates the shared
 * Handler, inflates the views, reads the attributes and installs the watcher last, so the watcher
 * sees the final settings. The watchers and setError share one pending Runnable that hides the
 * error and restores the normal background after 4000 ms; typing non-empty input cancels the most
 * recent one. Mode 3 formats phone digits with spaces, and getText strips them again.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;

public class EditTextCustomViewNews extends LinearLayout {

    /**
     * Trailing icon, shown only when type is 1; tapping it cancels the pending error reset and
     * then calls clickImage.
     */
    private ImageView img_spinner;
    /**
     * Hint text read from the styled attributes and applied to edtInput.
     */
    private String hide;
    public EditText edtInput;
    public TextView txvLabel;
    /**
     * Bordered container whose background switches between the normal selector, the red error
     * shape and the focus shapes.
     */
    RelativeLayout layout;
    ImageView img_clear;
    private Drawable icon;
    public TextView error_text;
    private RelativeLayout lnl_edt_input;
    /**
     * A value of 1 shows img_spinner with the drawable at styled index 2; any other value leaves
     * it hidden.
     */
    private int type;
    private int min;
    /**
     * Character cap that every watcher enforces by truncating to the first max characters; it
     * defaults to 100.
     */
    int max;
    /**
     * Message shown when the cap truncates input; TypedArray.getString gives null when the
     * attribute is not set.
     */
    String error_msg;
    private int textsize;
    /**
     * Raw length of the text, spaces included, measured on each change in phone mode.
     */
    int textlength = 0;
    private Context context;
    /**
     * Selects the watcher: 0 letters and spaces, 1 signed number, 2 decimal number, 3 spaced phone
     * number and 4 text with only the cap; any other value installs no watcher.
     */
    private int inputType;
    /**
     * Kept as a field because setUpInputBehavior still reads the spinner drawable from it after
     * setUpProperty has read the scalar values.
     */
    TypedArray typedArray;
    public ClickImage clickImage;
    /**
     * Pending reset task shared by all watchers and setError; each new error replaces it, so
     * removeCallbacks cancels only the most recently stored one.
     */
    Runnable myRunnable;
    /**
     * Created in setUpProperty before any listener can run; several branches replace it with a new
     * Handler, after which removeCallbacks reaches only runnables posted through the new one.
     */
    Handler handler;

    /**
     * Callback fired when the spinner icon is tapped; it is set through setEditTextCustomListener
     * or the public field.
     */
    public interface ClickImage {
        void onClicks();
    }

    public EditTextCustomViewNews(Context context) {
        super(context, null);
     setUpProperty(context, null);
    }

    /**
     * Every constructor funnels into setUpProperty, so inflation and watcher setup happen once per
     * instance.
     */
    public EditTextCustomViewNews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpProperty(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EditTextCustomViewNews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpProperty(context, attrs);
    }

    public EditTextCustomViewNews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
      setUpProperty(context, attrs);
    }

    /**
     * Applies textsize, blocks long-press on the field and attaches exactly one TextWatcher chosen
     * by inputType; it reads fields that setUpProperty must already have filled.
     */
    private void setUpInputBehavior() {
        edtInput.setLongClickable(false);
        edtInput.setTextSize(textsize);

        if (type == 1) {
            img_spinner.setVisibility(VISIBLE);
            // This read must come before typedArray is recycled, which happens at the end of the
            // phone branch below.
            img_spinner.setImageDrawable(typedArray.getDrawable(2));
            img_spinner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap cancels a pending reset before notifying the listener, so any
                    // visible error stays until something else hides it.
                    handler.removeCallbacks(myRunnable);
                    if (clickImage != null) {

                        clickImage.onClicks();
                    }

                }
            });
        }
        // Letters-and-spaces mode: the clear icon follows emptiness, disallowed characters raise a
        // timed error, and overlong text is cut to max.
        if (this.inputType == 0) {
            edtInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                    // Empty text hides the clear icon; the block below shows it again once text is
                    // present.
                    if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(View.GONE);

                    }


                    if (BankTransferHelpers.getTextLength(edtInput) > 0) {
                        // Cancels the scheduled reset, so a keystroke that passes the check is not
                        // followed by a delayed wipe of the field.
                        handler.removeCallbacks(myRunnable);
                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        img_clear.setVisibility(View.VISIBLE);

                        // Any character outside ASCII letters and space, for example "Ab1", fails
                        // the whole-string match; after 4000 ms this runnable clears the entire
                        // field, not just the bad character.
                        if (!edtInput.getText().toString().matches("[a-zA-Z ]+")) {
                            error_text.setVisibility(View.VISIBLE);
                            error_text.setText(getResources().getString(R.string.charactor_not_allow));
                            layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    error_text.setVisibility(View.GONE);
                                    edtInput.setText("");
                                    layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                }
                            };
                            handler.postDelayed(myRunnable, 4000);

                            // Shakes error_text sideways through these offsets over 1000 ms, the
                            // same values the phone branch passes to ObjectAnimator.
                            BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                        }
                    }

                    // With max 10 and an 11-character paste, substring keeps the first 10 and the
                    // cursor moves to the end; the setText call re-fires onTextChanged for the
                    // shortened text.
                    if (BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        error_text.setVisibility(View.VISIBLE);
                        error_text.setText(error_msg);
                        handler.removeCallbacks(myRunnable);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                error_text.setVisibility(View.GONE);
                                layout.setBackgroundResource(R.drawable.edittext_item_selector);


                            }
                        };
                        handler.postDelayed(myRunnable, 4000);


                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (this.inputType == 4) {
            // Text mode with the same clear-icon handling and cap as mode 0, but no character
            // filter.
            edtInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(View.GONE);

                    }

                    if (BankTransferHelpers.getTextLength(edtInput) > 0) {
                        handler.removeCallbacks(myRunnable);
                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        img_clear.setVisibility(View.VISIBLE);

                       
                    }
                    if (BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        error_text.setVisibility(View.VISIBLE);
                        error_text.setText(error_msg);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                error_text.setVisibility(View.GONE);
                                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                            }
                        };

                        handler.postDelayed(myRunnable, 4000);


                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            
        } else if (this.inputType == 1) {
            // Uses setInputType rather than setRawInputType, so besides the keyboard it also
            // changes how the field accepts and shows characters; the other modes set only the
            // keyboard type.
            edtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (   BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(View.GONE);

                    }

                    if (    BankTransferHelpers.getTextLength(edtInput) > 0) {
                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        img_clear.setVisibility(View.VISIBLE);
                        handler.removeCallbacks(myRunnable);
                    }
                    if (    BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        error_text.setVisibility(View.VISIBLE);
                        error_text.setText(error_msg);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                error_text.setVisibility(View.GONE);
                                layout.setBackgroundResource(R.drawable.edittext_item_selector);

                            }
                        };
                        handler.postDelayed(myRunnable, 4000);


                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else if (this.inputType == 2) {
            // Decimal mode; unlike the others, non-empty input here does not restore the normal
            // background.
            edtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {



                    if (    BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(View.GONE);

                    }
                    if (    BankTransferHelpers.getTextLength(edtInput) > 0) {
                        img_clear.setVisibility(View.VISIBLE);

                        handler.removeCallbacks(myRunnable);

                        
                         
                    }

                    if (    BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        error_text.setVisibility(View.VISIBLE);
                        error_text.setText(error_msg);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                error_text.setVisibility(View.GONE);
                                layout.setBackgroundResource(R.drawable.edittext_item_selector);

                            }
                        };
                        handler.postDelayed(myRunnable, 4000);


                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                    }


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


        } else if (this.inputType == 3) {
            // Phone mode: digits only, a required leading 0, spaces inserted for grouping and a
            // limit of 10 digits.
            edtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);

            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Spaces are removed before counting, so the inserted grouping spaces never
                    // count toward the emptiness check or the 10-digit limit.
                    String result = edtInput.getText().toString().replace(" ", "");

                    if (result.length() == 0) {
                        img_clear.setVisibility(View.GONE);

                    }


                    if (result.length() >= 1) {
                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        img_clear.setVisibility(VISIBLE);
                        handler.removeCallbacks(myRunnable);
                        error_text.setVisibility(View.GONE);



                        String str = edtInput.getText().toString();
                        textlength = str.length();
                        // Deleting back to a trailing space, for example "012 3" becoming "012 ",
                        // returns here and skips every check below for that change.
                        if (str.endsWith(" ")) {
                            return;
                        }
                        
 
                        // Group the phone number digits by inserting spaces
                        if (textlength == 4) {
                            StringBuilder myName = new StringBuilder(str);
                            // At length 4, "0123" becomes "012 3"; at length 8, "012 3456" becomes
                            // "012 345 6". Each setText re-fires the watcher, and the new lengths
                            // 5 and 9 match neither case.
                            myName.insert(str.length() - 1, " ");

                            edtInput.setText(myName.toString());
                             
                            // Moves the cursor back to the end after the text is replaced, so
                            // typing continues after the inserted space.
                            edtInput.setSelection(edtInput.getText().length());
                        } else if (textlength == 8) {
                            StringBuilder myName = new StringBuilder(str);
                            myName.insert(str.length() - 1, " ");

                            edtInput.setText(myName.toString());
                            
                            edtInput.setSelection(edtInput.getText().length());

                            
                        } 
                    }
                    if (result.length() > 0) {

                        // Any character other than a digit or space triggers the phone-number
                        // error, and then the last character is removed.
                        if (!edtInput.getText().toString().trim().matches("[0-9 ]+")) {


                            try {
                                error_text.setText(getResources().getString(R.string.phone_number));
                                layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

                                error_text.setVisibility(View.VISIBLE);

                                handler = new Handler();

                                myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        error_text.setVisibility(View.GONE);
                                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                    }
                                };

                                handler.postDelayed(myRunnable, 4000);
                                ObjectAnimator.ofFloat(error_text, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                            } catch (StackOverflowError error) {
                                error.toString();
                            }

                            String str1=edtInput.getText().toString();
                            if(str1.trim().length()>0) {


                                // Drops the final character, so "012a" becomes "012"; the
                                // shortened text passes through this watcher again.
                                edtInput.setText(str1.substring(0, str1.length() - 1));
                        }

                        } else {
                            // The first character must be '0'; otherwise it is removed. "51"
                            // becomes "1", and the re-fired watcher then removes that too, leaving
                            // the field empty.
                            if (!"0".equalsIgnoreCase(s.charAt(0) + "")) {
                                edtInput.setText(s.toString().substring(1));
                                img_clear.setVisibility(View.GONE);
                                error_text.setText(getResources().getString(R.string.complete_correct_phone_number));
                                layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                                handler = new Handler();
                                myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        error_text.setVisibility(View.GONE);
                                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                    }
                                };
                                handler.postDelayed(myRunnable, 4000);


                                BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                                error_text.setVisibility(View.VISIBLE);
                            } else {


                                // Over 10 digits, the first 12 raw characters are kept, which for
                                // "012 345 67890" gives "012 345 6789". If the raw text is shorter
                                // than 12, such as an unspaced 11-digit paste, substring and
                                // setSelection throw, and the catches keep the watcher running.
                                if (result.length() > 10) {
                                    try {

                                        edtInput.setText( "" + s.toString().substring(0, 12));
                                    } catch (Exception t) {
                                        t.toString();
                                    }
                                        error_text.setText(getResources().getString(R.string.phone_number));
                                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                                        handler = new Handler();
                                        myRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                error_text.setVisibility(View.GONE);
                                                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                            }
                                        };
                                        handler.postDelayed(myRunnable, 4000);


                                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
                                        error_text.setVisibility(View.VISIBLE);



                                    try {
                                        edtInput.setSelection(12);
 
                                    } catch (Exception t) {
                                        t.toString();
                                    }

                                }
                                else{
                                    // Within the limit, only the cursor is moved to the end.
                                    edtInput.setSelection(edtInput.getText().length());
                                }
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Released only after every read from the array, including the spinner drawable above.
            typedArray.recycle();


        }
    }

    /**
     * Inflates the layout into this view and caches its children; it must run before attributes
     * are applied, because setUpProperty sets the hint on edtInput.
     */
    private void init() {

        inflate(getContext(), R.layout.edittext_custom_view_new_layouts, this);
        edtInput = (EditText) findViewById(R.id.edt_input);
        txvLabel = (TextView) findViewById(R.id.txv_label);
        img_clear = (ImageView) findViewById(R.id.img_clear);
        img_spinner = (ImageView) findViewById(R.id.img_spinner);
        error_text = (TextView) findViewById(R.id.error_text);
        lnl_edt_input = (RelativeLayout) findViewById(R.id.lnl_edt_input);
        layout = (RelativeLayout) findViewById(R.id.layout);
        img_spinner.setVisibility(View.GONE);


        // Hides the icon and the error and empties the field; the empty text then passes through
        // the active watcher.
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                img_clear.setVisibility(GONE);
                error_text.setVisibility(GONE);

                edtInput.setText("");
            }
        });

        // Focus swaps the container to the blue shape and blur to the gary shape, replacing any
        // red error background at once.
        edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                    layout.setBackground(drawable);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                    layout.setBackground(drawable);
                }
            }
        });

    }


    /**
     * The order matters: the Handler first, because listeners use it, then the views, then the
     * attributes, and the watcher last so it reads the final values.
     */
    private void setUpProperty(Context contexts, AttributeSet attrs) {
        handler = new Handler();
        init();
        // Attributes are read by their position in the EditTextCustomViewNew styleable, so the
        // indexes below must follow that order.
        typedArray = contexts.obtainStyledAttributes(attrs, R.styleable.EditTextCustomViewNew);
        this.type = typedArray.getInteger(7, 0);
        this.max = typedArray.getInteger(4, 100);
        this.min = typedArray.getInteger(5, 100);
        this.textsize = typedArray.getInteger(6, 16);

        this.inputType = typedArray.getInteger(3, 0);
        this.error_msg = typedArray.getString(0);
        this.hide = typedArray.getString(1);
        this.edtInput.setHint(hide);
        setUpInputBehavior();


    }

    /**
     * In phone mode the spaces are stripped, so "012 345 6789" is returned as "0123456789"; other
     * modes return the raw text.
     */
    public String getText() {
        if (this.inputType == 3) {

            return edtInput.getText().toString().replace(" ", "");
        } else {
            return edtInput.getText().toString();
        }
    }

    public void setEditTextCustomListener(ClickImage clickImage) {
        this.clickImage = clickImage;
    }

    /**
     * Shows the message with the red background and the shake, and schedules the usual 4000 ms
     * reset without cancelling one already pending.
     */
    public void setError(String a) {
        error_text.setText(a);
        error_text.setVisibility(View.VISIBLE);
 
        myRunnable = new Runnable() {
            @Override
            public void run() {
              
                error_text.setVisibility(View.GONE);
                layout.setBackgroundResource(R.drawable.edittext_item_selector);

            }
        };
        handler.postDelayed(myRunnable, 4000);


        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);

        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
 

    }

    @Override
    public void setFocusable(boolean isFocusable) {
        edtInput.setFocusable(isFocusable);
    }

    /**
     * Replaces the input type set for the chosen mode, while the watcher installed at construction
     * stays attached.
     */
    public void setInputType(int type) {
        edtInput.setInputType(type);
    }

    /**
     * Changes only the message; visibility and background stay as they are, so the text appears
     * only once something else shows error_text.
     */
    public void setStringError(String text) {
        error_text.setText(text);
    }

    /**
     * The new text passes through the mode's watcher, so in phone mode the formatting and checks
     * apply to it.
     */
    public void setText(String text) {
        edtInput.setText(text);
    }
}
