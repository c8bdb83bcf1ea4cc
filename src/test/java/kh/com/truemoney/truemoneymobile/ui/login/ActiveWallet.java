package kh.com.truemoney.truemoneymobile.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;
import kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * A wallet already active on this device, set up the app's way: the server holds the customer with its PIN and
 * this device bound to the phone, and ActivatePinActivity signs in with the PIN and writes the app's stores.
 */
public final class ActiveWallet {

    private ActiveWallet() {
    }

    /** The intent the activation screen starts once the wallet is active here (Home). */
    public static Intent activate(StubServer server, String phone, String pin) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        synchronized (server.state) {
            State.Customer customer = server.state.newCustomer(phone);
            customer.firstName = "Dara";
            customer.lastName = "Sok";
            customer.setPin(pin);
            server.state.device(MobilePhone.getIMEI(app)).phone = phone;
        }
        RegisterPhoneActivity.Companion.setPhoneNumber(phone);
        Activity screen = AppRun.open(new Intent(app, ActivatePinActivity.class));
        type(screen, pin);
        Intent[] started = new Intent[1];
        AppRun.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000);
        return started[0];
    }

    /** Taps the digits on the screen's keypad (its buttons call the screen's smscode with themselves). */
    public static void type(Activity screen, String digits) throws Exception {
        for (char digit : digits.toCharArray()) {
            Button key = new Button(screen);
            key.setText(String.valueOf(digit));
            screen.getClass().getMethod("smscode", View.class).invoke(screen, key);
            AppRun.idle(100);
        }
    }
}
