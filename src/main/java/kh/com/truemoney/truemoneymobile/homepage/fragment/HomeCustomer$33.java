/*
 * Volley error callback that first restores the ad slides, from save_ads or by calling
 * requestSlide. It then routes on the HTTP status. A 403 asks for a new session with a forbidden
 * message, and a 401 asks for one with a session message. Any other status goes to
 * HandlerErrorMessage.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;

import org.json.JSONObject;

class HomeCustomer$33 implements Response.ErrorListener {
    private HomeCustomer homeCustomer;

    HomeCustomer$33(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // This is the same cache step as HomeCustomer$32, so slides are restored even when the
            // request fails.
            if (HomeCustomer.isNullOrEmpty(SharedPreferencesFileHelper.newInstance(homeCustomer.context).getStringSharedPreference("save_ads", true))) {
                homeCustomer.requestSlide();
            } else {
                JSONObject jsonObject = new JSONObject(SharedPreferencesFileHelper.newInstance(homeCustomer.context).getStringSharedPreference("save_ads", true));
                homeCustomer.handleAds(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            error.printStackTrace();
            // For example, 500 or 404 go to HandlerError, 403 requests a session with the
            // otp_Session_fobiden text, and 401 falls through to the check below.
            if (error.networkResponse.statusCode != 401) {
                if (error.networkResponse.statusCode == 403) {
                    SessionRequest.request_session_again(homeCustomer.context, homeCustomer.context.getString(R.string.msg_title_error_dialog), homeCustomer.context.getString(R.string.otp_Session_fobiden));
                    return;
                } else {
                    HandlerErrorMessage.HandlerError(homeCustomer.context, error);
                    return;
                }
            }
            // networkResponse is already known to be non-null on this path; with null data, a 401
            // shows nothing.
            if (!(error.networkResponse == null || error.networkResponse.data == null)) {
                SessionRequest.request_session_again(homeCustomer.context, homeCustomer.context.getString(R.string.msg_title_error_dialog), homeCustomer.context.getString(R.string.account_mobile_session_401));
            }
        } catch (Exception e) {
            // errors without a network response are ignored
        }
    }
}
