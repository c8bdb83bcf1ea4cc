/*
 * Holds a nationality option's English and Khmer labels, both nullable.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.editInformation.models

data class NationalityModel(
    var labelEn: String? = null,
    var labelKh: String? = null
)
