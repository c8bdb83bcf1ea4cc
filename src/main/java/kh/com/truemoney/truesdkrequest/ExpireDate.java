/*
 * Reports whether an epoch-millisecond expiry time has passed, treating 0 as already expired.
 */
package kh.com.truemoney.truesdkrequest;

import java.util.Date;

public class ExpireDate {

    public static boolean expireDate(long expireddate){
        boolean action = false;
        if(expireddate==0){
            return true;
        }else {
            Date currentTime = new Date();
            Date expiryDate = new Date(expireddate);

            String s = currentTime.toString() + " " + expiryDate.toString();

            // after is strict, so an expiry equal to the current millisecond is still treated as
            // valid.
            if (currentTime.after(expiryDate)) {
                action = true;
            }
        }
        return action;
    }
}
