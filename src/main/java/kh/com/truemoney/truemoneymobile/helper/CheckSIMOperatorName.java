/*
 * Returns true when the given name equals, ignoring case, any entry of
 * MobilePhone.getOperatorName(context), a list fetched again for every size check and lookup.
 */
package kh.com.truemoney.truemoneymobile.helper;

import android.content.Context;

public class CheckSIMOperatorName {

    public static boolean CheckSIMOperator(Context context, String simOperator1) {
        boolean result = false;
        for (int i = 0; i < MobilePhone.getOperatorName(context).size(); i++) {
            if (simOperator1.equalsIgnoreCase(MobilePhone.getOperatorName(context).get(i))) {
                result = true;
            }
        }
        return result;
    }
}
