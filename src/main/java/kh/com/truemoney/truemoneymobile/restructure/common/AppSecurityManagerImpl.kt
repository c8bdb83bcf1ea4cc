/*
 * Checks URL hosts against hosts taken from the profile's whitelisted URLs, which are parsed once
 * on first use and cached for the object's lifetime.
 */
package kh.com.truemoney.truemoneymobile.restructure.common

import android.net.Uri

import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew

class AppSecurityManagerImpl(
    private val trueProfileNew: TrueProfileNew
) : AppSecurityManager {

    /**
     * Entries that fail to parse or have no host are dropped, and a missing list becomes empty,
     * which makes every check fail.
     */
    private val whiteListHosts: List<String> by lazy {
        val blockedUrls = trueProfileNew.getWhitelistedUrl()?.data ?: emptyList()
        blockedUrls.mapNotNull { url ->
            try {
                Uri.parse(url).host
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun isHostAllowed(url: String?): Boolean {
        if (url == null) return false

        val host = try {
            Uri.parse(url).host ?: return false
        } catch (e: Exception) {
            return false
        }

        return whiteListHosts.contains(host)
    }
}
