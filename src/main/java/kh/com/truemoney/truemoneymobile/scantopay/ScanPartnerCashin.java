/*
 * Shows the result screen after a partner cash-in scan. onCreate inflates the layout and bolds the
 * headline. The toolbar close button and the OK button both finish the activity. The subtitle is
 * filled from the JSON string in the "partner_cashin" intent extra, using the nested "message"
 * object.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivityNoActionBar;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanPartnerCashin extends TrueActivityNoActionBar {

    public Intent intent;
    TextView  sub_title;
    Context context;
    @Override
    public void onBackPressed() {
        // finish runs after the superclass back handling, so the screen closes whatever that
        // handling does.
        super.onBackPressed();
        finish();

    }




    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);





            setContentView(R.layout.activity_scan_partner_cashin);
            context = this;
            intent = getIntent();
         TextView success_scan_partner = findViewById(R.id.success_scan_partner);
         sub_title = findViewById(R.id.sub_title);
         success_scan_partner.setTypeface(success_scan_partner.getTypeface(), Typeface.BOLD);
        Button btn_ok = findViewById(R.id.btn_ok);
        // Only clickClose acts; the back and cancel callbacks are left empty, so those toolbar
        // actions do nothing on this screen.
        ToolBarHelper.setActionBariconnew(context, getSupportActionBar(), 2, context.getString(R.string.scan_complete), new ClickonActionBar() {
            @Override
            public void clickBack() {
            }

            @Override
            public void clickClose() {
                finish();
            }

            @Override
            public void clickCancel() {
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        try {
                // Expects an object with a nested "message" object holding "message" and
                // "messageKh" strings; a missing key throws JSONException and skips the rest of
                // this block.
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("partner_cashin"));
                JSONObject message = jsonObject.getJSONObject("message");

                TrueSetting trueSetting = new TrueSetting(context);
                // The language check ignores case, so "EN" also picks the English text; any other
                // language falls back to "messageKh".
                if (trueSetting.getLanguage().equalsIgnoreCase("en")){

                    sub_title.setText(message.getString("message"));


                }else {

                    sub_title.setText(message.getString("messageKh"));


                }
            }catch (JSONException e){
                // When parsing fails the exception is dropped and the screen stays open, with
                // sub_title keeping whatever text the layout gave it.
                e.toString();
            }
        }
}
