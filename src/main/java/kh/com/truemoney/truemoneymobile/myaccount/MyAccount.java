/*
 * Account menu screen. onCreate binds every view and then attaches click listeners. Two sets of
 * toggles only change what is shown here. The open/close pair swaps the language background
 * drawable and which button is visible, and four show/hide labels swap white and orange versions.
 * Five image buttons each open another screen: block balance, privacy policy, terms and
 * conditions, account details and QR scan. None of the toggles saves a choice in this code; after
 * the screen is recreated, they start again from the layout and the visibility set in onCreate.
 */
package kh.com.truemoney.truemoneymobile.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.blockbalance.BlockBalance;
import kh.com.truemoney.truemoneymobile.privacypolicy.PrivacyPolicy;
import kh.com.truemoney.truemoneymobile.scanqrcode.ScanQRCode;
import kh.com.truemoney.truemoneymobile.termcondition.TermCondition;

public class MyAccount extends AppCompatActivity {
    private ImageView profileDetails;
    private  ImageView blockBalance;
    private ImageView privacyPolicy;
    private ImageView termCondition;
    private ImageView qrCode;
    /**
     * open and close swap visibility on each tap, so only one of them can be tapped at a time.
     */
    TextView open;
    LinearLayout bgChangeLangauge;
    TextView close;
    /**
     * Only the two white labels have listeners, so the orange version marks the current choice and
     * tapping it does nothing.
     */
    TextView txtShowWhite;
    TextView txtHideWhite;
    TextView txtShowOrange;
    TextView txtHideOrange;
    /**
     * Kept so the anonymous listeners can load drawables through the activity's resources.
     */
    Context context;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_account);
        profileDetails = findViewById(R.id.profileDetails);
        open = findViewById(R.id.open);
        close = findViewById(R.id.close);
        txtHideOrange = findViewById(R.id.txtHideOrange);
        txtHideWhite = findViewById(R.id.txtHideWhite);
        txtShowOrange = findViewById(R.id.txtShowOrange);
        txtShowWhite = findViewById(R.id.txtShowWhite);
        context = this;
        termCondition = findViewById(R.id.termCondition);
        privacyPolicy = findViewById(R.id.privacyPolicy);
        blockBalance = findViewById(R.id.blockBalance);
        qrCode = findViewById(R.id.qrCode);
        bgChangeLangauge = findViewById(R.id.bgChangeLangauge);
        // Only open is hidden here at start, so close is the first button of the pair that can be
        // used; its starting visibility comes from the layout.
        open.setVisibility(View.INVISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping close shows the Khmer background and brings back open, whose listener
                // restores the default background, so each button undoes the other.
                bgChangeLangauge.setBackground(context.getResources().getDrawable(R.drawable.change_language_khmer));
                open.setVisibility(View.VISIBLE);
                close.setVisibility(View.INVISIBLE);
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgChangeLangauge.setBackground(context.getResources().getDrawable(R.drawable.change_language));
                open.setVisibility(View.INVISIBLE);
                close.setVisibility(View.VISIBLE);
            }
        });
        txtShowWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing show turns its label orange and shows the white hide label, so the user
                // can switch back.
                txtShowWhite.setVisibility(View.INVISIBLE);
                txtShowOrange.setVisibility(View.VISIBLE);
                txtHideWhite.setVisibility(View.VISIBLE);
                txtHideOrange.setVisibility(View.INVISIBLE);
            }
        });
        txtHideWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the show listener: hide turns orange and the white show label
                // returns.
                txtHideOrange.setVisibility(View.VISIBLE);
                txtHideWhite.setVisibility(View.INVISIBLE);
                txtShowWhite.setVisibility(View.VISIBLE);
                txtShowOrange.setVisibility(View.INVISIBLE);
            }
        });

        blockBalance.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The intent is built from the application context but started through this
                // activity, so the new screen goes onto this activity's back stack.
                Intent intent = new Intent(getApplicationContext(), BlockBalance.class);
                startActivity(intent);
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                startActivity(intent);
            }
        });

        termCondition.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), TermCondition.class);
                startActivity(intent);
            }
        });

        profileDetails.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // AccountDetails needs no import because it is in this same package.
                Intent intent = new Intent(getApplicationContext(), AccountDetails.class);
                startActivity(intent);
            }
        });

        qrCode.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Like the other menu buttons, this listener opens the screen without passing any
                // extras.
                Intent intent = new Intent(getApplicationContext(), ScanQRCode.class);
                startActivity(intent);
            }
        });
    }
}
