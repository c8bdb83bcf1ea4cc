/*
 * Turns a Boolean into Yes or No: getChoice(true) gives Yes, and getChoice(false) gives No.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.logging

enum class EventChoice {
    Yes,
    No;

    companion object {
        fun getChoice(isYes: Boolean): EventChoice {
            return if (isYes) Yes
            else No
        }
    }
}
