/*
 * Handles a failed theater list request by closing the loading dialog Theater opened and printing
 * the error. It then replaces each of Theater's six arrays with a one-element array holding 0, an
 * empty string or true.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;

class SlideErrorListener implements ErrorListener {

    // error API response

    private Theater theater;

    SlideErrorListener(Theater theater) {
        this.theater = theater;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is shown non-cancelable before the request, so without this dismissal it
        // would stay on screen after a failure.
        DismissProgressDialogHelper.safeDismissProgressDailog(theater.progressDialog1);
        error.printStackTrace();
        theater.intArray = new int[1];
        theater.stringArray1 = new String[1];
        theater.stringArray2 = new String[1];
        theater.stringArray3 = new String[1];
        theater.stringArray5 = new boolean[1];
        theater.stringArray6 = new String[1];
        theater.intArray[0] = 0;
        theater.stringArray1[0] = "";
        theater.stringArray2[0] = "";
        theater.stringArray3[0] = "";
        theater.stringArray5[0] = true;
        theater.stringArray6[0] = "";

    }
}
