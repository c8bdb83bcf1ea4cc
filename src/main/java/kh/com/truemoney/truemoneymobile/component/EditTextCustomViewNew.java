/*
 * Builds a labelled input box from an inflated layout that holds an EditText, a clear icon, an
 * optional spinner icon and an error line. It reads styleable attributes by position to pick the
 * text size, hint, length cap and one of five input modes, and each mode adds its own TextWatcher.
 * Every watcher cuts text that is too long and reports it, and some modes also check which
 * characters are allowed; phone mode also groups digits with spaces and requires a leading zero.
 * Reporting an error shows the error line, turns the background red, shakes it and posts a
 * four-second runnable that hides the error again. The handler and runnable fields are shared by
 * all watchers, the spinner click and setError, so later input cancels the hide that is still
 * pending.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;

/**
 * Callers react through two optional callbacks: ClickImage for spinner taps and Error for error
 * and clear events.
 */
public class EditTextCustomViewNew extends LinearLayout {

    /**
     * Read from styleable index 7. A value of 1 shows the spinner icon and wires its click; any
     * other value leaves it hidden.
     */
    private int type;
    /**
     * Character cap for the watchers of modes 0, 1, 2 and 4, read from index 4 with a default of
     * 100. Longer text is cut to this length.
     */
    int max;
    private int min;
    /**
     * Read from index 6 with a default of 16 and passed to setTextSize, which takes scaled pixels.
     */
    private int textsize;
    /**
     * Read from index 3 and used to choose the watcher: 0 letters, 1 signed number, 2 decimal, 3
     * phone, 4 text without a character check. Any other value adds no watcher. getText also
     * checks it for value 3.
     */
    private int inputType;
    /**
     * Message shown when text goes past max. It is read from index 0 and may be null if the
     * attribute is absent.
     */
    String error_msg;
    /**
     * Read from index 1 and used only as the EditText hint.
     */
    private String hide;
    private Drawable icon;
    private ImageView img_spinner;

    public EditText edtInput;
    public TextView txvLabel;
    ImageView img_clear;
    public TextView error_text;
    private Context context;
    private RelativeLayout lnl_edt_input;

    /**
     * Public, so it can be set directly or through setEditTextCustomListener. It is checked for
     * null before each call.
     */
    public ClickImage clickImage;

    /**
     * Created in setUpProperty and recreated by several error paths. removeCallbacks only affects
     * posts made on the handler currently held here.
     */
    Handler handler;
    /**
     * Holds the last hide-error task that was built. Each watcher cancels it on new input so the
     * error does not vanish mid-edit.
     */
    Runnable myRunnable;
    RelativeLayout layout;
    /**
     * Kept as a field so configureEditText can still read the spinner drawable at index 2 after
     * setUpProperty has read the other values.
     */
    TypedArray typedArray;

    /**
     * Raw length of the phone text, spaces included, used to decide where to insert the grouping
     * spaces.
     */
    int textlength = 0;
    /**
     * Set to false while the phone watcher rewrites the text itself, so the nested onTextChanged
     * returns at once.
     */
    boolean isTextChangeByUser = true;
    /**
     * Only setError reads this flag. When it is false, setError shows its error without posting
     * the hide task.
     */
    private boolean isEnableErrorTimer = true;
    /**
     * On focus gain the error is hidden only when this is true and an Error listener is set.
     */
    private boolean isHideErrorWhileFocus = false; // default is false
    /**
     * When true, the watchers keep the red background on new input and do not build a new hide
     * task. The runnable last assigned is posted instead.
     */
    boolean isKeepShowErrorWhileEditing = false;

    public interface ClickImage {
        void onClicks();
    }

    public EditTextCustomViewNew(Context context) {
        super(context, null);
        setUpProperty(context, null);
    }

