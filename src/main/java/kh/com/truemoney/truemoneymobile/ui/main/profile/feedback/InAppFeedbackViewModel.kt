/*
 * Holds the state of the in-app feedback screen: the chosen rating, an optional photo and the
 * result of sending it. performRating updates currentRating and posts selected and unselected icon
 * states for the UI to draw. performUploadUserFeedback shows a loading dialog and uploads
 * currentPhotoFile first when one is set. It then calls submitFeedback, which sends the rating,
 * location, text and image link as JSON and reports the outcome through responseFeedback or
 * responseFailFeedback.
 */
package kh.com.truemoney.truemoneymobile.ui.main.profile.feedback

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.io.File
import java.util.HashMap

import kh.com.truemoney.truemoneymobile.R
import kh.com.truemoney.truemoneymobile.RequestConfig
import kh.com.truemoney.truemoneymobile.helper.DialogHelper
import kh.com.truemoney.truemoneymobile.helper.ImageUploadHelper
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken
import kh.com.truemoney.truemoneymobile.models.Feedback
import kh.com.truemoney.truemoneymobile.service.braze.BrazeAppEventHelper
import kh.com.truemoney.truemoneymobile.service.mixpanel.MixpanelEventHelper
import kh.com.truemoney.truemoneymobile.utils.extension.verifyExpireToken
import kh.com.truemoney.truemoneymobile.utils.extension.safeDismiss
import kh.com.truemoney.truemoneymobile.utils.extension.getLoadingDialog
import kh.com.truemoney.truemoneymobile.utils.extension.toJsonString
import kh.com.truemoney.truesdkrequest.Responses
import kh.com.truemoney.truesdkrequest.TrueRequestSDK

import org.json.JSONObject

class InAppFeedbackViewModel : ViewModel() {

    /**
     * ratingStr is the exact value sent in the "rating" request field.
     */
    enum class Rating(val ratingStr: String) {
        BAD("Bad"),
        GOOD("Good"),
        BEST("Best")
    }

    /**
     * Each holds a rating, its icon and a color int. performRating sets select once and unSelect
     * once for every other rating, so unSelect changes twice per call and an observer that is
     * inactive receives only the last value.
     */
    var select: MutableLiveData<Triple<Rating, Drawable?, Int>> = MutableLiveData()
    var unSelect: MutableLiveData<Triple<Rating, Drawable?, Int>> = MutableLiveData()
    var listRating: Array<Rating> = arrayOf(Rating.BAD, Rating.GOOD, Rating.BEST)
    /**
     * This is what gets sent if performRating is never called.
     */
    var currentRating: Rating = Rating.GOOD
    var responseFeedback: MutableLiveData<Feedback.FeedbackResponse> = MutableLiveData()
    var responseFailFeedback: MutableLiveData<JSONObject> = MutableLiveData()
    /**
     * Created in performUploadUserFeedback and dismissed in each failure and success callback of
     * the upload and the request.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * When non-null, performUploadUserFeedback uploads this file before submitting.
     */
    var currentPhotoFile: File? = null
    /**
     * Set from the upload callback and added as "imageLink" when non-null.
     */
    var imageLink: String? = null


    /**
     * Maps a rating and its selection state to one of six icons; the result is nullable because
     * ContextCompat.getDrawable can return null.
     */
    private fun getDrawableByRating(
        rating: Rating,
        isSelect: Boolean,
        context: Context
    ): Drawable? {
        return when (rating) {
            Rating.BAD -> {
                if (isSelect) {
                    ContextCompat.getDrawable(context, R.drawable.ic_thumb_bad_selected)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_thumb_bad)
                }
            }

            Rating.GOOD -> {
                if (isSelect) {
                    ContextCompat.getDrawable(context, R.drawable.ic_thumb_up_selected)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_thumb_up)
                }
            }

