/*
 * Checks the first account-check step, built from a field list passed in the intent. The activity
 * starts with a one-field JSON list whose minimum and maximum length are both 8, and the pay
 * button is then pressed three times: with the field empty, with it too short, and with it valid.
 * The error on the EditText, together with whether a progress dialog appears, shows whether the
 * check was sent.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

/**
 * A given field list is shown without fetching it; a required field that is empty or shorter than its minimum
 * gets an error and nothing is sent; a valid form sends the account check.
 */
@RunWith(RobolectricTestRunner.class)
public class InputFieldCheckAccountFirstStepTest {

    @Test
    public void requiredAccountIsCheckedBeforeTheCheckIsSent() throws Exception {
        // English is saved first because the title and error texts asserted below are the English
        // ones; the field also carries a Khmer name.
        new TrueSetting(RuntimeEnvironment.getApplication()).saveLanguage("en");
        // minLengthOfValue and maxLengthOfValue are both "8", so exactly 8 characters are needed,
        // which is what the second error message reports.
        JSONArray fields = new JSONArray().put(new JSONObject().put("key", "an").put("name", "Account number")
                .put("nameKh", "លេខគណនី").put("isShow", "Y").put("isReadOnly", "N").put("valueRequire", "Y")
                .put("dataTypeOfValue", "String").put("formatOfValue", "String").put("prefixValue", "")
                .put("minLengthOfValue", "8").put("maxLengthOfValue", "8").put("value", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputFieldCheckAccountFirstStep.class)
                .putExtra("code", "EDC01").putExtra("name", "Provincial Electricity").putExtra("dataDetail", fields.toString());
        InputFieldCheckAccountFirstStep step = Robolectric.buildActivity(InputFieldCheckAccountFirstStep.class, intent).setup().get();

        LinearLayout form = step.findViewById(R.id.lnl_bil_payment);
        // One field in the list gives one child, and the absence of any dialog shows the list was
        // used as given instead of being fetched.
        assertEquals(1, form.getChildCount());
        assertEquals("Account number", ((TextView) form.findViewById(R.id.text_title)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        EditText account = form.findViewById(R.id.edit_text_input);

        step.findViewById(R.id.btn_pay_now).performClick();
        assertEquals("The Account number cannot be empty.", account.getError().toString());
        // "E100" has 4 characters, below the minimum of 8.
        account.setText("E100");
        step.findViewById(R.id.btn_pay_now).performClick();
        assertEquals("The Account number must have 8 characters.", account.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        account.setText("E1000001");
        // The error from the previous press is cleared by hand, so a null error after the next
        // press proves that press set none.
        account.setError(null);
        step.findViewById(R.id.btn_pay_now).performClick();
        assertNull(account.getError());
        // A ProgressDialog saying "Please wait" is the sign that the account check went out.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("Please wait", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
