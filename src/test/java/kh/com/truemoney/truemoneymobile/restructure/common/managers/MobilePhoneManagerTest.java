/*
 * Checks two MobilePhoneManager queries against Robolectric shadows. getMobileDataConnectivity
 * must be false when the active network's capabilities carry only the Wi-Fi transport, and true
 * once they carry the cellular transport. getNumberOfActiveSimCard must equal the number of active
 * subscriptions set on the SubscriptionManager shadow. The capabilities are swapped on the same
 * active network, so the two answers differ only by transport type.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** Mobile data means a cellular active network; the SIM count is the active subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MobilePhoneManagerTest {

    @Test
    public void mobileDataIsCellularActiveNetworkAndSimsAreActiveSubscriptions() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        MobilePhoneManager manager = new MobilePhoneManager();

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The shadow stores capabilities per Network object. Keying them by getActiveNetwork
        // attaches them to the network the system reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        assertFalse(manager.getMobileDataConnectivity(app));

        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), cellular);
        // The cellular capabilities replace the Wi-Fi ones on the same network rather than adding
        // a second network.
        assertTrue(manager.getMobileDataConnectivity(app));

        SubscriptionInfo sim1 = SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo();
        SubscriptionInfo sim2 = SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo();
        // Two subscriptions with distinct ids 1 and 2 are active, so the expected SIM count is 2.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(sim1, sim2);
        assertEquals(2, manager.getNumberOfActiveSimCard(app));
    }
}
