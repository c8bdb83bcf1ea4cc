/*
 * Hashes a string with SHA-256 and returns the digest as lowercase hex, 64 characters for 32
 * bytes. It returns null when the algorithm is unavailable or any other exception occurs.
 */
package kh.com.truemoney.truemoneymobile.ui.trueGame

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Sha256Encryptor {

    private fun bin2hex(data: ByteArray): String {
        return StringBuilder(data.size * 2).apply {
            data.forEach {
                // Masking with 0xFF maps signed bytes to 0..255, so the byte -1 prints as "ff"
                // rather than a sign-extended value.
                append(String.format("%02x", it.toInt() and 0xFF))
            }
        }.toString()
    }

    fun getSha256Hash(password: String): String? {
        return try {
            val digest = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.toString()
                return null
            }
            digest.reset()
            bin2hex(digest.digest(password.toByteArray()))
        } catch (e: Exception) {
            null
        }
    }
}
