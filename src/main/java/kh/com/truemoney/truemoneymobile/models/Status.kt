/*
 * Holds the outcome of a response: a code, an image, and a title and message in two languages.
 */
package kh.com.truemoney.truemoneymobile.models

/**
 * Outside code can only read these fields because every setter is private.
 */
class Status {
    var titleKh: String? = null
        private set
    var message: String? = null
        private set
    var messageKh: String? = null
        private set
    var title: String? = null
        private set
    var image: String? = null
        private set
    var code: String? = null
        private set
}
