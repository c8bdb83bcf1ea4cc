package kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan

import kh.com.truemoney.truemoneymobile.restructure.feature.personalLoan.model.PersonalLoanData

/**
 * Process-wide holder shared across screens, which stays null until loan data is assigned.
 */
object PersonalLoanManager {
    var personalLoanData: PersonalLoanData? = null
}