    public EditTextCustomViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpProperty(context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EditTextCustomViewNew(final Context context, AttributeSet attrs, int defStyleAttr, int defStyles) {
        super(context, attrs, defStyleAttr, defStyles);
        this.context = context;
        setUpProperty(context, attrs);
    }

    public EditTextCustomViewNew(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpProperty(context, attrs);
    }

    /**
     * init must run before anything else here, because it inflates the layout and looks up
     * edtInput, which setHint and configureEditText then use. Each getInteger default applies when
     * that attribute is absent.
     */
    private void setUpProperty(Context context, AttributeSet attrs) {
        handler = new Handler();
        init();
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextCustomViewNew);
        type = typedArray.getInteger(7, 0);
        max = typedArray.getInteger(4, 100);
        min = typedArray.getInteger(5, 100);
        textsize = typedArray.getInteger(6, 16);
        inputType = typedArray.getInteger(3, 0);
        error_msg = typedArray.getString(0);
        hide = typedArray.getString(1);
        edtInput.setHint(hide);

        // Must run after the fields above are read, because it branches on type and inputType and
        // uses textsize.
        configureEditText();
    }

    private void init() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        // The findViewById calls below depend on that.
        inflate(getContext(), R.layout.edittext_custom_view_new_layout, this);
        edtInput = (EditText) findViewById(R.id.edt_input);
        txvLabel = (TextView) findViewById(R.id.txv_label);
        img_clear = (ImageView) findViewById(R.id.img_clear);
        img_spinner = (ImageView) findViewById(R.id.img_spinner);
        error_text = (TextView) findViewById(R.id.error_text);
        lnl_edt_input = (RelativeLayout) findViewById(R.id.lnl_edt_input);
        layout = (RelativeLayout) findViewById(R.id.layout);

        // The spinner stays hidden unless configureEditText sees type 1.
        img_spinner.setVisibility(GONE);

