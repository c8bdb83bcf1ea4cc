/*
 * Implements EncryptedPrefs on top of Jetpack EncryptedSharedPreferences. Preference names are
 * encrypted with AES256-SIV, which is deterministic, so a given key always maps to the same stored
 * entry, and values are encrypted with AES256-GCM. Unlike KeyStoreEncryptor, this class catches no
 * exceptions.
 */
package kh.com.truemoney.truemoneymobile.localstore.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class ModernEncryptor(context: Context) : EncryptedPrefs {

    private companion object {
        const val SECRET_SHARED_PREFS = "secret_shared_prefs"
    }

    /**
     * Built on the first store or retrieve, and getOrCreate reuses the master key on later runs.
     */
    private val encryptedSharedPrefs: SharedPreferences by lazy {
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        EncryptedSharedPreferences.create(
            SECRET_SHARED_PREFS,
            masterKey,// masterKey
            context, // context
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,// prefKeyEncryptionScheme
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,// prefValueEncryptionScheme
        )
    }

    override fun store(key: String, value: String) {
        with(encryptedSharedPrefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    override fun retrieve(key: String): String? {
        // Returns null when nothing is stored under the key.
        return encryptedSharedPrefs.getString(key, null)
    }
}
