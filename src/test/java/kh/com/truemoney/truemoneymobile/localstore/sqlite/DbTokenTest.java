/*
 * Writes one notification token through a DbToken, then checks that a second, newly built DbToken
 * over the same application sees it: the existence flag is set and its list holds exactly that one
 * token.
 */
package kh.com.truemoney.truemoneymobile.localstore.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.truemoney.truemoneymobile.models.Token;

/** A stored notification token is read back as the token in use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbTokenTest {

    @Test
    public void storedTokenIsReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        new DbToken(app).addListToken(new Token("fcm-token-1"));

        // A fresh instance is used so the checks read what was stored, not state kept by the
        // instance that wrote it.
        DbToken dbToken = new DbToken(app);
        assertTrue(dbToken.isExist);
        assertEquals(1, dbToken.getList().size());
        assertEquals("fcm-token-1", dbToken.getList().get(0).getToken());
    }
}
