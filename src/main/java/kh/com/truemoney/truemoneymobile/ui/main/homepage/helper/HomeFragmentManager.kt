/*
 * Stores home-screen preferences through SharedPreferencesFileHelper: three boolean flags, and an
 * update-dialog dismissal value that is kept as text but read back as a Long. Each getter returns
 * null and each setter does nothing when context is null. Every call builds a new helper from the
 * context. logout clears the image loader cache and writes fixed values back to the three flags.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage.helper

import android.content.Context
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.restructure.di.ActivityModule

open class HomeFragmentManager(val context: Context?) {

    /**
     * These are the preference key strings. Changing a value here loses data already saved under
     * the old key.
     */
    companion object {
        const val DismissUpdateDialogKey = "DismissUpdateDialogKey"
        const val ServiceSectionOneLineKey = "ServiceSectionOneLineKey"
        const val OnBoardingKeyPerformed = "OnBoardingKey"
        const val balanceVisibilityKey = "balanceVisibilityKey"
    }

    /* onBoarding */
    fun isOnBoardingKeyPerformed(): Boolean? {
        if (context != null) {
            // Defaults to false, so a fresh install reports onboarding as not yet performed.
            return SharedPreferencesFileHelper(context).getBooleanSharedPreference(OnBoardingKeyPerformed, false)
        }
        return null
    }

    fun isOnBoardingKeyPerformed(isPerformedOnBoarding: Boolean) {
        if (context != null) {
            SharedPreferencesFileHelper(context).putBooleanSharedPreference(
                OnBoardingKeyPerformed,
                isPerformedOnBoarding
            )

        }
    }

    /* serviceSectionOneLine */
    fun isServiceSectionOneLine(): Boolean? {
        if (context != null) {
            // Unlike the other two flags, this one defaults to true.
            return SharedPreferencesFileHelper(context).getBooleanSharedPreference(ServiceSectionOneLineKey, true)
        }
        return null
    }

    fun isServiceSectionOneLine(isCheck: Boolean) {
        if (context != null) {
            SharedPreferencesFileHelper(context).putBooleanSharedPreference(
                ServiceSectionOneLineKey,
                isCheck
            )

        }
    }


    /* isBalanceVisible */
    fun isBalanceVisible(): Boolean? {
        if (context != null) {
            return SharedPreferencesFileHelper(context).getBooleanSharedPreference(balanceVisibilityKey, false)
        }
        return null
    }

    fun isBalanceVisible(isBalanceVisible: Boolean) {
        if (context != null) {
            SharedPreferencesFileHelper(context).putBooleanSharedPreference(
                balanceVisibilityKey,
                isBalanceVisible
            )

        }
    }


    fun getDismissUpdateDialogDate(): Long? {
        if (context != null) {
            // The value is saved as a string. Text that does not parse as a Long, such as "abc",
            // yields 0 rather than null, so null here only means there is no context.
            return SharedPreferencesFileHelper(context).getStringSharedPreference(DismissUpdateDialogKey).toLongOrNull()?: 0L
        }
        return null
    }

    fun setDismissUpdateDialogDate(str: String) {
        if (context != null) {
            SharedPreferencesFileHelper(context).putStringSharedPreference(
                DismissUpdateDialogKey,
                str
            )

        }
    }


    /**
     * Onboarding is set to true so it stays marked as performed, while the other two flags return
     * to their defaults. Without a context, these setter calls run but write nothing.
     */
    fun logout(){
        if (context != null) {
            ActivityModule().provideTrueImageLoader(context).clearCache(context)
        }

        isOnBoardingKeyPerformed(true)

        isBalanceVisible(false)

        isServiceSectionOneLine(true)
    }

}
