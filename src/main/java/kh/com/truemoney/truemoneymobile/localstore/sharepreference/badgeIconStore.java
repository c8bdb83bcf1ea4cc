/*
 * Reads and writes the app badge count as an int through the cached SharedPreferencesFileHelper
 * instance, under the BADGE_ICON key.
 */
package kh.com.truemoney.truemoneymobile.localstore.sharepreference;

import android.content.Context;

public class badgeIconStore {
    private Context context;

    public badgeIconStore(Context context){
        this.context = context;
    }

    public int getBadgeCount(){
       return SharedPreferencesFileHelper.newInstance(context).
                getIntSharedPreference(SharedPreferencesFileHelper.BADGE_ICON);
    }

    public void saveBadgeCount(int count){
       SharedPreferencesFileHelper.newInstance(context).
               putIntSharedPreference(SharedPreferencesFileHelper.BADGE_ICON, count);
    }

    public void revokeBadgeCount(){
       // Writes 0 rather than removing the key; a missing key also reads as 0, so both states look
       // the same to getBadgeCount.
       SharedPreferencesFileHelper.newInstance(context).
               putIntSharedPreference(SharedPreferencesFileHelper.BADGE_ICON, 0);
    }


}
