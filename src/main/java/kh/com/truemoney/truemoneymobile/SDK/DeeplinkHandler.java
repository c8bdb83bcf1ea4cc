/*
 * Looks up a deep-link name in one string-array resource and reports the activity string at the
 * same index in a second array resource. The result goes to the listener, with the id attached
 * only when one is usable.
 */
package kh.com.truemoney.truemoneymobile.SDK;

import android.content.Context;

public class DeeplinkHandler {

    public DeeplinkHandler(Context context, String name, String id, int deepLinkNamesPath, int activitiesPath, HandleListener listener) {
        String[] deepLinkName = context.getResources().getStringArray(deepLinkNamesPath);
        String[] activity = context.getResources().getStringArray(activitiesPath);
        // The two arrays are read as parallel lists, so the activity array must be at least as
        // long as the name array. The loop does not stop at the first match, so a name listed
        // twice fires the listener once for each entry.
        for (int i = 0; i < deepLinkName.length; i++) {
            if (deepLinkName[i].equalsIgnoreCase(name)) {
                // The id is passed on only when it is non-null and non-empty and the name is not
                // the literal text "null". Otherwise the no-parameter callback runs.
                if (id != null && !id.isEmpty() && !name.equals("null")) {
                    listener.onHandleWithParam(activity[i], id);
                } else {
                    listener.onHandleNoParam(activity[i]);
                }
            }
        }
    }

    public interface HandleListener {
        void onHandleWithParam(String activity, String id);

        void onHandleNoParam(String activity);
    }
}
