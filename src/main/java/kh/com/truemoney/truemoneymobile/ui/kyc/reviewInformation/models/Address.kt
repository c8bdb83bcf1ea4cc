/*
 * Nested data classes for the three address levels, with every field nullable and defaulting to
 * null so any of them can be built empty; Khan refers to its province by province__code, and
 * Commune refers to its khan by khanCode.
 */
package kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models

object Address {
    data class Province(
        var code: String? = null,
        var nameAliases: String? = null,
        var name_en: String? = null,
        var name_kh: String? = null,
    )

    data class Khan(
        var code: Int? = null,
        var nameAliases: String? = null,
        var name_en: String? = null,
        var name_kh: String? = null,
        var created_at: String? = null,
        var province__code: String? = null,
    )

    data class Commune(
        var id: Int? = null,
        var nameEn: String? = null,
        var nameKh: String? = null,
        var khanCode: String? = null,
        var nameAliases: String? = null,
        var createdAt: String? = null

    )

}
