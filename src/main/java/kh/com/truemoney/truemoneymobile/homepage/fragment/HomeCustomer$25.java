/*
 * Error path for the ad-slide request. It dismisses the progress dialog and notifies homeListener
 * through onResponeRequestSlide and requestPopUpdone. It then replaces the slide arrays with one
 * placeholder slide so the pager still has a page to show. No Timer is started here, so that
 * single slide is never advanced automatically.
 */
package kh.com.truemoney.truemoneymobile.homepage.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.slideshow.ViewPagerAdaptor;

class HomeCustomer$25 implements Response.ErrorListener {
    private HomeCustomer homeCustomer;

    HomeCustomer$25(HomeCustomer homeCustomer) {
        this.homeCustomer = homeCustomer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DismissProgressDialogHelper.safeDismissProgressDailog(homeCustomer.progressDialog);
        try {
            // If homeListener is null the first call throws, so requestPopUpdone is skipped as
            // well.
            homeCustomer.homeListener.onResponeRequestSlide();
            homeCustomer.homeListener.requestPopUpdone();
        } catch (NullPointerException e) {
            // no listener attached
        }
        // fall back to a single empty slide
        homeCustomer.adIds = new int[1];
        homeCustomer.adTitles = new String[1];
        homeCustomer.adShortDescriptions = new String[1];
        homeCustomer.adDetailDescriptions = new String[1];
        homeCustomer.adImageOnly = new boolean[1];
        homeCustomer.adImageLinks = new String[1];
        homeCustomer.adUrls = new String[1];
        homeCustomer.adButtonNames = new String[1];
        homeCustomer.adIds[0] = 0;
        homeCustomer.adTitles[0] = "";
        homeCustomer.adShortDescriptions[0] = "";
        homeCustomer.adDetailDescriptions[0] = "";
        // The placeholder is marked image-only while every text and link field is blank.
        homeCustomer.adImageOnly[0] = true;
        homeCustomer.adImageLinks[0] = "";
        homeCustomer.adUrls[0] = "";
        homeCustomer.adButtonNames[0] = "";
        // Unlike HomeCustomer$24, this passes homeCustomer.context rather than getActivity(). None
        // of these lines are inside a try, so an exception here is not caught in this method.
        homeCustomer.slideAdapter = new ViewPagerAdaptor(homeCustomer.context, homeCustomer.adIds, homeCustomer.adTitles, homeCustomer.adShortDescriptions, homeCustomer.adDetailDescriptions, homeCustomer.adImageOnly, homeCustomer.adImageLinks, homeCustomer.height, homeCustomer.adUrls, homeCustomer.adButtonNames);
        homeCustomer.viewPager.setAdapter(homeCustomer.slideAdapter);
        homeCustomer.pageIndicator.setViewPager(homeCustomer.viewPager);
    }
}
