/*
 * Shows upcoming movies as sections grouped by a formatted release-date key. onCreateView shows a
 * blocking progress dialog, starts the list request and binds a RecyclerView adapter to the shared
 * movieComingSoonData list; the response listener later fills that list and refreshes the adapter.
 * Each request is built from stored token and profile values, serialized with Gson, sent as a
 * TrueApiRequest whose body is the getJWT form of that JSON, and queued behind a SessionRequest.
 * After a list response parses without a JSONException, the code asks HomeMajor whether an order
 * cancellation is pending. If one is, it sends a cancel request using the session and request ids
 * held by SelecetSeat, and that request's success clears the pending state.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.adapterscomingsoon.RecyclerViewDataAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.comingsoon.modelscomingsoon.SectionDataModel;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing.seat.SelecetSeat;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.helper.DismissProgressDialogHelper;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComingSoon extends Fragment{
    private Context context;
    /**
     * The adapter keeps this exact list instance, so the response callback must add to it rather
     * than assign a new list, or the RecyclerView would never see the sections.
     */
    ArrayList<SectionDataModel> movieComingSoonData;
    SectionDataModel dataModel;
    RecyclerViewDataAdapter adapter;
    String userAccountId;
    private String imgUrlchooseCompany;
    /**
     * Both values are set directly on the new instance's fields rather than through an arguments
     * Bundle. userAccountId reaches the adapter and every ModelMovie built from the response.
     */
    public static ComingSoon newInstance(String userAccountId, String imgUrlchooseCompany) {
        ComingSoon comingSoon = new ComingSoon();
        comingSoon.userAccountId = userAccountId;
        comingSoon.imgUrlchooseCompany = imgUrlchooseCompany;
        return comingSoon;
    }
    ProgressDialog  progressDialog1;
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when onCreateView shows it and when either
        // response listener dismisses it.
        progressDialog1 = new ProgressDialog(getActivity());
        context = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getActivity().getString(R.string.coming_soon));
        View v = inflater.inflate(R.layout.activity_coming_soon,container,false);
        // A fresh list on every view creation, so a recreated view starts empty and is filled
        // again by the new request.
        movieComingSoonData =new ArrayList<SectionDataModel>();
        progressDialog1.setMessage(getActivity().getString(R.string.loading));
        progressDialog1.setCancelable(false);
        progressDialog1.show();
        // The request starts before the adapter is assigned. This works because Volley delivers
        // responses asynchronously on the main thread, after onCreateView has returned.
        getMovieComingListRequest();
        RecyclerView my_recycler_view1 = (RecyclerView) v.findViewById(R.id.my_recycler_view);

        my_recycler_view1.setHasFixedSize(true);

        adapter = new RecyclerViewDataAdapter(getActivity(), movieComingSoonData, userAccountId, imgUrlchooseCompany);

        my_recycler_view1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        my_recycler_view1.setAdapter(adapter);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to be HomeMajor. The call then clears the checked
        // state of the second bottom-navigation item.
        BottomNavigationView navView = ((HomeMajor) getActivity()).findViewById(R.id.nav_view);

        navView.getMenu().getItem(1).setChecked(false);
    }

    public void getMovieComingListRequest(){
        FormatDate formatDate = new FormatDate();
        String deviceId = MobilePhone.getIMEI(context);
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        // If reading secure storage throws GeneralSecurityException, the token stays empty and the
        // card and account ids stay null, and the request is still sent with those values.
        String accessToken = "";
        String cardIdNumber = null;
        String accountId = null;
        try {

            accessToken = trueToken.getAccessToken();
            cardIdNumber = trueProfile.getcardId();
            accountId = trueProfile.getuserAccountId();

        } catch (GeneralSecurityException e) {
            // values that could not be read stay null
        }
        // Add params
        final RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardIdNumber);
        requestModel.setAccountId(accountId);
        requestModel.setAppVersion(MobilePhone.VersionName());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(deviceId);
        requestModel.setServiceId("GetMovieComingListRequest");
        // Convert params to json and jwt
        final Gson gsonObj = new Gson();
        final String requestJson = gsonObj.toJson(requestModel);

        TrueApiRequest request = new TrueApiRequest(context,
                context.getString(R.string.truePayBaseURL),
                "GetMovieComingListRequest",
                accessToken, false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed before parsing, so a parse failure below cannot
                        // leave the screen blocked.
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog1);

                        try {
                            // Only "T" or "S", ignoring case, builds the list. Any other status
                            // skips straight to the pending-cancel check.
                            if (response.getString("status").equalsIgnoreCase("T")||response.getString("status").equalsIgnoreCase("S")){
                                // get data
                                Map<String, List<String>> moviesByCategory = new HashMap<>();
                                List<String> movieData;
                                JSONArray jsonComingArray = response.getJSONArray("data");
                                for (int i=0; i<jsonComingArray.length(); i++){
                                    String listMovie;
                                    JSONObject jsonObject = jsonComingArray.getJSONObject(i);
                                    // Movies whose release_date values format to the same key end
                                    // up in one section. A missing release_date throws
                                    // JSONException, which ends the whole callback.
                                    String key = formatDate.formatDateMonth(jsonObject.getString("release_date"));
                                    listMovie = jsonObject.toString();
                                    if (moviesByCategory.containsKey(key)) {
                                        moviesByCategory.get(key).add(listMovie);
                                    } else {
                                        movieData = new ArrayList<>();
                                        movieData.add(listMovie);
                                        moviesByCategory.put(key, movieData);
                                    }

                                }
                                // TreeMap orders sections by plain string comparison of the keys,
                                // not by date value. For example, a key starting "10" sorts before
                                // one starting "9".
                                Map<String, List<String>> orderedMenuItems = new TreeMap<String, List<String>>(moviesByCategory);
                                for (Map.Entry<String, List<String>> entry : orderedMenuItems.entrySet()) {
                                    String title = entry.getKey();
                                    dataModel = new SectionDataModel();
                                    dataModel.setHeaderTitle(title);
                                    ArrayList<ModelMovie> allItemsInSection = new ArrayList<ModelMovie>();
                                    List<String> dataMovie = entry.getValue();
                                    // add list movie data
                                    for (int j = 0; j < dataMovie.size(); j++) {
                                        // Every field below is read with getString, so one movie
                                        // missing any field throws. Sections already appended then
                                        // stay in the list, but notifyDataSetChanged and the
                                        // cancel check are skipped.
                                        JSONObject jsonObject = new JSONObject(dataMovie.get(j));

                                        String title_en = jsonObject.getString("title_en");
                                        String poster = jsonObject.getString("poster");
                                        String release_date = jsonObject.getString("release_date");
                                        String movie_id = jsonObject.getString("movie_id");
                                        String rating = jsonObject.getString("rating");
                                        String duration = jsonObject.getString("duration");
                                        String directors = jsonObject.getString("directors");
                                        String trailer = jsonObject.getString("trailer");
                                        String genres = jsonObject.getString("genres");
                                        String synopsis_en = jsonObject.getString("synopsis_en");
                                        String title_kh = jsonObject.getString("title_kh");
                                        String actors = jsonObject.getString("actors");
                                        String movie_type = jsonObject.getString("movie_type");
                                        // Every field is passed as a string, together with the
                                        // fragment's userAccountId.
                                        allItemsInSection.add(new ModelMovie("1",title_en, poster,
                                                release_date, movie_id, rating, duration,
                                                directors, trailer, genres, synopsis_en,
                                                title_kh, actors, movie_type, userAccountId));

                                    }

                                    dataModel.setAllItemsInSection(allItemsInSection);
                                    // dataModel is a field but is replaced for each section, so
                                    // each list entry is a separate object.
                                    movieComingSoonData.add(dataModel);
                                }
                                // One refresh after all sections are appended.
                                adapter.notifyDataSetChanged();

                            }
                            // when canceled order then need cancel server
                            if (!HomeMajor.getInstance().isNotCancelOrder()) {
                                String userSessionId = SelecetSeat.getUserSessionId();
                                String requestId = SelecetSeat.getRequestId();
                                // getActivity returns null once the fragment is detached, and in
                                // that case the cancellation is not sent from this response.
                                if (getActivity() != null) {
                                    cancelOrderRequest(getActivity(), userSessionId, requestId);
                                }
                            }

                        } catch (JSONException e) {
                            // malformed response is ignored
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        DismissProgressDialogHelper.safeDismissProgressDailog(progressDialog1);
                        // Errors are only shown while the fragment is attached. The dialog has
                        // already been dismissed either way.
                        if (isAdded()) {
                            HandlerErrorMessage.HandlerError(getActivity(), error);
                        }
                    }
                }) {

            @Override
            public byte[] getBody() {

                try {
                    // The server receives the getJWT result, not the plain JSON. Any exception
                    // here sends an empty body instead of failing the request.
                    String encryptedRequestJson = getJWT(requestJson);
                    return requestJson == null ? null : encryptedRequestJson.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestJson, "utf-8");
                    return new byte[0];
                } catch (Exception e) {
                    return new byte[0];
                }
            }

        };
        // The API request is handed to a SessionRequest as its next step. Only the SessionRequest
        // is queued.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(request);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }

    /**
     * Tells the server to cancel an order identified by userSessionId, with requestId sent at the
     * top level. Called from the list response when HomeMajor reports a pending cancellation.
     */
    public void cancelOrderRequest(Context context, String userSessionId, String requestId) {
        String deviceId = MobilePhone.getIMEI(context);
        TrueToken trueToken = new TrueToken(context);
        TrueProfile trueProfile = new TrueProfile(context);
        String accessToken = "";
        String cardIdNumber = null;
        try {
            // On GeneralSecurityException the token stays empty and the card id stays null.
            accessToken = trueToken.getAccessToken();
            cardIdNumber = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            // values that could not be read stay at their defaults
        }
        // Add params
        final RequestModel requestModel = new RequestModel();
        requestModel.setCardId(cardIdNumber);
        requestModel.setAccountId(trueProfile.getuserAccountId());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(deviceId);
        requestModel.setServiceId("CancelOrderRequest");

        // The data payload carries only the session id, under the key "userSessionId".
        HashMap<String, Object> item = new HashMap<>();
        item.put("userSessionId", userSessionId);

        requestModel.setData(item);
        requestModel.setRequestId(requestId);

        final Gson gsonObj = new Gson();
        final String requestJson = gsonObj.toJson(requestModel);
        // Uses the constructor with a leading true and the CI base URL, so it targets a different
        // endpoint from the list request.
        TrueApiRequest request = new TrueApiRequest(true,
                context, context.getString(R.string.CI_base_url),
                "service_checkbalance",
                accessToken, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Clearing the pending state stops later list responses from cancelling again. A
                // failure goes to the empty error listener and leaves the state unchanged, so the
                // next list response retries the cancellation.
                HomeMajor.getInstance().setNotCancelOrder(true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {


            @Override
            public byte[] getBody() {

                try {
                    String encryptedRequestJson = getJWT(requestJson);
                    return requestJson == null ? null : encryptedRequestJson.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestJson, "utf-8");
                    return new byte[0];
                } catch (Exception e) {
                    return new byte[0];
                }
            }
        };
        // The shared progress dialog from TrueApiRequest gets a listener that cancels this request
        // when the dialog is cancelled. That listener replaces any listener set earlier on the
        // same dialog.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            // stop the request when the user cancels the progress dialog
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                request.cancel();

            }
        });
        // Queued the same way as the list request, behind a SessionRequest.
        SessionRequest sessionRequest = new SessionRequest(context);
        sessionRequest.setNextRequest(request);
        AppController.getInstance().addToRequestQueue(sessionRequest);
    }
}