            Rating.BEST -> {
                if (isSelect) {
                    ContextCompat.getDrawable(context, R.drawable.ic_thumb_best_selected)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_thumb_best)
                }
            }
        }
    }

    /** hit api here */
    private fun submitFeedback(
        context: Context,
        feedback: String,
        isRequiredResponse: Boolean?
    ) {

        val token = TrueToken(context)

        val profile = TrueProfile(context)

        // Optional keys are left out rather than sent empty. For example, with rating GOOD, no
        // saved location, feedback "Slow" and isRequiredResponse true, the body is
        // {"rating":"Good","feedback":"Slow","isRequiredResponse":"true"}.
        val params = HashMap<String, String?>()

        params["rating"] = currentRating.ratingStr
        if (profile.getUserLocationLatitude().isNotEmpty()) {
            params["latitude"] = profile.getUserLocationLatitude()
        }
        if (profile.getUserLocationLongitude().isNotEmpty()) {
            params["longitude"] = profile.getUserLocationLongitude()
        }
        if (feedback.isNotEmpty()) {
            params["feedback"] = feedback
        }
        isRequiredResponse?.let {
            // The Boolean is sent as the string "true" or "false"; a null argument omits the key.
            params["isRequiredResponse"] = "$it"
        }
        imageLink?.let {
            params["imageLink"] = it
        }

        params.toJsonString()

        val sdk = TrueRequestSDK(context, RequestConfig(context).requestModelMap)
        // The request is authorised with the stored scCode and access token.
        sdk.requestService("/internal/local-channel-adapter/feedback/save",
            params.toJsonString(),
            token.scCode, token.accessToken, object : Responses {
                // The error object, possibly null, is published as is. verifyExpireToken then runs
                // on any non-null error so an expired session can be handled.
                override fun onFail(volleyError: JSONObject?) {
                    loadingDialog?.safeDismiss()
                    responseFailFeedback.value = volleyError
                    volleyError?.let {
                        it.verifyExpireToken(context)
                    }
                }

                override fun onSuccess(response: JSONObject?) {
                    loadingDialog?.safeDismiss()
                    try {
                        val responseData =
                            Gson().fromJson(response.toString(), Feedback.FeedbackResponse::class.java)
                        // Only a status code of "success" counts as success. Any other parsed
                        // reply goes to responseFailFeedback as the raw JSON, so that LiveData
                        // carries both network errors and rejected submissions.
                        if (responseData.status?.code == "success") {
                            // If success
                            MixpanelEventHelper().mixpanelInitTrack(
                                context, "Feedback submitted", hashMapOf()
                            )
                            // Braze
                            BrazeAppEventHelper.logTenPropertiesOne(
                                context,
                                "Feedback submitted",
                                "feedback",
                                feedback
                            )
                            // Posted only after both analytics events are logged.
                            responseFeedback.value = responseData
                        } else {
                            responseFailFeedback.value = response
                        }
                    } catch (e: JsonSyntaxException) {
                        e.toString()
                    }
                }

            })
    }

    // Marks the chosen rating as selected and every other rating as unselected
    fun performRating(rating: Rating, context: Context) {
        // Each rating in listRating gets exactly one update, either selected or unselected.
        listRating.forEach {
            if (rating == it) {
                currentRating = it
                this.select.value = Triple(
                    it,
                    getDrawableByRating(it, true, context),
                    ContextCompat.getColor(context, R.color.pumpkin_orange)
                )
            } else {
                this.unSelect.value = Triple(
                    it,
                    getDrawableByRating(it, false, context),
                    ContextCompat.getColor(context, R.color.colorGray)
                )
            }
        }
    }

    /** step 1: upload image if has and step 2: submit feedback with uploaded photo link*/
    fun performUploadUserFeedback(
        context: Context, feedback: String,
        isRequiredResponse: Boolean?
    ) {
        // The dialog is created before branching so that both the upload path and the direct path
        // can dismiss it.
        loadingDialog = context.getLoadingDialog(true)
        currentPhotoFile?.let {
            val token = TrueToken(context).accessToken
            val imgUploadHelper =
                ImageUploadHelper(context, it, token, object : ImageUploadHelper.ResponseCallback {
                    override fun onUploadImageSuccess(response: String?) {
                        // The link must be stored before submitFeedback because submitFeedback
                        // reads imageLink when building the request.
                        imageLink = response
                        submitFeedback(context, feedback, isRequiredResponse)
                    }

                    override fun onUploadImageFail(message: String?) {
                        // On upload failure the feedback is not submitted; the user only sees the
                        // error message in a one-button dialog.
                        loadingDialog?.safeDismiss()
                        DialogHelper.One_Button_Dialog(
                            context,
                            context.getString(R.string.message_ok_button),
                            message
                        )
                    }
                })
        } ?: run {
            // With no photo the upload step is skipped and the feedback is sent at once.
            submitFeedback(context, feedback, isRequiredResponse)
        }
    }

}
