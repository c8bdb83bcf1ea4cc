/*
 * Shows a spinner of account types built from a list of KeyPropertiesModel entries, a title for
 * the chosen type, and a SecureEditText whose length is checked against that type's maximum. At
 * setup for the first entry, and on each later selection, the entry is passed to validateEdittext
 * and setTitle. validateEdittext swaps in a TextWatcher that flags over-long input and sends a
 * delete key once it runs two characters past the limit. listAcledaAccType and keyProperties share
 * indexes, and selectedPosition picks from both for callers. Only the list constructor sets
 * context, trueSetting and keyProperties before init; the other constructors inflate with an empty
 * list.
 */
package kh.com.truemoney.truemoneymobile.component.acledacustomview;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldatra.nbsdklibrary.SecureEditText;

import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.helper.KeyPropertiesModel;

public class AcledaSpinnerCustomView extends LinearLayout {

    private ArrayList<String> listAcledaAccType = new ArrayList<>();
    ArrayList<KeyPropertiesModel> keyProperties = new ArrayList<>();

    int selectedPosition =0;

    SecureEditText edtAcledaCustomeId;
    private TextView txvTitle;
    private ImageView imgSpinner;
    private ConstraintLayout spinnerLayout;
    /**
     * Length of the field text as last reported by the watcher; it stays 0 until the text changes
     * while a watcher is installed.
     */
    int accLength;
    private TextWatcher accWatcher;
    Context context;
    Spinner spinner;

    public AcledaSpinnerCustomView(Context context) {
        super(context);
        init();
    }

    public AcledaSpinnerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcledaSpinnerCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    TrueSetting trueSetting;

    /**
     * Sets context, trueSetting and keyProperties before calling init, because init reads the list
     * and the first-entry setup uses context and trueSetting.
     */
    public AcledaSpinnerCustomView(Context context, ArrayList<KeyPropertiesModel> keyProperties) {
        super(context);
        this.context = context;
        trueSetting = new TrueSetting(context);

        this.keyProperties = keyProperties;

        init();
    }

    private void init() {

        inflate(getContext(), R.layout.acleda_spinner_custom_view, this);
        spinnerLayout = findViewById(R.id.spinnerLayout);
        edtAcledaCustomeId = findViewById(R.id.edtAcledaCustomeId);
        txvTitle = findViewById(R.id.txvTitle);
        imgSpinner = findViewById(R.id.imgSpinner);
        spinner = findViewById(R.id.spinner);

        imgSpinner.setVisibility(View.VISIBLE);

        // A tap anywhere on the layout opens the spinner's drop-down, not only a tap on the
        // spinner itself.
        spinnerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spinner.performClick();
            }
        });

        // Display strings come from each entry's getValue in keyProperties order, so a spinner
        // position indexes both lists; duplicate values stay as separate items.
        for (KeyPropertiesModel keyProp : keyProperties) {
            listAcledaAccType.add(keyProp.getValue());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, listAcledaAccType) ;
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);

        int pos=0;
        // Selects index 0 with animation; the block below then applies entry 0's title and length
        // rule directly.
        spinner.setSelection(pos,true);
        // When keyProperties holds entries, index 0 is read to set up the first title and
        // length check.
        if (!keyProperties.isEmpty()) {
            KeyPropertiesModel keyProperty = keyProperties.get(0);
            validateEdittext(context, keyProperty.getMaxLength(), keyProperty.getName(), keyProperty.getNameKh());
            setTitle(keyProperty.getName(), keyProperty.getNameKh(), keyProperty.getValueRequire());
            ((TextView) spinner.getSelectedView()).setTextColor(getContext().getResources().getColor(R.color.white_text_color));
        }

        //Spinner onItemSelect
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) spinner.getSelectedView()).setTextColor(getContext().getResources().getColor(R.color.white_text_color));

                // position is a spinner index and is valid for keyProperties because the adapter
                // was built from that list in the same order.
                KeyPropertiesModel keyProperty = keyProperties.get(position);
                validateEdittext(context, keyProperty.getMaxLength(), keyProperty.getName(), keyProperty.getNameKh());
                // Stored for getKeyProperties and getkeyPropertySelected.
                selectedPosition = position;
                setTitle(keyProperty.getName(), keyProperty.getNameKh(), keyProperty.getValueRequire());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setTitle(String enTitle, String khTitle, String valueRequire) {
        // Any language other than "en", compared ignoring case, shows the Khmer title; trueSetting
        // must be non-null here.
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            txvTitle.setText(enTitle);
        } else {
            txvTitle.setText(khTitle);
        }
    }

    public void setTextTitleSize(float size) {
        txvTitle.setTextSize(size);
    }


    public void setText(String text) {
        edtAcledaCustomeId.setText(text, TextView.BufferType.EDITABLE);
    }

    /**
     * Shows an error when the text is longer than maxLength. Each call replaces the
     * TextWatcher on the field.
     */
    final void validateEdittext(Context context, int maxLength, String enTitle, String khTitle) {

        // Asterisks are stripped for the error text, so a title like "Account No*" becomes
        // "Account No".
        String enLabel = enTitle.replace("*", "");
        String khLabel = khTitle.replace("*", "");

        //First Checking when user enter edtxt > MaxLength
        edtAcledaCustomeId.setError(null);
        // Uses the length the watcher last stored, so switching to a type with a smaller limit
        // flags existing text at once; with 12 characters typed and a new maxLength of 10, the
        // error is shown and the cursor moves to position 10.
        if (getAccLength() > maxLength) {
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                edtAcledaCustomeId.setError(context.getString(R.string.text_maximum)+" "+enLabel+" "+context.getString(R.string.text_only)+" "+maxLength+" "+context.getString(R.string.char_title));
            } else {
                edtAcledaCustomeId.setError(context.getString(R.string.text_maximum)+" "+khLabel+" "+context.getString(R.string.text_only)+" "+maxLength+" " +context.getString(R.string.char_title));
            }
            edtAcledaCustomeId.setSelection(maxLength);
        }

