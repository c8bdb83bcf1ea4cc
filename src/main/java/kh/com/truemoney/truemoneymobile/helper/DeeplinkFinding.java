/*
 * Maps an app link key to its deep link by pairing the applink and deeplink string-array resources
 * by position.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kh.com.truemoney.truemoneymobile.R;

public class DeeplinkFinding {
    public static String getDeeplinkkeyByApplinkKey(Context context,String applinkkey){
        String[] applinks = context.getResources().getStringArray(R.array.applink);
        String[] deeplinks = context.getResources().getStringArray(R.array.deeplink);
        final Map<String, String> extbank = new LinkedHashMap<>();
        // Only indexes present in both arrays are paired; a repeated key keeps its last value, and
        // an unknown key returns null.
        for (int i = 0; i < Math.min(applinks.length, deeplinks.length); i++) {
            extbank.put(applinks[i], deeplinks[i]);}
        String deeplink = extbank.get(applinkkey);
        return deeplink;

    }
}
