/*
 * Gives each backend API path a typed object. Every EndPoint subclass passes one companion
 * constant as base and returns it unchanged from generateEndpointString. Adding an endpoint takes
 * a new constant plus a new object. Because the class is sealed, callers can match on every
 * endpoint exhaustively with when.
 */
package kh.com.truemoney.truemoneymobile.utils

sealed class EndPoint(protected val base: String) : EndPointGenerator {
    object SalaryAdvanceStepCheck : EndPoint(SALARY_ADVANCE_CHECK) {
        override fun generateEndpointString(): String {
            return base
        }
    }

    object SalaryAdvanceStepConfirm : EndPoint(SALARY_ADVANCE_CONFIRM) {
        override fun generateEndpointString(): String {
            return base
        }
    }

    object SalaryAdvanceHistoryList : EndPoint(SALARY_ADVANCE_LIST_HISTORY) {
        override fun generateEndpointString(): String {
            return base
        }
    }

    object MoneyExchangeRate : EndPoint(MONEY_EXCHANGE_RATE) {
        override fun generateEndpointString(): String {
            return base
        }
    }

    object ForeignExchange : EndPoint(FOREIGN_EXCHANGE) {
        override fun generateEndpointString(): String {
            return base
        }

    }

    /**
     * These are relative paths that start with a slash. The exchange-rate path sits under /plain,
     * while the others sit under /internal.
     */
    companion object {
        const val SALARY_ADVANCE_CHECK =
            "/internal/loan/salary-advancement/mobile/check"
        const val SALARY_ADVANCE_CONFIRM =
            "/internal/loan/salary-advancement/mobile/confirm"

        const val SALARY_ADVANCE_LIST_HISTORY =
            "/internal/loan/salary-advancement/list-history"

        const val MONEY_EXCHANGE_RATE =
            "/plain/local-channel-adapter/agent_mobile/exchange_rate"

        const val FOREIGN_EXCHANGE =
            "/internal/local-channel-adapter/local/foreign_exchange"
    }
}
