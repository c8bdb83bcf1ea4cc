/*
 * Checks two lookups. DeeplinkFinding maps an app-link key to a promo key, and DeeplinkHandler
 * maps a promo key to a Home method name through the R.array.key and R.array.action arrays. The
 * listener records each callback in the order it arrives, so the final string shows both which
 * methods fired and in what order.
 */
package kh.com.truemoney.truemoneymobile.homepage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SDK.DeeplinkHandler;
import kh.com.truemoney.truemoneymobile.helper.DeeplinkFinding;

/** An app link resolves to a promo key, and the promo key to the Home method that opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkTableTest {

    @Test
    public void appLinkAndPromoKeyLeadToHomeMethods() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("bill-payment", DeeplinkFinding.getDeeplinkkeyByApplinkKey(app, "billpay"));
        StringBuilder calls = new StringBuilder();
        // Callbacks with a parameter are recorded as action(id) and those without as action(),
        // each followed by a space.
        DeeplinkHandler.HandleListener listener = new DeeplinkHandler.HandleListener() {
            @Override
            public void onHandleWithParam(String action, String id) {
                calls.append(action).append('(').append(id).append(") ");
            }

            @Override
            public void onHandleNoParam(String action) {
                calls.append(action).append("() ");
            }
        };
        // Constructing the handler alone fires the listener; "transfer" with id "0" reports a call
        // with its id, and link-scanqr-p2p with a null id reports one without.
        new DeeplinkHandler(app, "transfer", "0", R.array.key, R.array.action, listener);
        new DeeplinkHandler(app, "link-scanqr-p2p", null, R.array.key, R.array.action, listener);
        assertEquals("openMoneyTransfer(0) openScanQRTransferp2p() ", calls.toString());
    }
}
