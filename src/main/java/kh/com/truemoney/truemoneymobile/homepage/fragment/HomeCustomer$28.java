/*
 * Comparator that orders ad JSON objects by the text form of seqOrder using String.compareTo. For
 * example, 12 and 3 become "12" and "3", and '1' < '3' puts 12 first.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class HomeCustomer$28 implements Comparator<JSONObject> {
    private static final String KEY_NAME = "seqOrder";
    private HomeCustomer homeCustomer;

    HomeCustomer$28(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public int compare(JSONObject a, JSONObject b) {
        String valA = new String();
        String valB = new String();
        try {
            // If a lacks the key, the throw skips reading b, so both stay empty and the result is
            // 0. If only b lacks it, valA is set and valB stays empty.
            valA = String.valueOf(a.get(KEY_NAME));
            valB = String.valueOf(b.get(KEY_NAME));
        } catch (JSONException e) {
            // a missing key compares as empty
        }
        return valA.compareTo(valB);
    }
}
