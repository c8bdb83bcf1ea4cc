package kh.com.truemoney.truemoneymobile.localstore.security

/**
 * To help store and retrieve securely to and from the encrypted shared preference.
 */
interface EncryptedPrefs {
    fun store(key: String, value: String)
    /**
     * Returns null when nothing is stored under key or it cannot be read.
     */
    fun retrieve(key: String): String?
}
