package kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfieldcheckaccount;

import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.inputfield.InputField;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second bill-payment step for billers whose account is checked first. "all_data" holds the check
 * answer (the whole response, or its "data" object as the QR screens pass it); its dataDetail is
 * the payment form of the found account, which InputField shows and sends on to the bill-pay check.
 */
@AndroidEntryPoint
public class InputFieldCheckAccountSecondStep extends Hilt_InputFieldCheckAccountSecondStep {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            JSONObject allData = new JSONObject(intent.getStringExtra("all_data"));
            JSONObject data = allData.has("data") ? allData.getJSONObject("data") : allData;
            Intent form = new Intent(this, InputField.class);
            form.putExtra("name", intent.getStringExtra("name"));
            form.putExtra("code", intent.getStringExtra("billerCode"));
            form.putExtra("img", intent.getStringExtra("img"));
            form.putExtra("dataDetail", data.getJSONObject("dataDetail").toString());
            startActivity(form);
            finish();
        } catch (JSONException e) {
            DialogHelper.One_Button_Dialog_close(this, getString(R.string.button_ok), e.getMessage());
        }
    }
}
