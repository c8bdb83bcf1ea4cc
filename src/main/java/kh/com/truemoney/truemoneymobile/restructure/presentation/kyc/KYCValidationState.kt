/*
 * Lists the KYC inputs that can be missing: occupation, city, district or commune.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

enum class KYCValidationState {
    NoOccupation, NoCity, NoDistrict, NoCommune
}
