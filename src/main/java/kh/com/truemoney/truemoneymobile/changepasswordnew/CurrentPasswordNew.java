/*
 * Collects the user's current four-digit PIN one keypad press at a time and hands it to
 * NewPasswordNew as the first step of a PIN change. smscode fills the slots pin1 to pin4 in order,
 * smscodedelet empties them in reverse, and clear_pin resets them once the next screen has been
 * launched. When NewPasswordNew reports RESULT_OK for request 10001, this activity returns
 * RESULT_OK to its own caller and finishes, so success travels back along the chain. Reload and
 * the two dialog methods handle server error codes: an invalid token sends the user to
 * LoginActivity, and other codes show a message.
 */
package kh.com.truemoney.truemoneymobile.changepasswordnew;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.ToolBarHelper;
import kh.com.truemoney.truemoneymobile.listener.ClickonActionBar;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class CurrentPasswordNew extends AppCompatActivity {

    public static  final String TAG                   =   TrueApiRequest.class.getSimpleName();

    // region declare control object variable.
    private TextView                lbPinStyle1
            ,lbPinStyle2
            ,lbPinStyle3
            ,lbPinStyle4;

    /**
     * The lb_pin views start invisible. Each one is shown over its slot once a later digit is
     * entered, so only the most recent digit stays readable.
     */
    private TextView    lb_pin1
            ,lb_pin2
            ,lb_pin3
            ,lb_pin4;

    /**
     * These hold the typed digits as text. When the next digit arrives, the previous one is
     * hidden.
     */
    private TextView    showText1
            ,showText2
            ,showText3
            ,showText4;
   /**
    * Set to this activity in onCreate and used for the toolbar title and for the dialogs built in
    * Reload.
    */
   private static Context context;

   /**
    * Filled only by Reload on an invalid token, so the new and old PIN are kept while the user
    * logs in again.
    */
   private String N_PIN;
    private String O_PIN;
    /**
     * The four digits joined as text, for example presses 1, 2, 3, 4 give "1234".
     */
    private String allPin;
    private String all_pin;


    // endregion


    // region declare instance variable.

    private Integer pin1 = null;
    /**
     * A null slot means that digit is not yet entered. Slots fill strictly from 1 to 4 and empty
     * from 4 to 1, so the first null slot is always the next one to fill.
     */
    private Integer pin2 = null;
    private Integer pin3 = null;
    private Integer pin4 = null;

    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558484);
        // Must be assigned before the toolbar call, which reads a string through context at once.
        context =this;


        // Back finishes without setting a result, so the caller does not see RESULT_OK. Cancel and
        // close do nothing.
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

        // Runs after setContentView, because findViewById only finds views in the layout already
        // set.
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

    }
    // endregion

    // region Click Number
    public void smscode(View v){
        // Keypad click handler. The pressed button's label becomes the digit, so every digit
        // button's label must be numeric, since Integer.parseInt throws NumberFormatException on
        // anything else.
        Button dig = (Button) v;
        if(v.getId() != R.id.lycancel){
            // Only the first empty slot is filled on each press. Once all four are set, further
            // presses change nothing until a backspace or clear_pin.
            if (pin1 == null){
                lb_pin1.setVisibility(View.INVISIBLE);

                pin1 =  Integer.parseInt("" + dig.getText());
                showText1.setText("" + pin1);

                showText1.setVisibility(View.VISIBLE);

                lbPinStyle1.setBackgroundResource(2131230901);
                lbPinStyle1.setEnabled(true);

            }
            else if (pin2 == null){
                // The second digit hides the first digit's text and shows lb_pin1 in its place.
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

                // all four digits entered: pass the current PIN on to the new PIN screen
                allPin = (pin1 + "" + pin2 + "" + pin3 + "" + pin4);

                try {
                    Intent intent = new Intent(CurrentPasswordNew.this, NewPasswordNew.class);
                    Object[] testLog = {allPin};
                    // NewPasswordNew reads this value back under the same key "currentPassword",
                    // so both sides must keep the key identical.
                    intent.putExtra("currentPassword",allPin);
                    // Request code 10001 is the one onActivityResult checks for success.
                    startActivityForResult(intent, 10001);
                    // The entry is emptied straight after launching, so coming back from the next
                    // screen shows a fresh keypad. The style views are reset separately because
                    // clear_pin leaves them alone.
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

        // Resets text, visibility and the four slots, but leaves lbPinStyle backgrounds and
        // enabled state as they are.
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
        // Puts the same background on all four style views. Digits and slot state are not touched.
        lbPinStyle1.setBackgroundResource(2131230867);
        lbPinStyle2.setBackgroundResource(2131230867);
        lbPinStyle3.setBackgroundResource(2131230867);
        lbPinStyle4.setBackgroundResource(2131230867);
    }

    // region Click backSpace
    public void smscodedelet(View view) {

        // Removes only the most recent digit by checking from slot 4 down and clearing the first
        // non-null one. With no digits entered it does nothing.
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

    public void One_Button_Dialog(Context ctx, String comfirm_title, String comfirm_body, final Intent intent, final Integer request_code,final String activity)
    {
        // The title always comes from a fixed resource, and comfirm_title labels the single
        // button. The button's action depends on the activity key: "invalid_token" starts the
        // given intent for a result with request_code, "dealer_block" and "other_msg" finish,
        // "forbidden" restarts at SplashActivity and finishes, and any other key just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(getString(2131820625));
        builder.setMessage(comfirm_body).setPositiveButton(comfirm_title, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if(activity.equalsIgnoreCase("invalid_token")){
                    startActivityForResult(intent,request_code);
                }else if(activity.equalsIgnoreCase("dealer_block")){
                    finish();
                }else if(activity.equalsIgnoreCase("other_msg")){
                    finish();
                }else if(activity.equalsIgnoreCase("forbidden")){
                    Intent main = new Intent(CurrentPasswordNew.this,SplashActivity.class);
                    startActivity(main);
                    finish();
                }

            }

        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void allert_Dialog(Context ctx,String comfirm_title,String comfirm_body,final Intent intent)
    {

        // Not cancelable, so the only way out is the button, which starts the given intent and
        // closes this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(ctx.getString(2131820625));
        builder.setCancelable(false);
        builder.setMessage(comfirm_body).setPositiveButton(comfirm_title, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                startActivity(intent);
                finish();
            }

        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void Reload(String ERROR_CODE,
                        String new_pin, String old_pin){

        // ERROR_CODE must be non-null, since equals is called on it. LoginActivity's static target
        // and title are set before the dialog appears, so they are in place whenever the user
        // confirms.
        if(ERROR_CODE.equals("invalid_token")){
            N_PIN = new_pin;
            O_PIN = old_pin;
            Intent intent2 = new Intent(CurrentPasswordNew.this,LoginActivity.class);
            LoginActivity.setToActivity("Change_password_Expire");
            LoginActivity.setTitlePin(getResources().getString(2131820874));
            One_Button_Dialog(context, getString(2131821108), getString(2131821716) , intent2,203,"invalid_token");
        }else{
            // Any other error code only shows a message and leaves the screen open.
            DialogHelper.One_Button_Dialog(context, getString(2131821108), getString(2131821411));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        String getError = resultCode +" requestCode  :"+requestCode;
        // Only a successful run of NewPasswordNew closes this screen with RESULT_OK and an empty
        // Intent. A cancel or back press returns here with the entry already cleared.
        if (requestCode == 10001 && resultCode == RESULT_OK)
        {
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        }

    }
}
