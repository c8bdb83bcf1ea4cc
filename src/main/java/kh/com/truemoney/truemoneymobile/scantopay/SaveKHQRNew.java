/*
 * Displays the activity_save_khqrnew layout inside a BaseActivity and adds no behavior of its own.
 */
package kh.com.truemoney.truemoneymobile.scantopay;

import android.os.Bundle;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.ui.base.BaseActivity;

public class SaveKHQRNew extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_khqrnew);
    }
}
