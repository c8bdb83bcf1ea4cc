/*
 * Drives the phone-number screen against a stub server. A new number goes through the too-short
 * check, OTP entry with a wrong code and a resend, the name screen and PIN setup, ending with the
 * profile, token and server customer all agreeing. A number the server already knows goes through
 * OTP to PIN activation instead. Further tests cover the birth date picker, the given-name error
 * and a number containing zeros. Digits are entered by tapping on-screen keys found by their text,
 * and the last screen of each flow is checked only through the intent it starts.
 */
package kh.com.truemoney.truemoneymobile.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.component.EditTextCustomViewNew;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.ui.kyc.benefit.KycBenefitActivity;
import kh.com.truemoney.truemoneymobile.ui.register.component.EditTextPhoneNumber;
import kh.com.truemoney.truemoneymobile.ui.register.name.InputNameActivity;
import kh.com.truemoney.truemoneymobile.ui.register.otp.OtpActivity;
import kh.com.truemoney.truemoneymobile.ui.register.pin.ActivatePinActivity;
import kh.com.truemoney.truemoneymobile.ui.register.pin.setup.SetupPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Registering a new wallet and activating an existing one on this device, from the phone-number screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneActivityJobTest {

    @Test
    public void newNumberRegistersThroughOtpNameAndPin() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity phone = openPhoneScreen();
            assertTrue(AppRun.texts(phone).contains(phone.getString(R.string.register_phone_welcome)));
            EditTextPhoneNumber number = phone.findViewById(R.id.et_phone);
            // getMBinding gives the inner text field of the custom phone view, and its tvError is
            // where the refusal appears.
            number.getMBinding().etPhone.setText("01122");           // too short: refused with its error line
            phone.findViewById(R.id.btn_continue).performClick();
            TextView shortNumber = number.getMBinding().tvError;
            assertEquals(View.VISIBLE, shortNumber.getVisibility());
            assertEquals(phone.getString(R.string.register_phone_error), shortNumber.getText().toString());
            // No started activity shows that the short number stopped on this screen.
            assertNull(shadowOf(phone).getNextStartedActivity());
            Activity otp = continueWith(phone, "012345678");
            assertEquals(OtpActivity.class, otp.getClass());
            // The server's OTP record is kept as a reference, and its code and regenerationsLeft
            // are read again after the resend.
            State.Otp sent = server.state.lastOtp("012345678");

            // The wrong code is chosen to differ from the real one: if the sent code happens to be
            // 000000 the test types 111111, otherwise it types 000000.
            String wrong = sent.code.equals("000000") ? "111111" : "000000";
            type(otp, wrong);
            TextView error = otp.findViewById(R.id.pin_view).findViewById(R.id.tv_error);
            assertTrue(AppRun.await(() -> error.getText().toString().startsWith("The code is wrong."), 8000));
            assertNull(shadowOf(otp).getNextStartedActivity());

            AppRun.idle(181_000);                                   // the countdown ends: the resend link shows
            TextView sendTo = otp.findViewById(R.id.tv_send_to);
            ((Spanned) sendTo.getText()).getSpans(0, sendTo.length(), ClickableSpan.class)[0].onClick(sendTo);
            // The count is captured before the resend so the wait can see the server lower it by
            // one, for example from 3 to 2.
            int left = sent.regenerationsLeft;
            assertTrue(AppRun.await(() -> sent.regenerationsLeft == left - 1, 8000));
            AppRun.idle(500);
            // sent.code is read after the resend, so the code typed is the regenerated one.
            type(otp, sent.code);
            Activity name = AppRun.next(otp, 8000);
            assertEquals(InputNameActivity.class, name.getClass());

            // edt_first_name carries the family-name hint, so the family name goes into it and the
            // given name into edt_last_name.
            EditTextCustomViewNew familyName = name.findViewById(R.id.edt_first_name);
            assertEquals(name.getString(R.string.input_name_family_name), familyName.edtInput.getHint().toString());
            ((EditTextCustomViewNew) name.findViewById(R.id.edt_last_name)).edtInput.setText("Dara");
            familyName.edtInput.setText("Sok");
            name.findViewById(R.id.btn_continue).performClick();
            Activity pin = AppRun.next(name, 3000);
            assertEquals(SetupPinActivity.class, pin.getClass());

            type(pin, "1357");
            AppRun.idle(600);                                       // the entry clears for the confirmation
            type(pin, "1357");
            // PIN setup is expected to start the KYC benefit screen; started reads that intent
            // without opening the screen.
            assertEquals(KycBenefitActivity.class.getName(), started(pin).getComponent().getClassName());

            State.Customer customer = server.state.customer("012345678");
            // The server must hold the PIN. The device must store the phone, the server's customer
            // id and an access token that the server maps back to this phone.
            assertTrue(customer.pinMatches("1357"));
            assertEquals("012345678", new TrueProfile(pin).getphonenumber());
            assertEquals(String.valueOf(customer.id), new TrueProfile(pin).getUserId());
            assertEquals("012345678", server.state.tokens.get(new TrueToken(pin).getAccessToken()).phone);
        }
    }

    @Test
    public void existingWalletIsActivatedOnThisDevice() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // Creating the customer with a PIN beforehand makes the OTP step lead to PIN
            // activation rather than to the name screen.
            server.state.newCustomer("098765432").setPin("2580");

            Activity otp = enterPhone("098765432");
            type(otp, server.state.lastOtp("098765432").code);
            Activity activate = AppRun.next(otp, 8000);
            assertEquals(ActivatePinActivity.class, activate.getClass());

            type(activate, "2580");
            assertEquals(Home.class.getName(), started(activate).getComponent().getClassName());

            String token = new TrueToken(activate).getAccessToken();
            assertEquals("098765432", server.state.tokens.get(token).phone);
            // The token's device entry must also point to this phone, showing that activation
            // bound this device to the wallet.
            assertEquals("098765432", server.state.devices.get(server.state.tokens.get(token).device).phone);
        }
    }

    @Test
    public void aBirthDatePickedOnTheNameScreenGoesOnToThePinSetup() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity otp = enterPhone("012345678");
            type(otp, server.state.lastOtp("012345678").code);
            Activity name = AppRun.next(otp, 8000);
            assertEquals(InputNameActivity.class, name.getClass());

            // The date field is found by type inside the custom view, then tapped to open the
            // picker.
            AppRun.find(name.findViewById(R.id.inputDateOfBirth), EditText.class).performClick();
            AppRun.idle(200);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so 4 is May and the passed date should begin
            // 1990-05-17.
            picker.updateDate(1990, 4, 17);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idle(200);
            ((EditTextCustomViewNew) name.findViewById(R.id.edt_last_name)).edtInput.setText("Dara");
            ((EditTextCustomViewNew) name.findViewById(R.id.edt_first_name)).edtInput.setText("Sok");
            name.findViewById(R.id.btn_continue).performClick();

            // The birth date travels to PIN setup as an extra on the next intent.
            String birth = started(name).getStringExtra(InputNameActivity.DATE_OF_BIRTH);
            assertTrue(String.valueOf(birth), birth != null && birth.startsWith("1990-05-17"));
        }
    }

    @Test
    public void anEmptyGivenNameIsShownOnItsOwnField() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity otp = enterPhone("012345678");
            type(otp, server.state.lastOtp("012345678").code);
            Activity name = AppRun.next(otp, 8000);
            EditTextCustomViewNew givenName = name.findViewById(R.id.edt_last_name);
            EditTextCustomViewNew familyName = name.findViewById(R.id.edt_first_name);
            familyName.edtInput.setText("Sok");
            name.findViewById(R.id.btn_continue).performClick();

            // Only the given-name field gets the error; the family-name field, which was filled,
            // keeps an empty error text.
            assertEquals(name.getString(R.string.error_first_name), givenName.getErrorText().getText().toString());
            assertEquals("", familyName.getErrorText().getText().toString());
            assertNull(shadowOf(name).getNextStartedActivity());
        }
    }

    @Test
    public void aNumberWithTwoZerosInsideGoesOnToTheCode() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // 012300456 has zeros inside the number, and it must still pass the phone check and
            // reach the OTP screen.
            assertEquals(OtpActivity.class, enterPhone("012300456").getClass());
        }
    }

    /** Opens the phone screen as the app launches it, types the number and continues to the screen it opens. */
    private static Activity enterPhone(String phone) throws Exception {
        return continueWith(openPhoneScreen(), phone);
    }

    private static Activity openPhoneScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch helper starts the screen on the application, and the recorded intent is then
        // opened, so the screen gets the same extras the helper sets.
        RegisterPhoneActivity.Companion.launch(app, true);
        return AppRun.open(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Types the number into the phone view's inner field, taps continue and returns the screen
     * that tap starts next.
     */
    private static Activity continueWith(Activity screen, String phone) throws Exception {
        ((EditTextPhoneNumber) screen.findViewById(R.id.et_phone)).getMBinding().etPhone.setText(phone);
        screen.findViewById(R.id.btn_continue).performClick();
        return AppRun.next(screen, 8000);
    }

    /** The intent of the screen it starts next (not opened: the splash's pre-load, skipped here, feeds it). */
    private static Intent started(Activity screen) {
        // A one-element array carries the intent out of the lambda, which can capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000));
        return next[0];
    }

    /** Taps the number keys. */
    private static void type(Activity screen, String digits) {
        // Each digit's key is searched for afresh from the window's root view and then clicked.
        for (char digit : digits.toCharArray()) {
            key(screen.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
        // A short idle after the last key lets handlers posted by the input run before the caller
        // checks the screen.
        AppRun.idle(50);
    }

    private static View key(View view, String digit) {
        // This is a depth-first search: a view is checked before its children, and the first
        // Button whose text equals the digit is returned.
        if (view instanceof Button && digit.equals(((Button) view).getText().toString())) {
            return view;
        }
        // The loop runs only for view groups. For any other view the condition fails at once, and
        // that branch returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), digit);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
