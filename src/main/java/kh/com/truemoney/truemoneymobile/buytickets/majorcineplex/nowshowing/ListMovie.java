/*
 * Shows a cinema's now-showing movies as a swipeable card pager and opens a location picker for
 * the movie on screen. On creation the fragment queues a movie-list request chained behind a
 * session request. Its success callback parses the returned JSON array into ModelMovie objects,
 * attaches the card adapter to the pager and sets moviesLoaded, so a view built later can rebuild
 * the pager from the list already held. A page-scroll listener keeps the title, date and selected
 * position in step with the pager, and the buy button reads that position. A 403 auth failure
 * shows a non-cancelable dialog whose button restarts the app at the splash screen.
 */
package kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.nowshowing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kh.com.truemoney.truemoneymobile.R;
import kh.com.truemoney.truemoneymobile.SplashActivity;
import kh.com.truemoney.truemoneymobile.app.AppController;
import kh.com.truemoney.truemoneymobile.helper.FormatDate;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.HomeMajor;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.CardFragmentPagerAdapter;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ModelMovie;
import kh.com.truemoney.truemoneymobile.buytickets.majorcineplex.viewpagercard.ShadowTransformer;
import kh.com.truemoney.truemoneymobile.helper.DialogHelper;
import kh.com.truemoney.truemoneymobile.helper.GetStringError;
import kh.com.truemoney.truemoneymobile.helper.HandlerErrorMessage;
import kh.com.truemoney.truemoneymobile.helper.MobilePhone;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueProfile;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueSetting;
import kh.com.truemoney.truemoneymobile.localstore.sharepreference.TrueToken;
import kh.com.truemoney.truemoneymobile.models.RequestModel;
import kh.com.truemoney.truemoneymobile.request.SessionRequest;
import kh.com.truemoney.truemoneymobile.request.TrueApiRequest;

public class ListMovie extends Fragment {
    /**
     * Created eagerly at class load and returned by getInstance; it is a separate object from
     * those built by newInstance, so its cityId and cinemaId stay null.
     */
    private static ListMovie listMovie = new ListMovie();
    /**
     * Filled in place by the request callback, and only appended to in this class; the pager
     * adapter, scroll listener and buy button all read this same list.
     */
    ArrayList<ModelMovie> modelMovie = new ArrayList<>();
    ViewPager viewPager;
    /**
     * curentPosition is the page last reported by the scroll listener and picks the movie for the
     * buy button; moviesLoaded becomes 1 only after a non-empty adapter has been set on the pager.
     */
    int curentPosition, moviesLoaded=0;
    /**
     * Static copy of the same position, readable from other classes without a fragment reference;
     * every instance writes to this one field.
     */
    public static int currenPositions;
    TextView tvTitle,tvDate;
    String cityId,cinemaId;
    TrueSetting trueSetting;

    public static ListMovie getInstance(){
        return listMovie;
    }


    public ListMovie() {
        // Required empty public constructor
    }


    /**
     * cityId is copied into every ModelMovie built from the response, and cinemaId goes to the
     * card adapter and to SelectLocation.
     */
    public static ListMovie newInstance(String cityId,String cinemaId) {
        ListMovie listMovie = new ListMovie();
        listMovie.cityId=cityId;
        listMovie.cinemaId=cinemaId;
        return listMovie;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so the list is normally still empty when onCreateView first
        // runs; the success callback then attaches the adapter to the pager created there.
        try {
            requestlistmovie();
        }catch (Exception e){
            // a failed request leaves the movie list empty
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(getActivity().getString(R.string.major_now_showing));
        final FormatDate formatDate = new FormatDate();
        // Runs on every view creation, not only the first, so returning to this screen sets the
        // flag again.
        HomeMajor.getInstance().setNotCancelOrder(true);

        // Read by the scroll listener below on every scroll event to choose which title to show.
        trueSetting = new TrueSetting(getActivity());
        View view = inflater.inflate(R.layout.fragment_listmovie, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDate=view.findViewById(R.id.tvDate);
        Button btnBuy=view.findViewById(R.id.btnBuyTickets);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the leftmost visible page, so during a swipe it is the page being left
                // until the scroll passes it. With language "en" the plain title shows; otherwise
                // title_kh shows when it is non-null and non-empty, falling back to the plain
                // title.
                if(trueSetting.getLanguage().equalsIgnoreCase("en")){
                    tvTitle.setText(modelMovie.get(i).getTitleMovie());
                }
                else {
                    if(modelMovie.get(i).getTitle_kh() != null&&!modelMovie.get(i).getTitle_kh().isEmpty()){
                        tvTitle.setText(modelMovie.get(i).getTitle_kh());
                    }else {
                        tvTitle.setText(modelMovie.get(i).getTitleMovie());
                    }
                }
                tvDate.setText(formatDate.formatdateshows(modelMovie.get(i).getDate()));
                // Both positions are rewritten on each scroll callback, so the buy button uses the
                // page that was on screen at the last scroll event.
                curentPosition=i;
                currenPositions=i;
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no movies loaded, modelMovie.get(curentPosition) below would throw, so the
                // tap does nothing.
                if (!modelMovie.isEmpty()){
                    FragmentManager fragment1Manager = getFragmentManager();
                    // Flag 0 pops back to the named entry but keeps it, so an existing
                    // SelectLocation is reused and no new one is added; that fragment keeps the
                    // movie it was first given.
                    boolean fragmentPopped = fragment1Manager.popBackStackImmediate("SelectLocation", 0);

                    if (!fragmentPopped){ //fragment not in back stack, create it.
                        FragmentTransaction fragmentTransaction = fragment1Manager.beginTransaction();
                        // Mode 1, the current movie and cinemaId go to SelectLocation; the
                        // transaction is named so the pop above finds it on the next tap.
                        fragmentTransaction.replace(R.id.fl_container, SelectLocation.newInstance(1, modelMovie.get(curentPosition),cinemaId));
                        fragmentTransaction.addToBackStack("SelectLocation");
                        fragmentTransaction.commit();
                    }
                }
            }
        });

