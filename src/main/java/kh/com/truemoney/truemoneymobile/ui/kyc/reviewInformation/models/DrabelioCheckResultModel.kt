package kh.com.truemoney.truemoneymobile.ui.kyc.reviewInformation.models

/**
 * All fields are nullable and default to null, so any value may be absent after this model is
 * filled.
 */
object DrabelioCheckResultModel {
    class DrabelioCheckResult {
        var ekyc_result: String? = null
        var front_page_img: String? = null
        var back_page_img: String? = null
        var face_img: String? = null
        var ocr_result: OcrResult? = null
    }

    /**
     * DATE_OF_BIRTH and BIRTH_DATE, and the several country fields, are separate fields; each may
     * be filled or null independently.
     */
    class OcrResult {
        var NAME: String? = null
        var ID_NUMBER: String? = null
        var SEX: String? = null
        var DATE_OF_BIRTH: String? = null
        var BIRTH_DATE: String? = null
        var NATIONALITY: String? = null
        var COUNTRY: String? = null
        var COUNTRY_CODE: String? = null
        var ISSUE_COUNTRY: String? = null
        var EXPIRY_DATE: String? = null
        var LAST_NAME: String? = null
        var FIRST_NAME: String? = null
        var COUNTRY_CODE_IN_ISO: String? = null
        var MAC_ID: String? = null
        var HK_ID: String? = null
    }
}
