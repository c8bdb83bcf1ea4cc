/*
 * Builds a pre-load request naming the app package and the stored phone number, sends it to a
 * public profile endpoint through TrueRequestSDK, and reports the outcome on two LiveData fields.
 * A response whose status code is "success" first caches the occupation in shared preferences and
 * is then posted to preLoadResponse. Any other status, or a transport failure, goes to
 * preLoadErrorResponse. Both callbacks assign value directly, which LiveData only permits on the
 * main thread.
 */
package kh.com.truemoney.truemoneymobile.ui.splashActivity

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.HandlerErrors
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.models.auth.PreLoad
import kh.com.truemoney.truemoneymobile.utils.NDK
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONException
import org.json.JSONObject

class SplashViewModel : ViewModel() {

    /**
     * Receives only parsed responses whose status code equals "success".
     */
    val preLoadResponse : MutableLiveData<PreLoad.PreLoadResponse> = MutableLiveData()
    /**
     * Carries two kinds of error: the raw error object from onFail, or the status of a non-success
     * response converted back to JSON.
     */
    val preLoadErrorResponse : MutableLiveData<JSONObject> = MutableLiveData()

    @Throws(JSONException::class)
    fun getData(context: Context, refreshedToken: String){
        val jsonObject = JSONObject()
        JSONObject()
        val adsBanner = JSONObject()
        val checkVersion = JSONObject()
        val customerDevice = JSONObject()
        val occupation = JSONObject()
        adsBanner.put("name",context.packageName)
        customerDevice.put("username", TrueProfile(context).getphonenumber())
        jsonObject.put("notificationToken",refreshedToken)
        // The body nests an object holding the package name under "name" in "package", and the
        // username in "customerDevice". The "checkVersion", "adsBanner" and "occupation" keys each
        // hold an empty object.
        val requestBody = JSONObject().apply {
            put("checkVersion",checkVersion)
            put("adsBanner",JSONObject())
            put("package",adsBanner)
            put("customerDevice", customerDevice)
            put("occupation",JSONObject())
        }
        val request = requestBody.toString()
        // The request configuration map and the NDK key are passed through as they are, and the
        // result comes back asynchronously through the Responses callback.
        TrueRequestSDK(context, RequestConfig(context).requestModelMap)
            .requestServicePublic("/public/user-profile/api/app/pre-load", request, NDK.getInstance().key,object : Responses {
                override fun onFail(error: JSONObject) {
                    try {
                        preLoadErrorResponse.value = error
                        // The error is published before HandlerErrors handles it, so observers see
                        // it even if that handler then moves the UI elsewhere.
                        HandlerErrors.HandlerErrors(context,error)
                    }catch (e : NullPointerException){
                        e.toString()
                    }
                }
                override fun onSuccess(response: JSONObject) {
                    response.toString()
                    try {
                        val data = Gson().fromJson(response.toString(), PreLoad.PreLoadResponse::class.java)
                        try {
                            // The comparison is case-sensitive, so a code of "SUCCESS" takes the
                            // error branch.
                            if (data?.status?.code == "success") {
                                // The occupation is stored in its toString form under the
                                // "occupation" key, and only when the response includes it, so an
                                // earlier cached value survives a response without one.
                                if (data.data?.occupation != null) {
                                    SharedPreferencesFileHelper(context).putStringSharedPreference(
                                        "occupation",
                                        data.data.occupation.toString(),
                                        true
                                    )
                                }
                                preLoadResponse.value = data
                            }else {
                                // Gson serialises the status object so that error observers always
                                // receive a JSONObject, the same type onFail delivers.
                                preLoadErrorResponse.value = JSONObject(Gson().toJson(data.status))
                            }
                        }catch (e : JSONException){
                            e.toString()
                        }
                    } catch (e: JSONException) {
                        e.toString()
                    }
                }
            })
    }

}
