/*
 * Shows or hides the link layout. Does nothing while the fragment's binding is null.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.view.View

class ProfileLinkBakongVisibility(private val fragment: ProfileFragment) {

    operator fun invoke(visible: Boolean) {
        fragment.mBinding?.layoutLinkBakong?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
