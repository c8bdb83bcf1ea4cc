/*
 * Names two kinds of text field input: phone numbers and amounts.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.customComponents

enum class EditTextInputType {
    PhoneNumber,
    Amount
}
