/*
 * Login response wrapper that carries nothing beyond a status object.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import kh.com.truemoney.truemoneymobile.models.Status

object Login {
    class LoginResponse{
        val status: Status? = null
    }
}
