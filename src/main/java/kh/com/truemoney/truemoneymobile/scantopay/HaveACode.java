/*
 * Shows a code entry field with a toolbar and marks the field with an error message as soon as its
 * text reaches exactly four characters. Only the toolbar's close action does anything, finishing
 * the screen; back and cancel are empty.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class HaveACode extends BaseActivity {
    private EditTextCustomViewNew code;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_have_acode);
        context = this;
        code = findViewById(R.id.code);
        code.edtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field's own text rather than s; both hold the same text here. The
                // error is set when the length equals 4 and is not cleared here when the length
                // changes, so deleting a character after reaching four leaves it shown.
                if (code.edtInput.getText().length() == 4) {

                    code.setError(context.getString(R.string.error_msg));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Toolbar style 2 is used here, with the screen title taken from the have_code string.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.have_code), new ClickonActionBar() {
            @Override
            public void clickClose() {

                finish();
            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickBack() {

            }
        });

    }


}
