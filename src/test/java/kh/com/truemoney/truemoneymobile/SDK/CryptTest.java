/*
 * Tests the shared Crypt instance on the plain JVM, with no Android. Encrypting and then
 * decrypting with the same key and iv text must give the input back. The two MAC helpers must give
 * a fixed HMAC-SHA256 result, once in hex and once in Base64.
 */
package kh.com.truemoney.truemoneymobile.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** AES with key and iv text round-trips, and the MACs are HMAC-SHA256 (RFC 4231, case 2). */
public class CryptTest {

    @Test
    public void encryptedTextDecryptsWithTheSameKeyAndIv() throws Exception {
        Crypt crypt = Crypt.shared();
        String plain = "{\"amount\":\"12.50\",\"currency\":\"USD\"}";
        // The iv text is built from a MAC, so decrypt repeats the same hashMac call. Any change in
        // hashMac output would break this round trip.
        String cipherText = crypt.encrypt("app-key", "sc-code" + crypt.hashMac("session", "app-key"), plain);
        // Guards against an encrypt that returns its input unchanged, which would still pass the
        // round trip.
        assertNotEquals(plain, cipherText);
        assertEquals(plain, crypt.decrypt("app-key", "sc-code" + crypt.hashMac("session", "app-key"), cipherText));
        assertEquals(plain, crypt.decrypt("fingerprint", "", crypt.encrypt("fingerprint", "", plain)));
        // The two-argument overloads, which take no iv text, must also round-trip on their own.
        assertEquals(plain, crypt.decrypt("fingerprint", crypt.encrypt("fingerprint", plain)));
    }

    @Test
    public void hashMacIsHmacSha256InHexAndBase64() throws Exception {
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                Crypt.shared().hashMac("what do ya want for nothing?", "Jefe"));
        // These are the same 32 bytes as the hex above, Base64-encoded. hashMac64 differs from
        // hashMac only in how it encodes the result.
        assertEquals("W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=",
                Crypt.shared().hashMac64("what do ya want for nothing?", "Jefe"));
    }
}
