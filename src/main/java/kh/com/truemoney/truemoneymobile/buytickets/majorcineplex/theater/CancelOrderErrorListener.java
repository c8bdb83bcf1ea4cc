/*
 * Error callback for the cancel-order request that Theater sends; it keeps the Theater that built
 * it and returns without acting on the error.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class CancelOrderErrorListener implements ErrorListener {

    private Theater theater;

    CancelOrderErrorListener(Theater theater) {
        this.theater = theater;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
