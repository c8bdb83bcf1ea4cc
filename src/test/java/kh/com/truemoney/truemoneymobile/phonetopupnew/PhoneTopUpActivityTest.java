/*
 * Checks how PhoneTopUpActivity fills its number field: from the stored profile number when it
 * opens, and from a contact handed to onActivityResult. The nested Contacts provider is registered
 * under the contacts.test authority and answers every query with one row holding its static
 * number. Each test therefore sets that number before calling onActivityResult with request code
 * 101 and an intent pointing at that authority. Both tests first save the language, a code and the
 * profile number, and only then build the screen.
 */
package kh.com.truemoney.truemoneymobile.phonetopupnew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

/** The number to top up is shown grouped 3-3-rest: the user's own at first, then a picked contact's in local form. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpActivityTest {

    /** The address book: every row holds the number the test puts in it. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the test can change it between calls; every query reads its current value.
         */
        static String number;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The only column is data1, and the one row ignores the uri, projection, selection and
            // order it is given.
            MatrixCursor cursor = new MatrixCursor(new String[] {"data1"});
            cursor.addRow(new Object[] {number});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // These tests need no type, insert, delete or update, so those methods return null or
            // zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void numberIsShownInLocalFormGrouped() throws Exception {
        new TrueSetting(RuntimeEnvironment.getApplication()).saveLanguage("en");
        new TrueToken(RuntimeEnvironment.getApplication()).saveSCCode("A1B2C3");
        new TrueProfile(RuntimeEnvironment.getApplication()).setPhonenumber("012345678");
        PhoneTopUpActivity topUp = Robolectric.buildActivity(PhoneTopUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneTopUpActivity.class)).setup().get();
        AppRun.idle(200);
        // The profile number 012345678 comes out grouped 3-3-rest as 012 345 678.
        assertEquals("012 345 678", topUp.phoneNumber.edtInput.getText().toString());

        Robolectric.setupContentProvider(Contacts.class, "contacts.test");
        Intent picked = new Intent().setData(Uri.parse("content://contacts.test/data/1"));
        // The spaces and the dash are dropped and +855 becomes 0, giving 0967778888, which is
        // grouped as 096 777 8888.
        Contacts.number = "+855 96-777 8888";
        topUp.onActivityResult(101, Activity.RESULT_OK, picked);
        assertEquals("096 777 8888", topUp.phoneNumber.edtInput.getText().toString());

        Contacts.number = "+855 96 777 88889";
        topUp.onActivityResult(101, Activity.RESULT_OK, picked);
        // This number has one digit too many, so the field keeps the previous number and the error
        // text reads Phone number.
        assertEquals("096 777 8888", topUp.phoneNumber.edtInput.getText().toString());
        assertEquals("Phone number", topUp.phoneNumber.getErrorText().getText().toString());
    }

    @Test
    public void aShortContactNumberIsShownAsPicked() throws Exception {
        new TrueSetting(RuntimeEnvironment.getApplication()).saveLanguage("en");
        new TrueToken(RuntimeEnvironment.getApplication()).saveSCCode("A1B2C3");
        new TrueProfile(RuntimeEnvironment.getApplication()).setPhonenumber("012345678");
        PhoneTopUpActivity topUp = Robolectric.buildActivity(PhoneTopUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhoneTopUpActivity.class)).setup().get();
        AppRun.idle(200);

        Robolectric.setupContentProvider(Contacts.class, "contacts.test");
        // A number too short to group is shown exactly as picked.
        Contacts.number = "01";
        topUp.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://contacts.test/data/1")));
        assertEquals("01", topUp.phoneNumber.edtInput.getText().toString());
    }
}
