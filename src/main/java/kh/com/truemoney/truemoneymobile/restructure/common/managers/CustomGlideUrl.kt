/*
 * Builds a Glide image URL with request headers from BankTransferHelpers.addConcatHeader, given
 * the Bearer prefix and access token for Authorization, plus client, correlation, channel and
 * secret headers. Its cache key follows a profile picture hash stored in TrueProfileNew rather
 * than the headers.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.managers

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

import java.util.UUID

import kh.com.truemoney.truemoneymobile.banktransfer.BankTransferHelpers
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew

public class CustomGlideUrl(
    private val url: String,
    private val trueProfileNew: TrueProfileNew,
    accessToken: String,
    clientId: String,
    correlationId: String,
    channelId: String,
    clientSecret: String,
) : GlideUrl(
    url,
    BankTransferHelpers.addConcatHeader(
        "Bearer ",
        accessToken,
        LazyHeaders.Builder(),
        "Authorization"
    )
        .addHeader("client_id", clientId)
        .addHeader("correlation_id", correlationId)
        .addHeader("channel_id", channelId)
        .addHeader("client_secret", clientSecret)
        .build()
) {

    /**
     * The key is the URL plus ?versionHash=<hash>. When no hash is stored, a random UUID is
     * generated and saved, so later loads of the same URL reuse one cache entry until the stored
     * hash changes.
     */
    override fun getCacheKey(): String {
        var hash = trueProfileNew.getProfilePictureHash()
        if (hash.isNullOrEmpty()) {
            hash = UUID.randomUUID().toString()
            trueProfileNew.setProfilePictureHash(hash)
        }
        return "$url?versionHash=$hash"
    }
}
