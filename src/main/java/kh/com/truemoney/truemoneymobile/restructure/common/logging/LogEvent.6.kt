package kh.com.truemoney.truemoneymobile.restructure.common.logging

import kh.com.truemoney.truemoneymobile.restructure.common.model.RegisterInviteCodeLog

// Nested event types for registration and related screens. Each event passes its name to the base
// class, and carries its payload through the data property.
sealed class LogEvent<T>(val event: String) {
    /**
     * Screen-view and click events carry no payload, so they are singletons whose data is Unit.
     * Adding a field means turning one into a data class.
     */
    object RegisterPhoneScreenView : LogEvent<Unit>(event = "enter_phone_number_screenview") {
        override val data = Unit
    }

    object RegisterInputInfoScreenView : LogEvent<Unit>(event = "register_field_input_screenview") {
        override val data = Unit
    }

    object RegisterPinSetupScreenView : LogEvent<Unit>(event = "register_pin_setup_screenview") {
        override val data: Unit = Unit
    }

    object RegisterConfirmPinScreenView : LogEvent<Unit>(event = "register_pin_confirm_screenview") {
        override val data: Unit = Unit
    }

    object RegisterPhoneNumberSuccess : LogEvent<Unit>(event = "enter_phone_number_continue_success") {
        override val data = Unit
    }

    object RegisterInputInfoSuccess : LogEvent<Unit>(event = "register_field_input_continue_success") {
        override val data = Unit
    }

    object RegisterOpenPrivacy : LogEvent<Unit>(event = "enter_phone_number_privacy_click") {
        override val data = Unit
    }

    object RegisterOpenTermCondition : LogEvent<Unit>(event = "enter_phone_number_t_and_c_click") {
        override val data = Unit
    }

    /**
     * As data classes, two events with equal payloads compare equal.
     */
    data class RegisterInviteCode(override val data: RegisterInviteCodeLog) :
        LogEvent<RegisterInviteCodeLog>(event = "register_invite_code")

    data class RegisterInviteCodeError(override val data: LogError) :
        LogEvent<LogError>(event = "register_invite_code_error")

    data class RegisterPinSetupError(override val data: LogError) :
        LogEvent<LogError>(event = "register_pin_setup_error")

    data class RegisterPinConfirmError(override val data: LogError) :
        LogEvent<LogError>(event = "register_pin_confirm_error")

    data class RegisterOtpError(override val data: LogError) :
        LogEvent<LogError>(event = "register_otp_error")

    data class RegisterPhoneNumberError(override val data: RegisterPhoneNumberErrorLog) :
        LogEvent<RegisterPhoneNumberErrorLog>(event = "enter_phone_number_continue_error")

    data class RegisterDateOfBirth(override val data: RegisterDateOfBirthLog) :
        LogEvent<RegisterDateOfBirthLog>(event = "register_dob")

    data class RegisterSuccess(override val data: RegisterSuccessLog) :
        LogEvent<RegisterSuccessLog>(event = "register_new_register_success")

    /**
     * The logged name is "register_pin_setup_success", not one derived from the object name.
     * Search by this string, not by RegisterComplete.
     */
    object RegisterComplete:
        LogEvent<Unit>(event = "register_pin_setup_success") {
        override val data = Unit
    }

    /**
     * These three event names use spaces and capital letters rather than the snake_case used
     * above, so a snake_case naming rule would not match them.
     */
    data class Registration(override val data: RegistrationLog) :
        LogEvent<RegistrationLog>(event = "Registration (Sign up)")

    data class RepeatFavorite(override val data: FavoriteLog) :
        LogEvent<FavoriteLog>(event = "Repeat Favorite")

    data class RepeatRecentQR(override val data: RecentQRLog) :
        LogEvent<RecentQRLog>(event = "Repeat Recent QR")

}
