package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model

enum class PersonalLoanRequestAvailabilityState {

    AbleToRequest,
    UnderReview,
    LoanActiveOrOverdueOrRequestReachedLimit, // when the user already has active, overdue or have request reach limit
    UnableToRequest
}
