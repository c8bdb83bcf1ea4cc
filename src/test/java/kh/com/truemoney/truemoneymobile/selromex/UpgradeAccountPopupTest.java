package kh.com.truemoney.truemoneymobile.selromex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;

/** An error code asks for the upgrade popup only when the login reply listed it as an upgrade error. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAccountPopupTest {

    @Test
    public void popupOnlyForListedCodes() {
        Application app = RuntimeEnvironment.getApplication();
        new TrueProfile(app).saveupgradeerror("[\"M00010\",\"K00002\"]");
        assertTrue(UpgradeAccountPopup.isShowPopupUpgrade(app, "K00002"));
        assertFalse(UpgradeAccountPopup.isShowPopupUpgrade(app, "M0001"));
        assertFalse(UpgradeAccountPopup.isShowPopupUpgrade(app, "M00003"));
    }
}
