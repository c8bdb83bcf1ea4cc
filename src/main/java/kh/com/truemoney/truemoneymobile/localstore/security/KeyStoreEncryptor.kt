/*
 * Encrypts string values with the RSA key pair stored under KeyStoreManager.KEY_ALIAS in the
 * Android keystore and saves them as Base64 text in SharedPreferences named after the app package.
 * store encrypts with the certificate's public key, and retrieve decodes and decrypts with the
 * matching private key. The key pair must already exist through KeyStoreManager.generateKeyPair.
 * Any exception on either path is caught, so store then writes nothing and retrieve returns null.
 */
package kh.com.truemoney.truemoneymobile.localstore.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * The implementation of using the Secure keystore to encrypt and decrypt the preferences.
 */
class KeyStoreEncryptor(context: Context) : EncryptedPrefs {

    private companion object {
        /**
         * With PKCS#1 padding the UTF-8 bytes must fit in one RSA block, which is the modulus
         * length in bytes minus 11. A longer value makes doFinal throw, and store then saves
         * nothing.
         */
        const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        const val CHARSET = "UTF-8"
    }

    private val prefs: SharedPreferences by lazy {
        with(context) {
            getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }
    }

    override fun retrieve(key: String): String? {
        return try {
            // An absent key returns null before the keystore is opened.
            val prefsValue = prefs.getString(key, null) ?: return null

            // The AndroidKeyStore must be loaded with a null parameter before its entries can be
            // read.
            val keyStore = KeyStore.getInstance(KeyStoreManager.TRUE_KEYSTORE).apply {
                load(null)
            }

            // If the alias is missing, getKey returns null and the cast throws, which the catch
            // turns into null.
            val privateKey = keyStore.getKey(KeyStoreManager.KEY_ALIAS, null) as PrivateKey
            val inputCipher = Cipher.getInstance(TRANSFORMATION).apply {
                init(Cipher.DECRYPT_MODE, privateKey)
            }

            val bytes = inputCipher.doFinal(Base64.decode(prefsValue, Base64.DEFAULT))
            String(bytes, Charset.forName(CHARSET))
        } catch (e: Exception) {
            return null
        }
    }

    override fun store(key: String, value: String) {
        try {
            val keyStore = KeyStore.getInstance(KeyStoreManager.TRUE_KEYSTORE).apply {
                load(null)
            }
            // A missing alias gives a null certificate, and the resulting exception is swallowed
            // below.
            val publicKey = keyStore.getCertificate(KeyStoreManager.KEY_ALIAS).publicKey
            val inputCipher = Cipher.getInstance(TRANSFORMATION).apply {
                init(Cipher.ENCRYPT_MODE, publicKey)
            }

            val encryptedData = inputCipher.doFinal(value.toByteArray(Charset.forName(CHARSET)))
            val finalValue = Base64.encodeToString(encryptedData, Base64.DEFAULT)
            // apply() writes asynchronously, but the in-memory value is readable immediately.
            prefs.edit().putString(key, finalValue).apply()
        } catch (e: Exception) {
        }
    }
}
