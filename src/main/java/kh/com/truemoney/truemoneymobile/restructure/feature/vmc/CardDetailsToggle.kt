/*
 * Switches the virtual card's detail action between revealing card details and copying the card
 * number, based on whether details are already available. Each call replaces the click listeners,
 * so the most recent state decides what a tap does.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.vmc

import androidx.core.content.ContextCompat
import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform

internal fun VirtualCardActivity.renderCardDetailsToggle(hasCardDetails: Boolean) {
    if (hasCardDetails) {
        binding.textViewShowDetail.text = getString(R.string.copy_card_number)
        binding.imageViewShowDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.copy_number_card))
        binding.layoutCardActionDetail.setOnClickListener {
            eventLogger.log(LogEvent.CopyNumberVirtualCard, listOf(LogPlatform.Firebase()))
            copyCardNumber()
        }
        binding.textViewCardNumber.setOnLongClickListener {
            eventLogger.log(LogEvent.CopyNumberVirtualCard, listOf(LogPlatform.Firebase("virtualcard_copyCard_longpress")))
            copyCardNumber()
            // Returning true consumes the long press. Both gestures log the same event, with a
            // different Firebase label for each.
            return@setOnLongClickListener true
        }
    } else {
        binding.textViewShowDetail.text = getString(R.string.show_card_details)
        binding.imageViewShowDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.eyevcm))
        binding.layoutCardActionDetail.setOnClickListener { viewModel.checkIsAbleToSeeCardDetails() }
    }
}
