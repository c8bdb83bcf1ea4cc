/*
 * Supplies the access token and SC code strings that TrueSDKAppRequester passes into its client
 * calls.
 */
package kh.com.truemoney.truesdkrequest.requester

interface AppToken {
    fun retrieveAccessToken(): String
    fun retrieveSCCode(): String
}
