/*
 * Response for a feedback submission, which carries only a read-only status.
 */
package kh.com.truemoney.truemoneymobile.models

object Feedback {

    class FeedbackResponse {
        var status: Status? = null
            private set
    }
}
