/*
 * A Robolectric test that starts the app from its launcher against a local stub server and taps
 * the Khmer entry on the first screen. It then checks that the saved setting, the activity opened
 * next and that activity's locale all become "km". The helper searches the view tree depth first
 * for a text view with the given text, then climbs from it to the nearest view that has a click
 * listener.
 */
package kh.com.truemoney.truemoneymobile.ui.register.language;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kh.com.truemoney.stubserver.StubServer;
import kh.com.truemoney.truemoneymobile.AppRun;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.ui.register.RegisterPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "Choose the language", reached from the app's start: the choice is saved in TrueSetting and the phone
 * registration screen (a Hilt entry point with an injected view model) opens next.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionJobTest {

    @Test
    public void choosingKhmerSavesItAndOpensPhoneRegistration() throws Exception {
        try (StubServer server = StubServer.start(StubServer.HOST, StubServer.PORT)) {
            // AppRun.next gets up to 10000 ms to return the activity the launcher screen starts;
            // that activity is taken to be the language list.
            Activity languages = AppRun.next(AppRun.open(AppRun.launcherIntent()), 10000);
            // The click is sent to the clickable ancestor because the text view itself may carry
            // no listener; if the text is never found, clickableAround returns null here.
            clickableAround(languages.getWindow().getDecorView(), "ភាសាខ្មែរ").performClick();

            assertEquals("km", new TrueSetting(languages).getLanguage());
            Activity next = AppRun.next(languages, 5000);
            assertEquals(RegisterPhoneActivity.class, next == null ? null : next.getClass());
            assertEquals("km", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }

    /** The clickable view that holds the text view showing the text. */
    private static View clickableAround(View view, String text) {
        // getText returns a CharSequence that may be a Spannable, so contentEquals compares
        // characters where String.equals on it would not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            // The text view itself is checked first, so a listener set directly on it wins over
            // any on its parents.
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            // Children are tried in index order and the first subtree that yields a match ends the
            // search.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableAround(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No matching text view anywhere in this subtree.
        return null;
    }
}
