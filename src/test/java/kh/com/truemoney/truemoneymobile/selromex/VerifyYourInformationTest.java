/*
 * Runs the customer-details form against a stub server. Each test signs a customer in by writing a
 * token straight into the server state and into TrueToken, then opens the form through
 * VerifyYourInformation.startActivity from a bare host activity. The tests fill fields through
 * small helpers, click Next, and check the error texts and whether another screen was started.
 * Each test uses its own phone number, and try-with-resources closes the server even when an
 * assertion fails.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import kh.com.truemoney.stubserver.State;
import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;

/**
 * The customer form keeps the user on the screen with the errors until every field passes, then moves on; occupations
 * that fail to load are told.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyYourInformationTest {

    /**
     * The order of steps matters. The first click has valid names but no date, ID type or
     * occupation, so only those three error lines show. "Mr" then trips the rule behind
     * error_first_name_register_small. Equal first and last names trip the same-name rule. Only
     * after all of these does Next start UpgradeAccount.
     */
    @Test
    public void fieldChecksKeepTheUserUntilAllPass() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity screen = form(server, "012345678");

            name(screen, R.id.edt_first_name, "Sokha");
            name(screen, R.id.edt_last_name, "Dara");
            screen.findViewById(R.id.buttonNext).performClick();
            assertEquals(View.VISIBLE, ((TextView) screen.findViewById(R.id.error_input_date)).getVisibility());
            assertEquals(View.VISIBLE, ((TextView) screen.findViewById(R.id.error_input_id_type)).getVisibility());
            assertEquals(View.VISIBLE, ((TextView) screen.findViewById(R.id.error_occupation_list)).getVisibility());
            assertEquals("", error(screen, R.id.edt_first_name));
            // Robolectric's getNextStartedActivity pops the next started intent, so null here
            // means this click started no screen.
            assertNull(shadowOf(screen).getNextStartedActivity());

            fillDateIdAndOccupation(screen);
            // Picking an occupation in the dialog must write its name back into the form's field.
            assertTrue(((EditText) screen.findViewById(R.id.occupation_list)).getText().length() > 0);

            name(screen, R.id.edt_first_name, "Mr");
            screen.findViewById(R.id.buttonNext).performClick();
            assertEquals(screen.getString(R.string.error_first_name_register_small), error(screen, R.id.edt_first_name));
            assertEquals("", error(screen, R.id.edt_last_name));
            assertNull(shadowOf(screen).getNextStartedActivity());

            name(screen, R.id.edt_first_name, "Dara");
            screen.findViewById(R.id.buttonNext).performClick();
            // The same-name error is expected on the last-name field, while the first-name field
            // is the one edited.
            assertEquals(screen.getString(R.string.error_first_name_register_same), error(screen, R.id.edt_last_name));
            assertNull(shadowOf(screen).getNextStartedActivity());

            name(screen, R.id.edt_first_name, "Sokha");
            screen.findViewById(R.id.buttonNext).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(UpgradeAccount.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * The first name "Gia" must raise no first-name error and the form must move on to
     * UpgradeAccount.
     */
    @Test
    public void nameWhoseOnlyConsonantIsGPasses() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Activity screen = form(server, "012345679");
            fillDateIdAndOccupation(screen);
            name(screen, R.id.edt_first_name, "Gia");
            name(screen, R.id.edt_last_name, "Dara");
            screen.findViewById(R.id.buttonNext).performClick();
            assertEquals("", error(screen, R.id.edt_first_name));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(UpgradeAccount.class.getName(), next.getComponent().getClassName());
        }
    }

    /**
     * signedIn issues a token that lives one hour on the stub clock. Advancing the clock two hours
     * makes it expired before the form asks for occupations. The server's refusal then appears in
     * a dialog's subtitlepopup, which the test waits up to 8 s to find. The one-element array
     * carries the found view out of the lambda.
     */
    @Test
    public void occupationsThatFailToLoadShowTheServersMessage() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            Application app = RuntimeEnvironment.getApplication();
            new TrueSetting(app).saveLanguage("en");
            new TrueToken(app).setAccessToken(signedIn(server.state, "012345677"));
            // 2 × 3,600,000 ms is two hours, one hour past the token's expiry.
            server.state.advance(2 * 3_600_000);
            Activity account = Robolectric.buildActivity(Activity.class).setup().get();
            VerifyYourInformation.startActivity(account);
            AppRun.open(shadowOf(account).getNextStartedActivity());
            TextView[] message = new TextView[1];
            assertTrue(AppRun.await(() -> ShadowDialog.getLatestDialog() != null
                    && (message[0] = ShadowDialog.getLatestDialog().findViewById(R.id.subtitlepopup)) != null, 8000));
            assertEquals("Your session has expired. Please sign in again. (access_token_expire)",
                    message[0].getText().toString());
        }
    }

    /** The customer form, opened in English by a signed-in customer, once its occupations have loaded. */
    private static Activity form(StubServer server, String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new TrueSetting(app).saveLanguage("en");
        new TrueToken(app).setAccessToken(signedIn(server.state, phone));
        Activity account = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyYourInformation.startActivity(account);
        Activity screen = AppRun.open(shadowOf(account).getNextStartedActivity());
        EditText occupation = screen.findViewById(R.id.occupation_list);
        // A click listener on the occupation field is taken as the sign that occupations have
        // loaded; the test fails after 8000 ms without one.
        assertTrue("occupations loaded", AppRun.await(occupation::hasOnClickListeners, 8000));
        return screen;
    }

    /** Fills the date of birth and ID type, and picks the first occupation. */
    private static void fillDateIdAndOccupation(Activity screen) {
        ((EditText) screen.findViewById(R.id.edt_date_of_birth)).setText("1/1/1990");
        ((EditText) screen.findViewById(R.id.sp_id_type)).setText("National ID");
        // The click opens a dialog whose RecyclerView has no rows yet, because nothing lays it
        // out. The forced measure and layout into a 1000×1000 box create the child views so that
        // child 0, the first occupation, can be clicked.
        screen.findViewById(R.id.occupation_list).performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.occupation_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
    }

    /**
     * Name fields are compound views: the text goes into their inner edt_input.
     */
    private static void name(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field).findViewById(R.id.edt_input)).setText(text);
    }

    /**
     * Reads the compound field's inner error_text; an empty string means the field shows no error.
     */
    private static String error(Activity screen, int field) {
        return ((TextView) screen.findViewById(field).findViewById(R.id.error_text)).getText().toString();
    }

    /** A customer of the server with a live access token, as after signing in. */
    private static String signedIn(State state, String phone) throws Exception {
        // The access and refresh tokens both expire 3,600,000 ms (one hour) after the server's
        // current time. The token is stored in state.tokens under its access string, so the server
        // accepts it as a live sign-in.
        state.newCustomer(phone);
        long later = state.now() + 3_600_000;
        State.Token issued = new State.Token("test-access", "test-refresh", phone, null, later, later);
        state.tokens.put(issued.access, issued);
        return issued.access;
    }
}
