/*
 * Handles Volley failures for a request made from a SelfiewithIDCard screen and uses that screen's
 * mContext for any message. It chooses by HTTP status whether the shared HandlerErrorMessage sees
 * the error.
 */
package kh.com.truemoney.truemoneymobile.selromex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;

/**
 * On 401 and 403 nothing is shown to the user. Only other status codes reach HandlerErrorMessage.
 */
class SelfiewithIDCardRefreshTokenErrorListener implements Response.ErrorListener {
    private SelfiewithIDCard selfieCard;

    SelfiewithIDCardRefreshTokenErrorListener(SelfiewithIDCard selfiewithIDCard) {
        this.selfieCard = selfiewithIDCard;
    }

    /**
     * No path here dismisses SelfiewithIDCard.progressDialog, unlike the upload and session error
     * listeners.
     */
    public void onErrorResponse(VolleyError error) {
        Object[] objArr = new Object[1];
        objArr[0] = "onErrorResponse";
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // With no networkResponse, for example after a timeout, the shared handler shows the
            // error.
            if (error.networkResponse == null) {
                HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
                return;
            }
            stringBuilder.append(error.networkResponse.statusCode);
            stringBuilder.append("");
            objArr = new Object[]{stringBuilder.toString()};
            // The status is read once and then checked against 401, 403 and everything else, in
            // that order.
            int statusCode = error.networkResponse.statusCode;
            if (statusCode == 401) {
                // On 401 the body is turned into a VolleyError message only when data is present,
                // and in both cases nothing reaches the user.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    // new String(byte[]) decodes with the platform default charset.
                    String jsonError = new String(error.networkResponse.data);
                    String jsonMessage = new VolleyError(jsonError).getMessage();
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = jsonMessage;
                    return;
                }
                return;
            } else if (statusCode == 403) {
                objArr = new Object[]{"onErrorResponse"};
                return;
            } else {
                objArr = new Object[]{"onErrorResponse"};
                // For example, a 500 reaches the shared handler here.
                HandlerErrorMessage.HandlerError(this.selfieCard.mContext, error);
                return;
            }
        } catch (Exception ex) {
            // Failures inside the branches, such as one thrown by HandlerError, end here and are
            // not rethrown.
            objArr = new Object[]{ex.getMessage().toString()};
        }
    }
}
