/*
 * Static entry points that pass key and text straight to the shared Crypt instance, so callers
 * without an instance reach the same cipher. Results and failures are exactly Crypt's, surfaced as
 * the checked exceptions declared here.
 */
package kh.com.truemoney.truemoneymobile.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kh.com.truemoney.truemoneymobile.SDK.Crypt;

/**
 * The older static form of Crypt's key-only cipher (the key also serves as iv).
 */
public class EncryptorAndDecryptor {

    public static String encrypt(String key, String plain) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // decrypt recovers this plain text only when given the same key that encrypted it.
        return Crypt.shared().encrypt(key, plain);
    }

    public static String decrypt(String key, String cipherText) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        return Crypt.shared().decrypt(key, cipherText);
    }
}
