/*
 * Encrypts a secret string with an RSA public key given as Base64 text, and returns the ciphertext
 * as Base64. It returns null when key parsing or encryption throws one of the caught checked
 * exceptions.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptHelper {

    public static String encryptedPasswordAndPin(String PasswordAndPine, String publicKeyModulus){
        byte[] publicKeyBytes = publicKeyModulus.getBytes();
        // The argument must be the Base64 form of an X.509 SubjectPublicKeyInfo key, not a bare
        // modulus. Decoding runs before the try, so malformed Base64 reaches the caller as
        // IllegalArgumentException.
        byte[] publicKeyBytesResult = Base64.decode(publicKeyBytes, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytesResult);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

            // PKCS#1 v1.5 padding is randomized, so the same input gives different ciphertext on
            // each call. The plaintext must fit in the key size minus 11 bytes, e.g. 245 bytes for
            // a 2048-bit key, or doFinal throws and null comes back.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            String input = PasswordAndPine;

            byte[] bytes = cipher.doFinal(input.getBytes());

            // Flag 0 is Base64.DEFAULT, which inserts line breaks. A 2048-bit key's 256-byte
            // output becomes 344 characters plus newlines.
            String stringdata =  Base64.encodeToString(bytes, 0);

            return  stringdata;
        }catch (NoSuchAlgorithmException ex) {
            ex.toString();
        } catch (InvalidKeySpecException ex) {
            ex.toString();
        } catch (NoSuchPaddingException ex) {
            ex.toString();
        } catch (InvalidKeyException ex) {
            ex.toString();
        } catch (BadPaddingException ex) {
            ex.toString();
        } catch (IllegalBlockSizeException ex) {
            ex.toString();
        }
        return null;
    }


}
