/*
 * Attaches the length rule to a plain EditText, then sets text and expects the watcher to cut
 * over-long input in place and set an error.
 */
package kh.com.truemoney.truemoneymobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bill-pay field takes at most its length; the surplus is cut off with an error naming the limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidateEdittextBillpayTest {

    @Test
    public void fieldIsCutToItsLengthAndTrailingSpacesDoNotCount() {
        Application app = RuntimeEnvironment.getApplication();
        EditText field = new EditText(app);
        ValidateEdittextBillpay.validateEdittext(app, field, 10, "Account number");

        // Twelve characters whose last two are spaces are kept whole with no error, because
        // trailing spaces do not count toward the limit of 10.
        field.setText("1234567890  ");
        assertEquals("1234567890  ", field.getText().toString());
        assertNull(field.getError());

        // Twelve digits are cut to the first 10, the cursor is placed at 10, the end of the text,
        // and the error names the limit.
        field.setText("123456789012");
        assertEquals("1234567890", field.getText().toString());
        assertEquals(10, field.getSelectionStart());
        assertEquals("Account number can have at most 10 characters.", field.getError().toString());
    }
}
