/*
 * Success callback for the cancel-order request that Theater sends; it keeps the Theater that
 * built it and returns without reading the response.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import com.android.volley.Response.Listener;

import org.json.JSONObject;

class CancelOrderResponseListener implements Listener<JSONObject> {


    private Theater theater;

    CancelOrderResponseListener(Theater theater) {
        this.theater = theater;
    }

    @Override
    public void onResponse(JSONObject response) {


    }
}
