/*
 * Handles a successful ad-slide response. The progress dialog is dismissed and
 * homeListener.onResponeRequestSlide is called first, whatever the status. When status is T or S,
 * the raw JSON is cached under save_ads and data.listMobielAds is parsed into nine parallel arrays
 * on HomeCustomer. A ViewPagerAdaptor is then built from those arrays, and a Timer is started that
 * moves the pager. Index j holds the j-th ad after sorting in every array, so all arrays must be
 * filled for the same j. Any other status leaves the old slides and arrays as they were.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import android.os.Handler;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.SharedPreferencesFileHelper;
import kh.com.truemoney.truemoneymobile.slideshow.ViewPagerAdaptor;
import kh.com.truemoney.truemoneymobile.slideshow.ZoomOutPageTransformer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeCustomer$24 implements Response.Listener<JSONObject> {
    final HomeCustomer homeCustomer;

    HomeCustomer$24(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Dismissing before any parsing means the dialog closes even when the status check or the
        // parsing fails later.
        DismissProgressDialogHelper.safeDismissProgressDailog(homeCustomer.progressDialog);
        try {
            homeCustomer.homeListener.onResponeRequestSlide();
        } catch (NullPointerException e) {
            // no listener attached
        }
        try {
            // The status is matched case-insensitively, so t and s also pass. A missing status key
            // throws JSONException, which the outer catch handles by dismissing and notifying a
            // second time.
            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                // The whole response is stored, not just data. HomeCustomer$32 and HomeCustomer$33
                // read save_ads back and pass it to handleAds, so changing what is stored changes
                // what those callers hand over.
                SharedPreferencesFileHelper.newInstance(homeCustomer.context).putStringSharedPreference("save_ads", response.toString(), true);
                try {
                    JSONObject jsonObject = new JSONObject(response.getString("data"));
                    JSONArray jsonArray = jsonObject.getJSONArray("listMobielAds");
                    int slide_size = jsonArray.length();
                    // All arrays are sized before any are filled. If a later field read throws,
                    // the remaining slots keep their defaults (0, null, false) and no new adapter
                    // is built.
                    homeCustomer.adSeqOrders = new int[slide_size];
                    homeCustomer.adIds = new int[slide_size];
                    homeCustomer.adTitles = new String[slide_size];
                    homeCustomer.adShortDescriptions = new String[slide_size];
                    homeCustomer.adDetailDescriptions = new String[slide_size];
                    homeCustomer.adImageOnly = new boolean[slide_size];
                    homeCustomer.adImageLinks = new String[slide_size];
                    homeCustomer.adUrls = new String[slide_size];
                    homeCustomer.adButtonNames = new String[slide_size];
                    JSONArray m_jArry = jsonObject.getJSONArray("listMobielAds");
                    JSONArray sortedArray = new JSONArray();
                    List<JSONObject> jsonValues = new ArrayList<>();
                    // The elements are copied into a List because JSONArray has no sort of its
                    // own.
                    for (int i_order = 0; i_order < m_jArry.length(); i_order++) {
                        jsonValues.add(m_jArry.getJSONObject(i_order));
                    }
                    // Collections.sort is stable, so ads the comparator ranks equal keep their
                    // server order.
                    Collections.sort(jsonValues, new HomeCustomer$24$1(this));
                    for (int i_order2 = 0; i_order2 < m_jArry.length(); i_order2++) {
                        sortedArray.put(jsonValues.get(i_order2));
                    }
                    for (int j = 0; j < sortedArray.length(); j++) {
                        // Each element is round-tripped through toString into a new JSONObject.
                        // getInt, getString and getBoolean throw JSONException on a missing key or
                        // an incompatible type, which stops the fill early.
                        JSONObject object = new JSONObject(sortedArray.get(j).toString());
                        homeCustomer.adSeqOrders[j] = object.getInt("seqOrder");
                        homeCustomer.adIds[j] = object.getInt("id");
                        homeCustomer.adTitles[j] = object.getString("title");
                        homeCustomer.adShortDescriptions[j] = object.getString("shortDes");
                        homeCustomer.adDetailDescriptions[j] = object.getString("detailDes");
                        homeCustomer.adImageOnly[j] = object.getBoolean("imageOnly");
                        homeCustomer.adImageLinks[j] = object.getString("imageLink");
                        homeCustomer.adUrls[j] = object.getString("url");
                        homeCustomer.adButtonNames[j] = object.getString("buttonName");
                    }
                    try {
                        // getActivity() returns null while the fragment is detached. Any exception
                        // from this block is printed, and the timer below is still scheduled
                        // because it sits in its own try.
                        homeCustomer.slideAdapter = new ViewPagerAdaptor(homeCustomer.getActivity(), homeCustomer.adIds, homeCustomer.adTitles, homeCustomer.adShortDescriptions, homeCustomer.adDetailDescriptions, homeCustomer.adImageOnly, homeCustomer.adImageLinks, homeCustomer.height, homeCustomer.adUrls, homeCustomer.adButtonNames);
                        homeCustomer.viewPager.setAdapter(homeCustomer.slideAdapter);
                        homeCustomer.pageIndicator.setViewPager(homeCustomer.viewPager);
                        homeCustomer.viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // advance the slide every 5 seconds
                        Handler handler = new Handler();
                        HomeCustomer$24$2 runnable = new HomeCustomer$24$2(this);
                        homeCustomer.timer = new Timer();
                        // The first tick comes after 5000 ms, then one every 5000 ms. The
                        // TimerTask runs on the Timer's own thread. Posting through the Handler
                        // built above moves the page change onto the Looper of the thread that ran
                        // this callback. The new Timer replaces the reference held in
                        // homeCustomer.timer.
                        homeCustomer.timer.schedule(new HomeCustomer$24$3(this, handler, runnable), 5000, 5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (JSONException e) {
                    // A malformed data payload lands here after save_ads has already been written,
                    // so the cache can hold a response that failed to parse.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Reached for a missing status and for any exception not caught inside. Dismissal and
            // the listener call repeat here, so both may run twice for one response.
            DismissProgressDialogHelper.safeDismissProgressDailog(homeCustomer.progressDialog);
            try {
                homeCustomer.homeListener.onResponeRequestSlide();
            } catch (NullPointerException e1) {
                // no listener attached
            }
            e.printStackTrace();
        }
    }
}
