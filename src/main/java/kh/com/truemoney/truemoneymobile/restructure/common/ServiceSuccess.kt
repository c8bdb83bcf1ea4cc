package kh.com.truemoney.truemoneymobile.restructure.common

/**
 * Only items is required. Favourite, save and share stay disabled unless they are set to true.
 */
data class ServiceSuccess(
    val timeStamp: String? = null,
    val transactionId: String? = null,
    val totalPaid: String? = null,
    /**
     * List of detail information regarding to service success response
     * */
    val items: List<ServiceSuccessItem>,
    /**
     * Allow this transaction to be added into favorite
     * */
    val isFavorable: Boolean = false,
    /**
     * Allow saving this transaction
     * */
    val isSavable: Boolean = false,
    /**
     * Allow sharing this transaction
     * */
    val isSharable: Boolean = false
)
