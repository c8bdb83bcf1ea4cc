/*
 * Checks that the second account-check step forwards straight to InputField. The same data object
 * is passed twice, first wrapped under "data" beside a status and then bare. Both runs must start
 * InputField with the biller code, name, image and the dataDetail object, and the step must finish
 * itself.
 */
package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;

/** The checked account's form goes on to InputField, whether all_data is the whole answer or its data object. */
@RunWith(RobolectricTestRunner.class)
public class InputFieldCheckAccountSecondStepTest {

    @Test
    public void checkedAccountFormOpensInInputField() throws Exception {
        JSONObject data = new JSONObject().put("keyInput", "E1000001")
                .put("dataDetail", new JSONObject().put("serviceModelInputs", new JSONArray()));
        // The wrapped answer comes first and the bare data object second; each gets a fresh
        // activity.
        for (JSONObject allData : new JSONObject[] {new JSONObject().put("status", new JSONObject()).put("data", data), data}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputFieldCheckAccountSecondStep.class)
                    .putExtra("all_data", allData.toString()).putExtra("name", "Provincial Electricity")
                    .putExtra("billerCode", "EDC01").putExtra("img", "/file/biller/edc01.png");
            InputFieldCheckAccountSecondStep step = Robolectric.buildActivity(InputFieldCheckAccountSecondStep.class, intent).setup().get();

            // getNextStartedActivity takes the intent the step started during setup, before any
            // interaction.
            Intent form = shadowOf(step).getNextStartedActivity();
            assertEquals(InputField.class.getName(), form.getComponent().getClassName());
            assertEquals("EDC01", form.getStringExtra("code"));
            assertEquals("Provincial Electricity", form.getStringExtra("name"));
            assertEquals("/file/biller/edc01.png", form.getStringExtra("img"));
            // The expected value is dataDetail on its own, serialised, not the whole all_data.
            assertEquals(data.getJSONObject("dataDetail").toString(), form.getStringExtra("dataDetail"));
            // The step must finish once it has handed off, so it does not remain behind
            // InputField.
            assertTrue(step.isFinishing());
        }
    }
}
