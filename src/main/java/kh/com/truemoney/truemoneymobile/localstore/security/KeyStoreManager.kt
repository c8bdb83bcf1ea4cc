/*
 * Creates the RSA key pair that KeyStoreEncryptor depends on and stores it inside the Android
 * keystore under KEY_ALIAS. generateKeyPair does nothing when the alias already exists, so it can
 * be called on every start without replacing the key. It has to run before KeyStoreEncryptor
 * stores or retrieves anything. The pair comes with a self-signed certificate that has serial
 * number 1 and is valid from now until 25 years later.
 */
package kh.com.truemoney.truemoneymobile.localstore.security

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Calendar
import javax.security.auth.x500.X500Principal

class KeyStoreManager {
    companion object {
        const val KEY_ALIAS = "TrueKeyAlias"
        const val TRUE_KEYSTORE = "AndroidKeyStore"
        private const val SUBJECT = "CN=TrueKeyAlias"
        private const val VALIDITY_YEARS = 25
        private const val ALGORITHM = "RSA"
    }

    /**
     * Keystore and generator errors are not caught here and propagate to the caller.
     */
    @Throws(Exception::class)
    fun generateKeyPair(context: Context) {
        with(KeyStore.getInstance(TRUE_KEYSTORE)) {
            load(null)
            if (!containsAlias(KEY_ALIAS)) {
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                endDate.add(Calendar.YEAR, VALIDITY_YEARS)

                val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(KEY_ALIAS)
                    .setSubject(X500Principal(SUBJECT))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(startDate.time)
                    .setEndDate(endDate.time)
                    .build()

                // Naming the AndroidKeyStore provider makes the pair persist there under the
                // alias, so the returned KeyPair can be ignored and is looked up later by alias.
                val generator = KeyPairGenerator.getInstance(ALGORITHM, TRUE_KEYSTORE)
                generator.initialize(spec)
                generator.generateKeyPair()
            }
        }
    }
}
