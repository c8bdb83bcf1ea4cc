/*
 * Shows the success screen after a PIN change and offers a single button back to login. The click
 * stores a title string and a target key on LoginActivity through its static setters, starts
 * LoginActivity, then finishes this screen.
 */
package kh.com.truemoney.truemoneymobile.changepassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import kh.com.truemoney.truemoneymobile.LoginActivity;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;

public class ChangePasswordSuccess extends TrueActivity {

    private Button   btn_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activate_success_layout);

        btn_login = (Button) findViewById(R.id.btn_login);

        btn_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i_logout = new Intent(ChangePasswordSuccess.this, LoginActivity.class);
                // These values go through static setters on LoginActivity rather than as intent
                // extras, and are set before startActivity is called.
                LoginActivity.setTitlePin(ChangePasswordSuccess.this.getResources().getString(R.string.manage_success));
                LoginActivity.setToActivity("activate_success");
                startActivity(i_logout);
                finish();

            }
        });

    }

}
