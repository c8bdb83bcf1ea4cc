/*
 * Turns a successful theater list response into UI state on the Theater fragment. The strings in
 * data.listImages feed the slide pager and its circle indicator, and each entry of data.list
 * becomes a SlideTheaterModel plus a title shown in a horizontal RecyclerView. Any other status
 * shows the server error in a one-button alert. Both paths end by checking HomeMajor's cancel flag
 * and, if it is false, asking Theater to cancel using the session and request ids from
 * SelecetSeat.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.theater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response.Listener;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.SelecetSeat;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SlideResponseListener implements Listener<JSONObject> {

    // API response

    private Theater theater;

    SlideResponseListener(Theater theater) {
        this.theater = theater;
    }


    @Override
    public void onResponse(JSONObject response) {
        // The dialog is closed first, so it goes away whatever the status or parsing outcome.
        DismissProgressDialogHelper.safeDismissProgressDailog(theater.progressDialog1);
        try {
            // Status "T" or "S", compared ignoring case, counts as success. A missing status key
            // throws JSONException to the outer catch, which also skips the cancel-order check
            // below.
            if (response.getString("status").equalsIgnoreCase("T") || response.getString("status").equalsIgnoreCase("S")) {
                try {
                    JSONObject jsonObject = response.getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("listImages");
                    JSONArray jsonList = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // add(i, ...) inserts at position i, so images already in the list end up
                        // after the new ones, which keep response order.
                        theater.slideImages.add(i, jsonArray.getString(i));

                    }
                    SlideTheaterAdapter slidepagerAdapter = new SlideTheaterAdapter(theater.getActivity());

                    theater.SlideviewPager.setAdapter(slidepagerAdapter);
                    slidepagerAdapter.addData(theater.slideImages);

                    // These two values drive SlideRunnable's wrap-around; pageCount is the adapter
                    // count read right after addData.
                    theater.currentPage = theater.SlideviewPager.getCurrentItem();
                    theater.pageCount = theater.SlideviewPager.getAdapter().getCount();

                    theater.pageIndicator.setViewPager(theater.SlideviewPager);

                    final float density = theater.getResources().getDisplayMetrics().density;

                    // The indicator radius grows with the number of images: three images at
                    // density 2.0 give a radius of 6 pixels.
                    theater. pageIndicator.setRadius(theater.slideImages.size() * density);

                    for (int i = 0; i < jsonList.length(); i++) {

                        JSONObject data = jsonList.getJSONObject(i);

                        // This is overwritten on each pass, so after the loop theaterName holds
                        // the last entry's name.
                        theater.theaterName = data.getString("name"); // Cinema name

                        theater.theaterModels.add(new SlideTheaterModel(data.getInt("id"), //Cinema id
                                data.getString("phone"),  //cinema phone
                                data.getString("email"), //cinema email
                                data.getString("location"), //cinema location
                                data.getString("openingHours"), //cinema Opening Hours
                                data.getString("description"), //cinema Description
                                data.getString("name")));  // cinema name
                        theater.slideTitles.add(new takeSlidTitle(data.getString("name"), true));
                    }

                    // This vertical layout manager is replaced a few lines down by a horizontal
                    // LinearLayoutManager, which is the one the list ends up using.
                    theater.recyclerView.setLayoutManager(theater.layoutManager);
                    theater.adapter = new RecycleViewAdapter(theater.slideTitles, theater.getActivity(), theater.theaterModels);
                    theater.adapter.notifyDataSetChanged();

                    theater.  linearLayoutManager = new LinearLayoutManager(theater.getActivity(), LinearLayoutManager.HORIZONTAL, false);

                    theater.recyclerView.setLayoutManager(theater.linearLayoutManager);
                    theater.recyclerView.setAdapter(theater.adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                DialogHelper.One_Button_Dialog(theater.getActivity(), theater.getActivity().
                                getString(R.string.alert),
                        GetStringError.getStringError(response, theater.getActivity()));


            }

            // This runs after both the success and the error branch, but only when reading the
            // status worked. Setting the flag to true before sending means later responses skip
            // the cancel until something clears the flag again.
            if (!HomeMajor.getInstance().isNotCancelOrder()) {
                HomeMajor.getInstance().setNotCancelOrder(true);
                theater.CancelOrderRequest(theater.getActivity(), SelecetSeat.getUserSessionId(), SelecetSeat.getRequestId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}
