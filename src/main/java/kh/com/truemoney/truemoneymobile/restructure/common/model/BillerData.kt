/*
 * Plain holder of biller fields; every field has a default, so an empty BillerData() is valid.
 */
package kh.com.truemoney.truemoneymobile.restructure.common.model

data class BillerData(
    val nameEn: String? = null, val nameKh: String? = null,
    val code: String? = null, val img: String? = null,
    val partnerId: String? = null, val billerType: String? = null,
    val dataDetail: String? = null, val isType5or8: Boolean = false
)
