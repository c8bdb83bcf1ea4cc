/*
 * Builds a labelled text-input widget by inflating a layout into this LinearLayout and wiring its
 * child views in init(). Every constructor stores its optional prefix, remark or initial text
 * first and then calls init(), which reads them to fill the input and show or hide the optional
 * rows. By default the trailing image is a clear button, visible only while the trimmed text is
 * non-empty; setImageViewEndAction can give it a different action. setError shows a message with a
 * shake and a red border, and a handler hides it again after four seconds. The validate methods
 * each add another TextWatcher that truncates or rewrites the text as the user types, so several
 * can act on the same edit.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.FutureUtilsKt;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.StringNullChecker;

public class EditTextCustomView extends LinearLayout {

    private RelativeLayout lyt_border;

    private TextView txvLabel;

    private EditText edtInput;

    private TextView txv_error_message;

    private FrameLayout lnl_edt_input;

    private TextView remark;

    /**
     * Initial text for the input, set only by the (Context, String, String) constructor and
     * applied in init(); when null the EditText shows empty text.
     */
    private String noted;

    private LinearLayout lytRemark;
    /**
     * Created in init() on the looper of the thread that builds the view; setError posts its
     * auto-hide task here.
     */
    Handler handler;
    /**
     * Holds the latest auto-hide task; each setError call replaces the reference but does not
     * remove earlier posts, so each one still fires four seconds after its own call.
     */
    Runnable myRunnable;

    private ImageView imageViewEnd;
    private TextView txv_prefix;

    /**
     * Optional text shown before the input; init() hides the prefix view when this is null or
     * empty.
     */
    private String mPrefix;

    /**
     * HTML remark shown below the field; the empty default makes init() hide the remark row.
     */
    private String mRemark = "";

    public EditTextCustomView(Context context) {
        super(context);
        init();
    }

    public EditTextCustomView(Context context, String mPrefix) {
        super(context);
        this.mPrefix = mPrefix;
        init();
    }

    public EditTextCustomView(Context context, String mPrefix, String mRemark, boolean isRemarkBox) {
        super(context);
        this.mPrefix = mPrefix;
        this.mRemark = mRemark;
        init();
    }

    public EditTextCustomView(Context context, String mRemark, boolean isRemarkBox) {
        super(context);
        this.mRemark = mRemark;
        init();
    }
    /**
     * noted becomes the input's initial text when init() runs.
     */
    public EditTextCustomView(Context context, String noted,String s2) {
        super(context);
        this.noted = noted;
        init();
    }

    public EditTextCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Must run after the constructor fields are assigned, because it reads noted, mPrefix and
     * mRemark to set the initial text and the visibility of the prefix and remark rows.
     */
    private void init() {
        inflate(getContext(), R.layout.edittext_custom_view_layout, this);
        handler = new Handler();

        edtInput = findViewById(R.id.edt_input);
        lnl_edt_input = findViewById(R.id.lnl_edt_input);
        txv_prefix = findViewById(R.id.txv_prefix);
        txvLabel = findViewById(R.id.txv_label);
        txv_error_message = findViewById(R.id.txv_error_message);
        imageViewEnd = findViewById(R.id.imageViewEnd);
        edtInput.setText(noted);
        if (StringNullChecker.isNullOrEmpty(mPrefix)) {
            txv_prefix.setVisibility(GONE);
        } else {
            txv_prefix.setText(mPrefix);
            txv_prefix.setVisibility(VISIBLE);
        }

        remark = findViewById(R.id.remark);
        lytRemark = findViewById(R.id.lytRemark);

        if (StringNullChecker.isNullOrEmpty(mRemark)) {
            lytRemark.setVisibility(GONE);
        } else {
            lytRemark.setVisibility(VISIBLE);

            // On API 24 and later the remark is parsed by the helper; older releases use the
            // single-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                remark.setText(FutureUtilsKt.htmlToSpanned(mRemark));
            } else {
                remark.setText(Html.fromHtml(mRemark));
            }
        }

        // Installs the default clear-button behaviour, which setImageViewEndAction may later
        // override.
        enableActionClearWhenEditTextNotEmpty();

        // Focus swaps the input frame's background between the blue drawable when focused and the
        // grey one when not.
        edtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Drawable drab_bg = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_blue);
                    lnl_edt_input.setBackground(drab_bg);
                } else {
                    Drawable drab_bg = getResources().getDrawable(R.drawable.shape_amount_edittext_layout_background_gary);
                    lnl_edt_input.setBackground(drab_bg);
                }
            }
        });
    }

    /**
     * Returns the raw text, untrimmed, after any changes made by the validation watchers.
     */
    public String getText() {
        return edtInput.getText().toString();
    }

    /**
     * Shows the message and shakes it sideways for 1000 ms through offsets 0, ±25, ±15, ±6 and
     * back to 0, then turns the frame red. After 4000 ms the posted task hides the message, resets
     * the frame to the selector drawable and clears focus.
     */
    public void setError(String message) {
        txv_error_message.setText(message);
        txv_error_message.setVisibility(View.VISIBLE);
        myRunnable = new Runnable() {
            @Override
            public void run() {
                txv_error_message.setVisibility(View.GONE);
                lnl_edt_input.setBackgroundResource(R.drawable.edittext_item_selector);
                edtInput.clearFocus();
            }
        };
        handler.postDelayed(myRunnable, 4000);
        BankTransferHelpers.animateFloatProperty(txv_error_message, "translationX", new float[]{0, 25, -25, 25, -25, 15, -15, 6, -6, 0}, 1000);
        lnl_edt_input.setBackgroundResource(R.drawable.shape_amount_edittext_layout_background_red);
    }

    /**
     * Clears only the EditText's own error popup, which validateEdittextPhone sets; the message
     * row shown by setError is left as it is.
     */
    public void setErrorNull() {
        edtInput.setError(null);
    }

    /**
     * Shows the trailing image with the given drawable resource. With a non-null runnable the
     * visibility watcher is removed, so the image no longer hides on empty text, and a click runs
     * the runnable instead of clearing. With null only the icon changes and the clear behaviour
     * stays.
     */
    public void setImageViewEndAction(int id, Runnable runnable) {
        if (imageViewEnd == null) return;
        imageViewEnd.setVisibility(View.VISIBLE);
        imageViewEnd.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
        if (runnable != null) {
            edtInput.removeTextChangedListener(textWatcherShowImageClearText);
            imageViewEnd.setOnClickListener(view -> runnable.run());
        }
    }

    public void setInputType(int type) {
        edtInput.setInputType(type);
    }

    public void setLabel(String label) {
        txvLabel.setText(label);
    }

    public void setMaxLines(int noOfLines) {
        edtInput.setMaxLines(noOfLines);
    }

    public void setText(String text) {
        edtInput.setText(text);
    }

    /**
     * Adds a watcher that cuts the text back to its first maxlenth characters once the trimmed
     * length goes over the limit, then shows an error and puts the cursor at the end. Trimmed
     * lengths above 40 use the "maximum ... characters" message, other lengths above maxlenth use
     * the "extra numbers" message. Example: with maxlenth 10, typing an 11th character leaves 10
     * characters and the cursor at 10.
     */
    public void validateEdittext(final Context mContext, final int maxlenth, final String nameField) {
        edtInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (edtInput.getText().toString().trim().length() > 40) {
                    // setText inside the callback runs this watcher again; with the text now at
                    // maxlenth characters (maxlenth up to 40) neither branch matches.
                    edtInput.setText(s.toString().substring(0, maxlenth));
                    setError(mContext.getString(R.string.number) + " " + nameField + " " + mContext.getString(R.string.maximum) + " " + maxlenth + " " + mContext.getString(R.string.charactor) + mContext.getString(R.string.end));
                    edtInput.setSelection(maxlenth);

                } else if (edtInput.getText().toString().trim().length() > maxlenth) {
                    edtInput.setText(s.toString().substring(0, maxlenth));
                    setError(mContext.getString(R.string.number) + " " + nameField + " " + mContext.getString(R.string.extra_numbers) + " " + maxlenth + " " + mContext.getString(R.string.end));
                    edtInput.setSelection(maxlenth);
                }
            }
        });
    }

    /**
     * Truncates exactly like validateEdittext; only the message for the over-maxlenth branch
     * differs, built from nameField and the "can be ... characters max" strings.
     */
    public void validateEdittextConsumer(final Context mContext, final int maxlenth, final String nameField) {
        edtInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


                if (edtInput.getText().toString().trim().length() > 40) {
                    edtInput.setText(s.toString().substring(0, maxlenth));
                    setError(mContext.getString(R.string.number) + " " + nameField + " " + mContext.getString(R.string.maximum) + " " + maxlenth + " " + mContext.getString(R.string.charactor) + mContext.getString(R.string.end));
                    edtInput.setSelection(maxlenth);

                } else if (edtInput.getText().toString().trim().length() > maxlenth) {
                    edtInput.setText(s.toString().substring(0, maxlenth));
                    setError(nameField + " " + mContext.getString(R.string.can_be) + " " + maxlenth + " " + mContext.getString(R.string.charactor_max));
                    edtInput.setSelection(maxlenth);
                }
            }
        });
    }

    /**
     * Sets the input to text and adds no watcher.
     */
    public void validateEdittextNote(final Context mContext, final int maxlenth, String nameField, String text) {
        edtInput.setText(text);
    }

    /**
     * Adds a watcher that keeps a phone number to at most 10 characters with a single leading 0.
     * Typing 5 into an empty field clears it and shows the start-with-zero error; typing 0 after a
     * 0 gives "00", whose repeated zero is dropped, leaving "0".
     */
    public void validateEdittextPhone(final Context mContext, final int maxlenth, final String nameField) {
        TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Over 10 characters: keeps the first 10 and uses the EditText's own error popup
                // rather than the message row.
                if (edtInput.getText().length() > 10) {
                    edtInput.setText(s.toString().substring(0, 10));
                    edtInput.setError(Html.fromHtml("<font color='#FFFFFF'>" + nameField + " " + mContext.getResources().getString(R.string.extra_numbers) +
                            " " + 9 + " " + mContext.getResources().getString(R.string.or) + " " + 10 + " " + mContext.getResources().getString(R.string.digit) + "</font>"));
                    // An out-of-range cursor position is caught and ignored.
                    try {
                        edtInput.setSelection(10);
                    } catch (IndexOutOfBoundsException e) {
                        e.toString();
                    }

                } else {
                    // A first character other than 0 is dropped and reported through setError.
                    if (!s.toString().equalsIgnoreCase("")) {
                        if (!"0".equalsIgnoreCase("" + s.charAt(0))) {
                            edtInput.setText(s.toString().substring(1));
                            setError(nameField + " " + mContext.getResources().getString(R.string.start_num_zero));
                        }
                    }

                    // charAt(1) throws on text shorter than two characters; the empty catch lets
                    // those cases pass unchanged.
                    try {
                        if (("" + s.charAt(1)).equalsIgnoreCase("0")) {
                            edtInput.setText(s.toString().substring(1));
                        }
                    } catch (Exception e) {
                    }
                    // Puts the cursor at the end after any rewrite above.
                    edtInput.setSelection(edtInput.getText().length());
                }
            }
        };
        edtInput.addTextChangedListener(textWatcher);
    }

    /**
     * Kept as one shared instance so setImageViewEndAction can remove exactly the watcher that
     * enableActionClearWhenEditTextNotEmpty added. Keeps the trailing image invisible while the
     * trimmed text is empty and visible otherwise, so text of only spaces counts as empty.
     */
    private final TextWatcher textWatcherShowImageClearText = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (imageViewEnd != null) {
                if (edtInput.getText().toString().trim().length() == 0) {
                    imageViewEnd.setVisibility(View.INVISIBLE);
                }
                if (edtInput.getText().toString().trim().length() > 0)
                    imageViewEnd.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns early when the layout has no trailing image view. Otherwise sets the grey close
     * icon, makes a click hide the icon and empty the text, and registers the visibility watcher.
     */
    private void enableActionClearWhenEditTextNotEmpty() {
        if (imageViewEnd == null) return;
        imageViewEnd.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_close_grey));
        imageViewEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                imageViewEnd.setVisibility(View.INVISIBLE);
                edtInput.setText("");
            }
        });
        edtInput.addTextChangedListener(textWatcherShowImageClearText);

    }
}
