/*
 * Compound input made of a spinner of account types, built from a KeyPropertiesModel list, and a
 * SecureEditText, with a title that follows the selected type in English or Khmer according to the
 * TrueSetting language. Applying a type (the first one during init, later ones through
 * onItemSelected) calls validateEdittext and setTitle. validateEdittext swaps in a length watcher
 * bound to that type's max length and names. The watcher records the current length in accLength
 * and shows a localized error when the text is over the max, and when the text is more than two
 * past the max it sends a delete key. Only the constructor that takes the list sets the list,
 * context and trueSetting before init runs.
 */
package kh.com.truemoney.truemoneymobile.component;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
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
import kh.com.truemoney.truemoneymobile.helper.KeyPropertiesModel;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

public class AcledaSpinnerCustomView extends LinearLayout {

    Spinner spnAcledaAccType;
    /**
     * The list constructor replaces this with the caller's list object; with any other constructor
     * it stays empty.
     */
    ArrayList<KeyPropertiesModel> listKeyProperties = new ArrayList<>();
    /**
     * Holds each model's display value in the same order as listKeyProperties, so one spinner
     * position indexes both lists.
     */
    ArrayList<String> listAcledaAccType = new ArrayList<>();
    /**
     * Stays 0 until a selection event changes it; getKeyProperties and getkeyPropertySelected
     * index with it, and on an empty list ArrayList.get throws IndexOutOfBoundsException.
     */
    private int selectedPosition = 0;
    private Context context;
    private TrueSetting trueSetting;
    private ConstraintLayout spinnerLayout;
    private SecureEditText edtAcledaCustomeId;
    private TextView txvTitle;
    private ImageView imgSpinner;
    /**
     * Set only by the length watcher's onTextChanged, and it is 0 until the first text change.
     */
    private int accLength;
    // length check for the currently selected account type
    private TextWatcher lengthWatcher;

