/*
 * Holds the parsed JSON body of a KYC result, with Gson matching each snake_case key to a
 * camelCase property through its SerializedName annotation. The three image fields and the result
 * field stay as raw strings, while the nested ocr_result object is read into OCRResult. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null and callers must check before use.
 */
package kh.com.truemoney.truemoneymobile.restructure.presentation.kyc

import com.google.gson.annotations.SerializedName

/**
 * KYC Result data response
 *
 * here is a data
 * {
 * "face_img": "",
 * "front_page_img": "",
 * "ekyc_result": "",
 * "back_page_img": "",
 * "ocr_result": {
 * "NATIONALITY": "",
 * "ISSUE_COUNTRY": "",
 * "COUNTRY": "",
 * "ID_NUMBER": "",
 * "SEX": "",
 * "BIRTH_DATE": "",
 * "LAST_NAME": "",
 * "FIRST_NAME": "",
 * "EXPIRY_DATE": "",
 * "COUNTRY_CODE": "",
 * "COUNTRY_CODE_IN_ISO": "",
 * "MAC_ID": "",
 * "DATE_OF_BIRTH": "",
 * "NAME": "",
 * "HK_ID": ""
 * }
 * }
 */
data class KYCResultResponse(
    @SerializedName("face_img")
    val faceImage: String? = null,

    @SerializedName("front_page_img")
    val frontPageImage: String? = null,

    @SerializedName("ekyc_result")
    val ekycResult: String? = null,

    @SerializedName("back_page_img")
    val backPageImage: String? = null,

    @SerializedName("ocr_result")
    val ocrResult: OCRResult? = null
) {
    /**
     * Receives the ocr_result object, whose upper-case keys map one to one onto these properties;
     * Gson ignores keys outside this list, and every value stays a plain string, including the
     * dates.
     */
    data class OCRResult(
        @SerializedName("NATIONALITY")
        val nationality: String? = null,

        @SerializedName("ISSUE_COUNTRY")
        val issueCountry: String? = null,

        @SerializedName("COUNTRY")
        val country: String? = null,

        @SerializedName("ID_NUMBER")
        val idNumber: String? = null,

        @SerializedName("SEX")
        val sex: String? = null,

        @SerializedName("BIRTH_DATE")
        val birthDate: String? = null,

        @SerializedName("LAST_NAME")
        val lastName: String? = null,

        @SerializedName("FIRST_NAME")
        val firstName: String? = null,

        @SerializedName("EXPIRY_DATE")
        val expiryDate: String? = null,

        @SerializedName("COUNTRY_CODE")
        val countryCode: String? = null,

        @SerializedName("COUNTRY_CODE_IN_ISO")
        val countryCodeISO: String? = null,

        @SerializedName("MAC_ID")
        val macId: String? = null,

        @SerializedName("DATE_OF_BIRTH")
        val dateOfBirth: String? = null,

        @SerializedName("NAME")
        val name: String? = null,

        @SerializedName("HK_ID")
        val hkId: String? = null
    )
}
