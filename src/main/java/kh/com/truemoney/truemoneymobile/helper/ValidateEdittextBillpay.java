/*
 * Attaches a watcher that trims an EditText back to length characters whenever it grows past that
 * limit, and shows messageError with the limit appended.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;

public class ValidateEdittextBillpay {
    public static void validateEdittext(Context context,EditText editText, int length, String messageError) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(BankTransferHelpers.getTextLength(editText)>length) {
                    // Keeps the first length characters; for example, length 10 and an
                    // 11-character entry keeps the first 10. setText re-enters this watcher with
                    // the trimmed text.
                    editText.setText(charSequence.toString().substring(0,length));
                    editText.setError(messageError + " " + context.getString(R.string.extra_numbers) + " " + length + " " + context.getString(R.string.end));
                    // setText resets the cursor, so the selection is moved back to the end of the
                    // kept text.
                    editText.setSelection(length);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
