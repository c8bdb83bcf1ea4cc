package kh.com.truemoney.truesdkrequest.requester

/**
 * Represents different error scenarios encountered when interacting with the TrueServer.
 * This sealed class provides a structured way to handle and represent various types of errors.
 */
sealed class TrueServerError {
    /**
     * Every subtype must supply all seven fields, so callers can read any of them from a
     * TrueServerError without first matching on the subtype.
     */
    abstract val code: String
    abstract val errorMessage: String
    /**
     * In both data classes, message, messageKh, title and titleKh default to empty, while
     * errorMessage, code and rawMessage must be given.
     */
    abstract val message: String
    abstract val messageKh: String
    abstract val rawMessage: String
    abstract val title: String
    abstract val titleKh: String

    /**
     * Data class representing an unhandled error encountered during server interaction.
     *
     * @property errorMessage A human-readable error message.
     * @property code An error code associated with the error.
     * @property rawMessage The raw error message returned from the server.
     */
    data class UnHandledError(
        override val errorMessage: String,
        override val code: String,
        override val rawMessage: String,
        override val title: String = "",
        override val titleKh: String = "",
        override val message: String = "",
        override val messageKh: String = ""
    ) : TrueServerError()

    /**
     * Data class representing a handled error encountered during server interaction.
     *
     * @property errorMessage A human-readable error message.
     * @property rawMessage The raw error message returned from the server.
     * @property code An error code associated with the handled error.
     */
    data class HandledError(
        override val errorMessage: String,
        override val code: String,
        override val rawMessage: String,
        override val title: String = "",
        override val titleKh: String = "",
        override val message: String = "",
        override val messageKh: String = ""
    ) : TrueServerError()

    /**
     * Represents an authentication failure with TrueServer.
     */
    object AuthFailure : TrueServerError() {
        /**
         * Every field here is an empty string, so AuthFailure can be told apart only by its type,
         * never by code or message.
         */
        override val errorMessage: String = ""
        override val title: String = ""
        override val titleKh: String = ""
        override val rawMessage: String = ""
        override val code: String = ""
        override val message: String = ""
        override val messageKh: String = ""
    }
}
