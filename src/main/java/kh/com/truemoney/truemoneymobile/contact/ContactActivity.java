/*
 * Contact picker that reads every stored contact from DBHelper into a shared list, shows it
 * through ContactAdapter, and finishes with the tapped row's card number under the "card_number"
 * extra and RESULT_OK. contactModels is the one list that both displayContact and searchContact
 * clear and refill, and each call builds a new adapter over it. The click handler indexes that
 * same list by position, so rows and entries stay aligned. When request 101 comes back with
 * RESULT_OK, the full list is reloaded.
 */
package kh.com.truemoney.truemoneymobile.contact;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;
import kh.com.truemoney.truemoneymobile.adapters.ContactAdapter;
import kh.com.truemoney.truemoneymobile.adapters.DBHelper;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.models.ContactModel;

public class ContactActivity extends TrueActivity {

    private ListView lvContact;
    private List<ContactModel> contactModels;
    Context context;
    DBHelper db;
    private ContactAdapter contactAdapter;

    /**
     * Columns 0, 1 and 2 of each row become the int and two strings of a ContactModel. A
     * SQLException from open is caught, and getAllContacts is still called afterwards.
     */
    public void displayContact() {
        contactModels.clear();
        try {
            db.open();
        } catch (SQLException e) {
            e.toString();
        }
        Cursor cursor = db.getAllContacts();
        // moveToFirst is false for an empty cursor, which leaves the list and the new adapter
        // empty.
        if (cursor.moveToFirst()) {
            do {
                ContactModel contactModel = new ContactModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
                contactModels.add(contactModel);
                new StringBuilder().append(cursor.getInt(0)).append(" ").append(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        db.close();
        contactAdapter = new ContactAdapter(context, contactModels);
        lvContact.setAdapter(contactAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append(resultCode).append(" requestCode ").append(requestCode);
        // -1 is the value of Activity.RESULT_OK.
        if (requestCode == 101 && resultCode == -1) displayContact();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        context = this;

        ToolBarHelper.setActionBar(this, getSupportActionBar(),
                true, false, context.getString(R.string.contactlists));

        // Must exist before displayContact runs, because that method clears it first.
        contactModels = new ArrayList<>();
        lvContact = this.findViewById(R.id.lvContacts);
        db = new DBHelper(context);
        displayContact();
        lvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                // position indexes contactModels directly, which works because the adapter was
                // built over this same list.
                intent.putExtra("card_number", contactModels.get(position).getCardnumber());
                setResult(RESULT_OK, intent);
                finish();

            }

        });

        findViewById(android.R.id.content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MobilePhone.hideSoftKeyboard(ContactActivity.this);
                return false;
            }
        });
    }

    /**
     * Replaces the list with the rows returned by getContactByName. If opening or querying throws,
     * cursor stays null and the full list is shown instead. A query that succeeds with no rows
     * leaves the list empty rather than falling back.
     */
    public void searchContact(String username) {
        contactModels.clear();
        Cursor cursor = null;
        try {
            db.open();
            cursor = db.getContactByName(username);
        } catch (SQLException e) {
            e.toString();
        }
        if (cursor != null) {
            if (cursor.moveToFirst())
                do {
                    ContactModel contactModel = new ContactModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
                    contactModels.add(contactModel);
                } while (cursor.moveToNext());

            db.close();
            contactAdapter = new ContactAdapter(context, contactModels);
            lvContact.setAdapter(contactAdapter);
        } else {
            displayContact();
        }
    }
}
