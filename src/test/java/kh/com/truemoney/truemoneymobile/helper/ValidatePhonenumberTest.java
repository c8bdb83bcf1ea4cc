/*
 * Tests the static number cleaner and the input watcher that validateInput attaches to a field.
 */
package kh.com.truemoney.truemoneymobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The receiver number of a transfer and the phone fields of bill pay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatePhonenumberTest {

    @Test
    public void numberLosesSeparatorsAndTheCountryCode() {
        // The +855 country code becomes a leading 0 and spaces are dropped: "+855 12 345 678"
        // gives "012345678".
        assertEquals("012345678", ValidatePhonenumber.invaladtae("+855 12 345 678"));
        // Brackets and the dash are removed, leaving only the digits.
        assertEquals("012345678", ValidatePhonenumber.invaladtae("(012) 345-678"));
        // A number that is already clean is returned as it is.
        assertEquals("0969999999", ValidatePhonenumber.invaladtae("0969999999"));
    }

    @Test
    public void typedNumberStartsWithOneZeroAndHasAtMostTenDigits() {
        Application app = RuntimeEnvironment.getApplication();
        EditText field = new EditText(app);
        ValidatePhonenumber.validateInput("Phone", field, app);

        // A first digit other than 0 is removed, leaving the field empty with an error.
        field.setText("9");
        assertEquals("", field.getText().toString());
        assertNotNull(field.getError());

        // A second leading zero is dropped, so only one 0 remains.
        field.setText("00");
        assertEquals("0", field.getText().toString());

        // Eleven digits are cut to ten.
        field.setText("01234567891");
        assertEquals("0123456789", field.getText().toString());
    }
}
