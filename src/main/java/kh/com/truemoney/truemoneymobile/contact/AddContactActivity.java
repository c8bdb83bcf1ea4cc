/*
 * Collects a card number typed by the user and stores it as a new contact through DBHelper, then
 * closes with RESULT_OK so the calling screen can react. onCreate binds the views, creates the
 * helper and installs the click handler. The handler rejects an empty field with a dialog;
 * otherwise it opens the database and calls insertContact with the fixed "N/A" first argument and
 * the typed text. The up arrow closes with RESULT_CANCELED instead.
 */
package kh.com.truemoney.truemoneymobile.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.sql.SQLException;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class AddContactActivity extends BaseActivity {

    EditText et_card_numer;
    Button btnadd;
    Context context;
    DBHelper db;

    /**
     * Empty means the length reported by BankTransferHelpers.getTextLength is exactly 0.
     */
    private boolean isEmpty(EditText editText)
    {
        return BankTransferHelpers.getTextLength(editText) == 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kept as a field so the anonymous listeners below can pass the activity to DBHelper and
        // DialogHelper.
        context = this;

        btnadd = this.findViewById(R.id.btnadd);
        et_card_numer = this.findViewById(R.id.et_card_numer);
        db = new DBHelper(context);

        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isEmpty(et_card_numer)) {
                    try {
                        db.open();

                        // Only a true result ends the screen. The returned Intent carries no
                        // extras, so the caller learns only from the result code. On false the
                        // database is closed and the user stays on the form.
                        if (db.insertContact("N/A", et_card_numer.getText().toString())) {
                            Intent data = new Intent();
                            setResult(RESULT_OK, data);
                            finish();
                        }
                        else {

                            db.close();
                        }
                    } catch (SQLException e) {
                        // A SQLException from open or insert is caught here, and the screen stays
                        // open with no message shown.
                        e.toString();
                    }
                }else {
                    DialogHelper.One_Button_Dialog(context, getString(R.string.allert_title), getString(R.string.enter_card_number_contact));
                    et_card_numer.requestFocus();

                }
            }
        });

        // Touching the content area hides the soft keyboard; returning false lets the touch
        // continue to other handlers.
        findViewById(android.R.id.content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(AddContactActivity.this);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
