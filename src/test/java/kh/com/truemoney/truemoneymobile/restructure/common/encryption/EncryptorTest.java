/*
 * Round-trips a PIN through Encryptor.encrypt and decrypts the Base64 result with RSA and PKCS#1
 * v1.5 padding. The private key comes from the stub server's keys file. Getting back the same six
 * digits shows that the encryptor used the matching public key, and that padding, charset and
 * encoding agree on both sides.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.encryption;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login PIN is RSA-encrypted with the login public key, so only the login private key opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptorTest {

    @Test
    public void pinOpensWithTheLoginPrivateKey() throws Exception {
        String encrypted = new Encryptor().encrypt("135790");

        Properties keys = new Properties();
        // The relative path is resolved against the working directory the tests run in.
        try (FileInputStream in = new FileInputStream("stubs/server/keys.properties")) {
            keys.load(in);
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("login_private_key")))));
        // The ciphertext is read with the MIME decoder, which tolerates line breaks inside the
        // encoded text. The key property is read with the basic decoder, which rejects them.
        assertEquals("135790", new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), "UTF-8"));
    }
}
