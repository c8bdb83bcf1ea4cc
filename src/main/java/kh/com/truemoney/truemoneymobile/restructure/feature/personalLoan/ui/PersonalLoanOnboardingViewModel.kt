/*
 * Holds the onboarding screen's display values as read-only state flows that stay null until
 * initializeData copies them from PersonalLoanManager.personalLoanData. initializeData also logs
 * the onboarding screen event to Firebase, using a flag stored in TrueProfileNew so that it is
 * sent once per profile. logGetStarted sends its event on every call, with no such flag.
 */
package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfileNew
import kh.com.truemoney.truemoneymobile.restructure.common.logging.EventLogger
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogEvent
import kh.com.truemoney.truemoneymobile.restructure.common.logging.LogPlatform
import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.PersonalLoanManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PersonalLoanOnboardingViewModel @Inject constructor(
   private val trueProfileNew: TrueProfileNew,
   private val eventLogger: EventLogger
) : ViewModel() {
   private val _maximumRequestAmount = MutableStateFlow<String?>(null)
   val maximumRequestAmount = _maximumRequestAmount.asStateFlow()

   private val _partnerLogoUrl = MutableStateFlow<String?>(null)
   val partnerLogoUrl = _partnerLogoUrl.asStateFlow()

   private val _tutorialVideoUrl = MutableStateFlow<String?>(null)
   val tutorialVideoUrl = _tutorialVideoUrl.asStateFlow()

   private fun logOnboardingScreen() {
      eventLogger.log(
         LogEvent.PersonalLoanOnboardScreen,
         listOf(LogPlatform.Firebase())
      )
   }

   fun initializeData() {
      // Kotlin turns a null max into the text "null", so when personalLoanData or eligibleInput is
      // missing this flow holds "$ null" rather than null, while the two URL flows below become
      // null.
      _maximumRequestAmount.value = "$ " + PersonalLoanManager.personalLoanData?.eligibleInput?.max.toString()
      _partnerLogoUrl.value = PersonalLoanManager.personalLoanData?.partnerLogoLinkOnboarding
      _tutorialVideoUrl.value = PersonalLoanManager.personalLoanData?.videoTutorialLink

      // The onboarding screen event is logged only once per profile
      if (!trueProfileNew.isAlreadyLogFirebaseEventOnPersonalLoanOnboardingScreen()) {
         logOnboardingScreen()
         trueProfileNew.setAlreadyLogFirebaseEventOnPersonalLoanOnboardingScreen(true)
      }
   }

   fun logGetStarted() {
      eventLogger.log(LogEvent.PersonalLoanGetStart, listOf(LogPlatform.Firebase()))
   }
}
