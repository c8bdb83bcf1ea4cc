/*
 * Volley error listener that drops every error, so a failed request changes no view and shows no
 * message.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HomeCustomer$37$3 implements Response.ErrorListener {
    private HomeCustomer$37 parent;

    HomeCustomer$37$3(HomeCustomer$37 parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
