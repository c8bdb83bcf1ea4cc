/*
 * Second step of the PIN change: takes the current PIN passed in under "currentPassword", collects
 * a new four-digit PIN with the same keypad logic as CurrentPasswordNew, and starts
 * ConfirmPasswordNew with both values. The digit slots pin1 to pin4 fill in order through smscode
 * and empty in reverse through smscodedelet, and clear_pin resets them after launch. When the
 * confirm screen returns RESULT_OK for request 10001, this screen either just finishes or finishes
 * with RESULT_OK, depending on an extra in the returned data.
 */
package kh.com.truemoney.truemoneymobile.changepasswordnew;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class NewPasswordNew extends AppCompatActivity {

    public static  final String TAG                   =   TrueApiRequest.class.getSimpleName();

    // region declare control object variable.
    public Intent intent;

    private TextView    lbPinStyle1
            ,lbPinStyle2
            ,lbPinStyle3
            ,lbPinStyle4;

    /**
     * Hidden at start, and shown over a slot once a later digit is entered, so only the newest
     * digit is readable.
     */
    private TextView    lb_pin1
            ,lb_pin2
            ,lb_pin3
            ,lb_pin4;

    /**
     * Text of the typed digits. Each one is hidden when the next digit is entered.
     */
    private TextView    showText1
            ,showText2
            ,showText3
            ,showText4;
   /**
    * Set to this activity in onCreate before the toolbar call reads its title string through it.
    */
   private static Context context;
    // endregion

    private String newPassword;
    /**
     * Read from the launching Intent in initView. It is null if the caller did not supply
     * "currentPassword", and it is forwarded unchanged.
     */
    private String oldPassword;

    /**
     * Null means the slot is empty. The first null slot is the next to be filled.
     */
    private Integer pin1 = null;
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A different layout from the first screen, but it must define the same view ids that
        // initView looks up.
        setContentView(2131558523);
        context =this;
        // Back finishes without a result, which CurrentPasswordNew treats as not successful and so
        // stays open.
        ToolBarHelper.setActionBariconnew(this, this.getSupportActionBar(), 1,context.getString(2131820708), new ClickonActionBar() {
            @Override
            public void clickBack() {
                finish();

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void clickClose() {


            }
        });
        // Initialize control object
        initView();

    }


    // region initialize method call.
    private void initView(){

        lb_pin1 = (TextView)findViewById(R.id.lb_pin1);
        lb_pin2 = (TextView)findViewById(R.id.lb_pin2);
        lb_pin3 = (TextView)findViewById(R.id.lb_pin3);
        lb_pin4 = (TextView)findViewById(R.id.lb_pin4);

        //Style Number
        lbPinStyle1 = (TextView)findViewById(R.id.lbPinStyle1);
        lbPinStyle2 = (TextView)findViewById(R.id.lbPinStyle2);
        lbPinStyle3 = (TextView)findViewById(R.id.lbPinStyle3);
        lbPinStyle4 = (TextView)findViewById(R.id.lbPinStyle4);

        //Show pin number
        showText1 = findViewById(R.id.showText1);
        showText2 = findViewById(R.id.showText2);
        showText3 = findViewById(R.id.showText3);
        showText4 = findViewById(R.id.showText4);

        lb_pin1.setVisibility(View.INVISIBLE);
        lb_pin2.setVisibility(View.INVISIBLE);
        lb_pin3.setVisibility(View.INVISIBLE);
        lb_pin4.setVisibility(View.INVISIBLE);

        // The key read here must match the one CurrentPasswordNew writes.
        intent=getIntent();
        oldPassword = intent.getStringExtra("currentPassword");
        Object[] testLog = {oldPassword};


    }
    // endregion




    // region Click Number

    public void smscode(View v){
        Button dig = (Button) v;
        if(v.getId() != R.id.lycancel){
                // Each press fills only the first empty slot, and the label is parsed as the
                // digit.
                if (pin1 == null){
                    lb_pin1.setVisibility(View.INVISIBLE);

                    pin1 =  Integer.parseInt("" + dig.getText());
                    showText1.setText("" + pin1);

                    showText1.setVisibility(View.VISIBLE);

                    lbPinStyle1.setBackgroundResource(2131230901);
                    lbPinStyle1.setEnabled(true);

                }
                else if (pin2 == null){
                    // Hides the first digit's text and shows lb_pin1 instead, masking all but the
                    // newest digit.
                    lb_pin1.setVisibility(View.VISIBLE);
                    lb_pin2.setVisibility(View.INVISIBLE);
                    showText1.setVisibility(View.INVISIBLE);

                    pin2 =  Integer.parseInt("" + dig.getText());
                    showText2.setText("" + pin2);
                    lbPinStyle2.setBackgroundResource(2131230901);
                    lbPinStyle2.setEnabled(true);

                    Object[] di = {"" + dig.getText()};

                    lb_pin1.setBackgroundResource(2131231389);


                }
                else if (pin3 == null){
                    lb_pin1.setVisibility(View.VISIBLE);
                    lb_pin2.setVisibility(View.VISIBLE);
                    lb_pin3.setVisibility(View.INVISIBLE);

                    showText2.setVisibility(View.INVISIBLE);

                    pin3 =  Integer.parseInt("" + dig.getText());

                    showText3.setText("" + pin3);
                    lbPinStyle3.setBackgroundResource(2131230901);
                    lbPinStyle3.setEnabled(true);
                    Object[] di = {"" + dig.getText()};

                    lb_pin2.setBackgroundResource(2131231389);


                }
                else if (pin4 == null){
                    lb_pin1.setVisibility(View.VISIBLE);
                    lb_pin2.setVisibility(View.VISIBLE);
                    lb_pin3.setVisibility(View.VISIBLE);

                    showText3.setVisibility(View.INVISIBLE);

                    pin4 =  Integer.parseInt("" + dig.getText());
                    showText4.setText("" + pin4);

                    Object[] di = {"" + dig.getText()};

                    lbPinStyle4.setBackgroundResource(2131230901);
                    lbPinStyle4.setEnabled(true);

                    lb_pin3.setBackgroundResource(2131231389);

                    // all four digits entered: pass old and new PIN on to the confirm screen
                    newPassword = (pin1 + "" + pin2 + "" + pin3 + "" + pin4);

                    try {
                        Intent intent = new Intent(NewPasswordNew.this, ConfirmPasswordNew.class);
                        Object[] testLog = {newPassword};
                        // Both PINs travel on to the confirm screen: the old one under
                        // "currentPassword" and the new one under "newPassword".
                        intent.putExtra("currentPassword",oldPassword);
                        intent.putExtra("newPassword",newPassword);
                        startActivityForResult(intent, 10001);
                        // Emptied straight after launch, so returning here shows a fresh keypad.
                        // The style views are reset below because clear_pin does not touch them.
                        clear_pin();

                        lbPinStyle1.setBackgroundResource(2131230901);
                        lbPinStyle2.setBackgroundResource(2131230901);
                        lbPinStyle3.setBackgroundResource(2131230901);
                        lbPinStyle4.setBackgroundResource(2131230901);

                        lbPinStyle1.setEnabled(false);
                        lbPinStyle2.setEnabled(false);
                        lbPinStyle3.setEnabled(false);
                        lbPinStyle4.setEnabled(false);



                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Object[] di16 = {"" + e.toString()};
                    }
               }
        }
    }

    // endregion

    //Clear All Pin
    public void clear_pin(){

        // Resets texts, visibility and slots only. Backgrounds and enabled state of lbPinStyle are
        // handled by callers.
        showText1.setVisibility(View.VISIBLE);
        showText2.setVisibility(View.VISIBLE);
        showText3.setVisibility(View.VISIBLE);
        showText4.setVisibility(View.VISIBLE);

        showText1.setText("");
        showText2.setText("");
        showText3.setText("");
        showText4.setText("");

        lb_pin1.setVisibility(View.INVISIBLE);
        lb_pin2.setVisibility(View.INVISIBLE);
        lb_pin3.setVisibility(View.INVISIBLE);
        lb_pin4.setVisibility(View.INVISIBLE);

        pin1 = null;
        pin2 = null;
        pin3 = null;
        pin4 = null;
    }

    public void setError(){
        // Gives all four style views the same background, without touching the digits.
        lbPinStyle1.setBackgroundResource(2131230867);
        lbPinStyle2.setBackgroundResource(2131230867);
        lbPinStyle3.setBackgroundResource(2131230867);
        lbPinStyle4.setBackgroundResource(2131230867);
    }


    // region Click backSpace
    public void smscodedelet(View view) {

        // Deletes the newest digit by clearing the highest filled slot. It does nothing when no
        // digit is entered.
        if (pin4 != null){
            lb_pin4.setVisibility(View.INVISIBLE);

            showText4.setVisibility(View.VISIBLE);
            showText4.setText("");

            lbPinStyle4.setEnabled(false);

            pin4 = null;

        }
        else if (pin3 != null){
            lb_pin3.setVisibility(View.INVISIBLE);

            showText3.setVisibility(View.VISIBLE);
            showText3.setText("");

            lbPinStyle3.setEnabled(false);

            pin3 = null;
        }
        else if (pin2 != null){
            lb_pin2.setVisibility(View.INVISIBLE);

            showText2.setVisibility(View.VISIBLE);
            showText2.setText("");

            lbPinStyle2.setEnabled(false);

            pin2 = null;
        }
        else if (pin1 != null){
            lb_pin1.setVisibility(View.INVISIBLE);

            showText1.setVisibility(View.VISIBLE);
            showText1.setText("");

            lbPinStyle1.setEnabled(false);

            pin1 = null;
        }
    }
    // endregion



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        String getError = resultCode +" requestCode  :"+requestCode;
        if (requestCode == 10001 && resultCode == RESULT_OK)
        {
            // The "currentPasswords" extra in the returned data decides which way the chain goes.
            if(data.hasExtra("currentPasswords")){
                // Finishing without setResult gives the caller RESULT_CANCELED, so
                // CurrentPasswordNew stays open and the current PIN can be entered again.
                finish();
            }else{
                Intent i = new Intent();
                // RESULT_OK makes CurrentPasswordNew finish as well, closing the whole flow.
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }

}
