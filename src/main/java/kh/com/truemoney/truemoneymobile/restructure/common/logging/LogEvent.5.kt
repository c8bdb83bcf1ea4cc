package kh.com.truemoney.truemoneymobile.restructure.common.logging

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/*
 * Analytics events. Each type passes its event name to the base class and exposes
 * its payload through [data].
 */
abstract class LogEvent<T>(val name: String, private val param: Bundle?) {

    /**
     * Payload carried alongside the event name. Events with nothing to report use Unit.
     */
    abstract val data: T

    fun asBundle(): Bundle {
        // Every type here passes a null param, so this returns a new empty Bundle on each call.
        // Callers can add to it without affecting other events, and any payload is reachable only
        // through data.
        return param ?: Bundle()
    }

    /**
     * Uses the library's predefined screen_view name instead of a custom string, unlike the other
     * events.
     */
    data object SCREEN_VIEW : LogEvent<Unit>(FirebaseAnalytics.Event.SCREEN_VIEW, null) {
        override val data: Unit = Unit
    }

    data object HomeOnboardScreen : LogEvent<Unit>("HomeOnboard", null) {
        override val data: Unit = Unit
    }

    object PersonalLoanScreenView : LogEvent<Unit>(
        "personalLoan_screenView",
        null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanOnboardScreen : LogEvent<Unit>(
        "personalLoan_onboardScreen",
        null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRequestLoanScreen : LogEvent<Unit>(
        "personalLoan_request_loanScreen",
        null
    ) {
        override val data: Unit = Unit
    }

    /**
     * Error events share one payload type across the request and repay flows. Only the event name
     * tells them apart.
     */
    data class PersonalLoanRequestContinueError(override val data: PersonalLoanLogDataErrorMessageFirebase) :
        LogEvent<PersonalLoanLogDataErrorMessageFirebase>(
            "personalLoan_request_continue_error",
            null
        )

    /**
     * Summary and apply-now take the same request payload, so the two steps can report identical
     * fields.
     */
    data class PersonalLoanRequestSummary(override val data: PersonalLoanLogDataRequestLoanFirebase) :
        LogEvent<PersonalLoanLogDataRequestLoanFirebase>("personalLoan_request_summary", null)

    data class PersonalLoanRequestApplyNow(override val data: PersonalLoanLogDataRequestLoanFirebase) :
        LogEvent<PersonalLoanLogDataRequestLoanFirebase>("personalLoan_request_applyNow", null)

    object PersonalLoanRequestAgreeTNC : LogEvent<Unit>(
        "personalLoan_request_agreeT&C", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRequestContinue : LogEvent<Unit>(
        "personalLoan_request_continue", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanSuccessScreenView : LogEvent<Unit>(
        "personalLoan_success_screenView", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRepayScreen : LogEvent<Unit>(
        "personalLoan_repay_screen",
        null
    ) {
        override val data: Unit = Unit
    }

    data class PersonalLoanRepayContinue(override val data: PersonalLoanLogDataRepayLoanApply) :
        LogEvent<PersonalLoanLogDataRepayLoanApply>(
            "personalLoan_repay_continue", null
        )

    object PersonalLoanRepayEnterPwdScreenView : LogEvent<Unit>(
        "personalLoan_repay_enterPWDScreenView", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRepayEnterPwdForgotPin : LogEvent<Unit>(
        "personalLoan_repay_enterPWD_forgotPin", null
    ) {
        override val data: Unit = Unit
    }

    object PersonalLoanRepayEnterPwdSubmit : LogEvent<Unit>(
        "personalLoan_repay_enterPWD_submit", null
    ) {
        override val data: Unit = Unit
    }

    data class PersonalLoanRepayEnterPwdSuccess(override val data: PersonalLoanLogDataRepayLoan) :
        LogEvent<PersonalLoanLogDataRepayLoan>("personalLoan_repay_enterPWD_success", null)

    data class PersonalLoanRepayEnterPwdError(override val data: PersonalLoanLogDataErrorMessageFirebase) :
        LogEvent<PersonalLoanLogDataErrorMessageFirebase>(
            "personalLoan_repay_enterPWD_error",
            null
        )

    object PersonalLoanRepaySuccessScreenView : LogEvent<Unit>(
        "personalLoan_repay_successScreenView", null
    ) {
        override val data: Unit = Unit
    }

    data class PersonalLoanRepayError(override val data: PersonalLoanLogDataErrorMessageFirebase) :
        LogEvent<PersonalLoanLogDataErrorMessageFirebase>(
            "personalLoan_repay_error",
            null
        )

    data object HSSPhoneScreen : LogEvent<Unit>("HSSPhoneNumber", null) {
        override val data: Unit = Unit
    }

    object PinScreenView : LogEvent<Unit>("login_enter_pin_screenview", null) {
        override val data: Unit = Unit
    }

    /**
     * The only property is Unit, so every instance compares equal and hashes the same, and behaves
     * like a singleton under equality.
     */
    data class QuickAction(override val data: Unit) : LogEvent<Unit>("Quick action", null)

    data class Reactivation(override val data: Unit) : LogEvent<Unit>("SubmitApplication", null)
}