        // The listener is told first. Clearing the text then fires the active watcher with empty
        // text, which also keeps the clear icon hidden.
        img_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorInterface != null) {
                    errorInterface.onClearTextClicked();
                }
                img_clear.setVisibility(GONE);
                error_text.setVisibility(GONE);
                edtInput.setText("");

            }
        });

        // Swaps the container background to blue on focus and gray on blur. This replaces whatever
        // red error background was showing.
        edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (isHideErrorWhileFocus && errorInterface != null) {
                        error_text.setVisibility(GONE);
                        errorInterface.onHideCustomErrorText();
                    }

                    Drawable myBackground1 = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                    layout.setBackground(myBackground1);
                } else {
                    Drawable myBackground1 = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                    layout.setBackground(myBackground1);
                }
            }
        });
    }

    private void configureEditText() {

        // Turns off the long-press text menu for every mode. Only the phone branch turns it back
        // on.
        edtInput.setLongClickable(false);
        edtInput.setTextSize(textsize);

        if (type == 1) {// spinner icon
            img_spinner.setVisibility(VISIBLE);
            // The icon comes from the styleable drawable at index 2 and is read before the typed
            // array is recycled.
            img_spinner.setImageDrawable(typedArray.getDrawable(2));
            img_spinner.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the spinner cancels any pending hide, so a shown error stays until
                    // the next input or another hide.
                    handler.removeCallbacks(myRunnable);
                    if (null != clickImage) {
                        clickImage.onClicks();
                    }
                }
            });
        }

        if (inputType == 0) {// NORMAL TEXT
            // setRawInputType changes only the keyboard class and leaves the text transformation
            // as it is.
            edtInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (BankTransferHelpers.getTextLength(edtInput) == 0) {

                        img_clear.setVisibility(GONE);
                    }
                    // Any non-empty text first cancels the pending hide and resets the background,
                    // unless the keep-error flag is set. The whole text is then checked against
                    // the pattern.
                    if (BankTransferHelpers.getTextLength(edtInput) > 0) {
                        handler.removeCallbacks(myRunnable);
                        if (!isKeepShowErrorWhileEditing) {
                            layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        }
                        img_clear.setVisibility(VISIBLE);
                        String string = edtInput.getText().toString();
                        // Letters and spaces only, matched against the whole text. For example,
                        // "Ann 2" fails because of the digit.
                        String regex = "[a-zA-Z ]+";
                        Matcher matcher;
                        matcher = Pattern.compile(regex).matcher(string);
                        if (!matcher.matches()) {
                            showErrorText();
                            error_text.setText(getResources().getString(R.string.charactor_not_allow));
                            layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

                            // This hide task, unlike the length one, also empties the field, so
                            // text with a bad character is cleared after four seconds.
                            if (!isKeepShowErrorWhileEditing) {
                                myRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        error_text.setVisibility(GONE);
                                        edtInput.setText("");
                                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                    }
                                };
                            }

                            handler.postDelayed(myRunnable, 4 * 1000);
                            // Shakes the error line sideways through the listed offsets over 1000
                            // ms.
                            BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, 1000);
                        }
                    }
                    // Setting the cut text fires this watcher again. The nested call sees a length
                    // equal to max, which is not greater, so the cut happens only once. For
                    // example, with max 5, "abcdef" becomes "abcde" with the cursor at 5.
                    if (BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        showErrorText();
                        error_text.setText(error_msg);
                        // Cancels the pending task before a new handler replaces the old one. The
                        // hide task is then rebuilt without clearing the text.
                        handler.removeCallbacks(myRunnable);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                error_text.setVisibility(GONE);
                                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                            }
                        };
                        handler.postDelayed(myRunnable, 4 * 1000);
                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, 1000);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else if (inputType == 4) {// TEXT WITHOUT CHARACTER CHECK
            // Same flow as mode 0 but with no character pattern. The background is reset on every
            // non-empty change, whatever the keep-error flag says.
            edtInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(GONE);
                    }
                    if (BankTransferHelpers.getTextLength(edtInput) > 0) {
                        handler.removeCallbacks(myRunnable);
                        layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        img_clear.setVisibility(VISIBLE);
                    }
                    // Over max, the text is cut and the error shown. The new hide task is built
                    // only when the keep-error flag is off.
                    if (BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        showErrorText();
                        error_text.setText(error_msg);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        if (!isKeepShowErrorWhileEditing) {
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    error_text.setVisibility(GONE);
                                    layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                }
                            };
                        }
                        handler.postDelayed(myRunnable, 4 * 1000);
                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, 1000);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else if (inputType == 1) {// SIGNED NUMBER
            // Unlike the raw calls in the other modes, setInputType also installs the matching key
            // listener, so only digits and a sign can be typed.
            edtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(GONE);
                    }
                    if (BankTransferHelpers.getTextLength(edtInput) > 0) {
                        if (!isKeepShowErrorWhileEditing) {
                            layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        }
                        img_clear.setVisibility(VISIBLE);
                        handler.removeCallbacks(myRunnable);
                    }
                    if (BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        showErrorText();
                        error_text.setText(error_msg);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        if (!isKeepShowErrorWhileEditing) {
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    error_text.setVisibility(GONE);
                                    layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                }
                            };
                        }
                        handler.postDelayed(myRunnable, 4 * 1000);
                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, 1000);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else if (inputType == 2) {// DECIMAL NUMBER
            // Decimal keyboard only. Non-empty text here cancels the pending hide but leaves the
            // background unchanged.
            edtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            edtInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (BankTransferHelpers.getTextLength(edtInput) == 0) {
                        img_clear.setVisibility(GONE);
                    }
                    if (BankTransferHelpers.getTextLength(edtInput) > 0) {

                        img_clear.setVisibility(VISIBLE);
                        handler.removeCallbacks(myRunnable);
                    }
                    if (BankTransferHelpers.getTextLength(edtInput) > max) {
                        edtInput.setText(s.toString().substring(0, max));
                        edtInput.setSelection(max);
                        showErrorText();
                        error_text.setText(error_msg);
                        handler = new Handler();
                        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                        if (!isKeepShowErrorWhileEditing) {
                            myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    error_text.setVisibility(GONE);
                                    layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                }
                            };
                        }
                        handler.postDelayed(myRunnable, 4 * 1000);
                        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, 1000);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else if (inputType == 3) {// PHONE NUMBER
            // Long press is allowed again in phone mode, so text can be pasted. That is why the
            // character check below is still needed.
            edtInput.setLongClickable(true);
            edtInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            edtInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Skips the nested calls caused by this watcher's own setText while the flag
                    // is down.
                    if (!isTextChangeByUser) {
                        return;
                    }

                    // Counts digits without the grouping spaces. The ten-digit cap below is
                    // measured on this value.
                    String phoneEntered = edtInput.getText().toString().replace(" ", "");
                    if (phoneEntered.length() == 0) {
                        img_clear.setVisibility(GONE);
                    }
                    if (phoneEntered.length() >= 1) {
                        if (!isKeepShowErrorWhileEditing) {
                            layout.setBackgroundResource(R.drawable.edittext_item_selector);
                        }
                        img_clear.setVisibility(VISIBLE);
                        handler.removeCallbacks(myRunnable);
                        // In phone mode any new input hides the error right away instead of
                        // waiting for the timer.
                        error_text.setVisibility(GONE);

                        String text = edtInput.getText().toString();
                        textlength = text.length();

                        // After deleting the digit that followed a space, the text ends in a
                        // space. The watcher returns here, skipping both grouping and validation.
                        if (text.endsWith(" ")) {
                            return;
                        }

                        // group the digits by inserting a space before the last typed character
                        if (textlength == 4) {
                            // "0123" becomes "012 3". The nested watcher call sees length 5, so it
                            // does not insert a second space.
                            edtInput.setText(new StringBuilder(text).insert(text.length() - 1, " ").toString());
                            edtInput.setSelection(edtInput.getText().length());
                        } else if (textlength == 8) {
                            // "012 3456" becomes "012 345 6". Ten digits then read as "012 345
                            // 6789", which is 12 characters.
                            edtInput.setText(new StringBuilder(text).insert(text.length() - 1, " ").toString());
                            edtInput.setSelection(edtInput.getText().length());
                        }
                    }

                    if (phoneEntered.length() > 0) {

                        // After trimming, only digits and spaces may remain. Otherwise the error
                        // is shown and the last character is dropped.
                        if (!edtInput.getText().toString().trim().matches("[0-9 ]+")) {
                            try {
                                error_text.setText(getResources().getString(R.string.phone_number));
                                layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
                                showErrorText();

                                handler = new Handler();
                                if (!isKeepShowErrorWhileEditing) {
                                    myRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            error_text.setVisibility(GONE);
                                            layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                        }
                                    };
                                }
                                handler.postDelayed(myRunnable, 4000);
                                ObjectAnimator.ofFloat(error_text, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                            } catch (StackOverflowError e) {
                                e.toString();
                            }

                            // Dropping the last character fires the watcher again with the flag
                            // still up, so the shorter text is checked once more.
                            String phone = edtInput.getText().toString();
                            if (phone.trim().length() > 0) {
                                edtInput.setText(phone.substring(0, phone.length() - 1));
                            }
                        } else {

                            // The first character must be a zero. Text that starts with anything
                            // else falls to the branch that strips its first character.
                            if ("0".equalsIgnoreCase("" + s.charAt(0))) {
                                // at most 10 digits; longer input is cut back to 12 characters including spaces
                                if (phoneEntered.length() > 10) {
                                    try {
                                        // The flag is lowered around setText so the cut does not
                                        // run the whole watcher again. The catch puts it back if
                                        // substring throws on text shorter than 12 characters.
                                        isTextChangeByUser = false;
                                        String source = s.toString();
                                        edtInput.setText(source.substring(0, 12));
                                        isTextChangeByUser = true;
                                    } catch (Exception e) {
                                        isTextChangeByUser = true;
                                        e.toString();
                                    }
                                    error_text.setText(getResources().getString(R.string.phone_number));
                                    layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

                                    handler = new Handler();
                                    if (!isKeepShowErrorWhileEditing) {
                                        myRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                error_text.setVisibility(GONE);
                                                layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                            }
                                        };
                                    }
                                    handler.postDelayed(myRunnable, 4000);
                                    ObjectAnimator.ofFloat(error_text, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                                    showErrorText();
                                    try {
                                        // Moves the cursor to the end of the 12-character text. If
                                        // the text is shorter, the exception is caught and the
                                        // cursor stays where it is.
                                        edtInput.setSelection(12);
                                    } catch (Exception e) {
                                        e.toString();
                                    }
                                } else {
                                    // Within the cap, this only keeps the cursor at the end after
                                    // any space was inserted.
                                    edtInput.setSelection(edtInput.getText().length());
                                }
                            } else {
                                isTextChangeByUser = false;
                                // Drops the first character. For example, a first keystroke of "5"
                                // leaves the field empty, and "512" becomes "12".
                                String source = s.toString().substring(1);
                                edtInput.setText(source);
                                edtInput.setSelection(source.length());
                                isTextChangeByUser = true;

                                // Hidden even if text remains, because this path shows the
                                // complete-correct-number error instead.
                                img_clear.setVisibility(GONE);
                                error_text.setText(getResources().getString(R.string.complete_correct_phone_number));
                                layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);

                                handler = new Handler();
                                if (!isKeepShowErrorWhileEditing) {
                                    myRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            error_text.setVisibility(GONE);
                                            layout.setBackgroundResource(R.drawable.edittext_item_selector);
                                        }
                                    };
                                }
                                handler.postDelayed(myRunnable, 4000);
                                ObjectAnimator.ofFloat(error_text, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0).setDuration(1000).start();
                                showErrorText();
                            }
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The typed array is recycled here at the end of the phone branch, after every value
            // has been read.
            typedArray.recycle();
        }
    }

    /**
     * Called by every error path. It makes the error line visible and then notifies the Error
     * listener, if one is set.
     */
    final void showErrorText() {
        error_text.setVisibility(VISIBLE);
        if (errorInterface != null) {
            errorInterface.onShowErrorText();
        }
    }

    /**
     * May be null. Each of its three call sites checks for null before calling.
     */
    public Error errorInterface;

    /**
     * onShowErrorText comes from showErrorText, onHideCustomErrorText from focus gain when
     * hide-on-focus is set, and onClearTextClicked from the clear icon before the text is emptied.
     */
    public interface Error {
        void onShowErrorText();

        void onHideCustomErrorText();

        void onClearTextClicked();
    }

    public void setErrorInterface(Error errorInterface) {
        this.errorInterface = errorInterface;
    }

    public TextView getErrorText() {
        return error_text;
    }

    /**
     * In phone mode the grouping spaces are removed, so "012 345 6789" returns "0123456789". Other
     * modes return the text as it is.
     */
    public String getText() {
        if (inputType == 3) { // Phone
            String phone = edtInput.getText().toString().replace(" ", "");
            return phone;
        }
        return edtInput.getText().toString();
    }

    /**
     * Hides only the error line. The background and any pending hide task stay as they are.
     */
    public void hideErrorText() {
        error_text.setVisibility(GONE);
    }

    public void setEditTextCustomListener(ClickImage clickImage) {
        this.clickImage = clickImage;
    }

    /**
     * Affects only setError. The watchers always post their hide task.
     */
    public void setEnableErrorTimer(boolean isEnable) {
        this.isEnableErrorTimer = isEnable;
    }

    /**
     * Shows the given message in red with a shake. It always builds a fresh hide task but posts it
     * only while the error timer is on.
     */
    public void setError(String msg) {
        error_text.setText(msg);
        showErrorText();
        myRunnable = new Runnable() {
            @Override
            public void run() {
                error_text.setVisibility(GONE);
                layout.setBackgroundResource(R.drawable.edittext_item_selector);
            }
        };
        if (isEnableErrorTimer) {
            handler.postDelayed(myRunnable, 4 * 1000);
        }
        BankTransferHelpers.animateFloatProperty(error_text, "translationX", new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}, 1000);
        layout.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
    }

    /**
     * Forwards focusability to the inner EditText only. This container's own focusability stays
     * unchanged.
     */
    @Override
    public void setFocusable(boolean focus) {
        edtInput.setFocusable(focus);
    }

    public void setHideErrorWhileFocus(boolean isHideErrorWhileFocus) {
        this.isHideErrorWhileFocus = isHideErrorWhileFocus;
    }

    /**
     * Changes only the EditText input type. The watcher chosen from the styleable inputType stays
     * attached, and getText still uses that field.
     */
    public void setInputType(int inputType) {
        this.edtInput.setInputType(inputType);
    }

    public void setKeepShowErrorWhileEditing(boolean isKeepShow) {
        this.isKeepShowErrorWhileEditing = isKeepShow;
    }

    /**
     * Sets the message without making the error line visible. Call showErrorText or setError to
     * show it.
     */
    public void setStringError(String msg) {
        error_text.setText(msg);
    }

    /**
     * Setting text fires the attached watcher, so the mode's length and character checks apply to
     * it as well.
     */
    public void setText(String text) {
        edtInput.setText(text);
    }
}
