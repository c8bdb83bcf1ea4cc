/*
 * Encrypts and decrypts text with RSA and PKCS#1 v1.5 padding, using the standard Cipher and
 * KeyFactory APIs. For encryption it takes a Base64 X.509 public key, decodes and parses it,
 * encrypts the text's bytes and returns the ciphertext as Base64. For decryption it takes raw
 * PKCS#8 private key bytes and a Base64 ciphertext. Each call builds a new key and a new cipher,
 * so instances keep no state between calls.
 */
package com.soldatra.nbsdklibrary;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSAEncryption
{
    public static final String PROVIDER = "BC";
    /**
     * Base64.DEFAULT breaks the output into lines, so a caller that needs a single-line string
     * must remove the newlines.
     */
    public static final int BASE64_FLAG = Base64.DEFAULT;

    /* begin Encryption Implementation */

    public final byte[] encryptBase64(String plainText, byte[]
            encodedPublicKey) throws BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException,
            NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeyException, InvalidKeySpecException {
        // decode public key
        PublicKey publicKey = getPublicKey(Base64.decode(
                encodedPublicKey, BASE64_FLAG));

        // The result is the Base64 of the ciphertext as bytes, not a String. Its length depends
        // only on the key: a 2048-bit key gives 256 cipher bytes, which is 344 Base64 characters
        // plus line breaks.
        return Base64.encode(encrypt(publicKey, plainText), BASE64_FLAG);
    }

    private byte[] encrypt(PublicKey key, String plainText) throws BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException
    {
        // get an RSA cipher object for encryption
        final Cipher cipher = getEncryptionCipher(key);
        // encrypt the plain text using the public key
        final byte[] plainTextBytes = plainText.getBytes();
        // PKCS#1 padding limits the input to the key size in bytes minus 11. With a 2048-bit key,
        // text over 245 bytes fails with IllegalBlockSizeException. getBytes uses the platform
        // default charset.
        return cipher.doFinal(plainTextBytes, 0, plainTextBytes.length);
    }

    /* begin Decryption Implementation */

    public final byte[] decryptBase64(byte[] encodedPrivateKey, String
            encryptedText) throws BadPaddingException,
            IllegalBlockSizeException, NoSuchAlgorithmException,
            NoSuchPaddingException, NoSuchProviderException,
            InvalidKeyException, InvalidKeySpecException {
        // generate private key
        PrivateKey privateKey = getPrivateKey(encodedPrivateKey);
        // get cipher using private key
        final Cipher cipher = getDecryptionCipher(privateKey);
        // Only the ciphertext is Base64-decoded here, not the key, unlike in encryptBase64.
        // Callers pass PKCS#8 bytes that are already decoded.
        final byte[] decodedBytes = Base64.decode(encryptedText, BASE64_FLAG);
        // Returns the raw plaintext bytes. A wrong key or corrupted ciphertext fails the padding
        // check with BadPaddingException.
        return cipher.doFinal(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * A new cipher is created on each call. ECB in this transformation means a single RSA block,
     * so one doFinal handles the whole message.
     */
    private Cipher getEncryptionCipher(PublicKey publicKey) throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException
    {
        // get an RSA cipher object
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // initialize it for encryption with the public key
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher;
    }

    /**
     * Uses the same transformation as encryption. A key of the wrong type fails in init with
     * InvalidKeyException.
     */
    private Cipher getDecryptionCipher(PrivateKey privateKey) throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException
    {
        // get an RSA cipher object
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // initialize it for decryption with the private key
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher;
    }

    /* begin Java Key generating Implementation */

    private PublicKey getPublicKey(byte[] encodedPublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        // The bytes must be a DER SubjectPublicKeyInfo structure; any other format raises
        // InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedPublicKey));
    }

    private PrivateKey getPrivateKey(byte[] encodedPrivateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects DER PKCS#8 PrivateKeyInfo bytes; any other encoding is rejected with
        // InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(encodedPrivateKey));
    }

}