    public AcledaSpinnerCustomView(Context context) {
        super(context);

        init();
    }
    /**
     * With an empty listKeyProperties no type is applied; otherwise needs context and trueSetting
     * already set. Only the constructor taking the list sets them before calling this.
     */
    private void init() {
        View.inflate(getContext(), R.layout.acleda_customer_id_custom_view_layout, this);
        spinnerLayout = (ConstraintLayout) findViewById(R.id.spinner);
        edtAcledaCustomeId = (SecureEditText) findViewById(R.id.edt_acleda_customer_id);
        txvTitle = (TextView) findViewById(R.id.txv_acleda_customer_id_title);
        imgSpinner = (ImageView) findViewById(R.id.img_spinner);
        spnAcledaAccType = (Spinner) findViewById(R.id.spn_acleda_acc_type);
        imgSpinner.setVisibility(VISIBLE);

        // A tap anywhere on the surrounding layout opens the spinner's dropdown through
        // performClick.
        spinnerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnAcledaAccType.performClick();
            }
        });

        // init runs once per instance, so this fills the display list only once.
        for (KeyPropertiesModel keyPropertiesModel : listKeyProperties) {
            listAcledaAccType.add(keyPropertiesModel.getValue());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, listAcledaAccType);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAcledaAccType.setAdapter(dataAdapter);
        spnAcledaAccType.setSelection(0, true);
        // The first type is applied directly here because the selection listener is registered
        // only after this point.
        if (!listKeyProperties.isEmpty()) {
            KeyPropertiesModel keyPropertiesModel = listKeyProperties.get(0);
            validateEdittext(context, keyPropertiesModel.getMaxLength(), keyPropertiesModel.getName(), keyPropertiesModel.getNameKh());
            setTitle(keyPropertiesModel.getName(), keyPropertiesModel.getNameKh(), keyPropertiesModel.getValueRequire());

            ((TextView) spnAcledaAccType.getSelectedView()).setTextColor(getContext().getResources().getColor(R.color.white));
        }
        spnAcledaAccType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) spnAcledaAccType.getSelectedView()).setTextColor(getContext().getResources().getColor(R.color.white));
                // The position indexes listKeyProperties directly, because the adapter was built
                // from that list in the same order.
                KeyPropertiesModel keyPropertiesModel = listKeyProperties.get(position);
                validateEdittext(context, keyPropertiesModel.getMaxLength(), keyPropertiesModel.getName(), keyPropertiesModel.getNameKh());
                selectedPosition = position;
                setTitle(keyPropertiesModel.getName(), keyPropertiesModel.getNameKh(), keyPropertiesModel.getValueRequire());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * First checks the length left over from the previous type against the new max. For example,
     * 12 characters typed and then a switch to a type with max 10 shows the error at once and
     * moves the cursor to 10. It then replaces the earlier watcher so that only the current type's
     * limit is checked.
     */
    private void validateEdittext(Context context, int maxLength, String name, String nameKh) {
        // Any "*" is stripped from both names so the error message shows the bare names.
        final String nameEn = name.replace("*", "");
        final String nameKhDisplay = nameKh.replace("*", "");

        edtAcledaCustomeId.setError(null);
        if (getAccLength() > maxLength) {
            if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                // The message is built as number text, name, extra_number text, max length and end
                // text, joined by spaces; with max 10 it reads "<number> Account <extra_number> 10
                // <end>".
                edtAcledaCustomeId.setError(context.getString(R.string.number)
                        + " "
                        + nameEn
                        + " "
                        + context.getString(R.string.extra_number)
                        + " "
                        + maxLength
                        + " "
                        + context.getString(R.string.end)
                );


            } else {
                edtAcledaCustomeId.setError(context.getString(R.string.number)
                        + " "
                        + nameKhDisplay
                        + " "
                        + context.getString(R.string.extra_number)
                        + " "
                        + maxLength
                        + " "
                        + context.getString(R.string.end)
                );
            }
            // This runs only when the length is above maxLength, so the cursor position maxLength
            // lies inside the text.
            edtAcledaCustomeId.setSelection(maxLength);
        }
        if (lengthWatcher != null) {
            // Without this removal an older watcher with a stale max and stale names would keep
            // firing next to the new one.
            edtAcledaCustomeId.removeTextChangedListener(lengthWatcher);
        }
        lengthWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Records the length of the whole text after the change, not only the changed
                // span.
                accLength = charSequence.length();
                edtAcledaCustomeId.setError(null);
                if (charSequence.length() > maxLength) {
                    if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
                        edtAcledaCustomeId.setError(context.getString(R.string.number)
                                + " "
                                + nameEn
                                + " "
                                + context.getString(R.string.extra_number)
                                + " "
                                + maxLength
                                + " "
                                + context.getString(R.string.end)
                        );


                    } else {
                        edtAcledaCustomeId.setError(context.getString(R.string.number)
                                + " "
                                + nameKhDisplay
                                + " "
                                + context.getString(R.string.extra_number)
                                + " "
                                + maxLength
                                + " "
                                + context.getString(R.string.end)
                        );
                    }
                    edtAcledaCustomeId.setSelection(maxLength);
                }

                // With max 10, lengths 11 and 12 are kept and only show the error. At 13 a DEL
                // key-down is sent to the field, and the resulting change re-enters this callback
                // with the shorter text.
                if (accLength > maxLength + 2) {
                    BaseInputConnection textFieldInputConnection = new BaseInputConnection(edtAcledaCustomeId, true);
                    textFieldInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        edtAcledaCustomeId.addTextChangedListener(lengthWatcher);
    }

    /**
     * Returns the length recorded at the last text change, not a fresh reading of the field.
     */
    public int getAccLength() {
        return accLength;
    }

    /**
     * Returns the model at the last selected position; with an empty list this throws.
     */
    public KeyPropertiesModel getKeyProperties() {
        return listKeyProperties.get(selectedPosition);
    }

    public String getText() {
        return edtAcledaCustomeId.getText().toString();
    }

    /**
     * Returns the display value of the selected type, taken from the same position as
     * getKeyProperties.
     */
    public String getkeyPropertySelected() {
        return listAcledaAccType.get(selectedPosition);
    }
    public void setError(String error) {
        // The error is placed inside a white font tag and parsed as HTML, so any markup in the
        // error string is interpreted too.
        edtAcledaCustomeId.setError(Html.fromHtml("<font color='#FFFFFF'>" + error + "</font>"));

    }
    public void setErrorNull() {
        edtAcledaCustomeId.setError(null);

    }

    public void setText(String text) {
        // setText notifies the text watchers, so accLength and the length error update as they do
        // for typed input.
        edtAcledaCustomeId.setText(text, TextView.BufferType.EDITABLE);
    }

    public void setTextTitleSize(float size) {
        txvTitle.setTextSize(size);
    }


    /**
     * Language "en" in any case shows the English name, and any other setting shows the Khmer
     * name; valueRequire is not read.
     */
    public void setTitle(String nameEn, String nameKh, String valueRequire) {
        if (trueSetting.getLanguage().equalsIgnoreCase("en")) {
            txvTitle.setText(nameEn);
        } else {
            txvTitle.setText(nameKh);
        }

    }

    /**
     * The only constructor that sets trueSetting, context and the type list, so it is the one to
     * use for working type selection and validation; they must be set before init because init
     * reads them.
     */
    public AcledaSpinnerCustomView(Context context, ArrayList<KeyPropertiesModel> listKeyProperties) {
        super(context);
        this.context = context;
        trueSetting = new TrueSetting(context);
        this.listKeyProperties = listKeyProperties;
        init();
    }

    /**
     * Inflated from XML: the list stays empty and context and trueSetting stay null, so the
     * spinner is empty and no type or length watcher is applied.
     */
    public AcledaSpinnerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Behaves like the two-argument XML constructor, with no types and no length watcher applied.
     */
    public AcledaSpinnerCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
