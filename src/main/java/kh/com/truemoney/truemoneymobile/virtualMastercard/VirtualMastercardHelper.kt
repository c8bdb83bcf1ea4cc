/*
 * Reads the virtual Mastercard spending limits from the stored TrueProfile and returns each as a
 * Pair of amount limit and transaction limit strings. Each call builds a fresh TrueProfile from
 * the context.
 */
package kh.com.truemoney.truemoneymobile.virtualMastercard

import android.content.Context
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile

class VirtualMastercardHelper {
    fun getCurrentSpendingLimit(context: Context): Pair<String, String> {
        val profile = TrueProfile(context)
        // Explicit limits take priority, then KYC level "2", then level "1"; each branch is taken
        // only when both of its strings are non-empty.
        return when {
            profile.limitAmountVmc != "" && profile.limitTransactionVmc != ""  -> Pair(profile.limitAmountVmc, profile.limitTransactionVmc)

            profile.getkyc_vmc().equals("2") && profile.limitAmountVmcKycLevelTwo != "" && profile.limitTransactionVmcKycLevelTwo != "" -> Pair(profile.limitAmountVmcKycLevelTwo, profile.limitTransactionVmcKycLevelTwo)

            profile.getkyc_vmc().equals("1") && profile.limitAmountVmcKycLevelOne != "" && profile.limitTransactionVmcKycLevelOne != "" -> Pair(profile.limitAmountVmcKycLevelOne, profile.limitTransactionVmcKycLevelOne)

            else -> {
                // An empty pair means no complete limit pair is stored.
                Pair("", "")
            }
        }
    }

    fun getMaxSpendingLimit(context: Context): Pair<String, String> {
        val profile = TrueProfile(context)
        return when {
            // Explicit limits are ignored here; any KYC value other than "2" falls to the
            // level-one values, even when those are empty.
            profile.getkyc_vmc().equals("2") -> Pair(profile.limitAmountVmcKycLevelTwo, profile.limitTransactionVmcKycLevelTwo)

            else -> Pair(profile.limitAmountVmcKycLevelOne, profile.limitTransactionVmcKycLevelOne)
        }
    }
}
