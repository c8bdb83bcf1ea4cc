package kh.com.truemoney.truemoneymobile.inapplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kh.com.truemoney.truemoneymobile.billpayment.newbillpayment.ListBillerByCategory;
import kh.com.truemoney.truemoneymobile.homepage.Home;
import kh.com.truemoney.truemoneymobile.map.ListMap;
import kh.com.truemoney.truemoneymobile.moneyTransfers.MainMoneyTransfer;
import kh.com.truemoney.truemoneymobile.phonetopupnew.PhoneTopUpActivity;
import kh.com.truemoney.truemoneymobile.ui.addMoney.AddMoneyActivity;

/** A link key opens the screen its action names, with the path's values as extras. */
@RunWith(RobolectricTestRunner.class)
public class InappLinkTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own host activity.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent open(String link) {
        new InappLink().internalLink(screen, link);
        // getNextStartedActivity removes the intent it returns, so a later call cannot pick up an
        // earlier link's intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void linkKeyChoosesTheScreen() {
        assertEquals(MainMoneyTransfer.class.getName(), open("tmncustomerkh://transfer/phone").getComponent().getClassName());
        Intent category = open("tmncustomerkh://bill-payment/category-id/7");
        assertEquals(ListBillerByCategory.class.getName(), category.getComponent().getClassName());
        // The last path segment, 7, is passed on as the id extra.
        assertEquals("7", category.getStringExtra("id"));
        Intent pin = open("tmncustomerkh://ptu/pin");
        assertEquals(PhoneTopUpActivity.class.getName(), pin.getComponent().getClassName());
        assertTrue(pin.hasExtra("pin"));
        // The path after the key chooses the screen: addmoney/map opens ListMap, while plain
        // addmoney opens AddMoneyActivity.
        assertEquals(ListMap.class.getName(), open("tmncustomerkh://addmoney/map").getComponent().getClassName());
        assertEquals(AddMoneyActivity.class.getName(), open("tmncustomerkh://addmoney").getComponent().getClassName());
        Intent inbox = open("tmncustomerkh://inbox");
        assertEquals(Home.class.getName(), inbox.getComponent().getClassName());
        assertTrue(inbox.hasExtra("inbox"));
        Intent unknown = open("tmncustomerkh://no-such-screen");
        assertEquals(Home.class.getName(), unknown.getComponent().getClassName());
        // Either missing or empty extras are accepted for the fallback.
        assertTrue(unknown.getExtras() == null || unknown.getExtras().isEmpty());
    }
}
