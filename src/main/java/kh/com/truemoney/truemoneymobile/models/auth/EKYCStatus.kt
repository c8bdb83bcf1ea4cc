/*
 * Adds the "eKycTicketStatus" entry only when the stored profile's KYC record has level_2 equal to
 * 1 and status equal to 2. Otherwise it returns null, and the generator skips null bodies, so the
 * entry is left out.
 */
package kh.com.truemoney.truemoneymobile.models.auth

import kh.com.truemoney.truemoneymobile.app.AppController
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.utils.extension.toModel
import org.json.JSONObject

object EKYCStatus : PostLoadRequestParam("eKycTicketStatus"){
    override fun getRequestFormat(): JSONObject?{
        try { val clTrueProfile = TrueProfile(AppController.getInstance())
            val clProfile = clTrueProfile.jsonProfile.toModel(Profile.ProfileData::class.java)
            val isLevel2Approval = clProfile?.kyc != null && clProfile.kyc?.level_2 == 1
            val isLevel2Status = clProfile?.kyc?.status == 2

            // For example, level_2 = 1 with status = 1 gives null. A failure while reading or
            // parsing the profile also ends in null.
            return if(isLevel2Approval && isLevel2Status){
                JSONObject()
            } else null
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }
}
