/*
 * Flags an EditText whose content is longer than length characters, checking both on every text
 * change and whenever the field is tapped.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Class validate edittext phone number
 */
public class ValidateEditextPhone {
    public static void validateEditextPhone(final EditText editText, final String messageError, final int length) {
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable mPhone) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editText.getText().length() > length) {
                    editText.setError(messageError);
                    // Once triggered, input is capped at length + 1 characters; for example,
                    // length 9 allows 10. The over-long text and its error stay visible while
                    // further typing is blocked. This replaces any earlier filters, and nothing
                    // here removes it when the text shrinks.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length + 1)});
                }
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.getText().length() > length) {
                    editText.setError(messageError);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length + 1)});
                }
            }
        });


    }
}
