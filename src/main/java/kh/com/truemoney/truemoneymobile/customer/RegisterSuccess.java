/*
 * Displays a single fixed layout when created; it reads nothing from its intent or saved state and
 * defines no other behaviour.
 */
package kh.com.truemoney.truemoneymobile.customer;

import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.TrueActivity;

/**
 * Shown once RegisterCustomer's form has been accepted.
 */
public class RegisterSuccess extends TrueActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__success);
    }
}
