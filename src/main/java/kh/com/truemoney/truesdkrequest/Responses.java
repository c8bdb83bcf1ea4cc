/*
 * Callback pair delivering a JSON response on success or on failure.
 */
package kh.com.truemoney.truesdkrequest;

import org.json.JSONObject;

public interface Responses {
    void onSuccess(JSONObject response);
    void onFail(JSONObject response);
}
