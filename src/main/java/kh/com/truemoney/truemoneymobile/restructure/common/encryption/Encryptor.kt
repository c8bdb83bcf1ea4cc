package kh.com.truemoney.truemoneymobile.restructure.common.encryption

import kh.com.truemoney.truemoneymobile.helper.EncryptHelper
import kh.com.truemoney.truemoneymobile.utils.NDK

/**
 * Encrypts a PIN with the login public key for the login request; null when encryption fails.
 */
class Encryptor {
    fun encrypt(pin: String): String? =
        EncryptHelper.encryptedPasswordAndPin(pin, NDK.getInstance().getLoginpublicKey())
}
