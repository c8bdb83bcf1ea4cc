/*
 * Toggles the update-info layout through the fragment's binding. Its button logs through the view
 * model first and then opens KYC information input.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile

import android.view.View
import kh.com.truemoney.truemoneymobile.restructure.presentation.kyc.KycInformationInputActivity

class ProfileUpdateInfoVisibility(
    private val fragment: ProfileFragment,
    private val viewModel: ProfileViewModel
) {
    operator fun invoke(visible: Boolean) {
        fragment.mBinding?.layoutInfoUpdate?.visibility = if (visible) View.VISIBLE else View.GONE
        // Set on every call, even when hiding, and replaces any earlier listener. Skipped while
        // the binding is null.
        fragment.mBinding?.layoutButtonUpdateInfo?.setOnClickListener {
            viewModel.logUpdateInfo()
            KycInformationInputActivity.launch(fragment.requireContext())
        }
    }
}
