/*
 * Checks that the secure recent-QR DAO writes the account, full name and QR text to Room in a form
 * that differs from what was given, keeps the currency as given, and hands all of them back as
 * given. The row is read three ways: through the plain Room DAO to see what is stored, through the
 * secure DAO's list, and through its lookup by account and currency.
 */
package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.restructure.common.localDatabase.LocalDatabase;
import kh.com.truemoney.truemoneymobile.restructure.di.ViewModelModule;

/** The recent-QR store keeps account, names and QR text encrypted in Room and gives them back plain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentQRDaoSecureTest {

    @Test
    public void storesEncryptedAndReadsBackPlain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrueToken token = new TrueToken(app);
        // The token gets a code before the secure DAO is built from it.
        token.saveSCCode("246810");
        // The database is initialised before any DAO is taken from it.
        LocalDatabase.INSTANCE.init(app);
        RecentQRDao dao = ViewModelModule.INSTANCE.provideRecentQRDao(token,
                ViewModelModule.INSTANCE.provideSecurityFingerprint());
        RecentQR qr = new RecentQR(0, "012345678", "Sok Dara", "#FF0000", "T", "P1", "T-T",
                "Dara Shop", "ហាង", "USD", "00020101021229180014truemoney", "", "2024-05-01 10:00:00");

        // runBlocking with a lambda taking the continuation lets Java call the suspending insert
        // and wait for it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertQR(qr, c));
        // The plain DAO calls run off the main thread, as the repository runs them.
        RecentQR[] rows = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new RecentQR[] {
                LocalDatabase.database.recentQRDao().getAll(10).get(0), dao.getAll(10).get(0),
                dao.getRecentQRByAccountAndCurrency("012345678", "USD")});

        // The row as stored: account, name and QR text must not match what was inserted, while the
        // currency is stored as given.
        RecentQR raw = rows[0];
        assertNotEquals(qr.getAccount(), raw.getAccount());
        assertNotEquals(qr.getFullName(), raw.getFullName());
        assertNotEquals(qr.getQrCode(), raw.getQrCode());
        assertEquals("USD", raw.getCurrency());

        RecentQR read = rows[1];
        assertEquals(qr.getAccount(), read.getAccount());
        assertEquals(qr.getFullName(), read.getFullName());
        // The biller's Khmer name comes back unchanged.
        assertEquals(qr.getBillerNameKh(), read.getBillerNameKh());
        assertEquals(qr.getQrCode(), read.getQrCode());
        // Looking up by the plain account and currency finds the same stored row.
        assertEquals(raw.getId(), rows[2].getId());
    }
}