//To Check edittxt length with MAXLength
        if (accWatcher != null) {
            edtAcledaCustomeId.removeTextChangedListener(accWatcher);
        }
        accWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Kept in accLength so the next validateEdittext call can check this text against
                // a new limit.
                accLength = s.length();

                // The error is cleared on every change and set again only while the text exceeds
                // maxLength.
                edtAcledaCustomeId.setError(null);
                if (s.length() > maxLength) {
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        edtAcledaCustomeId.setError(context.getString(R.string.text_maximum)+" "+enLabel+" "+context.getString(R.string.text_only)+" "+maxLength+" "+context.getString(R.string.char_title));
                    } else {
                        edtAcledaCustomeId.setError(context.getString(R.string.text_maximum) + " " + khLabel + " " + context.getString(R.string.text_only) + " " + maxLength + " " + context.getString(R.string.char_title));
                    }
                    edtAcledaCustomeId.setSelection(maxLength);
                }


                // Send a delete key once the text grows two characters past the limit
                int MAX_CHARS = maxLength + 2;
                // With maxLength 10, MAX_CHARS is 12, so a change that leaves 13 characters sends
                // a delete key, while 11 or 12 characters only show the error.
                if (accLength > MAX_CHARS) {
                    // The BaseInputConnection on the field dispatches a single DEL key-down event
                    // to it.
                    InputConnection inputConnection = new BaseInputConnection(edtAcledaCustomeId, true);
                    inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edtAcledaCustomeId.addTextChangedListener(accWatcher);
    }

    public String getText() {
        String getTxtUId = edtAcledaCustomeId.getText().toString();
        Object[] objects = new Object[1];
        objects[0] = getTxtUId;
        return getTxtUId;
    }

    public int getAccLength() {
        return accLength;
    }

    public KeyPropertiesModel getKeyProperties() {
        // Returns the entry at selectedPosition, which is 0 until an item is selected; with an
        // empty list this get throws IndexOutOfBoundsException.
        return keyProperties.get(selectedPosition);
    }

    public String getkeyPropertySelected() {
        // Returns the display value at the same index as getKeyProperties.
        return listAcledaAccType.get(selectedPosition);
    }

    public void setError(String message) {
        // The message is wrapped in a white font tag and parsed as HTML, so any markup inside
        // message is rendered too.
        edtAcledaCustomeId.setError(Html.fromHtml("<font color='#FFFFFF'>"+message+"</font>"));
    }

    public void setErrorNull() {
        edtAcledaCustomeId.setError(null);
    }

}
