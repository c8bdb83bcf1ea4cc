/*
 * Orders JSON objects by their sequenceNumber values compared as strings, so "10" sorts before
 * "9".
 */
package kh.com.truemoney.truemoneymobile.moneytransfer;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class MainMoneyTransfer$7 implements Comparator<JSONObject> {
    private static final String KEY_NAME = "sequenceNumber";

    MainMoneyTransfer$7(MainMoneyTransfer transfer) {}

    @Override
    public int compare(JSONObject a, JSONObject b) {
        String valA = new String();
        String valB = new String();
        try {
            valA = String.valueOf(a.get(KEY_NAME));
            valB = String.valueOf(b.get(KEY_NAME));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return valA.compareTo(valB);
    }
}
