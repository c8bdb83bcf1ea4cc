/*
 * An occupation entry whose nullable name pair feeds the adapter's label.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models

class OccupationModel {
    var name: String? = null

    var nameLocal: String? = null
}
