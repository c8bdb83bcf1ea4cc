package kh.com.truemoney.truemoneymobile.SDK;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kh.com.truemoney.truemoneymobile.utils.NDK;
import kh.com.truemoney.truesdkrequest.DataModel;
import kh.com.truemoney.truesdkrequest.JWT;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;

/**
 * The app's cipher. encrypt/decrypt: AES/CBC/PKCS5Padding, the AES-256 key is SHA-256 of the key text and the
 * IV the first 16 bytes of SHA-256 of the iv text (so any text, even "", serves); cipher text is Base64. The
 * two-argument forms use the key text as iv. hashMac is HMAC-SHA256 in lowercase hex, hashMac64 the same in
 * Base64. encryptedPassword is RSA/ECB/PKCS1Padding with a Base64 X.509 public key.
 */
public class Crypt {

    private static final Crypt INSTANCE = new Crypt();

    public static Crypt shared() {
        return INSTANCE;
    }

    public String encrypt(String key, String iv, String plain) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return Base64.encodeBase64String(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.getBytes("UTF-8")));
    }

    public String encrypt(String key, String plain) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return encrypt(key, key, plain);
    }

    public String decrypt(String key, String iv, String cipherText) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        return new String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decodeBase64(cipherText)), "UTF-8");
    }

    public String decrypt(String key, String cipherText) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        return decrypt(key, key, cipherText);
    }

    private static Cipher cipher(int mode, String key, String iv) throws UnsupportedEncodingException, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(sha256(key), "AES"), new IvParameterSpec(Arrays.copyOf(sha256(iv), 16)));
        return cipher;
    }

    private static byte[] sha256(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
    }

    public String hashMac(String text, String key) throws SignatureException {
        return Hex.encodeHexString(mac(text, key));
    }

    public String hashMac64(String text, String key) throws SignatureException {
        return Base64.encodeBase64String(mac(text, key));
    }

    private static byte[] mac(String text, String key) throws SignatureException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256"));
            return mac.doFinal(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            throw new SignatureException(e);
        }
    }

    /** Returns null when the key or the encryption fails, as the screens' own copies do. */
    public String encryptedPassword(String password, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decodeBase64(publicKey))));
            return Base64.encodeBase64String(cipher.doFinal(password.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads a reply of a public call: {"data": JWT signed with key + iv} whose "hash" claim decrypts with the NDK
     * key and iv = hashMac(key, key).
     */
    public String decryptPublic(String response) throws Exception {
        String key = NDK.getInstance().getKey();
        String iv = hashMac(key, key);
        String claim = JWT.getClaim(new JSONObject(response).getString("data"), key + iv);
        return decrypt(key, iv, new Gson().fromJson(claim, DataModel.class).getHash());
    }
}
