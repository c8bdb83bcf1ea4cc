package kh.com.truemoney.truemoneymobile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a fixed URI in whatever app handles ACTION_VIEW.
 */
class ConfirmPassword$2 implements View.OnClickListener {
    private ConfirmPassword confirmPassword;

    ConfirmPassword$2(ConfirmPassword confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://m.me/0000000000000000?fbclid=PLACEHOLDER_FBCLID"));

        // If no app can handle the URI, the exception is caught and the tap does nothing.
        try {
            this.confirmPassword.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Object[] logArgs = new Object[]{e.toString()};
        }

    }
}
