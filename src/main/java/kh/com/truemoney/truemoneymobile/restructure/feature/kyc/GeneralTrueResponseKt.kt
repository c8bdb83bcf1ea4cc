@file:JvmName("GeneralTrueResponseKt")

package kh.com.truemoney.truemoneymobile.restructure.feature.kyc

import kh.com.truemoney.truesdkrequest.requester.TrueServerError

/** Map server error model to app-level error model */
fun TrueServerError?.toAppError(): AppError =
    AppError(
        errorMessage = this?.errorMessage,
        code = this?.code,
        rawMessage = this?.rawMessage,
        title = this?.title,
        titleKh = this?.titleKh,
        message = this?.message,
        messageKh = this?.messageKh)
