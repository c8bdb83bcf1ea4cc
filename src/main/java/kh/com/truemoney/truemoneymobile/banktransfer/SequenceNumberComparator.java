/*
 * Orders service model entries by sequenceNumber compared as text, not as numbers, so sequence
 * numbers 2, 10 and 1 come out as 1, 10, 2 because "10" sorts before "2".
 */
package kh.com.truemoney.truemoneymobile.banktransfer;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class SequenceNumberComparator implements Comparator<JSONObject> {
    private static final String KEY_NAME = "sequenceNumber";
    @Override
    public int compare(JSONObject a, JSONObject b) {
       String  valA = new String();
       String  valB = new String();
        try {
            valA = String.valueOf(a.get(KEY_NAME));
            valB = String.valueOf(b.get(KEY_NAME));
        }
        catch (JSONException e) {
            e.toString();
        }

        return valA.compareTo(valB);
    }
}
