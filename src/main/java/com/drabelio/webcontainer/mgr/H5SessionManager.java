/*
 * Groups H5Pages into ordered lists keyed by a session string. register appends a page, pop
 * removes pages from the end, and exitSession exits every page of a session through the page
 * manager by URL. register and exitSession lock on this instance, while pop and
 * removeSessionActivity do not.
 */
package com.drabelio.webcontainer.mgr;

import com.drabelio.webcontainer.H5Log;
import com.drabelio.webcontainer.WebContainerKit;
import com.drabelio.webcontainer.web.H5Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class H5SessionManager {
    public static final String TAG = "H5SessionManager";
    public final HashMap<String, List<H5Page>> sessions = new HashMap<String, List<H5Page>>();

    public void exitSession(String session) {
        synchronized (this) {
            List<H5Page> pages = sessions.get(session);
            H5Log.d(TAG, "exitSession");
            if (pages != null) {
                for (H5Page page : pages) {
                    H5Log.d(TAG, "exitSession " + page);
                    WebContainerKit.getInstance().getPageManager().exitPage(page.getUrl());
                }
                // The list is emptied but the key stays mapped, so a later register reuses the
                // same list.
                pages.clear();
            }
        }
    }

    public void onRelease(String session) {
        exitSession(session);
    }

    /**
     * A negative count is taken by magnitude, so pop(s, -2) and pop(s, 2) both remove the two
     * newest pages. When fewer pages remain than requested, each extra step only logs an error.
     */
    public void pop(String session, int index) {

        if (index < 0) {
            index = Math.abs(index);
        }

        List<H5Page> pages = sessions.get(session);

        if (pages != null) {
            while (index != 0) {
                if (pages.size() > 0) {
                    H5Page page = pages.remove(pages.size() - 1);
                    WebContainerKit.getInstance().getPageManager().exitPage(page.getUrl());
                } else {
                    H5Log.e(TAG, "pop error index " + index);
                }

                index--;
            }
        } else {
            H5Log.e(TAG, "pop error session not found  " + session);
        }

    }

    public void registerSessionActivity(String session, H5Page activity) {

        synchronized (this) {
            List<H5Page> links = sessions.get(session);
            if (links == null) {
                links = new ArrayList<H5Page>();
                sessions.put(session, links);
            }

            links.add(activity);
        }
    }

    public void removeSessionActivity(String session, H5Page activity) {
        List<H5Page> links = sessions.get(session);
        if (links != null) {
            links.remove(activity);
        }
    }

    /**
     * Iterates the live key set. This is safe from modification here because exitSession clears
     * lists but never removes keys.
     */
    public void onRelease() {
        Set<String> keys = sessions.keySet();
        for (String s : keys) {
            exitSession(s);
        }
    }

}