        // A newly inflated ViewPager has no adapter, so when movies were already loaded the pager
        // is rebuilt here from the held list. Cards here use 1 dp spacing, while the first build
        // in the callback uses 2 dp.
        if (moviesLoaded == 1) {
            CardFragmentPagerAdapter mFragmentCardAdapter = new CardFragmentPagerAdapter(getChildFragmentManager(),
                    dpToPixels(1, getActivity()), modelMovie, cinemaId);
            if (mFragmentCardAdapter.getCount()>0) {
                ShadowTransformer mFragmentCardShadowTransformer = new ShadowTransformer(getActivity(), viewPager, mFragmentCardAdapter);
                mFragmentCardShadowTransformer.enableScaling(true);
                viewPager.setAdapter(mFragmentCardAdapter);
                viewPager.setPageTransformer(false, mFragmentCardShadowTransformer);
            }
        }
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host activity to be HomeMajor; the first bottom navigation item is
        // then shown as unchecked.
        BottomNavigationView bottomNavigationView = ((HomeMajor) getActivity()).findViewById(R.id.nav_bar);
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(0);
        menuItem.setChecked(false);
    }



    /**
     * Multiplies dp by the screen density without rounding; for example 2 dp at density 3.0 gives
     * 6.0 px.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }


    private void requestlistmovie() {
        // A GeneralSecurityException while reading the stored values sets the card id to null,
        // keeps whatever token was read before the failure (empty if the token read failed), and
        // the request is still sent.
        String IMEI = MobilePhone.getIMEI(getActivity());
        TrueToken trueToken = new TrueToken(getActivity());
        TrueProfile trueProfile = new TrueProfile(this.getActivity());
        String token = "";
        String TruemoneyCardID =null;

        try {
            token = trueToken.getAccessToken();
            TruemoneyCardID = trueProfile.getcardId();
        } catch (GeneralSecurityException e) {
            TruemoneyCardID = null;
        }



        // Names the service and step as JSON; getBody later turns this JSON into a JWT instead of
        // sending it as is.
        RequestModel requestModel = new RequestModel();
        requestModel.setCardId(TruemoneyCardID);
        requestModel.setAccountId(trueProfile.getuserAccountId());
        requestModel.setRequestGateWay("mobile");
        requestModel.setAppId("easy");
        requestModel.setDeviceId(IMEI);
        requestModel.setServiceId("GetMovieInfoListRequest");
        requestModel.setStep("confirm");

        Gson gson = new Gson();
        final String requestBody = gson.toJson(requestModel);

        // Built as an anonymous subclass so getBody can be overridden; it is not queued directly
        // but chained behind a SessionRequest at the end.
        final TrueApiRequest trueApiRequest = new TrueApiRequest(getActivity(), getActivity().getString(R.string.bakong_cashin_url), "service_checkbalance", token, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Only a status equal to "T", case ignored, counts as success; any
                            // other status goes to the error branch.
                            if (response.getString("status").equalsIgnoreCase("T")){
                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject movies = jsonArray.getJSONObject(i);

                                    // Movie_strName is the only required key: a movie without it
                                    // throws JSONException, which ends the loop, leaves the movies
                                    // parsed so far in the list and sets no adapter. Missing
                                    // optional keys default to "", "N/A" or null depending on the
                                    // field.
                                    String titlemv = movies.getString("Movie_strName");//title moive
                                    String ratting = movies.has("rating")?movies.getString("rating"):"";//ratting
                                    String openingdate = movies.has("Film_dtmOpeningDate")?movies.getString("Film_dtmOpeningDate"):"N/A";//openingdate
                                    String films_code = movies.has("Film_strCode")?movies.getString("Film_strCode"):"N/A";//Film code Id
                                    String films_duration = movies.has("Film_intDuration")?movies.getString("Film_intDuration"):"";//duration

                                    String director= movies.has("directors")?movies.getString("directors"):"N/A";//directors
                                    String trailers= movies.has("trailer")?movies.getString("trailer"):null;//Trailer
                                    String genres= movies.has("genres")?movies.getString("genres"):"N/A";//Genres
                                    String synopsis= movies.has("synopsis_en")?movies.getString("synopsis_en"):"N/A";//Synopsis
                                    String actors = movies.has("actors")?movies.getString("actors"):"N/A";//actors
                                    String Title_kh = movies.has("title_kh")?movies.getString("title_kh"):"";//title_kh
                                    String movie_rating = movies.has("movie_type")?movies.getString("movie_type"):null;//movie type
                                    String Poster = movies.has("poster")?movies.getString("poster"):"";//Poster

                                    // The first argument is the constant "1", and cityId comes
                                    // from the fragment, not from the response.
                                    ModelMovie movie = new ModelMovie("1",titlemv, Poster,openingdate, films_code, ratting, films_duration,director,trailers,genres,synopsis,Title_kh,actors,movie_rating,cityId);
                                    modelMovie.add(movie);
                                }
                                // The response can arrive after the fragment is detached, when
                                // getChildFragmentManager and getActivity cannot be used; movies
                                // parsed so far stay in the list either way.
                                if (!isAdded()) {
                                    return ;
                                }
                                CardFragmentPagerAdapter mFragmentCardAdapter = new CardFragmentPagerAdapter(getChildFragmentManager(),
                                        dpToPixels(2, ListMovie.this.getActivity()),modelMovie,cinemaId);
                                // An empty data array gives an adapter with no pages, so the pager
                                // keeps no adapter and moviesLoaded stays 0.
                                if (mFragmentCardAdapter.getCount()>0) {
                                    ShadowTransformer mFragmentCardShadowTransformer = new ShadowTransformer(getActivity(), viewPager, mFragmentCardAdapter);
                                    mFragmentCardShadowTransformer.enableScaling(true);
                                    viewPager.setAdapter(mFragmentCardAdapter);
                                    viewPager.setPageTransformer(false, mFragmentCardShadowTransformer);
                                    moviesLoaded = 1;
                                }

                            }else {
                                // Error code "MJ0003" shows no dialog; any other code shows the
                                // message built by GetStringError. A response without errorCode
                                // throws JSONException and is only logged.
                                if (isAdded() && !response.getString("errorCode").equalsIgnoreCase("MJ0003")){
                                    DialogHelper.One_Button_Dialog(getActivity(),getResources().getString(R.string.error),
                                            GetStringError.getStringError(response,getActivity()));
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley delivers errors on the main thread even after the fragment is gone, while
                // getResources and dialogs need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                // Only an AuthFailureError carrying a response body with status 403 shows the
                // session-expired dialog; other auth failures show nothing, and every non-auth
                // error goes to HandlerErrorMessage.
                if (error instanceof AuthFailureError) {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        int statusCode = error.networkResponse.statusCode;
                        if (statusCode == 403) {
                            // The error string is passed as the button label, and the "forbidden"
                            // action makes that button restart the app at the splash screen.
                            oneButtonDialog(getActivity(), getResources().getString(R.string.error), statusCode + " " + getResources().getString(R.string.txt_session_expire), null, null, "forbidden");
                        }
                    }
                } else {
                    HandlerErrorMessage.HandlerError(getActivity(), error);
                }

            }

        }){
            @Override
            public byte[] getBody() {
                try {
                    // The bytes sent are the JWT built from the JSON, encoded as UTF-8; an
                    // encoding failure or any exception while signing sends an empty byte array.
                    String jwt = getJWT(requestBody);
                    return requestBody == null ? null : jwt.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return new byte[0];
                } catch (Exception e) {
                    // signing failed, send an empty body
                }
                return new byte[0];
            }
        };
        // Cancelling the shared progress dialog cancels this request, and Volley then delivers
        // neither a response nor an error for it.
        TrueApiRequest.getProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                trueApiRequest.cancel();
            }
        });
        // The movie request is handed to the session request as its next step rather than queued
        // on its own.
        SessionRequest sr = new SessionRequest(getActivity());
        sr.setNextRequest(trueApiRequest);
        AppController.getInstance().addToRequestQueue(sr);
    }

    /**
     * Shows a non-cancelable dialog titled with the info string, where txtLeft is the button
     * label. "reload" starts intent for requestCode, "forbidden" opens SplashActivity, and any
     * other action only closes the dialog.
     */
    public void oneButtonDialog(Context context, String txtLeft,
                                String message, final Intent intent, final Integer requestCode, final String action){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.info));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(txtLeft, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if("reload".equalsIgnoreCase(action)){
                    startActivityForResult(intent, requestCode);
                }
                else if("forbidden".equalsIgnoreCase(action)){
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    // CLEAR_TASK takes effect only together with NEW_TASK; the pair removes every
                    // activity in the task before SplashActivity starts, so back cannot return to
                    // this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
